/*
 * Binds the views of the pop_delete_layout resource to typed fields: an image, a constraint
 * container and a text, plus the LinearLayout root. inflate creates the view tree and hands it to
 * bind. bind can also be called on a root that was inflated elsewhere. Both routes end in the same
 * lookup by id, and in the same exception when a required child is absent.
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

public final class PopDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteDevice;

  @NonNull
  public final ConstraintLayout rlDeleteDevice;

  @NonNull
  public final TextView tvDeleteDevice;

  private PopDeleteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteDevice, @NonNull ConstraintLayout rlDeleteDevice,
      @NonNull TextView tvDeleteDevice) {
    this.rootView = rootView;
    this.ivDeleteDevice = ivDeleteDevice;
    this.rlDeleteDevice = rlDeleteDevice;
    this.tvDeleteDevice = tvDeleteDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call is always told not to attach, so the view is added to parent only by the
    // explicit addView below. With attachToParent true and a null parent, that call throws a
    // NullPointerException.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.iv_delete_device;
      // findChildViewById returns null when no child carries the id. That sends control past the
      // return, with id still holding the value just tried.
      ImageView ivDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDevice == null) {
        break missingId;
      }

      id = R.id.rl_delete_device;
      ConstraintLayout rlDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteDevice == null) {
        break missingId;
      }

      id = R.id.tv_delete_device;
      TextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any type other than LinearLayout
      // throws ClassCastException here.
      return new PopDeleteLayoutBinding((LinearLayout) rootView, ivDeleteDevice, rlDeleteDevice,
          tvDeleteDevice);
    }
    // Example: if the image and container are found but tv_delete_device is not, id still holds
    // R.id.tv_delete_device when the block is left. Its full resource name then ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
