/*
 * Binds the map screen's views into a GDMapActivity through ButterKnife and later releases them.
 * The constructor looks up each required id under a source view and casts it into the activity's
 * matching field. For the seven clickable views it also attaches a debouncing listener that
 * forwards to the activity's single onViewClicked handler. The binding keeps those seven views in
 * its own fields so that unbind can detach their listeners. unbind may run only once, and
 * afterwards the activity's bound fields are null again.
 */
package com.calmeto.smartvalue.monitoring.project.map;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.calmeto.smartvalue.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class GDMapActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind is detected.
   */
  private GDMapActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View ivArrowsLeftView;

  private View rlStandardMapView;

  private View tvStandardMapView;

  private View rlSatelliteMapView;

  private View tvSatelliteMapView;

  private View fabPoiView;

  private View ivArrowsRightView;

  @UiThread
  public GDMapActivity_ViewBinding(GDMapActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GDMapActivity_ViewBinding(final GDMapActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_arrows_left, "field 'ivArrowsLeft' and method 'onViewClicked'");
    target.ivArrowsLeft = Utils.castView(view, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    ivArrowsLeftView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. The clicked view is passed
    // through, so the one shared handler can tell the seven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no entry in this
    // binding.
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.rl_standard_map, "field 'rlStandardMap' and method 'onViewClicked'");
    target.rlStandardMap = Utils.castView(view, R.id.rl_standard_map, "field 'rlStandardMap'", RelativeLayout.class);
    rlStandardMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStandardMapPitchOn = Utils.findRequiredViewAsType(source, R.id.iv_standard_map_pitch_on, "field 'ivStandardMapPitchOn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_standard_map, "field 'tvStandardMap' and method 'onViewClicked'");
    target.tvStandardMap = Utils.castView(view, R.id.tv_standard_map, "field 'tvStandardMap'", TextView.class);
    tvStandardMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_satellite_map, "field 'rlSatelliteMap' and method 'onViewClicked'");
    target.rlSatelliteMap = Utils.castView(view, R.id.rl_satellite_map, "field 'rlSatelliteMap'", RelativeLayout.class);
    rlSatelliteMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSatelliteMapPitchOn = Utils.findRequiredViewAsType(source, R.id.iv_satellite_map_pitch_on, "field 'ivSatelliteMapPitchOn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_satellite_map, "field 'tvSatelliteMap' and method 'onViewClicked'");
    target.tvSatelliteMap = Utils.castView(view, R.id.tv_satellite_map, "field 'tvSatelliteMap'", TextView.class);
    tvSatelliteMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_poi, "field 'fabPoi' and method 'onViewClicked'");
    target.fabPoi = Utils.castView(view, R.id.fab_poi, "field 'fabPoi'", FloatingActionButton.class);
    fabPoiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrows_right, "field 'ivArrowsRight' and method 'onViewClicked'");
    target.ivArrowsRight = Utils.castView(view, R.id.iv_arrows_right, "field 'ivArrowsRight'", ImageView.class);
    ivArrowsRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivProjectImage = Utils.findRequiredViewAsType(source, R.id.iv_project_image, "field 'ivProjectImage'", ImageView.class);
    target.tvTimezone = Utils.findRequiredViewAsType(source, R.id.tv_timezone, "field 'tvTimezone'", TextView.class);
    target.tvCountryRegion = Utils.findRequiredViewAsType(source, R.id.tv_country_region, "field 'tvCountryRegion'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  /**
   * Clears the activity's fields first, then detaches each stored listener. The anonymous
   * listeners hold a reference to the activity, so leaving them attached would keep it reachable
   * from its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    GDMapActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArrowsLeft = null;
    target.etSearchName = null;
    target.mMapView = null;
    target.rlStandardMap = null;
    target.ivStandardMapPitchOn = null;
    target.tvStandardMap = null;
    target.rlSatelliteMap = null;
    target.ivSatelliteMapPitchOn = null;
    target.tvSatelliteMap = null;
    target.fabPoi = null;
    target.tvProjectName = null;
    target.tvProjectType = null;
    target.ivArrowsRight = null;
    target.ivProjectImage = null;
    target.tvTimezone = null;
    target.tvCountryRegion = null;
    target.tvLocation = null;

    // These stored views are non-null only between construction and the first unbind, which the
    // target check above guarantees at this point.
    ivArrowsLeftView.setOnClickListener(null);
    ivArrowsLeftView = null;
    rlStandardMapView.setOnClickListener(null);
    rlStandardMapView = null;
    tvStandardMapView.setOnClickListener(null);
    tvStandardMapView = null;
    rlSatelliteMapView.setOnClickListener(null);
    rlSatelliteMapView = null;
    tvSatelliteMapView.setOnClickListener(null);
    tvSatelliteMapView = null;
    fabPoiView.setOnClickListener(null);
    fabPoiView = null;
    ivArrowsRightView.setOnClickListener(null);
    ivArrowsRightView = null;
  }
}
