/*
 * Binds the activity_quary_collector layout to thirteen typed view references under a
 * ConstraintLayout root. inflate parses the layout and passes its root to bind. bind looks up each
 * ID in alphabetical order, from delete through status, and only then calls the private
 * constructor. The first lookup that finds nothing ends bind with an exception naming that ID, so
 * every field of a constructed binding is non-null. The fields are final and set once, and the
 * object has no other state.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Besides plain ImageView and TextView fields, the binding also holds a SmartRefreshLayout from
 * the scwang library.
 */
public final class ActivityQuaryCollectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView deviceNum;

  @NonNull
  public final TextView deviceProject;

  @NonNull
  public final ImageView edIcon;

  @NonNull
  public final TextView guJianVersion;

  @NonNull
  public final ImageView junXing;

  @NonNull
  public final ImageView leftFinish;

  @NonNull
  public final TextView model;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView rootIcon;

  /**
   * bind assigns this field from the smart ID, so the layout must declare that view as a
   * SmartRefreshLayout or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView status;

  /**
   * Private, so instances come only from bind after all thirteen lookups have succeeded.
   */
  private ActivityQuaryCollectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delete, @NonNull TextView deviceNum, @NonNull TextView deviceProject,
      @NonNull ImageView edIcon, @NonNull TextView guJianVersion, @NonNull ImageView junXing,
      @NonNull ImageView leftFinish, @NonNull TextView model, @NonNull TextView name,
      @NonNull TextView num, @NonNull ImageView rootIcon, @NonNull SmartRefreshLayout smart,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.delete = delete;
    this.deviceNum = deviceNum;
    this.deviceProject = deviceProject;
    this.edIcon = edIcon;
    this.guJianVersion = guJianVersion;
    this.junXing = junXing;
    this.leftFinish = leftFinish;
    this.model = model;
    this.name = name;
    this.num = num;
    this.rootIcon = rootIcon;
    this.smart = smart;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuaryCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuaryCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For a non-null inflater the instanceof check always holds, so
    // XMLParseInstrumentation.inflate does the parsing. It is never told to attach.
    if (!(( inflater )instanceof LayoutInflater)) {root = inflater.inflate(R.layout.activity_quary_collector, parent, false);} else {root = XMLParseInstrumentation.inflate(( LayoutInflater )inflater, R.layout.activity_quary_collector, parent, false);}
    // attachToParent true requires parent to be non-null. The attach happens before bind, so a
    // bind failure leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuaryCollectorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the error path. Reaching the end of the block
    // means returning a full binding.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.device_num;
      TextView deviceNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceNum == null) {
        break missingId;
      }

      id = R.id.device_project;
      TextView deviceProject = ViewBindings.findChildViewById(rootView, id);
      if (deviceProject == null) {
        break missingId;
      }

      id = R.id.ed_icon;
      ImageView edIcon = ViewBindings.findChildViewById(rootView, id);
      if (edIcon == null) {
        break missingId;
      }

      id = R.id.gu_jian_version;
      TextView guJianVersion = ViewBindings.findChildViewById(rootView, id);
      if (guJianVersion == null) {
        break missingId;
      }

      id = R.id.jun_xing;
      ImageView junXing = ViewBindings.findChildViewById(rootView, id);
      if (junXing == null) {
        break missingId;
      }

      id = R.id.left_finish;
      ImageView leftFinish = ViewBindings.findChildViewById(rootView, id);
      if (leftFinish == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.root_icon;
      ImageView rootIcon = ViewBindings.findChildViewById(rootView, id);
      if (rootIcon == null) {
        break missingId;
      }

      id = R.id.smart;
      // The generic lookup casts to the declared variable type. A view with ID smart but another
      // class causes a ClassCastException here rather than the missing-view error.
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityQuaryCollectorBinding((ConstraintLayout) rootView, delete, deviceNum,
          deviceProject, edIcon, guJianVersion, junXing, leftFinish, model, name, num, rootIcon,
          smart, status);
    }
    // Example: if delete through num are found but root_icon is missing, id still equals
    // R.id.root_icon, and smart and status are never looked up. The message then names root_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
