/*
 * Binds a single-text row whose root is a LinearLayout, exposing that root a second time as llTemp
 * alongside one TextView. inflate creates the tree detached, attaches it on request, and calls
 * bind. bind needs only the text child; if that child is missing it throws a NullPointerException
 * naming it.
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

public final class ItemMoreDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTemp;

  @NonNull
  public final TextView tvText;

  private ItemMoreDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTemp,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llTemp = llTemp;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
if (!(inflater instanceof LayoutInflater)) {
    root = inflater.inflate(R.layout.item_more_data, parent, false);
} else {
    // Attach false returns the layout root itself, which bind then treats as both the root and
    // llTemp.
    root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_more_data, parent, false);
}
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llTemp is the root cast, not a looked-up child, so a non-LinearLayout root throws
      // ClassCastException before tv_text is searched.
      LinearLayout llTemp = (LinearLayout) rootView;
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }
      // rootView and llTemp refer to the same view object, so changes through either field affect
      // the same LinearLayout.
      return new ItemMoreDataBinding((LinearLayout) rootView, llTemp, tvText);
    }
    // Only tv_text can reach this path, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
