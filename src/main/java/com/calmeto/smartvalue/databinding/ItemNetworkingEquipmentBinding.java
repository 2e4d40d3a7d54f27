/*
 * Binds a networked-device row rooted in a ConstraintLayout, exposing the root again as
 * devEsContainer plus nine child views: two LinearLayouts and seven TextViews. The inflate
 * overloads inflate detached, attach on request and pass the root to bind. bind resolves the
 * children one by one in field order and returns a binding only when all nine exist. At the first
 * absent child it stops and throws a NullPointerException naming that id, so later children are
 * never searched.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemNetworkingEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout devEsContainer;

  @NonNull
  public final LinearLayout devEsProtLl;

  @NonNull
  public final LinearLayout llRename;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvNetworked;

  @NonNull
  public final TextView tvNetworkingTime;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvTime;

  private ItemNetworkingEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout devEsContainer, @NonNull LinearLayout devEsProtLl,
      @NonNull LinearLayout llRename, @NonNull TextView tvConnected, @NonNull TextView tvDelete,
      @NonNull TextView tvDevName, @NonNull TextView tvNetworked,
      @NonNull TextView tvNetworkingTime, @NonNull TextView tvRename, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.devEsContainer = devEsContainer;
    this.devEsProtLl = devEsProtLl;
    this.llRename = llRename;
    this.tvConnected = tvConnected;
    this.tvDelete = tvDelete;
    this.tvDevName = tvDevName;
    this.tvNetworked = tvNetworked;
    this.tvNetworkingTime = tvNetworkingTime;
    this.tvRename = tvRename;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkingEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkingEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
if (!(inflater instanceof LayoutInflater)) {
    root = inflater.inflate(R.layout.item_networking_equipment, parent, false);
} else {
    // Attach false makes inflation return the row root rather than parent; parent, if given, only
    // supplies layout params for it.
    root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_networking_equipment, parent, false);
}
    // Attaching is a separate step after inflation; with a null parent and a true flag, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkingEquipmentBinding bind(@NonNull View rootView) {
    // devEsContainer is the root itself, so a root that is not a ConstraintLayout throws
    // ClassCastException here before any lookup.
    ConstraintLayout devEsContainer = (ConstraintLayout) rootView;

    int id;
    // Every lookup stores its id first, so a break leaves id on the first missing view; for
    // example, if tv_delete is absent, dev_es_prot_ll, ll_rename and tv_connected were found, and
    // the message names tv_delete.
    missingId: {
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // which is why devEsContainer is taken from the root by a cast instead of a lookup.
      id = R.id.dev_es_prot_ll;
      LinearLayout devEsProtLl = ViewBindings.findChildViewById(rootView, id);
      if (devEsProtLl == null) {
        break missingId;
      }

      id = R.id.ll_rename;
      LinearLayout llRename = ViewBindings.findChildViewById(rootView, id);
      if (llRename == null) {
        break missingId;
      }

      id = R.id.tv_connected;
      TextView tvConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvConnected == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = ViewBindings.findChildViewById(rootView, id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_networked;
      TextView tvNetworked = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworked == null) {
        break missingId;
      }

      id = R.id.tv_networking_time;
      TextView tvNetworkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkingTime == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and devEsContainer are the same object; the second cast repeats the check above
      // and cannot fail once the first has passed.
      return new ItemNetworkingEquipmentBinding((ConstraintLayout) rootView, devEsContainer,
          devEsProtLl, llRename, tvConnected, tvDelete, tvDevName, tvNetworked, tvNetworkingTime,
          tvRename, tvTime);
    }
    // The numeric id is turned into its package:type/name form, so the exception text points at
    // the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
