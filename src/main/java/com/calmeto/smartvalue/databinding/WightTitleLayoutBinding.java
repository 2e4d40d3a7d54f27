/*
 * Binds wight_title_layout, a title bar with a ConstraintLayout root, to seven typed fields, one
 * of which is the root itself. inflate builds the tree unattached, adds it to parent when asked,
 * and calls bind. bind takes the root as clAllTitle without any lookup, then finds six children by
 * ID in a fixed order. It returns a binding only if all six are present and otherwise throws on
 * the first one missing.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class WightTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clAllTitle refers to the same object as rootView; it is the root cast, not a child found by
   * ID.
   */
  @NonNull
  public final ConstraintLayout clAllTitle;

  /**
   * cl_title is a ConstraintLayout nested under the root, and this is the first child bind checks.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleText;

  private WightTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllTitle, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView rightIcon, @NonNull TextView rightText, @NonNull ImageView titleFinish,
      @NonNull TextView titleLeft, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clAllTitle = clAllTitle;
    this.clTitle = clTitle;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.titleFinish = titleFinish;
    this.titleLeft = titleLeft;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WightTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WightTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned View is the layout root, which bind then casts and
    // searches.
    View root = (inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.wight_title_layout, parent, false) : inflater.inflate(R.layout.wight_title_layout, parent, false));
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WightTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before id is first assigned, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-ID exception.
      ConstraintLayout clAllTitle = (ConstraintLayout) rootView;

      // From here on, each lookup assigns id before searching, so the error message names the
      // exact child that was not found.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both the rootView and clAllTitle arguments receive the same root object.
      return new WightTitleLayoutBinding((ConstraintLayout) rootView, clAllTitle, clTitle, rightIcon,
          rightText, titleFinish, titleLeft, titleText);
    }
    // The name comes from the last ID assigned before the break, for example
    // "com.calmeto.smartvalue:id/title_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
