/*
 * Binds the views of layout_user_list to typed fields. inflate builds the view tree, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each required child by id and
 * throws if one is missing, so a binding that is returned always has all four views set. The root
 * itself must be a ConstraintLayout, because bind casts it to one.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.manager.utils.indexlib.IndexBar.widget.IndexBar;
import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of layout_user_list.
 */
public final class LayoutUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataAll;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvUser;

  private LayoutUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataAll, @NonNull IndexBar indexBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvUser) {
    this.rootView = rootView;
    this.clNoDataAll = clNoDataAll;
    this.indexBar = indexBar;
    this.refreshLayout = refreshLayout;
    this.rvUser = rvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater the instanceof test holds, so inflation runs through
    // XMLParseInstrumentation.inflate. Both branches pass false for attaching.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.layout_user_list, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.layout_user_list, parent, false);
    }
    // Attaching happens here, after inflating with false. When attachToParent is true, parent must
    // not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of the block leaves id on the view that
    // was not found. The error message below then names that view.
    missingId: {
      id = R.id.cl_no_data_all;
      ConstraintLayout clNoDataAll = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataAll == null) {
        break missingId;
      }

      id = R.id.index_bar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new LayoutUserListBinding((ConstraintLayout) rootView, clNoDataAll, indexBar,
          refreshLayout, rvUser);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
