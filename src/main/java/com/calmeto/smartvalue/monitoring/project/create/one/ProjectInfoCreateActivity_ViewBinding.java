/*
 * Binds the views of ProjectInfoCreateActivity. Each constructor looks up every view by resource
 * id under a root view and assigns it to the matching activity field, and unbind sets all those
 * fields back to null. The binding keeps its target only until unbind runs, so it can be released
 * exactly once.
 */
package com.calmeto.smartvalue.monitoring.project.create.one;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class ProjectInfoCreateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the bindings as cleared.
   */
  private ProjectInfoCreateActivity target;

  public ProjectInfoCreateActivity_ViewBinding(ProjectInfoCreateActivity target) {
    // The window's decor view is used as the search root, so the activity must have set its
    // content view before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectInfoCreateActivity_ViewBinding(ProjectInfoCreateActivity target, View source) {
    this.target = target;

    // Each Butter Knife required lookup throws IllegalStateException if the id is missing under
    // the root or the view is not of the requested class. The quoted field description is used in
    // that message.
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup goes by id, so this field is filled from iv_project_logo whatever its own name
    // says.
    target.ivProjectImage = Utils.findRequiredViewAsType(source, R.id.iv_project_logo, "field 'ivProjectImage'", ImageView.class);
    target.tvUploadProjectPictures = Utils.findRequiredViewAsType(source, R.id.tv_upload_project_pictures, "field 'tvUploadProjectPictures'", TextView.class);
    target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'", EditText.class);
    target.rlTimezone = Utils.findRequiredViewAsType(source, R.id.rl_timezone, "field 'rlTimezone'", RelativeLayout.class);
    target.tvTimezoneName = Utils.findRequiredViewAsType(source, R.id.tv_timezone_name, "field 'tvTimezoneName'", TextView.class);
    target.rlCountryDistrict = Utils.findRequiredViewAsType(source, R.id.rl_country_district, "field 'rlCountryDistrict'", RelativeLayout.class);
    target.tvCountryDistrictName = Utils.findRequiredViewAsType(source, R.id.tv_country_district_name, "field 'tvCountryDistrictName'", TextView.class);
    target.rlProvinceCityCounty = Utils.findRequiredViewAsType(source, R.id.rl_province_city_county, "field 'rlProvinceCityCounty'", RelativeLayout.class);
    target.ivProvinceCityCounty = Utils.findRequiredViewAsType(source, R.id.iv_province_city_county, "field 'ivProvinceCityCounty'", ImageView.class);
    // The view is fetched as a TextView, so any TextView subclass at this id, EditText included,
    // satisfies the type check.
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
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectInfoCreateActivity target = this.target;
    // A second call to unbind fails here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of its target first, so it holds no activity reference even while the
    // fields below are being cleared.
    this.target = null;

    // Nulling each bound field drops the activity's references to its views once bindings are
    // released.
    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.ivProjectImage = null;
    target.tvUploadProjectPictures = null;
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
    target.tvNextStep = null;
  }
}
