/*
 * Shows a card with a title, a horizontal list of solar power figures and an optional project
 * income block with three amounts and their currency. The constructors inflate the layout and
 * cache the child views. setIsProjectIncome then decides whether the income block is shown and
 * creates the list adapter over the shared mData list. setData and setDataList feed that same
 * list, so setIsProjectIncome has to be called first: it creates the adapter and sets the isIncome
 * flag that setDataList reads. The setters other than setProjectInfoSetting return the view
 * itself, so calls can be chained.
 */
package com.calmeto.smartvalue.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Adapter.CustomSolarPowerAdapter;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.selrivia.datalibrary.SolarPowerInfo;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomSolarPowerCardView extends CardView {

    /**
     * Kept for the resource lookups in setIncome and setDataList.
     */
    private Context mContext;

    private TextView titleView, projectBenefitsHint, subsidyIncomeHint, projectCostHint, projectBenefitsView, subsidyIncomeView, projectCostView, currencyView;
    private ImageView imgProjectInfoSetting;
    private RecyclerView recyclerView;
    private ConstraintLayout layout;
    private CustomSolarPowerAdapter adapter;

    /**
     * Backing list handed to the adapter in setIsProjectIncome. setData appends to it and nothing
     * here removes entries, so every adapter reads this one list.
     */
    private List<SolarPowerInfo> mData = new ArrayList<>();
    /**
     * Read by setDataList. When it is false, the income block is hidden and a project income entry
     * is put at the front of the list instead.
     */
    private Boolean isIncome = false;


    public CustomSolarPowerCardView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public CustomSolarPowerCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater instanceof LayoutInflater) {
            XMLParseInstrumentation.inflate(inflater, R.layout.custom_solar_power_card, this);
        } else {
            inflater.inflate(R.layout.custom_solar_power_card, this);
        }

        titleView = findViewById(R.id.tv_title);

        recyclerView = findViewById(R.id.rv_overview);
        // Horizontal orientation lays the figures out side by side in one scrolling row.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        layout = findViewById(R.id.ll_project_income);
        currencyView = findViewById(R.id.tv_currency_of_income);
        projectBenefitsHint = findViewById(R.id.tv_project_benefits_hint);
        subsidyIncomeHint = findViewById(R.id.tv_subsidy_income_hint);
        projectCostHint = findViewById(R.id.tv_project_cost_hint);
        projectBenefitsView = findViewById(R.id.tv_project_benefits);
        subsidyIncomeView = findViewById(R.id.tv_subsidy_income);
        projectCostView = findViewById(R.id.tv_project_cost);
        imgProjectInfoSetting = findViewById(R.id.img_project_info_setting);
    }

    public CustomSolarPowerCardView setTitle(String title) {
        // Null or empty text clears the title instead of passing null to setText.
        titleView.setText(TextUtils.isEmpty(title)?"":title);
        return this;
    }

    public CustomSolarPowerCardView setTitle(Integer title) {
        // 0 is never a valid resource id, so it leaves the current title unchanged.
        if(title!=0){
            titleView.setText(title);
        }
        return this;
    }

    public void setProjectInfoSetting(String pageRight, boolean status, View.OnClickListener listener) {
        // An empty pageRight leaves the icon's visibility as it is. "0" hides the icon whatever
        // status is, and any other value shows it only when status is true.
        if (!EmptyUtil.isEmpty(pageRight)) {
            if ("0".equals(pageRight)) {
                imgProjectInfoSetting.setVisibility(GONE);
            } else {
                imgProjectInfoSetting.setVisibility(status ? VISIBLE : GONE);
            }
        }
        // The click listener is set in every case, even when the icon is hidden. It is wrapped so
        // rapid repeated taps are debounced before they reach the caller's listener.
        imgProjectInfoSetting.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public CustomSolarPowerCardView setIsProjectIncome(boolean isProjectIncome){
        // Stored for setDataList, which builds a different set of entries depending on this flag.
        isIncome = isProjectIncome;
        layout.setVisibility(isProjectIncome ? VISIBLE : GONE);
        // A new adapter is made on each call, but it is built over the same mData list, so entries
        // added earlier stay visible.
        adapter = new CustomSolarPowerAdapter(mData,isProjectIncome);
        recyclerView.setAdapter(adapter);
        return this;
    }

    public CustomSolarPowerCardView setData(List<SolarPowerInfo> data) {
        // Null or empty input is ignored. Otherwise items are appended after the existing ones
        // rather than replacing them. adapter must already exist, which only happens after
        // setIsProjectIncome.
        if (data != null && data.size() != 0) {
            mData.addAll(data);
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    public CustomSolarPowerCardView setIncome(String currency, String benefits, String subsidy, String cost){
        // An empty currency blanks the currency label and all three hints, rather than formatting
        // the hint templates with an empty value.
        currencyView.setText(TextUtils.isEmpty(currency) ? "" : currency);
        projectBenefitsHint.setText(TextUtils.isEmpty(currency) ? "" : String.format(mContext.getResources().getString(R.string.is_china_175), currency));
        subsidyIncomeHint.setText(TextUtils.isEmpty(currency) ? "" : String.format(mContext.getResources().getString(R.string.is_china_176), currency));
        projectCostHint.setText(TextUtils.isEmpty(currency) ? "" : String.format(mContext.getResources().getString(R.string.is_china_177), currency));
        // Empty amounts show "0"; other amounts go through StringUtils.subZeroAndDot before
        // display.
        projectBenefitsView.setText(TextUtils.isEmpty(benefits) ? "0" : StringUtils.subZeroAndDot(benefits));
        subsidyIncomeView.setText(TextUtils.isEmpty(subsidy) ? "0" : StringUtils.subZeroAndDot(subsidy));
        projectCostView.setText(TextUtils.isEmpty(cost) ? "0" : StringUtils.subZeroAndDot(cost));

        return this;
    }

    public CustomSolarPowerCardView setDataList(String projectIncome, String currency, String saveCarbonDioxide ,String saveStandardCoal,
                                                String equivalentPlantingAmount, String saveCarbonDioxideValue ,String saveStandardCoalValue,
                                                String equivalentPlantingAmountValue){
        List<SolarPowerInfo> solarPowerInfoList = new ArrayList<>();
        // Without the income block, the project income becomes the first card, giving four cards.
        // With the block shown, the list holds only the three saving figures.
        if (!isIncome){
            // The label reuses the template of the income block's benefits hint, formatted with
            // the currency. Each entry also carries a background, an icon and a colour resource.
            SolarPowerInfo solarPowerInfo0 = new SolarPowerInfo(R.drawable.bg_project_income_layer,R.mipmap.icon_project_income,
                    String.format(mContext.getResources().getString(R.string.is_china_175), currency), TextUtils.isEmpty(projectIncome) ? "0" : StringUtils.subZeroAndDot(projectIncome), R.color.color_F6BD16);
            solarPowerInfoList.add(solarPowerInfo0);
        }
        SolarPowerInfo solarPowerInfo1 = new SolarPowerInfo(R.drawable.bg_carbon_dioxide_layer,R.mipmap.icon_carbon_dioxide,
                saveCarbonDioxide, TextUtils.isEmpty(saveCarbonDioxideValue) ? "0" : StringUtils.subZeroAndDot(saveCarbonDioxideValue), R.color.color_5B8FF9);
        solarPowerInfoList.add(solarPowerInfo1);

        SolarPowerInfo solarPowerInfo2 = new SolarPowerInfo(R.drawable.bg_saving_standard_coal_layer,R.mipmap.icon_saving_standard_coal,
                saveStandardCoal, TextUtils.isEmpty(saveStandardCoalValue) ? "0" : StringUtils.subZeroAndDot(saveStandardCoalValue), R.color.color_F08BB4);
        solarPowerInfoList.add(solarPowerInfo2);

        SolarPowerInfo solarPowerInfo3 = new SolarPowerInfo(R.drawable.bg_equivalent_planting_amount_layer,R.mipmap.icon_equivalent_planting_amount,
                equivalentPlantingAmount, TextUtils.isEmpty(equivalentPlantingAmountValue) ? "0" : StringUtils.subZeroAndDot(equivalentPlantingAmountValue), R.color.color_9EE06A);
        solarPowerInfoList.add(solarPowerInfo3);
        // Goes through setData, so these entries are appended to mData and the adapter is
        // refreshed.
        setData(solarPowerInfoList);
        return this;
    }
}
