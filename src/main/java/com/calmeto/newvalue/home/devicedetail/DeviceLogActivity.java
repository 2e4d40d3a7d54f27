/*
 * Keeps a single Calendar as the shown day, and every step() moves it, formats it and fetches that
 * day's logs. A request covers the day from 00:00:00 to 23:59:59 and takes only the first page of
 * up to 100 rows. Answers of any kind go through show(), which swaps the list contents and
 * switches between the list and the empty view. Errors and failures both clear the list, so an old
 * day's rows never stay under a new date.
 */
package com.calmeto.newvalue.home.devicedetail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.android.network.rx.DefaultDialogCallBack;
import com.calmeto.android.network.rx.RxHelper;
import com.calmeto.manager.constants.BasicResponse;
import com.calmeto.manager.constants.IBaseView;
import com.calmeto.newvalue.ApiService;
import com.calmeto.newvalue.home.devicedetail.adapter.DeviceLogAdapter;
import com.calmeto.newvalue.home.devicedetail.bean.DeviceLogInfo;
import com.calmeto.newvalue.home.devicedetail.bean.DeviceLogs;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.databinding.ActivityOperationLogBinding;
import com.selrivia.frame10.constants.UrlConstant;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The operation logs of a device (extra "pnSnAddressPl": sn + pn + devaddr + devcode), one day at
 * a time (the arrows step the day, never past today); nv-Rx getDeviceLogs.
 */
public class DeviceLogActivity extends AppCompatActivity implements IBaseView {
    private ActivityOperationLogBinding binding;
    private final List<DeviceLogInfo> logs = new ArrayList<>();
    private DeviceLogAdapter adapter;
    /**
     * Starts at the time the screen opens; steps keep that time of day.
     */
    private final Calendar day = Calendar.getInstance();
    private String pnSnAddressPl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOperationLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pnSnAddressPl = getIntent().getStringExtra("pnSnAddressPl");
        binding.toolbarTitle.setText(R.string.device_log);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivDateBefore.setOnClickListener(v -> step(-1));
        binding.ivDateAfter.setOnClickListener(v -> step(1));
        adapter = new DeviceLogAdapter(this, logs);
        binding.rvLog.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLog.setAdapter(adapter);
        // Step 0 loads the starting day without moving it.
        step(0);
    }

    private void step(int days) {
        // The move is tried on a clone, so a refused step leaves the shown day untouched.
        Calendar next = (Calendar) day.clone();
        next.add(Calendar.DAY_OF_MONTH, days);
        // Example: from today, step(1) lands tomorrow, which is after now, so nothing happens;
        // from yesterday it lands today at the opening time, which is before now, so it is taken.
        if (next.after(Calendar.getInstance())) return;
        day.setTime(next.getTime());
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
        binding.tvTime.setText(date);
        // The next-day arrow is disabled once the shown date is today's date.
        binding.ivDateAfter.setEnabled(!date.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new java.util.Date())));
        Map<String, Object> map = new HashMap<>();
        map.put("pnSnAddressPl", pnSnAddressPl);
        map.put("startTime", date + " 00:00:00");
        map.put("endTime", date + " 23:59:59");
        // Only page 1 of up to 100 rows is asked for; rows beyond that are not fetched.
        map.put("page", 1);
        map.put("pageSize", 100);
        ApiService api = RxHelper.INSTANCE.getApiServer(this, UrlConstant.isUrl(), ApiService.class);
        RxHelper.INSTANCE.defaultRequest(api.getDeviceLogs(map), new DefaultDialogCallBack<DeviceLogs>(this, this) {
            @Override
            public void onSuccess(DeviceLogs response) {
                show(response.getItems());
            }

            @Override
            public void onError(BasicResponse<DeviceLogs> response) {
                // Clearing first keeps the previous day's rows from standing under the new date.
                show(null);
                if (response.getMessage() != null) ToastUtils.showShort(response.getMessage());
            }

            @Override
            public void onFailure(@NonNull Throwable e, boolean netWork) {
                // A failure also clears the list, so the empty view shows.
                show(null);
            }
        }, this);
    }

    private void show(List<DeviceLogInfo> items) {
        logs.clear();
        // A null items list from the answer leaves the list empty.
        if (items != null) logs.addAll(items);
        adapter.notifyDataSetChanged();
        // The empty view and the list are toggled together, so exactly one of them shows.
        binding.clNoDataAll.setVisibility(logs.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvLog.setVisibility(logs.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
