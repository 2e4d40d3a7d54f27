/*
 * Shows the latest decoded values as a list of name, value and unit rows, with an empty-list
 * notice when there are none. A Runnable on the main thread's handler reads
 * LM_ProtocolUtils.getLatestValues, copies the values into the adapter's backing list when they
 * differ, and reposts itself every second. onResume starts this loop and onPause stops it, so
 * polling happens only while the page is in the foreground. The views the loop touches are created
 * in onCreateView, which runs before onResume.
 */
package com.calmeto.localmode.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.localmode.bean.JSBean.ParseResponseBean;
import com.calmeto.localmode.utils.LM_ProtocolUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.data.BleDevice;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The datalogger screen's realtime page: the device's values as the page decoded them last
 * (LM_ProtocolUtils), name, value and unit a row, looked at again every second while shown.
 */
public class RealtimeParameterFragment extends Fragment {
    /**
     * Delay between polls in milliseconds. Each run schedules the next one, so the real period is
     * this delay plus the run's own time.
     */
    private static final long REFRESH_MS = 1000;
    /**
     * The list the adapter displays. It is changed in place and the adapter is then notified,
     * since the adapter holds this same list.
     */
    private final List<ParseResponseBean> rows = new ArrayList<>();
    /**
     * Bound to the main looper, so the refresh runs on the UI thread, where the adapter and the
     * text view may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseQuickAdapter<ParseResponseBean, BaseViewHolder> adapter;
    private TextView noData;

    public static RealtimeParameterFragment newInstance(BleDevice bleDevice, String fileName, int devAddr, String baudrate,
                                                        List<ProtocolDownLoadInfo.QueryKanbanField> kanbanList,
                                                        List<ParseResponseBean> values,
                                                        List<ProtocolDownLoadInfo.Packet> typeList) {
        // The values come from the page's answers through LM_ProtocolUtils, not from these lists.
        return new RealtimeParameterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_realtime_parameter_lm, container, false);
        noData = view.findViewById(R.id.tv_no_data);
        RecyclerView list = view.findViewById(R.id.rv_realtime_parameter);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<ParseResponseBean, BaseViewHolder>(R.layout.item_important_parameter_layout, rows) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ParseResponseBean bean) {
                holder.setText(R.id.tv_important_parameter_name, bean.name);
                holder.setText(R.id.tv_important_parameter_value, bean.value);
                holder.setText(R.id.tv_important_parameter_unit, bean.unit);
            }
        };
        list.setAdapter(adapter);
        return view;
    }

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            List<ParseResponseBean> values = LM_ProtocolUtils.getLatestValues();
            // List.equals compares the lists element by element with equals. ParseResponseBean
            // does not override equals, so the rows are replaced whenever any element is a
            // different object, even when the text is the same.
            if (!values.equals(rows)) {
                rows.clear();
                rows.addAll(values);
                adapter.notifyDataSetChanged();
            }
            // This is checked on every tick, not only after a change, so the notice matches the
            // rows from the first run.
            noData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            handler.postDelayed(this, REFRESH_MS);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Posting at once shows the current values without waiting a second. onPause removes the
        // pending run; without that, the loop would keep reposting itself after the page leaves
        // the screen.
        handler.post(refresh);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(refresh);
    }
}
