/*
 * Turns the activity_smart_socket layout into an object with final, typed references to its root
 * and eleven child views. Both inflate overloads build the tree through XMLParseInstrumentation,
 * may add it to a parent, and then pass it to bind. bind looks up each child by ID in alphabetical
 * order. It returns a fully populated instance, or throws a NullPointerException naming the first
 * ID it could not find, so a returned binding never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file 'layout/activity_smart_socket.xml'.
 */
public final class ActivitySmartSocketBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addOutletTv;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clNoDataLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView noAddedOutletTv;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final LinearLayout title;

  /**
   * Private, so instances come only from bind, after every reference has been found non-null.
   */
  private ActivitySmartSocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addOutletTv, @NonNull ConstraintLayout clDelete,
      @NonNull ConstraintLayout clNoDataLayout, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivNoData,
      @NonNull TextView noAddedOutletTv, @NonNull TextView noDataTv,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.addOutletTv = addOutletTv;
    this.clDelete = clDelete;
    this.clNoDataLayout = clNoDataLayout;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivNoData = ivNoData;
    this.noAddedOutletTv = noAddedOutletTv;
    this.noDataTv = noDataTv;
    this.recycler = recycler;
    this.srlRefresh = srlRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a standalone tree with no parent and no attachment, so the caller must place getRoot
   * itself.
   */
  @NonNull
  public static ActivitySmartSocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that attaching happens only through the explicit addView
    // below, on a single path.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_smart_socket, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after attaching, so a missing ID throws while the view is already inside parent.
    return bind(root);
  }

  /**
   * Each lookup sits inside the labeled block; the first null result breaks out, skips the
   * constructor and falls through to the error at the end.
   */
  @NonNull
  public static ActivitySmartSocketBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still identifies the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.add_outlet_tv;
      TextView addOutletTv = ViewBindings.findChildViewById(rootView, id);
      if (addOutletTv == null) {
        break missingId;
      }

      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_no_data_layout;
      ConstraintLayout clNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataLayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.no_added_outlet_tv;
      TextView noAddedOutletTv = ViewBindings.findChildViewById(rootView, id);
      if (noAddedOutletTv == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ActivitySmartSocketBinding((ConstraintLayout) rootView, addOutletTv, clDelete,
          clNoDataLayout, ivAdd, ivDelete, ivNoData, noAddedOutletTv, noDataTv, recycler,
          srlRefresh, title);
    }
    // getResourceName gives package:type/entry form; e.g. with iv_add absent the message ends in
    // com.calmeto.smartvalue:id/iv_add. If cl_delete and title are both absent, only cl_delete is
    // reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
