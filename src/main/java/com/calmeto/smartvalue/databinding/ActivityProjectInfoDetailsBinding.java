/*
 * Holds typed references to the views with ids in the activity_project_info_details layout, so
 * callers can reach them without repeated id lookups. Either inflate method parses that layout,
 * adds the result to a parent if asked, and passes the root to bind. bind looks up each required
 * id in a fixed order, wraps four included sub-layouts in their own binding classes, and only then
 * calls the private constructor. If an id is missing, lookup stops at the first gap and a
 * NullPointerException names that resource, so a partly filled instance is never returned.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 项目基本信息（项目信息）
 */
public final class ActivityProjectInfoDetailsBinding implements ViewBinding {
    /**
     * This is the view that bind received, cast to LinearLayout. getRoot returns it, and so does
     * clAll.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is not looked up by id: bind assigns the root view itself here, so clAll and
     * getRoot() hold the same LinearLayout object.
     */
    @NonNull
    public final LinearLayout clAll;

    @NonNull
    public final ImageView ivIncomeStandardInformation;

    @NonNull
    public final ImageView ivModifyBasicInformation;

    @NonNull
    public final ImageView ivModifyPropertyInformation;

    @NonNull
    public final ImageView ivProjectLogo;

    /**
     * bind passes the view found under R.id.ll_current_project_details to
     * LayoutCurrentProjectDetailsBinding.bind and stores that result here instead of the raw view.
     * The next three fields follow the same pattern with their own binding classes.
     */
    @NonNull
    public final LayoutCurrentProjectDetailsBinding llCurrentProjectDetails;

    @NonNull
    public final LayoutEnergyStorageIncomeStandardBinding llEnergyStorageIncomeStandard;

    @NonNull
    public final LayoutEnergyStorageProjectDetailsBinding llEnergyStorageProjectDetails;

    @NonNull
    public final LayoutEnvironmentIncomeInfoBinding llEnvironmentIncomeInfo;

    /**
     * This and the other RelativeLayout, ImageView and TextView fields hold the views exactly as
     * bind found them, each under the id that matches its name in snake case.
     */
    @NonNull
    public final LinearLayout llTitleBar;

    @NonNull
    public final RelativeLayout rlCountryDistrict;

    @NonNull
    public final RelativeLayout rlIncomeStandardInformation;

    @NonNull
    public final RelativeLayout rlLongitude;

    @NonNull
    public final RelativeLayout rlProjectLocation;

    @NonNull
    public final RelativeLayout rlProjectsGrouping;

    @NonNull
    public final RelativeLayout rlProvinceCityCounty;

    @NonNull
    public final RelativeLayout rlTimezone;

    @NonNull
    public final RelativeLayout rlTopLayout;

    @NonNull
    public final TextView tvCountryDistrictHint;

    @NonNull
    public final TextView tvCountryDistrictName;

    @NonNull
    public final TextView tvLatitudeName;

    @NonNull
    public final TextView tvLongitudeHint;

    @NonNull
    public final TextView tvLongitudeName;

    @NonNull
    public final TextView tvModifyPictures;

    @NonNull
    public final TextView tvPermissionViewable;

    @NonNull
    public final TextView tvProjectHint;

    @NonNull
    public final TextView tvProjectLocationHint;

    @NonNull
    public final TextView tvProjectLocationName;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvProjectsDescribe;

    @NonNull
    public final TextView tvProjectsDescribeHint;

    @NonNull
    public final TextView tvProjectsGroupingHint;

    @NonNull
    public final TextView tvProjectsGroupingName;

    @NonNull
    public final TextView tvProvinceCityCountyHint;

    @NonNull
    public final TextView tvProvinceCityCountyName;

    @NonNull
    public final TextView tvTimezoneHint;

    @NonNull
    public final TextView tvTimezoneName;

