/*
 * Binds all sixteen of `MineFragment`'s view fields from the inflated layout and attaches a
 * debounced listener to ten views, each of which calls `onViewClicked`. `onViewClicked` tells the
 * views apart by their id. `unbind` nulls the fields and detaches each listener through the `view`
 * fields kept for that purpose.
 */
package com.calmeto.smartvalue.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.selrivia.frame10.design.RoundOrCircleImage;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each of the ten `view` fields holds one clickable view, so that `unbind` can remove its
   * listener later.
   */
  private View view7f0a06a6;

  private View view7f0a0644;

  private View view7f0a07c2;

  private View view7f0a0c25;

  private View view7f0a0c11;

  private View view7f0a0106;

  private View view7f0a0be0;

  private View view7f0a0c2a;

  private View view7f0a0868;

  private View view7f0a0034;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type. The description string names the field in
    // that error.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.sign = Utils.findRequiredViewAsType(source, R.id.sign, "field 'sign'", TextView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", ImageView.class);
    // Views that are both fields and click targets are found once with `findRequiredView`, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.quit, "field 'quit' and method 'onViewClicked'");
    target.quit = Utils.castView(view, R.id.quit, "field 'quit'", TextView.class);
    view7f0a06a6 = view;
    // The debouncing listener filters rapid repeat clicks before `doClick` forwards the view to
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `yiSi` is bound as a field only and gets no click listener.
    target.yiSi = Utils.findRequiredViewAsType(source, R.id.yi_si, "field 'yiSi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pi_fi_liner, "field 'piFuLiner' and method 'onViewClicked'");
    target.piFuLiner = Utils.castView(view, R.id.pi_fi_liner, "field 'piFuLiner'", RelativeLayout.class);
    view7f0a0644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shao_ma_liner, "field 'shaoMaLiner' and method 'onViewClicked'");
    target.shaoMaLiner = Utils.castView(view, R.id.shao_ma_liner, "field 'shaoMaLiner'", RelativeLayout.class);
    view7f0a07c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yi_jian_liner, "field 'yiJianLiner' and method 'onViewClicked'");
    target.yiJianLiner = Utils.castView(view, R.id.yi_jian_liner, "field 'yiJianLiner'", RelativeLayout.class);
    view7f0a0c25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xi_tong_liner, "field 'xiTongLiner' and method 'onViewClicked'");
    target.xiTongLiner = Utils.castView(view, R.id.xi_tong_liner, "field 'xiTongLiner'", RelativeLayout.class);
    view7f0a0c11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `yinSiText` is bound only for its text, which `setUpView` sets by language.
    target.yinSiText = Utils.findRequiredViewAsType(source, R.id.yin_si_text, "field 'yinSiText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chong_zhi_liner, "field 'chongZhiLiner' and method 'onViewClicked'");
    target.chongZhiLiner = Utils.castView(view, R.id.chong_zhi_liner, "field 'chongZhiLiner'", RelativeLayout.class);
    view7f0a0106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wen_ti_liner, "field 'wenTiLiner' and method 'onViewClicked'");
    target.wenTiLiner = Utils.castView(view, R.id.wen_ti_liner, "field 'wenTiLiner'", RelativeLayout.class);
    view7f0a0be0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `jianJie` is bound only to show the role name from the profile answer.
    target.jianJie = Utils.findRequiredViewAsType(source, R.id.jian_jie, "field 'jianJie'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yin_si_content, "field 'yinSiContent' and method 'onViewClicked'");
    target.yinSiContent = Utils.castView(view, R.id.yin_si_content, "field 'yinSiContent'", TextView.class);
    view7f0a0c2a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar' and method 'onViewClicked'");
    target.titleBar = Utils.castView(view, R.id.title_bar, "field 'titleBar'", ConstraintLayout.class);
    view7f0a0868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `userImage` is bound only as the avatar target for image loading.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", RoundOrCircleImage.class);
    // The about-us view has no field in the fragment, so only its listener is attached.
    view = Utils.findRequiredView(source, R.id.about_us, "method 'onViewClicked'");
    view7f0a0034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second `unbind` throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fields stops the fragment from holding views from the unbound layout.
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
    target.yinSiContent = null;
    target.titleBar = null;
    target.userImage = null;

    // Each kept view loses its listener before its reference is dropped, so clicks no longer reach
    // the fragment.
    view7f0a06a6.setOnClickListener(null);
    view7f0a06a6 = null;
    view7f0a0644.setOnClickListener(null);
    view7f0a0644 = null;
    view7f0a07c2.setOnClickListener(null);
    view7f0a07c2 = null;
    view7f0a0c25.setOnClickListener(null);
    view7f0a0c25 = null;
    view7f0a0c11.setOnClickListener(null);
    view7f0a0c11 = null;
    view7f0a0106.setOnClickListener(null);
    view7f0a0106 = null;
    view7f0a0be0.setOnClickListener(null);
    view7f0a0be0 = null;
    view7f0a0c2a.setOnClickListener(null);
    view7f0a0c2a = null;
    view7f0a0868.setOnClickListener(null);
    view7f0a0868 = null;
    view7f0a0034.setOnClickListener(null);
    view7f0a0034 = null;
  }
}
