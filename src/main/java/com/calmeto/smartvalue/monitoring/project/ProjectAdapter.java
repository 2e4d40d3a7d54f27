/*
 * Feeds a RecyclerView of project records and draws each one as a big or a small card, chosen by a
 * mode value. onCreateViewHolder inflates one of two layouts, and onBindViewHolder casts the
 * holder and calls setBigHolder or setSmallHolder. Those apply skin attributes, load the image,
 * fill the text and status badge, and attach whichever click listeners the host has registered.
 * The m-prefixed fields are shared scratch space that each bind overwrites, so they only reflect
 * the last row bound. Listeners must be set before rows bind, since a bind attaches only those
 * that are non-null then.
 */
package com.calmeto.smartvalue.monitoring.project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.BitmapUtil;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive typed as RecyclerView.ViewHolder and are
 * cast in onBindViewHolder.
 */
public class ProjectAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflation and for string and color lookups throughout binding.
     */
    private Context mContext;

    /**
     * Held by reference as given. getItemCount and the binders read it directly, so it must not be
     * null, and outside changes to it show only after a notify call.
     */
    private ArrayList<ProjectParamsInfo.RecordsBean> dataList;

    /**
     * Public fields, so assigning them directly has the same effect as calling the setters below.
     */
    public OnBigRecyclerItemClickListener mOnBigItemClickLitener;
    public OnBigCoverageLayoutClickListener mOnBigCoverageLayoutClickLitener;
    public OnBigFollowClickListener mOnBigFollowClickLitener;
    public OnBigNavigationClickListener mOnBigNavigationClickLitener;
    public OnBigDeleteClickListener mOnBigDeleteClickLitener;

    public OnSmallRecyclerItemClickListener mOnSmallItemClickLitener;
    public OnSmallCoverageLayoutClickListener mOnSmallCoverageLayoutClickLitener;
    public OnSmallFollowClickListener mOnSmallFollowClickLitener;
    public OnSmallDeleteClickListener mOnSmallDeleteClickLitener;

    /**
     * Display mode. 0 selects the big layout and any other value the small one;
     * onCreateViewHolder, onBindViewHolder and getItemViewType all read it.
     */
    private int mType = 0;
    int itemBusinessId = 1;
    String itemBusinessIdName = "";

    int mTradeType = 0;
    String mTradeTypeName = "";

    String mDeviceNum = "";

    /**
     * Status code of the row bound last, which drives the badge switch.
     */
    int mDataType = 0;

    /**
     * Scratch texts for the four stat slots. Labels and counts are refilled on every bind, but
     * nothing in this class reassigns the unit texts or the third slot, so those views get the
     * initial empty string.
     */
    String mOne = "";
    String mOneNum = "";
    String mOneUnit = "";
    String mTwo = "";
    String mTwoNum = "";
    String mTwoUnit = "";
    String mThree = "";
    String mThreeNum = "";
    String mThreeUnit = "";
    String mFour = "";
    String mFourNum = "";
    String mFourUnit = "";

    /**
     * list is kept as given, and type sets the mode described on mType.
     */
    public ProjectAdapter(Context context, ArrayList<ProjectParamsInfo.RecordsBean> list, int type) {
        mContext = context;
        dataList = list;
        this.mType = type;
    }

    /**
     * Replaces both the list and the mode, then notifyDataSetChanged rebinds every row. Because
     * getItemViewType follows mType, a mode switch makes the RecyclerView create holders of the
     * new layout rather than reuse old ones.
     */
    public void setDataListType(ArrayList<ProjectParamsInfo.RecordsBean> list, int type) {
        dataList = list;
        this.mType = type;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read. The layout comes from mType, which matches what getItemViewType
        // reported.
        RecyclerView.ViewHolder holder;
        if (mType == 0){
            holder = new BigViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_project_big_layout, parent, false));
        }else {
            holder = new SmallViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.item_project_small_layout, parent, false));
        }
        return holder;
    }

    /**
     * The cast relies on the holder having been created under the same mode. getItemViewType keys
     * holders by mode, so recycled holders of the old layout are not handed back here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (mType == 0){
            setBigHolder((BigViewHolder) holder, position);
        }else {
            setSmallHolder((SmallViewHolder) holder, position);
        }
    }

    /**
     * Fills a big row from dataList at position, in this order: skin, image, overlay, stat slots,
     * address, badge and listeners. Every visibility and text is set on each bind because the
     * holder may have shown another record before.
     */
    private void setBigHolder(BigViewHolder holder, final int position){
        updateBigItemBgSkin(holder);

        // position must lie inside dataList, or get throws.
        final ProjectParamsInfo.RecordsBean bean = dataList.get(position);

        GlideUtil.loadImage(holder.ivDevice, BitmapUtil.getImgUrl(bean.img), R.drawable.bg_item_small);
        // The overlay follows bean.selected on each bind, so a recycled view never keeps the
        // previous row's selection.
        if (bean.selected)
            holder.clCoverageLayout.setVisibility(View.VISIBLE);
        else
            holder.clCoverageLayout.setVisibility(View.GONE);

        // These fields are shared by all rows and hold only this row's values until the next bind.
        mDataType = bean.status;

        mTradeType = bean.itemType;
        mTradeTypeName = bean.itemTypeName;
        // Prefixing with an empty string turns the value into text for setText; a count of 12
        // becomes "12".
        mDeviceNum = "" + bean.deviceCount;

        // Hides the third slot and the unit views of slots one, two and four, so only the online,
        // warning and offline counts show.
        holder.llThree.setVisibility(View.GONE);

        holder.tvOneUnit.setVisibility(View.GONE);
        holder.tvTwoUnit.setVisibility(View.GONE);
        holder.tvFourUnit.setVisibility(View.GONE);

        mOne = mContext.getString(R.string.zai_xian_device);
        mOneNum = "" + bean.deviceOnline;
        holder.tvOneUnit.setVisibility(View.GONE);

        mTwo = mContext.getString(R.string.gao_jin_device);
        mTwoNum = "" + bean.deviceWarning;
        holder.tvTwoUnit.setVisibility(View.GONE);

        mFour = mContext.getString(R.string.li_xian_device);
        mFourNum = "" + bean.deviceOffline;

        holder.tvTrade.setText(mTradeTypeName);
        holder.tvDeviceNum.setText(mDeviceNum);
        holder.tvProjectName.setText(bean.itemName);
        // Falls back to "--" when EmptyUtils.isEmpty reports the address empty, and puts the
        // is_china_124 string in front of it.
        holder.tvAddress.setText(mContext.getString(R.string.is_china_124) + (EmptyUtils.isEmpty(bean.address) ? "--" : bean.address));
        holder.tvNavigation.setText(mContext.getString(R.string.is_china_123));

        holder.tvOne.setText(mOne);
        holder.tvOneNum.setText(mOneNum);
        holder.tvOneUnit.setText(mOneUnit);
        holder.tvTwo.setText(mTwo);
        // The warning count is compared as text. "0" gets calmeto_green_primary_neutral10,
        // anything else color_DD3730; a deviceWarning of 3 gives "3" in color_DD3730. This runs
        // after the skin step set On_surface on the same view.
        if (!mTwoNum.equals("0"))
            holder.tvTwoNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_DD3730));
        else
            holder.tvTwoNum.setTextColor(ContextCompat.getColor(mContext, R.color.calmeto_green_primary_neutral10));
        holder.tvTwoNum.setText(mTwoNum);
        holder.tvTwoUnit.setText(mTwoUnit);
        holder.tvThree.setText(mThree);
        holder.tvThreeNum.setText(mThreeNum);
        holder.tvThreeUnit.setText(mThreeUnit);
        holder.tvFour.setText(mFour);
        holder.tvFourNum.setText(mFourNum);
        holder.tvFourUnit.setText(mFourUnit);

        // Maps the status code to badge text and background. Code 4 uses a different string than
        // in the small layout. Any code not listed leaves the badge as the recycled view last had
        // it.
        switch (mDataType) {
            case 0:             //离线 Offline
                holder.tvType.setText(mContext.getString(R.string.is_china_14));
                holder.tvType.setBackgroundResource(R.drawable.bg_offline_status);
                break;
            case 1:
                holder.tvType.setText(mContext.getString(R.string.is_china_13));
                holder.tvType.setBackgroundResource(R.drawable.bg_normal_status);
                break;
            case 3:
                holder.tvType.setText(mContext.getString(R.string.is_china_17));
                holder.tvType.setBackgroundResource(R.drawable.bg_normal_status);
                break;
            case 4:             //告警 Alarms
                holder.tvType.setText(mContext.getString(R.string.bao_jing));
                holder.tvType.setBackgroundResource(R.drawable.bg_alarms_status);
                break;
            case 5:
                holder.tvType.setText(mContext.getString(R.string.is_china_18));
                holder.tvType.setBackgroundResource(R.drawable.bg_alarms_status);
                break;
            case 7:
                holder.tvType.setText(mContext.getString(R.string.is_china_16));
                holder.tvType.setBackgroundResource(R.drawable.bg_remind_status);
                break;
            default:
                break;
        }

        // Attached only if registered when this row binds. Each lambda keeps the position from
        // bind time, so changes to dataList need a rebind before clicks report current indices.
        if (mOnBigItemClickLitener != null) {
            holder.clAllProject.setOnClickListener(view -> mOnBigItemClickLitener.onBigItemClick(holder.clCoverageLayout, position));
            // Returning false leaves the long press unconsumed, so Android also delivers a click
            // on release and both callbacks run.
            holder.clAllProject.setOnLongClickListener(view -> {
                mOnBigItemClickLitener.onBigItemLongClick(holder.clCoverageLayout, position);
                return false;
            });
        }
        if (mOnBigCoverageLayoutClickLitener != null) {
            // Taps on the overlay go to their own listener, with the same overlay view and
            // position as an item click.
            holder.clCoverageLayout.setOnClickListener(view -> mOnBigCoverageLayoutClickLitener.onBigItemClick(holder.clCoverageLayout, position));
        }
        if (mOnBigDeleteClickLitener != null) {
            // The delete callback gets the overlay as well as the delete view.
            holder.tvDelete.setOnClickListener(view -> mOnBigDeleteClickLitener.onBigItemClick(holder.clCoverageLayout, holder.tvDelete, position));
        }
        if (mOnBigNavigationClickLitener != null) {
            // Only the big layout has navigation; the callback receives the navigation container
            // and tvNavigation.
            holder.tvNavigation.setOnClickListener(view -> mOnBigNavigationClickLitener.onBigItemClick(holder.rlAllLayoutNavigation, holder.tvNavigation, position));
        }
    }

    /**
     * Fills a small row. It follows the same steps as setBigHolder, but there is no address and no
     * navigation.
     */
    private void setSmallHolder(SmallViewHolder holder, final int position){
        updateSmallItemBgSkin(holder);

        ProjectParamsInfo.RecordsBean bean = dataList.get(position);

        GlideUtil.loadImage(holder.ivDevice, BitmapUtil.getImgUrl(bean.img), R.drawable.bg_item_small);
        if (bean.selected)
            holder.clCoverageLayout.setVisibility(View.VISIBLE);
        else
            holder.clCoverageLayout.setVisibility(View.GONE);

        // Overwrites the same shared scratch fields as setBigHolder.
        mDataType = bean.status;

        mTradeType = bean.itemType;
        mTradeTypeName = bean.itemTypeName;
        mDeviceNum = "" + bean.deviceCount;

        holder.llThree.setVisibility(View.GONE);

        holder.tvOneUnit.setVisibility(View.GONE);
        holder.tvTwoUnit.setVisibility(View.GONE);
        holder.tvFourUnit.setVisibility(View.GONE);

        mOne = mContext.getString(R.string.zai_xian_device);
        mOneNum = "" + bean.deviceOnline;

        mTwo = mContext.getString(R.string.gao_jin_device);
        mTwoNum = "" + bean.deviceWarning;

        mFour = mContext.getString(R.string.li_xian_device);
        mFourNum = "" + bean.deviceOffline;

        holder.tvTrade.setText(mTradeTypeName);
        holder.tvDeviceNum.setText(mDeviceNum);
        holder.tvProjectName.setText(bean.itemName);

        holder.tvOne.setText(mOne);
        holder.tvOneNum.setText(mOneNum);
        holder.tvOneUnit.setText(mOneUnit);
        holder.tvTwo.setText(mTwo);
        if (!mTwoNum.equals("0"))
            holder.tvTwoNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_DD3730));
        else
            holder.tvTwoNum.setTextColor(ContextCompat.getColor(mContext, R.color.calmeto_green_primary_neutral10));
        holder.tvTwoNum.setText(mTwoNum);
        holder.tvTwoUnit.setText(mTwoUnit);
        holder.tvThree.setText(mThree);
        holder.tvThreeNum.setText(mThreeNum);
        holder.tvThreeUnit.setText(mThreeUnit);
        holder.tvFour.setText(mFour);
        holder.tvFourNum.setText(mFourNum);
        holder.tvFourUnit.setText(mFourUnit);

        // Codes 0, 1, 3, 4, 5 and 7 are mapped here. Any other code leaves the badge as the reused
        // view had it.
        switch (mDataType) {
            case 0:             //离线 Offline
                holder.tvType.setText(mContext.getString(R.string.is_china_14));
                holder.tvType.setBackgroundResource(R.drawable.bg_offline_status);
                break;
            case 1:
                holder.tvType.setText(mContext.getString(R.string.is_china_13));
                holder.tvType.setBackgroundResource(R.drawable.bg_normal_status);
                break;
            case 3:
                holder.tvType.setText(mContext.getString(R.string.is_china_17));
                holder.tvType.setBackgroundResource(R.drawable.bg_normal_status);
                break;
            case 4:             //告警 Alarms
                holder.tvType.setText(mContext.getString(R.string.is_china_15));
                holder.tvType.setBackgroundResource(R.drawable.bg_alarms_status);
                break;
            case 5:
                holder.tvType.setText(mContext.getString(R.string.is_china_18));
                holder.tvType.setBackgroundResource(R.drawable.bg_alarms_status);
                break;
            case 7:
                holder.tvType.setText(mContext.getString(R.string.is_china_16));
                holder.tvType.setBackgroundResource(R.drawable.bg_remind_status);
                break;
            default:
                break;
        }

        // A small listener registered after rows have bound reaches only rows bound after that
        // point.
        if (mOnSmallItemClickLitener != null) {
            holder.clAllProject.setOnClickListener(view -> mOnSmallItemClickLitener.onSmallItemClick(holder.clCoverageLayout, position));
            holder.clAllProject.setOnLongClickListener(view -> {
                mOnSmallItemClickLitener.onSmallItemLongClick(holder.clCoverageLayout, position);
                return false;
            });
        }
        if (mOnSmallCoverageLayoutClickLitener != null) {
            holder.clCoverageLayout.setOnClickListener(view -> mOnSmallCoverageLayoutClickLitener.onSmallItemClick(holder.clCoverageLayout, position));
        }
        if (mOnSmallDeleteClickLitener != null) {
            holder.tvDelete.setOnClickListener(view -> mOnSmallDeleteClickLitener.onSmallItemClick(holder.clCoverageLayout, holder.tvDelete, position));
        }
    }

    class BigViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cl_all_project)
        ConstraintLayout clAllProject;
        @BindView(R.id.rl_top_layout)
        RelativeLayout rlTopLayout;
        @BindView(R.id.iv_device)
        ImageView ivDevice;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_trade)
        TextView tvTrade;
        @BindView(R.id.tv_device_num)
        TextView tvDeviceNum;
        @BindView(R.id.rl_navigation_all_layout)
        RelativeLayout rlAllLayoutNavigation;
        @BindView(R.id.tv_navigation)
        TextView tvNavigation;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_one_num)
        TextView tvOneNum;
        @BindView(R.id.tv_one_unit)
        TextView tvOneUnit;
        @BindView(R.id.ll_two)
        LinearLayout llTwo;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_two_num)
        TextView tvTwoNum;
        @BindView(R.id.tv_two_unit)
        TextView tvTwoUnit;
        @BindView(R.id.ll_three)
        LinearLayout llThree;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_three_num)
        TextView tvThreeNum;
        @BindView(R.id.tv_three_unit)
        TextView tvThreeUnit;
        @BindView(R.id.ll_four)
        LinearLayout llFour;
        @BindView(R.id.tv_four)
        TextView tvFour;
        @BindView(R.id.tv_four_num)
        TextView tvFourNum;
        @BindView(R.id.tv_four_unit)
        TextView tvFourUnit;
        @BindView(R.id.cl_coverage)
        ConstraintLayout clCoverageLayout;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        BigViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for item_project_small_layout. It has no address or navigation views, and rlTopLayout
     * points at rl_img.
     */
    class SmallViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.cl_all_project)
        ConstraintLayout clAllProject;
        @BindView(R.id.rl_img)
        RelativeLayout rlTopLayout;
        @BindView(R.id.iv_device)
        ImageView ivDevice;
        @BindView(R.id.tv_device_num)
        TextView tvDeviceNum;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_trade)
        TextView tvTrade;

        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_one_num)
        TextView tvOneNum;
        @BindView(R.id.tv_one_unit)
        TextView tvOneUnit;

        @BindView(R.id.ll_two)
        LinearLayout llTwo;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_two_num)
        TextView tvTwoNum;
        @BindView(R.id.tv_two_unit)
        TextView tvTwoUnit;

        @BindView(R.id.ll_three)
        LinearLayout llThree;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_three_num)
        TextView tvThreeNum;
        @BindView(R.id.tv_three_unit)
        TextView tvThreeUnit;

        @BindView(R.id.ll_four)
        LinearLayout llFour;
        @BindView(R.id.tv_four)
        TextView tvFour;
        @BindView(R.id.tv_four_num)
        TextView tvFourNum;
        @BindView(R.id.tv_four_unit)
        TextView tvFourUnit;

        @BindView(R.id.cl_coverage)
        ConstraintLayout clCoverageLayout;
        @BindView(R.id.tv_delete)
        TextView tvDelete;


        SmallViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Applies QMUI skin values with two builders, each taken by acquire and given back by release
     * after its last setSkinValue call. The first gives clAllProject the Item_bg background and
     * the Outline text color to the labels and units. The second gives On_surface text to the four
     * count views.
     */
    private void updateBigItemBgSkin(BigViewHolder holder) {
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        builder.background(R.attr.Item_bg);
        builder.textColor(R.attr.Outline);

        QMUISkinHelper.setSkinValue(holder.clAllProject, builder);

        QMUISkinHelper.setSkinValue(holder.tvOne, builder);
        QMUISkinHelper.setSkinValue(holder.tvOneUnit, builder);

        QMUISkinHelper.setSkinValue(holder.tvTwo, builder);
        QMUISkinHelper.setSkinValue(holder.tvTwoUnit, builder);

        QMUISkinHelper.setSkinValue(holder.tvThree, builder);
        QMUISkinHelper.setSkinValue(holder.tvThreeUnit, builder);

        QMUISkinHelper.setSkinValue(holder.tvFour, builder);
        QMUISkinHelper.setSkinValue(holder.tvFour, builder);
        builder.release();

        QMUISkinValueBuilder builder1 = QMUISkinValueBuilder.acquire();
        builder1.textColor(R.attr.On_surface);
        QMUISkinHelper.setSkinValue(holder.tvOneNum, builder1);
        QMUISkinHelper.setSkinValue(holder.tvTwoNum, builder1);
        QMUISkinHelper.setSkinValue(holder.tvThreeNum, builder1);
        QMUISkinHelper.setSkinValue(holder.tvFourNum, builder1);
        builder1.release();
    }


    /**
     * Like updateBigItemBgSkin but with no background attribute, and tvProjectName also gets
     * On_surface text.
     */
    private void updateSmallItemBgSkin(SmallViewHolder holder) {
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        builder.textColor(R.attr.Outline);

        QMUISkinHelper.setSkinValue(holder.clAllProject, builder);

        QMUISkinHelper.setSkinValue(holder.tvOne, builder);
        QMUISkinHelper.setSkinValue(holder.tvOneUnit, builder);

        QMUISkinHelper.setSkinValue(holder.tvTwo, builder);
        QMUISkinHelper.setSkinValue(holder.tvTwoUnit, builder);

        QMUISkinHelper.setSkinValue(holder.tvThree, builder);
        QMUISkinHelper.setSkinValue(holder.tvThreeUnit, builder);

        QMUISkinHelper.setSkinValue(holder.tvFour, builder);
        QMUISkinHelper.setSkinValue(holder.tvFour, builder);
        builder.release();

        QMUISkinValueBuilder builder1 = QMUISkinValueBuilder.acquire();
        builder1.textColor(R.attr.On_surface);
        QMUISkinHelper.setSkinValue(holder.tvProjectName, builder1);

        QMUISkinHelper.setSkinValue(holder.tvOneNum, builder1);
        QMUISkinHelper.setSkinValue(holder.tvTwoNum, builder1);
        QMUISkinHelper.setSkinValue(holder.tvThreeNum, builder1);
        QMUISkinHelper.setSkinValue(holder.tvFourNum, builder1);
        builder1.release();
    }

    /**
     * Callbacks for big rows. Each receives the overlay view, plus the bound position from bind
     * time.
     */
    public interface OnBigRecyclerItemClickListener {
        void onBigItemClick(ConstraintLayout coverageLayout, int position);
        void onBigItemLongClick(ConstraintLayout coverageLayout, int position);
    }

    public interface OnBigCoverageLayoutClickListener {
        void onBigItemClick(ConstraintLayout coverageLayout, int position);
    }

    public interface OnBigFollowClickListener {
        void onBigItemClick(ConstraintLayout coverageLayout, TextView follow, int position);
    }

    /**
     * Receives the navigation container and tvNavigation instead of the overlay.
     */
    public interface OnBigNavigationClickListener {
        void onBigItemClick(RelativeLayout navigationLayout, TextView navigation, int position);
    }

    public interface OnBigDeleteClickListener {
        void onBigItemClick(ConstraintLayout coverageLayout, TextView delete, int position);
    }

    public void setBigRecyclerItemClickListener(OnBigRecyclerItemClickListener mOnBigItemClickLitener) {
        this.mOnBigItemClickLitener = mOnBigItemClickLitener;
    }

    public void setBigCoverageLayoutClickListener(OnBigCoverageLayoutClickListener mOnBigCoverageLayoutClickLitener) {
        this.mOnBigCoverageLayoutClickLitener = mOnBigCoverageLayoutClickLitener;
    }

    public void setBigFollowClickListener(OnBigFollowClickListener mOnBigFollowClickLitener) {
        this.mOnBigFollowClickLitener = mOnBigFollowClickLitener;
    }

    public void setBigDeleteClickListener(OnBigDeleteClickListener mOnBigDeleteClickLitener) {
        this.mOnBigDeleteClickLitener = mOnBigDeleteClickLitener;
    }

    public void setBigNavigationClickListener(OnBigNavigationClickListener mOnBigNavigationClickLitener) {
        this.mOnBigNavigationClickLitener = mOnBigNavigationClickLitener;
    }

    public interface OnSmallRecyclerItemClickListener {
        void onSmallItemClick(ConstraintLayout coverageLayout, int position);
        void onSmallItemLongClick(ConstraintLayout coverageLayout, int position);
    }

    public interface OnSmallCoverageLayoutClickListener {
        void onSmallItemClick(ConstraintLayout coverageLayout, int position);
    }

    public interface OnSmallFollowClickListener {
        void onSmallItemClick(ConstraintLayout coverageLayout, TextView follow, int position);
    }

    public interface OnSmallDeleteClickListener {
        void onSmallItemClick(ConstraintLayout coverageLayout, TextView delete, int position);
    }

    public void setSmallRecyclerItemClickListener(OnSmallRecyclerItemClickListener mOnSmallItemClickLitener) {
        this.mOnSmallItemClickLitener = mOnSmallItemClickLitener;
    }

    public void setSmallCoverageLayoutClickListener(OnSmallCoverageLayoutClickListener mOnSmallCoverageLayoutClickLitener) {
        this.mOnSmallCoverageLayoutClickLitener = mOnSmallCoverageLayoutClickLitener;
    }

    public void setSmallFollowClickListener(OnSmallFollowClickListener mOnSmallFollowClickLitener) {
        this.mOnSmallFollowClickLitener = mOnSmallFollowClickLitener;
    }

    public void setSmallDeleteClickListener(OnSmallDeleteClickListener mOnSmallDeleteClickLitener) {
        this.mOnSmallDeleteClickLitener = mOnSmallDeleteClickLitener;
    }

    /**
     * Returns 0 in big mode and 1 otherwise, the same for every position, which keeps recycled
     * holders apart by mode.
     */
    @Override
    public int getItemViewType(int position) {
        return mType == 0 ? 0 : 1;
    }

    /**
     * Size of the held list, which therefore must not be null.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
