/*
 * Binds the activity_qr_code layout. inflate parses it and passes the root to bind, which finds
 * two ImageViews and the title_bar view. bind then wraps title_bar in a nested TitleLayoutBinding
 * and builds the object. If any of the three views is missing under the root, bind throws an
 * exception that names its ID.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivFlashlight;

  /**
   * Holds a nested binding rather than a view, so the title bar's own children are reached through
   * titleBar.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  private ActivityQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivFlashlight, @NonNull TitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.image = image;
    this.ivFlashlight = ivFlashlight;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater passes the instanceof test, so the layout is inflated through
    // XMLParseInstrumentation.inflate with attachToRoot false.
    if (!(( inflater )instanceof LayoutInflater)) {root = inflater.inflate(R.layout.activity_qr_code, parent, false);} else {root = XMLParseInstrumentation.inflate(( LayoutInflater )inflater, R.layout.activity_qr_code, parent, false);}
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivFlashlight;
      ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is looked up as a plain View and is not stored. Only the TitleLayoutBinding
      // built from it is kept.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only once title_bar is known to be non-null. Anything TitleLayoutBinding.bind throws
      // is not caught here and propagates out of this bind unchanged.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      return new ActivityQrCodeBinding((ConstraintLayout) rootView, image, ivFlashlight,
          binding_titleBar);
    }
    // Example: if image exists but ivFlashlight does not, id still holds R.id.ivFlashlight, and
    // title_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
