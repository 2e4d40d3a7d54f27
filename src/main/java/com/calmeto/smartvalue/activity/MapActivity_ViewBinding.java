/*
 * Looks up MapActivity's views under a root view, stores each in the activity's field, and sends
 * clicks from nine of them to the activity's single onViewClicked handler. A view that needs both
 * a field and a click listener is found untyped, cast, and kept in a private reference. A view
 * that needs only a field is found and typed in one step. unbind undoes every field assignment and
 * listener through those saved references, and a binding can be unbound only once.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.calmeto.smartvalue.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * 地图选点
 */
public class MapActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private MapActivity target;

  /**
   * Each of these holds a view that has a click listener, so unbind can remove the listener
   * without looking the view up again; views bound without a listener keep no reference here.
   */
  private View mapViewRef;
  private View cancelViewRef;
  private View affirmViewRef;
  private View arrowsLeftViewRef;
  private View standardMapLayoutRef;
  private View standardMapTextRef;
  private View satelliteMapLayoutRef;
  private View satelliteMapTextRef;
  private View poiViewRef;

  /**
   * Binds against the window's decor view, so any id in the whole window can be found; the
   * activity's layout must already be set or the lookups fail.
   */
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; a missing id or a view of the wrong class stops
   * binding with an error that quotes the description string, such as "field 'mMapView'".
   */
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view across lookup, cast, saving and listener setup.
    View view;
    view = Utils.findRequiredView(source, R.id.map, "field 'mMapView' and method 'onViewClicked'");
    target.mMapView = Utils.castView(view, R.id.map, "field 'mMapView'", MapView.class);
    mapViewRef = view;
    // The debouncing listener ignores a click that follows another too quickly, so a fast double
    // tap reaches onViewClicked once. All nine listeners call the same method, which must tell the
    // sources apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display and input views get no listener, so the typed lookup is enough and no reference is
    // kept.
    target.rlAllBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_all_layout, "field 'rlAllBottomLayout'", RelativeLayout.class);
    target.tvAddressLng = Utils.findRequiredViewAsType(source, R.id.tv_address_lng, "field 'tvAddressLng'", TextView.class);
    target.tvAddressLat = Utils.findRequiredViewAsType(source, R.id.tv_address_lat, "field 'tvAddressLat'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    affirmViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrows_left, "field 'ivArrowsLeft' and method 'onViewClicked'");
    target.ivArrowsLeft = Utils.castView(view, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    arrowsLeftViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_standard_map, "field 'rlStandardMap' and method 'onViewClicked'");
    target.rlStandardMap = Utils.castView(view, R.id.rl_standard_map, "field 'rlStandardMap'", RelativeLayout.class);
    standardMapLayoutRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Selection marks for the two map-type rows are bound only as fields, while each row's layout
    // and its text view both get a listener, so a tap on either one reaches onViewClicked.
    target.ivStandardMapPitchOn = Utils.findRequiredViewAsType(source, R.id.iv_standard_map_pitch_on, "field 'ivStandardMapPitchOn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_standard_map, "field 'tvStandardMap' and method 'onViewClicked'");
    target.tvStandardMap = Utils.castView(view, R.id.tv_standard_map, "field 'tvStandardMap'", TextView.class);
    standardMapTextRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_satellite_map, "field 'rlSatelliteMap' and method 'onViewClicked'");
    target.rlSatelliteMap = Utils.castView(view, R.id.rl_satellite_map, "field 'rlSatelliteMap'", RelativeLayout.class);
    satelliteMapLayoutRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSatelliteMapPitchOn = Utils.findRequiredViewAsType(source, R.id.iv_satellite_map_pitch_on, "field 'ivSatelliteMapPitchOn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_satellite_map, "field 'tvSatelliteMap' and method 'onViewClicked'");
    target.tvSatelliteMap = Utils.castView(view, R.id.tv_satellite_map, "field 'tvSatelliteMap'", TextView.class);
    satelliteMapTextRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_poi, "field 'fabPoi' and method 'onViewClicked'");
    target.fabPoi = Utils.castView(view, R.id.fab_poi, "field 'fabPoi'", FloatingActionButton.class);
    poiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears target first so a repeated call throws, then nulls every
   * activity field and detaches each stored listener so the activity and its views are no longer
   * reachable from this binding.
   */
  @Override
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.rlAllBottomLayout = null;
    target.tvAddressLng = null;
    target.tvAddressLat = null;
    target.etAddress = null;
    target.tvCancel = null;
    target.tvAffirm = null;
    target.ivArrowsLeft = null;
    target.etSearchName = null;
    target.mRecyclerView = null;
    target.rlStandardMap = null;
    target.ivStandardMapPitchOn = null;
    target.tvStandardMap = null;
    target.rlSatelliteMap = null;
    target.ivSatelliteMapPitchOn = null;
    target.tvSatelliteMap = null;
    target.fabPoi = null;

    // Listeners are removed through the saved references because the activity fields were just
    // cleared; each reference is then dropped so this binding holds no views.
    mapViewRef.setOnClickListener(null);
    mapViewRef = null;
    cancelViewRef.setOnClickListener(null);
    cancelViewRef = null;
    affirmViewRef.setOnClickListener(null);
    affirmViewRef = null;
    arrowsLeftViewRef.setOnClickListener(null);
    arrowsLeftViewRef = null;
    standardMapLayoutRef.setOnClickListener(null);
    standardMapLayoutRef = null;
    standardMapTextRef.setOnClickListener(null);
    standardMapTextRef = null;
    satelliteMapLayoutRef.setOnClickListener(null);
    satelliteMapLayoutRef = null;
    satelliteMapTextRef.setOnClickListener(null);
    satelliteMapTextRef = null;
    poiViewRef.setOnClickListener(null);
    poiViewRef = null;
  }
}