    /**
     * The constructor is private, so instances come only from bind after every lookup has
     * succeeded. Each argument is stored unchanged in the matching final field and nothing is
     * checked again here.
     */
    private ActivityProjectInfoDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout clAll, @NonNull ImageView ivIncomeStandardInformation,
            @NonNull ImageView ivModifyBasicInformation,
            @NonNull ImageView ivModifyPropertyInformation, @NonNull ImageView ivProjectLogo,
            @NonNull LayoutCurrentProjectDetailsBinding llCurrentProjectDetails,
            @NonNull LayoutEnergyStorageIncomeStandardBinding llEnergyStorageIncomeStandard,
            @NonNull LayoutEnergyStorageProjectDetailsBinding llEnergyStorageProjectDetails,
            @NonNull LayoutEnvironmentIncomeInfoBinding llEnvironmentIncomeInfo,
            @NonNull LinearLayout llTitleBar, @NonNull RelativeLayout rlCountryDistrict,
            @NonNull RelativeLayout rlIncomeStandardInformation, @NonNull RelativeLayout rlLongitude,
            @NonNull RelativeLayout rlProjectLocation, @NonNull RelativeLayout rlProjectsGrouping,
            @NonNull RelativeLayout rlProvinceCityCounty, @NonNull RelativeLayout rlTimezone,
            @NonNull RelativeLayout rlTopLayout, @NonNull TextView tvCountryDistrictHint,
            @NonNull TextView tvCountryDistrictName, @NonNull TextView tvLatitudeName,
            @NonNull TextView tvLongitudeHint, @NonNull TextView tvLongitudeName,
            @NonNull TextView tvModifyPictures, @NonNull TextView tvPermissionViewable,
            @NonNull TextView tvProjectHint, @NonNull TextView tvProjectLocationHint,
            @NonNull TextView tvProjectLocationName, @NonNull TextView tvProjectName,
            @NonNull TextView tvProjectsDescribe, @NonNull TextView tvProjectsDescribeHint,
            @NonNull TextView tvProjectsGroupingHint, @NonNull TextView tvProjectsGroupingName,
            @NonNull TextView tvProvinceCityCountyHint, @NonNull TextView tvProvinceCityCountyName,
            @NonNull TextView tvTimezoneHint, @NonNull TextView tvTimezoneName) {
        this.rootView = rootView;
        this.clAll = clAll;
        this.ivIncomeStandardInformation = ivIncomeStandardInformation;
        this.ivModifyBasicInformation = ivModifyBasicInformation;
        this.ivModifyPropertyInformation = ivModifyPropertyInformation;
        this.ivProjectLogo = ivProjectLogo;
        this.llCurrentProjectDetails = llCurrentProjectDetails;
        this.llEnergyStorageIncomeStandard = llEnergyStorageIncomeStandard;
        this.llEnergyStorageProjectDetails = llEnergyStorageProjectDetails;
        this.llEnvironmentIncomeInfo = llEnvironmentIncomeInfo;
        this.llTitleBar = llTitleBar;
        this.rlCountryDistrict = rlCountryDistrict;
        this.rlIncomeStandardInformation = rlIncomeStandardInformation;
        this.rlLongitude = rlLongitude;
        this.rlProjectLocation = rlProjectLocation;
        this.rlProjectsGrouping = rlProjectsGrouping;
        this.rlProvinceCityCounty = rlProvinceCityCounty;
        this.rlTimezone = rlTimezone;
        this.rlTopLayout = rlTopLayout;
        this.tvCountryDistrictHint = tvCountryDistrictHint;
        this.tvCountryDistrictName = tvCountryDistrictName;
        this.tvLatitudeName = tvLatitudeName;
        this.tvLongitudeHint = tvLongitudeHint;
        this.tvLongitudeName = tvLongitudeName;
        this.tvModifyPictures = tvModifyPictures;
        this.tvPermissionViewable = tvPermissionViewable;
        this.tvProjectHint = tvProjectHint;
        this.tvProjectLocationHint = tvProjectLocationHint;
        this.tvProjectLocationName = tvProjectLocationName;
        this.tvProjectName = tvProjectName;
        this.tvProjectsDescribe = tvProjectsDescribe;
        this.tvProjectsDescribeHint = tvProjectsDescribeHint;
        this.tvProjectsGroupingHint = tvProjectsGroupingHint;
        this.tvProjectsGroupingName = tvProjectsGroupingName;
        this.tvProvinceCityCountyHint = tvProvinceCityCountyHint;
        this.tvProvinceCityCountyName = tvProvinceCityCountyName;
        this.tvTimezoneHint = tvTimezoneHint;
        this.tvTimezoneName = tvTimezoneName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This returns the same object as the public clAll field, because bind passes the one root
        // view for both.
        return rootView;
    }

    @NonNull
    public static ActivityProjectInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the convenience form with no parent and no attachment. With a null parent, the
        // root's layout_* attributes have no container to build LayoutParams from, so they are not
        // applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProjectInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that the root gets matching LayoutParams, and attachToRoot
        // is always false because attaching is done by hand below. Any non-null inflater passes
        // the instanceof test, so the XMLParseInstrumentation.inflate branch is the one taken.
        View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.activity_project_info_details, parent, false) : inflater.inflate(R.layout.activity_project_info_details, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so when a required view is missing the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * This checks that rootView's tree contains every required id and builds the binding from what
     * it finds. ViewBindings.findChildViewById searches the children of rootView and their
     * descendants, not rootView itself, so a required id set on the root view would not be found.
     */
    @NonNull
    public static ActivityProjectInfoDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        // The labelled block lets any failed lookup skip the return and fall through to the error
        // path, with id still holding the value that failed.
        missingId: {
            // The cast happens before any lookup, so a root that is not a LinearLayout fails with
            // a ClassCastException rather than the missing-view message.
            LinearLayout clAll = (LinearLayout) rootView;

            id = R.id.iv_income_standard_information;
            // The result type is inferred from the variable, so a view that has this id but is not
            // an ImageView throws a ClassCastException here instead of reaching the null check.
            ImageView ivIncomeStandardInformation = ViewBindings.findChildViewById(rootView, id);
            // Checks run from top to bottom, so only the first absent id is reported. For example,
            // if both iv_income_standard_information and tv_timezone_name were missing, the
            // message would name only iv_income_standard_information.
            if (ivIncomeStandardInformation == null) {
                break missingId;
            }

            id = R.id.iv_modify_basic_information;
            ImageView ivModifyBasicInformation = ViewBindings.findChildViewById(rootView, id);
            if (ivModifyBasicInformation == null) {
                break missingId;
            }

            id = R.id.iv_modify_property_information;
            ImageView ivModifyPropertyInformation = ViewBindings.findChildViewById(rootView, id);
            if (ivModifyPropertyInformation == null) {
                break missingId;
            }

            id = R.id.iv_project_logo;
            ImageView ivProjectLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivProjectLogo == null) {
                break missingId;
            }

            id = R.id.ll_current_project_details;
            // Included layouts are first fetched as plain Views and checked for null. Only then
            // are they handed to their binding's bind, which takes a non-null view.
            View llCurrentProjectDetails = ViewBindings.findChildViewById(rootView, id);
            if (llCurrentProjectDetails == null) {
                break missingId;
            }
            // From here on, the caller sees the sub-layout only through this binding object. Its
            // own lookups run at this point, before the remaining ids of this layout are checked.
            LayoutCurrentProjectDetailsBinding binding_llCurrentProjectDetails = LayoutCurrentProjectDetailsBinding.bind(llCurrentProjectDetails);

            id = R.id.ll_energy_storage_income_standard;
            View llEnergyStorageIncomeStandard = ViewBindings.findChildViewById(rootView, id);
            if (llEnergyStorageIncomeStandard == null) {
                break missingId;
            }
            LayoutEnergyStorageIncomeStandardBinding binding_llEnergyStorageIncomeStandard = LayoutEnergyStorageIncomeStandardBinding.bind(llEnergyStorageIncomeStandard);

            id = R.id.ll_energy_storage_project_details;
            View llEnergyStorageProjectDetails = ViewBindings.findChildViewById(rootView, id);
            if (llEnergyStorageProjectDetails == null) {
                break missingId;
            }
            LayoutEnergyStorageProjectDetailsBinding binding_llEnergyStorageProjectDetails = LayoutEnergyStorageProjectDetailsBinding.bind(llEnergyStorageProjectDetails);

            id = R.id.ll_environment_income_info;
            View llEnvironmentIncomeInfo = ViewBindings.findChildViewById(rootView, id);
            if (llEnvironmentIncomeInfo == null) {
                break missingId;
            }
            LayoutEnvironmentIncomeInfoBinding binding_llEnvironmentIncomeInfo = LayoutEnvironmentIncomeInfoBinding.bind(llEnvironmentIncomeInfo);

            // The title bar is looked up by its own id, separate from the root, so it is a
            // distinct LinearLayout from clAll.
            id = R.id.ll_title_bar;
            LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }

            id = R.id.rl_country_district;
            RelativeLayout rlCountryDistrict = ViewBindings.findChildViewById(rootView, id);
            if (rlCountryDistrict == null) {
                break missingId;
            }

            id = R.id.rl_income_standard_information;
            RelativeLayout rlIncomeStandardInformation = ViewBindings.findChildViewById(rootView, id);
            if (rlIncomeStandardInformation == null) {
                break missingId;
            }

            id = R.id.rl_longitude;
            RelativeLayout rlLongitude = ViewBindings.findChildViewById(rootView, id);
            if (rlLongitude == null) {
                break missingId;
            }

            id = R.id.rl_project_location;
            RelativeLayout rlProjectLocation = ViewBindings.findChildViewById(rootView, id);
            if (rlProjectLocation == null) {
                break missingId;
            }

            id = R.id.rl_projects_grouping;
            RelativeLayout rlProjectsGrouping = ViewBindings.findChildViewById(rootView, id);
            if (rlProjectsGrouping == null) {
                break missingId;
            }

            id = R.id.rl_province_city_county;
            RelativeLayout rlProvinceCityCounty = ViewBindings.findChildViewById(rootView, id);
            if (rlProvinceCityCounty == null) {
                break missingId;
            }

            id = R.id.rl_timezone;
            RelativeLayout rlTimezone = ViewBindings.findChildViewById(rootView, id);
            if (rlTimezone == null) {
                break missingId;
            }

            // rlTopLayout goes through the same null check as every other container. Adding or
            // renaming an id in the XML without updating this sequence changes which views can
            // trigger the error path.
            id = R.id.rl_top_layout;
            RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlTopLayout == null) {
                break missingId;
            }

            id = R.id.tv_country_district_hint;
            TextView tvCountryDistrictHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryDistrictHint == null) {
                break missingId;
            }

            id = R.id.tv_country_district_name;
            TextView tvCountryDistrictName = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryDistrictName == null) {
                break missingId;
            }

            id = R.id.tv_latitude_name;
            TextView tvLatitudeName = ViewBindings.findChildViewById(rootView, id);
            if (tvLatitudeName == null) {
                break missingId;
            }

            id = R.id.tv_longitude_hint;
            TextView tvLongitudeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvLongitudeHint == null) {
                break missingId;
            }

            id = R.id.tv_longitude_name;
            TextView tvLongitudeName = ViewBindings.findChildViewById(rootView, id);
            if (tvLongitudeName == null) {
                break missingId;
            }

            id = R.id.tv_modify_pictures;
            TextView tvModifyPictures = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyPictures == null) {
                break missingId;
            }

            id = R.id.tv_permission_viewable;
            TextView tvPermissionViewable = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionViewable == null) {
                break missingId;
            }

            id = R.id.tv_project_hint;
            TextView tvProjectHint = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectHint == null) {
                break missingId;
            }

            id = R.id.tv_project_location_hint;
            TextView tvProjectLocationHint = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectLocationHint == null) {
                break missingId;
            }

            id = R.id.tv_project_location_name;
            TextView tvProjectLocationName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectLocationName == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tv_projects_describe;
            TextView tvProjectsDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectsDescribe == null) {
                break missingId;
            }

            id = R.id.tv_projects_describe_hint;
            TextView tvProjectsDescribeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectsDescribeHint == null) {
                break missingId;
            }

            id = R.id.tv_projects_grouping_hint;
            TextView tvProjectsGroupingHint = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectsGroupingHint == null) {
                break missingId;
            }

            id = R.id.tv_projects_grouping_name;
            TextView tvProjectsGroupingName = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectsGroupingName == null) {
                break missingId;
            }

            id = R.id.tv_province_city_county_hint;
            TextView tvProvinceCityCountyHint = ViewBindings.findChildViewById(rootView, id);
            if (tvProvinceCityCountyHint == null) {
                break missingId;
            }

            id = R.id.tv_province_city_county_name;
            TextView tvProvinceCityCountyName = ViewBindings.findChildViewById(rootView, id);
            if (tvProvinceCityCountyName == null) {
                break missingId;
            }

            id = R.id.tv_timezone_hint;
            TextView tvTimezoneHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTimezoneHint == null) {
                break missingId;
            }

            // This is the last required lookup. Passing its null check means every local passed to
            // the constructor below is non-null.
            id = R.id.tv_timezone_name;
            TextView tvTimezoneName = ViewBindings.findChildViewById(rootView, id);
            if (tvTimezoneName == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly. Many neighbours
            // share a type, for example the long run of TextViews, so swapping two of them would
            // still compile but would bind the wrong views.
            return new ActivityProjectInfoDetailsBinding((LinearLayout) rootView, clAll, ivIncomeStandardInformation, ivModifyBasicInformation, ivModifyPropertyInformation, ivProjectLogo, binding_llCurrentProjectDetails, binding_llEnergyStorageIncomeStandard, binding_llEnergyStorageProjectDetails, binding_llEnvironmentIncomeInfo, llTitleBar, rlCountryDistrict, rlIncomeStandardInformation, rlLongitude, rlProjectLocation, rlProjectsGrouping, rlProvinceCityCounty, rlTimezone, rlTopLayout, tvCountryDistrictHint, tvCountryDistrictName, tvLatitudeName, tvLongitudeHint, tvLongitudeName, tvModifyPictures, tvPermissionViewable, tvProjectHint, tvProjectLocationHint, tvProjectLocationName, tvProjectName, tvProjectsDescribe, tvProjectsDescribeHint, tvProjectsGroupingHint, tvProjectsGroupingName, tvProvinceCityCountyHint, tvProvinceCityCountyName, tvTimezoneHint, tvTimezoneName);
        }
        // This turns the numeric id left by the failed lookup into its full resource name, in the
        // form package:id/entry. For example, a missing timezone label gives a name ending in
        // id/tv_timezone_name.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate and bind are not forced to
        // catch it. The message is a fixed prefix followed by the resource name from the previous
        // line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
