/*
 * Pages the user's projects into a list with a search box, and for each project received asks the
 * presenter for its status counts. List requests use request type 1 with a page, the trimmed
 * search text and a load type. 10010 clears everything and finishes the refresh, 10000 finishes
 * the load-more and appends, and 10086, used only for the first load, just appends. Count replies
 * come back through onDataBack, keyed by request type, and are copied onto the matching row. An
 * empty first page shows the no-data views, and their text opens the add-project screen.
 */
package com.example.smartlink.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.smartlink.Activity.AddProjectActivity;
import com.example.smartlink.Activity.ProjectMessageActivity;
import com.example.smartlink.Adapter.ChildProjectAdapter;
import com.example.smartlink.Model.ProjectModel;
import com.example.smartlink.R;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ProjectInfo;
import com.selrivia.datalibrary.ProjectNumInfo;
import com.selrivia.frame10.InterFace.OnRecyclerItemClickListener;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class ChildProjectFragment extends BaseMvpFragment<ProjectModel> {
    /**
     * Page counter. Refresh and search reset it to 1, and it is raised before each load-more
     * request.
     */
    private int page = 1;
    private ArrayList<ProjectInfo.ItemsBean> dataList = new ArrayList<>();
    private ChildProjectAdapter childProjectAdapter;
    /**
     * Records the id of every loaded project in load order. A 10010 reply clears it along with the
     * list.
     */
    private ArrayList<Integer> ProjectId = new ArrayList<>();
    private List<ProjectNumInfo.DataBean> MyProjectNum = new ArrayList<>();

    @BindView(R.id.shou_suo)
    EditText shouSuo;
    @BindView(R.id.no_data_icon)
    ImageView noDataIcon;
    @BindView(R.id.no_data)
    TextView noData;
    @BindView(R.id.no_data_text)
    TextView noDataText;

    @Override
    public void setUpView() {
        initRecycler();
        childProjectAdapter = new ChildProjectAdapter(getActivity(), dataList);
        recyclerView.setAdapter(childProjectAdapter);
        shouSuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    String s = shouSuo.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        showToast("请输入搜索关键字");
                        return true;
                    }
                    // A search restarts at page 1 with load type 10010, so the reply
                    // replaces the list.
                    page = 1;
                    mPresenter.getDataWithLoadType(1, 10010, page, s);
                    // Hides the keyboard only when the window has a decor view.
                    View view = getActivity().getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager i = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        i.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    }
                    return true;
                }
                return false;
            }
        });


        // data[0] carries the clicked position. It indexes dataList because the adapter was built
        // on that same list.
        childProjectAdapter.setClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(Object[] data) {
                int pos = (int) data[0];
                Intent i = new Intent(getActivity(), ProjectMessageActivity.class);
                ProjectInfo.ItemsBean itemsBean = dataList.get(pos);
                i.putExtra("ProjectData", (Parcelable) itemsBean);
                // Request code 200 is shared with the add-project screen; results 3 and 4 trigger
                // a refresh in onActivityResult.
                startActivityForResult(i, 200);

            }
        });


    }


    @Override
    public void setUpData() {
        // First load, sent with 10086 and the current page, so the reply neither clears the list
        // nor finishes a refresh.
        mPresenter.getDataWithLoadType(1, 10086, page, shouSuo.getText().toString().trim());
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_child_project;
    }

    @Override
    public void onListRefresh() {
        page = 1;
        mPresenter.getDataWithLoadType(1, 10010, page, shouSuo.getText().toString().trim());
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager i = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            i.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    @Override
    public void onListLoadMore() {
        // Raised before the request. After page 1, the first load-more asks for page 2 with 10000,
        // and its items are appended.
        page++;
        mPresenter.getDataWithLoadType(1, 10000, page, shouSuo.getText().toString().trim());
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager i = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            i.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }

    @Override
    public ProjectModel setModel() {
        return new ProjectModel();

    }

    @Override
    public void onDataBack(int requestType, Object... args) {
        ProjectNumInfo projectNumInfo = (ProjectNumInfo) args[0];
        if (projectNumInfo.code == 0) {
            // the request type carries the project id offset by 27
            int i = requestType - 27;
            ProjectNumInfo.DataBean data = projectNumInfo.data;
            // For example, a reply to request 32 updates the row whose id is 5. The first match
            // gets all eight counts and the adapter is notified. When no row matches, for instance
            // after a refresh cleared the list, the counts are dropped.
            for (int j = 0; j < dataList.size(); j++) {
                ProjectInfo.ItemsBean projectDataBean = dataList.get(j);
                if (projectDataBean.id == i) {
                    projectDataBean.errorStatusNum = data.errorStatusNum;
                    projectDataBean.faultStatusNum = data.faultStatusNum;
                    projectDataBean.nomarlStatusNum = data.nomarlStatusNum;
                    projectDataBean.offLineStatusNum = data.offLineStatusNum;
                    projectDataBean.protocolErrorStatusNum = data.protocolErrorStatusNum;
                    projectDataBean.standbyStatusNum = data.standbyStatusNum;
                    projectDataBean.totalNum = data.totalNum;
                    projectDataBean.warningStatusNum = data.warningStatusNum;
                    childProjectAdapter.notifyDataSetChanged();
                    return;
                }
            }
        } else {
            // A failed count reply only shows its message.
            showToast(projectNumInfo.message);
        }
    }

    @Override
    public void onDataBackWithLoadType(int requestType, int loadType, Object... args) {
        // A 10010 reply clears the list and the id records before anything is added, so a refresh
        // or search shows only the new page.
        if (loadType == 10010) {
            ProjectId.clear();
            dataList.clear();
            MyProjectNum.clear();
            mRefreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        }
        switch (requestType) {
            case 1:
                BaseInfo<ProjectInfo> baseInfo = (BaseInfo<ProjectInfo>) args[0];
                if (baseInfo.code == 0) {
                    List<ProjectInfo.ItemsBean> items = baseInfo.data.items;
                    // Only a reply that is not a load-more and has no items counts as empty. It
                    // shows the three no-data views and turns off load-more.
                    if (loadType != 10000 && items.isEmpty()) {
                        noDataIcon.setVisibility(View.VISIBLE);
                        noData.setVisibility(View.VISIBLE);
                        noDataText.setVisibility(View.VISIBLE);
                        mRefreshLayout.setEnableLoadMore(false);

                    } else {
                        noDataIcon.setVisibility(View.GONE);
                        noData.setVisibility(View.GONE);
                        noDataText.setVisibility(View.GONE);
                        // Otherwise the no-data views are hidden and load-more stays on while
                        // pages bring items. For example, a load-more reply with zero items lands
                        // here and turns load-more off.
                        mRefreshLayout.setEnableLoadMore(!items.isEmpty());
                    }
                    dataList.addAll(items);

                    // Each new project gets its own count request, with request type id + 27 and
                    // the item passed along; the replies update rows through onDataBack.
                    for (int i = 0; i < items.size(); i++) {
                        ProjectId.add(items.get(i).id);
                        mPresenter.getData(items.get(i).id + 27, items.get(i));
                        Log.e("TEST", "TUPIAN");
                    }
                } else {
                    showToast(baseInfo.message);
                }
            default:
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results 3 and 4 on request 200 both start a refresh; any other result is ignored.
        if (requestCode == 200) {
            if (resultCode == 3){
                mRefreshLayout.autoRefresh();
            }
            if (resultCode == 4){
                mRefreshLayout.autoRefresh();

            }
        }
    }

    /**
     * The no-data text opens the add-project screen under request code 200, so its result is
     * handled the same way as one from the project screen.
     */
    @OnClick(R.id.no_data_text)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_data_text:
                startActivityForResult(new Intent(getActivity(), AddProjectActivity.class), 200);
                break;
        }
    }
}
