/*
 * Shows Bluetooth devices in rows of the same item layout that BleDeviceAdapter uses, setting each
 * row's name and PN. It chooses status text and icons from the saved "pn_list" record whose pnCode
 * matches the device's PN. It takes no snapshot of defaults. Instead, each bind first sets a fixed
 * starting visibility for the three status views, and the matched state then adjusts them.
 */
package com.calmeto.smartvalue.ble;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.ble.constant.BtParseInfo;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.device.add.NetWorkFailInfo;
import com.calmeto.smartvalue.util.SharedPreferencesUtils;

import java.util.List;

public class BleDeviceHeadAddedAdapter extends BaseQuickAdapter<BtParseInfo, BaseViewHolder> {

    private Context mContext;



    public BleDeviceHeadAddedAdapter(Context context, List<BtParseInfo> data) {
        super(R.layout.item_ble_device, data);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BtParseInfo bleDevice) {
        // Read again from SharedPreferences on every bind. A null or empty list takes the first
        // branch.
        List<NetWorkFailInfo> pnBeanList = SharedPreferencesUtils.getBeanData(mContext, "pn_list", NetWorkFailInfo.class);
        // Fixed starting state for each bind, which also undoes the visibility a recycled row had
        // before: the device icon and status text are hidden and the img_state badge is shown.
        baseViewHolder.setGone(R.id.img_device_state, true);
        baseViewHolder.setGone(R.id.tv_device_state, true);
        baseViewHolder.setGone(R.id.img_state, false);
        if (pnBeanList == null || pnBeanList.size() == 0) {
            baseViewHolder.setGone(R.id.tv_device_state, true);
            baseViewHolder.setImageDrawable(R.id.img_device_state, ContextCompat.getDrawable(mContext, R.mipmap.icon_ble_add_device));
        } else {
            // Only the first matching record is used, and states 3 and 4 hide the badge. State 1
            // uses the router_not_wifi text where BleDeviceAdapter uses collector_bt_router. With
            // no match, the starting state stands.
            for (int i = 0; i < pnBeanList.size(); i++) {
                if (bleDevice.getLocalPN().equals(pnBeanList.get(i).pnCode)) {
                    baseViewHolder.setGone(R.id.img_state, pnBeanList.get(i).state == 4 || pnBeanList.get(i).state == 3);
                    if (pnBeanList.get(i).state == 0) {
                        baseViewHolder.setText(R.id.tv_device_state, mContext.getString(R.string.add_device_not_device));
                        baseViewHolder.setImageDrawable(R.id.img_device_state, ContextCompat.getDrawable(mContext, R.mipmap.icon_add_device_not_device_confirm));
                    } else if (pnBeanList.get(i).state == 1) {
                        baseViewHolder.setText(R.id.tv_device_state, mContext.getString(R.string.router_not_wifi));
                    } else if (pnBeanList.get(i).state == 2) {
                        baseViewHolder.setText(R.id.tv_device_state, mContext.getString(R.string.router_not_cloud));
                    } else if (pnBeanList.get(i).state == 3) {
                        baseViewHolder.setText(R.id.tv_device_state, mContext.getString(R.string.add_yes));
                        baseViewHolder.setTextColor(R.id.tv_device_state, ContextCompat.getColor(mContext, R.color.color_5B8FF9));
                        baseViewHolder.setImageDrawable(R.id.img_device_state, ContextCompat.getDrawable(mContext, R.mipmap.icon_add_device_not_device_confirm));
                    }
                    break;
                }
            }
        }
        // Name and PN are set whatever branch ran above, including when the list is empty.
        baseViewHolder.setText(R.id.tv_device_name, bleDevice.getLocalName());
        baseViewHolder.setText(R.id.tv_mac_address_detail, bleDevice.getLocalPN());
    }
}
