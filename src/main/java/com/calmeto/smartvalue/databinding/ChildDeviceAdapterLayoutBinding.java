/*
 * Inflates child_device_adapter_layout, whose root is a ConstraintLayout, and binds an icon plus
 * six text views to public fields. bind resolves seven ids in a fixed order, stopping at the first
 * one not found and throwing with its resource name. Otherwise it casts the root and builds the
 * binding, so all fields are non-null.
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

/**
 * Unlike the LinearLayout-rooted bindings alongside it, getRoot here returns a ConstraintLayout,
 * so callers get that type directly.
 */
public final class ChildDeviceAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView devicePn;

  @NonNull
  public final TextView deviceProject;

  /**
   * pn and devicePn are distinct views found under R.id.pn and R.id.device_pn; mixing them up
   * writes text to the wrong view.
   */
  @NonNull
  public final TextView pn;

  @NonNull
  public final TextView project;

  @NonNull
  public final TextView status;

  private ChildDeviceAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceIcon, @NonNull TextView deviceName, @NonNull TextView devicePn,
      @NonNull TextView deviceProject, @NonNull TextView pn, @NonNull TextView project,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.devicePn = devicePn;
    this.deviceProject = deviceProject;
    this.pn = pn;
    this.project = project;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildDeviceAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildDeviceAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
      if (!(inflater instanceof LayoutInflater)) {
        root = inflater.inflate(R.layout.child_device_adapter_layout, parent, false);
    } else {
        root = XMLParseInstrumentation.inflate(
            (LayoutInflater)inflater, R.layout.child_device_adapter_layout, parent, false);
    }
    // With attachToParent true the root is added via addView, so a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildDeviceAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_pn;
      TextView devicePn = ViewBindings.findChildViewById(rootView, id);
      if (devicePn == null) {
        break missingId;
      }

      id = R.id.device_project;
      TextView deviceProject = ViewBindings.findChildViewById(rootView, id);
      if (deviceProject == null) {
        break missingId;
      }

      // If device_pn exists but pn does not, the four views already found are discarded and bind
      // still throws, naming pn.
      id = R.id.pn;
      TextView pn = ViewBindings.findChildViewById(rootView, id);
      if (pn == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast to ConstraintLayout means a layout whose root is another type throws
      // ClassCastException here instead of binding.
      return new ChildDeviceAdapterLayoutBinding((ConstraintLayout) rootView, deviceIcon,
          deviceName, devicePn, deviceProject, pn, project, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
