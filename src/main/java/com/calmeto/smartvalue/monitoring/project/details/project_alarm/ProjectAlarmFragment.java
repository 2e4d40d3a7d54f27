/*
 * Requests the project's alarms through the presenter with action 36 and a load type that tells
 * replies apart: setUpData sends 10086, onListRefresh 10010 and onListLoadMore 10000.
 * onDataBackWithLoadType first stops the matching refresh or load-more indicator. On success it
 * replaces or extends mData, the list given to the adapter, and shows the empty view when that
 * list has no items. The page counter goes up before a load-more request and comes back down if
 * the request fails.
 */
package com.calmeto.smartvalue.monitoring.project.details.project_alarm;

import android.text.TextUtils;
import android.view.View;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.device.details.device_alarm.DeviceAlarmAdapter;
import com.calmeto.smartvalue.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.smartvalue.monitoring.project.details.ProjectDetailsModel;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.AlarmItemInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.util.ArrayList;

/**
 * The alarms tab of a project (ProjectDetailsActivity, whose project it shows): the alarms of the
 * project's devices, newest first, a page at a time; pull to refresh, scroll for more.
 */
public class ProjectAlarmFragment extends BaseMvpFragment<ProjectDetailsModel> {
    private final ArrayList<AlarmItemInfo> mData = new ArrayList<>();
    private DeviceAlarmAdapter mAdapter;
    private View tvNoData;
    private String itemId;

    @Override
    public int setLayout() {
        return R.layout.fragment_project_alarm;
    }

    @Override
    public void setUpView() {
        // The cast ties this fragment to a ProjectDetailsActivity host; any other host throws
        // ClassCastException.
        itemId = ((ProjectDetailsActivity) requireActivity()).getProjectId();
        tvNoData = requireView().findViewById(R.id.tv_project_alarm_no_data);
        initRecycler();
        mAdapter = new DeviceAlarmAdapter(requireContext(), mData, false);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setUpData() {
        page = 1;
        mPresenter.getDataWithLoadType(requireContext(), 36, 10086, page, itemId);
    }

    @Override
    public void onListRefresh() {
        page = 1;
        mPresenter.getDataWithLoadType(requireContext(), 36, 10010, page, itemId);
    }

    @Override
    public void onListLoadMore() {
        page++;
        mPresenter.getDataWithLoadType(requireContext(), 36, 10000, page, itemId);
    }

    @Override
    public ProjectDetailsModel setModel() {
        return new ProjectDetailsModel();
    }

    @Override
    public void onDataBack(int action, Object... objects) {
    }

    @Override
    public void onDataBackWithLoadType(int action, int loadType, Object... objects) {
        if (loadType == 10010) {
            mRefreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        }
        if (action != 36) return;
        BaseInfo<AlarmInfo> info = (BaseInfo<AlarmInfo>) objects[0];
        if (info.code != 0 || info.data == null) {
            // A failed load-more undoes the increment: if page 3 fails, page returns to 2 and the
            // next scroll asks for page 3 again.
            if (loadType == 10000) page--;
            // Falls back to errorMessage when message is empty.
            showToast(TextUtils.isEmpty(info.message) ? info.errorMessage : info.message);
            return;
        }
        // A first load and a refresh replace the list; a further page is added to it.
        if (loadType != 10000) mData.clear();
        // Null items leave the list as it is, which after a first load or refresh means empty, so
        // the no-data view shows.
        if (info.data.items != null) mData.addAll(info.data.items);
        mAdapter.setDataListType(mData, false);
        tvNoData.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
