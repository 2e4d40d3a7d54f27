/*
 * setUpView resolves the device, creates the adapter and handles taps, and setUpData starts the
 * first refresh. Refresh and load-more both send action 79 to DeviceAlarmModel and both end in
 * onDataBackWithLoadType. That method tells the two apart by load type, merges the items into the
 * shared list and toggles the empty text. page is the only paging state, and a failed next-page
 * request steps it back.
 */
package com.calmeto.smartvalue.monitoring.device.details.device_alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.alarm.alarm_details.AlarmDetailsActivity;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.AlarmItemInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.util.ArrayList;

/**
 * The alarms tab of one device (DeviceDetailsActivity, BMSAlarmActivity), paged by 15: pull to
 * refresh, pull up for the next page, a tap opens the alarm's details. The device (pn, sn,
 * devcode, devaddr) comes from the arguments or else from the host activity's extras.
 */
public class DeviceAlarmFragment extends BaseMvpFragment<DeviceAlarmModel> {

    /**
     * The one list given to the adapter; it is changed in place and handed to the adapter again
     * after each reply.
     */
    private final ArrayList<AlarmItemInfo> mData = new ArrayList<>();
    private DeviceAlarmAdapter mAdapter;
    private String pn;
    private String sn;
    private int devcode;
    private int devaddr;

    /** On a device's details screen; grantType 0 (view only) opens details that lead no further. */
    public static DeviceAlarmFragment newInstance(Integer grantType) {
        DeviceAlarmFragment fragment = new DeviceAlarmFragment();
        Bundle args = new Bundle();
        // A null grantType is stored as 1.
        args.putInt("grantType", grantType == null ? 1 : grantType);
        fragment.setArguments(args);
        return fragment;
    }

    public static DeviceAlarmFragment newInstance(String pn, String sn, int devcode, int devaddr) {
        // Starts from grantType 1 and adds the device keys, which setUpView then prefers over the
        // activity's extras.
        DeviceAlarmFragment fragment = newInstance(1);
        fragment.getArguments().putString("pn", pn);
        fragment.getArguments().putString("sn", sn);
        fragment.getArguments().putInt("devcode", devcode);
        fragment.getArguments().putInt("devaddr", devaddr);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_alarm;
    }

    @Override
    public DeviceAlarmModel setModel() {
        return new DeviceAlarmModel();
    }

    @Override
    public void setUpView() {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        Intent intent = requireActivity().getIntent();
        // Each key falls back on its own: arguments holding pn but no devcode take devcode from
        // the intent, and an int missing from both becomes 0. Because containsKey is used, a pn
        // stored as null stays null rather than falling back.
        pn = args.containsKey("pn") ? args.getString("pn") : intent.getStringExtra("pn");
        sn = args.containsKey("sn") ? args.getString("sn") : intent.getStringExtra("sn");
        devcode = args.containsKey("devcode") ? args.getInt("devcode") : intent.getIntExtra("devcode", 0);
        devaddr = args.containsKey("devaddr") ? args.getInt("devaddr") : intent.getIntExtra("devaddr", 0);
        initRecycler();
        mAdapter = new DeviceAlarmAdapter(requireContext(), mData, false);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setRecyclerItemClickListener(new DeviceAlarmAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(androidx.constraintlayout.widget.ConstraintLayout view, int pos) {
                // A static flag shared with other screens, cleared on every tap before the details
                // open.
                Constants.isTdp = false;
                Intent details = new Intent(requireActivity(), AlarmDetailsActivity.class);
                // pos indexes mData, so it has to match the rows the adapter currently shows.
                details.putExtra("mId", mData.get(pos).id);
                details.putExtra("isIgnore", false);
                details.putExtra("waringType", 0);
                // Already on the device: the details do not lead to it again.
                details.putExtra("type", 1);
                startActivity(details);
            }

            @Override
            public void onItemLongClick(androidx.constraintlayout.widget.ConstraintLayout view, int pos) {
            }
        });
    }

    @Override
    public void setUpData() {
        onListRefresh();
    }

    @Override
    public void onListRefresh() {
        page = 1;
        // Load type 10010 marks a refresh and 10000 a next page, and onDataBackWithLoadType relies
        // on these exact values. The "-1" leaves the handle state unfiltered, because
        // DeviceAlarmModel drops it.
        mPresenter.getDataWithLoadType(requireContext(), 79, 10010, page, pn, sn, devcode, devaddr, "-1");
    }

    @Override
    public void onListLoadMore() {
        // The page is advanced before the request and stepped back if the server reports an error.
        // From page 2, a failed load-more asks for 3, the reply sets page back to 2, and the next
        // pull asks for 3 again.
        page++;
        mPresenter.getDataWithLoadType(requireContext(), 79, 10000, page, pn, sn, devcode, devaddr, "-1");
    }

    @Override
    public void onDataBack(int action, Object... objects) {
    }

    @Override
    public void onDataBackWithLoadType(int action, int loadType, Object... objects) {
        // Every load type other than 10000 counts as a refresh. The list is cleared before the
        // reply is checked, so a failed refresh leaves the list empty and shows the no-data text.
        if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        } else {
            mRefreshLayout.finishRefresh();
            mData.clear();
        }
        BaseInfo info = (BaseInfo) objects[0];
        // A successful reply without data or items adds nothing and shows no message; only a
        // non-zero code counts as an error.
        if (info.code == 0 && info.data != null && ((AlarmInfo) info.data).items != null) {
            mData.addAll(((AlarmInfo) info.data).items);
        } else if (info.code != 0) {
            if (loadType == 10000) {
                page--;
            }
            showToast(info.message);
        }
        mAdapter.setDataListType(mData, false);
        // The empty text follows the whole list, so a next page with no items keeps the earlier
        // rows and the text hidden.
        requireView().findViewById(R.id.tv_no_data).setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
