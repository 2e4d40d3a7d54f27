/*
 * Shows each WifiListBean as one wifi_list_item row, with the network name and one of five signal
 * icons picked from the level string. mData holds the list passed to the constructor, and
 * setWiFiScanResult clears and refills that list in place. danSelect is separate from row binding:
 * it keeps at most one of the views it is given visible at a time.
 */
package com.calmeto.wifi.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.wifi.R;
import com.calmeto.wifi.bean.WifiListBean;

import java.util.ArrayList;
import java.util.List;

public class WiFiListAdapter extends BaseQuickAdapter<WifiListBean, BaseViewHolder> {
    /**
     * Refers to the constructor's list, not this empty one, so outside changes to that list show
     * up here.
     */
    private List<WifiListBean> mData = new ArrayList<>();
    /**
     * Holds at most one view, the one danSelect last made visible.
     */
    private List<View> viewList = new ArrayList<>();

    public WiFiListAdapter(List<WifiListBean> data) {
        super(R.layout.wifi_list_item, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WifiListBean s) {
        // A null item leaves the row's views as they were.
        if (s != null) {
            //wifi名
            baseViewHolder.setText(R.id.tv_router_name, s.wifiName);
            //设置图标资源
            switch (getSignalLevel(s.wifiLevel)) {
                case 0:
                    baseViewHolder.setImageResource(R.id.iv_wifi_signal, R.mipmap.wifi_signal_0);
                    break;
                case 1:
                    baseViewHolder.setImageResource(R.id.iv_wifi_signal, R.mipmap.wifi_signal_1);
                    break;
                case 2:
                    baseViewHolder.setImageResource(R.id.iv_wifi_signal, R.mipmap.wifi_signal_2);
                    break;
                case 3:
                    baseViewHolder.setImageResource(R.id.iv_wifi_signal, R.mipmap.wifi_signal_3);
                    break;
                case 4:
                    baseViewHolder.setImageResource(R.id.iv_wifi_signal, R.mipmap.wifi_signal_4);
                    break;
            }
        }
    }

    private static int getSignalLevel(String levelStr) {
        int level;// 转为int类型
        try {
            // A null string also throws NumberFormatException, so it lands in the catch as well.
            level = Integer.parseInt(levelStr);// levelStr有可能为空字符串，这个时候要捕捉错误
        } catch (NumberFormatException e) {
            // Any unparsable level counts as the weakest signal.
            level = 0;
            e.printStackTrace();
        }
        // Buckets of width 20 give levels 0 to 4; values at or below 20, negatives included, give
        // 0. For example "55" is above 40 and at most 60, so it returns 2 and the row shows
        // wifi_signal_2.
        if (level <= 20) {
            return 0;
        } else if (level <= 40) {
            return 1;
        } else if (level <= 60) {
            return 2;
        } else if (level <= 80) {
            return 3;
        } else {
            // level > 80
            return 4;
        }
    }

    public void setWiFiScanResult(List<WifiListBean> wiFiScanResult) {
        // A null or empty result is ignored, so the rows already shown stay.
        if (wiFiScanResult != null && wiFiScanResult.size() > 0) {
            mData.clear();
            notifyAdapter();
            mData.addAll(wiFiScanResult);
            notifyAdapter();
        }
    }

    private void notifyAdapter() {
        notifyDataSetChanged();
    }

    public void danSelect(View view) {
        // Passing the view that is already shown does nothing.
        if (!viewList.contains(view)) {
            if (viewList.size() == 0) {
                viewList.add(view);
                view.setVisibility(View.VISIBLE);
            } else {
                // Hides the previously chosen view before the new one takes its single slot.
                viewList.get(0).setVisibility(View.INVISIBLE);
                viewList.remove(0);
                viewList.add(view);
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
