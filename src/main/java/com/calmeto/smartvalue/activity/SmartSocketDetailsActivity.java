/*
 * Shows one socket outlet and its timers, and sends rename and switch requests. setUpView reads
 * the outlet bean and the device keys pn, sn, devcode and devaddr from the intent, wires the views
 * and paints once with show(). mPresenter sends rename (208) and switch (209), while
 * listPresenter, built on SmartSocketModel, fetches the outlet list (203). onDataBack refetches
 * the list after a successful 208 or 209. A 203 result replaces socket with the entry of the same
 * order and repaints.
 */
package com.calmeto.smartvalue.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.SmartSocketDetailsModel;
import com.calmeto.smartvalue.model.SmartSocketModel;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.smartvalue.util.EditNameDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.SmartSocketInfo;
import com.selrivia.datalibrary.TimingSettingInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.CommonPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One outlet of a smart socket (SmartSocketActivity's tap): its name (tap to rename, 208), its
 * state and switch (209), its power, and its timers: the timing row adds one, a timer opens for
 * editing or deleting (EditAndNewTimingActivity). The outlet is read again (203) on every return.
 */
public class SmartSocketDetailsActivity extends BaseMvpActivity<SmartSocketDetailsModel> {
    /**
     * Source of every painted field, and of the order, name and off flag that the requests send.
     */
    private SmartSocketInfo.socketBean socket;
    private String pn;
    private String sn;
    private int devcode;
    private int devaddr;
    private CommonPresenter listPresenter;
    private final List<TimingSettingInfo> timings = new ArrayList<>();
    private BaseQuickAdapter<TimingSettingInfo, BaseViewHolder> timingAdapter;

    /**
     * Casts the chosen bean to Serializable, so socketBean must implement it or this throws
     * ClassCastException. position must lie inside the list.
     */
    public static Intent getCallIntent(Context context, List<SmartSocketInfo.socketBean> list, int position, String pn, String sn, int devcode, int devaddr) {
        return new Intent(context, SmartSocketDetailsActivity.class)
                .putExtra("socketBean", (Serializable) list.get(position))
                .putExtra("pn", pn).putExtra("sn", sn).putExtra("devcode", devcode).putExtra("devaddr", devaddr);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_smart_socket_details;
    }

    @Override
    public SmartSocketDetailsModel setModel() {
        return new SmartSocketDetailsModel();
    }

    @Override
    public void setUpView() {
        socket = (SmartSocketInfo.socketBean) getIntent().getSerializableExtra("socketBean");
        pn = getIntent().getStringExtra("pn");
        sn = getIntent().getStringExtra("sn");
        // Missing int extras read as 0 and missing strings as null. These keys go unchanged into
        // every request and into the timer intent.
        devcode = getIntent().getIntExtra("devcode", 0);
        devaddr = getIntent().getIntExtra("devaddr", 0);
        listPresenter = new CommonPresenter(this, new SmartSocketModel());
        findViewById(R.id.iv_arrows_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_timing_settings)).setText(R.string.device_add_timing);
        findViewById(R.id.ll_timing_settings).setOnClickListener(v -> startActivity(timer(null)));
        // Sends the opposite of the current off flag, e.g. off false sends true. Nothing changes
        // on screen until the 203 refetch that follows a 0 reply.
        findViewById(R.id.iv_switch).setOnClickListener(v ->
                mPresenter.getData(this, 209, sn, pn, devaddr, devcode, socket.order, socket.socketName, !socket.off));
        findViewById(R.id.tv_socket).setOnClickListener(v -> {
            EditNameDialog dialog = new EditNameDialog(this, getString(R.string.update_name), "", 20, socket.socketName);
            // The new name is sent with the outlet's order and index. Like the switch, it shows
            // only after the refetch.
            dialog.setDialogClickCallBack(name -> mPresenter.getData(this, 208, devaddr, devcode, pn, sn, name, socket.order, socket.index));
            new XPopup.Builder(this).isViewMode(false).isDestroyOnDismiss(true).asCustom(dialog).show();
        });
        timingAdapter = new BaseQuickAdapter<TimingSettingInfo, BaseViewHolder>(R.layout.item_timing_setting_layout, timings) {
            @Override
            protected void convert(BaseViewHolder helper, TimingSettingInfo item) {
                helper.setText(R.id.tv_time, item.date);
                // An absent or empty repeatDay shows an empty string instead of calling
                // DateUtils.getWeek.
                helper.setText(R.id.tv_data, item.repeatDay == null || item.repeatDay.isEmpty() ? "" : DateUtils.getWeek(item.repeatDay));
                helper.setText(R.id.tv_outlet_switch, getString(item.isOff ? R.string.device_socket_on : R.string.device_socket_off));
            }
        };
        timingAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(timer(timings.get(position))));
        ((RecyclerView) findViewById(R.id.rv_timing)).setAdapter(timingAdapter);
        show();
    }

    /** The timer screen, to add a timer (null) or to edit or delete the given one. */
    private Intent timer(TimingSettingInfo timing) {
        Intent intent = new Intent(this, EditAndNewTimingActivity.class)
                .putExtra("socketOrder", socket.order).putExtra("pn", pn).putExtra("sn", sn)
                .putExtra("devcode", devcode).putExtra("devaddr", devaddr);
        // A null timing adds the add-timing title and dataTime 2. Any other timing adds the edit
        // title together with its id, time, status and repeat days.
        if (timing == null) {
            return intent.putExtra("editandnew", getString(R.string.device_add_timing)).putExtra("dataTime", 2);
        }
        return intent.putExtra("editandnew", getString(R.string.edit_timing)).putExtra("id", timing.id)
                .putExtra("time", timing.date).putExtra("status", timing.isOff).putStringArrayListExtra("repeatDay", timing.repeatDay);
    }

    private void show() {
        ((TextView) findViewById(R.id.tv_socket)).setText(socket.socketName);
        ((TextView) findViewById(R.id.tv_on_off_state)).setText(socket.off ? R.string.device_socket_off : R.string.device_socket_on);
        ((TextView) findViewById(R.id.tv_energy_power)).setText(socket.power == null ? "--" : socket.power + " kW");
        // Refilled in place from the current socket. A null timings list leaves it empty instead
        // of keeping the previous timers.
        timings.clear();
        if (socket.timings != null) timings.addAll(socket.timings);
        timingAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUpData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after setUpView and on each return, e.g. from the timer screen, so timers changed
        // there appear.
        listPresenter.getData(this, 203, pn, devcode, devaddr, sn);
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        switch (action) {
            case 203: {
                BaseInfo<?> info = (BaseInfo<?>) objects[0];
                // A nonzero code, a body that is not a map, or a socketList that is not a list
                // leaves the screen unchanged.
                if (info.code != 0 || !(info.data instanceof Map)) break;
                Gson gson = new Gson();
                Object list = ((Map<?, ?>) info.data).get("socketList");
                if (!(list instanceof List)) break;
                for (Object item : (List<?>) list) {
                    // Entries are untyped, so a Gson round trip through JSON turns each one into a
                    // socketBean.
                    SmartSocketInfo.socketBean bean = gson.fromJson(gson.toJson(item), SmartSocketInfo.socketBean.class);
                    // Matched by order: with no match the old bean stays, and with several matches
                    // the last one wins.
                    if (bean.order == socket.order) socket = bean;
                }
                show();
                break;
            }
            // Rename and switch answer with different wrapper types. Both refetch on code 0 and
            // otherwise toast info.message.
            case 208: {
                BaseInfo<?> info = (BaseInfo<?>) objects[0];
                if (info.code == 0) listPresenter.getData(this, 203, pn, devcode, devaddr, sn);
                else showToast(info.message);
                break;
            }
            case 209: {
                V2BaseInfo<?> info = (V2BaseInfo<?>) objects[0];
                if (info.code == 0) listPresenter.getData(this, 203, pn, devcode, devaddr, sn);
                else showToast(info.message);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        listPresenter.detach();
        super.onDestroy();
    }
}
