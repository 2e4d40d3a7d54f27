/*
 * Wraps the activity_new_map layout. inflate builds the view tree and passes its root to bind,
 * which looks up twenty-four required child views by resource ID and hands them, with the root, to
 * the private constructor. The resulting object exposes those views as final fields. Because the
 * constructor is private, a binding exists only when every lookup succeeded. The root must be a
 * ConstraintLayout, since bind casts it, and the first missing view stops the lookups and is
 * reported by resource name in a NullPointerException.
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

public final class ActivityNewMapBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached through getRoot; it is the same view bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final FloatingActionButton fabPoi;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final ImageView ivArrowsRight;

  @NonNull
  public final ImageView ivProjectImage;

  @NonNull
  public final ImageView ivSatelliteMapPitchOn;

  @NonNull
  public final ImageView ivStandardMapPitchOn;

  @NonNull
  public final LinearLayout llProjectLayout;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Map view from the AMap SDK, looked up and stored like the other children; this class makes no
   * calls on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout rlSatelliteMap;

  @NonNull
  public final RelativeLayout rlStandardMap;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvCountryRegion;

  @NonNull
  public final TextView tvCountryRegionHint;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationHint;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvSatelliteMap;

  @NonNull
  public final TextView tvStandardMap;

  @NonNull
  public final TextView tvTimezone;

  @NonNull
  public final TextView tvTimezoneHint;

  /**
   * Reached only from bind after every lookup returned non-null, so each field is set once to a
   * view that exists in the tree; the parameter order matches the order of the lookups in bind.
   */
  private ActivityNewMapBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearchName,
      @NonNull FloatingActionButton fabPoi, @NonNull ImageView ivArrowsLeft,
      @NonNull ImageView ivArrowsRight, @NonNull ImageView ivProjectImage,
      @NonNull ImageView ivSatelliteMapPitchOn, @NonNull ImageView ivStandardMapPitchOn,
      @NonNull LinearLayout llProjectLayout, @NonNull LinearLayout llTitleBar,
      @NonNull RecyclerView mRecyclerView, @NonNull MapView map,
      @NonNull RelativeLayout rlSatelliteMap, @NonNull RelativeLayout rlStandardMap,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvCountryRegion,
      @NonNull TextView tvCountryRegionHint, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationHint, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectType, @NonNull TextView tvSatelliteMap,
      @NonNull TextView tvStandardMap, @NonNull TextView tvTimezone,
      @NonNull TextView tvTimezoneHint) {
    this.rootView = rootView;
    this.etSearchName = etSearchName;
    this.fabPoi = fabPoi;
    this.ivArrowsLeft = ivArrowsLeft;
    this.ivArrowsRight = ivArrowsRight;
    this.ivProjectImage = ivProjectImage;
    this.ivSatelliteMapPitchOn = ivSatelliteMapPitchOn;
    this.ivStandardMapPitchOn = ivStandardMapPitchOn;
    this.llProjectLayout = llProjectLayout;
    this.llTitleBar = llTitleBar;
    this.mRecyclerView = mRecyclerView;
    this.map = map;
    this.rlSatelliteMap = rlSatelliteMap;
    this.rlStandardMap = rlStandardMap;
    this.titleBar = titleBar;
    this.tvCountryRegion = tvCountryRegion;
    this.tvCountryRegionHint = tvCountryRegionHint;
    this.tvLocation = tvLocation;
    this.tvLocationHint = tvLocationHint;
    this.tvProjectName = tvProjectName;
    this.tvProjectType = tvProjectType;
    this.tvSatelliteMap = tvSatelliteMap;
    this.tvStandardMap = tvStandardMap;
    this.tvTimezone = tvTimezone;
    this.tvTimezoneHint = tvTimezoneHint;
  }

  /**
   * Returns the root passed to the constructor, which is the view that inflate produced or the
   * view handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller receives a detached tree and must
   * place getRoot() in a container itself.
   */
  @NonNull
  public static ActivityNewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Because the parameter is already typed LayoutInflater, this test is false for any non-null
    // inflater, so inflation goes through XMLParseInstrumentation.inflate with the same layout and
    // parent.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_new_map, parent, false);
    } else {
      // The layout is always inflated with attachToRoot false, even when the caller asked to
      // attach; with true, LayoutInflater returns the parent instead of the layout root, and bind
      // would then cast and search the parent.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_new_map, parent, false);
    }
    // attachToParent true requires a non-null parent; the one-argument inflate passes false, so
    // addView is skipped there.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws even though the tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout containing
   * every required ID; otherwise the cast throws ClassCastException or the lookups end in a
   * NullPointerException.
   */
  @NonNull
  public static ActivityNewMapBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; since it is set before each lookup, after a break it
    // names the first view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out of it to the error path at its end, skipping the
    // constructor, while the success path returns from inside and never reaches the throw.
    missingId: {
      id = R.id.et_search_name;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself,
      // and returns null when none has the ID or when rootView is not a ViewGroup.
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

      id = R.id.iv_arrows_right;
      ImageView ivArrowsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsRight == null) {
        break missingId;
      }

      id = R.id.iv_project_image;
      ImageView ivProjectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectImage == null) {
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

      id = R.id.ll_project_layout;
      LinearLayout llProjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProjectLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both mRecyclerView and map were absent, the message
      // would name only mRecyclerView.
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

      id = R.id.tv_country_region;
      TextView tvCountryRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegion == null) {
        break missingId;
      }

      id = R.id.tv_country_region_hint;
      TextView tvCountryRegionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryRegionHint == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_hint;
      TextView tvLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_type;
      TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType == null) {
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

      id = R.id.tv_timezone;
      TextView tvTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezone == null) {
        break missingId;
      }

      id = R.id.tv_timezone_hint;
      TextView tvTimezoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezoneHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; every other argument is
      // known non-null from the checks above.
      return new ActivityNewMapBinding((ConstraintLayout) rootView, etSearchName, fabPoi,
          ivArrowsLeft, ivArrowsRight, ivProjectImage, ivSatelliteMapPitchOn, ivStandardMapPitchOn,
          llProjectLayout, llTitleBar, mRecyclerView, map, rlSatelliteMap, rlStandardMap, titleBar,
          tvCountryRegion, tvCountryRegionHint, tvLocation, tvLocationHint, tvProjectName,
          tvProjectType, tvSatelliteMap, tvStandardMap, tvTimezone, tvTimezoneHint);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so an absent
    // tv_timezone_hint yields a message ending in id/tv_timezone_hint; an ID unknown to these
    // resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, which keeps the @NonNull promise on every
    // field: no binding holding a null view is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
