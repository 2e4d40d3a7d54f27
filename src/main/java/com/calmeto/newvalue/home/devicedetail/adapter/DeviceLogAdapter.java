/*
 * Binds device operation log entries to rows showing time, user, a result line, a content line led
 * by a localized type label, and an icon that opens a DeviceLogPopWindow. Rows are recycled, so
 * convert first restores the result color and icon visibility saved on the row's first bind, then
 * applies only what the current entry needs. The operation type value drives the result and
 * content wording and indexes the logger_type array.
 */
package com.calmeto.newvalue.home.devicedetail.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.newvalue.home.devicedetail.bean.DeviceLogInfo;
import com.calmeto.newvalue.home.devicedetail.widget.DeviceLogPopWindow;
import com.calmeto.smartvalue.R;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class DeviceLogAdapter extends BaseQuickAdapter<DeviceLogInfo, BaseViewHolder> {

    private Context context;

    public DeviceLogAdapter(Context context, List<DeviceLogInfo> list) {
        super(R.layout.item_device_log, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceLogInfo deviceLogInfo) {
        holder.setText(R.id.tv_item_time, deviceLogInfo.getOperationTime());
        // The content line reads loggerType[type - 1], so type 1 takes element 0. A type below 1
        // or past the array's length throws ArrayIndexOutOfBoundsException.
        String[] loggerType = context.getResources().getStringArray(R.array.logger_type);
        holder.setText(R.id.tv_item_log_user, deviceLogInfo.getUserName());

        TextView resultView = holder.getView(R.id.tv_item_result);
        // The first bind stores the layout's own text colors under the view id as tag key. Later
        // binds restore them here, so red set for an earlier failure does not carry into a reused
        // row.
        if (resultView.getTag(R.id.tv_item_result) == null) {
            resultView.setTag(R.id.tv_item_result, resultView.getTextColors());
        }
        resultView.setTextColor((ColorStateList) resultView.getTag(R.id.tv_item_result));
        holder.setText(R.id.tv_item_result, "");
        // A failure, unless type 3, is shown in red as result and reason joined by "-". Otherwise,
        // type 2 shows result-reason, type 3 leaves the field empty and every other type shows the
        // result alone.
        if ("失败".equals(deviceLogInfo.getOperationResult())) {
            if (deviceLogInfo.getOperationTypeVal() == 3) {
                //类型3不设置结果
            } else {
                holder.setTextColor(R.id.tv_item_result, ContextCompat.getColor(this.context, com.calmeto.base.R.color.color_DD3730));
                holder.setText(R.id.tv_item_result, deviceLogInfo.getOperationResult() + "-" + deviceLogInfo.getResultReason());
            }

        } else {
            if (deviceLogInfo.getOperationTypeVal() == 2) {
                holder.setText(R.id.tv_item_result, deviceLogInfo.getOperationResult() + "-" + deviceLogInfo.getResultReason());
            } else if (deviceLogInfo.getOperationTypeVal() == 3) {
                //类型3不设置结果
            } else {
                holder.setText(R.id.tv_item_result, deviceLogInfo.getOperationResult());
            }
        }

        ImageView view = holder.itemView.findViewById(R.id.iv_device_log);
        // The icon uses the same save-then-restore as the result color, so each bind starts at the
        // layout's visibility and only type 1 turns it visible.
        if (view.getTag(R.id.iv_device_log) == null) {
            view.setTag(R.id.iv_device_log, view.getVisibility());
        }
        view.setVisibility((Integer) view.getTag(R.id.iv_device_log));


        if (deviceLogInfo.getOperationTypeVal() == 1) {
            view.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_content, loggerType[deviceLogInfo.getOperationTypeVal() - 1] + "-" + deviceLogInfo.getOperation());
        }
        // Type 1 also reaches the final else and writes the same label-operation text again. For
        // example, type 2 with operation Set and content 5 gives loggerType[1] + "-Set\"5\"".
        if (deviceLogInfo.getOperationTypeVal() == 2) {
            holder.setText(R.id.tv_item_content, loggerType[deviceLogInfo.getOperationTypeVal() - 1] + "-" + deviceLogInfo.getOperation() + "\"" + deviceLogInfo.getContent() + "\"");

        } else if (deviceLogInfo.getOperationTypeVal() == 3) {
            holder.setText(R.id.tv_item_content, loggerType[deviceLogInfo.getOperationTypeVal() - 1] + "-" + deviceLogInfo.getContent());
        } else {
            holder.setText(R.id.tv_item_content, loggerType[deviceLogInfo.getOperationTypeVal() - 1] + "-" + deviceLogInfo.getOperation());
        }
        // The listener is set on every bind, so a click shows the entry now in this row. Because
        // the popup is destroyed on dismiss, each click builds a new one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceLogPopWindow popWindow = new DeviceLogPopWindow(context, deviceLogInfo.getOptionalLabel(), deviceLogInfo.getOperation() + "-" + deviceLogInfo.getContent());
                new XPopup.Builder(context).isViewMode(false).isDestroyOnDismiss(true).asCustom(popWindow).show();
            }
        });
    }
}
