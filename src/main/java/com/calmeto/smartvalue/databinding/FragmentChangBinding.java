/*
 * Binds the fragment_chang layout, whose LinearLayout root must contain two LinearLayout children
 * with the ids ll_factory_data_reset and ll_reboot. The inflate methods build the tree, attach it
 * to a parent if asked, and pass it to bind. bind looks up both children in order and throws with
 * the first missing id's name, so any binding it returns has both fields set.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentChangBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to LinearLayout. It is a different object from the two
   * child LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFactoryDataReset;

  @NonNull
  public final LinearLayout llReboot;

  private FragmentChangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFactoryDataReset, @NonNull LinearLayout llReboot) {
    this.rootView = rootView;
    this.llFactoryDataReset = llFactoryDataReset;
    this.llReboot = llReboot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // This instanceof test is true for any non-null inflater, so the XMLParseInstrumentation call
    // is the one that inflates. Attaching is deferred in both branches.
    if (!(inflater instanceof  LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_chang, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater)  inflater, R.layout.fragment_chang, parent, false);
    }

    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // ll_factory_data_reset is checked first. If both ids are missing, the error names this one.
      id = R.id.ll_factory_data_reset;
      LinearLayout llFactoryDataReset = ViewBindings.findChildViewById(rootView, id);
      if (llFactoryDataReset == null) {
        break missingId;
      }

      id = R.id.ll_reboot;
      LinearLayout llReboot = ViewBindings.findChildViewById(rootView, id);
      if (llReboot == null) {
        break missingId;
      }

      // Both children were found. The root cast throws ClassCastException if the layout's top view
      // is not a LinearLayout.
      return new FragmentChangBinding((LinearLayout) rootView, llFactoryDataReset, llReboot);
    }
    // Converts the id of the failed lookup into its resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
