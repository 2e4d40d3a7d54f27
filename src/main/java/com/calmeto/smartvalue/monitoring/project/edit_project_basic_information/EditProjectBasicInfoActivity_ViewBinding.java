/*
 * Connects the view fields of an EditProjectBasicInfoActivity to the views of its layout, and
 * later releases them. The one-argument constructor searches from the activity window's decor
 * view. The two-argument constructor looks up each view by resource id and writes it straight into
 * the activity's package-visible fields. unbind clears those same fields and works once per
 * binding object. Binding must therefore come after the layout is set, and unbind after the views
 * are no longer used.
 */
package com.calmeto.smartvalue.monitoring.project.edit_project_basic_information;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class EditProjectBasicInfoActivity_ViewBinding implements Unbinder
{
    /**
     * Activity whose fields are filled. unbind sets this to null, and that null is how a second
     * unbind is detected.
     */
    private EditProjectBasicInfoActivity target;

    public EditProjectBasicInfoActivity_ViewBinding(EditProjectBasicInfoActivity target)
    {
        // The lookups start from the decor view, so the activity's content view must already be
        // set or none of the ids below are found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes any root view, so the same lookups can run against a view other than the activity
     * window.
     */
    public EditProjectBasicInfoActivity_ViewBinding(EditProjectBasicInfoActivity target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is not under source or the view is not of the given class,
        // and the quoted field name goes into that error. A failure stops the constructor at the
        // first bad view, so the fields after it stay unset.
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
        target.rlTimezone = Utils.findRequiredViewAsType(source, R.id.rl_timezone, "field 'rlTimezone'", RelativeLayout.class);
        target.tvTimezoneName = Utils.findRequiredViewAsType(source, R.id.tv_timezone_name, "field 'tvTimezoneName'", TextView.class);
        target.rlCountryDistrict = Utils.findRequiredViewAsType(source, R.id.rl_country_district, "field 'rlCountryDistrict'", RelativeLayout.class);
        target.tvCountryDistrictName = Utils.findRequiredViewAsType(source, R.id.tv_country_district_name, "field 'tvCountryDistrictName'", TextView.class);
        target.rlProvinceCityCounty = Utils.findRequiredViewAsType(source, R.id.rl_province_city_county, "field 'rlProvinceCityCounty'", RelativeLayout.class);
        target.ivProvinceCityCounty = Utils.findRequiredViewAsType(source, R.id.iv_province_city_county, "field 'ivProvinceCityCounty'", ImageView.class);
        // The check here is only for TextView, so any TextView subclass in the layout passes.
        target.etProvinceCityCountyName = Utils.findRequiredViewAsType(source, R.id.et_province_city_county_name, "field 'etProvinceCityCountyName'", TextView.class);
        target.rlProjectLocation = Utils.findRequiredViewAsType(source, R.id.rl_project_location, "field 'rlProjectLocation'", RelativeLayout.class);
        target.tvProjectLocationName = Utils.findRequiredViewAsType(source, R.id.tv_project_location_name, "field 'tvProjectLocationName'", TextView.class);
        target.ivProjectLocation = Utils.findRequiredViewAsType(source, R.id.iv_project_location, "field 'ivProjectLocation'", ImageView.class);
        target.rlLongitude = Utils.findRequiredViewAsType(source, R.id.rl_longitude, "field 'rlLongitude'", RelativeLayout.class);
        target.tvLongitudeName = Utils.findRequiredViewAsType(source, R.id.tv_longitude_name, "field 'tvLongitudeName'", TextView.class);
        target.rlLatitude = Utils.findRequiredViewAsType(source, R.id.rl_latitude, "field 'rlLatitude'", RelativeLayout.class);
        target.tvLatitudeName = Utils.findRequiredViewAsType(source, R.id.tv_latitude_name, "field 'tvLatitudeName'", TextView.class);
        target.rlProjectsGrouping = Utils.findRequiredViewAsType(source, R.id.rl_projects_grouping, "field 'rlProjectsGrouping'", RelativeLayout.class);
        target.tvProjectsGroupingName = Utils.findRequiredViewAsType(source, R.id.tv_projects_grouping_name, "field 'tvProjectsGroupingName'", TextView.class);
        target.etProjectsDescribe = Utils.findRequiredViewAsType(source, R.id.et_projects_describe, "field 'etProjectsDescribe'", EditText.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    }

    @Override
    public void unbind()
    {
        // The local copy lets this.target be cleared first while the activity's fields are still
        // reachable through it.
        EditProjectBasicInfoActivity target = this.target;
        if (target == null)
        {
            // A second call on the same binding lands here, because the first call already set
            // target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point the activity must not use these fields, since every one of them is
        // null.
        target.ivArrowsLeft = null;
        target.tvTitle = null;
        target.etProjectName = null;
        target.rlTimezone = null;
        target.tvTimezoneName = null;
        target.rlCountryDistrict = null;
        target.tvCountryDistrictName = null;
        target.rlProvinceCityCounty = null;
        target.ivProvinceCityCounty = null;
        target.etProvinceCityCountyName = null;
        target.rlProjectLocation = null;
        target.tvProjectLocationName = null;
        target.ivProjectLocation = null;
        target.rlLongitude = null;
        target.tvLongitudeName = null;
        target.rlLatitude = null;
        target.tvLatitudeName = null;
        target.rlProjectsGrouping = null;
        target.tvProjectsGroupingName = null;
        target.etProjectsDescribe = null;
        target.tvSave = null;
    }
}
