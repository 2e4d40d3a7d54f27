/*
 * Binds the views of the child_project_adapter_layout resource into typed, final fields so callers
 * can reach them without repeated lookups. The two inflate methods build the view tree through the
 * instrumentation helper, attach it to the parent only when asked, and then pass the root to bind.
 * bind searches for each of the ten required children by id and throws a NullPointerException
 * naming the first one it cannot find. Only bind calls the private constructor, so every instance
 * holds a complete set of non-null views under a ConstraintLayout root.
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
 * Every field is final and set once, so a binding stays tied to the tree it was built from;
 * binding a different tree means calling bind again.
 */
public final class ChildProjectAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView deviceNum;

  @NonNull
  public final ImageView diZhiIcon;

  @NonNull
  public final TextView guZhang;

  @NonNull
  public final TextView guZhangNum;

  @NonNull
  public final ImageView projectIcon;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView projectNum;

  @NonNull
  public final TextView zaiXian;

  @NonNull
  public final TextView zaiXianNum;

  private ChildProjectAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView deviceNum, @NonNull ImageView diZhiIcon,
      @NonNull TextView guZhang, @NonNull TextView guZhangNum, @NonNull ImageView projectIcon,
      @NonNull TextView projectName, @NonNull TextView projectNum, @NonNull TextView zaiXian,
      @NonNull TextView zaiXianNum) {
    this.rootView = rootView;
    this.address = address;
    this.deviceNum = deviceNum;
    this.diZhiIcon = diZhiIcon;
    this.guZhang = guZhang;
    this.guZhangNum = guZhangNum;
    this.projectIcon = projectIcon;
    this.projectName = projectName;
    this.projectNum = projectNum;
    this.zaiXian = zaiXian;
    this.zaiXianNum = zaiXianNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received and cast, so it can be compared by identity with
    // the inflated root.
    return rootView;
  }

  @NonNull
  public static ChildProjectAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params, and layout
    // attributes on the layout's root element are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildProjectAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.child_project_adapter_layout, parent, false);
    } else {
      LayoutInflater instrumentedInflater = inflater;
      // Attachment is always passed as false so the tree is never added twice; the parent is still
      // given so the root gets LayoutParams suited to that parent type.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.child_project_adapter_layout, parent, false);
    }

    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ChildProjectAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out leaves id holding exactly
    // the id that was not found. Searches run in the order below, so if both address and
    // device_num are missing, only address is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.device_num;
      TextView deviceNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceNum == null) {
        break missingId;
      }

      id = R.id.di_zhi_icon;
      ImageView diZhiIcon = ViewBindings.findChildViewById(rootView, id);
      if (diZhiIcon == null) {
        break missingId;
      }

      id = R.id.gu_zhang;
      TextView guZhang = ViewBindings.findChildViewById(rootView, id);
      if (guZhang == null) {
        break missingId;
      }

      id = R.id.gu_zhang_num;
      TextView guZhangNum = ViewBindings.findChildViewById(rootView, id);
      if (guZhangNum == null) {
        break missingId;
      }

      id = R.id.project_icon;
      ImageView projectIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectIcon == null) {
        break missingId;
      }

      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      id = R.id.project_num;
      TextView projectNum = ViewBindings.findChildViewById(rootView, id);
      if (projectNum == null) {
        break missingId;
      }

      id = R.id.zai_xian;
      TextView zaiXian = ViewBindings.findChildViewById(rootView, id);
      if (zaiXian == null) {
        break missingId;
      }

      id = R.id.zai_xian_num;
      TextView zaiXianNum = ViewBindings.findChildViewById(rootView, id);
      if (zaiXianNum == null) {
        break missingId;
      }

      // Reaching here means all ten children were found; the cast expects a ConstraintLayout root
      // and throws ClassCastException for any other root type.
      return new ChildProjectAdapterLayoutBinding((ConstraintLayout) rootView, address, deviceNum,
          diZhiIcon, guZhang, guZhangNum, projectIcon, projectName, projectNum, zaiXian,
          zaiXianNum);
    }

    // getResourceName turns the integer id into its full resource name, for example one ending in
    // id/address, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
