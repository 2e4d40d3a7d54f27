/*
 * Holds the views of the item_device_single_control_type_default layout: an input field, a divider
 * line and four text views under a ConstraintLayout root. inflate reads the layout resource,
 * optionally adds the new root to a parent and passes it to bind. bind resolves all six ids below
 * the root and returns a binding whose fields are non-null. A root that misses any id throws
 * instead of returning a partly filled binding.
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

public final class ItemDeviceSingleControlTypeDefaultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the child views are public fields.
   */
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

  private ItemDeviceSingleControlTypeDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull View lineItem, @NonNull TextView tvHint,
      @NonNull TextView tvRead, @NonNull TextView tvSend, @NonNull TextView tvSettingItem) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.lineItem = lineItem;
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

  @NonNull
  public static ItemDeviceSingleControlTypeDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation itself; the branch below does that with addView.
    // A caller passing attachToParent true must also pass a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater,
        R.layout.item_device_single_control_type_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSingleControlTypeDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_input;
      // etInput must be an EditText; a different widget with id et_input fails the cast that the
      // generic lookup inserts.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.line_item;
      // Declared as View, so any widget type with id line_item is accepted.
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

      return new ItemDeviceSingleControlTypeDefaultBinding((ConstraintLayout) rootView, etInput,
          lineItem, tvHint, tvRead, tvSend, tvSettingItem);
    }
    // id still holds whichever lookup broke out. With et_input and line_item present but tv_hint
    // missing, the message names tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
