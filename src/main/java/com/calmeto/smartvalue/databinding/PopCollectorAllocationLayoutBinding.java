/*
 * Binds the pop_collector_allocation_layout resource, whose ConstraintLayout root holds two
 * EditTexts, an ImageView, a LinearLayout, a RecyclerView and five TextViews. inflate parses the
 * layout and passes the root to bind. bind looks up the ten ids in a fixed order and builds the
 * object only when all of them are present. Otherwise it throws, naming the first id it could not
 * find. getRoot returns the same root that bind received.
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

public final class PopCollectorAllocationLayoutBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etOrderAllocation;

  @NonNull
  public final EditText etPnAllocation;

  @NonNull
  public final ImageView ivPnAllocation;

  @NonNull
  public final LinearLayout llPnAllocation;

  @NonNull
  public final RecyclerView rvAllocation;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPnAllocation;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView txtOrderAllocation;

  private PopCollectorAllocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOrderAllocation, @NonNull EditText etPnAllocation,
      @NonNull ImageView ivPnAllocation, @NonNull LinearLayout llPnAllocation,
      @NonNull RecyclerView rvAllocation, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvPnAllocation, @NonNull TextView tvPopTitle,
      @NonNull TextView txtOrderAllocation) {
    this.rootView = rootView;
    this.etOrderAllocation = etOrderAllocation;
    this.etPnAllocation = etPnAllocation;
    this.ivPnAllocation = ivPnAllocation;
    this.llPnAllocation = llPnAllocation;
    this.rvAllocation = rvAllocation;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPnAllocation = tvPnAllocation;
    this.tvPopTitle = tvPopTitle;
    this.txtOrderAllocation = txtOrderAllocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectorAllocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false; the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectorAllocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, yet passing parent still lets the inflater build layout
    // params for the root from it. For any non-null inflater the instanceof test holds, so the
    // XMLParseInstrumentation.inflate branch runs.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.pop_collector_allocation_layout, parent, false) : inflater.inflate(R.layout.pop_collector_allocation_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectorAllocationLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, and the first null result leaves the block, so ids after it are
      // never searched.
      id = R.id.et_order_allocation;
      EditText etOrderAllocation = ViewBindings.findChildViewById(rootView, id);
      if (etOrderAllocation == null) {
        break missingId;
      }

      id = R.id.et_pn_allocation;
      EditText etPnAllocation = ViewBindings.findChildViewById(rootView, id);
      if (etPnAllocation == null) {
        break missingId;
      }

      id = R.id.iv_pn_allocation;
      ImageView ivPnAllocation = ViewBindings.findChildViewById(rootView, id);
      if (ivPnAllocation == null) {
        break missingId;
      }

      id = R.id.ll_pn_allocation;
      LinearLayout llPnAllocation = ViewBindings.findChildViewById(rootView, id);
      if (llPnAllocation == null) {
        break missingId;
      }

      // The result is assigned to a RecyclerView local, so a view of another type under this id
      // fails with ClassCastException rather than breaking out.
      id = R.id.rv_allocation;
      RecyclerView rvAllocation = ViewBindings.findChildViewById(rootView, id);
      if (rvAllocation == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_pn_allocation;
      TextView tvPnAllocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPnAllocation == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.txt_order_allocation;
      TextView txtOrderAllocation = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAllocation == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a tree whose root is another type throws
      // ClassCastException here.
      return new PopCollectorAllocationLayoutBinding((ConstraintLayout) rootView,
          etOrderAllocation, etPnAllocation, ivPnAllocation, llPnAllocation, rvAllocation,
          tvCancel, tvConfirm, tvPnAllocation, tvPopTitle, txtOrderAllocation);
    }
    // Example: if every view up to tv_pop_title was found but txt_order_allocation was not, id
    // holds R.id.txt_order_allocation and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
