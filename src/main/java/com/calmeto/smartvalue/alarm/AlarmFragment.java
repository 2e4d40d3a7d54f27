/*
 * Shows a paged list of alarms that can be filtered by device name or PN text, recovery status,
 * alarm level and a single day, and lets a long-pressed row be ignored. Filter changes lead to one
 * presenter request, API 75, which carries the search text, status string, level value and day
 * bounds. The reply returns through onDataBackWithLoadType, where the load type decides whether
 * the list is cleared or appended to. Status and level are picked in a SpinnerPopwindow built from
 * paired title/desc string arrays, and the numeric desc becomes the request value. Ignoring a row
 * sends its id as API 76 and removes the remembered position when the reply succeeds.
 */
package com.calmeto.smartvalue.alarm;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.smartvalue.NewMainActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.alarm.alarm_details.AlarmDetailsActivity;
import com.calmeto.smartvalue.alarm.overlook_alarm.OverlookAlarmActivity;
import com.calmeto.smartvalue.monitoring.device.details.device_alarm.DeviceAlarmAdapter;
import com.calmeto.smartvalue.monitoring.device.details.device_alarm.DeviceAlarmModel;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.smartvalue.util.Popbean;
import com.calmeto.smartvalue.util.SpinnerPopwindow;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.AlarmInfo;
import com.selrivia.datalibrary.AlarmItemInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.SpanUtil;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Must be attached to a NewMainActivity, since onAttach casts the context to it. setModel supplies
 * the DeviceAlarmModel behind mPresenter's requests 75 and 76.
 */
