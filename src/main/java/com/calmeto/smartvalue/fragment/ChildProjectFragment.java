/*
 * Shows a searchable, paged list of project records, each with counts of online and offline
 * devices. Search, refresh and initial load request page `page` of api 1 with load type 10010, and
 * `onDataBackWithLoadType` clears `dataList` before adding the rows. Load-more uses load type
 * 10000 and appends instead. Each successful page then sends api 27 with the item ids of every
 * listed row, and `onDataBack` writes the returned device counts into those rows and redraws the
 * adapter. `page` and `dataList` are the state shared between the request methods and these
 * callbacks.
 */
package com.calmeto.smartvalue.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.activity.AddProjectActivity;
import com.calmeto.smartvalue.Activity.ProjectMessageActivity;
import com.calmeto.smartvalue.Adapter.NewChildProjectAdapter;
import com.calmeto.smartvalue.Model.ProjectModel;
import com.selrivia.datalibrary.NewBaseInfo;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.datalibrary.ProjectStatusInfo;
import com.selrivia.frame10.InterFace.OnRecyclerItemClickListener;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ChildProjectFragment extends BaseMvpFragment<ProjectModel> {
    @BindView(R.id.shou_suo)
    EditText shouSuo;

    @BindView(R.id.no_data_icon)
    ImageView noDataIcon;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    /**
     * Built in `setUpView` on the same `dataList` instance, so rows added or cleared in the
     * callbacks appear once the adapter is notified.
     */
    private NewChildProjectAdapter newChildProjectAdapter;

    /**
     * One-based page number sent with every list request. Search and refresh reset it to 1,
     * load-more raises it, and a failed or rejected load-more lowers it again.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter. Index positions from item clicks are read straight from this
     * list.
     */
    private ArrayList<NewProjectInfo.RecordsBean> dataList = new ArrayList<>();

    private List<Integer> idTags = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.fragment_child_project;
    }

    @Override
    public void setUpView() {
        initRecycler();

        newChildProjectAdapter = new NewChildProjectAdapter(getActivity(), dataList);
        recyclerView.setAdapter(newChildProjectAdapter);

        shouSuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // `i` is the editor action id. Both the search action and the unspecified action
                // start a search. Returning true consumes the action, and returning false leaves
                // other actions to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    String search = shouSuo.getText().toString().trim();
                    // A blank or whitespace-only query only shows a toast and sends nothing.
                    // Refresh and load-more, by contrast, send the trimmed field text even when it
                    // is empty.
                    if (TextUtils.isEmpty(search)) {
                        showToast(getString(R.string.shou_suo_no));
                        return true;
                    }

                    // Resetting to page 1 with load type 10010 makes the result replace the
                    // current rows instead of being appended to them.
                    page = 1;
                    mPresenter.getDataWithLoadType(getActivity(), 1, 10010,
                            page, search);

                    KeyboardUtils.hideSoftInput(getActivity());
                    return true;
                }
                return false;
            }
        });

        newChildProjectAdapter.setClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(Object[] pos) {
                // `pos[0]` carries the clicked position. It indexes `dataList` directly because
                // the adapter displays that same list.
                int index = (int) pos[0];

                Intent intent = new Intent(getActivity(), ProjectMessageActivity.class);
                intent.putExtra("ProjectData", (Parcelable) dataList.get(index));
                // Request code 200 is also used by the add-project screen, so `onActivityResult`
                // treats returns from both screens the same way.
                startActivityForResult(intent, 200);
            }
        });

    }

    @Override
    public void setUpData() {
        // Load type 10010 clears the list in onDataBackWithLoadType before its rows are added.
        dataList.clear();
        // Sends the current `page` value without resetting it, together with whatever search text
        // the field holds.
        mPresenter.getDataWithLoadType(getActivity(), 1, 10010,
                page, shouSuo.getText().toString().trim());

    }

    @Override
    public void onListRefresh() {
        page = 1;
        // The search text is kept, so a refreshed list stays filtered by the current query.
        mPresenter.getDataWithLoadType(getActivity(), 1, 10010,
                page, shouSuo.getText().toString().trim());
        KeyboardUtils.hideSoftInput(getActivity());
    }


    @Override
    public void onListLoadMore() {
        // The page is advanced before the request. A load-more that fails or is answered with an
        // error code moves it back.
        ++page;
        mPresenter.getDataWithLoadType(getActivity(), 1, 10000,
                page, shouSuo.getText().toString().trim());
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onFailed(int action, Throwable throwable) {
        // Action 1 is the project list api. A failed api 27 or a failure on page 1 leaves `page`
        // unchanged.
        super.onFailed(action, throwable);
        // Only a load-more leaves page above 1.
        if (action == 1 && page > 1)
            --page;
    }

    @Override
    public ProjectModel setModel() {
        return new ProjectModel();
    }


    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi) {
            case 27:
                ProjectStatusInfo statusInfo = (ProjectStatusInfo) pObjects[0];
                if (statusInfo.code == 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        // `statusInfo.data` is looked up by each row's `itemId`. Every row is
                        // updated, not only the newest page, because the request carried all
                        // listed ids.
                        ProjectStatusInfo.DeviceOnlineStatusVO deviceOnlineStatusVO = statusInfo.data.get(dataList.get(i).itemId);
                        dataList.get(i).deviceOnline = deviceOnlineStatusVO.onLineNum;
                        dataList.get(i).deviceOffline = deviceOnlineStatusVO.offLineNum;
                    }
                    newChildProjectAdapter.notifyDataSetChanged();
                } else
                    showToast(SmartLinkApplication.getCodeString("dev", statusInfo.code));
                break;
        }
    }

    @Override
    public void onDataBackWithLoadType(int whichApi, int loadType, Object... pObjects) {
        // The load type is handled before the result code is checked. A refresh therefore stops
        // its indicator and empties the list even when the answer is an error. In that case the
        // error branch redraws the adapter with no rows.
        if (loadType == 10010) {
            dataList.clear();
            mRefreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        }

        switch (whichApi) {
            case 1:
                NewBaseInfo baseInfo = (NewBaseInfo) pObjects[0];
                if (baseInfo.code == 0) {
                    List<NewProjectInfo.RecordsBean> data = ((NewProjectInfo) baseInfo.data).records;
                    // An empty load-more page does not show the empty state but disables
                    // load-more. Only an empty refresh or initial result shows it.
                    if (loadType == 10000 || !data.isEmpty()) {
                        noDataIcon.setVisibility(View.GONE);
                        noData.setVisibility(View.GONE);
                        noDataText.setVisibility(View.GONE);
                        // Load-more stays enabled while pages return rows. For example, a
                        // load-more page with 0 rows disables it and leaves the earlier rows and
                        // the empty-state views hidden.
                        mRefreshLayout.setEnableLoadMore(!data.isEmpty());
                    } else {
                        noDataIcon.setVisibility(View.VISIBLE);
                        noData.setVisibility(View.VISIBLE);
                        noDataText.setVisibility(View.VISIBLE);
                        mRefreshLayout.setEnableLoadMore(false);
                    }

                    // Rows are appended after any clear, so load type 10010 replaces the list and
                    // 10000 extends it.
                    dataList.addAll(data);

                    // Collects the ids of all rows, not only the new ones. For example, after two
                    // pages of 10 rows the request carries 20 ids. The adapter is redrawn in the
                    // api 27 callback rather than here.
                    JSONArray jsonArray = new JSONArray();

                    for (int i = 0; i < dataList.size(); i++)
                        jsonArray.put(dataList.get(i).itemId);

                    try {
                        // An exception from the status request is only logged, and the rows keep
                        // their previous device counts.
                        mPresenter.getData(getActivity(), 27, jsonArray);
                    } catch (Exception e) {
                        showLog(e.toString());
                    }

                } else {
                    // Rolls back a rejected load-more so that the next one asks for the same page
                    // again. For example, page 3 fails, `page` drops to 2, and the next load-more
                    // requests 3 again.
                    if (loadType == 10000)
                        --page;
                    newChildProjectAdapter.notifyDataSetChanged();
                    // The error code is turned into text by `getCodeString` with the group key
                    // "dgm".
                    showToast(SmartLinkApplication.getCodeString("dgm", baseInfo.code));
                }
                break;
        }
    }


    @OnClick({R.id.no_data_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_data_text:
                //新建电站
                startActivityForResult(new Intent(getActivity(), AddProjectActivity.class), 200);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 3 and 4 both trigger the refresh layout's auto refresh. Any other result,
        // and any other request code, is ignored.
        if (requestCode == 200) {
            if (resultCode == 3) {
                mRefreshLayout.autoRefresh();
            } else if (resultCode == 4) {
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While hidden, the fragment skips the reload. Each visible resume reloads page 1 with the
        // current search text and also hides the keyboard.
        if (!isHidden()) {
            onListRefresh();
        }
    }
}
