/*
 * Gives typed access to the views of the item_packet_parameter_layout resource. inflate turns the
 * layout into a view tree, optionally adds it to a parent, then hands the root to bind. bind looks
 * up each required child by ID and builds the immutable holder. The root RelativeLayout is exposed
 * twice, through getRoot and as rlGeneratorParameter, and the other three fields are children
 * found under it. A missing child makes bind throw rather than return a partial binding.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemPacketParameterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llGeneratorItemNoData;

  @NonNull
  public final RelativeLayout rlGeneratorParameter;

  @NonNull
  public final RecyclerView rvGeneratorParameter;

  @NonNull
  public final TextView tvGeneratorParameter;

  private ItemPacketParameterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llGeneratorItemNoData, @NonNull RelativeLayout rlGeneratorParameter,
      @NonNull RecyclerView rvGeneratorParameter, @NonNull TextView tvGeneratorParameter) {
    this.rootView = rootView;
    this.llGeneratorItemNoData = llGeneratorItemNoData;
    this.rlGeneratorParameter = rlGeneratorParameter;
    this.rvGeneratorParameter = rvGeneratorParameter;
    this.tvGeneratorParameter = tvGeneratorParameter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPacketParameterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the layout_
    // attributes on the root are not applied until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPacketParameterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Inflation is routed through the OpenRum agent when an inflater is present
    if (inflater instanceof LayoutInflater) {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.item_packet_parameter_layout, parent, false);
    } else {
      root = inflater.inflate(R.layout.item_packet_parameter_layout, parent, false);
    }
    // The inflater is always called with attachToRoot false, so parent only serves to build layout
    // params and attaching happens here. parent must therefore be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPacketParameterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id always holds the ID of the
    // lookup that failed, so if rv_generator_parameter is absent, the message names that resource.
    missingId: {
      id = R.id.ll_generator_item_no_data;
      LinearLayout llGeneratorItemNoData = ViewBindings.findChildViewById(rootView, id);
      if (llGeneratorItemNoData == null) {
        break missingId;
      }

      // This field is not looked up: it is the root view itself, cast to RelativeLayout. A root of
      // another type fails here with ClassCastException.
      RelativeLayout rlGeneratorParameter = (RelativeLayout) rootView;

      id = R.id.rv_generator_parameter;
      RecyclerView rvGeneratorParameter = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneratorParameter == null) {
        break missingId;
      }

      id = R.id.tv_generator_parameter;
      TextView tvGeneratorParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratorParameter == null) {
        break missingId;
      }

      return new ItemPacketParameterLayoutBinding((RelativeLayout) rootView, llGeneratorItemNoData,
          rlGeneratorParameter, rvGeneratorParameter, tvGeneratorParameter);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
