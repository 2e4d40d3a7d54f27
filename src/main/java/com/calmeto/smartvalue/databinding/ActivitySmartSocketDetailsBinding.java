/*
 * Wraps the activity_smart_socket_details layout in an object holding final, typed references to
 * its root ConstraintLayout and twelve descendants. inflate creates the tree through
 * XMLParseInstrumentation and delegates to bind. Only bind checks that every ID resolves, so a
 * binding obtained by either path is complete. Lookups run in alphabetical ID order, which decides
 * which ID the failure message reports when several are absent. Every call constructs a new
 * binding; nothing is cached or shared between instances.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * A view binding class for the layout file 'layout/activity_smart_socket_details.xml'.
 */
public final class ActivitySmartSocketDetailsBinding implements ViewBinding {

  /**
   * Assigned once in the constructor and returned unchanged by getRoot, so callers get the same
   * view object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clState;

  @NonNull
  public final ImageView ivSocket;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTimingSettings;

  /**
   * Has its own ID, iv_timing_settings1, separate from ivTimingSettings; the layout must contain
   * both.
   */
  @NonNull
  public final ImageView ivTimingSettings1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llEnergyUsed;

  @NonNull
  public final LinearLayout llTimingSettings;

  @NonNull
  public final TextView tvEnergyPower;

  @NonNull
  public final TextView tvOnOffState;

  @NonNull
  public final TextView tvSocket;

  @NonNull
  public final TextView tvTimingSettings;

  /**
   * Reachable only from bind, which passes rootView after the cast and every child after its null
   * check.
   */
  private ActivitySmartSocketDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clState, @NonNull ImageView ivSocket, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivTimingSettings, @NonNull ImageView ivTimingSettings1,
      @NonNull LinearLayout ll, @NonNull LinearLayout llEnergyUsed,
      @NonNull LinearLayout llTimingSettings, @NonNull TextView tvEnergyPower,
      @NonNull TextView tvOnOffState, @NonNull TextView tvSocket,
      @NonNull TextView tvTimingSettings) {
    this.rootView = rootView;
    this.clState = clState;
    this.ivSocket = ivSocket;
    this.ivSwitch = ivSwitch;
    this.ivTimingSettings = ivTimingSettings;
    this.ivTimingSettings1 = ivTimingSettings1;
    this.ll = ll;
    this.llEnergyUsed = llEnergyUsed;
    this.llTimingSettings = llTimingSettings;
    this.tvEnergyPower = tvEnergyPower;
    this.tvOnOffState = tvOnOffState;
    this.tvSocket = tvSocket;
    this.tvTimingSettings = tvTimingSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Standalone inflation: parent is null and nothing is attached, leaving placement of getRoot to
   * the caller.
   */
  @NonNull
  public static ActivitySmartSocketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartSocketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over with attach fixed to false, so the addView below is the only place
    // the view is attached.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_smart_socket_details, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, provided rootView is a ConstraintLayout and all
   * twelve IDs are found under it; otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivitySmartSocketDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at a break it holds exactly the ID whose view came back null.
    int id;
    missingId: {
      id = R.id.cl_state;
      ConstraintLayout clState = ViewBindings.findChildViewById(rootView, id);
      if (clState == null) {
        break missingId;
      }

      id = R.id.iv_socket;
      ImageView ivSocket = ViewBindings.findChildViewById(rootView, id);
      if (ivSocket == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_timing_settings;
      ImageView ivTimingSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivTimingSettings == null) {
        break missingId;
      }

      // Checked independently of iv_timing_settings; finding that view does not satisfy this
      // lookup.
      id = R.id.iv_timing_settings1;
      ImageView ivTimingSettings1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTimingSettings1 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_energy_used;
      LinearLayout llEnergyUsed = ViewBindings.findChildViewById(rootView, id);
      if (llEnergyUsed == null) {
        break missingId;
      }

      id = R.id.ll_timing_settings;
      LinearLayout llTimingSettings = ViewBindings.findChildViewById(rootView, id);
      if (llTimingSettings == null) {
        break missingId;
      }

      id = R.id.tv_energy_power;
      TextView tvEnergyPower = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyPower == null) {
        break missingId;
      }

      id = R.id.tv_on_off_state;
      TextView tvOnOffState = ViewBindings.findChildViewById(rootView, id);
      if (tvOnOffState == null) {
        break missingId;
      }

      id = R.id.tv_socket;
      TextView tvSocket = ViewBindings.findChildViewById(rootView, id);
      if (tvSocket == null) {
        break missingId;
      }

      id = R.id.tv_timing_settings;
      TextView tvTimingSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingSettings == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast still throws ClassCastException
      // if the root has another type.
      return new ActivitySmartSocketDetailsBinding((ConstraintLayout) rootView, clState, ivSocket,
          ivSwitch, ivTimingSettings, ivTimingSettings1, ll, llEnergyUsed, llTimingSettings,
          tvEnergyPower, tvOnOffState, tvSocket, tvTimingSettings);
    }
    // E.g. with tv_socket and tv_timing_settings both absent, the break happens at tv_socket, so
    // the message names only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
