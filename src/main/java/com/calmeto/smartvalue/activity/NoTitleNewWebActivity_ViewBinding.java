/*
 * Connects the activity's view fields and click handlers to views found under a root view, and
 * undoes that in unbind. The single-argument constructor uses the window's decor view as that
 * root. The two-argument constructor looks up each id, throws if a required view is missing or of
 * the wrong type, and routes clicks on the back and close icons to onViewClicked. The two
 * clickable views are kept so that unbind can detach their listeners, and unbind clears the
 * activity's fields and may run only once.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class NoTitleNewWebActivity_ViewBinding implements Unbinder {
  private NoTitleNewWebActivity target;

  /**
   * These fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View view7f0a0978;

  private View view7f0a07cc;

  @UiThread
  public NoTitleNewWebActivity_ViewBinding(NoTitleNewWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoTitleNewWebActivity_ViewBinding(final NoTitleNewWebActivity target, View source) {
    this.target = target;

    View view;
    target.llAllLayout = Utils.findRequiredViewAsType(source, R.id.ll_all_layout, "field 'llAllLayout'", LinearLayout.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view7f0a0978 = view;
    // The debouncing listener filters out rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    view7f0a07cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoTitleNewWebActivity target = this.target;
    // A second call throws here, because target is cleared on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAllLayout = null;
    target.clTitle = null;
    target.titleFinish = null;
    target.titleText = null;
    target.rightIcon = null;
    target.mWebView = null;

    view7f0a0978.setOnClickListener(null);
    view7f0a0978 = null;
    view7f0a07cc.setOnClickListener(null);
    view7f0a07cc = null;
  }
}
