/*
 * Binds thirteen fields of AbleMessageActivity to views found by id under a root view, and sends
 * clicks on five of them to its onViewClicked. The clickable views are stored in fields so unbind
 * can remove their listeners; unbind then nulls every bound field and the stored activity, and
 * refuses to run twice.
 */
package com.example.smartlink.Able;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class AbleMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are already released.
   */
  private AbleMessageActivity target;

  /**
   * These five fields keep the clickable views for unbind.
   */
  private View view2131296675;

  private View view2131296543;

  private View view2131296424;

  private View view2131296949;

  private View view2131296486;

  @UiThread
  public AbleMessageActivity_ViewBinding(AbleMessageActivity target) {
    // The activity's decor view is the root the ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbleMessageActivity_ViewBinding(final AbleMessageActivity target, View source) {
    this.target = target;

    View view;
    // A required view: if left_finish is missing from the layout, the lookup fails and the
    // description string names the field and method.
    view = Utils.findRequiredView(source, R.id.left_finish, "field 'leftFinish' and method 'onViewClicked'");
    target.leftFinish = Utils.castView(view, R.id.left_finish, "field 'leftFinish'", ImageView.class);
    view2131296675 = view;
    // Each click goes through DebouncingOnClickListener, which drops clicks that follow one
    // another too quickly before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit icon is both a bound field and a click source for the same handler.
    view = Utils.findRequiredView(source, R.id.ed_icon, "field 'edIcon' and method 'onViewClicked'");
    target.edIcon = Utils.castView(view, R.id.ed_icon, "field 'edIcon'", ImageView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These eight text views are bound as fields only and get no click listener.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.guJianVersion = Utils.findRequiredViewAsType(source, R.id.gu_jian_version, "field 'guJianVersion'", TextView.class);
    target.yinJianVersion = Utils.findRequiredViewAsType(source, R.id.yin_jian_version, "field 'yinJianVersion'", TextView.class);
    target.chuChangTime = Utils.findRequiredViewAsType(source, R.id.chu_chang_time, "field 'chuChangTime'", TextView.class);
    target.xiTongTime = Utils.findRequiredViewAsType(source, R.id.xi_tong_time, "field 'xiTongTime'", TextView.class);
    target.startNum = Utils.findRequiredViewAsType(source, R.id.start_num, "field 'startNum'", TextView.class);
    // The last three views bound here are text views that also act as buttons routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.chong_qi, "field 'chongQi' and method 'onViewClicked'");
    target.chongQi = Utils.castView(view, R.id.chong_qi, "field 'chongQi'", TextView.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shen_ji, "field 'shenJi' and method 'onViewClicked'");
    target.shenJi = Utils.castView(view, R.id.shen_ji, "field 'shenJi'", TextView.class);
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view for the deBuge field is the fifth and last one with a listener, stored in its own
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.deBuge, "field 'deBuge' and method 'onViewClicked'");
    target.deBuge = Utils.castView(view, R.id.deBuge, "field 'deBuge'", TextView.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AbleMessageActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the activity must not touch these views after unbind.
    target.leftFinish = null;
    target.edIcon = null;
    target.num = null;
    target.status = null;
    target.model = null;
    target.guJianVersion = null;
    target.yinJianVersion = null;
    target.chuChangTime = null;
    target.xiTongTime = null;
    target.startNum = null;
    target.chongQi = null;
    target.shenJi = null;
    target.deBuge = null;

    // Each stored clickable view drops its listener before its field is cleared, ending its
    // reference to the activity.
    view2131296675.setOnClickListener(null);
    view2131296675 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296949.setOnClickListener(null);
    view2131296949 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
  }
}
