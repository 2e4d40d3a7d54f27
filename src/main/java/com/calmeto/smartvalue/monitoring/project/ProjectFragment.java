/*
 * Shows the project list screen: status tabs with counts, category and type dropdown filters, a
 * search box, and a RecyclerView of projects that can switch between a big and a small item
 * layout. onResume resets the dropdown arrays, clears the search text and fires presenter requests
 * by integer code. Results come back through onDataBack or onDataBackWithLoadType, which fill the
 * arrays, tab counts and the shared mData list. Filter state lives in string fields plus parentId
 * and the search text, and every list request reads them. Deleting a project needs a typed
 * confirmation, then re-runs onResume, as do several EventBus messages.
 */
package com.calmeto.smartvalue.monitoring.project;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.smartvalue.NewMainActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.device.ui.AddDeviceActivity;
import com.calmeto.smartvalue.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.smartvalue.util.BouncyHScrollView;
import com.calmeto.smartvalue.util.ConfirmDeleteDevicePopup;
import com.calmeto.smartvalue.util.MapUtils;
import com.calmeto.smartvalue.util.Popbean;
import com.calmeto.smartvalue.util.SpinnerPopwindow;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.lxj.xpopup.XPopup;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.BusinessInfo;
import com.selrivia.datalibrary.GroupListOfCreateInfo;
import com.selrivia.datalibrary.ItemTypeInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.selrivia.datalibrary.StatusStatisticsInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.SpanUtil;
import com.mivovex.utils.DebouncedClickListener;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * The page counter, recyclerView, mRefreshLayout and mPresenter used below are not declared in
 * this class, so they come from BaseMvpFragment; requests go out through mPresenter and come back
 * through the onDataBack callbacks.
 */
