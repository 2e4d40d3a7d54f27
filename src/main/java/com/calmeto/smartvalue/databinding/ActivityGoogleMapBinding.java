/*
 * Binds the activity_google_map layout to typed view fields. inflate reads the layout, adds it to
 * a parent only on request and hands the root to bind. bind looks up each of the twenty-one child
 * views by id and builds the holder only if every one is present. The root must be a
 * ConstraintLayout, since bind casts it to one. If an id cannot be found, bind stops at the first
 * absent one and throws rather than returning a partly filled holder.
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

import com.calmeto.smartvalue.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot.
 */
public final class ActivityGoogleMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so it always refers to the
   * view found in the tree given to bind and cannot be swapped later.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final FloatingActionButton fabLocation;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final ImageView ivSatelliteMapPitchOn;

  @NonNull
  public final ImageView ivStandardMapPitchOn;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RelativeLayout rlBottomAllLayout;

  @NonNull
  public final RelativeLayout rlSatelliteMap;

  @NonNull
  public final RelativeLayout rlStandardMap;

  @NonNull
  public final RecyclerView rvMapSearch;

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

  /**
   * Private, so instances come only from bind, which passes each view only after its lookup
   * returned non-null.
   */
  private ActivityGoogleMapBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etSearchName, @NonNull FloatingActionButton fabLocation,
      @NonNull ImageView ivArrowsLeft, @NonNull ImageView ivSatelliteMapPitchOn,
      @NonNull ImageView ivStandardMapPitchOn, @NonNull LinearLayout llTitleBar,
      @NonNull RelativeLayout rlBottomAllLayout, @NonNull RelativeLayout rlSatelliteMap,
      @NonNull RelativeLayout rlStandardMap, @NonNull RecyclerView rvMapSearch,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvAddressHint, @NonNull TextView tvAddressLat,
      @NonNull TextView tvAddressLatHint, @NonNull TextView tvAddressLng,
      @NonNull TextView tvAddressLngHint, @NonNull TextView tvAffirm, @NonNull TextView tvCancel,
      @NonNull TextView tvSatelliteMap, @NonNull TextView tvStandardMap) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etSearchName = etSearchName;
    this.fabLocation = fabLocation;
    this.ivArrowsLeft = ivArrowsLeft;
    this.ivSatelliteMapPitchOn = ivSatelliteMapPitchOn;
    this.ivStandardMapPitchOn = ivStandardMapPitchOn;
    this.llTitleBar = llTitleBar;
    this.rlBottomAllLayout = rlBottomAllLayout;
    this.rlSatelliteMap = rlSatelliteMap;
    this.rlStandardMap = rlStandardMap;
    this.rvMapSearch = rvMapSearch;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type narrows ViewBinding's View to ConstraintLayout, so callers get layout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must place getRoot into a container or
    // set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attaching even when the caller asked to attach; the explicit addView
    // below does that instead, so root is the value bind receives either way.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_google_map, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup in bind surfaces here as a NullPointerException, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere, as long as its root is a ConstraintLayout
   * holding every id below; otherwise the cast at the return throws ClassCastException, or an
   * absent id throws NullPointerException.
   */
  @NonNull
  public static ActivityGoogleMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump past the return to one shared error path,
    // with id holding the last id tried. Lookups run in a fixed order, so if both tv_affirm and
    // tv_cancel are absent, the error names tv_affirm.
    missingId: {
      id = R.id.et_address;
      // A null result means no view under rootView carries this id, which is what each check below
      // tests for.
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_search_name;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.fab_location;
      FloatingActionButton fabLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabLocation == null) {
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

      id = R.id.rv_map_search;
      // The RecyclerView is only located here; this class gives it no adapter or layout manager.
      RecyclerView rvMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvMapSearch == null) {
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

      // Reached only when all twenty-one lookups succeed; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ActivityGoogleMapBinding((ConstraintLayout) rootView, etAddress, etSearchName,
          fabLocation, ivArrowsLeft, ivSatelliteMapPitchOn, ivStandardMapPitchOn, llTitleBar,
          rlBottomAllLayout, rlSatelliteMap, rlStandardMap, rvMapSearch, titleBar, tvAddressHint,
          tvAddressLat, tvAddressLatHint, tvAddressLng, tvAddressLngHint, tvAffirm, tvCancel,
          tvSatelliteMap, tvStandardMap);
    }
    // Reached only through a break, so id is one of the R.id constants above. For et_address the
    // name reads "com.calmeto.smartvalue:id/et_address".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the id's resource name, so a layout lacking a view reports
    // which one at bind time instead of failing later at that field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
