/*
 * Wires MineFragment's layout to its fields. The constructor finds each required view under the
 * source view, casts it to the declared widget type and stores it on the fragment. For the eight
 * tappable views it also installs a debounced click listener that forwards to the fragment's
 * single onViewClicked handler. Those eight views are kept in the binding's own fields so unbind
 * can detach their listeners later. unbind must be called once, after the constructor; it nulls
 * the fragment's view fields and the listeners, and a second call throws.
 */
package com.example.smartlink.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MineFragment target;

  /**
   * Kept apart from target.quit because unbind nulls the fragment field before it clears this
   * listener; the same holds for the other click-view fields below.
   */
  private View quitClickView;

  private View yiSiClickView;

  private View piFuLinerClickView;

  private View shaoMaLinerClickView;

  private View yiJianLinerClickView;

  private View xiTongLinerClickView;

  private View chongZhiLinerClickView;

  private View wenTiLinerClickView;

  /**
   * Must run on the UI thread, since it reads views and sets listeners. The source is the root
   * view that contains every id looked up below.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused as a scratch slot. Each clickable widget is first found as a plain View, then cast
    // for the fragment field and remembered for unbinding.
    View view;
    // Fails with an error naming 'userName' if the layout lacks this id or the view is not a
    // TextView. Every required lookup here behaves the same way, so a layout change that drops an
    // id breaks binding at once.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.quit, "field 'quit' and method 'onViewClicked'");
    target.quit = Utils.castView(view, R.id.quit, "field 'quit'", TextView.class);
    quitClickView = view;
    // Debounced listener that drops extra clicks landing right after an accepted one. Every
    // clickable view shares onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yi_si, "field 'yiSi' and method 'onViewClicked'");
    target.yiSi = Utils.castView(view, R.id.yi_si, "field 'yiSi'", RelativeLayout.class);
    yiSiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pi_fi_liner, "field 'piFuLiner' and method 'onViewClicked'");
    target.piFuLiner = Utils.castView(view, R.id.pi_fi_liner, "field 'piFuLiner'", RelativeLayout.class);
    piFuLinerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shao_ma_liner, "field 'shaoMaLiner' and method 'onViewClicked'");
    target.shaoMaLiner = Utils.castView(view, R.id.shao_ma_liner, "field 'shaoMaLiner'", RelativeLayout.class);
    shaoMaLinerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yi_jian_liner, "field 'yiJianLiner' and method 'onViewClicked'");
    target.yiJianLiner = Utils.castView(view, R.id.yi_jian_liner, "field 'yiJianLiner'", RelativeLayout.class);
    yiJianLinerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xi_tong_liner, "field 'xiTongLiner' and method 'onViewClicked'");
    target.xiTongLiner = Utils.castView(view, R.id.xi_tong_liner, "field 'xiTongLiner'", RelativeLayout.class);
    xiTongLinerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // yinSiText and jianJie are looked up without click handling, so they get no entry in unbind's
    // listener list.
    target.yinSiText = Utils.findRequiredViewAsType(source, R.id.yin_si_text, "field 'yinSiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chong_zhi_liner, "field 'chongZhiLiner' and method 'onViewClicked'");
    target.chongZhiLiner = Utils.castView(view, R.id.chong_zhi_liner, "field 'chongZhiLiner'", RelativeLayout.class);
    chongZhiLinerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wen_ti_liner, "field 'wenTiLiner' and method 'onViewClicked'");
    target.wenTiLiner = Utils.castView(view, R.id.wen_ti_liner, "field 'wenTiLiner'", RelativeLayout.class);
    wenTiLinerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jianJie = Utils.findRequiredViewAsType(source, R.id.jian_jie, "field 'jianJie'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Reached when unbind is called a second time, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view references lets the view hierarchy be released while the
    // fragment object lives on.
    target.userName = null;
    target.sign = null;
    target.vip = null;
    target.quit = null;
    target.yiSi = null;
    target.piFuLiner = null;
    target.shaoMaLiner = null;
    target.yiJianLiner = null;
    target.xiTongLiner = null;
    target.yinSiText = null;
    target.chongZhiLiner = null;
    target.wenTiLiner = null;
    target.jianJie = null;

    // Each listener reaches the fragment through target, so detaching it breaks the link from the
    // views back to the fragment.
    quitClickView.setOnClickListener(null);
    quitClickView = null;
    yiSiClickView.setOnClickListener(null);
    yiSiClickView = null;
    piFuLinerClickView.setOnClickListener(null);
    piFuLinerClickView = null;
    shaoMaLinerClickView.setOnClickListener(null);
    shaoMaLinerClickView = null;
    yiJianLinerClickView.setOnClickListener(null);
    yiJianLinerClickView = null;
    xiTongLinerClickView.setOnClickListener(null);
    xiTongLinerClickView = null;
    chongZhiLinerClickView.setOnClickListener(null);
    chongZhiLinerClickView = null;
    wenTiLinerClickView.setOnClickListener(null);
    wenTiLinerClickView = null;
  }
}
