/*
 * Binds the item_device_single_control_type_input layout, which has the same six views as the
 * default control item plus a unit text view, seven in all. inflate creates the view tree from the
 * resource and calls bind on its root. bind looks up each id in declaration order and keeps the
 * views in final public fields. If any id is absent, bind throws a NullPointerException naming the
 * first absent one, so a returned binding always has every field filled.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemDeviceSingleControlTypeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final View lineItem;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSettingItem;

  /**
   * tvUnit is what sets this binding apart from the default control item, and bind checks it last.
   */
  @NonNull
  public final TextView tvUnit;

  private ItemDeviceSingleControlTypeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull View lineItem, @NonNull TextView tvHint,
      @NonNull TextView tvRead, @NonNull TextView tvSend, @NonNull TextView tvSettingItem,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.lineItem = lineItem;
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

  @NonNull
  public static ItemDeviceSingleControlTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree; the root's layout params come only from defaults, since no parent
    // is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever the caller asks. A true attachToParent leads to addView below,
    // which requires a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater,
        R.layout.item_device_single_control_type_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seven lookups share the one id variable. After a break, id holds the last id tried, which is
    // the missing one.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.line_item;
      View lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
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

      id = R.id.tv_unit;
      // Checked last, so a missing tv_unit is reported only when the other six ids were all found.
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException even after
      // every child was found.
      return new ItemDeviceSingleControlTypeInputBinding((ConstraintLayout) rootView, etInput,
          lineItem, tvHint, tvRead, tvSend, tvSettingItem, tvUnit);
    }
    // For example, when only tv_send is missing, the break at that check leaves id on tv_send and
    // getResourceName yields a package:id/tv_send string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
