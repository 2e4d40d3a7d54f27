/*
 * Binds the activity_overlook_alarm layout, whose root view also serves as the clAll field, so
 * bind needs only one lookup, for the title bar. inflate builds the tree and calls bind, which
 * throws a NullPointerException naming ll_title_bar if that view is absent.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityOverlookAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: both fields refer to the layout root.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final LinearLayout llTitleBar;

  private ActivityOverlookAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull LinearLayout llTitleBar) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.llTitleBar = llTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlookAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlookAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      // False for any non-null inflater, so the instrumented inflate call is used.
      root = inflater.inflate(R.layout.activity_overlook_alarm, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_overlook_alarm, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlookAlarmBinding bind(@NonNull View rootView) {
    // The root view itself is the clAll layout
    ConstraintLayout clAll = (ConstraintLayout) rootView;

    int id = R.id.ll_title_bar;
    // findChildViewById searches only below the root, which is why clAll, being the root itself,
    // is taken by a cast instead of looked up.
    LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
    if (llTitleBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast repeats the one made for clAll, so a root that is not a ConstraintLayout has
    // already failed before this line.
    return new ActivityOverlookAlarmBinding((ConstraintLayout) rootView, clAll, llTitleBar);
  }
}
