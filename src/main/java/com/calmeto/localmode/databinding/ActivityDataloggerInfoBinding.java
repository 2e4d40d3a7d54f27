/*
 * Binds the views of the datalogger info layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each of the nine child views by id and builds the holder
 * only when all of them are found. A missing view ends the lookup at once and raises an exception
 * naming that id, so a layout change that drops or renames one of these ids fails at bind time
 * rather than later. getRoot returns the LinearLayout the tree was inflated from.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.localmode.R;
import com.google.android.material.tabs.TabLayout;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Holds the views of activity_datalogger_info.
 */
public final class ActivityDataloggerInfoBinding implements ViewBinding {
  /**
   * The inflated tree's top view; bind casts it to LinearLayout, so the layout's root element must
   * be one or the cast throws.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditDeviceAddress;

  @NonNull
  public final ImageView ivOverlook;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final TabLayout tabDeviceInfo;

  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final ViewPager2 vpDeviceInfo;

  @NonNull
  public final WebView webView;

  private ActivityDataloggerInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEditDeviceAddress, @NonNull ImageView ivOverlook,
      @NonNull ImageView ivSet, @NonNull TabLayout tabDeviceInfo, @NonNull TextView tvDeviceAddress,
      @NonNull TextView tvTitleName, @NonNull ViewPager2 vpDeviceInfo, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEditDeviceAddress = ivEditDeviceAddress;
    this.ivOverlook = ivOverlook;
    this.ivSet = ivSet;
    this.tabDeviceInfo = tabDeviceInfo;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvTitleName = tvTitleName;
    this.vpDeviceInfo = vpDeviceInfo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataloggerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_* attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataloggerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater the instanceof test is false, so inflation goes through
    // XMLParseInstrumentation.inflate with the same layout and parent and with attach set to
    // false.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_datalogger_info, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_datalogger_info, parent, false);
    }
    // Attaching is done here with addView rather than by the inflater, so bind always receives the
    // layout's own root view, not the parent; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataloggerInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip past the constructor with break; id always
    // holds the id of the last lookup tried, which is the missing one when the block is left.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_device_address;
      ImageView ivEditDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivEditDeviceAddress == null) {
        break missingId;
      }

      id = R.id.iv_overlook;
      ImageView ivOverlook = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlook == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.tab_device_info;
      TabLayout tabDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_address;
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.vp_device_info;
      ViewPager2 vpDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpDeviceInfo == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This is reached only when all nine lookups found their views; the fields keep the views
      // found in this call.
      return new ActivityDataloggerInfoBinding((LinearLayout) rootView, ivBack, ivEditDeviceAddress,
          ivOverlook, ivSet, tabDeviceInfo, tvDeviceAddress, tvTitleName, vpDeviceInfo, webView);
    }
    // The numeric id is turned into its resource name, so the message shows the id as written in
    // the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
