/*
 * Binds the item_device_single_control_layout layout, whose root is also exposed as clAll. inflate
 * creates the view tree and forwards its root to bind. bind casts the root, then searches for
 * fourteen descendants one after another: an EditText, two ImageViews, three LinearLayouts and
 * eight TextViews. It stops at the first absent id and throws NullPointerException naming it. Only
 * when every lookup succeeds are the sixteen views, counting the root twice, passed to the private
 * constructor and returned as an unchanging holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemDeviceSingleControlLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clAll, because both come from the view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final EditText etVal;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llDropDownLayout;

  @NonNull
  public final LinearLayout llEditLayout;

  @NonNull
  public final TextView tvControlName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVal;

  /**
   * Takes sixteen views in the order bind finds them. Adding or removing a view means changing the
   * field list, this parameter list and the constructor call in bind together, or the code will
   * not compile.
   */
  private ItemDeviceSingleControlLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull EditText etVal, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDropDown, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llDropDownLayout, @NonNull LinearLayout llEditLayout,
      @NonNull TextView tvControlName, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvRead, @NonNull TextView tvSend, @NonNull TextView tvTips,
      @NonNull TextView tvUnit, @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.etVal = etVal;
    this.ivArrow = ivArrow;
    this.ivDropDown = ivDropDown;
    this.llBottomLayout = llBottomLayout;
    this.llDropDownLayout = llDropDownLayout;
    this.llEditLayout = llEditLayout;
    this.tvControlName = tvControlName;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.tvVal = tvVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSingleControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSingleControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the inflater declared as LayoutInflater, the instanceof test is true for any non-null
    // value, so inflation uses XMLParseInstrumentation.inflate. attachToRoot is always passed as
    // false here.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_device_single_control_layout, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.item_device_single_control_layout, parent, false);
    // Attaching is done separately from inflation. attachToParent true with a null parent throws
    // NullPointerException from addView, and the root is attached before bind validates it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSingleControlLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is searched.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.et_val;
      // The view type is inferred from this variable. A view found under et_val but of another
      // class fails here with ClassCastException, not with the missing-view message.
      EditText etVal = ViewBindings.findChildViewById(rootView, id);
      if (etVal == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_drop_down;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_drop_down_layout;
      LinearLayout llDropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDropDownLayout == null) {
        break missingId;
      }

      id = R.id.ll_edit_layout;
      LinearLayout llEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEditLayout == null) {
        break missingId;
      }

      // Seventh of the fourteen lookups. If tv_control_name is absent, tv_hint through tv_val are
      // never searched, and only tv_control_name appears in the error.
      id = R.id.tv_control_name;
      TextView tvControlName = ViewBindings.findChildViewById(rootView, id);
      if (tvControlName == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Last lookup. The return below is reached only when all fourteen searches returned non-null
      // views.
      id = R.id.tv_val;
      TextView tvVal = ViewBindings.findChildViewById(rootView, id);
      if (tvVal == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clAll, so both fields refer to one object.
      return new ItemDeviceSingleControlLayoutBinding((ConstraintLayout) rootView, clAll, etVal,
          ivArrow, ivDropDown, llBottomLayout, llDropDownLayout, llEditLayout, tvControlName,
          tvHint, tvName, tvRead, tvSend, tvTips, tvUnit, tvVal);
    }
    // id still holds the first id not found. Lookups run in the order above and stop at the first
    // miss, so only that view is named, e.g. "Missing required view with ID:
    // com.calmeto.smartvalue:id/tv_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
