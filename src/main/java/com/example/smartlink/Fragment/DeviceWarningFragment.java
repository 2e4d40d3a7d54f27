/*
 * Lists the warning records of one device, supplied by the hosting ChildDeviceActivtiy, over a
 * date range picked with two time pickers and paged by a pull-to-refresh layout. Every query goes
 * through mPresenter.getDataWithLoadType with request type 6 and the same device fields; only the
 * load type and the page change. onDataBackWithLoadType reads the load type to decide whether to
 * clear WarningData and which animation to stop. It then appends the returned items and notifies
 * the adapter, which holds that same list.
 */
package com.example.smartlink.Fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.smartlink.Activity.ChildDeviceActivtiy;
import com.example.smartlink.Adapter.DeviceWarningAdapter;
import com.example.smartlink.Model.DeviceWarningModel;
import com.example.smartlink.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.WarningInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.mivovex.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceWarningFragment extends BaseMvpFragment<DeviceWarningModel> {


    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TimePickerView StartpvTime;
    private TimePickerView EndpvTime;
    private DeviceInfo.ItemsBean DeviceData;
    private DeviceWarningAdapter deviceWarningAdapter;
  /**
   * Page number sent with each request, starting at 1. Load-more raises it and a refresh or a new
   * date sets it back to 1, so after two load-mores it is 3 until the next reset.
   */
  private int page=1;


    private List<WarningInfo.ItemsBean> WarningData=new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a ChildDeviceActivtiy or this cast throws ClassCastException, and every
        // query reads DeviceData.
        DeviceData=((ChildDeviceActivtiy)context).getData();
        Log.i(TAG, "onAttach: "+DeviceData.toString());

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_warning;
    }

    @Override
    public void setUpView() {
        selectTime();
        initRecycler();

        deviceWarningAdapter=new DeviceWarningAdapter(WarningData);
        recyclerView.setAdapter(deviceWarningAdapter);
        deviceWarningAdapter.notifyDataSetChanged();
    }

    private void selectTime(){
        // Both fields start at today's date, and every query reads these texts back, so they must
        // be filled before the first request.
        startTime.setText(DateUtil.getYyyyMmDd());
       endTime.setText(DateUtil.getYyyyMmDd());
        StartpvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            startTime.setText(DateUtil.format(date));
            // A picked date re-queries page 1 with load type 10010, so the callback clears the
            // list and the results replace the rows already shown.
            page=1;
            // Day strings become a whole-day range: if the same day T is shown at both ends, the
            // request covers "T 00:00:00" to "T 23:59:59", so all of that day's records are
            // included.
            mPresenter.getDataWithLoadType(6,10010,DeviceData.devaddr,DeviceData.devcode,
                    startTime.getText().toString()+" 00:00:00",
                    endTime.getText().toString()+" 23:59:59",page,DeviceData.pn,DeviceData.sn);
        })
                .setTitleText("开始时间")
                .build();
        EndpvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            endTime.setText(DateUtil.format(date));
            page=1;
            mPresenter.getDataWithLoadType(6,10010,DeviceData.devaddr,DeviceData.devcode,
                    startTime.getText().toString()+" 00:00:00",
                    endTime.getText().toString()+" 23:59:59",page,DeviceData.pn,DeviceData.sn);
        })
                .setTitleText("结束时间")
                .build();


    }

    @Override
    public void setUpData() {
        // The first load uses load type 10086, which the callback neither clears nor treats as a
        // refresh or load-more, so its items are appended to the still-empty list.
        mPresenter.getDataWithLoadType(6,10086,DeviceData.devaddr,DeviceData.devcode,
                startTime.getText().toString()+" 00:00:00",
                endTime.getText().toString()+" 23:59:59",page,DeviceData.pn,DeviceData.sn);
    }

    @Override
    public void onListRefresh() {
        page=1;
        mPresenter.getDataWithLoadType(6,10010,DeviceData.devaddr,DeviceData.devcode,
                startTime.getText().toString()+" 00:00:00",
                endTime.getText().toString()+" 23:59:59",page,DeviceData.pn,DeviceData.sn);
    }

    @Override
    public void onListLoadMore() {
        // The page is raised before the request so the next page is fetched, and load type 10000
        // keeps the rows already shown.
        page++;
        mPresenter.getDataWithLoadType(6,10000,DeviceData.devaddr,DeviceData.devcode,
                startTime.getText().toString()+" 00:00:00",
                endTime.getText().toString()+" 23:59:59",page,DeviceData.pn,DeviceData.sn);
    }

    @Override
    public void onDataBackWithLoadType(int type, int loadType, Object... result) {
        // The load type is handled before the type check, so the refresh or load-more animation
        // stops even when the response is an error.
        if (loadType==10010){
            WarningData.clear();

            refreshLayout.finishRefresh();
        } else if (loadType==10000){
            refreshLayout.finishLoadMore();
        }
        if (type==6){
            BaseInfo info= (BaseInfo) result[0];
            if (info.code==0){
                List<WarningInfo.ItemsBean> items=((WarningInfo)info.data).items;
                WarningData.addAll(items);
              deviceWarningAdapter.notifyDataSetChanged();

            }
            else {
                // A nonzero code shows the server message and adds nothing, so after a refresh the
                // list is left empty.
                showToast(info.message);
            }
        }
    }

    @Override
    public DeviceWarningModel setModel() {
        return new DeviceWarningModel();
    }

    @OnClick({R.id.start_time, R.id.end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_time:
                StartpvTime.show();
                break;
            case R.id.end_time:
                EndpvTime.show();
                break;

        }
    }

    @Override
    public void onDataBack(int type, Object... result) {

    }
}
