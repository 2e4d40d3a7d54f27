/*
 * Binds the child views of the item_device_single_control_type_input layout to typed final fields:
 * an EditText, two LinearLayouts and five TextViews, one of them tvUnit. Both inflate overloads
 * inflate the layout, attach it only on request, and pass the result to bind. bind looks up the
 * eight children in a fixed order and constructs the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemDeviceSingleControlTypeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llEditLayout;

  @NonNull
  public final LinearLayout llReadSendLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSettingItem;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so the only instances are those bind creates, each with all eight views non-null.
   */
  private ItemDeviceSingleControlTypeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull LinearLayout llEditLayout,
      @NonNull LinearLayout llReadSendLayout, @NonNull TextView tvHint, @NonNull TextView tvRead,
      @NonNull TextView tvSend, @NonNull TextView tvSettingItem, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llEditLayout = llEditLayout;
    this.llReadSendLayout = llReadSendLayout;
    this.tvHint = tvHint;
    this.tvRead = tvRead;
    this.tvSend = tvSend;
    this.tvSettingItem = tvSettingItem;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller is responsible for adding the returned root to
   * a hierarchy.
   */
  @NonNull
  public static ItemDeviceSingleControlTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes attachToRoot false in both branches, so the root is never attached during
   * inflation. Attaching is done by addView when attachToParent is true, and that requires a
   * non-null parent or it throws NullPointerException.
   */
  @NonNull
  public static ItemDeviceSingleControlTypeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if(!(inflater instanceof LayoutInflater)){
       root = inflater.inflate(R.layout.item_device_single_control_type_input, parent, false);
    }else{
      LayoutInflater mLayoutFlater=(LayoutInflater)inflater;
      root = XMLParseInstrumentation.inflate(inflater,R.layout.item_device_single_control_type_input, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeInputBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is set immediately before each lookup, so after a break it names exactly the view that
    // failed. tv_unit is checked last, after the seven views this layout shares with its siblings.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_edit_layout;
      LinearLayout llEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEditLayout == null) {
        break missingId;
      }

      id = R.id.ll_read_send_layout;
      LinearLayout llReadSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReadSendLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      id = R.id.tv_setting_item;
      TextView tvSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingItem == null) {
        break missingId;
      }

      // Last lookup: a layout that has the other seven views but lacks tv_unit still fails here
      // and produces no binding.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown
      // instead of the missing-view message.
      return new ItemDeviceSingleControlTypeInputBinding((ConstraintLayout) rootView, etInput,
          llEditLayout, llReadSendLayout, tvHint, tvRead, tvSend, tvSettingItem, tvUnit);
    }
    // Reached only by a break. Example: if only tv_unit is absent, seven lookups succeed, id is
    // R.id.tv_unit, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
