/*
 * Shows a device's data as a sectioned list in a RecyclerView. onAttach takes the packet groups
 * from the host DeviceMessageActivity, setUpView turns each group into a header row followed by
 * one row per packet, and setGroupBleData later replaces all rows with a list supplied by the
 * caller. setGroupBleData uses the adapter created in setUpView, so setUpView must have run first.
 */
package com.calmeto.smartvalue.able;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.smartvalue.Able.DeviceMessageActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Adapter.GroupDataAdapter;
import com.selrivia.datalibrary.DeviceBean;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;
import com.selrivia.frame10.bean.BleDeviceSectionInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;
import com.mivovex.utils.DateUtil;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.ArrayList;

public class GroupDataFragment extends BaseMvpFragment {

    @BindView(R.id.group_recy)
    RecyclerView groupRecy;
    private GroupDataAdapter groupDataAdapter;
    private ArrayList<BleDeviceSectionInfo> bleDeviceSectionInfos = new ArrayList<> ();
    private ArrayList<ProtocolDownLoadInfo.Packet> typeList;

    @Override
    public void onAttach (Context context) {
        super.onAttach (context);
        // The host must be a DeviceMessageActivity, or this cast throws ClassCastException.
        typeList = ((DeviceMessageActivity)context).getData().typeList;
    }

    @Override
    public int setLayout () {

        return R.layout.fragment_group_data;
    }

    @Override
    public void setUpData () {

    }

    @Override
    public void setUpView () {
        // Two groups holding three and one packets give 2 headers plus 4 rows, 6 items in all.
        for (int i = 0;i< typeList.size ();i++) {
            // Header text is the group's Chinese name on a Chinese locale and its English name
            // otherwise.
            if (LanguageUtil.checkLanguageZh(requireActivity())){
                bleDeviceSectionInfos.add(new BleDeviceSectionInfo(true,new DeviceBean.RtuBean(typeList.get(i).packNameC)));
            }else {

                bleDeviceSectionInfos.add(new BleDeviceSectionInfo(true,new DeviceBean.RtuBean(typeList.get(i).packNameE)));
            }
         for (int j=0;j<typeList.get(i).packets.size ();j++){

             // Each row starts with an empty value, the packet's uint and the current time from
             // DateUtil.
             bleDeviceSectionInfos.add(new BleDeviceSectionInfo(false,
                     new DeviceBean.RtuBean(typeList.get(i).packets.get(j).name, "", typeList.get(i).packets.get(j).uint, DateUtil.getYyyyMmDdHmss())));
            }
        }

        groupDataAdapter = new GroupDataAdapter(bleDeviceSectionInfos);
        groupRecy.setLayoutManager(new LinearLayoutManager (getActivity ()));
        groupRecy.setAdapter(groupDataAdapter);
    }

    public void setGroupBleData (ArrayList<BleDeviceSectionInfo> arrayList) {

        // Clears and refills the list the adapter already holds, so notifying is enough for the
        // adapter to show the new rows.
        bleDeviceSectionInfos.clear();
        bleDeviceSectionInfos.addAll(arrayList);
        groupDataAdapter.notifyDataSetChanged();
    }


    @Override
    public ICommonModel setModel () {
        return null;
    }

    @Override
    public void onDataBack (int whichApi, Object... pObjects) {

    }
}
