/*
 * Binds the pop_edit_delete_layout resource to paired edit and delete controls. Each pair is a
 * RelativeLayout container, an image and a text, all under a LinearLayout root. inflate builds the
 * tree, optionally attaches it to a parent and hands it to bind. bind resolves the six children
 * one after another and wraps them with the root. Any absent child stops binding with an exception
 * naming that child's resource, so callers get a fully populated binding or none.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopEditDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteDevice;

  @NonNull
  public final ImageView ivEditDevice;

  @NonNull
  public final RelativeLayout rlDeleteDevice;

  @NonNull
  public final RelativeLayout rlEditDevice;

  @NonNull
  public final TextView tvDeleteDevice;

  @NonNull
  public final TextView tvEditDevice;

  /**
   * Only bind calls this constructor, after every argument has been found, so all public fields
   * are non-null.
   */
  private PopEditDeleteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteDevice, @NonNull ImageView ivEditDevice,
      @NonNull RelativeLayout rlDeleteDevice, @NonNull RelativeLayout rlEditDevice,
      @NonNull TextView tvDeleteDevice, @NonNull TextView tvEditDevice) {
    this.rootView = rootView;
    this.ivDeleteDevice = ivDeleteDevice;
    this.ivEditDevice = ivEditDevice;
    this.rlDeleteDevice = rlDeleteDevice;
    this.rlEditDevice = rlEditDevice;
    this.tvDeleteDevice = tvDeleteDevice;
    this.tvEditDevice = tvEditDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call is always told not to attach, so the view is added at most once, by addView
    // below. A null parent with attachToParent true throws there.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_edit_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditDeleteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The six lookups run in a fixed order: delete image, edit image, both containers, then both
      // texts. The first null decides the id that is reported.
      id = R.id.iv_delete_device;
      ImageView ivDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteDevice == null) {
        break missingId;
      }

      id = R.id.iv_edit_device;
      ImageView ivEditDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDevice == null) {
        break missingId;
      }

      id = R.id.rl_delete_device;
      RelativeLayout rlDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteDevice == null) {
        break missingId;
      }

      id = R.id.rl_edit_device;
      RelativeLayout rlEditDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlEditDevice == null) {
        break missingId;
      }

      id = R.id.tv_delete_device;
      TextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteDevice == null) {
        break missingId;
      }

      id = R.id.tv_edit_device;
      TextView tvEditDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDevice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException rather than the
      // missing-view exception.
      return new PopEditDeleteLayoutBinding((LinearLayout) rootView, ivDeleteDevice, ivEditDevice,
          rlDeleteDevice, rlEditDevice, tvDeleteDevice, tvEditDevice);
    }
    // Example: with only tv_edit_device absent, the first five lookups succeed. id stays at
    // R.id.tv_edit_device, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
