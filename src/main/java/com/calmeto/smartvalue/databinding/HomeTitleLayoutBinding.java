/*
 * Binds the home_title_layout layout, a ConstraintLayout with two ImageViews and a TextView, to
 * final typed fields. inflate parses the layout, optionally adds it to a parent, and passes the
 * root to bind. bind resolves right_icon, title_finish and title_text by ID in that order and
 * constructs the instance only if all three are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing ID.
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

public final class HomeTitleLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it so callers can place the
   * whole title layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Both this and rightIcon are ImageViews, so they are told apart only by ID; swapping their IDs
   * in the XML would silently swap the fields.
   */
  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleText;

  private HomeTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rightIcon, @NonNull ImageView titleFinish, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.titleFinish = titleFinish;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.home_title_layout, parent, false);
    } else {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        root = XMLParseInstrumentation.inflate(inflater, R.layout.home_title_layout, parent, false);
    }
    // The inflate calls never attach, so the parent only supplies layout params; this addView is
    // the only attach step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The block fails fast: a missing right_icon skips the title_finish and title_text lookups
      // altogether.
      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new HomeTitleLayoutBinding((ConstraintLayout) rootView, rightIcon, titleFinish,
          titleText);
    }
    // id holds whichever lookup failed last, which is the first missing view, because id is
    // reassigned just before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
