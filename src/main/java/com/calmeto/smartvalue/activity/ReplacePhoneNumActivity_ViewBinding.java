/*
 * Binds the seven view fields of ReplacePhoneNumActivity from the layout and sends clicks on the
 * close, code and confirm views to its onViewClicked. Each lookup fails if the id is missing or
 * the view has the wrong type, so the layout must contain all seven, including phone_numCountry.
 * The three clickable views are kept here so that unbind can remove their listeners after clearing
 * the activity's fields.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class ReplacePhoneNumActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards means the bindings are gone.
   */
  private ReplacePhoneNumActivity target;

  private View titleFinishView;

  private View codeBtnView;

  private View yseBtnView;

  public ReplacePhoneNumActivity_ViewBinding(ReplacePhoneNumActivity target) {
    // Searches the whole activity window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReplacePhoneNumActivity_ViewBinding(final ReplacePhoneNumActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // Clicks are debounced and then passed to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.yuanPhone = Utils.findRequiredViewAsType(source, R.id.yuan_phone, "field 'yuanPhone'", EditText.class);
    target.checkCode = Utils.findRequiredViewAsType(source, R.id.check_code, "field 'checkCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onViewClicked'");
    target.codeBtn = Utils.castView(view, R.id.code_btn, "field 'codeBtn'", TextView.class);
    codeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yse_btn, "field 'yseBtn' and method 'onViewClicked'");
    target.yseBtn = Utils.castView(view, R.id.yse_btn, "field 'yseBtn'", TextView.class);
    yseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only bound and not clickable, so no reference to it is kept here.
    target.phoneNumCountry = Utils.findRequiredViewAsType(source, R.id.phone_numCountry, "field 'phoneNumCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplacePhoneNumActivity target = this.target;
    // Calling unbind twice throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.yuanPhone = null;
    target.checkCode = null;
    target.codeBtn = null;
    target.yseBtn = null;
    target.phoneNumCountry = null;

    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    yseBtnView.setOnClickListener(null);
    yseBtnView = null;
  }
}
