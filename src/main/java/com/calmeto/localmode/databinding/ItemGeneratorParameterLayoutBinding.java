/*
 * Binds the item_generator_parameter_layout layout into one LinearLayout field, three TextView
 * fields and the ConstraintLayout root. inflate turns the layout into views, adds the root to
 * parent only when attachToParent is true, and returns bind(root). bind searches each id in turn
 * and either builds the binding or throws an exception naming the first view it could not find.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemGeneratorParameterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llImportantParameterValue;

  @NonNull
  public final TextView tvGeneratorParameterName;

  @NonNull
  public final TextView tvGeneratorParameterUnit;

  @NonNull
  public final TextView tvGeneratorParameterValue;

  /**
   * Private: bind is the only caller, and it passes each view only after checking that it is
   * non-null.
   */
  private ItemGeneratorParameterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llImportantParameterValue,
      @NonNull TextView tvGeneratorParameterName, @NonNull TextView tvGeneratorParameterUnit,
      @NonNull TextView tvGeneratorParameterValue) {
    this.rootView = rootView;
    this.llImportantParameterValue = llImportantParameterValue;
    this.tvGeneratorParameterName = tvGeneratorParameterName;
    this.tvGeneratorParameterUnit = tvGeneratorParameterUnit;
    this.tvGeneratorParameterValue = tvGeneratorParameterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneratorParameterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneratorParameterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.item_generator_parameter_layout, parent, false);
    // The inflate call above always passes false for attaching, so within this class this addView
    // is the only place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneratorParameterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is set before each one so the failure path below can
      // report which view was absent; a missing first view stops the search at once.
      id = R.id.ll_important_parameter_value;
      LinearLayout llImportantParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (llImportantParameterValue == null) {
        break missingId;
      }

      id = R.id.tv_generator_parameter_name;
      TextView tvGeneratorParameterName = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratorParameterName == null) {
        break missingId;
      }

      id = R.id.tv_generator_parameter_unit;
      TextView tvGeneratorParameterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratorParameterUnit == null) {
        break missingId;
      }

      id = R.id.tv_generator_parameter_value;
      TextView tvGeneratorParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneratorParameterValue == null) {
        break missingId;
      }

      return new ItemGeneratorParameterLayoutBinding((ConstraintLayout) rootView,
          llImportantParameterValue, tvGeneratorParameterName, tvGeneratorParameterUnit,
          tvGeneratorParameterValue);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
