/*
 * Connects EditNameDialog's annotated fields and click handler to views in its layout, and
 * releases them on unbind. The constructor finds each required view by id, casts it and stores it
 * on the dialog. It gives the two buttons debounced listeners that forward to onViewClicked.
 * unbind clears the dialog fields and the button listeners, and can run only once.
 */
package com.calmeto.smartvalue.util;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class EditNameDialog_ViewBinding implements Unbinder {
  private EditNameDialog target;

  private View cancelView;
  private View sureView;

  public EditNameDialog_ViewBinding(EditNameDialog target) {
    // The dialog itself serves as the root that is searched for views.
    this(target, target);
  }

  public EditNameDialog_ViewBinding(final EditNameDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent from the inflated layout.
    view = Utils.findRequiredView(source, R.id.popup_cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.popup_cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.popup_sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.popup_title, "field 'mTitle'", TextView.class);
    target.editNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'editNumber'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.popup_edit, "field 'editName'", EditText.class);
  }

  @Override
  public void unbind() {
    EditNameDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.sure = null;
    target.mTitle = null;
    target.editNumber = null;
    target.editName = null;

    // Removing the listeners stops the kept views from holding a reference to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
