/*
 * Connects a DeviceWarningDetailsActivity to its layout. Each of the activity's twenty bound
 * fields is filled from the root view by id, and six of those views also get a click listener that
 * forwards to onViewClicked. The six clickable views are kept here too, so unbind can clear the
 * activity's fields and then detach each listener. A binding works once: after unbind, target is
 * null and a second call throws.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class DeviceWarningDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null here means unbind has already run.
   */
  private DeviceWarningDetailsActivity target;

  /**
   * This and the next five fields hold the six clickable views, in binding order, so that unbind
   * can remove their listeners.
   */
  private View view2131363710;

  private View view2131364403;

  private View view2131364420;

  private View view2131362461;

  private View view2131364440;

  private View view2131364415;

  /**
   * Takes the decor view as the root, so setContentView must have run first; each required lookup
   * below throws if its id is missing.
   */
  public DeviceWarningDetailsActivity_ViewBinding(DeviceWarningDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceWarningDetailsActivity_ViewBinding(final DeviceWarningDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is first looked up untyped because it both fills the field and receives a listener;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view2131363710 = view;
    // Each listener forwards the tapped view to onViewClicked, which switches on its id; the
    // debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity only reads or writes these views, so a typed lookup without a listener is
    // enough.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.zhuangTaiLiner = Utils.findRequiredViewAsType(source, R.id.zhuang_tai_liner, "field 'zhuangTaiLiner'", RelativeLayout.class);
    target.neiRongLiner = Utils.findRequiredViewAsType(source, R.id.nei_rong_liner, "field 'neiRongLiner'", RelativeLayout.class);
    target.shiJinaLiner = Utils.findRequiredViewAsType(source, R.id.shi_jina_liner, "field 'shiJinaLiner'", RelativeLayout.class);
    // The whole row is clickable, and its tap is what toggles the three detail rows in the
    // activity.
    view = Utils.findRequiredView(source, R.id.xiang_qi_liner, "field 'xiangQiLiner' and method 'onViewClicked'");
    target.xiangQiLiner = Utils.castView(view, R.id.xiang_qi_liner, "field 'xiangQiLiner'", RelativeLayout.class);
    view2131364403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouQi = Utils.findRequiredViewAsType(source, R.id.shou_qi, "field 'shouQi'", TextView.class);
    target.shouQiIcon = Utils.findRequiredViewAsType(source, R.id.shou_qi_icon, "field 'shouQiIcon'", ImageView.class);
    target.xinXiBtn = Utils.findRequiredViewAsType(source, R.id.xin_xi_btn, "field 'xinXiBtn'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.gaoJinCode = Utils.findRequiredViewAsType(source, R.id.gao_jin_code, "field 'gaoJinCode'", TextView.class);
    target.gaoJinCeLue = Utils.findRequiredViewAsType(source, R.id.gao_jin_ce_lue, "field 'gaoJinCeLue'", TextView.class);
    target.gaoJinName = Utils.findRequiredViewAsType(source, R.id.gao_jin_name, "field 'gaoJinName'", TextView.class);
    target.gaoJinStatus = Utils.findRequiredViewAsType(source, R.id.gao_jin_status, "field 'gaoJinStatus'", TextView.class);
    target.gaoJinMiaoSu = Utils.findRequiredViewAsType(source, R.id.gao_jin_miao_su, "field 'gaoJinMiaoSu'", TextView.class);
    target.gaoJinTime = Utils.findRequiredViewAsType(source, R.id.gao_jin_time, "field 'gaoJinTime'", TextView.class);
    // The three handling choices follow; all forward to the same method, which records the tag and
    // highlights the tapped view.
    view = Utils.findRequiredView(source, R.id.yi_chu_li, "field 'yiChuLi' and method 'onViewClicked'");
    target.yiChuLi = Utils.castView(view, R.id.yi_chu_li, "field 'yiChuLi'", TextView.class);
    view2131364420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hu_lue, "field 'huLue' and method 'onViewClicked'");
    target.huLue = Utils.castView(view, R.id.hu_lue, "field 'huLue'", TextView.class);
    view2131362461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuan_gon_dan, "field 'zhuanGonDan' and method 'onViewClicked'");
    target.zhuanGonDan = Utils.castView(view, R.id.zhuan_gon_dan, "field 'zhuanGonDan'", TextView.class);
    view2131364440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm view; its tap is the only path that can send the request.
    view = Utils.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onViewClicked'");
    target.yesBtn = Utils.castView(view, R.id.yes_btn, "field 'yesBtn'", TextView.class);
    view2131364415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceWarningDetailsActivity target = this.target;
    // The target is set to null before the fields are cleared, so any repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.titleFinish = null;
    target.titleText = null;
    target.zhuangTaiLiner = null;
    target.neiRongLiner = null;
    target.shiJinaLiner = null;
    target.xiangQiLiner = null;
    target.shouQi = null;
    target.shouQiIcon = null;
    target.xinXiBtn = null;
    target.deviceName = null;
    target.gaoJinCode = null;
    target.gaoJinCeLue = null;
    target.gaoJinName = null;
    target.gaoJinStatus = null;
    target.gaoJinMiaoSu = null;
    target.gaoJinTime = null;
    target.yiChuLi = null;
    target.huLue = null;
    target.zhuanGonDan = null;
    target.yesBtn = null;

    // Listeners are removed because each anonymous listener holds the activity; then the view
    // references are dropped.
    view2131363710.setOnClickListener(null);
    view2131363710 = null;
    view2131364403.setOnClickListener(null);
    view2131364403 = null;
    view2131364420.setOnClickListener(null);
    view2131364420 = null;
    view2131362461.setOnClickListener(null);
    view2131362461 = null;
    view2131364440.setOnClickListener(null);
    view2131364440 = null;
    view2131364415.setOnClickListener(null);
    view2131364415 = null;
  }
}
