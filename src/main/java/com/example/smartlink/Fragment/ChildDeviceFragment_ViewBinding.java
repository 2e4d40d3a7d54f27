/*
 * Binds ChildDeviceFragment's three annotated views from the root view given to the constructor,
 * and routes clicks on replace_text and replace to onViewClicked through a debouncing listener.
 * The two clicked views are kept so unbind can remove their listeners. unbind then nulls the
 * fragment's view fields and may run only once.
 */
package com.example.smartlink.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class ChildDeviceFragment_ViewBinding implements Unbinder {
  private ChildDeviceFragment target;

  /**
   * The replace_text view, kept only so unbind can detach its click listener; the next field does
   * the same for replace.
   */
  private View view7f090279;

  private View view7f090278;

  @UiThread
  public ChildDeviceFragment_ViewBinding(final ChildDeviceFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from source; the description string names the field in that
    // error.
    target.shouSuo = Utils.findRequiredViewAsType(source, R.id.shou_suo, "field 'shouSuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.replace_text, "field 'replaceText' and method 'onViewClicked'");
    target.replaceText = Utils.castView(view, R.id.replace_text, "field 'replaceText'", TextView.class);
    view7f090279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.replace, "field 'replace' and method 'onViewClicked'");
    target.replace = Utils.castView(view, R.id.replace, "field 'replace'", ImageView.class);
    view7f090278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildDeviceFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouSuo = null;
    target.replaceText = null;
    target.replace = null;

    view7f090279.setOnClickListener(null);
    view7f090279 = null;
    view7f090278.setOnClickListener(null);
    view7f090278 = null;
  }
}
