/*
 * Binds one data collector to each list row: a select icon from the item's select flag, an image
 * loaded through GlideUtil with a fallback icon, a Wi-Fi bars icon, a name, a status badge and the
 * transmission mode. The adapter keeps no selection of its own, so a caller that changes an item's
 * select flag must refresh that row to see it.
 */
package com.calmeto.newvalue.home.datalogger.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.DataCollectorInfo;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.List;

public class CollectorAssignmentAdapter extends BaseQuickAdapter<DataCollectorInfo.DataCollectorItemInfo, BaseViewHolder> {
    /**
     * Kept only to resolve the status badge strings in convert.
     */
    private Context context;


    public CollectorAssignmentAdapter(Context context, List<DataCollectorInfo.DataCollectorItemInfo> list) {
        super(R.layout.item_collector_assignment, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DataCollectorInfo.DataCollectorItemInfo deviceInfo) {
        ImageView selectView = holder.itemView.findViewById(R.id.iv_select);
        selectView.setImageResource(deviceInfo.select ? R.mipmap.icon_collector_assignment_select : R.mipmap.icon_collector_assignment_default);


        ImageView img = holder.itemView.findViewById(R.id.iv_data_collector);
        GlideUtil.loadImage(img, deviceInfo.img, R.mipmap.icon_data_collector);
        ImageView wifiView = holder.itemView.findViewById(R.id.iv_wifi_signal);

        //信号强度等级
        int num = ToolUtil.getWifiNum(deviceInfo.signal);
        // ToolUtil.getWifiNum turns the raw signal into a level. Levels 0 to 5 each pick their own
        // icon, and any other level skips setImageResource, so the view keeps the image it last
        // had.
        switch (num) {
            case 0:
                wifiView.setImageResource(R.mipmap.icon_wifi_signal_0);
                break;
            case 1:
                wifiView.setImageResource(R.mipmap.icon_wifi_signal_1);
                break;
            case 2:
                wifiView.setImageResource(R.mipmap.icon_wifi_signal_2);
                break;
            case 3:
                wifiView.setImageResource(R.mipmap.icon_wifi_signal_3);
                break;
            case 4:
                wifiView.setImageResource(R.mipmap.icon_wifi_signal_4);
                break;
            case 5:
                wifiView.setImageResource(R.mipmap.icon_wifi_signal_5);
                break;
            default:
                break;
        }
        // A null alias falls back to the pn. An item with alias "Office" shows "Office", and an
        // item with no alias shows its pn.
        holder.setText(R.id.tv_data_collector_name, deviceInfo.alias == null ? deviceInfo.pn : deviceInfo.alias);
        // Status 0 gets the is_china_108 text on bg_normal_status, and status 1 gets the
        // is_china_14 text on bg_offline_status. Any other value leaves the badge as it was.
        switch (deviceInfo.status) {
            case 0:
                holder.setText(R.id.tv_type, context.getString(R.string.is_china_108));
                holder.setBackgroundResource(R.id.tv_type, R.drawable.bg_normal_status);
                break;
            case 1:
                holder.setText(R.id.tv_type, context.getString(R.string.is_china_14));
                holder.setBackgroundResource(R.id.tv_type, R.drawable.bg_offline_status);
                break;
            default:
                break;
        }
        // A null transmission mode is shown as "--".
        holder.setText(R.id.tv_trade, deviceInfo.transmissionMode == null ? "--" : deviceInfo.transmissionMode);

    }
}
