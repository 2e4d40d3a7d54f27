/*
 * Binds the activity_skin_change layout, a screen of theme, colour and follow-system rows, to
 * twenty-six typed view fields plus the root. inflate builds the view tree and passes its root to
 * bind. bind treats the root itself as clAll and looks up the other twenty-five views one at a
 * time, in a fixed order, beneath that root. Only when every lookup succeeds does it call the
 * private constructor. The first ID that is not found stops the search and is reported in a
 * NullPointerException. All fields are final and non-null, so a binding never holds a partly
 * resolved layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivitySkinChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clAllRiYeModel;

  /**
   * The ImageView fields below are each found by their own ID under the root, and a view of
   * another type under that ID fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageView ivDarkColorCheckedImage;

  @NonNull
  public final ImageView ivDarkColorCheckedLogo;

  @NonNull
  public final ImageView ivCalmetoGreenChecked;

  @NonNull
  public final ImageView ivCalmetoGreenLogo;

  @NonNull
  public final ImageView ivLightColorCheckedImage;

  @NonNull
  public final ImageView ivLightColorCheckedLogo;

  @NonNull
  public final ImageView ivMorningCowBlueChecked;

  @NonNull
  public final ImageView ivMorningCowBlueLogo;

  @NonNull
  public final ImageView ivSwitchSystem;

  /**
   * The LinearLayout and RelativeLayout fields are containers resolved the same way, and their
   * children may themselves be bound in their own fields.
   */
  @NonNull
  public final LinearLayout llAllSkinColor;

  @NonNull
  public final LinearLayout llDarkColor;

  @NonNull
  public final LinearLayout llLightColor;

  @NonNull
  public final LinearLayout llSwitchSystem;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RelativeLayout rlAllCalmetoGreen;

  @NonNull
  public final RelativeLayout rlAllMorningCowBlue;

  @NonNull
  public final TextView tvDarkColorChecked;

  @NonNull
  public final TextView tvCalmetoGreenName;

  @NonNull
  public final TextView tvFollowSystem;

  @NonNull
  public final TextView tvLightColorChecked;

  @NonNull
  public final TextView tvMorningCowBlueName;

  @NonNull
  public final TextView tvRiYeModel;

  @NonNull
  public final TextView tvSkinColorTitle;

  @NonNull
  public final View viewSwitchSystem;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind
   * exactly, because many parameters share a type and a swap would still compile while wiring
   * fields to the wrong views.
   */
  private ActivitySkinChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clAllRiYeModel,
      @NonNull ImageView ivDarkColorCheckedImage, @NonNull ImageView ivDarkColorCheckedLogo,
      @NonNull ImageView ivCalmetoGreenChecked, @NonNull ImageView ivCalmetoGreenLogo,
      @NonNull ImageView ivLightColorCheckedImage, @NonNull ImageView ivLightColorCheckedLogo,
      @NonNull ImageView ivMorningCowBlueChecked, @NonNull ImageView ivMorningCowBlueLogo,
      @NonNull ImageView ivSwitchSystem, @NonNull LinearLayout llAllSkinColor,
      @NonNull LinearLayout llDarkColor, @NonNull LinearLayout llLightColor,
      @NonNull LinearLayout llSwitchSystem, @NonNull LinearLayout llTitleBar,
      @NonNull RelativeLayout rlAllCalmetoGreen, @NonNull RelativeLayout rlAllMorningCowBlue,
      @NonNull TextView tvDarkColorChecked, @NonNull TextView tvCalmetoGreenName,
      @NonNull TextView tvFollowSystem, @NonNull TextView tvLightColorChecked,
      @NonNull TextView tvMorningCowBlueName, @NonNull TextView tvRiYeModel,
      @NonNull TextView tvSkinColorTitle, @NonNull View viewSwitchSystem) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clAllRiYeModel = clAllRiYeModel;
    this.ivDarkColorCheckedImage = ivDarkColorCheckedImage;
    this.ivDarkColorCheckedLogo = ivDarkColorCheckedLogo;
    this.ivCalmetoGreenChecked = ivCalmetoGreenChecked;
    this.ivCalmetoGreenLogo = ivCalmetoGreenLogo;
    this.ivLightColorCheckedImage = ivLightColorCheckedImage;
    this.ivLightColorCheckedLogo = ivLightColorCheckedLogo;
    this.ivMorningCowBlueChecked = ivMorningCowBlueChecked;
    this.ivMorningCowBlueLogo = ivMorningCowBlueLogo;
    this.ivSwitchSystem = ivSwitchSystem;
    this.llAllSkinColor = llAllSkinColor;
    this.llDarkColor = llDarkColor;
    this.llLightColor = llLightColor;
    this.llSwitchSystem = llSwitchSystem;
    this.llTitleBar = llTitleBar;
    this.rlAllCalmetoGreen = rlAllCalmetoGreen;
    this.rlAllMorningCowBlue = rlAllMorningCowBlue;
    this.tvDarkColorChecked = tvDarkColorChecked;
    this.tvCalmetoGreenName = tvCalmetoGreenName;
    this.tvFollowSystem = tvFollowSystem;
    this.tvLightColorChecked = tvLightColorChecked;
    this.tvMorningCowBlueName = tvMorningCowBlueName;
    this.tvRiYeModel = tvRiYeModel;
    this.tvSkinColorTitle = tvSkinColorTitle;
    this.viewSwitchSystem = viewSwitchSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent, since
    // bind needs that root for clAll and the lookups. Any non-null inflater satisfies the
    // instanceof test, so XMLParseInstrumentation.inflate always handles it.
    View root = inflater instanceof LayoutInflater ?
            XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_skin_change, parent, false) :
            inflater.inflate(R.layout.activity_skin_change, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null; the root is added only after
      // inflation, and before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinChangeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The root is taken directly because ViewBindings.findChildViewById searches only the root's
      // descendants and never matches the root itself. This cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // Each lookup first stores its ID in id, so that a break leaves id naming exactly the view
      // that failed. The lookups after it never run.
      id = R.id.cl_all_ri_ye_model;
      ConstraintLayout clAllRiYeModel = ViewBindings.findChildViewById(rootView, id);
      if (clAllRiYeModel == null) {
        break missingId;
      }

      id = R.id.iv_dark_color_checked_image;
      // findChildViewById returns a generic type that is cast to ImageView on assignment. A null
      // result is caught by the check, while a wrong widget type throws ClassCastException here
      // instead.
      ImageView ivDarkColorCheckedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkColorCheckedImage == null) {
        break missingId;
      }

      id = R.id.iv_dark_color_checked_logo;
      ImageView ivDarkColorCheckedLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkColorCheckedLogo == null) {
        break missingId;
      }

      id = R.id.iv_calmeto_green_checked;
      ImageView ivCalmetoGreenChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivCalmetoGreenChecked == null) {
        break missingId;
      }

      id = R.id.iv_calmeto_green_logo;
      ImageView ivCalmetoGreenLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCalmetoGreenLogo == null) {
        break missingId;
      }

      id = R.id.iv_light_color_checked_image;
      ImageView ivLightColorCheckedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLightColorCheckedImage == null) {
        break missingId;
      }

      id = R.id.iv_light_color_checked_logo;
      ImageView ivLightColorCheckedLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLightColorCheckedLogo == null) {
        break missingId;
      }

      id = R.id.iv_morning_cow_blue_checked;
      ImageView ivMorningCowBlueChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivMorningCowBlueChecked == null) {
        break missingId;
      }

      id = R.id.iv_morning_cow_blue_logo;
      ImageView ivMorningCowBlueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMorningCowBlueLogo == null) {
        break missingId;
      }

      id = R.id.iv_switch_system;
      ImageView ivSwitchSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSystem == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. If both ll_dark_color and tv_follow_system are
      // missing, only ll_dark_color is named, because the earlier break skips the rest.
      id = R.id.ll_all_skin_color;
      LinearLayout llAllSkinColor = ViewBindings.findChildViewById(rootView, id);
      if (llAllSkinColor == null) {
        break missingId;
      }

      id = R.id.ll_dark_color;
      LinearLayout llDarkColor = ViewBindings.findChildViewById(rootView, id);
      if (llDarkColor == null) {
        break missingId;
      }

      id = R.id.ll_light_color;
      LinearLayout llLightColor = ViewBindings.findChildViewById(rootView, id);
      if (llLightColor == null) {
        break missingId;
      }

      id = R.id.ll_switch_system;
      LinearLayout llSwitchSystem = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchSystem == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_all_calmeto_green;
      RelativeLayout rlAllCalmetoGreen = ViewBindings.findChildViewById(rootView, id);
      if (rlAllCalmetoGreen == null) {
        break missingId;
      }

      id = R.id.rl_all_morning_cow_blue;
      RelativeLayout rlAllMorningCowBlue = ViewBindings.findChildViewById(rootView, id);
      if (rlAllMorningCowBlue == null) {
        break missingId;
      }

      id = R.id.tv_dark_color_checked;
      TextView tvDarkColorChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvDarkColorChecked == null) {
        break missingId;
      }

      id = R.id.tv_calmeto_green_name;
      TextView tvCalmetoGreenName = ViewBindings.findChildViewById(rootView, id);
      if (tvCalmetoGreenName == null) {
        break missingId;
      }

      id = R.id.tv_follow_system;
      TextView tvFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSystem == null) {
        break missingId;
      }

      id = R.id.tv_light_color_checked;
      TextView tvLightColorChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvLightColorChecked == null) {
        break missingId;
      }

      id = R.id.tv_morning_cow_blue_name;
      TextView tvMorningCowBlueName = ViewBindings.findChildViewById(rootView, id);
      if (tvMorningCowBlueName == null) {
        break missingId;
      }

      id = R.id.tv_ri_ye_model;
      TextView tvRiYeModel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiYeModel == null) {
        break missingId;
      }

      id = R.id.tv_skin_color_title;
      TextView tvSkinColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinColorTitle == null) {
        break missingId;
      }

      id = R.id.view_switch_system;
      // This is the last of the twenty-five ID lookups, and reaching the return below means none
      // of them was null.
      View viewSwitchSystem = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchSystem == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, the same object already held in clAll.
      // Both fields therefore refer to one view.
      return new ActivitySkinChangeBinding((ConstraintLayout) rootView, clAll, clAllRiYeModel,
          ivDarkColorCheckedImage, ivDarkColorCheckedLogo, ivCalmetoGreenChecked, ivCalmetoGreenLogo,
          ivLightColorCheckedImage, ivLightColorCheckedLogo, ivMorningCowBlueChecked,
          ivMorningCowBlueLogo, ivSwitchSystem, llAllSkinColor, llDarkColor, llLightColor,
          llSwitchSystem, llTitleBar, rlAllCalmetoGreen, rlAllMorningCowBlue, tvDarkColorChecked,
          tvCalmetoGreenName, tvFollowSystem, tvLightColorChecked, tvMorningCowBlueName, tvRiYeModel,
          tvSkinColorTitle, viewSwitchSystem);
    }
    // Reached only through a break. For example, a missing iv_switch_system, after the nine image
    // lookups before it succeed, yields "Missing required view with ID: " followed by its
    // package:id/iv_switch_system resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
