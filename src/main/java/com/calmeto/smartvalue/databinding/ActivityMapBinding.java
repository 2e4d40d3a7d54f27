/*
 * Binds the activity_map layout to typed final fields. The inflate methods build the view tree
 * from the layout resource, add it to a parent only when asked, and then hand it to bind. bind
 * looks up twenty-two child views by ID in a fixed order and passes them, with the root, to the
 * private constructor. If any child is absent, binding stops with an exception that names the
 * first missing ID, so a caller gets either every view or no binding at all. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.calmeto.smartvalue.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot with its concrete ConstraintLayout type instead of
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final FloatingActionButton fabPoi;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final ImageView ivSatelliteMapPitchOn;

  @NonNull
  public final ImageView ivStandardMapPitchOn;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlBottomAllLayout;

  @NonNull
  public final RelativeLayout rlSatelliteMap;

  @NonNull
  public final RelativeLayout rlStandardMap;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvAddressLat;

  @NonNull
  public final TextView tvAddressLatHint;

  @NonNull
  public final TextView tvAddressLng;

  @NonNull
  public final TextView tvAddressLngHint;

  @NonNull
  public final TextView tvAffirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSatelliteMap;

  @NonNull
  public final TextView tvStandardMap;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etSearchName, @NonNull FloatingActionButton fabPoi,
      @NonNull ImageView ivArrowsLeft, @NonNull ImageView ivSatelliteMapPitchOn,
      @NonNull ImageView ivStandardMapPitchOn, @NonNull LinearLayout llTitleBar,
      @NonNull RecyclerView mRecyclerView, @NonNull MapView map,
      @NonNull RelativeLayout rlBottomAllLayout, @NonNull RelativeLayout rlSatelliteMap,
      @NonNull RelativeLayout rlStandardMap, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvAddressHint, @NonNull TextView tvAddressLat,
      @NonNull TextView tvAddressLatHint, @NonNull TextView tvAddressLng,
      @NonNull TextView tvAddressLngHint, @NonNull TextView tvAffirm, @NonNull TextView tvCancel,
      @NonNull TextView tvSatelliteMap, @NonNull TextView tvStandardMap) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etSearchName = etSearchName;
    this.fabPoi = fabPoi;
    this.ivArrowsLeft = ivArrowsLeft;
    this.ivSatelliteMapPitchOn = ivSatelliteMapPitchOn;
    this.ivStandardMapPitchOn = ivStandardMapPitchOn;
    this.llTitleBar = llTitleBar;
    this.mRecyclerView = mRecyclerView;
    this.map = map;
    this.rlBottomAllLayout = rlBottomAllLayout;
    this.rlSatelliteMap = rlSatelliteMap;
    this.rlStandardMap = rlStandardMap;
    this.titleBar = titleBar;
    this.tvAddressHint = tvAddressHint;
    this.tvAddressLat = tvAddressLat;
    this.tvAddressLatHint = tvAddressLatHint;
    this.tvAddressLng = tvAddressLng;
    this.tvAddressLngHint = tvAddressLngHint;
    this.tvAffirm = tvAffirm;
    this.tvCancel = tvCancel;
    this.tvSatelliteMap = tvSatelliteMap;
    this.tvStandardMap = tvStandardMap;
  }

  /**
   * Returns the same object that was passed to bind. Showing it, for example as an activity's
   * content view, shows all the views referenced by the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. With a null parent the inflated root gets no layout
   * params from a parent, so the caller must place it.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it below. With attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if(!(inflater instanceof LayoutInflater)){
      root = inflater.inflate(R.layout.activity_map, parent, false);
    }else{
      // Inflation is always told not to attach, so the addView below is the one place the root can
      // join parent, and it is never added twice.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_map, parent, false);
    }

    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment. If a view is missing, the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried after a lookup breaks
    // out.
    int id;
    // Each step sets id before searching. The first null result jumps past the return, and no
    // later views are searched. Example: if et_address is found but et_search_name is not, id ends
    // as R.id.et_search_name and the exception names that resource.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_search_name;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.fab_poi;
      FloatingActionButton fabPoi = ViewBindings.findChildViewById(rootView, id);
      if (fabPoi == null) {
        break missingId;
      }

      id = R.id.iv_arrows_left;
      ImageView ivArrowsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsLeft == null) {
        break missingId;
      }

      id = R.id.iv_satellite_map_pitch_on;
      ImageView ivSatelliteMapPitchOn = ViewBindings.findChildViewById(rootView, id);
      if (ivSatelliteMapPitchOn == null) {
        break missingId;
      }

      id = R.id.iv_standard_map_pitch_on;
      ImageView ivStandardMapPitchOn = ViewBindings.findChildViewById(rootView, id);
      if (ivStandardMapPitchOn == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rl_bottom_all_layout;
      RelativeLayout rlBottomAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomAllLayout == null) {
        break missingId;
      }

      id = R.id.rl_satellite_map;
      RelativeLayout rlSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (rlSatelliteMap == null) {
        break missingId;
      }

      id = R.id.rl_standard_map;
      RelativeLayout rlStandardMap = ViewBindings.findChildViewById(rootView, id);
      if (rlStandardMap == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address_hint;
      TextView tvAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_address_lat;
      TextView tvAddressLat = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLat == null) {
        break missingId;
      }

      id = R.id.tv_address_lat_hint;
      TextView tvAddressLatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLatHint == null) {
        break missingId;
      }

      id = R.id.tv_address_lng;
      TextView tvAddressLng = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLng == null) {
        break missingId;
      }

      id = R.id.tv_address_lng_hint;
      TextView tvAddressLngHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLngHint == null) {
        break missingId;
      }

      id = R.id.tv_affirm;
      TextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAffirm == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_satellite_map;
      TextView tvSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (tvSatelliteMap == null) {
        break missingId;
      }

      id = R.id.tv_standard_map;
      TextView tvStandardMap = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardMap == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException instead of the missing-ID error.
      return new ActivityMapBinding((ConstraintLayout) rootView, etAddress, etSearchName, fabPoi,
          ivArrowsLeft, ivSatelliteMapPitchOn, ivStandardMapPitchOn, llTitleBar, mRecyclerView, map,
          rlBottomAllLayout, rlSatelliteMap, rlStandardMap, titleBar, tvAddressHint, tvAddressLat,
          tvAddressLatHint, tvAddressLng, tvAddressLngHint, tvAffirm, tvCancel, tvSatelliteMap,
          tvStandardMap);
    }
    // Turns the failing numeric ID into its package:type/entry resource name so the exception
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
