/*
 * Binds the item_device_single_control_layout2_pv layout, which has the same set of ids and view
 * types as the layout2 binding. inflate produces the tree and passes its root to bind. bind casts
 * the root to ConstraintLayout, then searches for five descendants in a fixed order. The first
 * absent id ends the search with a NullPointerException. When all are present, the views and the
 * root go into a holder whose public fields never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Each instance is built only by bind, and each of its fields refers to a view inside the tree
 * that getRoot returns.
 */
public final class ItemDeviceSingleControlLayout2PvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final RecyclerView rvSingleControlType;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvIssuedTime;

  @NonNull
  public final TextView tvOneRead;

  private ItemDeviceSingleControlLayout2PvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView imgDownArrow,
      @NonNull RecyclerView rvSingleControlType, @NonNull TextView tvGroupName,
      @NonNull TextView tvIssuedTime, @NonNull TextView tvOneRead) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.imgDownArrow = imgDownArrow;
    this.rvSingleControlType = rvSingleControlType;
    this.tvGroupName = tvGroupName;
    this.tvIssuedTime = tvIssuedTime;
    this.tvOneRead = tvOneRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSingleControlLayout2PvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; attaching the returned root is then left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSingleControlLayout2PvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any non-null inflater passes the instanceof test, so this call always takes the
    // XMLParseInstrumentation.inflate branch, with the attach flag set to false.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_device_single_control_layout2_pv, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.item_device_single_control_layout2_pv, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws NullPointerException. Attaching
    // happens before bind, so a later bind failure leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSingleControlLayout2PvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type fails with ClassCastException instead
      // of a missing-view NullPointerException.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.img_down_arrow;
      ImageView imgDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDownArrow == null) {
        break missingId;
      }

      id = R.id.rv_single_control_type;
      RecyclerView rvSingleControlType = ViewBindings.findChildViewById(rootView, id);
      if (rvSingleControlType == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_issued_time;
      TextView tvIssuedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuedTime == null) {
        break missingId;
      }

      id = R.id.tv_one_read;
      TextView tvOneRead = ViewBindings.findChildViewById(rootView, id);
      if (tvOneRead == null) {
        break missingId;
      }

      // The first two arguments are the same root view, cast twice, which makes getRoot() and
      // clAll return one object.
      return new ItemDeviceSingleControlLayout2PvBinding((ConstraintLayout) rootView, clAll,
          imgDownArrow, rvSingleControlType, tvGroupName, tvIssuedTime, tvOneRead);
    }
    // id still holds the first id not found, e.g. "Missing required view with ID:
    // com.calmeto.smartvalue:id/tv_one_read". Later misses are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
