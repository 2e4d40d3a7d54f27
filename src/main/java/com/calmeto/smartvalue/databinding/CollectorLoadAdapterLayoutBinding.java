/*
 * Binds the views of the collector_load_adapter_layout resource: an icon, a number label and the
 * LinearLayout root, which is exposed twice, once as the root and once as linkLiner. inflate
 * builds the tree, attaches it only on request and hands it to bind. bind searches for the two
 * child ids and throws a NullPointerException naming whichever is missing first.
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

public final class CollectorLoadAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView linkIcon;

  /**
   * Holds the same object as rootView, not a separate child, so changes made through either field
   * affect the one layout.
   */
  @NonNull
  public final LinearLayout linkLiner;

  @NonNull
  public final TextView linkNum;

  private CollectorLoadAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView linkIcon, @NonNull LinearLayout linkLiner, @NonNull TextView linkNum) {
    this.rootView = rootView;
    this.linkIcon = linkIcon;
    this.linkLiner = linkLiner;
    this.linkNum = linkNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectorLoadAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectorLoadAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.collector_load_adapter_layout, parent, false);
    } else {
      LayoutInflater instrumentedInflater = inflater;
      // Attachment is requested separately below; passing false here keeps the tree from being
      // added to the parent twice.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.collector_load_adapter_layout, parent, false);
    }

    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static CollectorLoadAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that, after a break, it names the view that was not
      // found.
      id = R.id.link_icon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      // The root layout itself serves as the link row.
      LinearLayout linkLiner = (LinearLayout) rootView;

      // Only searched once link_icon exists; if both ids are missing, the error names link_icon.
      id = R.id.link_num;
      TextView linkNum = ViewBindings.findChildViewById(rootView, id);
      if (linkNum == null) {
        break missingId;
      }

      // Both root arguments come from the same cast, which throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new CollectorLoadAdapterLayoutBinding((LinearLayout) rootView, linkIcon, linkLiner,
          linkNum);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
