/*
 * Binds the child views of the item_device_single_control_type_default_pv layout to typed final
 * fields, so one lookup pass serves the whole life of the binding. Each inflate overload inflates
 * that layout, optionally adds it to a parent, and then calls bind. bind searches for seven
 * children one after another and builds the instance only if none is null. The first absent child
 * stops the search, and a NullPointerException carrying that child's resource name is thrown.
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

public final class ItemDeviceSingleControlTypeDefaultPvBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemDeviceSingleControlTypeDefaultPvBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull LinearLayout llEditLayout,
      @NonNull LinearLayout llReadSendLayout, @NonNull TextView tvHint, @NonNull TextView tvRead,
      @NonNull TextView tvSend, @NonNull TextView tvSettingItem) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llEditLayout = llEditLayout;
    this.llReadSendLayout = llReadSendLayout;
    this.tvHint = tvHint;
    this.tvRead = tvRead;
    this.tvSend = tvSend;
    this.tvSettingItem = tvSettingItem;
  }

  /**
   * Returns the view handed to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the returned root is left for the
   * caller to place.
   */
  @NonNull
  public static ItemDeviceSingleControlTypeDefaultPvBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflation, but attachToRoot is false in both branches; when attachToParent
   * is true, the root is added by addView below. That step throws NullPointerException if parent
   * is null.
   */
  @NonNull
  public static ItemDeviceSingleControlTypeDefaultPvBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if(!(inflater instanceof LayoutInflater)){
        root = inflater.inflate(R.layout.item_device_single_control_type_default_pv, parent, false);
    }else{
      LayoutInflater mLayoutFlater=(LayoutInflater)inflater;
      root = XMLParseInstrumentation.inflate(inflater, R.layout.item_device_single_control_type_default_pv, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeDefaultPvBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each lookup first stores its id, so leaving the block by break keeps the failing id for the
    // message after it. The order of lookups decides which id is reported when several views are
    // absent.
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

      // The cast assumes a ConstraintLayout root; a different root type would raise
      // ClassCastException here instead of the missing-view message.
      return new ItemDeviceSingleControlTypeDefaultPvBinding((ConstraintLayout) rootView, etInput,
          llEditLayout, llReadSendLayout, tvHint, tvRead, tvSend, tvSettingItem);
    }
    // Only a break reaches this line. Example: with tv_send missing, six lookups succeed, id holds
    // R.id.tv_send, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
