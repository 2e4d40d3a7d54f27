/*
 * Gives typed access to the six required views of the fragment_batch_control_pv layout under a
 * ConstraintLayout root. The inflate overloads build the tree and attach it to a parent if asked.
 * They then delegate to bind, which is also the path used for a view inflated elsewhere. bind
 * resolves every child by id before it constructs anything, so a binding exists only when the
 * layout is complete.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentBatchControlPvBinding implements ViewBinding {
  /**
   * This root is distinct from clNoDataLayout, even though both are ConstraintLayouts. Only this
   * one is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataLayout;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView rvBatchControl;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentBatchControlPvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataLayout, @NonNull EditText etSearchName,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llSearch, @NonNull TextView noDataTv,
      @NonNull RecyclerView rvBatchControl) {
    this.rootView = rootView;
    this.clNoDataLayout = clNoDataLayout;
    this.etSearchName = etSearchName;
    this.ivNoData = ivNoData;
    this.llSearch = llSearch;
    this.noDataTv = noDataTv;
    this.rvBatchControl = rvBatchControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchControlPvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-supplied layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchControlPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null LayoutInflater always satisfies this check, so the XMLParseInstrumentation call
    // does the inflation. Both calls pass attach=false and leave attaching to the flag handled
    // below.
    if (!(inflater instanceof  LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_batch_control_pv, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater)  inflater, R.layout.fragment_batch_control_pv, parent, false);
    }

    // The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchControlPvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order sets which id is reported when more than one is missing. If both
      // et_search_name and no_data_tv are absent, the message names et_search_name.
      id = R.id.cl_no_data_layout;
      ConstraintLayout clNoDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataLayout == null) {
        break missingId;
      }

      id = R.id.et_search_name;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.no_data_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.rv_batch_control;
      RecyclerView rvBatchControl = ViewBindings.findChildViewById(rootView, id);
      if (rvBatchControl == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The root cast still throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentBatchControlPvBinding((ConstraintLayout) rootView, clNoDataLayout,
          etSearchName, ivNoData, llSearch, noDataTv, rvBatchControl);
    }
    // The id still holds the lookup that failed, and getResourceName turns it into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
