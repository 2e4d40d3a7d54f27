/*
 * Wraps an inflated item_device_layout view tree in an object whose final fields hold its root
 * ConstraintLayout and fourteen named child views. The inflate overloads build the tree from the
 * layout resource, optionally add it to a parent, and then hand it to bind, so every instance
 * comes out of bind. bind looks up each child by id in a fixed order and builds the object only
 * when all are found; otherwise it throws a NullPointerException naming the first missing id. The
 * fields are set once in the private constructor and never change after binding.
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
 * 单独设备布局
 */
public final class ItemDeviceLayoutBinding implements ViewBinding {
  /**
   * Root view given to bind, held privately and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields below are all non-null after construction, because bind reaches the
   * constructor only when every lookup succeeded.
   */
  @NonNull
  public final ConstraintLayout clAllDevice;

  @NonNull
  public final ConstraintLayout clCoverage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvPnHint;

  @NonNull
  public final TextView tvPnNum;

  @NonNull
  public final TextView tvSnHint;

  @NonNull
  public final TextView tvSnNum;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way in; it passes each found view in parameter order, and
   * swapping two arguments of the same type would still compile while crossing the fields.
   */
  private ItemDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllDevice, @NonNull ConstraintLayout clCoverage,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDevice, @NonNull ImageView ivFollow,
      @NonNull TextView tvDelete, @NonNull TextView tvDeviceName, @NonNull TextView tvFollow,
      @NonNull TextView tvPnHint, @NonNull TextView tvPnNum, @NonNull TextView tvSnHint,
      @NonNull TextView tvSnNum, @NonNull TextView tvTrade, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clAllDevice = clAllDevice;
    this.clCoverage = clCoverage;
    this.ivDelete = ivDelete;
    this.ivDevice = ivDevice;
    this.ivFollow = ivFollow;
    this.tvDelete = tvDelete;
    this.tvDeviceName = tvDeviceName;
    this.tvFollow = tvFollow;
    this.tvPnHint = tvPnHint;
    this.tvPnNum = tvPnNum;
    this.tvSnHint = tvSnHint;
    this.tvSnNum = tvSnNum;
    this.tvTrade = tvTrade;
    this.tvType = tvType;
  }

  /**
   * Returns the same root that was passed to bind, typed as ConstraintLayout because bind cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from R.layout.item_device_layout and binds it. Both branches inflate with
   * attaching off, and when attachToParent is true the view is added with addView afterwards, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static ItemDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view;
    if (inflater instanceof LayoutInflater) {
      LayoutInflater layoutInflater = (LayoutInflater) inflater;
      // Inflation goes through XMLParseInstrumentation.inflate with the same layout, the same
      // parent and the same attach flag of false that the other branch uses.
      view = XMLParseInstrumentation.inflate(inflater, R.layout.item_device_layout, parent, false);
    } else {
      view = inflater.inflate(R.layout.item_device_layout, parent, false);
    }
    // Attaching after inflating, not during it, means bind always receives the inflated item root
    // itself rather than the parent.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Checks the given view for each required child and returns a binding over it. rootView must be
   * the ConstraintLayout root of this layout because the constructor call casts it: another root
   * type throws ClassCastException, and a tree that lacks any child id throws
   * NullPointerException.
   */
  @NonNull
  public static ItemDeviceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error code after the block with id still
    // holding the id that failed, and the success path returns from inside without reaching that
    // code. For example, if tv_follow is absent, the seven lookups before it succeed, id is left
    // as R.id.tv_follow, and the message names that resource.
    missingId: {
      id = R.id.cl_all_device;
      ConstraintLayout clAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (clAllDevice == null) {
        break missingId;
      }

      id = R.id.cl_coverage;
      ConstraintLayout clCoverage = ViewBindings.findChildViewById(rootView, id);
      if (clCoverage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_pn_hint;
      TextView tvPnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPnHint == null) {
        break missingId;
      }

      id = R.id.tv_pn_num;
      TextView tvPnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPnNum == null) {
        break missingId;
      }

      id = R.id.tv_sn_hint;
      TextView tvSnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSnHint == null) {
        break missingId;
      }

      id = R.id.tv_sn_num;
      TextView tvSnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSnNum == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ItemDeviceLayoutBinding((ConstraintLayout) rootView, clAllDevice, clCoverage,
          ivDelete, ivDevice, ivFollow, tvDelete, tvDeviceName, tvFollow, tvPnHint, tvPnNum,
          tvSnHint, tvSnNum, tvTrade, tvType);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is what callers see when a layout does not match this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
