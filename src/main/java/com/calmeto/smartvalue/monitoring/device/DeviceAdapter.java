/*
 * Binds a list of device items to item_device_layout rows and forwards taps to four optional
 * listeners. onBindViewHolder fills the texts and picture, maps deviceStatus to a label and
 * background, shows the cover when the item is selected, and sets fresh click handlers on every
 * bind. Each listener receives the cover layout, mFrom as id and the row's position at the moment
 * of the tap. The list is held by reference, so the caller edits its own list and then calls
 * setDataListType or a notify method.
 */
package com.calmeto.smartvalue.monitoring.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.BitmapUtil;
import com.selrivia.datalibrary.DeviceListInfo;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.ArrayList;

/**
 * Device rows (item_device_layout, the same row the datalogger list shows under a datalogger):
 * name, type, SN, PN and the status label. A selected row shows its cover with the follow and
 * delete actions. mFrom is handed back to the listeners as their id (2: a datalogger's devices).
 * One row layout serves every list type and the TDP look alike.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's list itself, not a copy; changes to it show after a notify.
     */
    private ArrayList<DeviceListInfo.DeviceItemInfo> mData;
    /**
     * Fixed at construction and handed back as id with every click.
     */
    private final int mFrom;
    private OnRecyclerItemClickListener mOnItemClickListener;
    private OnCoverageLayoutClickListener mOnCoverageLayoutClickListener;
    private OnFollowClickListener mOnFollowClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;

    public DeviceAdapter(Context context, ArrayList<DeviceListInfo.DeviceItemInfo> data, int type, int from, boolean isTdp) {
        this.context = context;
        this.mData = data;
        this.mFrom = from;
    }

    /**
     * Replaces the list reference and redraws every row; passing the same list again just redraws
     * it.
     */
    public void setDataListType(ArrayList<DeviceListInfo.DeviceItemInfo> data, int type) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_device_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeviceListInfo.DeviceItemInfo item = mData.get(position);
        // The stored imgUrl goes through BitmapUtil.getImgUrl before GlideUtil loads it, with
        // icon_device as the last argument.
        GlideUtil.loadImage(holder.ivDevice, BitmapUtil.getImgUrl(item.imgUrl), R.mipmap.icon_device);
        holder.tvDeviceName.setText(item.deviceName);
        holder.tvTrade.setText(item.deviceType);
        holder.tvSnNum.setText(item.sn);
        holder.tvPnNum.setText(item.pn);
        // Each status code picks a label string and a background drawable: 0 bg_offline_status, 1
        // bg_normal_status, 2 bg_alarms_status, 3 bg_await_status, 4 bg_remind_status.
        switch (item.deviceStatus) {
            case 0:
                holder.tvType.setText(context.getString(R.string.is_china_14));
                holder.tvType.setBackgroundResource(R.drawable.bg_offline_status);
                break;
            case 1:
                holder.tvType.setText(context.getString(R.string.is_china_13));
                holder.tvType.setBackgroundResource(R.drawable.bg_normal_status);
                break;
            case 2:
                holder.tvType.setText(context.getString(R.string.is_china_18));
                holder.tvType.setBackgroundResource(R.drawable.bg_alarms_status);
                break;
            case 3:
                holder.tvType.setText(context.getString(R.string.is_china_17));
                holder.tvType.setBackgroundResource(R.drawable.bg_await_status);
                break;
            case 4:
                holder.tvType.setText(context.getString(R.string.is_china_15));
                holder.tvType.setBackgroundResource(R.drawable.bg_remind_status);
                break;
            // Other values set neither, so a recycled row keeps the label and background of the
            // item it showed before.
            default:
                break;
        }
        // The cover follows the item's selected flag; GONE also takes it out of the layout.
        holder.clCoverageLayout.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        // Handlers are set again on every bind; they read getAdapterPosition at tap time, so the
        // position reported is the row's current one, or -1 (NO_POSITION) while the row is being
        // removed.
        holder.clAllDevice.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.clCoverageLayout, mFrom, holder.getAdapterPosition());
            }
        });
        // Returning true consumes the long press, so no click follows it.
        holder.clAllDevice.setOnLongClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemLongClick(holder.clCoverageLayout, mFrom, holder.getAdapterPosition());
            }
            return true;
        });
        holder.clCoverageLayout.setOnClickListener(v -> {
            if (mOnCoverageLayoutClickListener != null) {
                mOnCoverageLayoutClickListener.onItemClick(holder.clCoverageLayout, mFrom, holder.getAdapterPosition());
            }
        });
        // Icon and text share one handler, so a tap on either makes the same call; the text view
        // is passed along with the cover.
        View.OnClickListener follow = v -> {
            if (mOnFollowClickListener != null) {
                mOnFollowClickListener.onItemClick(holder.clCoverageLayout, holder.tvFollow, mFrom, holder.getAdapterPosition());
            }
        };
        holder.ivFollow.setOnClickListener(follow);
        holder.tvFollow.setOnClickListener(follow);
        View.OnClickListener delete = v -> {
            if (mOnDeleteClickListener != null) {
                mOnDeleteClickListener.onItemClick(holder.clCoverageLayout, holder.tvDelete, mFrom, holder.getAdapterPosition());
            }
        };
        holder.ivDelete.setOnClickListener(delete);
        holder.tvDelete.setOnClickListener(delete);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up each row's views once, when the row is created; onBindViewHolder only fills them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ConstraintLayout clAllDevice;
        final ImageView ivDevice;
        final TextView tvDeviceName;
        final TextView tvType;
        final TextView tvTrade;
        final TextView tvSnNum;
        final TextView tvPnNum;
        final ConstraintLayout clCoverageLayout;
        final ImageView ivFollow;
        final TextView tvFollow;
        final ImageView ivDelete;
        final TextView tvDelete;

        ViewHolder(View view) {
            super(view);
            clAllDevice = view.findViewById(R.id.cl_all_device);
            ivDevice = view.findViewById(R.id.iv_device);
            tvDeviceName = view.findViewById(R.id.tv_device_name);
            tvType = view.findViewById(R.id.tv_type);
            tvTrade = view.findViewById(R.id.tv_trade);
            tvSnNum = view.findViewById(R.id.tv_sn_num);
            tvPnNum = view.findViewById(R.id.tv_pn_num);
            clCoverageLayout = view.findViewById(R.id.cl_coverage);
            ivFollow = view.findViewById(R.id.iv_follow);
            tvFollow = view.findViewById(R.id.tv_follow);
            ivDelete = view.findViewById(R.id.iv_delete);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }

    /**
     * id is the adapter's mFrom and position the adapter position at the tap.
     */
    public interface OnRecyclerItemClickListener {
        void onItemClick(ConstraintLayout clCoverageLayout, int id, int position);

        void onItemLongClick(ConstraintLayout clCoverageLayout, int id, int position);
    }

    public interface OnCoverageLayoutClickListener {
        void onItemClick(ConstraintLayout clCoverageLayout, int id, int position);
    }

    public interface OnFollowClickListener {
        void onItemClick(ConstraintLayout clCoverageLayout, TextView tvFollow, int id, int position);
    }

    public interface OnDeleteClickListener {
        void onItemClick(ConstraintLayout clCoverageLayout, TextView tvDelete, int id, int position);
    }

    /**
     * Each setter replaces the previous listener; null turns that tap off, as every handler checks
     * for null first.
     */
    public void setRecyclerItemClickListener(OnRecyclerItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setCoverageLayoutClickListener(OnCoverageLayoutClickListener listener) {
        this.mOnCoverageLayoutClickListener = listener;
    }

    public void setFollowClickListener(OnFollowClickListener listener) {
        this.mOnFollowClickListener = listener;
    }

    public void setDeleteClickListener(OnDeleteClickListener listener) {
        this.mOnDeleteClickListener = listener;
    }
}
