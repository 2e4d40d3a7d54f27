/*
 * Binds the activity_outle_device_management layout: inflate builds the tree, and bind checks that
 * four required child views exist, storing them with the root in final fields. Lookups run in
 * declaration order and stop at the first missing ID, which is thrown as a NullPointerException
 * carrying the resource name. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityOutleDeviceManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed LinearLayout, so whatever element in the layout carries this ID must be one for the cast
   * on the lookup result to succeed.
   */
  @NonNull
  public final LinearLayout title;

  private ActivityOutleDeviceManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull ImageView ivDelete,
      @NonNull RecyclerView recycler, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.ivDelete = ivDelete;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutleDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutleDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Always false for a non-null inflater, because the parameter is already typed LayoutInflater,
    // so inflation goes through XMLParseInstrumentation.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_outle_device_management, parent, false);
    } else {
      // Inflated with attachToRoot false so that the layout root, not parent, comes back and can
      // be bound.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_outle_device_management, parent, false);
    }
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutleDeviceManagementBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still set to the missing view's ID; the
    // success path returns from inside the block.
    missingId: {
      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityOutleDeviceManagementBinding((ConstraintLayout) rootView, clDelete,
          ivDelete, recycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
