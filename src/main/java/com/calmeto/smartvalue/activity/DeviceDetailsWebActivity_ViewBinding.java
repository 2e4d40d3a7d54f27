/*
 * Binds DeviceDetailsWebActivity's title layout and WebView fields to views looked up by resource
 * id, and unbind nulls them again. The one-argument constructor searches the window's decor view,
 * and findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class DeviceDetailsWebActivity_ViewBinding implements Unbinder {
  private DeviceDetailsWebActivity target;

  public DeviceDetailsWebActivity_ViewBinding(DeviceDetailsWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceDetailsWebActivity_ViewBinding(DeviceDetailsWebActivity target, View source) {
    this.target = target;

    target.ClAllLayout = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'ClAllLayout'", ConstraintLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    DeviceDetailsWebActivity target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ClAllLayout = null;
    target.mWebView = null;
  }
}
