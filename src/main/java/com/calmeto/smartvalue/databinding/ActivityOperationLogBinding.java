/*
 * Binds the activity_operation_log layout in the same way. inflate produces the tree, and bind
 * resolves eleven required child views in a fixed order and passes them to the private
 * constructor; the fields then give direct access to them. A missing ID stops the lookups at that
 * point and is thrown as a NullPointerException naming the resource, and a root that is not a
 * ConstraintLayout fails the final cast.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityOperationLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDateAfter;

  @NonNull
  public final ImageView ivDateBefore;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Typed ConstraintLayout despite its ll prefix; the lookup result is cast to ConstraintLayout,
   * so a different view type under this ID fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout llAllDate;

  @NonNull
  public final RecyclerView rvLog;

  /**
   * This is the androidx.appcompat Toolbar, so the element with this ID must be that class or a
   * subclass, not the framework Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvNodataTitle;

  @NonNull
  public final TextView tvTime;

  private ActivityOperationLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataAll, @NonNull ImageView ivBack,
      @NonNull ImageView ivDateAfter, @NonNull ImageView ivDateBefore, @NonNull ImageView ivNoData,
      @NonNull ConstraintLayout llAllDate, @NonNull RecyclerView rvLog, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvNodataTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clNoDataAll = clNoDataAll;
    this.ivBack = ivBack;
    this.ivDateAfter = ivDateAfter;
    this.ivDateBefore = ivDateBefore;
    this.ivNoData = ivNoData;
    this.llAllDate = llAllDate;
    this.rvLog = rvLog;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvNodataTitle = tvNodataTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperationLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached tree and places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOperationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater this test is false, because the parameter is already typed
    // LayoutInflater, so the instrumented branch runs.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_operation_log, parent, false);
    } else {
      // attachToRoot stays false so that the layout root, not parent, comes back and is what bind
      // receives.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_operation_log, parent, false);
    }
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperationLogBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path can name the first one that came back
    // null.
    int id;
    missingId: {
      id = R.id.cl_no_data_all;
      ConstraintLayout clNoDataAll = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_date_after;
      ImageView ivDateAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivDateAfter == null) {
        break missingId;
      }

      id = R.id.iv_date_before;
      ImageView ivDateBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivDateBefore == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_all_date;
      ConstraintLayout llAllDate = ViewBindings.findChildViewById(rootView, id);
      if (llAllDate == null) {
        break missingId;
      }

      id = R.id.rv_log;
      RecyclerView rvLog = ViewBindings.findChildViewById(rootView, id);
      if (rvLog == null) {
        break missingId;
      }

      // For example, with both toolbar and tv_time absent, the lookups stop here and the message
      // names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_nodata_title;
      TextView tvNodataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityOperationLogBinding((ConstraintLayout) rootView, clNoDataAll, ivBack,
          ivDateAfter, ivDateBefore, ivNoData, llAllDate, rvLog, toolbar, toolbarTitle,
          tvNodataTitle, tvTime);
    }
    // Turns the numeric ID into its full resource name for the message; an ID the resources don't
    // know makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
