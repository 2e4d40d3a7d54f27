/*
 * Lets the user edit a project's property details and send them back. setUpView reads the info
 * bean and an item type from the launching Intent. It shows one of two layout containers, with
 * item types 4 and 1 getting the energy-storage one, then points the view fields at that
 * container's children and fills them from the bean. onClick opens date pickers and option
 * dialogs. On save it checks the fields, writes them back into the same bean and passes it to the
 * presenter under request code 82, whose reply arrives in onDataBack.
 */
package com.calmeto.smartvalue.monitoring.project.edit_project_property_information;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.smartvalue.util.MyUtil;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsPropertyInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.ext.StringUtils;

public class EditProjectPropertyInfoActivity extends BaseMvpActivity<EditProjectPropertyInfoModel> implements View.OnClickListener {
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_design_power)
    ImageView ivDesignPower;
    @BindView(R.id.iv_grid_connection)
    ImageView ivGridConnectionDate;
    @BindView(R.id.iv_installation_date_need)
    ImageView ivInstallationDateNeed;
    @BindView(R.id.iv_currency_income_need)
    ImageView ivCurrencyIncomeNeed;
    @BindView(R.id.tv_installation_date)
    TextView tvInstallationDate;
    @BindView(R.id.et_design_factory)
    EditText etDesignFactory;
    @BindView(R.id.tv_currency_income)
    TextView tvCurrencyIncome;
    @BindView(R.id.et_project_cost)
    EditText etProjectCost;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_installation_date)
    ImageView ivInstallationDate;
    @BindView(R.id.rl_currency_income)
    RelativeLayout rlCurrencyIncome;
    @BindView(R.id.ll_project_property_info)
    View llProjectPropertyInfo;
    @BindView(R.id.iv_timezone)
    ImageView ivTimeZone;


    /**
     * Holds this activity as a context for the dialog helpers; it is set at the start of
     * setUpView, so onClick can rely on it.
     */
    private EditProjectPropertyInfoActivity mContext;
    @BindView(R.id.ll_project_energy_storage_info)
    View llProjectEnergyStorageInfo;
    @BindView(R.id.ll_design_power)
    LinearLayout llDesignPower;
    @BindView(R.id.ll_annual_planned_power)
    LinearLayout llAnnualPlannedPower;
    @BindView(R.id.tv_annual_planned_power)
    EditText tvAnnualPlannedPower;
    @BindView(R.id.tv_annual_planned_power_unit)
    TextView tvAnnualPlannedPowerUnit;
    @BindView(R.id.iv_planned_power)
    ImageView ivPlannedPower;
    /**
     * The bean being edited. It is filled in setUpView and changed in place on save, so the
     * request body carries every bean field, including those this screen never shows.
     */
    private ProjectInfoDetailsPropertyInfo mInfoBean = null;
    /**
     * Has no binding annotation, so it is only assigned in the energy-storage branch of setUpView
     * and stays null for other item types.
     */
    TextView tvDesignPowerUnit;
    @BindView(R.id.tv_grid_connection_date)
    TextView tvGridConnectionDate;
    /**
     * Like tvDesignPowerUnit, only assigned for item types 4 and 1. The save path checks it for
     * null and stores 1 as the design power when it is missing.
     */
    EditText tvDesignPower;
    /**
     * The last selected positions of the three option dialogs. Each is passed to its dialog when
     * it opens and is updated through that dialog's callback.
     */
    private int designIndex, plannedIndex, incomeIndex;
    /**
     * The loaded dates in yyyy-MM-dd form, used as the starting values of the two date pickers.
     * They stay null when the bean has no such date.
     */
    private String formatDate, installDate;
    private int itemType;


    @Override
    public EditProjectPropertyInfoModel setModel() {
        return new EditProjectPropertyInfoModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_edit_project_property_info;
    }

    @Override
    public void setUpView() {
        mContext = this;
        tvTitle.setText(getString(R.string.is_china_102));
        ivArrowsLeft.setImageResource(R.mipmap.icon_arrows_grey_left);
        ivArrowsLeft.setOnClickListener(this);
        // These keys must match the ones written by start; a missing itemType falls back to 0,
        // which selects the general container.
        mInfoBean = (ProjectInfoDetailsPropertyInfo) getIntent().getSerializableExtra("mInfoBean");
        itemType = getIntent().getIntExtra("itemType", 0);
        if (itemType == 4 || itemType == 1) {
            llProjectEnergyStorageInfo.setVisibility(View.VISIBLE);
            // The same ids are looked up under each container, so fields bound against the whole
            // window are re-pointed at the visible container's children. Without this, edits could
            // land in the hidden copy.
            llDesignPower = llProjectEnergyStorageInfo.findViewById(R.id.ll_design_power);
            llAnnualPlannedPower = llProjectEnergyStorageInfo.findViewById(R.id.ll_annual_planned_power);
            ivInstallationDate = llProjectEnergyStorageInfo.findViewById(R.id.iv_installation_date);
            tvInstallationDate = llProjectEnergyStorageInfo.findViewById(R.id.tv_installation_date);
            ivGridConnectionDate = llProjectEnergyStorageInfo.findViewById(R.id.iv_grid_connection);
            tvGridConnectionDate = llProjectEnergyStorageInfo.findViewById(R.id.tv_grid_connection_date);
            tvDesignPower = llProjectEnergyStorageInfo.findViewById(R.id.tv_design_power);
            tvDesignPowerUnit = llProjectEnergyStorageInfo.findViewById(R.id.tv_design_power_unit);
            etDesignFactory = llProjectEnergyStorageInfo.findViewById(R.id.et_design_factory);
            tvAnnualPlannedPower = llProjectEnergyStorageInfo.findViewById(R.id.tv_annual_planned_power);
            tvAnnualPlannedPowerUnit = llProjectEnergyStorageInfo.findViewById(R.id.tv_annual_planned_power_unit);
            ivDesignPower = llProjectEnergyStorageInfo.findViewById(R.id.iv_design_power);
            ivPlannedPower = llProjectEnergyStorageInfo.findViewById(R.id.iv_planned_power);
            llDesignPower.setOnClickListener(this);
            llAnnualPlannedPower.setOnClickListener(this);
            ivInstallationDate.setOnClickListener(this);
            ivGridConnectionDate.setOnClickListener(this);

        } else {
            llProjectPropertyInfo.setVisibility(View.VISIBLE);
            ivInstallationDate = llProjectPropertyInfo.findViewById(R.id.iv_installation_date);
            tvInstallationDate = llProjectPropertyInfo.findViewById(R.id.tv_installation_date);
            rlCurrencyIncome = llProjectPropertyInfo.findViewById(R.id.rl_currency_income);
            etDesignFactory = llProjectPropertyInfo.findViewById(R.id.et_design_factory);
            ivInstallationDate.setOnClickListener(this);
            rlCurrencyIncome.setOnClickListener(this);
        }

        tvSave.setOnClickListener(this);
        // The required-field markers are hidden on both layouts, even though save still rejects an
        // empty installation date and currency.
        ivInstallationDateNeed.setVisibility(View.INVISIBLE);
        ivCurrencyIncomeNeed.setVisibility(View.INVISIBLE);
        setBasicInfoData();
    }

    private void setBasicInfoData() {
        //修改基础信息
        if (mInfoBean != null) {
            if (mInfoBean.iiInstallDate != null) {
                // Converts a "yyyy-MM-dd HH:mm:ss" value to "yyyy-MM-dd". An empty result is shown
                // as "--", which the save checks treat the same as no date.
                installDate = DateUtils.getFormatDate(mInfoBean.iiInstallDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                tvInstallationDate.setText("".equals(installDate) ? "--" : installDate);
            }
            if (mInfoBean.iiParallelInDate != null) {
                formatDate = DateUtils.getFormatDate(mInfoBean.iiParallelInDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                tvGridConnectionDate.setText("".equals(formatDate) ? "--" : formatDate);
            }
            if (itemType == 4 || itemType == 1) {
                // String.valueOf on the double gives text such as "100.0", which passes through
                // StringUtils.subZeroAndDot before it is shown; units come straight from the bean.
                tvDesignPower.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.iiDesignPower)));
                tvDesignPowerUnit.setText(mInfoBean.iiDesignPowerUnit);
                tvAnnualPlannedPower.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.iiPlanGeneratedEnergy)));
                tvAnnualPlannedPowerUnit.setText(mInfoBean.iiPlanGeneratedEnergyUnit);

            }
            // A null manufacturer or currency shows "--". For currency, save turns that
            // placeholder back into null.
            etDesignFactory.setText(mInfoBean.iiDesignManuf == null ? "--" : mInfoBean.iiDesignManuf);
            tvCurrencyIncome.setText(mInfoBean.irCurrencyCode == null ? "--" : mInfoBean.irCurrencyCode);
            etProjectCost.setText(String.valueOf(mInfoBean.irItemCost) != null ? StringUtils.subZeroAndDot(String.valueOf(mInfoBean.irItemCost)) : "--");
        }
    }



    @Override
    public void setUpData() {

    }

    @Override
    public void onClick(View view) {
        // Every path out of this method calls MethodInfo.onClickEventEnd, so each early return
        // below calls it before returning to keep the enter and end calls paired.
        MethodInfo.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.iv_installation_date:
                // Each picker and dialog branch first hides an open soft keyboard so it does not
                // cover the popup.
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                // The picker starts from the loaded date and writes its choice into the label.
                // Save reads the label, not installDate.
                DateUtils.initTimePicker(this, installDate, tvInstallationDate);
                break;
            case R.id.iv_grid_connection:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                DateUtils.initTimePicker(this, formatDate, tvGridConnectionDate);
                break;
            case R.id.rl_currency_income:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                // The currency dialog writes the chosen entry into tvCurrencyIncome. The lambda
                // keeps the returned index in incomeIndex so the next opening gets it as its
                // starting position.
                MyUtil.initCurrencyDialog(mContext, MyUtil.getCurrencyList(EditProjectPropertyInfoActivity.this, R.array.money_array), mContext.getString(R.string.is_china_98), tvCurrencyIncome, ivTimeZone, incomeIndex, index -> incomeIndex = index);
                break;
            case R.id.ll_design_power:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                MyUtil.initCurrencyDialog(mContext, MyUtil.getCurrencyList(EditProjectPropertyInfoActivity.this, R.array.design_power), mContext.getString(R.string.is_china_119), tvDesignPowerUnit, ivDesignPower, designIndex, index -> designIndex = index);
                break;
            case R.id.ll_annual_planned_power:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                MyUtil.initCurrencyDialog(mContext, MyUtil.getCurrencyList(EditProjectPropertyInfoActivity.this, R.array.annual_planned_power), mContext.getString(R.string.is_china_134), tvAnnualPlannedPowerUnit, ivPlannedPower, plannedIndex, index -> plannedIndex = index);
                break;
            case R.id.tv_save:
                // Checks run in order and stop at the first failure with a toast: installation
                // date, grid date for types 4 and 1, currency, then the two power values for those
                // types.
                if (TextUtils.isEmpty(getContent(tvInstallationDate)) || "--".equals(getContent(tvInstallationDate))) {
                    showToast(getString(R.string.is_china_128));
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if ((itemType == 4 || itemType == 1) && (TextUtils.isEmpty(getContent(tvGridConnectionDate)) || "--".equals(getContent(tvGridConnectionDate)))) {
                    showToast(getString(R.string.is_china_128));
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Only empty text fails here, so the "--" placeholder passes and is saved as null
                // below.
                if (TextUtils.isEmpty(getContent(tvCurrencyIncome))) {
                    showToast(getString(R.string.is_china_129));
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if (itemType == 4 || itemType == 1) {
                    if (TextUtils.isEmpty(getContent(tvDesignPower))) {
                        showToast(getString(R.string.is_china_140));
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                    if (TextUtils.isEmpty(getContent(tvAnnualPlannedPower))) {
                        showToast(getString(R.string.is_china_141));
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                }
                // The picked day is stored with a fixed time, giving text of the form "yyyy-MM-dd
                // 18:00:00".
                mInfoBean.iiInstallDate = getContent(tvInstallationDate) + " " + "18:00:00";
                mInfoBean.iiDesignManuf = getContent(etDesignFactory);
                mInfoBean.irCurrencyCode = "--".equals(getContent(tvCurrencyIncome)) ? null : getContent(tvCurrencyIncome);
                // For non-storage item types tvDesignPower is never assigned, so 1 is stored. Text
                // that is not a number, such as ".", stops the save without sending anything.
                try {
                mInfoBean.iiDesignPower = tvDesignPower != null ? Double.parseDouble(getContent(tvDesignPower)) : 1;
                if (itemType == 4 || itemType == 1) {
                    mInfoBean.iiParallelInDate = getContent(tvGridConnectionDate) + " " + "18:00:00";
                    mInfoBean.iiDesignPowerUnit = getContent(tvDesignPowerUnit);
                    mInfoBean.iiPlanGeneratedEnergy = Double.parseDouble(getContent(tvAnnualPlannedPower));
                    mInfoBean.iiPlanGeneratedEnergyUnit = getContent(tvAnnualPlannedPowerUnit);

                }
                // An empty cost field is saved as 0, while any other text must parse as a double.
                mInfoBean.irItemCost = TextUtils.isEmpty(getContent(etProjectCost)) ? 0 : Double.parseDouble(getContent(etProjectCost));
                } catch (NumberFormatException e) {
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Request code 82 is handled by the model's getData, and its reply comes back to
                // onDataBack under the same code.
                mPresenter.getData(mContext, 82, mInfoBean);
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    @Override
    public void onDataBack(int requestCode, Object... result) {
        if (requestCode == 82) {
            BaseInfo baseInfo = (BaseInfo) result[0];
            if (baseInfo.code == 0) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            } else {
                showToast(baseInfo.message);
            }
        }
    }

    /**
     * 更新项目基础信息
     *
     * @param context  上下文
     * @param mInfoBean 项目信息
     * @param itemType  项目类型
     */
    public static void start(Context context, ProjectInfoDetailsPropertyInfo mInfoBean, int itemType) {
        // Puts the bean and type under the exact keys that setUpView reads.
        Intent starter = new Intent();
        starter.setClass(context, EditProjectPropertyInfoActivity.class);
        starter.putExtra("mInfoBean", mInfoBean);
        starter.putExtra("itemType", itemType);
        context.startActivity(starter);
    }

    @Override
    protected void onPause() {
        // The pause work sits between the ActivityInfo pause calls, and the keyboard is hidden
        // whenever the screen loses focus.
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        KeyboardUtils.hideSoftInput(EditProjectPropertyInfoActivity.this);
        ActivityInfo.endPauseActivity(getClass().getName());
    }
}
