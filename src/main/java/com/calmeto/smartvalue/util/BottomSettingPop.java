/*
 * Lists a setting's options through BottomSettingAdapter in a bottom sheet with no confirm button.
 * A tap on an option closes the sheet and reports that option's key, and cancel only closes it.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.smartvalue.Adapter.BottomSettingAdapter;
import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.selrivia.frame10.bean.DeviceSettingInfo;

import java.util.List;

/** A bottom sheet with a setting's options: tapping one closes it and hands over the option's key. */
public class BottomSettingPop extends BottomPopupView {
    private final List<DeviceSettingInfo.DataBean.ItemBean> items;
    private SettingListener listener;

    public interface SettingListener {
        void OnListener(String settingVal);
    }

    public BottomSettingPop(Context context, List<DeviceSettingInfo.DataBean.ItemBean> items) {
        super(context);
        this.items = items;
    }

    public void setSettingListener(SettingListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_setting_pop_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Hidden because tapping an option is the choice.
        findViewById(R.id.tv_confirm).setVisibility(View.GONE);
        RecyclerView recycler = findViewById(R.id.bottom_setting_recy);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        BottomSettingAdapter adapter = new BottomSettingAdapter(items);
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            // position indexes the same list the adapter was given, so it selects the tapped
            // option. The sheet closes before the key is passed on, and with no listener set the
            // tap only closes the sheet.
            if (listener != null) listener.OnListener(items.get(position).key);
        });
        recycler.setAdapter(adapter);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