public class ProjectFragment extends BaseMvpFragment<ProjectModel>  {
    @BindView(R.id.tv_all_trade)
    TextView tvAllTrade;
    @BindView(R.id.iv_all_trade)
    ImageView ivAllTrade;
    @BindView(R.id.ll_all_trade)
    LinearLayout llAllTrade;
    @BindView(R.id.tv_all_type)
    TextView tvAllType;
    @BindView(R.id.iv_all_type)
    ImageView ivAllType;
    @BindView(R.id.ll_all_type)
    LinearLayout llAllType;
    @BindView(R.id.tv_project_grouping)
    TextView tvProjectGrouping;
    @BindView(R.id.iv_project_grouping)
    ImageView ivProjectGrouping;
    @BindView(R.id.ll_project_grouping)
    LinearLayout llProjectGrouping;
    @BindView(R.id.iv_cut_layout)
    ImageView ivCutLayout;
    @BindView(R.id.tv_all_state)
    TextView tvAllState;
    @BindView(R.id.tv_normal_state)
    TextView tvNormalState;
    @BindView(R.id.tv_offline_state)
    TextView tvOfflineState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.tv_warn_state)
    TextView tvWarnState;
    @BindView(R.id.mBHSV)
    BouncyHScrollView mBHSV;
    @BindView(R.id.pop_view)
    View popView;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.cl_no_data_all)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.tv_create_project)
    TextView tvCreateProject;
    @BindView(R.id.tv_nodata_title)
    TextView tvNoDataTitle;
    @BindView(R.id.tv_nodata_content)
    TextView tvNoDataContent;

    /**
     * Assigned from each status statistics response; the tab labels are built from the response
     * itself, not from this field.
     */
    private int allCount;                                       //项目总数
    /**
     * Replaced by a new instance each time setToAdapter runs, which happens on setup and on every
     * layout toggle.
     */
    private ProjectAdapter mAdapter;
    /**
     * Backing list handed to the adapter; every click listener indexes it by adapter position, so
     * it must hold the same records in the same order the adapter shows.
     */
    private ArrayList<ProjectParamsInfo.RecordsBean> mData = new ArrayList<>();
    /**
     * Passed to the adapter and to setDataListType; flipped between 0 and 1 by the iv_cut_layout
     * button.
     */
    private int mType = 0;                                          //0：列表模式大图展示；1：列表模式小图展示
    /**
     * Set to true after a successful delete; when an owner's next statistics response reports zero
     * projects, this flag makes the fragment relaunch NewMainActivity.
     */
    private boolean isDelete;                                       //判断用户是否删除项目
    /**
     * Position of the record whose delete request is in flight; toRequestData_delProject removes
     * mData at this index when the server confirms.
     */
    private int mPosition = 0;
    /**
     * Holds the container passed to the latest long-press handler; a drag on the list hides it.
     */
    ConstraintLayout mDeleteLayout;                                 //长按的item容器
    /**
     * Cast in onAttach, so the host activity must be a NewMainActivity or attaching throws
     * ClassCastException.
     */
    private NewMainActivity mContext;
    /**
     * Set from the first group in the request 86 response, or "" when there are no groups; when
     * empty, owner list requests fall back to bigInteger.
     */
    private String parentId;
    /**
     * Read from the "levelType" preference in onResume; the value "3" routes list requests through
     * code 66 like an owner account.
     */
    private String accountType;
    /**
     * Assigned only in trial mode in onResume; it is the fallback parent id used when parentId is
     * empty.
     */
    private BigInteger bigInteger;
    /**
     * Loaded from the "user_" + DEADER_USER preference; long-press selection only works while this
     * is null.
     */
    private LoginInfo loginVo;
    /**
     * Parsed from the stored user id in setUpView and sent as an extra to the details screen;
     * stays 0 if no user object is stored.
     */
    private int userId ;

    /**
     * Read from preferences in onResume; in trial mode the group lookup is skipped, and load-more
     * keeps page at 1 and replaces the list instead of appending.
     */
    private boolean IS_TRIAL_CODE;//是否是试用

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the host as a NewMainActivity for Intent, adapter and popup construction
        // throughout the class.
        mContext = (NewMainActivity) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment becomes visible, and EventBus throws if the same
        // subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Built from tradeArr and tradeDescArr only while empty, so later category responses change
     * the arrays but never add duplicates to this list.
     */
    private List<Popbean> tradeStatusList = new ArrayList<>();  //所有项目分类的list集合
    private List<Popbean> typeStatusList = new ArrayList<>();   //所有项目类型的list集合
    /**
     * tradeArr and tradeDescArr are parallel: entry i is a display name and its id string;
     * onResume seeds both with one "all" entry whose id is "".
     */
    private String[] tradeArr;                                 //所有分类状态
    private String[] tradeDescArr;                             //分类状态的值
    /**
     * Same parallel layout as the category arrays, filled from the request 64 response.
     */
    private String[] typeArr;                                   //所有类型状态
    private String[] typeDescArr;                               //类型状态的值

    /**
     * 0:分类  1：类型
     */
    private String typeIndex = "";
    /**
     * 分类 和 类型的下标
     */
    private String tvTypeIndex = "";
    /**
     * 所有项目分类的下标
     */
    private String tradeSelectIndex = "";
    /**
     * 所有项目类型的下标
     */
    private String typeSelectIndex = "";
    /**
     * 项目状态的下标
     */
    private String statusSelectIndex = "";

    private int projectGroupSelectIndex = 0;
    /**
     * Shared rotation toggle for both dropdown arrows; setAnimationRote flips it on popup open and
     * again on dismiss, so the two calls must stay paired.
     */
    private boolean isChange = false;
    /**
     * Set to null in toStatePacket so the next showPopupWindow builds a fresh popup with the
     * current list.
     */
    private SpinnerPopwindow spinnerPopwindow = null;

    /**
     * Resets all five status tabs to the variant text colour and item background, then applies the
     * primary colour to the tab at index 0 to 4 (all, normal, offline, alarm, warn); any other
     * index leaves no tab highlighted.
     */
    private void updateTabSelection(int index) {

        //所有状态
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        builder.textColor(R.attr.On_surface_variant);
        builder.background(R.attr.Item_bg);

        QMUISkinHelper.setSkinValue(tvAllState, builder);
        QMUISkinHelper.setSkinValue(tvNormalState, builder);
        QMUISkinHelper.setSkinValue(tvOfflineState, builder);
        QMUISkinHelper.setSkinValue(tvAlarmState, builder);
        QMUISkinHelper.setSkinValue(tvWarnState, builder);
        // Builders come from a pool through acquire, so each is released once its values have been
        // applied.
        builder.release();

        //选中样式
        QMUISkinValueBuilder builder3 = QMUISkinValueBuilder.acquire();
        builder3.textColor(R.attr.Primary);

        // Both dropdown labels get the primary text colour on every call, before builder3 gains a
        // background.
        QMUISkinHelper.setSkinValue(tvAllTrade, builder3);
        QMUISkinHelper.setSkinValue(tvAllType, builder3);
        // Added after the dropdown labels are styled, so only the chosen status tab receives both
        // primary text and the item background.
        builder3.background(R.attr.Item_bg);
        //设定索引
        switch (index) {
            case 0:
                QMUISkinHelper.setSkinValue(tvAllState, builder3);
                break;
            case 1:
                QMUISkinHelper.setSkinValue(tvNormalState, builder3);
                break;
            case 2:
                QMUISkinHelper.setSkinValue(tvOfflineState, builder3);
                break;
            case 3:
                QMUISkinHelper.setSkinValue(tvAlarmState, builder3);
                break;
            case 4:
                QMUISkinHelper.setSkinValue(tvWarnState, builder3);
                break;
        }

        builder3.release();

    }


    @Override
    public void setUpView() {

        // This label is set directly, unlike the category and type labels, which are filled from
        // server responses.
        tvProjectGrouping.setText("项目分组");

        llAllTrade.setOnClickListener(this::onViewClicked);
        llAllType.setOnClickListener(this::onViewClicked);
        llProjectGrouping.setOnClickListener(this::onViewClicked);
        ivCutLayout.setOnClickListener(this::onViewClicked);
        tvAllState.setOnClickListener(this::onViewClicked);
        tvNormalState.setOnClickListener(this::onViewClicked);
        tvOfflineState.setOnClickListener(this::onViewClicked);
        tvAlarmState.setOnClickListener(this::onViewClicked);
        tvWarnState.setOnClickListener(this::onViewClicked);

        // The "user_" + DEADER_USER object takes precedence; the LOGIN_USER object is only
        // consulted when it is absent.
        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (loginVo != null) {
            // Integer.parseInt throws NumberFormatException if the stored user id is not a plain
            // integer.
            userId = Integer.parseInt(loginVo.userId);
        }else {
           LoginInfo loginUser = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
           if(loginUser != null){
                userId = Integer.parseInt(loginUser.userId);
           }
        }

        initRecycler();
        setToAdapter();
        // statusSelectIndex is still "" here, so the default branch highlights the all-status tab.
        setTextViewColor(statusSelectIndex);

        updateTabSelection(0);

        //动态设置hint带图
        SpannableStringBuilder builder = SpanUtil.DrawableSpan("s" + getString(R.string.is_china_19), 0, 1, 0, 15,
                Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_search)));
        etSearchName.setHint(builder);
        // The search key triggers onListRefresh, which reads the current field text as the
        // keyword; returning true consumes the action so the keyboard does not handle it again.
        etSearchName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onListRefresh();
                return true;
            }
            return false;
        });

        // Clicks within 2500 ms of the last accepted one are dropped so the add screen is not
        // opened twice; the null check covers a fragment already detached.
        tvCreateProject.setOnClickListener(new DebouncedClickListener(2500L) {
            @Override
            public void onDebouncedClick(View v) {
               Context context =  ProjectFragment.this.getContext();
                if(context != null){
                        context.startActivity(AddDeviceActivity.getCallIntent(context));
                }

            }
        });

    }

    /**
     * 列表模式：编辑
     */
    private void setToAdapter() {
        // A new layout manager and adapter are created on every call, so toggling mType rebuilds
        // the list from mData with the chosen item layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ProjectAdapter(mContext, mData, mType);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a finger drag hides the last long-pressed container; flings
                // and programmatic scrolls do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //滑动隐藏
                    if (mDeleteLayout != null) {
                        mDeleteLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        //大图点击
        mAdapter.setBigRecyclerItemClickListener(new ProjectAdapter.OnBigRecyclerItemClickListener() {

            @Override
            public void onBigItemClick(ConstraintLayout mCoverageLayout, int position) {
                // While the item's mask is visible the tap is ignored here and handled by the
                // coverage listener instead.
                if (mCoverageLayout.getVisibility() == View.VISIBLE) return;
                // The details screen always receives a string: "0" or "1" from the record, or the
                // literal "null" when grantType is empty or another value.
                String grantType = "null";

                if (!EmptyUtil.isEmpty(mData.get(position).grantType)) {
                    if (mData.get(position).grantType == 0) {                     //拥有者(自己的项目)
                        grantType = "0";
                    } else if (mData.get(position).grantType == 1) {              //分享者(别人的项目)
                        grantType = "1";
                    }
                }
                // The full record is stored on the application object before the activity starts,
                // alongside the individual extras below.
                SmartLinkApplication.getFrameApplication().setProjectInfo(mData.get(position));
                Intent intent = new Intent();
                intent.setClass(mContext, ProjectDetailsActivity.class);
                intent.putExtra("mItemId", mData.get(position).itemId);
                intent.putExtra("itemType", mData.get(position).itemType);
                intent.putExtra("grantType", grantType);
                // Coordinates are rounded half-up to two decimals, e.g. 22.5561 becomes 22.56; if
                // either is null, neither extra is added.
                if (mData.get(position).lat != null && mData.get(position).lng != null) {   //保留两位小数
                    BigDecimal bigLatitude = mData.get(position).lat.setScale(2, BigDecimal.ROUND_HALF_UP);
                    BigDecimal bigLongitude = mData.get(position).lng.setScale(2, BigDecimal.ROUND_HALF_UP);
                    intent.putExtra("latitude", bigLatitude.doubleValue());
                    intent.putExtra("longitude", bigLongitude.doubleValue());
                }
                intent.putExtra("timeZone", mData.get(position).timeZone);            //时区
                intent.putExtra("userId", userId);

                String address = "";
                // countryArea is split on "-": with exactly four parts only the last two are
                // joined, e.g. "A-B-C-D" gives "CD"; any other count sends the whole string, and
                // an empty value sends "".
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(mData.get(position).countryArea)) {
                    String[] split = mData.get(position).countryArea.split("-");
                    if (split.length == 4){
                        address = split[2] + split[3];
                    }else {
                        address = mData.get(position).countryArea;
                    }
                }
                intent.putExtra("location", address);                      //所在的地
                startActivity(intent);

            }

            @Override
            public void onBigItemLongClick(ConstraintLayout mDeleteLayout, int position) {

                // Selection on long press needs the owner account flag, the owner delete
                // permission and no "user_" + DEADER_USER object; otherwise nothing happens.
                if(PermissionPathKt.getACCOUNT_TYPE_OWNER() && PermissionPathKt.getOWNER_MONITOR_DELETE_PROJECT() && loginVo == null){

                    // The container is stored before the grantType check, so it is kept even when
                    // the record is not selected.
                    ProjectFragment.this.mDeleteLayout = mDeleteLayout;
                    ProjectParamsInfo.RecordsBean recordsBean = mData.get(position);

                    // A record whose grantType is 0 returns here and is never marked selected.
                    if (!EmptyUtil.isEmpty(recordsBean.grantType)) {
                        if (recordsBean.grantType == 0)
                            return;
                    }

                    // Marks the record selected and redraws the whole list so the adapter can show
                    // this item's mask.
                    recordsBean.selected = true;
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

        //大图蒙版layout点击
        mAdapter.setBigCoverageLayoutClickListener((mCoverageLayout, position) -> {
            // A tap on a visible mask clears the selection and redraws, dismissing the mask.
            if (mCoverageLayout.getVisibility() == View.VISIBLE) {
                mData.get(position).selected = false;
                mAdapter.notifyDataSetChanged();
            }
        });

        //大图“关注”点击
        mAdapter.setBigFollowClickListener((mCoverageLayout, section, position) -> {
            mData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            // The follow action only clears the selection and shows a toast with the position and
            // the button label; no request is sent.
            showToast(mContext.getString(R.string.you_clicked) + position + section.getText().toString());
        });

        //大图“删除”点击
        mAdapter.setBigDeleteClickListener((mCoverageLayout, section, position) -> {
            mData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            // The selection is cleared before the confirmation popup, so cancelling the popup
            // leaves the item unselected.
            toDeleteDevicePop(position);
        });

        //大图地图导航
        mAdapter.setBigNavigationClickListener((mCoverageLayout, coverageLayoutText, position) -> {
            // Navigation is skipped when either coordinate is null; when both are exactly zero a
            // fixed fallback coordinate is used instead.
            if (mData.get(position).lat == null || mData.get(position).lng == null) return;
            LatLng latLng;
            //经纬度都为0，给一个默认的经纬度
            if (mData.get(position).lat.doubleValue() == 0.0 && mData.get(position).lng.doubleValue() == 0.0) {
                latLng = new LatLng(22.551054, 113.908574);
            } else {
                latLng = new LatLng(mData.get(position).lat.doubleValue(), mData.get(position).lng.doubleValue());
            }
            MapUtils.getInstance().toMapNavigation(mContext, latLng, mData.get(position).address);
        });

        //小图片点击
        mAdapter.setSmallRecyclerItemClickListener(new ProjectAdapter.OnSmallRecyclerItemClickListener() {
            @Override
            public void onSmallItemClick(ConstraintLayout constraintLayout, int position) {
                // Same flow as onBigItemClick for the small layout; only the order of the extras
                // differs.
                if (constraintLayout.getVisibility() == View.VISIBLE) return;

                String grantType = "null";
                if (!EmptyUtil.isEmpty(mData.get(position).grantType)) {
                    if (mData.get(position).grantType == 0) {           //拥有者(自己的项目)
                        grantType = "0";
                    } else if (mData.get(position).grantType == 1) {    //分享者(别人的项目)
                        grantType = "1";
                    }
                }
                SmartLinkApplication.getFrameApplication().setProjectInfo(mData.get(position));
                Intent intent = new Intent();
                intent.setClass(mContext, ProjectDetailsActivity.class);
                intent.putExtra("itemType", mData.get(position).itemType);
                intent.putExtra("mItemId", mData.get(position).itemId);
                intent.putExtra("grantType", grantType);
                if (mData.get(position).lat != null && mData.get(position).lng != null) {   //保留两位小数
                    BigDecimal bigLatitude = mData.get(position).lat.setScale(2, BigDecimal.ROUND_HALF_UP);
                    BigDecimal bigLongitude = mData.get(position).lng.setScale(2, BigDecimal.ROUND_HALF_UP);
                    intent.putExtra("latitude", bigLatitude.doubleValue());
                    intent.putExtra("longitude", bigLongitude.doubleValue());
                }
                intent.putExtra("timeZone", mData.get(position).timeZone);
                intent.putExtra("userId", userId);

                String address = "";
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(mData.get(position).countryArea)) {
                    String[] split = mData.get(position).countryArea.split("-");
                    if (split.length == 4){
                        address = split[2] + split[3];
                    }else {
                        address = mData.get(position).countryArea;
                    }
                }
                intent.putExtra("location", address);
                startActivity(intent);

            }

            @Override
            public void onSmallItemLongClick(ConstraintLayout constraintLayout, int position) {

                // Same permission and grantType rules as the big-layout long press.
                if(PermissionPathKt.getACCOUNT_TYPE_OWNER() && PermissionPathKt.getOWNER_MONITOR_DELETE_PROJECT() && loginVo == null){

                    ProjectFragment.this.mDeleteLayout = constraintLayout;
                    ProjectParamsInfo.RecordsBean recordsBean = mData.get(position);

                    if (!EmptyUtil.isEmpty(recordsBean.grantType)) {
                        if (recordsBean.grantType == 0)
                            return;
                    }

                    recordsBean.selected = true;
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

        //小图蒙版layout点击
        mAdapter.setSmallCoverageLayoutClickListener((mCoverageLayout, position) -> {
            // Mirrors the big-layout mask handler for small items.
            if (mCoverageLayout.getVisibility() == View.VISIBLE) {
                mData.get(position).selected = false;
                mAdapter.notifyDataSetChanged();
            }
        });

        //小图“关注”点击
        mAdapter.setSmallFollowClickListener((mCoverageLayout, section, position) -> {
            mData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            // Same toast as the big-layout follow action, but the prefix string comes from the
            // fragment's resources.
            showToast(getString(R.string.you_clicked) + position + section.getText().toString());
        });

        //小图“删除”点击
        mAdapter.setSmallDeleteClickListener((mCoverageLayout, section, position) -> {
            mData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            // Shares toDeleteDevicePop with the big layout, so mPosition handling is identical for
            // both layouts.
            toDeleteDevicePop(position);
        });

    }

    /**
     * 请输入YES，删除设备
     *
     * @param position 下标
     */
    private void toDeleteDevicePop(int position) {
        ConfirmDeleteDevicePopup confirmDeletePopup = new ConfirmDeleteDevicePopup(mContext, getString(R.string.dialog_09), getString(R.string.dialog_10));
        confirmDeletePopup.setCustomEditTextListener(content -> {
            if ("YES".equals(content)) {
                mPosition = position;
                mPresenter.getData(mContext,  67, mData.get(position).itemId);    //删除项目
            } else {
                showToast(getString(R.string.dialog_10));
            }
        });
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(true)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(confirmDeletePopup)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each run rebuilds the parallel arrays from a single "all" entry with id "", so the 63
        // and 64 handlers append to a fresh base.
        tradeArr = new String[]{getString(R.string.is_china_144)};        // 所有项目分类的名字集
        tradeDescArr = new String[]{""};                     //所有项目分类的索引值集
        typeArr = new String[]{getString(R.string.is_china_145)};        // 所有项目类型的名字集
        typeDescArr = new String[]{""};                      //所有项目类型的索引值集
        // Clearing the search box makes every request issued below use an empty keyword.
        etSearchName.setText("");
        IS_TRIAL_CODE = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        // In trial mode a fixed parent id is used and the statistics and list requests go out
        // directly; otherwise request 86 fetches the groups, and its handler sets parentId before
        // issuing the same two requests.
        if(IS_TRIAL_CODE){
            bigInteger = new BigInteger("1574951268839526402");
            mPresenter.getData(mContext,65,bigInteger, tradeSelectIndex, typeSelectIndex);    //项目状态
            initRequestData(getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
        }else {

            mPresenter.getData(mContext, 86, "");              //查询项目分组及当前分组

        }

        // A "usertype" of "2" takes the id from the "user_" + DEADER_USER object, anything else
        // from LOGIN_USER; with no id found, categories and types are not requested.
        String objectUsertype = (String) SharedPrefrenceUtils.getObject("usertype");
        accountType = (String) SharedPrefrenceUtils.getObject("levelType");
        String id = null;
        if (!StringUtils.isEmpty(objectUsertype) && objectUsertype.equals("2")) {
            LoginInfo user = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
            if (user != null) {
                id = user.userId;
            }
        } else {
           LoginInfo user = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (user != null) {
                id = user.userId;
            }
        }
        if (id != null) {
            mPresenter.getData(mContext,  63, id);   //获取所有项目分类
            mPresenter.getData(mContext,  64, id);   //获取所有项目类型
        }

    }

    /**
     * 初始请求项目列表
     * */
    public void initRequestData(String mSearchInfo, String eachTrade, String eachState, String status) {
        page = 1;
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER() || (!StringUtils.isEmpty(accountType) && accountType.equals("3"))) {    //拥有者账号 或者 分销商身份登录
            mPresenter.getDataWithLoadType(mContext, 66, 10086, page, StringUtils.isEmpty(parentId) ? bigInteger : parentId, mSearchInfo, eachTrade, eachState, status);
        } else {
            mPresenter.getDataWithLoadType(mContext, 221, 10086,  page, mSearchInfo, eachTrade, eachState, status);
        }
    }

    /**
     * 显示所有项目的popWindow
     */
    private void showPopupWindow() {
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity());
        }
        popView.setVisibility(View.VISIBLE);
        List<Popbean> list = new ArrayList<>();
        if ("0".equals(typeIndex)) {
            list.addAll(tradeStatusList);
        } else if ("1".equals(typeIndex)) {
            list.addAll(typeStatusList);
        }
        if (spinnerPopwindow == null) {
            spinnerPopwindow = new SpinnerPopwindow(mContext, list, itemClickListener, false);
        } else {
            spinnerPopwindow.setData(list);
        }
        spinnerPopwindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_translucence3)));
        spinnerPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        spinnerPopwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        //设置选中当前项
        spinnerPopwindow.setCurrentItem(tvTypeIndex);
        spinnerPopwindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        spinnerPopwindow.showAsDropDown(llAllTrade);
        //设置消失时事件
        spinnerPopwindow.setOnDismissListener(() -> {
            setAnimationRote();
            popView.setVisibility(View.GONE);
            spinnerPopwindow.dismiss();
        });
    }

    /**
     * Rotates the active dropdown's arrow to 180 or back to 0 over 500 ms, flipping isChange each
     * time; when typeIndex is neither "0" nor "1" nothing moves and isChange is unchanged.
     */
    private void setAnimationRote() {
        View allView = null;
        if ("0".equals(typeIndex)) {
            allView = ivAllTrade;
        } else if ("1".equals(typeIndex)) {
            allView = ivAllType;
        }
        if (allView != null) {
            if (isChange) {
                isChange = false;
                allView.animate().setDuration(500).rotation(0).start();
            } else {
                isChange = true;
                allView.animate().setDuration(500).rotation(180).start();
            }
        }
    }

    //具体实现方法，类似OnItemSelectedListener();
    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Instrumentation enter and end calls bracket the handler body.
            MethodInfo.onItemClickEnter(parent, position, ProjectFragment.class);
            spinnerPopwindow.dismiss();

            List<Popbean> popbeanList = null;
            TextView mTextView = null;
            if ("0".equals(typeIndex)) {
                popbeanList = tradeStatusList;
                mTextView = tvAllTrade;
            } else if ("1".equals(typeIndex)) {
                popbeanList = typeStatusList;
                mTextView = tvAllType;
            }
            spinnerPopwindow.setCurrentItem(position);
            if (popbeanList != null) {
                try {
                    // Guards against a stale position from a list that was replaced while the
                    // popup was open.
                    if (position < popbeanList.size()) {
                        if ("0".equals(typeIndex)) {
                            tradeSelectIndex = popbeanList.get(position).getDesc();
                        } else if ("1".equals(typeIndex)) {
                            typeSelectIndex = popbeanList.get(position).getDesc();
                        }
                        initRequestData(getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
                        // Unlike onListRefresh, this sends the bigInteger fallback when parentId
                        // is empty.
                        mPresenter.getData(mContext,  65, StringUtils.isEmpty(parentId) ? bigInteger : parentId, tradeSelectIndex, typeSelectIndex);

                        mTextView.setText(popbeanList.get(position).getName());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            MethodInfo.onItemClickEnd();
        }
    };

    @Override
    public void onListRefresh() {
        page = 1;
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER() || (!StringUtils.isEmpty(accountType) && accountType.equals("3"))) {    //拥有者账号 或者 分销商身份登录
            mPresenter.getDataWithLoadType(getActivity(), 66, 10010, page, StringUtils.isEmpty(parentId) ? bigInteger : parentId, getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
        } else {
            mPresenter.getData(mContext,  65, parentId, tradeSelectIndex, typeSelectIndex);
            mPresenter.getDataWithLoadType(getActivity(), 221, 10010,  page, getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
        }
        KeyboardUtils.hideSoftInput(mContext);

    }

    @Override
    public void onListLoadMore() {
        if (IS_TRIAL_CODE) {
            page = 1;
        } else {
            page++;
        }
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER() || (!StringUtils.isEmpty(accountType) && accountType.equals("3"))) {    //拥有者账号 或者 分销商身份登录
            mPresenter.getDataWithLoadType(getActivity(), 66, 10000, page, StringUtils.isEmpty(parentId) ? bigInteger : parentId, getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
        } else {
            mPresenter.getDataWithLoadType(getActivity(), 221, 10000,  page, getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
        }
        // Hides the keyboard after issuing the request, matching onListRefresh.
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public ProjectModel setModel() {
        return new ProjectModel();
    }

    @Override
    public void onDataBack(int type, Object... object) {

        switch (type) {
            case 63:         //获取所有项目分类
                toRequestData_getBusinessStatus(object[0]);
                break;
            case 64:         //获取所有项目类型
                toRequestData_getTypeStatus(object[0]);
                break;
            case 65:         //查询项目列表信息及状态统计
                toRequestData_getStatusStatistice(object[0]);
                break;
            case 67:       //删除项目
                toRequestData_delProject(object[0]);
                break;
            case 86:          //获取项目分组列表
                toRequestData_getProjectGroupList(object[0]);
                break;
            default:
                break;
        }
    }

    /**
     * On success, adds every category's name and id to the parallel arrays through
     * StringUtils.insert, builds the popup list only when it is still empty, then labels the
     * category dropdown from the current selection. On failure shows the server message, or
     * errorMessage when message is empty.
     */
    private void toRequestData_getBusinessStatus(@NotNull Object object) {
        BaseInfo<List<BusinessInfo>> baseData = (BaseInfo) object;
        if (baseData.code == 0) {
            if (baseData.data != null && baseData.data.size() >= 0) {
                for (int i = 0; i < baseData.data.size(); i++) {           // 请求接口获取所有项目分类数据
                    tradeArr = StringUtils.insert(tradeArr, baseData.data.get(i).viewName);    // 所有项目分类的名字集
                    tradeDescArr = StringUtils.insert(tradeDescArr, baseData.data.get(i).id + "");   //所有项目分类的索引值集
                }
            }
            if(tradeStatusList != null){
                if (tradeStatusList.size() < 1) {
                    appendSortData(tradeArr, tradeDescArr, tradeStatusList);
                }
                int index = 0;
                // The stored selection string is parsed as a list position, with "" and "0" both
                // meaning position 0; a non-numeric value makes parseInt throw.
                if (!EmptyUtils.isEmpty(tradeSelectIndex) && !"0".equals(tradeSelectIndex)) {
                    index = Integer.parseInt(tradeSelectIndex);
                }
                // The size check keeps the label unchanged rather than throwing when the parsed
                // position is past the end of the list.
                if (tradeStatusList.size() > index) tvAllTrade.setText(tradeStatusList.get(index).getName());
            }

        } else {
            showToast(EmptyUtils.isEmpty(baseData.message) ? baseData.errorMessage : baseData.message);
        }
    }

    /**
     * Same flow as the category handler, using itemTypeName and id to fill the type arrays and
     * label tvAllType.
     */
    private void toRequestData_getTypeStatus(@NotNull Object object) {
        BaseInfo<List<ItemTypeInfo>> baseData = (BaseInfo) object;
        if (baseData.code == 0) {
            if (baseData.data != null && baseData.data.size() >= 0) {
                for (int i = 0; i < baseData.data.size(); i++) {
                  typeArr = StringUtils.insert(typeArr,baseData.data.get(i).itemTypeName);
                  typeDescArr = StringUtils.insert(typeDescArr,baseData.data.get(i).id +"");
                }
            }
            if(typeStatusList != null){
                if (typeStatusList.size() < 1) {
                    appendSortData(typeArr, typeDescArr, typeStatusList);
                }
                int index = 0;
                if (!EmptyUtils.isEmpty(typeSelectIndex) && !"0".equals(typeSelectIndex)) {
                    index = Integer.parseInt(typeSelectIndex);
                }
                if (typeStatusList.size() > index) tvAllType.setText(typeStatusList.get(index).getName());
            }
        } else {
            showToast(EmptyUtils.isEmpty(baseData.message) ? baseData.errorMessage : baseData.message);
        }
    }


    @Override
    public void onDataBackWithLoadType(int type, int loadType, Object... object) {
        if (loadType == 10010) {
            mRefreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        }
        switch (type) {

            case 66: //获取对应条件筛选项目列表(拥有者或分销商)
            case 221: //获取对应条件筛选项目列表(其他账号)
                BaseInfo<ProjectParamsInfo> st = (BaseInfo) object[0];
                if (st.code == 0) {
                    ProjectParamsInfo data = st.data;
                    if (!EmptyUtil.isEmpty(data)) {
                        // A total of 0 swaps the list for the empty-data layout; any other total
                        // shows the list again.
                        if(data.total == 0){
                            recyclerView.setVisibility(View.GONE);
                            clNoDataLayout.setVisibility(View.VISIBLE);
                        }else {
                            recyclerView.setVisibility(View.VISIBLE);
                            clNoDataLayout.setVisibility(View.GONE);
                        }

                        List<ProjectParamsInfo.RecordsBean> list = data.records;
                        // An empty records list leaves mData untouched, so loading past the last
                        // page keeps what is already shown.
                        if (!EmptyUtil.isEmpty(list)) {
                            // Refresh (10010) and any other load type such as 10086 replace the
                            // list; load-more (10000) appends except in trial mode, where it also
                            // replaces.
                            if (loadType == 10010) {
                                mData.clear();
                            } else if (loadType == 10000) {
                                if(IS_TRIAL_CODE){
                                    mData.clear();
                                }
                            } else {
                                mData.clear();
                            }
                            mData.addAll(list);
                            mAdapter.setDataListType(mData, mType);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                    showToast(EmptyUtils.isEmpty(st.message) ? st.errorMessage : st.message);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Writes each status count after its label, e.g. a label "All" and allCount 12 give "All12".
     * For owner accounts a zero total enlarges the empty-data title and, after a delete, saves
     * IS_NOT_PROJECT and restarts NewMainActivity with an isDelete extra; a non-zero total, or any
     * non-owner account, shows the plain no-data text and hides the hint and create button.
     */
    private void toRequestData_getStatusStatistice(@NotNull Object object) {
        BaseInfo<StatusStatisticsInfo> baseData = (BaseInfo) object;
        if (baseData.code == 0) {
            allCount = baseData.data.allCount;
            tvAllState.setText(getString(R.string.is_china_12) + baseData.data.allCount);
            tvNormalState.setText(getString(R.string.is_china_13) + baseData.data.normalCount);
            tvOfflineState.setText(getString(R.string.is_china_14) + baseData.data.offlineCount);
            tvAlarmState.setText(getString(R.string.bao_jing) + baseData.data.alarmCount);
            tvWarnState.setText(getString(R.string.is_china_16) + baseData.data.warnCount);

            if(PermissionPathKt.getACCOUNT_TYPE_OWNER()){
                if(baseData.data.allCount == 0){
                    tvNoDataTitle.setTextSize(20);

                    if (isDelete) {
                        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                        Intent intent = new Intent(requireActivity(), NewMainActivity.class);
                        intent.putExtra("isDelete", true);
                        requireActivity().startActivity(intent);
                    }
                }else {
                    tvNoDataTitle.setText(getString(R.string.no_data));
                    tvNoDataTitle.setTextSize(14);
                    tvNoDataContent.setVisibility(View.GONE);
                    tvCreateProject.setVisibility(View.GONE);
                }
            }else {
                tvNoDataTitle.setText(getString(R.string.no_data));
                tvNoDataTitle.setTextSize(14);
                tvNoDataContent.setVisibility(View.GONE);
                tvCreateProject.setVisibility(View.GONE);
            }

        } else {
            showToast(EmptyUtils.isEmpty(baseData.message) ? baseData.errorMessage : baseData.message);
        }
    }

    /**
     * On success removes the record at mPosition, refreshes the adapter, clears any search text
     * and calls onResume to re-request groups, statistics, categories, types and the list; on
     * failure only a toast is shown.
     */
    private void toRequestData_delProject(@NotNull Object object) {
        BaseInfo baseInfo = (BaseInfo) object;
        if (baseInfo.code == 0) {
            showToast(getString(R.string.del_yes));
            isDelete = true;
            mData.remove(mPosition);
            mAdapter.setDataListType(mData, mType);
            mAdapter.notifyDataSetChanged();
            // The text is only reset when non-empty, though onResume clears it again right after.
            if (!TextUtils.isEmpty(getEditView(etSearchName))) etSearchName.setText("");
            onResume();
        } else {
            showToast(EmptyUtils.isEmpty(baseInfo.message) ? baseInfo.errorMessage : baseInfo.message);
        }
    }

    /**
     * Picks the first returned group's id as parentId, or "" when the group list is empty; an
     * empty response body leaves parentId unchanged. The id is saved under "GroupId", then the
     * statistics request and the page-1 list request are sent with it.
     */
    private void toRequestData_getProjectGroupList(@NotNull Object object) {
        BaseInfo<GroupListOfCreateInfo> baseInfo = (BaseInfo) object;
        if (baseInfo.code == 0) {
            GroupListOfCreateInfo groupListOfCreateInfo = baseInfo.data;
            if (!EmptyUtil.isEmpty(groupListOfCreateInfo)) {
                if (EmptyUtil.isEmpty(groupListOfCreateInfo.groups)) {
                    parentId = "";
                } else {
                    parentId = baseInfo.data.groups.get(0).id;
                }
            }
            SharedPrefrenceUtils.saveString("GroupId", parentId);
            mPresenter.getData(mContext, 65, parentId, tradeSelectIndex, typeSelectIndex);   //项目状态
            initRequestData(getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
        } else {
            showToast(EmptyUtils.isEmpty(baseInfo.message) ? baseInfo.errorMessage : baseInfo.message);
        }
    }

    /**
     * The layout toggle is checked first and returns early, since it needs no filter change. The
     * other ids map to a filter action: the category and type containers open their dropdowns, and
     * each status tab sets its code and tab index, e.g. the offline tab sends "0" and highlights
     * index 2.
     */
    @OnClick({R.id.ll_all_trade, R.id.ll_all_type, R.id.tv_all_state, R.id.tv_normal_state, R.id.tv_offline_state, R.id.tv_alarm_state, R.id.tv_warn_state, R.id.ll_project_grouping, R.id.iv_cut_layout})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.iv_cut_layout) {
            if (mType == 0) {      //0：列表模式大图展示
                mType = 1;         //1：列表模式小图展示
                ivCutLayout.setImageResource(R.mipmap.icon_cut_small);
            } else {
                mType = 0;
                ivCutLayout.setImageResource(R.mipmap.icon_cut_big);
            }
            // Rebuilding the adapter is what applies the new mType; the icon only reflects it.
            setToAdapter();
            return;
        }

        switch (view.getId()) {
            case R.id.ll_all_trade:                            //所有项目分类
                toStatePacket("0", tvAllTrade);
                break;
            case R.id.ll_all_type:                             //所有项目类型
                toStatePacket("1", tvAllType);
                break;
            case R.id.tv_all_state:                            //所有设备状态
                toDeviceStatus("", 0);
                break;
            case R.id.tv_normal_state:                         //正常项目
                toDeviceStatus("1", 1);
                break;
            case R.id.tv_offline_state:                        //离线设备
                toDeviceStatus("0", 2);
                break;
            case R.id.tv_alarm_state:                          //告警码设备
                toDeviceStatus("4", 3);
                break;
            case R.id.tv_warn_state:                           //报警设备
                toDeviceStatus("7", 4);
                break;
            default:
                break;
        }
    }

    /**
     * Records which dropdown is active and its current label text for highlighting, tints the
     * label, rotates its arrow, and discards the old popup so showPopupWindow builds one with the
     * current list.
     */
    private void toStatePacket(String status, TextView textView) {
                typeIndex = status;
                tvTypeIndex = textView.getText().toString().trim();
                textView.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                setAnimationRote();
                spinnerPopwindow = null;
                showPopupWindow();
    }

    /**
     * Re-colours the tabs with both the text-colour method and the skin method, then reloads page
     * 1 of the list; the status counts are not re-requested here.
     */
    private void toDeviceStatus(String status, int index) {
                statusSelectIndex = status;
                setTextViewColor(statusSelectIndex);
                updateTabSelection(index);
                initRequestData(getEditView(etSearchName), tradeSelectIndex, typeSelectIndex, statusSelectIndex);
    }

    /**
     * 设置状态不选中，再高亮选中的状态
     */
    private void setTextViewColor(String s) {
        tvAllState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvNormalState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvOfflineState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvAlarmState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvWarnState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        switch (s) {
            case "0":
                tvOfflineState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
            case "1":
                tvNormalState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
            case "4":
                tvAlarmState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
            case "7":
                tvWarnState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
            default:
                tvAllState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
        }
    }

    /**
     * Creates one Popbean per array entry, pairing arr[i] with desc[i] and marking only the first
     * as selected; desc must be at least as long as arr or indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    private void appendSortData(String[] arr, String[] desc, List<Popbean> list) {
        for (int i = 0; i < arr.length; i++) {
            Popbean popbean = new Popbean();
            popbean.setName(arr[i]);
            popbean.setDesc(desc[i]);
            if (i == 0) {
                popbean.setSelect(true);
            } else {
                popbean.setSelect(false);
            }
            list.add(popbean);
        }
    }


    @Override
    public void setUpData() {


    }

    /**
     * No thread mode is given, so this runs on whichever thread posts the event. Each of the five
     * listed messages re-runs onResume, which clears the search text and reloads everything; any
     * other message is ignored.
     */
    @Subscribe
    public void onEventRefresh(MessageEvent messageEvent) {
        switch (messageEvent.getMessage()) {
            case "modify_picture_succeed":
            case "delete_project_succeed":                     //删除项目、项目设备
            case "add_project_succeed":                        //添加项目
            case "delete_device_succeed":                      //设备删除成功
            case "is_device_or_project":                       //查看设备是否在设备列表或是项目
                onResume();
                break;
            default:
                break;
        }

    }


    @Override
    public int setLayout() {
        // The layout must contain every id bound above, or binding fails when the view is created.
        return R.layout.fragment_project_layout;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onStart; the fragment stays subscribed from its
        // first start until destruction.
        EventBus.getDefault().unregister(this);
    }

}
