/*
 * Inflates bottom_project_pop_layout and binds four children to public final fields: a
 * RecyclerView, a close ImageView and two TextViews. bind looks them up in a fixed order and stops
 * at the first one missing, throwing with that id's resource name. A returned binding therefore
 * has all four non-null.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class BottomProjectPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only stores this list view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView bottomSettingRecy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private BottomProjectPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomSettingRecy, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSettingRecy = bottomSettingRecy;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomProjectPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the result's
    // root is not yet in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomProjectPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
      if (!(inflater instanceof LayoutInflater)) {
        root = inflater.inflate(R.layout.bottom_project_pop_layout, parent, false);
    } else {
        root = XMLParseInstrumentation.inflate(
            (LayoutInflater)inflater, R.layout.bottom_project_pop_layout, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomProjectPopLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw path after it can still read the last id
    // tried.
    int id;
    missingId: {
      id = R.id.bottom_setting_recy;
      RecyclerView bottomSettingRecy = ViewBindings.findChildViewById(rootView, id);
      if (bottomSettingRecy == null) {
        break missingId;
      }

      // Order matters only for the error: if both iv_close and tv_title are missing, the message
      // names iv_close because it is checked first.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the getRoot return type; any other root type
      // throws ClassCastException.
      return new BottomProjectPopLayoutBinding((LinearLayout) rootView, bottomSettingRecy, ivClose,
          tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
