/*
 * Binds the two views of a merge layout that places its children straight into a caller's
 * container. inflate adds the layout's views to the given parent and then binds against that
 * parent. bind can also be called on a container that already holds these views. The root of the
 * binding is the parent, not a view of its own.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of refresh_datalogger_empty_layout (a <merge> layout: its views go straight into the parent).
 */
public final class RefreshDataloggerEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ExpandableListView listDataLogger;

  @NonNull
  public final SmartRefreshLayout refreshDataLogger;

  private RefreshDataloggerEmptyLayoutBinding(@NonNull View rootView,
      @NonNull ExpandableListView listDataLogger, @NonNull SmartRefreshLayout refreshDataLogger) {
    this.rootView = rootView;
    this.listDataLogger = listDataLogger;
    this.refreshDataLogger = refreshDataLogger;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshDataloggerEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own, so it cannot be inflated without a container to hold
    // its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The call passes parent as the root with no attach flag, and its result is ignored. The views
    // are reached through the parent in the next step.
    XMLParseInstrumentation.inflate(inflater, R.layout.refresh_datalogger_empty_layout, parent);
    // Binding on parent works only because the merged views now sit directly under it. Any other
    // children of parent that share these ids could be found first instead.
    return bind(parent);
  }

  @NonNull
  public static RefreshDataloggerEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_data_logger;
      ExpandableListView listDataLogger = ViewBindings.findChildViewById(rootView, id);
      if (listDataLogger == null) {
        break missingId;
      }

      id = R.id.refresh_data_logger;
      SmartRefreshLayout refreshDataLogger = ViewBindings.findChildViewById(rootView, id);
      if (refreshDataLogger == null) {
        break missingId;
      }

      // Unlike a layout with its own root, the root is kept as a plain View, because it is
      // whatever container the views were merged into.
      return new RefreshDataloggerEmptyLayoutBinding(rootView, listDataLogger, refreshDataLogger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
