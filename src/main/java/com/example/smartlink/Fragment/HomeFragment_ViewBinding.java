/*
 * Connects the home screen fragment's fields to views found in its layout, and sends taps on
 * twenty-two of those views to the fragment's single onViewClicked handler. The constructor looks
 * up each view by resource id inside the source view, casts it to the field's declared type and
 * stores it on the target. Each clickable view is also kept in a private field here so its
 * listener can be removed later. unbind is meant to be called once after construction: it clears
 * the target's view fields, then detaches each listener and drops the stored views.
 */
package com.example.smartlink.Fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;
import com.youth.banner.Banner;

/**
 * Keeps the fragment and its clickable views between binding and unbinding; one instance serves
 * one bind/unbind cycle, since unbind leaves target null and a second call throws.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; a null value marks the binding as
   * already released.
   */
  private HomeFragment target;

  /**
   * Each of these keeps the exact view that was given a click listener, so unbind can still detach
   * the listener after the fragment's own field for that view has been set to null.
   */
  private View jianKongView;
  private View projectView;
  private View deviceView;
  private View dtuView;
  private View content1View;
  private View content2View;
  private View content3View;
  private View content4View;
  private View content5View;
  private View content6View;
  private View benDiJianKongView;
  private View xiangMuGuanLiView;
  private View sheBeiGuanLiView;
  private View dtuTextView;
  private View wuLianIconView;
  private View wuLianTextView;
  private View chongZhiIconView;
  private View chongZhiTextView;
  private View gaoJinIconView;
  private View gaoJinTextView;
  private View genDuoIconView;
  private View genDuoTextView;

  /**
   * Runs on the main thread because it reads views and sets listeners. A missing id makes the
   * library lookup throw IllegalStateException with the quoted description, and a view of another
   * class makes the cast fail, so the layout must contain every id below with a matching widget
   * type.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, then cast for the fragment
    // field and remembered in the matching private field.
    View view;
    // Views without click handling are found and cast in one step.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The description names both the field and the handler, so an error about a missing view
    // points to both places that rely on it.
    view = Utils.findRequiredView(source, R.id.jian_kong, "field 'jianKong' and method 'onViewClicked'");
    target.jianKong = Utils.castView(view, R.id.jian_kong, "field 'jianKong'", ImageView.class);
    // Kept here rather than read back from target later, because unbind sets target's fields to
    // null before it removes listeners.
    jianKongView = view;
    // The debouncing listener ignores a click on any debounced view that arrives before the main
    // thread has handled the previous one, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by the listener, not the field,
        // so the view keeps the fragment reachable until unbind detaches the listener. Every
        // clickable view calls this same handler, so the fragment tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project, "field 'project' and method 'onViewClicked'");
    target.project = Utils.castView(view, R.id.project, "field 'project'", ImageView.class);
    projectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device, "field 'device' and method 'onViewClicked'");
    target.device = Utils.castView(view, R.id.device, "field 'device'", ImageView.class);
    deviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Dtu, "field 'Dtu' and method 'onViewClicked'");
    target.Dtu = Utils.castView(view, R.id.Dtu, "field 'Dtu'", ImageView.class);
    dtuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In rows one to six the title and image views are bound without listeners; only the content
    // TextView of each row forwards clicks.
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content1, "field 'content1' and method 'onViewClicked'");
    target.content1 = Utils.castView(view, R.id.content1, "field 'content1'", TextView.class);
    content1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content2, "field 'content2' and method 'onViewClicked'");
    target.content2 = Utils.castView(view, R.id.content2, "field 'content2'", TextView.class);
    content2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content3, "field 'content3' and method 'onViewClicked'");
    target.content3 = Utils.castView(view, R.id.content3, "field 'content3'", TextView.class);
    content3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content4, "field 'content4' and method 'onViewClicked'");
    target.content4 = Utils.castView(view, R.id.content4, "field 'content4'", TextView.class);
    content4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image4 = Utils.findRequiredViewAsType(source, R.id.image4, "field 'image4'", ImageView.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content5, "field 'content5' and method 'onViewClicked'");
    target.content5 = Utils.castView(view, R.id.content5, "field 'content5'", TextView.class);
    content5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image5 = Utils.findRequiredViewAsType(source, R.id.image5, "field 'image5'", ImageView.class);
    target.title6 = Utils.findRequiredViewAsType(source, R.id.title6, "field 'title6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.content6, "field 'content6' and method 'onViewClicked'");
    target.content6 = Utils.castView(view, R.id.content6, "field 'content6'", TextView.class);
    content6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image6 = Utils.findRequiredViewAsType(source, R.id.image6, "field 'image6'", ImageView.class);
    // The remaining views are all clickable and come in icon (ImageView) and text (TextView)
    // pairs; icon and text get separate listeners, so a tap on either reaches onViewClicked with
    // its own id.
    view = Utils.findRequiredView(source, R.id.ben_di_jian_kong, "field 'benDiJianKong' and method 'onViewClicked'");
    target.benDiJianKong = Utils.castView(view, R.id.ben_di_jian_kong, "field 'benDiJianKong'", TextView.class);
    benDiJianKongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiang_mu_guan_li, "field 'xiangMuGuanLi' and method 'onViewClicked'");
    target.xiangMuGuanLi = Utils.castView(view, R.id.xiang_mu_guan_li, "field 'xiangMuGuanLi'", TextView.class);
    xiangMuGuanLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.she_bei_guan_li, "field 'sheBeiGuanLi' and method 'onViewClicked'");
    target.sheBeiGuanLi = Utils.castView(view, R.id.she_bei_guan_li, "field 'sheBeiGuanLi'", TextView.class);
    sheBeiGuanLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtu_text, "field 'dtuText' and method 'onViewClicked'");
    target.dtuText = Utils.castView(view, R.id.dtu_text, "field 'dtuText'", TextView.class);
    dtuTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wu_lian_icon, "field 'wuLianIcon' and method 'onViewClicked'");
    target.wuLianIcon = Utils.castView(view, R.id.wu_lian_icon, "field 'wuLianIcon'", ImageView.class);
    wuLianIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wu_lian_text, "field 'wuLianText' and method 'onViewClicked'");
    target.wuLianText = Utils.castView(view, R.id.wu_lian_text, "field 'wuLianText'", TextView.class);
    wuLianTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chong_zhi_icon, "field 'chongZhiIcon' and method 'onViewClicked'");
    target.chongZhiIcon = Utils.castView(view, R.id.chong_zhi_icon, "field 'chongZhiIcon'", ImageView.class);
    chongZhiIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chong_zhi_text, "field 'chongZhiText' and method 'onViewClicked'");
    target.chongZhiText = Utils.castView(view, R.id.chong_zhi_text, "field 'chongZhiText'", TextView.class);
    chongZhiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gao_jin_icon, "field 'gaoJinIcon' and method 'onViewClicked'");
    target.gaoJinIcon = Utils.castView(view, R.id.gao_jin_icon, "field 'gaoJinIcon'", ImageView.class);
    gaoJinIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gao_jin_text, "field 'gaoJinText' and method 'onViewClicked'");
    target.gaoJinText = Utils.castView(view, R.id.gao_jin_text, "field 'gaoJinText'", TextView.class);
    gaoJinTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gen_duo_icon, "field 'genDuoIcon' and method 'onViewClicked'");
    target.genDuoIcon = Utils.castView(view, R.id.gen_duo_icon, "field 'genDuoIcon'", ImageView.class);
    genDuoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gen_duo_text, "field 'genDuoText' and method 'onViewClicked'");
    target.genDuoText = Utils.castView(view, R.id.gen_duo_text, "field 'genDuoText'", TextView.class);
    genDuoTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call it, as the CallSuper annotation requires. The target
   * is read into a local, checked and set to null before anything else, so a second call throws
   * instead of working on released views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set on the fragment, so the fragment no longer holds
    // views from a layout that is being released.
    target.titleText = null;
    target.banner = null;
    target.jianKong = null;
    target.project = null;
    target.device = null;
    target.Dtu = null;
    target.title1 = null;
    target.content1 = null;
    target.image1 = null;
    target.title2 = null;
    target.content2 = null;
    target.image2 = null;
    target.title3 = null;
    target.content3 = null;
    target.image3 = null;
    target.title4 = null;
    target.content4 = null;
    target.image4 = null;
    target.title5 = null;
    target.content5 = null;
    target.image5 = null;
    target.title6 = null;
    target.content6 = null;
    target.image6 = null;
    target.benDiJianKong = null;
    target.xiangMuGuanLi = null;
    target.sheBeiGuanLi = null;
    target.dtuText = null;
    target.wuLianIcon = null;
    target.wuLianText = null;
    target.chongZhiIcon = null;
    target.chongZhiText = null;
    target.gaoJinIcon = null;
    target.gaoJinText = null;
    target.genDuoIcon = null;
    target.genDuoText = null;

    // Each stored view loses its listener before the reference is dropped; the listener captures
    // the fragment, so leaving it set would keep the fragment reachable from that view.
    jianKongView.setOnClickListener(null);
    jianKongView = null;
    projectView.setOnClickListener(null);
    projectView = null;
    deviceView.setOnClickListener(null);
    deviceView = null;
    dtuView.setOnClickListener(null);
    dtuView = null;
    content1View.setOnClickListener(null);
    content1View = null;
    content2View.setOnClickListener(null);
    content2View = null;
    content3View.setOnClickListener(null);
    content3View = null;
    content4View.setOnClickListener(null);
    content4View = null;
    content5View.setOnClickListener(null);
    content5View = null;
    content6View.setOnClickListener(null);
    content6View = null;
    benDiJianKongView.setOnClickListener(null);
    benDiJianKongView = null;
    xiangMuGuanLiView.setOnClickListener(null);
    xiangMuGuanLiView = null;
    sheBeiGuanLiView.setOnClickListener(null);
    sheBeiGuanLiView = null;
    dtuTextView.setOnClickListener(null);
    dtuTextView = null;
    wuLianIconView.setOnClickListener(null);
    wuLianIconView = null;
    wuLianTextView.setOnClickListener(null);
    wuLianTextView = null;
    chongZhiIconView.setOnClickListener(null);
    chongZhiIconView = null;
    chongZhiTextView.setOnClickListener(null);
    chongZhiTextView = null;
    gaoJinIconView.setOnClickListener(null);
    gaoJinIconView = null;
    gaoJinTextView.setOnClickListener(null);
    gaoJinTextView = null;
    genDuoIconView.setOnClickListener(null);
    genDuoIconView = null;
    // Any clickable view added in the constructor needs a matching listener removal and null
    // assignment here, or unbind leaves its listener attached.
    genDuoTextView.setOnClickListener(null);
    genDuoTextView = null;
  }
}
