/*
 * Binds the child views of the item_device_single_control_type_default layout to typed final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind. bind
 * looks up seven children in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. An instance exists only when all seven views were
 * found; a layout lacking one fails in bind with a NullPointerException naming the missing id.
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

public final class ItemDeviceSingleControlTypeDefaultBinding implements ViewBinding {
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
   * Private, so bind is the only caller, and each field receives a view whose lookup was already
   * checked for null.
   */
  private ItemDeviceSingleControlTypeDefaultBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the addView step is skipped and the
   * caller decides where the root goes.
   */
  @NonNull
  public static ItemDeviceSingleControlTypeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both branches inflate with attachToRoot false; attaching happens as a separate step
   * afterwards. attachToParent true needs a non-null parent, since a null one makes addView throw
   * NullPointerException before bind runs.
   */
  @NonNull
  public static ItemDeviceSingleControlTypeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if(!(inflater instanceof LayoutInflater)){
       root = inflater.inflate(R.layout.item_device_single_control_type_default, parent, false);
    }else{
      LayoutInflater mLayoutFlater=(LayoutInflater)inflater;
      root = XMLParseInstrumentation.inflate(inflater,R.layout.item_device_single_control_type_default, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeDefaultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is overwritten just before each lookup, so at a break it holds the id that failed;
    // lookups run in this order and only the first missing view is reported.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type ends in
      // ClassCastException rather than the missing-view message.
      return new ItemDeviceSingleControlTypeDefaultBinding((ConstraintLayout) rootView, etInput,
          llEditLayout, llReadSendLayout, tvHint, tvRead, tvSend, tvSettingItem);
    }
    // Reached only through a break. Example: if tv_read is absent, the first four lookups succeed,
    // id equals R.id.tv_read at the break, and getResourceName turns it into the full resource
    // name that closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
