/*
 * Connects AbleMessageActivity's view fields to views found under a root view and routes clicks on
 * five of them to its onViewClicked. The constructor looks up each required view by id and casts
 * it to the field's type. For clickable views it also stores the view and attaches a debouncing
 * listener. unbind reverses this by nulling every field and removing every listener, and it can
 * succeed only once.
 */
package com.calmeto.smartvalue.able;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AbleMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private AbleMessageActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View leftFinishClickView;

  private View edIconClickView;

  private View chongQiClickView;

  private View shenJiClickView;

  private View deBugeClickView;

  public AbleMessageActivity_ViewBinding(AbleMessageActivity target) {
    // Binds against the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AbleMessageActivity_ViewBinding(final AbleMessageActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.left_finish, "field 'leftFinish' and method 'onViewClicked'");
    target.leftFinish = Utils.castView(view, R.id.left_finish, "field 'leftFinish'", ImageView.class);
    leftFinishClickView = view;
    // Every clickable view forwards its click to the same onViewClicked, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_icon, "field 'edIcon' and method 'onViewClicked'");
    target.edIcon = Utils.castView(view, R.id.ed_icon, "field 'edIcon'", ImageView.class);
    edIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single call.
    target.pnCode = Utils.findRequiredViewAsType(source, R.id.tv_pn_code, "field 'pnCode'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.guJianVersion = Utils.findRequiredViewAsType(source, R.id.gu_jian_version, "field 'guJianVersion'", TextView.class);
    target.yinJianVersion = Utils.findRequiredViewAsType(source, R.id.yin_jian_version, "field 'yinJianVersion'", TextView.class);
    target.chuChangTime = Utils.findRequiredViewAsType(source, R.id.chu_chang_time, "field 'chuChangTime'", TextView.class);
    target.xiTongTime = Utils.findRequiredViewAsType(source, R.id.xi_tong_time, "field 'xiTongTime'", TextView.class);
    target.startNum = Utils.findRequiredViewAsType(source, R.id.start_num, "field 'startNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chong_qi, "field 'chongQi' and method 'onViewClicked'");
    target.chongQi = Utils.castView(view, R.id.chong_qi, "field 'chongQi'", TextView.class);
    chongQiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shen_ji, "field 'shenJi' and method 'onViewClicked'");
    target.shenJi = Utils.castView(view, R.id.shen_ji, "field 'shenJi'", TextView.class);
    shenJiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deBuge, "field 'deBuge' and method 'onViewClicked'");
    target.deBuge = Utils.castView(view, R.id.deBuge, "field 'deBuge'", TextView.class);
    deBugeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smart = Utils.findRequiredViewAsType(source, R.id.message_liner, "field 'smart'", SmartRefreshLayout.class);
    target.boTeNum = Utils.findRequiredViewAsType(source, R.id.bo_te_num, "field 'boTeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    AbleMessageActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftFinish = null;
    target.edIcon = null;
    target.pnCode = null;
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
    target.smart = null;
    target.boTeNum = null;

    // Once the listeners are removed, these views no longer call into the activity.
    leftFinishClickView.setOnClickListener(null);
    leftFinishClickView = null;
    edIconClickView.setOnClickListener(null);
    edIconClickView = null;
    chongQiClickView.setOnClickListener(null);
    chongQiClickView = null;
    shenJiClickView.setOnClickListener(null);
    shenJiClickView = null;
    deBugeClickView.setOnClickListener(null);
    deBugeClickView = null;
  }
}
