/*
 * Binds CollectorWifiActivity's views by id and sends clicks on five of them to onViewClicked: the
 * back icon, right-hand text, wan_cheng, the Wi-Fi button and the Bluetooth button. The
 * constructor casts each found view to its field type and keeps the clickable ones so their
 * listeners can be removed later. unbind nulls every bound field and clears the listeners, and
 * throws if called a second time.
 */
package com.example.smartlink.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class CollectorWifiActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private CollectorWifiActivity target;

  /**
   * The five views that have click listeners are held only so unbind can detach those listeners.
   */
  private View titleFinishClick;
  private View rightTextClick;
  private View wanChengClick;
  private View wifiBtnClick;
  private View bleBtnClick;

  @UiThread
  public CollectorWifiActivity_ViewBinding(CollectorWifiActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectorWifiActivity_ViewBinding(final CollectorWifiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with the description string in the message.
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishClick = view;
    // Repeated fast clicks are suppressed before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are found and cast in a single call, with no listener kept.
    target.wifiSignal = Utils.findRequiredViewAsType(source, R.id.wifi_signal, "field 'wifiSignal'", ImageView.class);
    target.collectorPn = Utils.findRequiredViewAsType(source, R.id.collector_pn, "field 'collectorPn'", TextView.class);
    target.collectorSign = Utils.findRequiredViewAsType(source, R.id.collector_sign, "field 'collectorSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wan_cheng, "field 'wanCheng' and method 'onViewClicked'");
    target.wanCheng = Utils.castView(view, R.id.wan_cheng, "field 'wanCheng'", TextView.class);
    wanChengClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Wi-Fi and Bluetooth buttons get separate listeners, but the activity handles both ids in
    // the same switch case.
    view = Utils.findRequiredView(source, R.id.wifi_btn, "field 'wifiBtn' and method 'onViewClicked'");
    target.wifiBtn = Utils.castView(view, R.id.wifi_btn, "field 'wifiBtn'", TextView.class);
    wifiBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weiLianJie = Utils.findRequiredViewAsType(source, R.id.wei_lian_jie, "field 'weiLianJie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ble_btn, "field 'bleBtn' and method 'onViewClicked'");
    target.bleBtn = Utils.castView(view, R.id.ble_btn, "field 'bleBtn'", TextView.class);
    bleBtnClick = view;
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
    CollectorWifiActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightText = null;
    target.wifiSignal = null;
    target.collectorPn = null;
    target.collectorSign = null;
    target.wanCheng = null;
    target.wifiBtn = null;
    target.weiLianJie = null;
    target.bleBtn = null;

    // Clears each listener so the views stop holding the activity through it, then drops the view
    // reference.
    titleFinishClick.setOnClickListener(null);
    titleFinishClick = null;
    rightTextClick.setOnClickListener(null);
    rightTextClick = null;
    wanChengClick.setOnClickListener(null);
    wanChengClick = null;
    wifiBtnClick.setOnClickListener(null);
    wifiBtnClick = null;
    bleBtnClick.setOnClickListener(null);
    bleBtnClick = null;
  }
}
