/*
 * Binds the fragment_child_project_warinig layout, rooted at a LinearLayout, to three TextViews
 * and an ImageView held in final fields. inflate builds the tree and hands it to bind, which
 * resolves each child by id and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentChildProjectWarinigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView h;

  @NonNull
  public final ImageView saiXuanIcon;

  @NonNull
  public final TextView startTime;

  private FragmentChildProjectWarinigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endTime, @NonNull TextView h, @NonNull ImageView saiXuanIcon,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.h = h;
    this.saiXuanIcon = saiXuanIcon;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildProjectWarinigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildProjectWarinigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Because of the declared type, any non-null inflater passes this instanceof test, so
    // inflation goes through XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_child_project_warinig, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_child_project_warinig, parent,
          false);
    }
    // Attachment is done here, after inflating with false; a null parent combined with true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildProjectWarinigBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order end_time, h, sai_xuan_icon, start_time; if both end_time and
    // start_time are absent, the exception names end_time.
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.h;
      TextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.sai_xuan_icon;
      ImageView saiXuanIcon = ViewBindings.findChildViewById(rootView, id);
      if (saiXuanIcon == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // All four children were found at this point; the cast requires rootView to be a
      // LinearLayout.
      return new FragmentChildProjectWarinigBinding((LinearLayout) rootView, endTime, h,
          saiXuanIcon, startTime);
    }
    // Builds the message from the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
