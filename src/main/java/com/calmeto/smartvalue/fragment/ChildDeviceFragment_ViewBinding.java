/*
 * Connects ChildDeviceFragment to its layout. The constructor finds the search box, the replace
 * label and the replace icon in source, stores them in the fragment's fields, and sends clicks on
 * the label and icon to onViewClicked through DebouncingOnClickListener. unbind undoes this by
 * clearing the fields and listeners; a second call throws IllegalStateException because target is
 * already null.
 */
package com.calmeto.smartvalue.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class ChildDeviceFragment_ViewBinding implements Unbinder {
  private ChildDeviceFragment target;

  /**
   * Kept so that unbind can remove the click listener from the replace label.
   */
  private View view7f0a0608;

  /**
   * Kept so that unbind can remove the click listener from the replace icon.
   */
  private View view7f0a0605;

  public ChildDeviceFragment_ViewBinding(final ChildDeviceFragment target, View source) {
    this.target = target;

    View view;
    target.shouSuo = Utils.findRequiredViewAsType(source, R.id.shou_suo, "field 'shouSuo'", EditText.class);
    // findRequiredView throws if the id is absent from source, and the description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.replace_text, "field 'replaceText' and method 'onViewClicked'");
    target.replaceText = Utils.castView(view, R.id.replace_text, "field 'replaceText'", TextView.class);
    view7f0a0608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replace, "field 'replace' and method 'onViewClicked'");
    target.replace = Utils.castView(view, R.id.replace, "field 'replace'", ImageView.class);
    view7f0a0605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check above.
    this.target = null;

    target.shouSuo = null;
    target.replaceText = null;
    target.replace = null;

    view7f0a0608.setOnClickListener(null);
    view7f0a0608 = null;
    view7f0a0605.setOnClickListener(null);
    view7f0a0605 = null;
  }
}
