/*
 * Lets the user edit a project's income figures and sends them to the server. start passes the
 * project's property record and a type. Type 4 shows the energy-storage section and type 1 the
 * environment section, and the views inside the shown section replace the ones ButterKnife bound.
 * setBasicInfoData copies the record into the fields. Save checks the required fields, writes the
 * parsed values back into that same record and sends it with request code 82. onDataBack closes
 * the screen with RESULT_OK when the server answers code 0, and otherwise shows the server's
 * message.
 */
package com.calmeto.smartvalue.monitoring.project.edit_project_property_information;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.MyUtil;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsPropertyInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.ext.StringUtils;

public class EditIncomeStandardActivity extends BaseMvpActivity<EditProjectPropertyInfoModel> implements View.OnClickListener
{
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_energy_storage_income_standard)
    View llEnergyStorageIncomeStandard;
    private EditIncomeStandardActivity mContext;

    @BindView(R.id.tv_currency_income)
    TextView tvCurrencyIncome;
    @BindView(R.id.rl_currency_income)
    RelativeLayout rlCurrencyIncome;
    @BindView(R.id.iv_timezone)
    ImageView ivTimeZone;
    @BindView(R.id.et_project_cost)
    EditText etProjectCost;
    @BindView(R.id.ll_environment_income)
    View llEnvironmentIncome;
    @BindView(R.id.et_photovoltaic)
    EditText tvPhotovoltaicIncome;
    /**
     * Has no binding annotation, so it is set only in setUpView and stays null unless itemType is
     * 4 or 1.
     */
    EditText tvSubsidy;
    @BindView(R.id.et_electricity_price)
    EditText tvBuyPrice; //代购电
    @BindView(R.id.et_selling_electricity_price)
    EditText tvSellingPrice; //直售电
    @BindView(R.id.et_standard_coal)
    EditText tvStandardCoal;
    @BindView(R.id.et_co2_reduction)
    EditText tvCo2Reduction;
    @BindView(R.id.et_planting_amount)
    EditText tvPlantingAmount;

    private ProjectInfoDetailsPropertyInfo mInfoBean = null;//数据
    /**
     * Position last picked in the currency dialog. It is passed back as the dialog's starting
     * selection and updated by the dialog's callback.
     */
    private volatile int incomeIndex;
    /**
     * Is 0 when the extra is missing. Only 4 and 1 get a section and field set of their own.
     */
    private int itemType;

    @Override
    public EditProjectPropertyInfoModel setModel()
    {
        return new EditProjectPropertyInfoModel();
    }

    @Override
    public int setLayout()
    {
        return R.layout.activity_edit_income_standard;
    }

    @Override
    public void setUpView()
    {
        mContext = this;
        tvTitle.setText(getString(R.string.is_china_147));
        ivArrowsLeft.setImageResource(R.mipmap.icon_arrows_grey_left);
        ivArrowsLeft.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // The record read here is the same object that save fills and sends.
        mInfoBean = (ProjectInfoDetailsPropertyInfo) getIntent().getSerializableExtra("mInfoBean");
        itemType = getIntent().getIntExtra("itemType", 0);
        // Both sections hold the same view ids, so each lookup runs inside the shown section. A
        // search of the whole window could return the view in the hidden one.
        if (itemType == 4)
        {
            llEnergyStorageIncomeStandard.setVisibility(View.VISIBLE);
            tvCurrencyIncome = llEnergyStorageIncomeStandard.findViewById(R.id.tv_currency_income);
            rlCurrencyIncome = llEnergyStorageIncomeStandard.findViewById(R.id.rl_currency_income);
            etProjectCost = llEnergyStorageIncomeStandard.findViewById(R.id.et_project_cost);
            tvBuyPrice = llEnergyStorageIncomeStandard.findViewById(R.id.et_electricity_price);
            tvSellingPrice = llEnergyStorageIncomeStandard.findViewById(R.id.et_selling_electricity_price);
            tvSubsidy = llEnergyStorageIncomeStandard.findViewById(R.id.et_subsidy);
            // The listener goes on the currency row of the visible section, not the row
            // ButterKnife bound.
            rlCurrencyIncome.setOnClickListener(this);
        } else if (itemType == 1)
        {
            llEnvironmentIncome.setVisibility(View.VISIBLE);
            tvCurrencyIncome = llEnvironmentIncome.findViewById(R.id.tv_currency_income);
            rlCurrencyIncome = llEnvironmentIncome.findViewById(R.id.rl_currency_income);
            etProjectCost = llEnvironmentIncome.findViewById(R.id.et_project_cost);
            tvPhotovoltaicIncome = llEnvironmentIncome.findViewById(R.id.et_photovoltaic);
            tvStandardCoal = llEnvironmentIncome.findViewById(R.id.et_standard_coal);
            tvCo2Reduction = llEnvironmentIncome.findViewById(R.id.et_co2_reduction);
            tvPlantingAmount = llEnvironmentIncome.findViewById(R.id.et_planting_amount);
            tvSubsidy = llEnvironmentIncome.findViewById(R.id.et_subsidy);
            rlCurrencyIncome.setOnClickListener(this);
        }

        setBasicInfoData();
    }

    @Override
    protected void onPause()
    {
        // The two monitoring calls bracket the whole pause, including super.onPause and hiding the
        // keyboard.
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        KeyboardUtils.hideSoftInput(this);
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    private void setBasicInfoData()
    {
        // Without a record, every field keeps its layout default.
        if (mInfoBean==null) {
            return;
        }
        if (itemType == 4)
        {
            tvBuyPrice.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.buyElectricityPrice))); //代购电
            tvSellingPrice.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.sellElectricityPrice))); //直售电
        } else if (itemType == 1)
        {
            //光伏收入
            tvPhotovoltaicIncome.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.irKilowattGeneratingIncome)));
            //标准煤
            tvStandardCoal.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.erSavingStandardCoal)));
            //减排量
            tvCo2Reduction.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.erCarbonDioxideEmission)));
            //种树
            tvPlantingAmount.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.erEqTreePlanting)));
        }
        // A missing currency shows as "--", and save turns "--" back into null, so an unset
        // currency stays unset.
        tvCurrencyIncome.setText(mInfoBean.irCurrencyCode == null ? "--" : mInfoBean.irCurrencyCode);//货币
        etProjectCost.setText(String.valueOf(mInfoBean.irItemCost) == null ? "--" : StringUtils.subZeroAndDot(String.valueOf(mInfoBean.irItemCost)));//项目成本
        //补贴
        tvSubsidy.setText(StringUtils.subZeroAndDot(String.valueOf(mInfoBean.irKilowattSubsidy)));
    }

    @Override
    public void setUpData()
    {

    }

    @Override
    public void onDataBack(int reqCode, Object... values)
    {
        switch (reqCode)
        {
            case 82:
                // The presenter passes the parsed BaseInfo as values[0], and code 0 means the
                // update was accepted.
                BaseInfo baseInfo = (BaseInfo) values[0];
                if (baseInfo.code == 0)
                {
                    // Only on success does the screen close. Any other code keeps it open with the
                    // typed values, so the user can correct them and save again.
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else
                {
                    showToast(baseInfo.message);
                }
                break;
        }
    }

    @Override
    public void onClick(View v)
    {
        // Every exit from this method calls onClickEventEnd. Any new early return must do the
        // same, or the enter and end calls stop pairing up.
        MethodInfo.onClickEventEnter(v , this);
        switch (v.getId())
        {
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.rl_currency_income:
                if (KeyboardUtils.isSoftInputVisible(this))
                {
                    KeyboardUtils.hideSoftInput(this);
                }
                // Save later reads the currency back from tvCurrencyIncome. The callback's
                // parameter shadows the field, which is why the field is written through
                // EditIncomeStandardActivity.this.
                MyUtil.initCurrencyDialog(mContext, MyUtil.getCurrencyList(this, R.array.money_array), mContext.getString(R.string.is_china_98), tvCurrencyIncome, ivTimeZone, incomeIndex, incomeIndex -> EditIncomeStandardActivity.this.incomeIndex = incomeIndex);
                break;
            case R.id.tv_save:
                // Only empty text fails here. The placeholder "--" passes and is saved as a null
                // currency.
                if (TextUtils.isEmpty(getContent(tvCurrencyIncome)))
                {
                    showToast(getString(R.string.is_china_129));
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // Required fields are checked in screen order, and only the first empty one is
                // reported. Subsidy and project cost are optional.
                if (itemType == 4)
                {
                    //储能收入
                    if (TextUtils.isEmpty(getContent(tvBuyPrice)))
                    {
                        showToast(getString(R.string.is_china_142));
                        MethodInfo.onClickEventEnd();
                        return;
                    } else if (TextUtils.isEmpty(getContent(tvSellingPrice)))
                    {
                        showToast(getString(R.string.is_china_143));
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                } else if (itemType == 1)
                {
                    if (TextUtils.isEmpty(getContent(tvPhotovoltaicIncome)))
                    {
                        showToast(getString(R.string.is_china_171));
                        MethodInfo.onClickEventEnd();
                        return;
                    } else if (TextUtils.isEmpty(getContent(tvStandardCoal)))
                    {
                        showToast(getString(R.string.is_china_172));
                        MethodInfo.onClickEventEnd();
                        return;
                    } else if (TextUtils.isEmpty(getContent(tvCo2Reduction)))
                    {
                        showToast(getString(R.string.is_china_173));
                        MethodInfo.onClickEventEnd();
                        return;
                    } else if (TextUtils.isEmpty(getContent(tvPlantingAmount)))
                    {
                        showToast(getString(R.string.is_china_174));
                        MethodInfo.onClickEventEnd();
                        return;
                    }
                }
                //获取币种
                mInfoBean.irCurrencyCode = "--".equals(getContent(tvCurrencyIncome)) ? null : getContent(tvCurrencyIncome);
                // Parsing is finished before the request is sent, so a bad number leaves the
                // request unsent. The currency and any fields parsed before the failure are
                // already written into mInfoBean, though. Empty subsidy or cost is stored as 0,
                // and "12.50" is stored as 12.5.
                try
                {
                if (itemType == 4)
                {
                    // Empty text was rejected above, but text that is not a number, such as "." or
                    // "1,5", makes Double.parseDouble throw NumberFormatException, which stops the
                    // save without sending anything.
                    mInfoBean.buyElectricityPrice = Double.parseDouble(getContent(tvBuyPrice));
                    mInfoBean.sellElectricityPrice = Double.parseDouble(getContent(tvSellingPrice));
                } else if (itemType == 1)
                {
                    //光伏收入
                    mInfoBean.irKilowattGeneratingIncome = Double.parseDouble(getContent(tvPhotovoltaicIncome));
                    //二氧化碳减排量
                    mInfoBean.erCarbonDioxideEmission = Double.parseDouble(getContent(tvCo2Reduction));
                    //等量树木
                    mInfoBean.erEqTreePlanting = Double.parseDouble(getContent(tvPlantingAmount));
                    //标准煤
                    mInfoBean.erSavingStandardCoal = Double.parseDouble(getContent(tvStandardCoal));
                }
                //补贴
                mInfoBean.irKilowattSubsidy = TextUtils.isEmpty(getContent(tvSubsidy)) ? 0 : Double.parseDouble(getContent(tvSubsidy));
                //项目成本
                mInfoBean.irItemCost = TextUtils.isEmpty(getContent(etProjectCost)) ? 0 : Double.parseDouble(getContent(etProjectCost));
                } catch (NumberFormatException e)
                {
                    // The user sees no message, and the screen stays open with whatever was typed.
                    MethodInfo.onClickEventEnd();
                    return;
                }
                // The request goes through this screen's model, and the reply comes back through
                // onDataBack under the same code 82.
                mPresenter.getData(mContext, 82, mInfoBean);
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    /**
     * Opens the screen with the record as a Serializable extra. itemType picks the section, and
     * only 4 and 1 are handled.
     */
    public static void start(Context context, ProjectInfoDetailsPropertyInfo mInfoBean, int itemType)
    {
        Intent intent = new Intent();
        intent.setClass(context, EditIncomeStandardActivity.class);
        intent.putExtra("mInfoBean", mInfoBean);
        intent.putExtra("itemType", itemType);
        context.startActivity(intent);
    }

}
