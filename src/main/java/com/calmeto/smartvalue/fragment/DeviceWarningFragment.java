/*
 * Shows a paged list of warnings for the device handed over by the host activity, and lets the
 * user narrow it by a date range and by a filter popup giving a level and a handling state. Every
 * request goes through mPresenter.getDataWithLoadType with API id 6, a load type, the device's
 * address, code, pn and sn, optional day-bounded times, the page and the two filters. Replies come
 * back in onDataBackWithLoadType, which fills WarningData, the same list the adapter was built on,
 * so notifyDataSetChanged is enough to redraw. The fields page, isTime, ChuLi and gaoJin are
 * shared state read by every request path.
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
import com.example.smartlink.Activity.ChildDeviceActivtiy;
import com.calmeto.smartvalue.Activity.DeviceWarningDetailsActivity;
import com.calmeto.smartvalue.Adapter.DeviceWarningAdapter;
import com.calmeto.smartvalue.Model.DeviceWarningModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.SaiXuanPop;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.WarningInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DeviceWarningFragment extends BaseMvpFragment<DeviceWarningModel> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Device whose warnings are listed, taken from the host activity in onAttach and read by every
     * request.
     */
    private DeviceInfo.ItemsBean devicedata;
    /**
     * One-based page number; reset to 1 before each replacing request and raised by load-more.
     */
    private int page = 1;
    /**
     * Backing list shared with deviceWarningAdapter; it is cleared and refilled rather than
     * replaced, so the adapter keeps seeing it.
     */
    private List<WarningInfo.ItemsBean> WarningData = new ArrayList<>();
    private DeviceWarningAdapter deviceWarningAdapter;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.sai_xuan_icon)
    ImageView saiXuanIcon;
    private TimePickerView StartpvTime, EndpvTime;

    private Boolean ChuLi = null;//是否已处理，S=true（已处理），S=false（未处理），null（全部）

    private Integer gaoJin = null;//告警等级，null（全部）

    private SaiXuanPop saiXuanPop;

    private boolean isTime = false;//是否已选择时间

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a ChildDeviceActivtiy or this cast throws, and devicedata must be set
        // before setUpData sends its first request.
        devicedata = ((ChildDeviceActivtiy) context).getData();
        Log.i(TAG, "onAttach: " + devicedata.toString());
    }

    @OnClick({R.id.end_time, R.id.start_time, R.id.sai_xuan_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sai_xuan_icon://筛选
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Right)//右边
                        .hasStatusBarShadow(true)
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

    @Override
    public int setLayout() {
        return R.layout.fragment_device_warning;
    }

    @Override
    public void setUpView() {
        selectTime();
        initRecycler();

        saiXuanPop = new SaiXuanPop(getContext());

        // saiXuanPop is created above so it exists when setUpData registers its listener on it.
        deviceWarningAdapter = new DeviceWarningAdapter(WarningData);
        recyclerView.setAdapter(deviceWarningAdapter);
        deviceWarningAdapter.notifyDataSetChanged();
        deviceWarningAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), DeviceWarningDetailsActivity.class);
                // The item must implement Parcelable or this cast throws; the details screen reads
                // it under the key "wrinigData".
                intent.putExtra("wrinigData", (Parcelable) WarningData.get(position));
                startActivityForResult(intent, 200);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {

            // A details screen finishing with result code 1111 triggers autoRefresh on the refresh
            // layout, so the list is reloaded.
            if (resultCode == 1111) {
                refreshLayout.autoRefresh();
            }
        }
    }

    private void selectTime() {

        // Both fields start as today's date, so a range is always readable even before any picker
        // is used.
        startTime.setText(DateUtil.getYyyyMmDd());
        endTime.setText(DateUtil.getYyyyMmDd());


        StartpvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            // When DateUtil.CompareDate of today against the picked day returns -1, only a toast
            // is shown and neither the field nor the list changes.
            int temp2 = DateUtil.CompareDate(DateUtil.getYyyyMmDd(new Date()), DateUtil.getYyyyMmDd(date));
            if (temp2 == -1) {
                showToast(getString(R.string.chao_guo_date));
            } else {
                startTime.setText(DateUtil.format(date));
                // Once set, later refreshes, load-mores and filter changes send this range too;
                // nothing here sets isTime back to false.
                isTime = true;
                page = 1;
                // Load type 10010 makes the reply replace the list; the times span from the first
                // second of the start day to the last second of the end day, and null filters are
                // sent as empty strings.
                mPresenter.getDataWithLoadType(getActivity(), 6, 10010, devicedata.devaddr, devicedata.devcode, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);
            }
        }).setTitleText(getString(R.string.start_time)).build();

        EndpvTime = new TimePickerBuilder(getActivity(), (date, v) -> {
            int temp2 = DateUtil.CompareDate(DateUtil.getYyyyMmDd(new Date()), DateUtil.getYyyyMmDd(date));
            // Compares the current start text against the picked end day so a result of 1 can
            // reject an end before the start.
            int temp = DateUtil.CompareDate(startTime.getText().toString().trim(), DateUtil.format(date));

            if (temp2 == -1)
                showToast(getString(R.string.chao_guo_date));
            else if (temp == 1) {
                showToast(getString(R.string.date_no));
            } else {
                endTime.setText(DateUtil.format(date));
                isTime = true;
                page = 1;
                mPresenter.getDataWithLoadType(getActivity(), 6, 10010, devicedata.devaddr, devicedata.devcode, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);
            }
        }).setTitleText(getString(R.string.end_time)).build();
    }

    @Override
    public void setUpData() {
        saiXuanPop.setSaiXuanListener(new SaiXuanPop.SaiXuanListener() {
            @Override
            public void OnSaiXuanListener(int level, int handle) {
                // Maps handle 0 to handled, 1 to unhandled and 2 to all; any other value leaves
                // the previous ChuLi in place.
                if (handle == 0)
                    ChuLi = true;
                else if (handle == 1) {
                    ChuLi = false;
                } else if (handle == 2) {
                    ChuLi = null;
                }

                // Level 3 means every level and clears the filter; any other level is sent as is,
                // so level 1 with handle 1 sends 1 and false.
                if (level == 3) {
                    gaoJin = null;
                } else {
                    gaoJin = level;
                }
                Log.i(TAG, "OnSaiXuanListener: level： " + level + " handle " + ChuLi);
                page = 1;
                // Without a chosen range the times go out as empty strings, so the query is not
                // bounded by the date fields.
                if (isTime) {
                    mPresenter.getDataWithLoadType(getActivity(), 6, 10010, devicedata.devaddr, devicedata.devcode, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);

                } else {
                    mPresenter.getDataWithLoadType(getActivity(), 6, 10010, devicedata.devaddr, devicedata.devcode, "", "", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);
                }
            }

        });
        // The first load uses type 10086, which the reply handler neither clears nor finishes a
        // refresh for, so its items are just appended to the empty list.
        mPresenter.getDataWithLoadType(getActivity(), 6, 10086, devicedata.devaddr, devicedata.devcode, "", "", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);
    }

    @Override
    public DeviceWarningModel setModel() {
        return new DeviceWarningModel();
    }

    @Override
    public void onListRefresh() {
        // A pull-to-refresh restarts at page 1 with type 10010, so the reply clears the list
        // before adding the first page.
        page = 1;
        if (isTime) {
            mPresenter.getDataWithLoadType(getActivity(), 6, 10010, devicedata.devaddr, devicedata.devcode, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);

        } else {
            mPresenter.getDataWithLoadType(getActivity(), 6, 10010, devicedata.devaddr, devicedata.devcode, "", "", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);
        }
    }

    @Override
    public void onListLoadMore() {
        // The page is raised before the request with type 10000, whose reply appends; a failed
        // reply lowers it again, so after a failed page 2 the next load-more asks for page 2
        // again.
        page++;
        if (isTime) {
            mPresenter.getDataWithLoadType(getActivity(), 6, 10000, devicedata.devaddr, devicedata.devcode, startTime.getText().toString() + " 00:00:00", endTime.getText().toString() + " 23:59:59", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);

        } else {
            mPresenter.getDataWithLoadType(getActivity(), 6, 10000, devicedata.devaddr, devicedata.devcode, "", "", page, devicedata.pn, devicedata.sn, ChuLi == null ? "" : ChuLi, gaoJin == null ? "" : gaoJin);
        }
    }

    @Override
    public void onDataBackWithLoadType(int whichApi, int loadType, Object... pObjects) {
        // The clear happens before the reply code is checked and only for type 10010; each branch
        // also ends the matching refresh or load-more animation.
        if (loadType == 10010) {
            WarningData.clear();
            refreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            refreshLayout.finishLoadMore();
        }
        switch (whichApi) {
            case 6:
                BaseInfo baseInfo = (BaseInfo) pObjects[0];
                if (baseInfo.code == 0) {
                    WarningInfo warningInfo = (WarningInfo) baseInfo.data;
                    List<WarningInfo.ItemsBean> list = warningInfo.items;
                    // Items are appended in reply order, so refresh pages replace and load-more
                    // pages extend the list.
                    WarningData.addAll(list);
                    deviceWarningAdapter.notifyDataSetChanged();
                } else {
                    // On a non-zero code a refresh leaves the list empty and a load-more keeps it
                    // and its page, and the message is looked up under "alm".
                    if (loadType == 10000) {
                        page--;
                    }
                    deviceWarningAdapter.notifyDataSetChanged();
                    showToast(SmartLinkApplication.getCodeString("alm", baseInfo.code));
                }
                break;

        }
    }

    /**
     * Replies for this screen arrive through onDataBackWithLoadType; this callback does nothing.
     */
    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

    }
}
