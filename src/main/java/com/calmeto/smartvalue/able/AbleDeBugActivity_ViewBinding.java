package com.calmeto.smartvalue.able;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * Connects AbleDeBugActivity's view fields and click handler to its layout, and can later undo
 * that. The constructor looks up each id in the source view, casts the view to the field's type
 * and assigns it. The three clickable views (back, clear, send) also get a debouncing listener
 * that forwards to onViewClicked. unbind nulls those fields, removes the listeners and clears
 * target, so it may run only once.
 */
public class AbleDeBugActivity_ViewBinding implements Unbinder {
  private AbleDeBugActivity target;

  /**
   * Kept so that unbind can detach the click listeners; the other views need no reference here.
   */
  private View titleFinishClickView;
  private View clearClickView;
  private View sendClickView;

  public AbleDeBugActivity_ViewBinding(AbleDeBugActivity target) {
    // With only the activity given, its window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  public AbleDeBugActivity_ViewBinding(final AbleDeBugActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so binding stops
    // at the first absent view.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishClickView = view;
    // The debouncing listener ignores clicks that arrive right after another one, so a quick
    // double tap on send does not write twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.deviceTongXun = Utils.findRequiredViewAsType(source, R.id.device_tong_xun, "field 'deviceTongXun'", EditText.class);
    target.deviceZhiLing = Utils.findRequiredViewAsType(source, R.id.device_zhi_ling, "field 'deviceZhiLing'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.readText = Utils.findRequiredViewAsType(source, R.id.read_text, "field 'readText'", TextView.class);
  }

  @Override
  public void unbind() {
    AbleDeBugActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.deviceTongXun = null;
    target.deviceZhiLing = null;
    target.clear = null;
    target.send = null;
    target.readText = null;

    titleFinishClickView.setOnClickListener(null);
    titleFinishClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
