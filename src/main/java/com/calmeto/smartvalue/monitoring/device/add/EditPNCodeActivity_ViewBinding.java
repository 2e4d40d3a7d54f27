/*
 * Binds EditPNCodeActivity to its views. It fills the help icon, PN input, title and confirm
 * button fields, and sends clicks on the help icon, the confirm button and the back arrow to the
 * single OnClick method, which must tell them apart by view. unbind clears the fields and all
 * three listeners and may run only once.
 */
package com.calmeto.smartvalue.monitoring.device.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class EditPNCodeActivity_ViewBinding implements Unbinder {
  private EditPNCodeActivity target;

  private View viewHelp;

  private View viewConfirm;

  private View viewArrowsLeft;

  public EditPNCodeActivity_ViewBinding(EditPNCodeActivity target) {
    // The window's decor view serves as the root, so this constructor works only after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public EditPNCodeActivity_ViewBinding(final EditPNCodeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field text if the layout has no such id.
    view = Utils.findRequiredView(source, R.id.img_pn_code_help, "field 'help' and method 'OnClick'");
    target.help = Utils.castView(view, R.id.img_pn_code_help, "field 'help'", ImageView.class);
    viewHelp = view;
    // Clicks are debounced before reaching OnClick, so rapid double taps do not confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etPNCode = Utils.findRequiredViewAsType(source, R.id.et_pn_code, "field 'etPNCode'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'OnClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The back arrow has no field; it is looked up only to attach the click handler and is kept in
    // viewArrowsLeft so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_arrows_left, "method 'OnClick'");
    viewArrowsLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPNCodeActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.help = null;
    target.etPNCode = null;
    target.tvTitle = null;
    target.btnConfirm = null;

    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewArrowsLeft.setOnClickListener(null);
    viewArrowsLeft = null;
  }
}