public class AlarmFragment extends BaseMvpFragment<DeviceAlarmModel> implements View.OnClickListener {
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.ll_making)
    LinearLayout llMaking;
    @BindView(R.id.ll_alarm_level)
    LinearLayout llAlarmLevel;
    @BindView(R.id.ll_select_layout)
    LinearLayout llSelectLayout;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.rv_layout)
    LinearLayout rvLayout;
    @BindView(R.id.pop_view)
    View popView;
    @BindView(R.id.tv_alarm_name)
    TextView tvAlarmName;
    @BindView(R.id.iv_overlook_alarm_d)
    ImageView ivOverlookAlarmD;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_making)
    TextView tvMaking;
    @BindView(R.id.iv_making)
    ImageView ivMaking;
    @BindView(R.id.tv_alarm_level)
    TextView tvAlarmLevel;
    @BindView(R.id.iv_alarm_level)
    ImageView ivAlarmLevel;
    /**
     * Shown instead of the title bar and list when the stored LOADFAIL flag is set; see onResume.
     */
    @BindView(R.id.layout_load_fail)
    ConstraintLayout loadFailLayout;
    @BindView(R.id.ll_filter_date)
    LinearLayout llFilterDate;
    @BindView(R.id.tv_filter_date)
    TextView tvFilterDate;
    @BindView(R.id.iv_filter_date)
    ImageView ivFilterDate;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    /**
     * Bar holding the day arrows and tvTime; it is visible only while the date filter is on.
     */
    @BindView(R.id.rl_all_date_bar)
    RelativeLayout rlAllDataBar;


    private NewMainActivity mContext;
    private DeviceAlarmAdapter mAdapter;
    /**
     * Backing list given to the adapter. Each API 75 reply clears it or appends to it, and it is
     * handed back through setDataListType after every change.
     */
    private ArrayList<AlarmItemInfo> mDeviceData = new ArrayList<>();
    private List<Popbean> mMakingList = new ArrayList<>();//未恢复,已恢复,全部
    private List<Popbean> mAlarmLevelList = new ArrayList<>();// 告警等级
    /**
     * Reused for each ignore request; it holds only the id of the one row being ignored.
     */
    private ArrayList<String> mOverlookList = new ArrayList<>();
    /**
     * Index of the row whose ignore request is pending, read when the API 76 reply arrives to drop
     * that row.
     */
    private int position = 0;
    /**
     * Arrow state shared by the status and level tabs: true while an arrow is turned 180 degrees,
     * which happens when a popup opens and is undone when it closes.
     */
    private boolean isChange = false;

    /**
     * Overlay of the most recently long-pressed row, kept so that dragging the list can hide it.
     */
    ConstraintLayout mIgnoreLayout;

    /**
     * True while the date filter is on. Only then, and only with typeIndex 2, do the date
     * parameters carry the day from tvTime.
     */
    private boolean isChangeDate = false;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Any other host activity makes this cast throw ClassCastException. mContext serves below
        // as both Context and window owner.
        mContext = (NewMainActivity) context;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_alarm;
    }

    @Override
    public DeviceAlarmModel setModel() {
        return new DeviceAlarmModel();
    }

    @Override
    public void setUpView() {
        // typeIndex is still -1 here, so no filter label is highlighted yet.
        updateTabSelection();
        mContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘不会整体顶起布局

        ivOverlookAlarmD.setOnClickListener(this::onClick);
        ivArrowsLeft.setOnClickListener(this::onClick);
        tvTime.setOnClickListener(this::onClick);
        ivArrowsRight.setOnClickListener(this::onClick);

        initView();

        // The leading "s" only fills position 0 to 1, the range handed to SpanUtil.DrawableSpan
        // with the search icon, so the icon sits before the device name/PN hint.
        String searchHint = "s" + getString(R.string.device_name) + "/" + getString(R.string.device_pn);
        SpannableStringBuilder spannableStringBuilder = SpanUtil.DrawableSpan(searchHint, 0, 1, 0, 15, Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_search)));
        etSearchName.setHint(spannableStringBuilder);
        // The search key runs onListRefresh, which uses loadType 10010, so the reply clears the
        // list and finishes the refresh layout.
        etSearchName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 按下搜索键时触发的操作
                onListRefresh();
                return true; // 返回 true 表示已消费事件，不再向其他地方传递
            }
            return false; // 返回 false 表示未消费事件，可以向其他地方传递
        });
        //设备名称 或者 PN码输入框
        etSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips every space as it is typed or pasted. setText re-enters this watcher, but
                // the second pass finds no space and stops. The cursor returns to start, where the
                // edit began: a space typed after "ab" gives s "ab ", start 2, text "ab", cursor
                // 2.
                if (s.toString().contains(" ")) {
                    String[] pieces = s.toString().split(" ");
                    String withoutSpaces = "";
                    for (int i = 0; i < pieces.length; i++) {
                        withoutSpaces += pieces[i];
                    }
                    etSearchName.setText(withoutSpaces);
                    etSearchName.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Gives the title On_background and all three filter labels On_surface_variant. It then
     * recolors the label of the tab chosen by typeIndex with Primary; -1 or any value outside 0 to
     * 2 leaves none highlighted.
     */
    private void updateTabSelection() {
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        builder.textColor(R.attr.On_background);
        QMUISkinHelper.setSkinValue(tvAlarmName, builder);
        builder.release();

        QMUISkinValueBuilder builder2 = QMUISkinValueBuilder.acquire();
        builder2.textColor(R.attr.On_surface_variant);
        QMUISkinHelper.setSkinValue(tvMaking, builder2);
        QMUISkinHelper.setSkinValue(tvAlarmLevel, builder2);
        QMUISkinHelper.setSkinValue(tvFilterDate, builder2);
        builder2.release();

        QMUISkinValueBuilder builder4 = QMUISkinValueBuilder.acquire();
        builder4.textColor(R.attr.Primary);
        switch (typeIndex) {
            case 0:
                QMUISkinHelper.setSkinValue(tvMaking, builder4);
                break;
            case 1:
                QMUISkinHelper.setSkinValue(tvAlarmLevel, builder4);
                break;
            case 2:
                QMUISkinHelper.setSkinValue(tvFilterDate, builder4);
                break;
        }
        builder4.release();
    }


    private void initView() {
        initRecycler();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceAlarmAdapter(mContext, mDeviceData, false);
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once the user starts dragging, the overlay opened by the last long press is
                // hidden.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    if (mIgnoreLayout != null) mIgnoreLayout.setVisibility(View.GONE);
                }
            }
        });

        // item 的点击事件和长按点击事件
        mAdapter.setRecyclerItemClickListener(new DeviceAlarmAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(ConstraintLayout giveUp, int position) {
                // While the row's ignore overlay is showing, a tap does not open the details
                // screen.
                if (giveUp.getVisibility() == View.VISIBLE) return;

                // Constants.isTdp is cleared before every details launch. The extras give the
                // alarm id, isIgnore false and type 0.
                Constants.isTdp = false;
                Intent intent = new Intent();
                intent.setClass(mContext, AlarmDetailsActivity.class);
                intent.putExtra("mId", mDeviceData.get(position).id);
                intent.putExtra("isIgnore", false);
                intent.putExtra("type", 0);
                mContext.startActivity(intent);
            }

            @Override
            public void onItemLongClick(ConstraintLayout giveUp, int position) {
                // Remembered so the scroll listener can hide it when a drag starts.
                mIgnoreLayout = giveUp;
                giveUp.setVisibility(View.VISIBLE);
            }
        });

        // 忽略布局 的点击事件
        mAdapter.setCoverageLayoutClickListener((ignore, position) -> {
            if (ignore.getVisibility() == View.VISIBLE) ignore.setVisibility(View.GONE);
        });

        // 忽略点击事件
        mAdapter.setFollowClickListener((ignore, tvIgnore, position) -> {
            // The overlay is hidden before the request. The row itself stays until API 76 answers
            // with code 0.
            ignore.setVisibility(View.GONE);
            mOverlookList.clear();
            mOverlookList.add(mDeviceData.get(position).id);
            // this.position is needed because the lambda parameter of the same name shadows the
            // field.
            this.position = position;
            mPresenter.getData(mContext, 76, mOverlookList);
        });
    }

    @Override
    public void onResume() {
        // Chooses between the failure screen and the normal title bar and list each time this
        // runs. A successful API 75 reply writes LOADFAIL false and calls onResume again to swap
        // the list back in.
        if (SharedPrefrenceUtils.getBoolean(requireActivity(), "LOADFAIL")) {
            loadFailLayout.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.GONE);
            rvLayout.setVisibility(View.GONE);
        } else {
            loadFailLayout.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
            rvLayout.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    public void setUpData() {
        // tvTime must be filled before any request, since the date parameters read its text when
        // the date filter is on.
        tvTime.setText(DateUtils.getTime(tvTime, ivArrowsRight, "", 0));
        // 告警状态集合数据
        initStatusData();
        // First load: status "-1" and level "-1" apply no filter, and loadType 10086 clears the
        // list on reply.
        initRequestData(getEditView(etSearchName), isMakingSelect, String.valueOf(mAlarmLeveSelectIndex));
    }

    /**
     * Shared by filter changes and the retry button. loadType 10086 reaches the final else branch
     * in onDataBackWithLoadType, which clears the list and leaves the refresh layout alone.
     */
    private void initRequestData(String mSearch, String mMaking, String mAlarm) {
        // Filter changes always restart at page 1.
        page = 1;
        //报错数据
        mPresenter.getDataWithLoadType(mContext, 75, 10086, page, mSearch, String.valueOf(mMaking), mAlarm, setStartDateParam(), setEndDateParam(), "-1");
        KeyboardUtils.hideSoftInput(mContext);
    }

    /**
     * Pull-to-refresh and the keyboard search key. It reads the filter fields itself but sends the
     * same request shape as initRequestData.
     */
    @Override
    public void onListRefresh() {
        page = 1;
        //报错数据
        mPresenter.getDataWithLoadType(mContext, 75, 10010, page, getEditView(etSearchName), String.valueOf(isMakingSelect), String.valueOf(mAlarmLeveSelectIndex), setStartDateParam(), setEndDateParam(), "-1");
        KeyboardUtils.hideSoftInput(mContext);
    }


    @Override
    public void onListLoadMore() {
        // The page advances before the request. A failed reply with loadType 10000 steps it back,
        // so the next load-more asks for the same page.
        page++;
        //报错数据
        mPresenter.getDataWithLoadType(mContext, 75, 10000, page, getEditView(etSearchName), String.valueOf(isMakingSelect), String.valueOf(mAlarmLeveSelectIndex), setStartDateParam(), setEndDateParam(), "-1");
        KeyboardUtils.hideSoftInput(mContext);
    }

    /**
     * Both bounds are "-1", meaning no date filter, unless the date tab was the last tab clicked
     * (typeIndex 2) and is toggled on. In that case the day text in tvTime gets " 00:00:00" here
     * and " 23:59:59" in setEndDateParam, so the request spans that whole day.
     */
    private String setStartDateParam() {
        String startDate = "-1";

        if (typeIndex == 2) {
            if (isChangeDate) {
                startDate = getTextView(tvTime) + " 00:00:00";
            }
        }

        return startDate;
    }

    private String setEndDateParam() {
        String endDate = "-1";

        if (typeIndex == 2) {
            if (isChangeDate) {
                endDate = getTextView(tvTime) + " 23:59:59";
            }
        }

        return endDate;
    }

    @Override
    public void onDataBack(int whichApi, Object... pObject) {
        // Only API 76, the ignore request, is handled here; list loads arrive through
        // onDataBackWithLoadType.
        if (whichApi == 76) {
            BaseInfo baseinfo = (BaseInfo) pObject[0];
            if (baseinfo.code == 0) {
                // Removes the row recorded when the ignore was sent. On a non-zero code the row
                // stays and the server message is shown.
                mDeviceData.remove(position);
                mAdapter.setDataListType(mDeviceData, false);
            } else {
                showToast(baseinfo.message);
            }
        }
    }

    @Override
    public void onDataBackWithLoadType(int whichApi, int loadType, Object... pObject) {
        // The load type is handled before whichApi is checked. 10010 (refresh) clears the list and
        // finishes the refresh, 10000 (load more) keeps the rows and finishes loading, and any
        // other type, such as 10086, just clears.
        if (loadType == 10010) {
            mDeviceData.clear();
            mRefreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        } else {
            mDeviceData.clear();
        }

        if (whichApi == 75) {
            BaseInfo alarmInfo = (BaseInfo) pObject[0];
            if (alarmInfo.code == 0) {
                SharedPrefrenceUtils.saveBoolean(requireActivity(), "LOADFAIL", false);
                onResume();

                // The reply data must be an AlarmInfo. Its items are appended, so a load-more page
                // follows the earlier rows.
                mDeviceData.addAll(((AlarmInfo) alarmInfo.data).items);

                if (mDeviceData == null || mDeviceData.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    clNoDataLayout.setVisibility(View.GONE);
                }
            } else {
                // Undoes the page++ from onListLoadMore so the failed page is asked for again.
                if (loadType == 10000) page--;
                // After a failed first load or refresh the list was already cleared above, so the
                // empty layout shows along with the toast.
                if (mDeviceData.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                }
                showToast(alarmInfo.message);
            }
            // The adapter gets the list after every API 75 reply, whether it succeeded or not.
            mAdapter.setDataListType(mDeviceData, false);
        }
    }

    /**
     * 选择是否未恢复 状态
     */
    private String isMakingSelect = "-1";

    /**
     * 报警等级
     */
    private int mAlarmLeveSelectIndex = -1;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrows_left: // 向左边点击
                // datType is set to -1 and passed to getTime with the current tvTime text to move
                // the shown time back. The result is kept in the static DateUtils.dailyTime, which
                // other DateUtils users share.
                DateUtils.datType = -1;
                DateUtils.dailyTime = DateUtils.getTime(tvTime, ivArrowsRight, getContent(tvTime), DateUtils.datType);
                // Reloads even when the date filter is off. The new day only reaches the request
                // if typeIndex is 2 and isChangeDate is true.
                initRequestData(getEditView(etSearchName), isMakingSelect, String.valueOf(mAlarmLeveSelectIndex));
                break;
            case R.id.iv_arrows_right: // 向右边点击
                // There is no forward step when the shown time is today under the current
                // powerTypeIndex, or whenever powerTypeIndex is 3.
                if (DateUtils.isToday(DateUtils.getCurrentTime(tvTime).trim(), DateUtils.powerTypeIndex) || DateUtils.powerTypeIndex == 3)
                    return;
                DateUtils.datType = 1;
                DateUtils.dailyTime = DateUtils.getTime(tvTime, ivArrowsRight, getContent(tvTime), DateUtils.datType);
                initRequestData(getEditView(etSearchName), isMakingSelect, String.valueOf(mAlarmLeveSelectIndex));
                break;
            case R.id.iv_overlook_alarm_d:
                Intent intent = new Intent();
                intent.setClass(mContext, OverlookAlarmActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.tv_time:
                // The picker gets onListRefresh as its callback, so a picked day reloads with
                // loadType 10010.
                DateUtils.initDatePicker(mContext, getContent(tvTime), ivArrowsRight, tvTime, this::onListRefresh);
                break;
        }
    }

    /**
     * 0: 未恢复 和 已恢复 ;
     * 1: 告警等级
     * 2: 时间段
     */
    private int typeIndex = -1;

    @OnClick({R.id.ll_making, R.id.ll_alarm_level, R.id.ll_filter_date, R.id.tv_loading})
    public void onViewClicked(View view) {
        // Quick repeated taps are dropped by ToolUtil.isFastClick.
        if (ToolUtil.isFastClick()) return;

        switch (view.getId()) {
            case R.id.ll_making:
                typeIndex = 0;
                setAnimationRote();
                // Cleared so that showPopupWindow builds a new SpinnerPopwindow from the current
                // list.
                spinnerPopwindow = null;
                showPopupWindow(llMaking);

                // Also turns an active date filter off, resetting its arrow, bar and label color.
                if (isChangeDate) setAnimationRoteDate();
                break;
            case R.id.ll_alarm_level:
                typeIndex = 1;
                setAnimationRote();
                spinnerPopwindow = null;
                showPopupWindow(llAlarmLevel);

                if (isChangeDate) setAnimationRoteDate();
                break;
            case R.id.ll_filter_date:
                typeIndex = 2;
                // Toggles the date filter and reloads at once. With the filter off, typeIndex
                // stays 2 but both dates are sent as "-1".
                setAnimationRoteDate();
                initRequestData(getEditView(etSearchName), isMakingSelect, String.valueOf(mAlarmLeveSelectIndex));
                break;
            case R.id.tv_loading:
                // Retry from the load-failure layout with the current filters.
                initRequestData(getEditView(etSearchName), isMakingSelect, String.valueOf(mAlarmLeveSelectIndex));
                break;
        }
    }

    private void initStatusData() {
        // The lists are filled only when empty, so running setUpData again adds no duplicates.
        // Title and desc arrays are paired by index, and each desc array needs at least as many
        // entries as its titles.
        if (mMakingList != null) {
            if (mMakingList.size() <= 0) {
                String[] makingTitleList = mContext.getResources().getStringArray(R.array.alarm_all_status);
                String[] makingTextList = mContext.getResources().getStringArray(R.array.alarm_all_type_desc);
                //添加未恢复和已恢复
                appendSortData(makingTitleList, makingTextList, mMakingList);
                // The first title labels the tab before any choice is made.
                tvMaking.setText(makingTitleList[0]);
            }
        }

        if (mAlarmLevelList != null) {
            if (mAlarmLevelList.size() <= 0) {
                String[] levelTitleList = mContext.getResources().getStringArray(R.array.alarm_level_status);
                String[] levelTextList = mContext.getResources().getStringArray(R.array.alarm_level_type_desc);
                appendSortData(levelTitleList, levelTextList, mAlarmLevelList);
                tvAlarmLevel.setText(levelTitleList[0]);
            }
        }
    }

    private void setAnimationRote() {
        // Only tabs 0 and 1 have an arrow here. For typeIndex 2 nothing turns and isChange keeps
        // its value.
        View ivIcon = null;
        switch (typeIndex) {
            case 0:
                ivIcon = ivMaking;
                break;
            case 1:
                ivIcon = ivAlarmLevel;
                break;
        }
        if (ivIcon != null) {
            // The call from onViewClicked turns the arrow to 180 and the dismiss listener's call
            // turns it back to 0, each over 500 ms.
            if (isChange) {
                isChange = false;
                ivIcon.animate().setDuration(500).rotation(0).start();
            } else {
                isChange = true;
                ivIcon.animate().setDuration(500).rotation(180).start();
            }
        }
    }

    private void setAnimationRoteDate() {
        // If ivFilterDate is null, isChangeDate is not toggled either.
        if (ivFilterDate != null) {
            if (isChangeDate) {
                isChangeDate = false;
                ivFilterDate.animate().setDuration(500).rotation(0).start();
                // Off: the arrow turns back, the day bar hides and the label gets the neutral
                // color. On: the arrow turns, the bar shows and the label turns green.
                rlAllDataBar.setVisibility(View.GONE);
                tvFilterDate.setTextColor(ContextCompat.getColor(requireContext(), R.color
                        .calmeto_green_primary_neutral_variant30));
            } else {
                isChangeDate = true;
                ivFilterDate.animate().setDuration(500).rotation(180).start();
                rlAllDataBar.setVisibility(View.VISIBLE);
                tvFilterDate.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_008860));
            }
        }
    }

    /**
     * Rebuilt on each tab click, because onViewClicked sets it to null first.
     */
    private SpinnerPopwindow spinnerPopwindow = null;
    //当前选择的选项卡
    private int mMakingSelectIndex = -1;

    private void showPopupWindow(ViewGroup layout) {
        // The keyboard is hidden and popView shown behind the popup; the dismiss listener hides
        // popView again.
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity());
        }
        popView.setVisibility(View.VISIBLE);
        // A copy of the tab's list is handed to the popup.
        List<Popbean> dataList = new ArrayList<>();
        // Other typeIndex values fall back to 0. For the two tabs, the current item is the list
        // position whose desc matches the last parsed desc value, or 0 if none matches.
        int currentIndex = 0;
        switch (typeIndex) {
            case 0:
                currentIndex = positionOfDesc(mMakingList, mMakingSelectIndex);
                dataList.addAll(mMakingList);
                break;
            case 1:
                currentIndex = positionOfDesc(mAlarmLevelList, mAlarmLeveSelectIndex);
                dataList.addAll(mAlarmLevelList);
                break;
        }
        //解决popupWindow的输入法问题
        if (spinnerPopwindow == null) {
            spinnerPopwindow = new SpinnerPopwindow<>(mContext, dataList, itemClickListener, true);
        } else {
            spinnerPopwindow.setData(dataList);
        }
        spinnerPopwindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_translucence3)));
        spinnerPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        spinnerPopwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Marks the row matching the last choice, found by positionOfDesc.
        spinnerPopwindow.setCurrentItem(currentIndex);
        spinnerPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        spinnerPopwindow.showAsDropDown(layout);

        // Dismissal, whether by a choice or by a tap outside, turns the arrow back and hides
        // popView.
        spinnerPopwindow.setOnDismissListener(() -> {
            setAnimationRote();
            popView.setVisibility(View.GONE);
            spinnerPopwindow.dismiss();
        });
    }

    // 选项卡点击的监听器
    private AdapterView.OnItemClickListener itemClickListener = (parent, itemView, itemPosition, itemId) -> {
        // Dismissing first also runs the dismiss listener, which turns the tab arrow back.
        spinnerPopwindow.dismiss();
        List<Popbean> dataList = null;
        TextView tvIcon = null;
        ImageView ivIcon = null;
        switch (typeIndex) {
            case 0:
                dataList = mMakingList;
                // desc must be integer text. Integer.valueOf runs outside the try below, so a
                // non-numeric desc throws here.
                mMakingSelectIndex = Integer.valueOf(mMakingList.get(itemPosition).getDesc());
                tvIcon = tvMaking;
                ivIcon = ivMaking;
                break;
            case 1:
                dataList = mAlarmLevelList;
                mAlarmLeveSelectIndex = Integer.valueOf(mAlarmLevelList.get(itemPosition).getDesc());
                tvIcon = tvAlarmLevel;
                ivIcon = ivAlarmLevel;
                break;
        }

        // Maps the status value to the request string: 0 gives "false", 1 gives "true" and -1
        // gives "-1"; any other value leaves isMakingSelect unchanged. This runs after a level
        // choice too, using the unchanged status value.
        if (mMakingSelectIndex == 0) {
            isMakingSelect = "false";//未恢复
        } else if (mMakingSelectIndex == 1) {
            isMakingSelect = "true";//已恢复
        } else if (mMakingSelectIndex == -1) {
            isMakingSelect = "-1";//全部
        }

        spinnerPopwindow.setCurrentItem(itemPosition);
        // Errors from relabeling the tab or sending the request are printed and swallowed, and the
        // popup stays closed.
        try {
            if (dataList != null && itemPosition <= dataList.size()) {
                if (tvIcon != null) {
                    // The tab label takes the chosen name and turns green, and its arrow becomes
                    // the green down icon.
                    tvIcon.setText(dataList.get(itemPosition).getName());
                    tvIcon.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_008860));
                }

                if (ivIcon != null) {
                    ivIcon.setImageResource(R.drawable.ic_icon_arrows_down_green);
                }
            }

            // Any choice, even the current one, reloads from page 1.
            initRequestData(getEditView(etSearchName), isMakingSelect, String.valueOf(mAlarmLeveSelectIndex));
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private int positionOfDesc(List<Popbean> list, int desc) {
        for (int i = 0; i < list.size(); i++) {
            // Matches by text: a level value of -1 matches the item whose desc is "-1".
            if (String.valueOf(desc).equals(list.get(i).getDesc())) return i;
        }
        return 0;
    }

    private void appendSortData(String[] titleList, String[] allTypeDesc, List<Popbean> appendList) {
        for (int i = 0; i < titleList.length; i++) {
            Popbean popbean = new Popbean();
            popbean.setName(titleList[i]);
            popbean.setDesc(allTypeDesc[i]);
            // Only the first item starts selected.
            if (i == 0) {
                popbean.setSelect(true);
            } else {
                popbean.setSelect(false);
            }
            appendList.add(popbean);
        }
    }

}
