/*
 * Shows one alarm's details: the intent extras pick the alarm id and which request to make, the
 * model fetches it, and onDataBack fills the screen from the returned AlarmDetailsInfo. The
 * request code chosen in setUpData (78, or 99 when isIgnore is set) travels through the presenter
 * and model and returns in onDataBack, which handles both codes alike. Taps on the back arrow, the
 * device alias and the two copy icons all go through onClick. The alias opens device details only
 * when mType is 0 and data has loaded. The shared Constants.isTdp flag chooses the layout in
 * setLayout and is reset to false in onDestroy.
 */
package com.calmeto.smartvalue.alarm.alarm_details;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.device.details.DeviceDetailsActivity;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.AlarmDetailsInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.DateUtil;

/**
 * 告警详情界面
 */
@SuppressLint("NonConstantResourceId")
public class AlarmDetailsActivity extends BaseMvpActivity<AlarmDetailsModel> implements View.OnClickListener {

    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_alarm_code_num)
    TextView tvAlarmCode;
    @BindView(R.id.tv_alarm_description_num)
    TextView tvAlarmDescription;
    @BindView(R.id.tv_alarm_recommendation)
    TextView tvAlarmRecommendation;

    @BindView(R.id.tv_equipment_type_num)
    TextView tvEquipmentType;
    @BindView(R.id.iv_equipment_sn_file)
    ImageView ivEquipmentSNFile;
    @BindView(R.id.tv_equipment_sn_num)
    TextView tvEquipmentSN;
    @BindView(R.id.tv_equipment_alias_num)
    TextView tvEquipmentAlias;
    @BindView(R.id.tv_equipment_address_num)
    TextView tvEquipmentAddress;

    @BindView(R.id.iv_affiliation_pn_file)
    ImageView ivAffiliationPnFile;
    @BindView(R.id.tv_affiliation_pn_num)
    TextView tvAffiliationPn;

    @BindView(R.id.rl_belonging_user)
    LinearLayout rlBelongingUser;
    @BindView(R.id.tv_belonging_user)
    TextView tvBelongingUser;

    @BindView(R.id.tv_alarm_state_num)
    TextView tvAlarmState;
    @BindView(R.id.tv_alarm_level_num)
    TextView tvAlarmLevel;

    @BindView(R.id.tv_occurrence_time_num)
    TextView tvOccurrenceTime;
    @BindView(R.id.tv_extinction_time_num)
    TextView tvExtinctionTime;

    /**
     * Stays null until the first response with code 0 arrives, which is why the alias tap checks
     * it before building an intent.
     */
    private AlarmDetailsInfo mAlarmDetailsInfo = null;
    /**
     * Overwritten in setUpView with getStringExtra, which yields null when the caller sent no
     * "mId" extra, so this empty default does not survive that case.
     */
    private String mId = "";
    private boolean isIgnore = false;
    /**
     * Only used when isIgnore is false; 0 selects the plain warnings request in the model and any
     * other value selects the strategy warnings request.
     */
    private int waringType;
    private QMUISkinManager skinManager;
    private int mType; //0-可以点击  1-不可以点击
    private AlarmDetailsActivity mContext;

    @Override
    public void onClick(View v) {
        // Every exit from this method, including the two early returns below, calls
        // onClickEventEnd so each enter call is paired with one end call.
        MethodInfo.onClickEventEnter(v, this);
        // A tap arriving too soon after the previous one is dropped before any case runs.
        if (ToolUtil.isFastClick()) {
            MethodInfo.onClickEventEnd();
            return;
        }
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;

            case R.id.tv_equipment_alias_num:
                // Both conditions are needed: mType 0 marks the alias as tappable, and without
                // loaded data there are no pn, sn, devcode or devaddr values to pass on.
                if (mType == 0 && mAlarmDetailsInfo != null) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, DeviceDetailsActivity.class);
                    intent.putExtra("pn", mAlarmDetailsInfo.pn);
                    intent.putExtra("sn", mAlarmDetailsInfo.sn);
                    intent.putExtra("devcode", mAlarmDetailsInfo.devcode);
                    intent.putExtra("devaddr", mAlarmDetailsInfo.devaddr);
                    startActivity(intent);
                }
                break;

            case R.id.iv_equipment_sn_file:
                // Nothing is copied when the shown serial text is empty.
                if (EmptyUtil.isEmpty(getContent(tvEquipmentSN))) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                ToolUtil.copyToClipboard(mContext, getContent(tvEquipmentSN));
                break;

            case R.id.iv_affiliation_pn_file:
                if (EmptyUtil.isEmpty(getContent(tvAffiliationPn))) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                ToolUtil.copyToClipboard(mContext, getContent(tvAffiliationPn));
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    @Override
    public int setLayout() {
        // Read when the layout is chosen, so isTdp must already be set by the caller before this
        // activity starts.
        return Constants.isTdp ? R.layout.activity_tdp_alarm_details : R.layout.activity_alarm_details;
    }

    @Override
    public void setUpView() {
        mContext = this;
        skinManager = QMUISkinManager.defaultInstance(this);
        // The extras are read here rather than in setUpData, which relies on mId, waringType and
        // isIgnore already holding their values.
        this.mId = getIntent().getStringExtra("mId");
        this.waringType = getIntent().getIntExtra("waringType", 0);
        this.isIgnore = getIntent().getBooleanExtra("isIgnore", false);
        this.mType = getIntent().getIntExtra("type", 0);

        tvTitle.setText(getString(R.string.alarm_details));

        // The belonging-user row is made visible only for accounts that are not of the owner type;
        // otherwise it keeps the visibility set in the layout.
        if (!PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            rlBelongingUser.setVisibility(View.VISIBLE); //归属用户
        }

        ivArrowsLeft.setOnClickListener(this::onClick);
        tvEquipmentAlias.setOnClickListener(this::onClick);
        ivEquipmentSNFile.setOnClickListener(this::onClick);
        ivAffiliationPnFile.setOnClickListener(this::onClick);
    }

    @Override
    public void setUpData() {
        // The ignore request takes only the id, while the regular request also passes waringType,
        // which the model reads as its second argument.
        if (isIgnore) {
            mPresenter.getData(this, 99, mId);
        } else {
            mPresenter.getData(this, 78, mId, waringType);
        }
    }

    @Override
    public AlarmDetailsModel setModel() {
        return new AlarmDetailsModel();
    }

    @Override
    public void onDataBack(int what, Object... in) {
        switch (what) {
            case 78:
            case 99:
                // in[0] is expected to be a BaseInfo; a code of 0 means success and data then
                // holds an AlarmDetailsInfo, while any other code only shows the server message
                // and leaves earlier data in place.
                BaseInfo info = (BaseInfo) in[0];
                if (info.code == 0) {
                    mAlarmDetailsInfo = (AlarmDetailsInfo) info.data;
                    setAlarmDetailsInfoData();
                } else {
                    showToast(info.message);
                }
                break;
        }
    }


    /**
     * 填充数据
     */
    private void setAlarmDetailsInfoData() {
        // A timestamp of 0 means none and shows "--"; any other value is turned into a string and
        // formatted with DateUtil.formatModel1.
        tvOccurrenceTime.setText(mAlarmDetailsInfo.gts == 0 ? "--" : DateUtil.strFormatTimeStr(String.valueOf(mAlarmDetailsInfo.gts), DateUtil.formatModel1));
        tvExtinctionTime.setText(mAlarmDetailsInfo.cts == 0 ? "--" : DateUtil.strFormatTimeStr(String.valueOf(mAlarmDetailsInfo.cts), DateUtil.formatModel1));
        if (mAlarmDetailsInfo.handle) {
            //已恢复
            tvAlarmState.setText(getString(R.string.alarm_details_recovered));
            tvAlarmState.setTextColor(getColor(R.color.color_AC8EFF));
        } else {
            //进行中
            tvAlarmState.setText(getString(R.string.alarm_details_occurring));
            tvAlarmState.setTextColor(getColor(R.color.calmeto_green_error50));
        }
        // Levels 0, 1 and 2 set both text and background; any other level leaves tvAlarmLevel as
        // the layout defines it.
        switch (mAlarmDetailsInfo.level) {
            case 0: //提醒
                tvAlarmLevel.setText(getString(R.string.is_china_15));
                tvAlarmLevel.setBackgroundResource(R.drawable.bg_remind_status);
                break;
            case 1: //故障
                tvAlarmLevel.setText(getString(R.string.is_china_117));
                tvAlarmLevel.setBackgroundResource(R.drawable.bg_fault_status);
                break;
            case 2: //告警
                tvAlarmLevel.setText(getString(R.string.is_china_18));
                tvAlarmLevel.setBackgroundResource(R.drawable.bg_malfunction_status);
                break;
        }
        // Null text fields show "--", while an empty string is shown as blank.
        tvAlarmCode.setText(mAlarmDetailsInfo.code == null ? "--" : mAlarmDetailsInfo.code);
        tvAlarmDescription.setText(mAlarmDetailsInfo.desc == null ? "--" : mAlarmDetailsInfo.desc);
        tvAlarmRecommendation.setText(mAlarmDetailsInfo.advice == null ? "--" : mAlarmDetailsInfo.advice);

        tvEquipmentType.setText(mAlarmDetailsInfo.deviceType == null ? "--" : mAlarmDetailsInfo.deviceType);
        tvEquipmentSN.setText(mAlarmDetailsInfo.sn == null ? "--" : mAlarmDetailsInfo.sn);
        tvEquipmentAlias.setText(mAlarmDetailsInfo.alias == null ? "--" : mAlarmDetailsInfo.alias);
        //可以点击
        if (mType == 0) {
            tvEquipmentAlias.setAutoLinkMask(Linkify.ALL);
        }
        tvEquipmentAlias.setBackground(mType == 0 ? ContextCompat.getDrawable(this, Constants.isTdp ? R.drawable.ezviz_change_network_pv_bg : R.drawable.ezviz_change_network_bg) : null);
        tvEquipmentAlias.setTextColor(mType == 0 ? ContextCompat.getColor(this, R.color.color_7262FD) : ContextCompat.getColor(this, R.color.color_404943));

        // devaddr is numeric, so 0 is shown as "--" and, for example, 3 is shown as "3".
        tvEquipmentAddress.setText(mAlarmDetailsInfo.devaddr == 0 ? "--" : String.valueOf(mAlarmDetailsInfo.devaddr));
        tvAffiliationPn.setText(mAlarmDetailsInfo.pn == null ? "--" : mAlarmDetailsInfo.pn);
        // Unlike the fields above, uname goes through StringUtils.isEmpty, so both null and ""
        // show "--".
        tvBelongingUser.setText(!StringUtils.isEmpty(mAlarmDetailsInfo.uname) ? mAlarmDetailsInfo.uname : "--");
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        // The skin manager is registered on start and unregistered on stop, so it only restyles
        // this activity while it is visible.
        if (skinManager != null) {
            skinManager.register(this);
        }
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    protected void onStop() {
        ActivityInfo.stopActivity();
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the shared flag, so any later screen that reads Constants.isTdp sees false unless
        // it is set again.
        Constants.isTdp = false;
        super.onDestroy();
    }
}
