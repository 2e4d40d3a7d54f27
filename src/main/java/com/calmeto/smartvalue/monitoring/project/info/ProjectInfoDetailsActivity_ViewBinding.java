/*
 * Binds thirty-nine views of a ProjectInfoDetailsActivity into its fields, found by ID in its
 * window or in a given view tree, and unbind sets all thirty-nine back to null. Thirty-five
 * lookups check the view's class. The other four, the ll fields, take any View without a check.
 * Lookups run in constructor order, and the first missing ID or wrong class throws
 * IllegalStateException.
 */
package com.calmeto.smartvalue.monitoring.project.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Connects each view field of ProjectInfoDetailsActivity to its view in the layout. unbind() clears those
 * fields again, and it may be called only once per instance.
 */
public class ProjectInfoDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is what the guard in unbind tests.
     */
    private ProjectInfoDetailsActivity target;

    public ProjectInfoDetailsActivity_ViewBinding(ProjectInfoDetailsActivity target) {
        // The decor view is the root of the whole window, so the layout must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectInfoDetailsActivity_ViewBinding(ProjectInfoDetailsActivity target, View source) {
        this.target = target;

        // iv_arrows_left and tv_title are ID names also used by other screens' bindings; each
        // search stays inside its source tree, so the same names in different layouts do not
        // clash.
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        // Typed lookups cast the found view to the given class, so a subclass in the layout is
        // accepted but any other class makes construction throw.
        target.rlTopLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_layout, "field 'rlTopLayout'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivArrowsRight = Utils.findRequiredViewAsType(source, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
        // Several fields differ from their IDs (ivProjectImage from iv_project_logo, and the two
        // modify icons from iv_modify_basic_information and iv_modify_property_information), so a
        // rename in code or layout has to be matched by hand.
        target.ivProjectImage = Utils.findRequiredViewAsType(source, R.id.iv_project_logo, "field 'ivProjectImage'", ImageView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.ivProjectModifyBasicInformation = Utils.findRequiredViewAsType(source, R.id.iv_modify_basic_information, "field 'ivProjectModifyBasicInformation'", ImageView.class);
        target.tvCountryDistrictName = Utils.findRequiredViewAsType(source, R.id.tv_country_district_name, "field 'tvCountryDistrictName'", TextView.class);
        target.tvProvinceCityCountyName = Utils.findRequiredViewAsType(source, R.id.tv_province_city_county_name, "field 'tvProvinceCityCountyName'", TextView.class);
        target.tvLongitudeName = Utils.findRequiredViewAsType(source, R.id.tv_longitude_name, "field 'tvLongitudeName'", TextView.class);
        target.tvLatitudeName = Utils.findRequiredViewAsType(source, R.id.tv_latitude_name, "field 'tvLatitudeName'", TextView.class);
        target.tvTimezoneName = Utils.findRequiredViewAsType(source, R.id.tv_timezone_name, "field 'tvTimezoneName'", TextView.class);
        target.tvProjectsGroupingName = Utils.findRequiredViewAsType(source, R.id.tv_projects_grouping_name, "field 'tvProjectsGroupingName'", TextView.class);
        target.tvProjectLocationName = Utils.findRequiredViewAsType(source, R.id.tv_project_location_name, "field 'tvProjectLocationName'", TextView.class);
        target.tvProjectsDescribe = Utils.findRequiredViewAsType(source, R.id.tv_projects_describe, "field 'tvProjectsDescribe'", TextView.class);
        target.ivProjectModifyPropertyInformation = Utils.findRequiredViewAsType(source, R.id.iv_modify_property_information, "field 'ivProjectModifyPropertyInformation'", ImageView.class);
        target.tvPermissionViewable = Utils.findRequiredViewAsType(source, R.id.tv_permission_viewable, "field 'tvPermissionViewable'", TextView.class);
        target.tvInstallationDate = Utils.findRequiredViewAsType(source, R.id.tv_installation_date, "field 'tvInstallationDate'", TextView.class);
        target.tvDesignFactory = Utils.findRequiredViewAsType(source, R.id.tv_design_factory, "field 'tvDesignFactory'", TextView.class);
        target.tvGridConnectionDate = Utils.findRequiredViewAsType(source, R.id.tv_grid_connection_date, "field 'tvGridConnectionDate'", TextView.class);
        target.tvDesignPower = Utils.findRequiredViewAsType(source, R.id.tv_design_power, "field 'tvDesignPower'", TextView.class);
        target.tvPowerGeneration = Utils.findRequiredViewAsType(source, R.id.tv_power_generation, "field 'tvPowerGeneration'", TextView.class);
        target.tvStandardCoal = Utils.findRequiredViewAsType(source, R.id.tv_standard_coal, "field 'tvStandardCoal'", TextView.class);
        target.tvCo2Reduction = Utils.findRequiredViewAsType(source, R.id.tv_co2_reduction, "field 'tvCo2Reduction'", TextView.class);
        target.tvPlantingAmount = Utils.findRequiredViewAsType(source, R.id.tv_planting_amount, "field 'tvPlantingAmount'", TextView.class);
        target.tvCurrencyIncome = Utils.findRequiredViewAsType(source, R.id.tv_currency_income, "field 'tvCurrencyIncome'", TextView.class);
        target.tvProjectCost = Utils.findRequiredViewAsType(source, R.id.tv_project_cost, "field 'tvProjectCost'", TextView.class);
        target.tvSubsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'tvSubsidy'", TextView.class);
        target.tvGenerationIncome = Utils.findRequiredViewAsType(source, R.id.tv_generation_income, "field 'tvGenerationIncome'", TextView.class);
        // findRequiredView still throws for a missing ID but does no cast, so these four fields
        // accept whatever view class the layout uses for ll_current_project_details,
        // ll_energy_storage_project_details, ll_energy_storage_income_standard and
        // ll_environment_income_info.
        target.llCurrentDetails = Utils.findRequiredView(source, R.id.ll_current_project_details, "field 'llCurrentDetails'");
        target.llEnergyStorageDetails = Utils.findRequiredView(source, R.id.ll_energy_storage_project_details, "field 'llEnergyStorageDetails'");
        target.llEnergyStorageIncome = Utils.findRequiredView(source, R.id.ll_energy_storage_income_standard, "field 'llEnergyStorageIncome'");
        target.llEnvironmentIncomeInfo = Utils.findRequiredView(source, R.id.ll_environment_income_info, "field 'llEnvironmentIncomeInfo'");
        // The position of a lookup in this list only decides which failure is reported when
        // several IDs are missing, since the first one thrown ends construction.
        target.tvPurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_purchase_price, "field 'tvPurchasePrice'", TextView.class);
        target.tvSellingPrice = Utils.findRequiredViewAsType(source, R.id.tv_selling_price, "field 'tvSellingPrice'", TextView.class);
        // rlLongitude and the two rows below must be RelativeLayout or a subclass in the layout;
        // changing one to another layout class makes construction throw.
        target.rlLongitude = Utils.findRequiredViewAsType(source, R.id.rl_longitude, "field 'rlLongitude'", RelativeLayout.class);
        target.ivIncomeStandardInformation = Utils.findRequiredViewAsType(source, R.id.iv_income_standard_information, "field 'ivIncomeStandardInformation'", ImageView.class);
        // rlIncomeStandard is bound from rl_income_standard_information, while
        // ivIncomeStandardInformation above keeps the matching name.
        target.rlIncomeStandard = Utils.findRequiredViewAsType(source, R.id.rl_income_standard_information, "field 'rlIncomeStandard'", RelativeLayout.class);
        // If this last lookup throws, the thirty-eight fields above are already set on the
        // activity, yet no binding object is returned that could clear them.
        target.rlProvinceCityCounty = Utils.findRequiredViewAsType(source, R.id.rl_province_city_county, "field 'rlProvinceCityCounty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ProjectInfoDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second call stop at the guard above.
        this.target = null;

        // The order follows the constructor, and every bound field appears once; a field added to
        // the constructor needs a matching line here, or the activity keeps that view after
        // unbind.
        target.ivArrowsLeft = null;
        target.rlTopLayout = null;
        target.tvTitle = null;
        target.ivArrowsRight = null;
        target.ivProjectImage = null;
        target.tvProjectName = null;
        target.ivProjectModifyBasicInformation = null;
        target.tvCountryDistrictName = null;
        target.tvProvinceCityCountyName = null;
        target.tvLongitudeName = null;
        target.tvLatitudeName = null;
        target.tvTimezoneName = null;
        target.tvProjectsGroupingName = null;
        target.tvProjectLocationName = null;
        target.tvProjectsDescribe = null;
        target.ivProjectModifyPropertyInformation = null;
        target.tvPermissionViewable = null;
        target.tvInstallationDate = null;
        target.tvDesignFactory = null;
        target.tvGridConnectionDate = null;
        target.tvDesignPower = null;
        target.tvPowerGeneration = null;
        target.tvStandardCoal = null;
        target.tvCo2Reduction = null;
        target.tvPlantingAmount = null;
        target.tvCurrencyIncome = null;
        target.tvProjectCost = null;
        target.tvSubsidy = null;
        target.tvGenerationIncome = null;
        target.llCurrentDetails = null;
        target.llEnergyStorageDetails = null;
        target.llEnergyStorageIncome = null;
        target.llEnvironmentIncomeInfo = null;
        target.tvPurchasePrice = null;
        target.tvSellingPrice = null;
        target.rlLongitude = null;
        target.ivIncomeStandardInformation = null;
        target.rlIncomeStandard = null;
        target.rlProvinceCityCounty = null;
    }
}
