/*
 * Binds the item_local_device_single_control_layout layout, whose ConstraintLayout root holds an
 * ImageView, a RecyclerView and two TextViews. inflate creates the tree and calls bind, which
 * treats the root itself as clAll and looks up the four children by id, throwing if any is
 * missing. The RecyclerView is exposed as a field for the caller to set up; nothing here gives it
 * an adapter or a layout manager.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemLocalDeviceSingleControlLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView imgDownArrow;

  @NonNull
  public final RecyclerView rvSingleControlType;

  @NonNull
  public final TextView tvIssuedTime;

  @NonNull
  public final TextView txtGroupName;

  private ItemLocalDeviceSingleControlLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView imgDownArrow,
      @NonNull RecyclerView rvSingleControlType, @NonNull TextView tvIssuedTime,
      @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.imgDownArrow = imgDownArrow;
    this.rvSingleControlType = rvSingleControlType;
    this.tvIssuedTime = tvIssuedTime;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalDeviceSingleControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalDeviceSingleControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView runs below; a true value with a null parent
    // throws there.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.item_local_device_single_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalDeviceSingleControlLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clAll and rootView refer to the same view. The cast runs first, so a root that is not a
      // ConstraintLayout fails with ClassCastException before any lookup.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // From here each id is recorded before its lookup, so a null result breaks with id naming
      // that view; for example, a missing RecyclerView leaves id as R.id.rv_single_control_type.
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

      id = R.id.tv_issued_time;
      TextView tvIssuedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuedTime == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      return new ItemLocalDeviceSingleControlLayoutBinding((ConstraintLayout) rootView, clAll,
          imgDownArrow, rvSingleControlType, tvIssuedTime, txtGroupName);
    }
    // Only reached through a break; the message uses the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
