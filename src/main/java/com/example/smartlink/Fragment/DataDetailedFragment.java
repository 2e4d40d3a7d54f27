/*
 * Shows one day of detailed records for the device the host activity supplies, as a list of record
 * times and a list of labelled values. Every request goes through the presenter with tag 7, the
 * date, the device's devaddr, devcode, pn and sn, and a page number. Each reply comes back through
 * onDataBack, which refills the shared lists and tells both adapters to redraw. The first load
 * uses today's date. The date picker, pull-to-refresh and load-more reuse the date shown in
 * Mydate, and page tracks the page last asked for.
 */
package com.example.smartlink.Fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.smartlink.Activity.ChildDeviceActivtiy;
import com.example.smartlink.Adapter.DeviceDetailedDataAdapter;
import com.calmeto.smartvalue.Adapter.DeviceDetailedTimeAdapter;
import com.calmeto.smartvalue.Model.DataDetailedModel;
import com.example.smartlink.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DataDetailedInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.mivovex.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据明细
 */
public class DataDetailedFragment extends BaseMvpFragment<DataDetailedModel> {
    //日期选择器
    private TimePickerView pvTime;
    @BindView(R.id.date_icon)
    ImageView dateIcon;
    @BindView(R.id.time_recy)
    RecyclerView timeRecy;
    @BindView(R.id.date)
    TextView Mydate;
    /**
     * Device identity taken from the host activity in onAttach; every request reads its fields, so
     * it must be set before any request is made.
     */
    private DeviceInfo.ItemsBean itemsBean;
    //刷新控件
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    //设备明细Recy
    @BindView(R.id.data_recy)
    RecyclerView dataRecy;
    /**
     * Page number sent with each request, starting at 1; load-more raises it before asking, and a
     * failed reply lowers it again, never below 1.
     */
    private int page = 1;
    /**
     * Time strings shown in timeRecy; it is cleared and appended to in place, never reassigned,
     * because it is the list given to the time adapter.
     */
    private List<String> timeData = new ArrayList<>();
    private DeviceDetailedTimeAdapter deviceDetailedTimeAdapter;
    private DeviceDetailedDataAdapter deviceDetailedDataAdapter;
    /**
     * MyTitle and MyData run in parallel: entry k of each holds the title and the value with its
     * unit for the same column, and both lists go to the data adapter.
     */
    private List<String> MyTitle = new ArrayList<>();
    /**
     * Raw field values of the first row from index 2 on, used only to build MyData.
     */
    private List<String> MyDanWei = new ArrayList<>();
    private List<String> MyData = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a ChildDeviceActivtiy, otherwise this cast throws ClassCastException.
        itemsBean = ((ChildDeviceActivtiy) context).getData();
    }

    @Override
    public void setUpView() {
        // Starting the text at today makes refresh and load-more, which read it back, ask for the
        // same day as setUpData.
        Mydate.setText(DateUtil.getYyyyMmDd());
        //日期选择器
        pvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            Mydate.setText(DateUtil.format(date));
            // Picking a date starts again from page 1 with an empty time list and requests tag 7
            // for that day. The response is handled in onDataBack.
            page = 1;
            timeData.clear();
            mPresenter.getData(7, DateUtil.format(date), itemsBean.devaddr, itemsBean.devcode, page, itemsBean.pn, itemsBean.sn);
        }).build();

        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page of the date shown; a failed reply steps page back in
                // onDataBack, and a successful one appends its times to timeData.
                page++;
                mPresenter.getData(7, Mydate.getText(), itemsBean.devaddr, itemsBean.devcode, page, itemsBean.pn, itemsBean.sn);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 and emptying the time list first lets the reply rebuild the
                // list from scratch.
                page = 1;
                timeData.clear();
                mPresenter.getData(7, Mydate.getText(), itemsBean.devaddr, itemsBean.devcode, page, itemsBean.pn, itemsBean.sn);
            }
        });
        deviceDetailedTimeAdapter = new DeviceDetailedTimeAdapter(timeData, new java.util.HashSet<>());
        deviceDetailedTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        timeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        timeRecy.setAdapter(deviceDetailedTimeAdapter);

        // onDataBack refills these same MyTitle and MyData list objects, then notifies this
        // adapter.
        deviceDetailedDataAdapter = new DeviceDetailedDataAdapter(getActivity(), MyTitle, MyData);
        dataRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataRecy.setAdapter(deviceDetailedDataAdapter);
    }

    @Override
    public void setUpData() {
        // First load: page 1 of today's records.
        mPresenter.getData(7, DateUtil.getYyyyMmDd(), itemsBean.devaddr, itemsBean.devcode, page, itemsBean.pn, itemsBean.sn);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_data_detailed;
    }

    @Override
    public DataDetailedModel setModel() {
        return new DataDetailedModel();
    }

    @Override
    public void onDataBack(int tag, Object... obj) {
        switch (tag) {
            case 7:
                // obj[0] must be a BaseInfo; its type argument isn't checked by the cast, so a
                // different payload fails only where data's fields are read.
                BaseInfo<DataDetailedInfo> dataDetailedInfoBaseInfo = (BaseInfo<DataDetailedInfo>) obj[0];
                // Code 0 means success. Any other code shows the server message, stops the refresh
                // indicators and steps a load-more page back, leaving the lists as they are.
                if (dataDetailedInfoBaseInfo.code == 0) {
                    // These three lists are rebuilt from each successful reply, so after a
                    // load-more they show the newest page's first row while timeData keeps the
                    // times of every page loaded.
                    MyTitle.clear();
                    MyData.clear();
                    MyDanWei.clear();
                    DataDetailedInfo dataDetailedInfo = dataDetailedInfoBaseInfo.data;
                    // Both indicators are stopped whichever gesture started the request.
                    smart.finishRefresh();
                    smart.finishLoadMore();
                    List<DataDetailedInfo.TitleBean> title = dataDetailedInfoBaseInfo.data.title;
                    List<DataDetailedInfo.RowBean> row = dataDetailedInfo.row;

                    // Field 1 of each row must contain a space; the second space-separated part is
                    // kept, so "A B" adds "B".
                    for (int i = 0; i < row.size(); i++) {
                        String s = row.get(i).field.get(1);
                        String[] split = s.split(" ");
                        timeData.add(split[1]);
                    }


                    // Values come from the first row only; an empty row list leaves these lists empty.
                    // Fields from index 2 on go into MyDanWei, so field i ends up at MyDanWei[i -
                    // 2].
                    for (int i = 0; !row.isEmpty() && i < row.get(0).field.size(); i++) {
                        if (i > 1) {
                            MyDanWei.add(row.get(0).field.get(i));
                        }
                    }
                    for (int i = 0; !row.isEmpty() && i < title.size(); i++) {
                        if (i >= 2) {
                            MyTitle.add(title.get(i).title);
                            // Title i pairs with field i of the first row, with the unit appended
                            // when it isn't empty: a title at index 3 with unit "V" and field 3
                            // "220" adds "220V". Titles 0 and 1 are skipped, as fields 0 and 1
                            // are. The first row needs at least as many fields as there are titles
                            // for get(i - 2) to stay in range.
                            MyData.add(MyDanWei.get(i - 2) + (TextUtils.isEmpty(title.get(i).unit) ? "" : title.get(i).unit));
                        }
                    }
                    // Logging only; nothing else reads the output of these two loops.
                    for (int i = 0; i < MyTitle.size(); i++) {
                        Log.i(TAG, "onDataBack: MyTitle" + MyTitle.get(i));
                    }

                    for (int i = 0; i < MyData.size(); i++) {
                        Log.i(TAG, "onDataBack: MyData   " + MyData.get(i));

                    }


                    // Both adapters are notified only after every list is rebuilt, so each redraws
                    // from complete data.
                    deviceDetailedTimeAdapter.notifyDataSetChanged();
                    deviceDetailedDataAdapter.notifyDataSetChanged();

                } else {
                    smart.finishRefresh();
                    smart.finishLoadMore();
                    // Only onLoadMore raises page above 1, so this undoes that step and the next
                    // load-more asks for the same page again.
                    if (page > 1) {
                        page--;
                    }
                    showToast(dataDetailedInfoBaseInfo.message);
                }
                break;
        }
    }

    /**
     * Tapping either the calendar icon or the date text opens the same picker built in setUpView.
     */
    @OnClick({R.id.date_icon, R.id.date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.date_icon:
            case R.id.date:
                pvTime.show();
                break;
        }
    }
}
