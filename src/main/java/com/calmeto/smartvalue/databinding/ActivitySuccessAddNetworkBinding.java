/*
 * Binds the activity_success_add_network layout to six direct child views plus a nested
 * HeadToolbarBinding built from the view with ID toolbar. Inflation goes through
 * XMLParseInstrumentation, and bind then resolves each ID in turn. The toolbar view is bound as
 * soon as it is found, before the later text views are checked. Any absent ID stops the process
 * with a NullPointerException that names it, so a returned instance has every field set.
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
 * A view binding class for the layout file 'layout/activity_success_add_network.xml'.
 */
public final class ActivitySuccessAddNetworkBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkDevice;

  @NonNull
  public final ImageView imgAddDevice;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Holds the binding for the included toolbar view rather than the view itself.
   */
  @NonNull
  public final HeadToolbarBinding toolbar;

  @NonNull
  public final TextView txtAddDevice;

  @NonNull
  public final TextView txtAddDeviceTips;

  @NonNull
  public final TextView txtTips;

  /**
   * Receives the already-built toolbar binding rather than the raw view, so construction performs
   * no further lookups.
   */
  private ActivitySuccessAddNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkDevice, @NonNull ImageView imgAddDevice, @NonNull LinearLayout llTips,
      @NonNull HeadToolbarBinding toolbar, @NonNull TextView txtAddDevice,
      @NonNull TextView txtAddDeviceTips, @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.checkDevice = checkDevice;
    this.imgAddDevice = imgAddDevice;
    this.llTips = llTips;
    this.toolbar = toolbar;
    this.txtAddDevice = txtAddDevice;
    this.txtAddDeviceTips = txtAddDeviceTips;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessAddNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessAddNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false; attaching happens only in the explicit addView that follows, and
    // only on request.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_success_add_network, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessAddNetworkBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the error after the block can name the view that
    // is absent.
    int id;
    missingId: {
      id = R.id.check_device;
      TextView checkDevice = ViewBindings.findChildViewById(rootView, id);
      if (checkDevice == null) {
        break missingId;
      }

      id = R.id.img_add_device;
      ImageView imgAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (imgAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because its only use is as input to HeadToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before txt_add_device, txt_add_device_tips and txt_tips are looked up, so anything
      // thrown inside HeadToolbarBinding.bind surfaces ahead of a missing later ID.
      HeadToolbarBinding binding_toolbar = HeadToolbarBinding.bind(toolbar);

      id = R.id.txt_add_device;
      TextView txtAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDevice == null) {
        break missingId;
      }

      id = R.id.txt_add_device_tips;
      TextView txtAddDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDeviceTips == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // Reached only after all six views and the toolbar binding exist; the cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ActivitySuccessAddNetworkBinding((ConstraintLayout) rootView, checkDevice,
          imgAddDevice, llTips, binding_toolbar, txtAddDevice, txtAddDeviceTips, txtTips);
    }
    // E.g. with ll_tips and txt_tips both absent, id holds R.id.ll_tips at the break, so only
    // ll_tips appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
