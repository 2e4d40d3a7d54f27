/*
 * Wraps the device_replace_layout view tree, exposing its LinearLayout root and the TextViews
 * niBianQi and shuCaiQi as typed fields. Both inflate overloads end in bind, which builds an
 * instance only when both views are found and otherwise throws.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class DeviceReplaceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView niBianQi;

  @NonNull
  public final TextView shuCaiQi;

  private DeviceReplaceLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView niBianQi,
      @NonNull TextView shuCaiQi) {
    this.rootView = rootView;
    this.niBianQi = niBianQi;
    this.shuCaiQi = shuCaiQi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceReplaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceReplaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; addView below handles attaching and throws if parent is
    // null while attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.device_replace_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceReplaceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing view: with
    // ni_bian_qi absent, shu_cai_qi is never searched and the message names R.id.ni_bian_qi.
    missingId: {
      id = R.id.ni_bian_qi;
      TextView niBianQi = ViewBindings.findChildViewById(rootView, id);
      if (niBianQi == null) {
        break missingId;
      }

      id = R.id.shu_cai_qi;
      TextView shuCaiQi = ViewBindings.findChildViewById(rootView, id);
      if (shuCaiQi == null) {
        break missingId;
      }

      return new DeviceReplaceLayoutBinding((LinearLayout) rootView, niBianQi, shuCaiQi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
