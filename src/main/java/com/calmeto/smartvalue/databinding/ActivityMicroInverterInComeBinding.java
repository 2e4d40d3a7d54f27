/*
 * Wraps the activity_micro_inverter_in_come layout and exposes its WebView as a typed field.
 * inflate builds the view tree and hands its root to bind. bind either constructs the holder with
 * the found WebView or throws NullPointerException carrying the missing view's resource name.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Holds the views of activity_micro_inverter_in_come.
 */
public final class ActivityMicroInverterInComeBinding implements ViewBinding {
  /**
   * bind stores the given root here after casting it to LinearLayout, so the layout's top element
   * must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView projectIncomeWeb;

  private ActivityMicroInverterInComeBinding(@NonNull LinearLayout rootView,
      @NonNull WebView projectIncomeWeb) {
    this.rootView = rootView;
    this.projectIncomeWeb = projectIncomeWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicroInverterInComeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMicroInverterInComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_micro_inverter_in_come, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_micro_inverter_in_come, parent, false);
    }
    // The root was inflated with attach false and is added here at most once. parent must be
    // non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicroInverterInComeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.project_income_web;
      WebView projectIncomeWeb = ViewBindings.findChildViewById(rootView, id);
      // The break skips the constructor, so no holder with a null WebView can exist. id still
      // names the view that was not found.
      if (projectIncomeWeb == null) {
        break missingId;
      }

      return new ActivityMicroInverterInComeBinding((LinearLayout) rootView, projectIncomeWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
