/*
 * Binds an item_device_log view tree: the root ConstraintLayout plus one image view and four text
 * views, all held as final fields. Instances come only from bind, called either directly on an
 * existing view or through inflate, which builds the tree from the layout resource, optionally
 * adds it to a parent and then calls bind. bind stops at the first child id it cannot find and
 * throws a NullPointerException naming it.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 设备日志列表
 */
public final class ItemDeviceLogBinding implements ViewBinding {
  /**
   * Root kept for getRoot; unlike the child fields, it is not public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeviceLog;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemLogUser;

  @NonNull
  public final TextView tvItemResult;

  @NonNull
  public final TextView tvItemTime;

  /**
   * Private; bind supplies each view it found, in parameter order.
   */
  private ItemDeviceLogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDeviceLog,
      @NonNull TextView tvItemContent, @NonNull TextView tvItemLogUser,
      @NonNull TextView tvItemResult, @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.ivDeviceLog = ivDeviceLog;
    this.tvItemContent = tvItemContent;
    this.tvItemLogUser = tvItemLogUser;
    this.tvItemResult = tvItemResult;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching.
   */
  @NonNull
  public static ItemDeviceLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; the optional addView below does, so parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static ItemDeviceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View view;
    if (inflater instanceof LayoutInflater) {
      LayoutInflater layoutInflater = (LayoutInflater) inflater;
      view = XMLParseInstrumentation.inflate(inflater, R.layout.item_device_log, parent, false);
    } else {
      view = inflater.inflate(R.layout.item_device_log, parent, false);
    }
    if (attachToParent) {
      parent.addView(view);
    }
    // bind receives the item root in both cases, because attaching happens separately after
    // inflation.
    return bind(view);
  }

  /**
   * rootView must be a ConstraintLayout that contains all five ids below.
   */
  @NonNull
  public static ItemDeviceLogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup exits here with id naming the failure. For example, if tv_item_result is
    // missing, three lookups succeed first and the message reports tv_item_result.
    missingId: {
      id = R.id.iv_device_log;
      ImageView ivDeviceLog = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLog == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_log_user;
      TextView tvItemLogUser = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLogUser == null) {
        break missingId;
      }

      id = R.id.tv_item_result;
      TextView tvItemResult = ViewBindings.findChildViewById(rootView, id);
      if (tvItemResult == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      return new ItemDeviceLogBinding((ConstraintLayout) rootView, ivDeviceLog, tvItemContent,
          tvItemLogUser, tvItemResult, tvItemTime);
    }
    // Resource name of the failing id, used as the end of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
