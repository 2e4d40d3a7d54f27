/*
 * Lists BLE devices from the FastBle library, showing each device's name, MAC address and a
 * connection label. The label's text and colour come from asking the BleManager singleton at bind
 * time whether the device is connected, so the list shows a change in connection state only once
 * rows are rebound.
 */
package com.calmeto.smartvalue.Adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.calmeto.smartvalue.R;

import java.util.List;

public class BleDeviceAdapter extends BaseQuickAdapter<BleDevice, BaseViewHolder> {
    private Context mContext;

    public BleDeviceAdapter(Context context, List<BleDevice> data) {
        super(R.layout.item_ble_device_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BleDevice bleDevice) {
        // A device counts as connected only if it is non-null, BleManager has a Bluetooth manager
        // and BleManager reports it as connected; if any check fails, the row gets the not-linked
        // label and grey colour.
        if (bleDevice != null && BleManager.getInstance().getBluetoothManager() != null && BleManager.getInstance().isConnected(bleDevice)) {
            baseViewHolder.setText(R.id.tv_current_connect_status_re, mContext.getString(R.string.linked));
            baseViewHolder.setTextColor(R.id.tv_current_connect_status_re, Color.parseColor("#5B8FF9"));
        } else {
            baseViewHolder.setText(R.id.tv_current_connect_status_re, mContext.getString(R.string.dis_licked));
            baseViewHolder.setTextColor(R.id.tv_current_connect_status_re, Color.parseColor("#707973"));
        }
        baseViewHolder.setText(R.id.tv_device_name, bleDevice.getName());
        baseViewHolder.setText(R.id.tv_mac_address_detail, bleDevice.getMac());
    }
}
