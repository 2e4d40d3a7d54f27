/*
 * Lists the warning records of the project supplied by the host ProjectMessageActivity, filtered
 * by handled state, warning level and an optional date range. setUpView builds the two date
 * pickers, the adapter and the filter popup, and setUpData wires the filter listener and issues
 * the first request. Every request goes through mPresenter.getDataWithLoadType with api 36. The
 * load type decides how onDataBackWithLoadType treats the result: 10010 replaces the list, 10000
 * appends a page, and 10086 appends without finishing the refresh layout. The filter fields, page
 * and isTime are shared by all request paths, and each path rebuilds its arguments from them.
 */
package com.calmeto.smartvalue.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeto.smartvalue.Activity.ProjectMessageActivity;
import com.calmeto.smartvalue.Activity.ProjectWarningDetailsActivity;
import com.calmeto.smartvalue.Adapter.ProjectWarningAdapter;
import com.calmeto.smartvalue.Model.ProjectWarinigModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.SaiXuanPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.datalibrary.ProjectWrinigInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChildProjectWarinigFragment extends BaseMvpFragment<ProjectWarinigModel> {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.sai_xuan_icon)
    ImageView saiXuanIcon;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ProjectWarningAdapter projectWarningAdapter;
    private Boolean ChuLi = null;//处理状态  true 已处理    false 未处理
    /**
     * Warning level filter; null means no level filter and is sent as an empty string.
     */
    private Integer gaoJin = null;
    private NewProjectInfo.RecordsBean data;
    private TimePickerView StartpvTime, EndpvTime;
    /**
     * Backing list handed to the adapter by reference; responses clear or extend it in place and
     * then notify the adapter.
     */
    private List<ProjectWrinigInfo.ItemsBean> wrinigData = new ArrayList<>();
    private SaiXuanPop saiXuanPop;
    /**
     * Set once either date picker fires. From then on, filter changes and load-more include the
     * date range, while requests before that send empty start and end times.
     */
    private boolean isTime = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host to be ProjectMessageActivity, otherwise the cast throws; the itemId of
        // its record scopes every request.
        data = ((ProjectMessageActivity) context).getData();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_child_project_warinig;
    }

    @Override
    public void setUpView() {
        selectTime();
        initRecycler();
        projectWarningAdapter = new ProjectWarningAdapter(wrinigData);
        recyclerView.setAdapter(projectWarningAdapter);
        saiXuanPop = new SaiXuanPop(getContext());
        projectWarningAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProjectWarningDetailsActivity.class);
                // The cast requires the list items to be Parcelable. The position indexes
                // wrinigData because the adapter shows that same list.
                intent.putExtra("wrinigData", (Parcelable) wrinigData.get(position));
                startActivityForResult(intent,200);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 with result 999 from the details screen triggers the refresh layout's
        // automatic refresh.
        if (requestCode == 200 && resultCode ==999){
            refreshLayout.autoRefresh();
        }
    }


    private void selectTime() {
        //init time picker
        startTime.setText(DateUtil.getYyyyMmDd());
        endTime.setText(DateUtil.getYyyyMmDd());
        StartpvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            isTime = true;

            // A pick is dropped with a toast when DateUtil.CompareDate of today against the picked
            // day returns -1; isTime has already been set by then.
            if (DateUtil.CompareDate(DateUtil.getYyyyMmDd(new Date()), DateUtil.getYyyyMmDd(date)) == -1) {
                showToast(getString(R.string.chao_guo_date));
                return;
            }

            startTime.setText(DateUtil.format(date));
            // Resets to page 1 and reloads with load type 10010 so the list is replaced. The day
            // strings are widened to whole days, so start text D and end text E are sent as "D
            // 00:00:00" and "E 23:59:59".
            page = 1;
            mPresenter.getDataWithLoadType(getActivity(), 36, 10010, ChuLi == null ? "" : ChuLi, gaoJin != null ? gaoJin : "", page, data.itemId, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59");
        }).setTitleText(getString(R.string.start_time)).build();
        EndpvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            isTime = true;
            if (DateUtil.CompareDate(DateUtil.getYyyyMmDd(new Date()), DateUtil.getYyyyMmDd(date)) == -1) {
                showToast(getString(R.string.chao_guo_date));
                return;
            }

            // Also rejects the pick when CompareDate of the current start text against the picked
            // day returns 1.
            if (DateUtil.CompareDate(startTime.getText().toString().trim(), DateUtil.format(date)) == 1) {
                showToast(getString(R.string.date_no));
                return;
            }

            endTime.setText(DateUtil.format(date));

            page = 1;
            mPresenter.getDataWithLoadType(getActivity(), 36, 10010, ChuLi == null ? "" : ChuLi, gaoJin != null ? gaoJin : "", page, data.itemId, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59");
        }).setTitleText(getString(R.string.end_time)).build();
    }

    @Override
    public void setUpData() {
        // saiXuanPop must already exist here, which setUpView ensures by creating it first.
        saiXuanPop.setSaiXuanListener(new SaiXuanPop.SaiXuanListener() {
            @Override
            public void OnSaiXuanListener(int level, int handle) {
                // Handle codes 0, 1 and 2 map to handled, unhandled and any; any other code keeps
                // the previous value.
                if (handle == 0) {
                    ChuLi = true;
                } else if (handle == 1) {
                    ChuLi = false;
                } else if (handle == 2) {
                    ChuLi = null;
                }

                // Level 3 clears the level filter; any other level is sent as is.
                if (level == 3) {
                    gaoJin = null;
                } else {
                    gaoJin = level;
                }
                Log.i(TAG, "OnSaiXuanListener: level： " + level + " handle " + ChuLi);
                page = 1;
                if (isTime){
                    mPresenter.getDataWithLoadType(getActivity(), 36, 10010, ChuLi == null ? "" : ChuLi, gaoJin != null ? gaoJin : "", page, data.itemId, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59");
                }else {
                    mPresenter.getDataWithLoadType(getActivity(), 36, 10010, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin, page, data.itemId, "", "");
                }
            }
        });
        // Initial load with type 10086: its results are appended to the still-empty list, and
        // neither refresh nor load-more is finished.
        mPresenter.getDataWithLoadType(getActivity(), 36, 10086, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin, page, data.itemId, "", "");
    }

    @Override
    public ProjectWarinigModel setModel() {
        return new ProjectWarinigModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

    }

    @Override
    public void onListRefresh() {
        // Only resets the page counter.
        page = 1;
    }

    @Override
    public void onListLoadMore() {
        // The page advances before the request, so the first load-more asks for page 2; type 10000
        // appends the result.
        page++;
        if (isTime) {
            mPresenter.getDataWithLoadType(getActivity(), 36, 10000, ChuLi == null ? "" : ChuLi, gaoJin != null ? gaoJin : "", page, data.itemId, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59");
        } else {
            mPresenter.getDataWithLoadType(getActivity(), 36, 10000, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin, page, data.itemId, "", "");
        }
    }

    @Override
    public void onDataBackWithLoadType(int whichApi, int loadType, Object... pObjects) {
        // Clearing happens before the api and code checks, so a refresh that returns an error code
        // still leaves the list empty.
        if (loadType == 10010) {
            wrinigData.clear();
            refreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            refreshLayout.finishLoadMore();
        }
        if (whichApi == 36) {
            BaseInfo ba = (BaseInfo) pObjects[0];
            if (ba.code == 0) {
                ProjectWrinigInfo projectWrinigInfo = (ProjectWrinigInfo) ba.data;
                wrinigData.addAll(projectWrinigInfo.items);
                projectWarningAdapter.notifyDataSetChanged();
            } else {
                // A non-zero code shows a message looked up by that code under the "alm" group.
                showToast(SmartLinkApplication.getCodeString("alm", ba.code));
            }
        }
    }

    @OnClick({R.id.sai_xuan_icon, R.id.start_time, R.id.end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the filter popup from the right; choices made there reach the listener set in
            // setUpData.
            case R.id.sai_xuan_icon:
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Right) //右边
                        .hasStatusBarShadow(true) //启用状态栏阴影
                        .asCustom(saiXuanPop)
                        .show();
                break;
            case R.id.start_time:
                StartpvTime.show();
                break;
            case R.id.end_time:
                EndpvTime.show();
                break;
        }
    }
}
