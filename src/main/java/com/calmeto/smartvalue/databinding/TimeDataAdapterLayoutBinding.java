/*
 * Gives typed access to the four TextViews of the time_data_adapter_layout resource under its
 * LinearLayout root. inflate builds the view tree, adds it to the parent only on request, then
 * hands the root to bind. bind looks up each child by id and either builds the binding or throws
 * for the first id it cannot find.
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

/**
 * A view binding class for the layout file {@code R.layout.time_data_adapter_layout}. The main
 * purpose of view binding classes is to provide a way to retrieve views (widgets) from the layout
 * file that they represent.
 *
 * <p>To get an instance of the binding class, use the static {@link #inflate(LayoutInflater)} and
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods.
 */
public final class TimeDataAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView danWei;

  @NonNull
  public final TextView dataTime;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView dianYa;

  private TimeDataAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView danWei, @NonNull TextView dataTime, @NonNull TextView deviceName,
      @NonNull TextView dianYa) {
    this.rootView = rootView;
    this.danWei = danWei;
    this.dataTime = dataTime;
    this.deviceName = deviceName;
    this.dianYa = dianYa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDataAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDataAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
	// The parameter is already typed LayoutInflater, so any non-null inflater passes this test and
	// inflation takes the XMLParseInstrumentation.inflate branch.
	if(!(inflater instanceof LayoutInflater)) {
		root = inflater.inflate(R.layout.time_data_adapter_layout, parent, false);
	}else {
		root = XMLParseInstrumentation.inflate(inflater,R.layout.time_data_adapter_layout, parent, false) ;
	}
    // Both branches pass false for attaching, so root is the inflated view itself. Adding it here
    // needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDataAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // Lookups stop at the first missing view, and later ids are never checked.
      id = R.id.dan_wei;
      TextView danWei = ViewBindings.findChildViewById(rootView, id);
      if (danWei == null) {
        break missingId;
      }

      id = R.id.data_time;
      TextView dataTime = ViewBindings.findChildViewById(rootView, id);
      if (dataTime == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.dian_ya;
      TextView dianYa = ViewBindings.findChildViewById(rootView, id);
      if (dianYa == null) {
        break missingId;
      }

      return new TimeDataAdapterLayoutBinding((LinearLayout) rootView, danWei, dataTime,
          deviceName, dianYa);
    }
    // For example, if dan_wei is found but data_time is not, id is R.id.data_time and the message
    // ends with the resource name id/data_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
