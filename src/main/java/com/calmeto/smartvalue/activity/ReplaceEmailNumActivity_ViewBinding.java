/*
 * Wires the views of the email-replacement screen into fields of ReplaceEmailNumActivity and
 * routes clicks on three of them to its onViewClicked. The constructor looks up each view by id
 * under the source view, failing if one is missing or has the wrong type. It keeps the clickable
 * views so that unbind can later detach their listeners. unbind clears the activity's view fields
 * and those listeners, and may be called only once.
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

public class ReplaceEmailNumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ReplaceEmailNumActivity target;

  private View titleFinishView;

  private View codeBtnView;

  private View yseBtnView;

  public ReplaceEmailNumActivity_ViewBinding(ReplaceEmailNumActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ReplaceEmailNumActivity_ViewBinding(final ReplaceEmailNumActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener forwards the click to the activity, which tells the buttons apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.yuanEmail = Utils.findRequiredViewAsType(source, R.id.yuan_email, "field 'yuanEmail'", EditText.class);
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
  }

  @Override
  public void unbind() {
    ReplaceEmailNumActivity target = this.target;
    // A second call finds target null and throws instead of touching the released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.yuanEmail = null;
    target.checkCode = null;
    target.codeBtn = null;
    target.yseBtn = null;

    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    yseBtnView.setOnClickListener(null);
    yseBtnView = null;
  }
}
