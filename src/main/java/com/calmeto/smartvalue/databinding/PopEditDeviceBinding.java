/*
 * Binds the pop_edit_device resource: a ConstraintLayout root holding a title, a number text, an
 * input field and two action texts. inflate creates the tree and defers to bind. bind can also be
 * called directly on a root inflated elsewhere. Both routes resolve the five children by id and
 * either return a complete binding or throw for the first missing one.
 */
package com.calmeto.smartvalue.databinding;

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

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopEditDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editNumber;

  @NonNull
  public final TextView popupCancel;

  /**
   * This is the only child typed as an EditText. findChildViewById is generic, so a view of
   * another type under popup_edit would fail at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText popupEdit;

  @NonNull
  public final TextView popupSure;

  @NonNull
  public final TextView popupTitle;

  private PopEditDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editNumber,
      @NonNull TextView popupCancel, @NonNull EditText popupEdit, @NonNull TextView popupSure,
      @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.editNumber = editNumber;
    this.popupCancel = popupCancel;
    this.popupEdit = popupEdit;
    this.popupSure = popupSure;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflate call is always false. attachToParent instead triggers
    // addView, which requires a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_edit_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // edit_number is checked first, so when several children are absent the message names it.
      id = R.id.edit_number;
      TextView editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.popup_cancel;
      TextView popupCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupCancel == null) {
        break missingId;
      }

      id = R.id.popup_edit;
      EditText popupEdit = ViewBindings.findChildViewById(rootView, id);
      if (popupEdit == null) {
        break missingId;
      }

      id = R.id.popup_sure;
      TextView popupSure = ViewBindings.findChildViewById(rootView, id);
      if (popupSure == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PopEditDeviceBinding((ConstraintLayout) rootView, editNumber, popupCancel, popupEdit,
          popupSure, popupTitle);
    }
    // id holds whichever lookup broke out of the block. Its resource name, not the raw integer,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
