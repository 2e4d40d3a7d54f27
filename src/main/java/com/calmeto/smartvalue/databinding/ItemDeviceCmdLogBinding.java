package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * A view binding class for the layout {@code R.layout.item_device_cmd_log}.
 * <p>
 * This class provides direct access to the views within the layout,
 * allowing you to reference them without using {@code findViewById}.
 */
public final class ItemDeviceCmdLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view for the {@code tv_item_content} ID.
   */
  @NonNull
  public final TextView tvItemContent;

  /**
   * Only bind creates instances, after tv_item_content has been found.
   */
  private ItemDeviceCmdLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemContent) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout using the specified {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater to inflate the layout.
   * @return An instance of {@link ItemDeviceCmdLogBinding}.
   */
  @NonNull
  public static ItemDeviceCmdLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout using the specified {@link LayoutInflater} and attaches it 
   * to the given parent {@link ViewGroup} based on the value of {@code attachToParent}.
   *
   * @param inflater The LayoutInflater to inflate the layout.
   * @param parent The parent ViewGroup to attach the inflated layout.
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
   * @return An instance of {@link ItemDeviceCmdLogBinding}.
   */
  @NonNull
  public static ItemDeviceCmdLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null inflater always takes the XMLParseInstrumentation branch. false keeps the return
    // value as the layout root for bind.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_device_cmd_log, parent, false) : XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_device_cmd_log, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCmdLogBinding bind(@NonNull View rootView) {
    // Throws if the required child view is missing from the layout.
    int id;
    // With a single lookup, the only ID a break can report is tv_item_content.
    missingId: {
      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemDeviceCmdLogBinding((ConstraintLayout) rootView, tvItemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
