/*
 * Binds the activity_protocol_selection layout: a search EditText, two LinearLayouts, two
 * RecyclerViews, a TextView and an included title bar wrapped in TitleLayoutBinding, all under a
 * ConstraintLayout root. The inflate methods create the views and pass the root to bind. bind
 * checks the seven ids in order and throws at the first one it cannot find; otherwise it stores
 * all the references in a new binding. The binding adds no behaviour of its own beyond returning
 * its root.
 */
package com.calmeto.smartvalue.databinding;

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

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityProtocolSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view here; the other views are containers, lists or a TextView.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * A container typed as LinearLayout. bind casts the found view to this type, so the layout
   * element under this id must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llDevItemNoData;

  @NonNull
  public final LinearLayout llDeviceType;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvDeviceType;

  /**
   * Holds the binding of the included title view rather than the view itself.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final TextView tvDeviceTypeName;

  private ActivityProtocolSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llDevItemNoData,
      @NonNull LinearLayout llDeviceType, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvDeviceType, @NonNull TitleLayoutBinding titleBar,
      @NonNull TextView tvDeviceTypeName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llDevItemNoData = llDevItemNoData;
    this.llDeviceType = llDeviceType;
    this.rvBrand = rvBrand;
    this.rvDeviceType = rvDeviceType;
    this.titleBar = titleBar;
    this.tvDeviceTypeName = tvDeviceTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes this check, so inflation runs through
    // XMLParseInstrumentation.inflate with attaching turned off.
    if (!(inflater instanceof LayoutInflater)) {
        root = inflater.inflate(R.layout.activity_protocol_selection, parent, false);
    } else {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_protocol_selection, parent, false);
    }
    if (attachToParent) {
      // The root is added only here, and only with a non-null parent; a null parent with
      // attachToParent set to true makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolSelectionBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      // Order matters for the error only. Example: if et_search exists but ll_dev_item_no_data and
      // rv_brand do not, the break happens at ll_dev_item_no_data, so the message names it and
      // rv_brand is never checked.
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
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built only after the title view is found, and before the last lookup, so a missing
      // tv_device_type_name is still reported after the title bar has been bound.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      id = R.id.tv_device_type_name;
      TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws a ClassCastException once all seven
      // lookups have passed.
      return new ActivityProtocolSelectionBinding((ConstraintLayout) rootView, etSearch,
          llDevItemNoData, llDeviceType, rvBrand, rvDeviceType, binding_titleBar, tvDeviceTypeName);
    }
    // The message uses the full resource name, such as "com.calmeto.smartvalue:id/et_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
