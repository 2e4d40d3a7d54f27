/*
 * Shows a full-width drop-down list of device brands in a PopupWindow and reports the brand the
 * user taps. The caller's list goes straight to the adapter. A tap first marks exactly one brand
 * as selected in those same objects, then calls the listener and closes the window. Tapping the
 * root area closes the window without making a choice.
 */
package com.calmeto.smartvalue.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.selector.adapter.BrandSelectAdapter;
import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.selrivia.datalibrary.DeviceBrandList;

import java.util.ArrayList;

public class DeviceBrandSelectPop extends PopupWindow {

    private Context context;
    private ArrayList<DeviceBrandList.DeviceBrand> list = new ArrayList<>();
    private BrandSelectListener listener;

    public DeviceBrandSelectPop(Context context, ArrayList<DeviceBrandList.DeviceBrand> list, BrandSelectListener listener) {
        super(context);
        this.context = context;
        this.list = list;
        this.listener = listener;
        init();
    }

    private void init() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.color_translucence3));
        setElevation(1);
        // Being both outside-touchable and focusable lets a touch outside the window, or the back
        // key, dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);

        View view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.popup_device_brand_select, null);
        RecyclerView rvBrand = view.findViewById(R.id.rv_brand);
        BrandSelectAdapter adapter = new BrandSelectAdapter(R.layout.item_device_brand, list,context);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // The bounds check skips stale positions. With no listener set, a tap changes nothing,
            // not even the selection.
            if (position < list.size() && listener != null) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                // Redraws every row, since any brand's flag may have changed.
                adapter.notifyDataSetChanged();
                listener.onListener(list.get(position));
                dismiss();
            }
        });
        rvBrand.setAdapter(adapter);
        view.findViewById(R.id.ll_root).setOnClickListener(v -> dismiss());

        setContentView(view);
    }

    public interface BrandSelectListener {
        void onListener(DeviceBrandList.DeviceBrand deviceBrand);
    }

}
