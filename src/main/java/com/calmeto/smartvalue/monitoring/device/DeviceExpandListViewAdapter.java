/*
 * Feeds an ExpandableListView with two levels of rows: each group is one DataCollectorItemInfo
 * from groupArray, and its children are the entries of that item's mDeviceDataTwo list. Counts,
 * items and views are all read from groupArray by position, and setDataListType swaps in a new
 * list and triggers a redraw. getGroupView and getChildView inflate a layout only when no recycled
 * view is handed in, keep the looked-up subviews in a holder stored as the view's tag, then fill
 * icons, labels and status badges from the item. Click handlers come from the set...Listener
 * methods and are attached to a row only while it is being bound, so a listener must be set before
 * rows are drawn for those rows to react.
 */
package com.calmeto.smartvalue.monitoring.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.BitmapUtil;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.selrivia.datalibrary.DataCollectorInfo;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.ArrayList;

public class DeviceExpandListViewAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference, not copied, and every count and lookup indexes into it by position, so
     * changes made to this list elsewhere need a notifyDataSetChanged to reach the screen.
     */
    private ArrayList<DataCollectorInfo.DataCollectorItemInfo> groupArray;
    // 声明自定义的接口
    public OnRecyclerItemClickListener mOnItemClickLitener;
    /**
     * Each listener field stays null until its setter is called; a row gets a handler only if the
     * field is non-null when that row is bound.
     */
    public OnCoverageLayoutClickListener mOnCoverageLayoutClickLitener;
    public OnRightLayoutClickListener mOnRightLayoutClickLitener;
    public OnFollowClickListener mOnFollowClickLitener;
    public OnDeleteClickListener mOnDeleteClickLitener;

    /**
     * The list must be non-null, since getGroupCount calls size on it directly.
     */
    public DeviceExpandListViewAdapter(Context context, ArrayList<DataCollectorInfo.DataCollectorItemInfo> groupArray) {
        this.context = context;
        this.groupArray = groupArray;
    }


    /**
     * Replaces the whole list and calls notifyDataSetChanged so the list view asks again for
     * counts and views; a null list here makes the next getGroupCount throw.
     */
    public void setDataListType(ArrayList<DataCollectorInfo.DataCollectorItemInfo> groupArray) {
        this.groupArray = groupArray;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupArray.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose mDeviceDataTwo is empty reports zero children and expands to nothing; a
        // null mDeviceDataTwo throws here instead.
        return groupArray.get(groupPosition).mDeviceDataTwo.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupArray.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupArray.get(groupPosition).mDeviceDataTwo.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, so an id names whichever item sits at that position now, not a
        // particular collector.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are the index within the group, so the first child of every group has id 0;
        // hasStableIds returning false tells the list not to rely on ids across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout params on the XML root are not resolved
            // against the list; the GroupViewHolder constructor also stores itself as the view's
            // tag.
            convertView = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_data_collector_layout, null);
            groupViewHolder = new GroupViewHolder(convertView);
        } else {
            // The tag was set by the GroupViewHolder constructor when this view was first
            // inflated.
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Set on every bind because a recycled view may still show the arrow of the group it
        // displayed before.
        if (isExpanded) {
            groupViewHolder.ivArrow.setImageResource(R.mipmap.icon_up_arrow);
        } else {
            groupViewHolder.ivArrow.setImageResource(R.mipmap.icon_down_arrow);
        }

        // The selected flag shows the cover layout that holds the delete controls; both branches
        // set visibility so a reused view drops the state of its previous group.
        if (groupArray.get(groupPosition).selected)
            groupViewHolder.clCoverageLayout.setVisibility(View.VISIBLE);
        else
            groupViewHolder.clCoverageLayout.setVisibility(View.GONE);
        GlideUtil.loadImage(groupViewHolder.ivDetaCollector, groupArray.get(groupPosition).img, R.mipmap.icon_data_collector);
        if (groupArray == null || groupArray.size() == 0) {

        } else {
            // ToolUtil.getWifiNum turns the item's signal into a level, and levels 0 to 5 each
            // pick their own icon. Any other level matches no case, so ivWifiSignal keeps whatever
            // image it already had, which on a reused view is an earlier group's icon.
            int num = ToolUtil.getWifiNum(groupArray.get(groupPosition).signal);
            switch (num) {
                case 0:
                    groupViewHolder.ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_0);
                    break;
                case 1:
                    groupViewHolder.ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_1);
                    break;
                case 2:
                    groupViewHolder.ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_2);
                    break;
                case 3:
                    groupViewHolder.ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_3);
                    break;
                case 4:
                    groupViewHolder.ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_4);
                    break;
                case 5:
                    groupViewHolder.ivWifiSignal.setImageResource(R.mipmap.icon_wifi_signal_5);
                    break;
            }
            String alias = groupArray.get(groupPosition).alias;
            // Only a null alias falls back to pn; an alias that is present, even an empty one, is
            // shown as is.
            groupViewHolder.tvDetaCollectorName.setText(alias == null ? groupArray.get(groupPosition).pn : alias);
            // Status 0 and 1 each set both the label and its background; any other value leaves
            // the badge as the view last had it.
            switch (groupArray.get(groupPosition).status) {
                case 0:
                    groupViewHolder.tvType.setText(context.getString(R.string.is_china_108));
                    groupViewHolder.tvType.setBackgroundResource(R.drawable.bg_normal_status);
                    break;
                case 1:
                    groupViewHolder.tvType.setText(context.getString(R.string.is_china_14));
                    groupViewHolder.tvType.setBackgroundResource(R.drawable.bg_offline_status);
                    break;
            }
            // A null transmissionMode shows "--", while pn on the next line is passed as is.
            groupViewHolder.tvTrade.setText(groupArray.get(groupPosition).transmissionMode == null ? "--" : groupArray.get(groupPosition).transmissionMode);
            groupViewHolder.tvPnNum.setText(groupArray.get(groupPosition).pn);
            // String.valueOf keeps setText on its text overload; an int passed straight in would
            // be read as a string resource id.
            groupViewHolder.tvDeviceNum.setText(String.valueOf(groupArray.get(groupPosition).currentLoad));

            // Handlers are set again on each bind, so the captured groupPosition and holder always
            // match the group this view now shows. The row layout takes the tap itself, and the
            // receiver gets the cover, the arrow and the position to act on.
            if (mOnItemClickLitener != null) {
                groupViewHolder.llAllDetaCollector.setOnClickListener(view -> mOnItemClickLitener.onItemClick(groupViewHolder.clCoverageLayout, groupViewHolder.ivArrow, groupPosition));
                // Returning false leaves the long press unconsumed, so lifting the finger
                // afterwards can still fire the click handler set above.
                groupViewHolder.llAllDetaCollector.setOnLongClickListener(v -> {
                    mOnItemClickLitener.onItemLongClick(groupViewHolder.clCoverageLayout, groupPosition, -1);
                    return false;
                });
            }

            // The right-hand area exists only on group rows and reports just the group position.
            if (mOnRightLayoutClickLitener != null) {
                groupViewHolder.llRightLayout.setOnClickListener(view -> mOnRightLayoutClickLitener.onItemClick(groupViewHolder.llRightLayout, groupPosition));
            }

            // The cover shown for selected groups is itself clickable and hands back the same
            // cover view it was tapped on.
            if (mOnCoverageLayoutClickLitener != null) {
                groupViewHolder.clCoverageLayout.setOnClickListener(view -> mOnCoverageLayoutClickLitener.onItemClick(groupViewHolder.clCoverageLayout, groupPosition, -1));
            }

            if (mOnDeleteClickLitener != null) {
                // The icon and the text fire the same delete call; group rows also pass their
                // arrow so the receiver can reach it.
                groupViewHolder.ivDelete.setOnClickListener(view -> mOnDeleteClickLitener.onItemClick(groupViewHolder.clCoverageLayout, groupViewHolder.tvDelete, groupViewHolder.ivArrow, groupPosition, -1));
                groupViewHolder.tvDelete.setOnClickListener(view -> mOnDeleteClickLitener.onItemClick(groupViewHolder.clCoverageLayout, groupViewHolder.tvDelete, groupViewHolder.ivArrow, groupPosition, -1));
            }
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            // Same inflate-or-reuse pattern as getGroupView, with the child layout and a
            // ChildViewHolder tag.
            convertView = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.item_device_layout, null);
            childViewHolder = new ChildViewHolder(convertView);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // BitmapUtil.getImgUrl turns the child's imgUrl into the value passed to GlideUtil, with
        // icon_device as the mipmap argument.
        GlideUtil.loadImage(childViewHolder.ivDevice, BitmapUtil.getImgUrl(groupArray.get(groupPosition).mDeviceDataTwo.get(childPosition).imgUrl), R.mipmap.icon_device);

        if (groupArray == null || groupArray.size() == 0) {

        } else {
            // These four fields go to setText unchanged; a null value shows as empty text.
            childViewHolder.tvDeviceName.setText(groupArray.get(groupPosition).mDeviceDataTwo.get(childPosition).deviceName);
            childViewHolder.tvTrade.setText(groupArray.get(groupPosition).mDeviceDataTwo.get(childPosition).deviceType);
            childViewHolder.tvSnNum.setText(groupArray.get(groupPosition).mDeviceDataTwo.get(childPosition).sn);
            childViewHolder.tvPnNum.setText(groupArray.get(groupPosition).mDeviceDataTwo.get(childPosition).pn);

            // Codes here differ from the group's: 0 gets the offline label and background that a
            // group gets for 1, and 1 gets the normal background. Values 0 to 4 each set a label
            // and background; any other value leaves the previous badge on a reused view.
            switch (groupArray.get(groupPosition).mDeviceDataTwo.get(childPosition).deviceStatus) {
                case 0:
                    childViewHolder.tvType.setText(context.getString(R.string.is_china_14));
                    childViewHolder.tvType.setBackgroundResource(R.drawable.bg_offline_status);
                    break;
                case 1:
                    childViewHolder.tvType.setText(context.getString(R.string.is_china_13));
                    childViewHolder.tvType.setBackgroundResource(R.drawable.bg_normal_status);
                    break;
                case 2:
                    childViewHolder.tvType.setText(context.getString(R.string.is_china_18));
                    childViewHolder.tvType.setBackgroundResource(R.drawable.bg_alarms_status);
                    break;
                case 3:
                    childViewHolder.tvType.setText(context.getString(R.string.is_china_17));
                    childViewHolder.tvType.setBackgroundResource(R.drawable.bg_await_status);
                    break;
                case 4:
                    childViewHolder.tvType.setText(context.getString(R.string.is_china_15));
                    childViewHolder.tvType.setBackgroundResource(R.drawable.bg_remind_status);
                    break;
            }
            if (mOnItemClickLitener != null) {
                // Child taps go to onChildItemClick rather than onItemClick, with the child's own
                // cover and both indices.
                childViewHolder.clAllDevice.setOnClickListener(view -> mOnItemClickLitener.onChildItemClick(childViewHolder.clCoverageLayout, groupPosition, childPosition));
                childViewHolder.clAllDevice.setOnLongClickListener(v -> {
                    // The group and the child index are passed, as for the delete.
                    mOnItemClickLitener.onItemLongClick(childViewHolder.clCoverageLayout, groupPosition, childPosition);
                    return false;
                });
            }

            if (mOnCoverageLayoutClickLitener != null) {
                // Same cover handler as for groups, but with the real child index instead of -1.
                childViewHolder.clCoverageLayout.setOnClickListener(view -> mOnCoverageLayoutClickLitener.onItemClick(childViewHolder.clCoverageLayout, groupPosition, childPosition));
            }

            if (mOnDeleteClickLitener != null) {
                // Child rows pass null for the arrow, since only group rows have one.
                childViewHolder.ivDelete.setOnClickListener(view -> mOnDeleteClickLitener.onItemClick(childViewHolder.clCoverageLayout, childViewHolder.tvDelete, null, groupPosition, childPosition));
                childViewHolder.tvDelete.setOnClickListener(view -> mOnDeleteClickLitener.onItemClick(childViewHolder.clCoverageLayout, childViewHolder.tvDelete, null, groupPosition, childPosition));
            }
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list treat every child as selectable, so its own child handling
        // is not blocked.
        return true;
    }

    /**
     * Caches the findViewById results for one group row so that rebinding a recycled view skips
     * the lookups.
     */
    public static class GroupViewHolder {
        public LinearLayout llAllDetaCollector;
        public ImageView ivDetaCollector;
        public ImageView ivWifiSignal;
        public TextView tvDetaCollectorName;
        public TextView tvType;
        public TextView tvTrade;
        public TextView tvPnNum;
        public LinearLayout llRightLayout;
        public TextView tvDeviceNum;
        public ImageView ivArrow;

        public ConstraintLayout clCoverageLayout;
        public ImageView ivDelete;
        public TextView tvDelete;

        public GroupViewHolder(View view) {
            this.llAllDetaCollector = view.findViewById(R.id.ll_all_deta_collector);
            this.ivDetaCollector = view.findViewById(R.id.iv_deta_collector);
            this.ivWifiSignal = view.findViewById(R.id.iv_wifi_signal);
            this.tvDetaCollectorName = view.findViewById(R.id.tv_deta_collector_name);
            this.tvType = view.findViewById(R.id.tv_type);
            this.tvTrade = view.findViewById(R.id.tv_trade);
            this.tvPnNum = view.findViewById(R.id.tv_pn_num);
            this.llRightLayout = view.findViewById(R.id.ll_right_layout);
            this.tvDeviceNum = view.findViewById(R.id.tv_device_num);
            this.ivArrow = view.findViewById(R.id.iv_arrow);

            // cl_coverage, iv_delete and tv_delete are also used in the child layout; each lookup
            // searches only within the view it is given, so the ids do not clash.
            this.clCoverageLayout = view.findViewById(R.id.cl_coverage);
            this.ivDelete = view.findViewById(R.id.iv_delete);
            this.tvDelete = view.findViewById(R.id.tv_delete);
            // group 的根布局 的item 即 GroupViewHolder 和 view 进行绑定
            view.setTag(this);
        }
    }

    /**
     * Caches the child-row subviews; the follow views are looked up here too, alongside the delete
     * ones.
     */
    public static class ChildViewHolder {
        public ConstraintLayout clAllDevice;
        public ImageView ivDevice;
        public TextView tvDeviceName;
        public TextView tvType;
        public TextView tvTrade;
        public TextView tvSnNum;
        public TextView tvPnNum;

        public ConstraintLayout clCoverageLayout;
        public ImageView ivFollow;
        public TextView tvFollow;
        public ImageView ivDelete;
        public TextView tvDelete;

        public ChildViewHolder(View view) {
            this.clAllDevice = view.findViewById(R.id.cl_all_device);
            this.ivDevice = view.findViewById(R.id.iv_device);
            this.tvDeviceName = view.findViewById(R.id.tv_device_name);
            this.tvType = view.findViewById(R.id.tv_type);
            this.tvTrade = view.findViewById(R.id.tv_trade);
            this.tvSnNum = view.findViewById(R.id.tv_sn_num);
            this.tvPnNum = view.findViewById(R.id.tv_pn_num);

            this.clCoverageLayout = view.findViewById(R.id.cl_coverage);
            this.ivFollow = view.findViewById(R.id.iv_follow);
            this.tvFollow = view.findViewById(R.id.tv_follow);
            this.ivDelete = view.findViewById(R.id.iv_delete);
            this.tvDelete = view.findViewById(R.id.tv_delete);
            // child 的根布局 的item 即 childViewHolder 和 view 进行绑定
            view.setTag(this);
        }
    }


    /**
     * onItemClick serves group rows and onChildItemClick child rows, while onItemLongClick serves
     * both and tells them apart by childPosition.
     */
    public interface OnRecyclerItemClickListener {
        void onItemClick(ConstraintLayout clCoverageLayout, ImageView ivArrow, int position); //ivArrow 当前是数据采集器 传值进去

        /** childPosition is -1 for group rows. */
        void onItemLongClick(ConstraintLayout clCoverageLayout, int groupPosition, int childPosition);

        void onChildItemClick(ConstraintLayout clCoverageLayout, int groupPosition, int childPosition);
    }

    public interface OnCoverageLayoutClickListener {
        /** childPosition is -1 for group rows. */
        void onItemClick(ConstraintLayout clCoverageLayout, int groupPosition, int childPosition);
    }

    /**
     * Fired only from group rows, with the right-hand layout and the group position.
     */
    public interface OnRightLayoutClickListener {
        void onItemClick(LinearLayout llRightLayout, int position);
    }

    public interface OnFollowClickListener {
        void onItemClick(ConstraintLayout clCoverageLayout, TextView tvFollow, int position);
    }

    public interface OnDeleteClickListener {
        /**
         * ivArrow is the group's arrow for group rows and null for child rows; childPosition is
         * -1 for group rows.
         */
        void onItemClick(ConstraintLayout clCoverageLayout, TextView tvDelete, ImageView ivArrow, int groupPosition, int childPosition);
    }

    /**
     * A setter affects only rows bound after it is called; rows already on screen keep the
     * handlers they got, or none.
     */
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickLitener = listener;
    }

    public void setCoverageLayoutClickListener(OnCoverageLayoutClickListener listener) {
        this.mOnCoverageLayoutClickLitener = listener;
    }

    public void setRightLayoutClickListener(OnRightLayoutClickListener listener) {
        this.mOnRightLayoutClickLitener = listener;
    }

    public void setFollowClickListener(OnFollowClickListener listener) {
        this.mOnFollowClickLitener = listener;
    }

    /**
     * Like the other setters, this only stores the listener; delete handlers are wired as each row
     * is next bound.
     */
    public void setDeleteClickListener(OnDeleteClickListener listener) {
        this.mOnDeleteClickLitener = listener;
    }
}
