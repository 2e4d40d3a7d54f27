/*
 * Binds the single-control row layout, which holds an EditText, three LinearLayouts, two
 * ImageViews and seven TextViews under a ConstraintLayout root. inflate builds the tree from
 * R.layout.item_single_control_layout, optionally adds it to a parent and calls bind. bind looks
 * up thirteen child views by id and takes the root itself as a fourteenth field. It either returns
 * a binding with every field set or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemSingleControlLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for it, so
   * it can never be the view reported missing.
   */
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
   * Private; bind is its only caller and passes only views it has already checked are non-null.
   */
  private ItemSingleControlLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull EditText etVal, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDropDown, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llDropDownLayout, @NonNull LinearLayout llEditLayout,
      @NonNull TextView tvHint, @NonNull TextView tvName, @NonNull TextView tvRead,
      @NonNull TextView tvSend, @NonNull TextView tvTips, @NonNull TextView tvUnit,
      @NonNull TextView tvVal) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.etVal = etVal;
    this.ivArrow = ivArrow;
    this.ivDropDown = ivDropDown;
    this.llBottomLayout = llBottomLayout;
    this.llDropDownLayout = llDropDownLayout;
    this.llEditLayout = llEditLayout;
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
  public static ItemSingleControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the three-argument overload never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null inflater always passes the instanceof test, so XMLParseInstrumentation.inflate
    // handles the layout. Either branch passes false for attaching, which the following step
    // handles instead.
    View root = (inflater instanceof LayoutInflater)?XMLParseInstrumentation.inflate(inflater,R.layout.item_single_control_layout, parent, false):inflater.inflate(R.layout.item_single_control_layout, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleControlLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing-id check runs.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // Each step stores the id before searching, so a break leaves id on the view that failed.
      // Order decides the message: with both tv_read and tv_unit absent, tv_read is checked first
      // and is the one reported.
      id = R.id.et_val;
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

      id = R.id.tv_val;
      TextView tvVal = ViewBindings.findChildViewById(rootView, id);
      if (tvVal == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and again as clAll, and both refer to the same
      // ConstraintLayout.
      return new ItemSingleControlLayoutBinding((ConstraintLayout) rootView, clAll, etVal, ivArrow,
          ivDropDown, llBottomLayout, llDropDownLayout, llEditLayout, tvHint, tvName, tvRead,
          tvSend, tvTips, tvUnit, tvVal);
    }
    // getResourceName maps the numeric id back to its resource name, so the message shows a
    // readable identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
