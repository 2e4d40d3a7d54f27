/*
 * Wraps fragment_monitoring and exposes five of its views as typed fields: an add icon, a
 * load-failure ConstraintLayout, an inner LinearLayout, a RecyclerView and a ViewPager2. Both
 * inflate overloads end in bind. bind looks the views up in field order and constructs the holder
 * only when all are present. Otherwise it throws NullPointerException with the first missing
 * view's resource name.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Holds the views of fragment_monitoring.
 */
public final class FragmentMonitoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconAddMonitoring;

  @NonNull
  public final ConstraintLayout layoutLoadFail;

  /**
   * An inner LinearLayout found by id. It is held apart from rootView, which stays private and is
   * reached through getRoot.
   */
  @NonNull
  public final LinearLayout layoutMonitoring;

  @NonNull
  public final RecyclerView rvMonitoringOptions;

  @NonNull
  public final ViewPager2 vpMonitoring;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentMonitoringBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconAddMonitoring, @NonNull ConstraintLayout layoutLoadFail,
      @NonNull LinearLayout layoutMonitoring, @NonNull RecyclerView rvMonitoringOptions,
      @NonNull ViewPager2 vpMonitoring) {
    this.rootView = rootView;
    this.iconAddMonitoring = iconAddMonitoring;
    this.layoutLoadFail = layoutLoadFail;
    this.layoutMonitoring = layoutMonitoring;
    this.rvMonitoringOptions = rvMonitoringOptions;
    this.vpMonitoring = vpMonitoring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater fails this negated instanceof test, so XMLParseInstrumentation.inflate
    // handles inflation. The plain call runs only for a null inflater.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_monitoring, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_monitoring, parent, false);
    }
    if (attachToParent) {
      // The view is inflated with attach false and added by hand here. Passing true with a null
      // parent throws when addView is called.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitoringBinding bind(@NonNull View rootView) {
    int id;
    // For example, if vp_monitoring is missing, the four earlier lookups succeed, the last check
    // breaks with id equal to R.id.vp_monitoring, and the exception names that resource.
    missingId: {
      id = R.id.icon_add_monitoring;
      ImageView iconAddMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (iconAddMonitoring == null) {
        break missingId;
      }

      id = R.id.layout_load_fail;
      ConstraintLayout layoutLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadFail == null) {
        break missingId;
      }

      id = R.id.layout_monitoring;
      LinearLayout layoutMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonitoring == null) {
        break missingId;
      }

      id = R.id.rv_monitoring_options;
      RecyclerView rvMonitoringOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvMonitoringOptions == null) {
        break missingId;
      }

      id = R.id.vp_monitoring;
      ViewPager2 vpMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (vpMonitoring == null) {
        break missingId;
      }

      return new FragmentMonitoringBinding((LinearLayout) rootView, iconAddMonitoring,
          layoutLoadFail, layoutMonitoring, rvMonitoringOptions, vpMonitoring);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
