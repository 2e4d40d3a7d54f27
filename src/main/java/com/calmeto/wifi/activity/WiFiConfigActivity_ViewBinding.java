/*
 * Binds WiFiConfigActivity's views for ButterKnife: it fills eight activity fields and routes
 * clicks from six views to onViewClicked, which tells them apart by id. Three views are both
 * stored in a field and given a listener. The view with id R.id.finish is stored in back but gets
 * no listener here. unbind nulls every field and detaches every listener, and may run only once
 * per binding.
 */
package com.calmeto.wifi.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.wifi.R;

public class WiFiConfigActivity_ViewBinding implements Unbinder {
  private WiFiConfigActivity target;

  /**
   * Views given click listeners are held so unbind can detach them; these six fields match the six
   * clickable ids below.
   */
  private View view7b48;

  private View view7f48;

  private View view7e81;

  private View view7f60;

  private View view7d39;

  private View view7ee6;

  public WiFiConfigActivity_ViewBinding(WiFiConfigActivity target) {
    // With no explicit root, views are looked up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WiFiConfigActivity_ViewBinding(final WiFiConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // quoting the field name in the message.
    target.currentWiFi = Utils.findRequiredViewAsType(source, R.id.tv_current_wifi, "field 'currentWiFi'", TextView.class);
    target.routerInput = Utils.findRequiredViewAsType(source, R.id.et_router_input, "field 'routerInput'", EditText.class);
    target.pwdInput = Utils.findRequiredViewAsType(source, R.id.et_pwd_input, "field 'pwdInput'", EditText.class);
    // A single lookup serves both the field and the listener; castView checks the type against
    // ImageView before assignment.
    view = Utils.findRequiredView(source, R.id.iv_browse_wifi, "field 'browseWiFi' and method 'onViewClicked'");
    target.browseWiFi = Utils.castView(view, R.id.iv_browse_wifi, "field 'browseWiFi'", ImageView.class);
    view7b48 = view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession before passing
    // the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_pwd_visi, "field 'pwdVisi' and method 'onViewClicked'");
    target.pwdVisi = Utils.castView(view, R.id.cb_pwd_visi, "field 'pwdVisi'", CheckBox.class);
    view7f48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.tv_confirm, "field 'confirm'", TextView.class);
    view7e81 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // back is only stored; no listener is attached to it in this class.
    target.back = Utils.findRequiredViewAsType(source, R.id.finish, "field 'back'", ImageView.class);
    // tv_change_wifi and iv_replace_logo are click-only, with no activity field receiving them.
    view = Utils.findRequiredView(source, R.id.tv_change_wifi, "method 'onViewClicked'");
    view7f60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_replace_logo, "method 'onViewClicked'");
    view7d39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_network_diagnosis, "method 'onViewClicked'");
    view7ee6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WiFiConfigActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentWiFi = null;
    target.routerInput = null;
    target.pwdInput = null;
    target.browseWiFi = null;
    target.pwdVisi = null;
    target.confirm = null;
    target.tvHint = null;
    target.back = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view7b48.setOnClickListener(null);
    view7b48 = null;
    view7f48.setOnClickListener(null);
    view7f48 = null;
    view7e81.setOnClickListener(null);
    view7e81 = null;
    view7f60.setOnClickListener(null);
    view7f60 = null;
    view7d39.setOnClickListener(null);
    view7d39 = null;
    view7ee6.setOnClickListener(null);
    view7ee6 = null;
  }
}
