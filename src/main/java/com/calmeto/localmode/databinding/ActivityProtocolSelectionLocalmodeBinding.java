/*
 * Binds the views of the activity_protocol_selection_localmode layout to typed fields so callers
 * can use them without findViewById. A caller either inflates the layout through inflate, which
 * hands the new root to bind, or passes an already inflated root straight to bind. bind looks up
 * each required child by ID in a fixed order. It throws a NullPointerException naming the first ID
 * it cannot find; otherwise it fills all fields once, through the private constructor, and they
 * are final from then on.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityProtocolSelectionLocalmodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llDevItemNoData;

  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvDeviceType;

  /**
   * Holds the binding of the included title layout rather than the raw view; bind builds it from
   * the child with ID title_bar.
   */
  @NonNull
  public final LayoutTitleBinding titleBar;

  @NonNull
  public final TextView tvDeviceTypeName;

  @NonNull
  public final View viewFrontTitle;

  private ActivityProtocolSelectionLocalmodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llDevItemNoData,
      @NonNull LinearLayout llDeviceType, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvDeviceType, @NonNull LayoutTitleBinding titleBar,
      @NonNull TextView tvDeviceTypeName, @NonNull View viewFrontTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llDevItemNoData = llDevItemNoData;
    this.llDeviceType = llDeviceType;
    this.rvBrand = rvBrand;
    this.rvDeviceType = rvDeviceType;
    this.titleBar = titleBar;
    this.tvDeviceTypeName = tvDeviceTypeName;
    this.viewFrontTitle = viewFrontTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolSelectionLocalmodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is left detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolSelectionLocalmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater passes this instanceof test, so inflation goes through
    // XMLParseInstrumentation.inflate; both branches pass false so that attaching happens only in
    // the step below.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_protocol_selection_localmode, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_protocol_selection_localmode, parent, false);
    }
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolSelectionLocalmodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id at the first view that is
    // missing and skips every later lookup.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_dev_item_no_data;
      LinearLayout llDevItemNoData = ViewBindings.findChildViewById(rootView, id);
      if (llDevItemNoData == null) {
        break missingId;
      }

      id = R.id.ll_device_type;
      LinearLayout llDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceType == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_device_type;
      RecyclerView rvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because it is the root of an included layout; it is wrapped in its
      // own binding right after the null check.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBinding binding_titleBar = LayoutTitleBinding.bind(titleBar);

      id = R.id.tv_device_type_name;
      TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeName == null) {
        break missingId;
      }

      id = R.id.view_front_title;
      View viewFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewFrontTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityProtocolSelectionLocalmodeBinding((ConstraintLayout) rootView, etSearch,
          llDevItemNoData, llDeviceType, rvBrand, rvDeviceType, binding_titleBar, tvDeviceTypeName,
          viewFrontTitle);
    }
    // Turns the numeric ID into its resource name for the message; for example, if only rv_brand
    // is absent, id still holds R.id.rv_brand, so the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
