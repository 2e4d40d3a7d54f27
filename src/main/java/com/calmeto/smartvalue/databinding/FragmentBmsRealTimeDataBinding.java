/*
 * Binds the fragment_bms_real_time_data layout, whose top view is itself a WebView with no
 * required children. So bind only checks and casts the root, and does no id lookup.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentBmsRealTimeDataBinding implements ViewBinding {
  /**
   * This field and bmsRealTimeWeb refer to the same WebView object.
   */
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView bmsRealTimeWeb;

  private FragmentBmsRealTimeDataBinding(@NonNull WebView rootView,
      @NonNull WebView bmsRealTimeWeb) {
    this.rootView = rootView;
    this.bmsRealTimeWeb = bmsRealTimeWeb;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBmsRealTimeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the WebView is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBmsRealTimeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes this check, so XMLParseInstrumentation performs the
    // inflation with attach left false.
    if (!(inflater instanceof  LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_bms_real_time_data, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater)  inflater, R.layout.fragment_bms_real_time_data, parent, false);
    }

    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBmsRealTimeDataBinding bind(@NonNull View rootView) {
    // A null reference passes any cast. Without this check, a null root would yield a binding
    // whose fields are null instead of an immediate error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a WebView.
    WebView bmsRealTimeWeb = (WebView) rootView;

    return new FragmentBmsRealTimeDataBinding((WebView) rootView, bmsRealTimeWeb);
  }
}
