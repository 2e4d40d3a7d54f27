/*
 * Binds the activity_wifi_message layout: a RecyclerView, a refresh text view and an included
 * title bar under a ConstraintLayout root. Either inflate overload feeds bind, which finds the
 * three children by id in order and wraps the title view in TitleLayoutBinding. It then returns an
 * immutable holder, or throws naming the first child not found.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityWifiMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final TitleLayoutBinding titleBar;

  private ActivityWifiMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView refreshBtn,
      @NonNull TitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshBtn = refreshBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_wifi_message, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_wifi_message, parent, false);
    }
    // The inflate call passes false, so the root is added here once. A true flag with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiMessageBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // With recycler present but refresh_btn missing, id is R.id.refresh_btn at the break and
    // title_bar is never searched.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityWifiMessageBinding((ConstraintLayout) rootView, recycler, refreshBtn,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
