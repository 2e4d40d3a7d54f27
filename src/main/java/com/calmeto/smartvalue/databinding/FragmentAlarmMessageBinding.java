/*
 * Gives typed access to the views of the fragment_alarm_message layout. The inflate methods build
 * the view tree, attach it to a parent if asked, and then hand the root to bind. bind looks up
 * each required child by id and throws if one is absent. A finished binding holds a
 * ConstraintLayout root plus one LinearLayout, one RecyclerView and one SmartRefreshLayout found
 * inside it.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAlarmMessageBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDevNoData;

  @NonNull
  public final RecyclerView rvAlarmMessage;

  @NonNull
  public final SmartRefreshLayout srlAlarmMessage;

  private FragmentAlarmMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDevNoData, @NonNull RecyclerView rvAlarmMessage,
      @NonNull SmartRefreshLayout srlAlarmMessage) {
    this.rootView = rootView;
    this.llDevNoData = llDevNoData;
    this.rvAlarmMessage = rvAlarmMessage;
    this.srlAlarmMessage = srlAlarmMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, so the caller must add it to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null LayoutInflater always passes this instanceof test, so inflation takes the
    // XMLParseInstrumentation path. Both branches pass false so that attaching is left to the step
    // below.
    if (!(inflater instanceof  LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_alarm_message, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater)  inflater, R.layout.fragment_alarm_message, parent, false);
    }

    // Attaching here, instead of passing true to inflate, keeps root pointing at the layout's own
    // top view, which is the view bind expects. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in this order, so if several are missing the error names the first of
      // ll_dev_no_data, rv_alarm_message and srl_alarm_message.
      id = R.id.ll_dev_no_data;
      LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevNoData == null) {
        break missingId;
      }

      id = R.id.rv_alarm_message;
      RecyclerView rvAlarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvAlarmMessage == null) {
        break missingId;
      }

      id = R.id.srl_alarm_message;
      SmartRefreshLayout srlAlarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (srlAlarmMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a ConstraintLayout, even
      // after all three children were found.
      return new FragmentAlarmMessageBinding((ConstraintLayout) rootView, llDevNoData,
          rvAlarmMessage, srlAlarmMessage);
    }
    // Turns the numeric id into its resource name in package:id/name form, so a missing
    // rv_alarm_message is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
