/*
 * Shows alarm records as cards in a RecyclerView. The list and two flags drive it: isTdp picks one
 * of two item layouts when a holder is created, and isOverLook picks the follow control's text and
 * icon on every bind. setDeviceHolder fills each field, writing "--" for empty or zero values, and
 * maps level and handle to a status label, a background and colors. It then attaches whichever
 * click listeners are set. Listeners sit in public fields that are read when a row is bound, so
 * they reach only rows bound after they are set.
 */
package com.calmeto.smartvalue.monitoring.device.details.device_alarm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.smartvalue.R;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.AlarmItemInfo;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.EmptyUtil;

import java.util.ArrayList;

public class DeviceAlarmAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows and to read strings and colors for every bind.
     */
    private Context mContext;
    /**
     * Set only by the four-argument constructor and read in onCreateViewHolder, so an adapter uses
     * one layout for all its rows.
     */
    private boolean isTdp = false;
    //数据源
    private ArrayList<AlarmItemInfo> dataList;
    //把默认选中设置为未选中
    private boolean isOverLook = false;
    //声明接口对象
    public OnRecyclerItemClickListener mOnItemClickLitener;
    /**
     * These public fields may be set directly or through the setters below; either way a listener
     * reaches a row only when that row is next bound.
     */
    public OnFollowClickListener mOnFollowClickLitener;
    public OnDeleteClickListener mOnDeleteClickLitener;
    public OnCoverageLayoutClickListener mOnCoverageLayoutClickLitener;

    /**
     * Keeps the caller's list itself, so later changes to it appear once a notify call redraws the
     * rows; isTdp stays false here.
     */
    public DeviceAlarmAdapter(Context mContext, ArrayList<AlarmItemInfo> list, boolean isOverLook) {
        this.mContext = mContext;
        this.dataList = list;
        this.isOverLook = isOverLook;
    }

    public DeviceAlarmAdapter(Context mContext, ArrayList<AlarmItemInfo> list, boolean isOverLook, boolean isTdp) {
        this.mContext = mContext;
        this.dataList = list;
        this.isOverLook = isOverLook;
        this.isTdp = isTdp;
    }

    /**
     * Replaces the list and the follow flag together, then redraws every row, because the flag
     * changes the follow control on all rows.
     */
    public void setDataListType(ArrayList<AlarmItemInfo> deviceDatasBeans, boolean isFollowList) {
        this.dataList = deviceDatasBeans;
        this.isOverLook = isFollowList;
        notifyDataSetChanged();
    }

    /**
     * Both layouts yield the same holder type, so both must contain every id DeviceViewHolder
     * binds.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //设置布局文件
        View inflate = LayoutInflater.from(this.mContext).inflate(isTdp ? R.layout.item_tdp_device_alarm_layout :
                R.layout.item_device_alarm_layout, parent, false);
        return new DeviceViewHolder(inflate);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below relies on holders coming from onCreateViewHolder, which only creates
        // DeviceViewHolder.
        if (holder != null) {
            setDeviceHolder((DeviceViewHolder) holder, position);
        }
    }

    private void setDeviceHolder(DeviceViewHolder holder, int position) {
        // The flag applies to all rows. When true, the follow control shows is_china_113 and the
        // un-overlook icon. When false, it shows the layout's alarm_ignore and overlook icon, so a
        // row bound before under the other flag does not keep them.
        if (isOverLook) {
            holder.tvOverlookAlarm.setText(mContext.getString(R.string.is_china_113));
            holder.ivOverlookAlarm.setImageResource(R.mipmap.icon_un_overlook_alarm);
        } else {
            holder.tvOverlookAlarm.setText(mContext.getString(R.string.alarm_ignore));
            holder.ivOverlookAlarm.setImageResource(R.mipmap.icon_overlook_alarm);
        }
        // Each text field below falls back to "--" when its value is empty, so a recycled row
        // never keeps the previous record's text.
        holder.tvAlarmDescription.setText(EmptyUtil.isEmpty(dataList.get(position).desc) ? "--" : dataList.get(position).desc);
        // A time needs a value that is both non-empty and non-zero. For example, gts of 0 shows
        // "--", while any other value is turned into its decimal string and formatted with
        // DateUtil.formatModel1. The end time treats cts the same way.
        holder.tvStartTime.setText(!EmptyUtil.isEmpty(dataList.get(position).gts) && dataList.get(position).gts != 0L ? DateUtil.strFormatTimeStr(String.valueOf(dataList.get(position).gts), DateUtil.formatModel1) : "--");
        holder.tvEndTime.setText(!EmptyUtil.isEmpty(dataList.get(position).cts) && dataList.get(position).cts != 0L ? DateUtil.strFormatTimeStr(String.valueOf(dataList.get(position).cts), DateUtil.formatModel1) : "--");
        holder.tvAlarmCodeNum.setText(EmptyUtil.isEmpty(dataList.get(position).code) ? "--" : dataList.get(position).code);
        holder.tvInverterNum.setText(EmptyUtil.isEmpty(dataList.get(position).sn) ? "--" : dataList.get(position).sn);
        holder.tvDeviceName.setText(!EmptyUtil.isEmpty(dataList.get(position).alias) ? dataList.get(position).alias : "--");
        // Levels 0, 1 and 2 each have an unhandled label with its own background and a handled
        // label with the shared grey background. Unhandled rows get skin colors and handled rows
        // get fixed colors. A level outside 0 to 2 matches no case, so the status label and colors
        // keep whatever this holder last showed.
        switch (dataList.get(position).level) {
            case 0:
                if (dataList.get(position).handle) { //已处理
                    holder.tvType.setText(mContext.getString(R.string.is_china_115));
                    holder.tvType.setBackgroundResource(R.drawable.bg_b6bbb8_4dp_status);
                    setItemTextColor(holder, false);
                } else { //未处理
                    holder.tvType.setText(mContext.getString(R.string.is_china_114));
                    holder.tvType.setBackgroundResource(R.drawable.bg_remind_status);
                    setItemTextColor(holder, true);
                }
                break;
            case 1:
                if (dataList.get(position).handle) { //已处理
                    holder.tvType.setText(mContext.getString(R.string.is_china_118));
                    holder.tvType.setBackgroundResource(R.drawable.bg_b6bbb8_4dp_status);
                    setItemTextColor(holder, false);
                } else { //未处理
                    holder.tvType.setText(mContext.getString(R.string.is_china_117));
                    holder.tvType.setBackgroundResource(R.drawable.bg_fault_status);
                    setItemTextColor(holder, true);
                }
                break;
            case 2:
                if (dataList.get(position).handle) { //已处理
                    holder.tvType.setText(mContext.getString(R.string.is_china_116));
                    holder.tvType.setBackgroundResource(R.drawable.bg_b6bbb8_4dp_status);
                    setItemTextColor(holder, false);
                } else { //未处理
                    holder.tvType.setText(mContext.getString(R.string.is_china_18));
                    holder.tvType.setBackgroundResource(R.drawable.bg_malfunction_status);
                    setItemTextColor(holder, true);
                }
                break;
        }
        //判断是否设置了监听器，两种监听器都是由用户进行设置的
        if (mOnItemClickLitener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time, not at bind time, so a row that moved since
                // binding reports where it is now. The callback receives clCoverageLayout, not the
                // clicked itemView.
                int position1 = holder.getLayoutPosition();
                //条目内部控件触发条目的监听的暴露
                mOnItemClickLitener.onItemClick(holder.clCoverageLayout, position1);
            });
            holder.itemView.setOnLongClickListener(v -> {
                // A long press reports through onItemLongClick with the same current position.
                int position1 = holder.getLayoutPosition();
                //条目内部控件触发条目的监听的暴露
                mOnItemClickLitener.onItemLongClick(holder.clCoverageLayout, position1);
                // Returning true consumes the long press, so the normal click does not also fire.
                return true;
            });
        }
        //判断是否设置了OnCoverageLayout，两种监听器都是由用户进行设置的
        if (mOnCoverageLayoutClickLitener != null) {
            //为ItemView设置监听器
            holder.clCoverageLayout.setOnClickListener(v -> {
                // Set only when a coverage listener exists; clicks on the coverage layout itself
                // are reported here.
                int position1 = holder.getLayoutPosition();
                //条目内部控件触发条目的监听的暴露
                mOnCoverageLayoutClickLitener.onItemClick(holder.clCoverageLayout, position1);
            });
        }
        //判断是否设置了监听器，两种监听器都是由用户进行设置的
        if (mOnFollowClickLitener != null) {
            //为ItemView设置监听器
            holder.ivOverlookAlarm.setOnClickListener(v -> {
                // The icon and the text report to the same callback and pass the text view, so the
                // caller can change its label after a follow action.
                int position1 = holder.getLayoutPosition();
                //条目内部控件触发条目的监听的暴露
                mOnFollowClickLitener.onItemClick(holder.clCoverageLayout, holder.tvOverlookAlarm, position1);
            });
            holder.tvOverlookAlarm.setOnClickListener(v -> {
                int position1 = holder.getLayoutPosition();
                //条目内部控件触发条目的监听的暴露
                mOnFollowClickLitener.onItemClick(holder.clCoverageLayout, holder.tvOverlookAlarm, position1);
            });
        }

    }

    /**
     * Only forwards to updateItemBgSkin; true means the unhandled style.
     */
    private void setItemTextColor(DeviceViewHolder holder, boolean isBg) {
        updateItemBgSkin(holder, isBg);
    }

    /**
     * Builds two pooled skin builders: one with the Item_bg background and On_surface text, the
     * other with On_surface_variant text. When isBg is true the text views take skin attributes,
     * so their colors follow the active skin. When it is false they get fixed color resources. In
     * both cases the card background comes from the first builder, and both builders are released
     * at the end.
     */
    private void updateItemBgSkin(DeviceViewHolder holder, boolean isBg) {
        QMUISkinValueBuilder firmBuilder = QMUISkinValueBuilder.acquire();
        firmBuilder.background(R.attr.Item_bg);
        firmBuilder.textColor(R.attr.On_surface);
        QMUISkinValueBuilder firmTextWhiteBuilder = QMUISkinValueBuilder.acquire();
        firmTextWhiteBuilder.textColor(R.attr.On_surface_variant);
        if (isBg) {
            QMUISkinHelper.setSkinValue(holder.tvAlarmDescription, firmBuilder);
            QMUISkinHelper.setSkinValue(holder.tvAlarmCodeName, firmBuilder);
            QMUISkinHelper.setSkinValue(holder.tvAlarmCodeNum, firmBuilder);
            QMUISkinHelper.setSkinValue(holder.tvInverterName, firmBuilder);
            QMUISkinHelper.setSkinValue(holder.tvInverterNum, firmBuilder);
            QMUISkinHelper.setSkinValue(holder.tvDeviceName, firmBuilder);
            QMUISkinHelper.setSkinValue(holder.tvStartTime, firmTextWhiteBuilder);
            QMUISkinHelper.setSkinValue(holder.tvSeparator, firmTextWhiteBuilder);
            QMUISkinHelper.setSkinValue(holder.tvEndTime, firmTextWhiteBuilder);
        } else {
            // Handled rows use fixed color resources: one for the two time fields and another for
            // the remaining texts.
            holder.tvAlarmDescription.setTextColor(mContext.getColor(R.color.color_757776));
            holder.tvStartTime.setTextColor(mContext.getColor(R.color.color_8c928e));
            holder.tvEndTime.setTextColor(mContext.getColor(R.color.color_8c928e));
            holder.tvAlarmCodeNum.setTextColor(mContext.getColor(R.color.color_757776));
            holder.tvInverterNum.setTextColor(mContext.getColor(R.color.color_757776));
            holder.tvDeviceName.setTextColor(mContext.getColor(R.color.color_757776));
            holder.tvSeparator.setTextColor(mContext.getColor(R.color.color_757776));
            holder.tvAlarmCodeName.setTextColor(mContext.getColor(R.color.color_757776));
            holder.tvInverterName.setTextColor(mContext.getColor(R.color.color_757776));
        }
        // Applied for handled and unhandled rows alike, so every card keeps the skin background.
        QMUISkinHelper.setSkinValue(holder.clAllDeviceLayout, firmBuilder);
        // Released only after the last setSkinValue call, since the pool may hand these builders
        // out again.
        firmBuilder.release();
        firmTextWhiteBuilder.release();
    }

    /**
     *  * 设置item的监听事件的接口
     */
    public interface OnRecyclerItemClickListener {
        /**
         *  * 接口中的点击每一项的实现方法，参数自己定义
         *  *
         *  * @param view 点击的item的视图
         *  * @param pos   点击的item的位置
         */
        void onItemClick(ConstraintLayout view, int pos);

        /**
         * Fired when the whole row is long-pressed; the adapter consumes the press.
         */
        void onItemLongClick(ConstraintLayout view, int pos);
    }

    /**
     *  * 对外暴露设置item的方法
     *  *
     *  * @param evenListener
     */
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener evenListener) {
        // Replaces any earlier listener; it affects rows bound from now on.
        mOnItemClickLitener = evenListener;
    }

    /**
     *  * 设置iCoverageLayout的监听事件的接口
     */
    public interface OnCoverageLayoutClickListener {
        /**
         *  * 接口中的点击每一项的实现方法，参数自己定义
         *  *
         *  * @param pConstraintLayout 点击的item的视图
         *  * @param pos   点击的item的位置
         */
        void onItemClick(ConstraintLayout pConstraintLayout, int pos);
    }

    public void setCoverageLayoutClickListener(OnCoverageLayoutClickListener evenListener) {
        // Like the item listener, this reaches only rows bound after the call.
        mOnCoverageLayoutClickLitener = evenListener;
    }

    /**
     *  * 设置FollowText的监听事件的接口
     */
    public interface OnFollowClickListener {
        /**
         *  * 接口中的点击每一项的实现方法，参数自己定义
         *  *
         *  * @param pConstraintLayout 点击的item的视图
         *  * @param pos   点击的item的位置
         */
        void onItemClick(ConstraintLayout pConstraintLayout, TextView textView, int pos);
    }

    public void setFollowClickListener(OnFollowClickListener evenListener) {
        mOnFollowClickLitener = evenListener;
    }

    /**
     *  * 设置删除的监听事件的接口
     */
    public interface OnDeleteClickListener {
        /**
         *  * 接口中的点击每一项的实现方法，参数自己定义
         *  *
         *  * @param pConstraintLayout 点击的item的视图
         *  * @param pos   点击的item的位置
         */
        void onItemClick(ConstraintLayout pConstraintLayout, TextView textView, int pos);
    }

    public void setDeleteClickListener(OnDeleteClickListener evenListener) {
        mOnDeleteClickLitener = evenListener;
    }

    @Override
    public int getItemCount() {
        // Counts whichever list was passed in last, so the count changes with setDataListType.
        return dataList.size();
    }

    /**
     * Holds the fifteen views of one row, filled by ButterKnife.bind in the constructor, so they
     * are usable as soon as the holder exists.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_all_device)
        ConstraintLayout clAllDeviceLayout;
        @BindView(R.id.cl_coverage)
        ConstraintLayout clCoverageLayout;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_alarm_description)
        TextView tvAlarmDescription;
        @BindView(R.id.iv_time_logo)
        ImageView ivTimeLogo;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_separator)
        TextView tvSeparator;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_alarm_code_name)
        TextView tvAlarmCodeName;
        @BindView(R.id.tv_alarm_code_num)
        TextView tvAlarmCodeNum;
        @BindView(R.id.tv_inverter_name)
        TextView tvInverterName;
        @BindView(R.id.tv_inverter_num)
        TextView tvInverterNum;
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;
        @BindView(R.id.iv_overlook_alarm)
        ImageView ivOverlookAlarm;
        @BindView(R.id.tv_overlook_alarm)
        TextView tvOverlookAlarm;

        DeviceViewHolder(View itemView) {
            super(itemView);
            // Every annotated id must be present in the inflated layout, or binding throws and the
            // row cannot be created.
            ButterKnife.bind(this, itemView);
        }
    }
}
