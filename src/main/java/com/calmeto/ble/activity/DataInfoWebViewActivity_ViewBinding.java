/*
 * Binds DataInfoWebViewActivity's mWebView from the layout and clears the field again on unbind.
 */
package com.calmeto.ble.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.ble.R;

/**
 * Fills mWebView from web_view.
 */
public class DataInfoWebViewActivity_ViewBinding implements Unbinder {
  private DataInfoWebViewActivity target;

  public DataInfoWebViewActivity_ViewBinding(DataInfoWebViewActivity target) {
    // Uses the window's decor view as the root in which web_view is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public DataInfoWebViewActivity_ViewBinding(DataInfoWebViewActivity target, View source) {
    this.target = target;

    // A missing view, or one that is not a WebView, fails here instead of leaving the field null.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    DataInfoWebViewActivity target = this.target;
    // Unbinding works once; a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
