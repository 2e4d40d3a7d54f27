/*
 * Runs the third step of project creation, which collects the project's property and income
 * attributes. The form shown depends on the item type id in the CreateDeviceInfo received through
 * the intent: type 1, type 4, or any other type. setUpView chooses and wires the visible sections,
 * setUpData fills in default dates, currency and units, and onClick handles the pickers and the
 * next-step check. On success onClick builds a CreateProjectAttributeInfo, stores it on the
 * application object, and sends request 85 through the presenter; onDataBack then opens
 * NetworkedActivity. setUpData's defaults reach the section views only if it runs after setUpView
 * has re-pointed the fields.
 */
package com.calmeto.smartvalue.monitoring.project.create.three;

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
import com.calmeto.smartvalue.monitoring.project.create.four.NetworkedActivity;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.smartvalue.util.MyUtil;
import com.google.gson.Gson;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CreateDeviceInfo;
import com.selrivia.datalibrary.CreateProjectAttributeInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.LogUtil;

import java.util.Date;

/**
 * 创建项目：属性信息
 */
public class ProjectPropertyActivity extends BaseMvpActivity<ProjectPropertyModel> implements View.OnClickListener {
    /**
     * Static handle to the running instance, assigned in setUpView and used as the Context for
     * dialogs and the presenter call; onDestroy clears it.
     */
    public static ProjectPropertyActivity mContext;

    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.tv_project_income)
    TextView tvProjectIncome;

    @BindView(R.id.ll_project_property_info)
    View llProjectPropertyInfo;
    @BindView(R.id.ll_project_energy_storage_info)
    View llProjectEnergyStorageInfo;
    @BindView(R.id.ll_project_photovoltaic_benefits_info)
    View llProjectPhotovoltaicBenefitsInfo;
    @BindView(R.id.ll_project_energy_storage_benefits_info)
    View llProjectEnergyStorageBenefitsInfo;
    @BindView(R.id.ll_project_environment_income_info)
    View llEnvironmentIncomeInfo;


    @BindView(R.id.rl_currency_income)
    RelativeLayout rlCurrencyIncome;
    @BindView(R.id.tv_currency_income)
    TextView tvCurrencyIncome;
    @BindView(R.id.iv_installation_date)
    ImageView ivInstallationDate;
    @BindView(R.id.iv_grid_connection)
    ImageView ivGridConnectionDate;
    @BindView(R.id.iv_timezone)
    ImageView ivTimeZone;

    @BindView(R.id.ll_design_power)
    LinearLayout llDesignPower;
    @BindView(R.id.iv_design_power)
    ImageView ivDesignPower;
    @BindView(R.id.ll_annual_planned_power)
    LinearLayout llAnnualPlannedPower;
    @BindView(R.id.iv_planned_power)
    ImageView ivPlannedPower;

    @BindView(R.id.tv_installation_date)
    TextView tvInstallationDate;
    @BindView(R.id.tv_grid_connection_date)
    TextView tvGridConnectionDate;
    @BindView(R.id.et_design_factory)
    EditText etDesignFactory;
    @BindView(R.id.et_project_cost)
    EditText etProjectCost;
    @BindView(R.id.et_photovoltaic)
    EditText tvPhotovoltaicIncome;

    @BindView(R.id.et_electricity_price)
    EditText tvElectricityPrice;
    @BindView(R.id.et_selling_electricity_price)
    EditText tvSellingElectricityPrice;
    @BindView(R.id.et_subsidy)
    EditText tvSubsidy;

    @BindView(R.id.tv_design_power)
    EditText tvDesignPower;
    @BindView(R.id.tv_annual_planned_power)
    EditText tvAnnualPlannedPower;
    @BindView(R.id.tv_design_power_unit)
    TextView tvDesignPowerUnit;
    @BindView(R.id.tv_annual_planned_power_unit)
    TextView tvAnnualPlannedPowerUnit;

    @BindView(R.id.et_standard_coal)
    EditText tvStandardCoal;
    @BindView(R.id.et_co2_reduction)
    EditText tvCo2Reduction;
    @BindView(R.id.et_planting_amount)
    EditText tvPlantingAmount;

    @BindView(R.id.tv_last_step)
    TextView tvLastStep;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    /**
     * The device-creation data from the previous step, read from the "CreateDevice" extra; its
     * item type id decides the layout, the validation and the extra passed to the next screen.
     */
    private CreateDeviceInfo info;
    /**
     * Currently selected positions in the planned-energy unit, design-power unit and currency
     * lists; each is handed to its selection dialog and overwritten by that dialog's callback.
     */
    public int plannedIndex, designIndex, incomeIndex;


    @Override
    public ProjectPropertyModel setModel() {
        return new ProjectPropertyModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_project_property;
    }

    /**
     * Shows the form sections for the item type and re-points the bound fields at the views inside
     * those sections, so later reads and writes use the visible copies.
     */
    @Override
    public void setUpView() {
        mContext = this;
        tvTitle.setText(getString(R.string.is_china_31));
        ivArrowsLeft.setImageResource(R.mipmap.icon_arrows_grey_left);
        // The cast assumes the extra holds a CreateDeviceInfo; getExtra() is checked for null
        // below, but info itself is not.
        info = (CreateDeviceInfo) getIntent().getSerializableExtra("CreateDevice");
        if (info.getExtra() != null) {
            if (info.getExtra().getItemTypeId() == 1) {//光伏
                tvProjectType.setText(R.string.is_china_55_2);
                tvProjectIncome.setVisibility(View.VISIBLE);
                // Type 1 shows the energy-storage section, the photovoltaic-benefits section and
                // the environmental-benefits section.
                llProjectEnergyStorageInfo.setVisibility(View.VISIBLE);
                llProjectPhotovoltaicBenefitsInfo.setVisibility(View.VISIBLE);
                llEnvironmentIncomeInfo.setVisibility(View.VISIBLE);

                //环境效益
                tvStandardCoal = llEnvironmentIncomeInfo.findViewById(R.id.et_standard_coal);
                // Several sections reuse the same view ids, and each field holds only one view, so
                // each field is looked up again inside the section that is actually shown.
                tvCo2Reduction = llEnvironmentIncomeInfo.findViewById(R.id.et_co2_reduction);
                tvPlantingAmount = llEnvironmentIncomeInfo.findViewById(R.id.et_planting_amount);
                //储能信息
                llDesignPower = llProjectEnergyStorageInfo.findViewById(R.id.ll_design_power);
                // The energy-storage section supplies the design factory field, both date pickers
                // and the two unit-row arrows.
                etDesignFactory = llProjectEnergyStorageInfo.findViewById(R.id.et_design_factory);
                llAnnualPlannedPower = llProjectEnergyStorageInfo.findViewById(R.id.ll_annual_planned_power);
                ivInstallationDate = llProjectEnergyStorageInfo.findViewById(R.id.iv_installation_date);
                tvInstallationDate = llProjectEnergyStorageInfo.findViewById(R.id.tv_installation_date);
                ivGridConnectionDate = llProjectEnergyStorageInfo.findViewById(R.id.iv_grid_connection);
                ivDesignPower = llProjectEnergyStorageInfo.findViewById(R.id.iv_design_power);
                ivPlannedPower = llProjectEnergyStorageInfo.findViewById(R.id.iv_planned_power);
                //光伏效益
                etProjectCost = llProjectPhotovoltaicBenefitsInfo.findViewById(R.id.et_project_cost);
                // Cost, currency, subsidy and per-unit income come from the photovoltaic-benefits
                // section for this type.
                rlCurrencyIncome = llProjectPhotovoltaicBenefitsInfo.findViewById(R.id.rl_currency_income);
                tvCurrencyIncome = llProjectPhotovoltaicBenefitsInfo.findViewById(R.id.tv_currency_income);
                tvSubsidy = llProjectPhotovoltaicBenefitsInfo.findViewById(R.id.et_subsidy);
                ivTimeZone = llProjectPhotovoltaicBenefitsInfo.findViewById(R.id.iv_timezone);
                tvPhotovoltaicIncome = llProjectPhotovoltaicBenefitsInfo.findViewById(R.id.et_photovoltaic);

                // Power-unit rows and the grid-connection picker are wired only for the types that
                // show the energy-storage section; the shared listeners are added after the
                // branches.
                llDesignPower.setOnClickListener(this);
                llAnnualPlannedPower.setOnClickListener(this);
                ivGridConnectionDate.setOnClickListener(this);
                rlCurrencyIncome.setOnClickListener(this);


            } else if (info.getExtra().getItemTypeId() == 4) {//储能
                // Type 4 uses the energy-storage section together with its own benefits section,
                // which adds the buy and sell price fields.
                tvProjectType.setText(R.string.is_china_55_1);
                tvProjectIncome.setVisibility(View.VISIBLE);
                llProjectEnergyStorageInfo.setVisibility(View.VISIBLE);
                llProjectEnergyStorageBenefitsInfo.setVisibility(View.VISIBLE);
                //储能信息
                llDesignPower = llProjectEnergyStorageInfo.findViewById(R.id.ll_design_power);
                etDesignFactory = llProjectEnergyStorageInfo.findViewById(R.id.et_design_factory);
                llAnnualPlannedPower = llProjectEnergyStorageInfo.findViewById(R.id.ll_annual_planned_power);
                ivInstallationDate = llProjectEnergyStorageInfo.findViewById(R.id.iv_installation_date);
                tvInstallationDate = llProjectEnergyStorageInfo.findViewById(R.id.tv_installation_date);
                ivGridConnectionDate = llProjectEnergyStorageInfo.findViewById(R.id.iv_grid_connection);
                ivDesignPower = llProjectEnergyStorageInfo.findViewById(R.id.iv_design_power);
                ivPlannedPower = llProjectEnergyStorageInfo.findViewById(R.id.iv_planned_power);
                //储能效益
                etProjectCost = llProjectEnergyStorageBenefitsInfo.findViewById(R.id.et_project_cost);
                rlCurrencyIncome = llProjectEnergyStorageBenefitsInfo.findViewById(R.id.rl_currency_income);
                tvCurrencyIncome = llProjectEnergyStorageBenefitsInfo.findViewById(R.id.tv_currency_income);
                tvElectricityPrice = llProjectEnergyStorageBenefitsInfo.findViewById(R.id.et_electricity_price);
                tvSellingElectricityPrice = llProjectEnergyStorageBenefitsInfo.findViewById(R.id.et_selling_electricity_price);
                tvSubsidy = llProjectEnergyStorageBenefitsInfo.findViewById(R.id.et_subsidy);
                ivTimeZone = llProjectEnergyStorageBenefitsInfo.findViewById(R.id.iv_timezone);

                llDesignPower.setOnClickListener(this);
                llAnnualPlannedPower.setOnClickListener(this);
                ivGridConnectionDate.setOnClickListener(this);

            } else {//其它
                // Any other type shows only the general property section, which supplies the
                // currency, installation date, design factory and cost fields.
                tvProjectType.setText(R.string.is_china_55);
                llProjectPropertyInfo.setVisibility(View.VISIBLE);
                rlCurrencyIncome = llProjectPropertyInfo.findViewById(R.id.rl_currency_income);
                tvCurrencyIncome = llProjectPropertyInfo.findViewById(R.id.tv_currency_income);
                ivInstallationDate = llProjectPropertyInfo.findViewById(R.id.iv_installation_date);
                tvInstallationDate = llProjectPropertyInfo.findViewById(R.id.tv_installation_date);
                etDesignFactory = llProjectPropertyInfo.findViewById(R.id.et_design_factory);
                etProjectCost = llProjectPropertyInfo.findViewById(R.id.et_project_cost);
                ivTimeZone = llProjectPropertyInfo.findViewById(R.id.iv_timezone);

            }
        }

        // These listeners are set for every type, so the views rebound in each branch must exist
        // in that branch's section.
        ivArrowsLeft.setOnClickListener(this);
        tvLastStep.setOnClickListener(this);
        ivInstallationDate.setOnClickListener(this);
        rlCurrencyIncome.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);
    }

    @Override
    public void setUpData() {
        // The first entry of money_array is the default currency; only its symbol, as returned by
        // getCurrencySymbol, is displayed.
        String symbolList = MyUtil.getCurrencyList(mContext, R.array.money_array).get(0);
        tvCurrencyIncome.setText(MyUtil.getCurrencySymbol(symbolList));
        // Both dates default to today in yyyy-MM-dd form; onClick later appends " 00:00:00" to
        // make the value that is sent.
        String currentTime = DateUtils.DateFormat("yyyy-MM-dd", new Date());
        tvInstallationDate.setText(currentTime);
        tvGridConnectionDate.setText(currentTime);

        // Unit labels start at the first entry of their arrays, which matches the index fields
        // starting at 0.
        tvDesignPowerUnit.setText(MyUtil.getCurrencyList(mContext, R.array.design_power).get(0));
        tvAnnualPlannedPowerUnit.setText(MyUtil.getCurrencyList(mContext, R.array.annual_planned_power).get(0));
    }

    @Override
    public void onClick(View v) {
        // Back arrow and previous step both just finish this screen, returning to the earlier step
        // with no data passed back.
        switch (v.getId()) {
            case R.id.iv_arrows_left:
            case R.id.tv_last_step:
                finish();
                break;
            case R.id.iv_installation_date://安装日期
                // The soft keyboard is hidden first, so the picker or dialog is not covered by it.
                if (KeyboardUtils.isSoftInputVisible(this)) KeyboardUtils.hideSoftInput(this);
                DateUtils.initTimePicker(this, "", tvInstallationDate);
                break;
            case R.id.rl_currency_income://货币单位
                if (KeyboardUtils.isSoftInputVisible(this)) KeyboardUtils.hideSoftInput(this);
                // Opens the currency list dialog with the current incomeIndex; the chosen entry is
                // written into tvCurrencyIncome and the arrow view is passed along with it.
                MyUtil.initCurrencyDialog(mContext,
                        MyUtil.getCurrencyList(this, R.array.money_array), mContext.getString(R.string.is_china_98),
                        tvCurrencyIncome, ivTimeZone, incomeIndex, incomeIndex -> {
                            // The lambda parameter hides the field of the same name, so the this.
                            // prefix is what actually stores the new selection.
                            this.incomeIndex = incomeIndex;
                        });
                break;
            case R.id.iv_grid_connection://并网日期
                if (KeyboardUtils.isSoftInputVisible(this)) KeyboardUtils.hideSoftInput(this);
                DateUtils.initTimePicker(this, "", tvGridConnectionDate);
                break;
            case R.id.ll_design_power://设计功率
                if (KeyboardUtils.isSoftInputVisible(this)) KeyboardUtils.hideSoftInput(this);
                MyUtil.initCurrencyDialog(mContext,
                        MyUtil.getCurrencyList(this, R.array.design_power), mContext.getString(R.string.is_china_119),
                        tvDesignPowerUnit, ivDesignPower, designIndex, designIndex -> {
                            this.designIndex = designIndex;
                        });
                break;
            case R.id.ll_annual_planned_power://预计年发电量
                if (KeyboardUtils.isSoftInputVisible(this)) KeyboardUtils.hideSoftInput(this);
                MyUtil.initCurrencyDialog(mContext,
                        MyUtil.getCurrencyList(this, R.array.annual_planned_power), mContext.getString(R.string.is_china_134),
                        tvAnnualPlannedPowerUnit, ivPlannedPower, plannedIndex, plannedIndex -> {
                            this.plannedIndex = plannedIndex;
                        });
                break;
            case R.id.tv_next_step://下一步
                // Checks run in screen order and stop at the first failure, showing one toast and
                // sending nothing.
                if (TextUtils.isEmpty(getContent(tvInstallationDate)) || "".equals(getContent(tvInstallationDate))) {
                    showToast(getString(R.string.is_china_128));
                    return;
                }
                if (TextUtils.isEmpty(getContent(tvGridConnectionDate)) || "".equals(getContent(tvGridConnectionDate))) {
                    showToast(getString(R.string.is_china_128));
                    return;
                }
                if (TextUtils.isEmpty(getContent(tvCurrencyIncome))) {
                    showToast(getString(R.string.is_china_129));
                    return;
                }
                // Item types 3 and 2 skip all power, price and benefit checks; only the dates and
                // currency are required for them.
                if (info.getExtra() != null && info.getExtra().getItemTypeId() != 3) {
                    if (info.getExtra().getItemTypeId() != 2) {
                        if (TextUtils.isEmpty(getContent(tvDesignPower))) {
                            showToast(getString(R.string.is_china_140));
                            return;
                        }

                        if (TextUtils.isEmpty(getContent(tvAnnualPlannedPower))) {
                            showToast(getString(R.string.is_china_141));
                            return;
                        }

                        // Beyond the power fields, type 4 also requires both electricity prices.
                        if (info.getExtra().getItemTypeId() == 4) {
                            if (TextUtils.isEmpty(getContent(tvElectricityPrice))) {
                                showToast(getString(R.string.is_china_142));
                                return;
                            }
                            if (TextUtils.isEmpty(getContent(tvSellingElectricityPrice))) {
                                showToast(getString(R.string.is_china_143));
                                return;
                            }
                        } else if (info.getExtra().getItemTypeId() == 1) {
                            // Type 1 requires its per-unit income and all three environmental
                            // figures; for other types these fields fall back to defaults below.
                            if (TextUtils.isEmpty(getContent(tvPhotovoltaicIncome))) {
                                showToast(getString(R.string.is_china_171));
                                return;
                            }
                            if (TextUtils.isEmpty(getContent(tvStandardCoal))) {
                                showToast(getString(R.string.is_china_172));
                                return;
                            }
                            if (TextUtils.isEmpty(getContent(tvCo2Reduction))) {
                                showToast(getString(R.string.is_china_173));
                                return;
                            }
                            if (TextUtils.isEmpty(getContent(tvPlantingAmount))) {
                                showToast(getString(R.string.is_china_174));
                                return;
                            }
                        }
                    }
                }
                // This local variable hides the CreateDeviceInfo field, so later code in this case
                // reaches the field as this.info.
                CreateProjectAttributeInfo info = new CreateProjectAttributeInfo();
                // Dates are sent as "yyyy-MM-dd 00:00:00", midnight on the picked day.
                info.setIiInstallDate(getContent(tvInstallationDate) + " 00:00:00");
                info.setIiParallelInDate(getContent(tvGridConnectionDate) + " 00:00:00");
                info.setIiDesignManuf(getContent(etDesignFactory));
                info.setIrCurrencyCode(getContent(tvCurrencyIncome));
                info.setIrItemCost(getContent(etProjectCost));

                // Fixed values are sent for this field, the electricity-price setting and the item
                // id, whatever the form contains.
                info.setErDefCus(0);

                // A blank power or planned-energy value is sent as "1", so a type 2 or 3 project,
                // which skips those checks, still sends a number; blank unit labels are sent as
                // empty strings.
                info.setIiDesignPower(getContent(tvDesignPower).length() == 0 ? "1" : getContent(tvDesignPower));
                info.setIiDesignPowerUnit(getContent(tvDesignPowerUnit).length() == 0 ? "" : getContent(tvDesignPowerUnit));
                info.setIiPlanGeneratedEnergy(getContent(tvAnnualPlannedPower).length() == 0 ? "1" : getContent(tvAnnualPlannedPower));
                info.setIiPlanGeneratedEnergyUnit(getContent(tvAnnualPlannedPowerUnit).length() == 0 ? "" : getContent(tvAnnualPlannedPowerUnit));

                // A blank field sends the fixed default instead: 1.2 for buy and sell price, 1.5
                // for subsidy.
                info.setBuyElectricityPrice(getContent(tvElectricityPrice).length() == 0 ? "1.2" : getContent(tvElectricityPrice));
                info.setSellElectricityPrice(getContent(tvSellingElectricityPrice).length() == 0 ? "1.2" : getContent(tvSellingElectricityPrice));
                info.setIrKilowattSubsidy(getContent(tvSubsidy).length() == 0 ? "1.5" : getContent(tvSubsidy));

                // Same fallback for the photovoltaic and environmental fields: a blank per-unit
                // income sends "1.2", while blank CO2, tree-planting and standard-coal fields send
                // "1.5". For example, a type 4 project never fills these, so it sends 1.2 and
                // three 1.5s.
                info.setIrKilowattGeneratingIncome(getContent(tvPhotovoltaicIncome).length() == 0 ? "1.2" : getContent(tvPhotovoltaicIncome));
                info.setErCarbonDioxideEmission(getContent(tvCo2Reduction).length() == 0 ? "1.5" : getContent(tvCo2Reduction));
                info.setElecPriceSetting("0");
                info.setErEqTreePlanting(getContent(tvPlantingAmount).length() == 0 ? "1.5" : getContent(tvPlantingAmount));
                info.setErSavingStandardCoal(getContent(tvStandardCoal).length() == 0 ? "1.5" : getContent(tvStandardCoal));

                // The item id stays empty at this step; the id returned by request 85 is what gets
                // passed to the next screen.
                info.setItemId("");

                // The attributes go to the application-wide holder rather than the request;
                // request 85 itself carries the CreateDeviceInfo. The value is then read back and
                // logged as JSON.
                SmartLinkApplication.getFrameApplication().setCreateProjectAttributeInfo(info);
                CreateProjectAttributeInfo storedInfo = SmartLinkApplication.getFrameApplication().getCreateProjectAttributeInfo();
                LogUtil.e("FFH", "属性信息s1:----->>" + new Gson().toJson(storedInfo, CreateProjectAttributeInfo.class));
                // Request 85 is answered through onDataBack, which decides whether to move to the
                // next step.
                mPresenter.getData(mContext, 85, this.info);
                break;
        }
    }

    @Override
    public void onDataBack(int whichApi, Object... objects) {
        // Only request 85 is handled; other request codes are ignored here.
        if (whichApi == 85) {
            BaseInfo response = (BaseInfo) objects[0];
            // Code 0 means success; any other code shows the server message and leaves the user on
            // this screen to retry.
            if (response.code == 0) {
                Intent intent = new Intent();
                intent.setClass(mContext, NetworkedActivity.class);
                // The item type is forwarded only when the extra exists, so the next screen may
                // receive no itemType.
                if (info.getExtra() != null) intent.putExtra("itemType", info.getExtra().getItemTypeId());
                // The response data is cast to String and passed on as the new project's item id.
                intent.putExtra("mItemId", (String) response.data);
                startActivity(intent);
            } else {
                showToast(response.message);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static reference, so it is cleared only
        // if it still points at this instance.
        if (mContext == this) mContext = null;
    }
}
