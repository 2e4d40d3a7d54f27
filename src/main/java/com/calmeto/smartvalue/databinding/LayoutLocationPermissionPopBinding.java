/*
 * Binds the location permission pop-up layout, rooted in a ConstraintLayout. inflate creates the
 * tree and passes its root to bind. bind looks up the three images, the location row and the seven
 * text views in a fixed order, and it either builds the binding or throws on the first id it
 * cannot find. The finished binding holds only final references, so every child field is set once
 * bind returns.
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

public final class LayoutLocationPermissionPopBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final ImageView ivPermissionFuzzyPositioning;

  @NonNull
  public final ImageView ivPrecisePositioning;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvFuzzyPositioning;

  @NonNull
  public final TextView tvPrecisePositioning;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and its null checks always run first.
   */
  private LayoutLocationPermissionPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPermission, @NonNull ImageView ivPermissionFuzzyPositioning,
      @NonNull ImageView ivPrecisePositioning, @NonNull LinearLayout llLocation,
      @NonNull TextView tvAgree, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvDisagree, @NonNull TextView tvFuzzyPositioning,
      @NonNull TextView tvPrecisePositioning, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPermission = ivPermission;
    this.ivPermissionFuzzyPositioning = ivPermissionFuzzyPositioning;
    this.ivPrecisePositioning = ivPrecisePositioning;
    this.llLocation = llLocation;
    this.tvAgree = tvAgree;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvFuzzyPositioning = tvFuzzyPositioning;
    this.tvPrecisePositioning = tvPrecisePositioning;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static LayoutLocationPermissionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationPermissionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed along is false, so attaching is done only by the addView below.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.layout_location_permission_pop, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not cast until the return statement. A root of the wrong type therefore still has
   * every child checked first, and only then fails with ClassCastException.
   */
  @NonNull
  public static LayoutLocationPermissionPopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break exits with id still naming the lookup that failed, which the lines after the
    // block turn into the message.
    missingId: {
      id = R.id.iv_permission;
      ImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      // Lookups follow the constructor order, so if both iv_permission_fuzzy_positioning and
      // tv_title were absent, only the former would be reported.
      id = R.id.iv_permission_fuzzy_positioning;
      ImageView ivPermissionFuzzyPositioning = ViewBindings.findChildViewById(rootView, id);
      if (ivPermissionFuzzyPositioning == null) {
        break missingId;
      }

      id = R.id.iv_precise_positioning;
      ImageView ivPrecisePositioning = ViewBindings.findChildViewById(rootView, id);
      if (ivPrecisePositioning == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_fuzzy_positioning;
      TextView tvFuzzyPositioning = ViewBindings.findChildViewById(rootView, id);
      if (tvFuzzyPositioning == null) {
        break missingId;
      }

      id = R.id.tv_precise_positioning;
      TextView tvPrecisePositioning = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecisePositioning == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all eleven lookups have succeeded.
      return new LayoutLocationPermissionPopBinding((ConstraintLayout) rootView, ivPermission,
          ivPermissionFuzzyPositioning, ivPrecisePositioning, llLocation, tvAgree, tvConfirm,
          tvContent, tvDisagree, tvFuzzyPositioning, tvPrecisePositioning, tvTitle);
    }
    // The name comes back qualified, for example com.calmeto.smartvalue:id/tv_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
