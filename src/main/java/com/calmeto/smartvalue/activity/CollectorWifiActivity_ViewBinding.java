/*
 * Connects the views of a CollectorWifiActivity to its fields and routes five clickable views to
 * its onViewClicked method, following Butter Knife's binding pattern. The constructor looks each
 * view up by id in the source view, casts it and stores it on the target. For each clickable view
 * it also keeps the view in a private field, so unbind can later detach that view's listener.
 * unbind may run only once: it clears the target reference, every bound field on the activity and
 * each listener, and a second call throws.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class CollectorWifiActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private CollectorWifiActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it; the same holds for the other View
   * fields below.
   */
  private View titleFinishView;

  private View rightTextView;

  private View wanChengView;

  private View wifiBtnView;

  private View bleBtnView;

  public CollectorWifiActivity_ViewBinding(CollectorWifiActivity target) {
    // Uses the window's decor view as the search root, so every id must already be in the
    // activity's content, after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CollectorWifiActivity_ViewBinding(final CollectorWifiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // DebouncingOnClickListener drops a click that comes right after another, then passes the view
    // to onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wifiSignal = Utils.findRequiredViewAsType(source, R.id.wifi_signal, "field 'wifiSignal'", ImageView.class);
    target.collectorPn = Utils.findRequiredViewAsType(source, R.id.collector_pn, "field 'collectorPn'", TextView.class);
    target.collectorSign = Utils.findRequiredViewAsType(source, R.id.collector_sign, "field 'collectorSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wan_cheng, "field 'wanCheng' and method 'onViewClicked'");
    target.wanCheng = Utils.castView(view, R.id.wan_cheng, "field 'wanCheng'", TextView.class);
    wanChengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_btn, "field 'wifiBtn' and method 'onViewClicked'");
    target.wifiBtn = Utils.castView(view, R.id.wifi_btn, "field 'wifiBtn'", TextView.class);
    wifiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weiLianJie = Utils.findRequiredViewAsType(source, R.id.wei_lian_jie, "field 'weiLianJie'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ble_btn, "field 'bleBtn' and method 'onViewClicked'");
    target.bleBtn = Utils.castView(view, R.id.ble_btn, "field 'bleBtn'", TextView.class);
    bleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectorWifiActivity target = this.target;
    // A second call finds target already null and fails here instead of clearing the fields twice.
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

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the released activity.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    wanChengView.setOnClickListener(null);
    wanChengView = null;
    wifiBtnView.setOnClickListener(null);
    wifiBtnView = null;
    bleBtnView.setOnClickListener(null);
    bleBtnView = null;
  }
}
