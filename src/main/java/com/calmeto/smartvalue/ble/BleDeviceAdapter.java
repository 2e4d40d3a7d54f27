/*
 * Shows Bluetooth scan results as item rows with each device's name and PN. When a saved record
 * matches the device's PN, it also shows a status text and icons chosen from that record's state
 * code. The record list is read from SharedPreferences under "pn_list" on every bind, so records
 * saved elsewhere show up on the next bind. Because rows are recycled, convert first calls
 * resetStateViews to put the status views back to a snapshot of their first-seen values. Then it
 * applies only the changes the matched state needs.
 */
package com.calmeto.smartvalue.ble;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.ble.constant.BtParseInfo;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.device.add.NetWorkFailInfo;
import com.calmeto.smartvalue.util.SharedPreferencesUtils;

import java.util.List;

public class BleDeviceAdapter extends BaseQuickAdapter<BtParseInfo, BaseViewHolder> {

    private Context mContext;

    /**
     * Snapshot of the status views as first seen, taken once by resetStateViews;
     * mStateDefaultsRead makes sure it is taken only on the first call. The icon is stored as a
     * ConstantState so each reset builds a fresh Drawable rather than sharing one instance across
     * rows.
     */
    private boolean mStateDefaultsRead;
    private CharSequence mDefaultStateText;
    private ColorStateList mDefaultStateColor;
    private int mDefaultStateVisibility;
    private int mDefaultImgStateVisibility;
    private Drawable.ConstantState mDefaultStateIcon;


    public BleDeviceAdapter(Context context, List<BtParseInfo> data) {
        super(R.layout.item_ble_device, data);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BtParseInfo bleDevice) {
        // Read again on each bind. A null or empty list takes the first branch.
        List<NetWorkFailInfo> pnBeanList = SharedPreferencesUtils.getBeanData(mContext, "pn_list", NetWorkFailInfo.class);
        resetStateViews(baseViewHolder);
        // With no saved records, the status text and badge are hidden and the add-device icon is
        // shown.
        if (pnBeanList == null || pnBeanList.size() == 0) {
            baseViewHolder.setGone(R.id.tv_device_state, true);
            baseViewHolder.setGone(R.id.img_state, true);
            baseViewHolder.setImageDrawable(R.id.img_device_state, ContextCompat.getDrawable(mContext, R.mipmap.icon_ble_add_device));
        } else {
            // Only the first record whose pnCode equals the device's PN applies. If no record
            // matches, the reset defaults stay.
            for (int i = 0; i < pnBeanList.size(); i++) {
                if (bleDevice.getLocalPN().equals(pnBeanList.get(i).pnCode)) {
                    // State 4 hides the status text, and states 3 and 4 hide the img_state badge.
                    // For example, state 3 shows the add_yes text in color_5B8FF9 with the confirm
                    // icon but no badge. States 1 and 2 change only the text. Any other code
                    // changes only visibility.
                    baseViewHolder.setGone(R.id.tv_device_state, pnBeanList.get(i).state == 4);
                    baseViewHolder.setGone(R.id.img_state, pnBeanList.get(i).state == 4 || pnBeanList.get(i).state == 3);
                    if (pnBeanList.get(i).state == 0) {
                        baseViewHolder.setText(R.id.tv_device_state, mContext.getString(R.string.add_device_not_device));
                        baseViewHolder.setImageDrawable(R.id.img_device_state, ContextCompat.getDrawable(mContext, R.mipmap.icon_add_device_not_device_confirm));
                    } else if (pnBeanList.get(i).state == 1) {
                        baseViewHolder.setText(R.id.tv_device_state, mContext.getString(R.string.collector_bt_router));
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
        baseViewHolder.setText(R.id.tv_device_name, bleDevice.getLocalName());
        baseViewHolder.setText(R.id.tv_mac_address_detail, bleDevice.getLocalPN());
    }

    /**
     * Restores the status text, its color, both visibilities and the device icon from the
     * snapshot. Without this, a recycled row would keep, say, the blue text or the hidden badge of
     * the device it showed before.
     */
    private void resetStateViews(BaseViewHolder holder) {
        TextView stateText = holder.getView(R.id.tv_device_state);
        View stateImg = holder.getView(R.id.img_state);
        ImageView deviceStateImg = holder.getView(R.id.img_device_state);
        if (!mStateDefaultsRead) {
            mStateDefaultsRead = true;
            mDefaultStateText = stateText.getText();
            mDefaultStateColor = stateText.getTextColors();
            mDefaultStateVisibility = stateText.getVisibility();
            mDefaultImgStateVisibility = stateImg.getVisibility();
            Drawable icon = deviceStateImg.getDrawable();
            mDefaultStateIcon = icon == null ? null : icon.getConstantState();
        }
        stateText.setText(mDefaultStateText);
        stateText.setTextColor(mDefaultStateColor);
        stateText.setVisibility(mDefaultStateVisibility);
        stateImg.setVisibility(mDefaultImgStateVisibility);
        deviceStateImg.setImageDrawable(mDefaultStateIcon == null ? null : mDefaultStateIcon.newDrawable(mContext.getResources()));
    }
}
