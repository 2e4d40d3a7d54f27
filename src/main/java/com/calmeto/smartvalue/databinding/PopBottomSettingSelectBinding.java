/*
 * Binds the pop_bottom_setting_select layout. inflate parses the resource and hands its root view
 * to bind. bind looks up a RecyclerView and three TextViews below that root, and the private
 * constructor wraps them with the LinearLayout root only when all four exist. Callers then reach
 * the views through the public fields and getRoot.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopBottomSettingSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomSettingRecy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private PopBottomSettingSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomSettingRecy, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSettingRecy = bottomSettingRecy;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomSettingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomSettingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a requested attachment happens through addView below,
    // which needs a non-null parent. The instanceof test holds for any non-null inflater, so
    // parsing goes through XMLParseInstrumentation.inflate.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.pop_bottom_setting_select, parent, false) : inflater.inflate(R.layout.pop_bottom_setting_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomSettingSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_setting_recy;
      RecyclerView bottomSettingRecy = ViewBindings.findChildViewById(rootView, id);
      if (bottomSettingRecy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, instead of the
      // NullPointerException below.
      return new PopBottomSettingSelectBinding((LinearLayout) rootView, bottomSettingRecy, tvCancel,
          tvConfirm, tvTitle);
    }
    // For example, if tv_cancel is absent, id still holds R.id.tv_cancel here, so the message
    // names that resource and the RecyclerView already found is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
