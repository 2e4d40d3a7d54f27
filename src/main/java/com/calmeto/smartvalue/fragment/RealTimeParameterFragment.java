/*
 * Shows a device's real-time readings grouped by packet name. The fragment reads the current
 * device at setup, then requests data with id 147 on resume, when shown again, or when the refresh
 * row is clicked. The presenter's reply arrives in onDataBack. It stamps the update time, builds
 * one titled list per packet name and refills mData, the list given to the adapter. A nonzero code
 * or null data shows the empty layout instead.
 */
package com.calmeto.smartvalue.Fragment;

import android.text.TextUtils;
import android.util.ArraySet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.Adapter.RealTimeTitleAdapter;
import com.calmeto.smartvalue.Model.RealTimeParameterModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DeviceRealTimeInfo;
import com.selrivia.datalibrary.DeviceRealTimeList;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.List;

/**数据详情里面的数据内容*/
public class RealTimeParameterFragment extends BaseMvpFragment<RealTimeParameterModel> {


    @BindView(R.id.tv_real_time)
    TextView tvRealTime;                    //更新时间
    @BindView(R.id.iv_real_time)
    ImageView ivRealTime;                   //更新时间旁边的旋儿
    @BindView(R.id.rv_real_time)
    RecyclerView rvRealTime;                //数据内容的展示
    @BindView(R.id.cl_no_data_all)
    ConstraintLayout noDataLayout;               //暂无数据

    /**
     * The same list instance is passed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<DeviceRealTimeList> mData = new ArrayList<>();      //用来接收所有数据的信息的集合
    private RealTimeTitleAdapter adapter;

    private DeviceListInfo.DeviceItemInfo mDeviceInfo = null;           //参数 进入数据页获取的


    @Override
    public void setUpView() {

        // Read once here; if it is null, later refreshes send no request.
        mDeviceInfo = SmartLinkApplication.getFrameApplication().getDeviceInfo();

        rvRealTime.setLayoutManager(new LinearLayoutManager(requireActivity()));

        adapter = new RealTimeTitleAdapter(requireActivity(), mData);

        rvRealTime.setAdapter(adapter);

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_real_time_parameter;
    }

    @Override
    public void setUpData() {


    }

    public void UpData() {

        MyUtil.setAnimationRote(ivRealTime);
        if (mDeviceInfo != null) {
            // 147 is the api id that onDataBack checks to recognise this reply.
            mPresenter.getData(requireActivity(), 147, mDeviceInfo.devaddr, mDeviceInfo.devcode, mDeviceInfo.pn,mDeviceInfo.sn);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        UpData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            UpData();
        }
    }

    @OnClick(R.id.ll_real_time)
    public void OnViewClick(View view) {

        switch (view.getId()) {

            case R.id.ll_real_time:
                UpData();
                break;
        }
    }



    @Override
    public RealTimeParameterModel setModel() {
        return new RealTimeParameterModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {


        if (whichApi == 147) {

            // Old groups are dropped for every 147 reply, before its code is checked.
            if (mData.size() != 0) mData.clear();


            // The shown time is the local time the reply was handled, not a value from the
            // response.
            tvRealTime.setText(DateUtils.getFormatCurrentTime("yyyy-MM-dd HH:mm:ss"));

            // Unchecked cast; the first callback argument must be the response wrapper for a 147
            // call.
            V2BaseInfo<List<DeviceRealTimeInfo>> info = (V2BaseInfo<List<DeviceRealTimeInfo>>) pObjects[0];

            List<DeviceRealTimeList> deviceRealTimeLists = new ArrayList<>();        //接口返回的集合

            // A set, so a repeated packet name yields one group, and groups follow the set's
            // iteration order rather than the response order.
            ArraySet<String> titles = new ArraySet<>();                   //所有标题的集合


            if (info.code == 0 && info.data != null) {

                // Example: entries A:a1, null:b1, A:a2, B:c1 give titles {A, default}. B appears
                // only in the last entry, so c1 lands in no group and is not shown. An empty list
                // gives no titles and shows an empty list, not the empty layout.
                for (int i = 0; i < info.data.size() - 1; i++) {        //取出所有的标题，最后一条不参与

                    if (info.data.get(i).getPacketname() != null) {

                        titles.add(info.data.get(i).getPacketname());

                    } else {
                        // A null packet name is collected under the default string title.
                        titles.add(getResources().getString(R.string.is_china_148));
                    }

                }

                /***
                 * 拿到标题就可以去进行遍历最后的数据拼接
                 * 标题的数据需要进行最后的判断
                 */
                for (String title : titles) {

                    DeviceRealTimeList realTimeList = new DeviceRealTimeList();
                    List<DeviceRealTimeInfo> realTimeInfos = new ArrayList<>();

                    realTimeList.setTitle(title);         //把标题放好

                    for (int j = 0; j < info.data.size(); j++) {             //下面是具体的数据部分

                        // isEmpty also matches empty-string packet names, so those entries join
                        // the default group when that group exists.
                        if (TextUtils.isEmpty(info.data.get(j).getPacketname()) && title.equals(getResources().getString(R.string.is_china_148))) {      //当命令码为空的时候，归入默认标题

                            DeviceRealTimeInfo info1 = new DeviceRealTimeInfo();

                            info1.setTitle(info.data.get(j).getTitle());
                            info1.setVal(info.data.get(j).getVal());

                            // Unit is copied only when non-empty; otherwise it is left unset.
                            if (!TextUtils.isEmpty(info.data.get(j).getUnit())) {

                                info1.setUnit(info.data.get(j).getUnit());
                            }
                            realTimeInfos.add(info1);

                        } else {                     //当命令码不为空时在进行对应命令码的判断

                            if (title.equals(info.data.get(j).getPacketname())) {

                                DeviceRealTimeInfo info1 = new DeviceRealTimeInfo();

                                info1.setTitle(info.data.get(j).getTitle());
                                info1.setVal(info.data.get(j).getVal());

                                if (!TextUtils.isEmpty(info.data.get(j).getUnit())) {

                                    info1.setUnit(info.data.get(j).getUnit());
                                }
                                realTimeInfos.add(info1);

                            }
                        }
                    }

                    realTimeList.setInfos(realTimeInfos);

                    deviceRealTimeLists.add(realTimeList);
                }

                // Reached only with a zero code and non-null data.
                rvRealTime.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                mData.addAll(deviceRealTimeLists);
                // Full refresh, since the whole group list was rebuilt.
                adapter.notifyDataSetChanged();

            }else {

                rvRealTime.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }


        }

    }

}
