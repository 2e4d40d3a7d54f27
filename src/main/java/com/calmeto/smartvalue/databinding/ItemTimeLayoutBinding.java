/*
 * Gives typed access to the views of the item_time_layout layout, a ConstraintLayout root holding
 * an ImageView, a LinearLayout and a TextView. Both inflate overloads produce the root and pass it
 * to bind, which can also wrap a root inflated elsewhere. bind checks the three IDs in order. The
 * first one with no matching view stops the search and is named in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTimeLogo;

  @NonNull
  public final LinearLayout llTimeAllLayout;

  @NonNull
  public final TextView tvTime;

  private ItemTimeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTimeLogo,
      @NonNull LinearLayout llTimeAllLayout, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTimeLogo = ivTimeLogo;
    this.llTimeAllLayout = llTimeAllLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the addView step below, so parent must not be null when
    // attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater,R.layout.item_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_time_logo;
      ImageView ivTimeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeLogo == null) {
        break missingId;
      }

      id = R.id.ll_time_all_layout;
      LinearLayout llTimeAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimeAllLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException for a
      // root of any other type.
      return new ItemTimeLayoutBinding((ConstraintLayout) rootView, ivTimeLogo, llTimeAllLayout,
          tvTime);
    }
    // With iv_time_logo missing, id still holds iv_time_logo's ID, and the later two IDs are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
