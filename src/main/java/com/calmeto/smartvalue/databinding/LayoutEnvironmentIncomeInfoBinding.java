/*
 * Wraps layout_environment_income_info and exposes seven TextViews for CO2 reduction, currency and
 * generation income, planting amount, project cost, standard coal and subsidy. Both inflate
 * overloads end in bind. bind finds the views in field order inside one labeled block. It
 * constructs the holder only when all seven are present. Otherwise it throws NullPointerException
 * carrying the first missing view's resource name.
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
 * Holds the views of layout_environment_income_info.
 */
public final class LayoutEnvironmentIncomeInfoBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout and stores it here, so the layout's top element must
   * be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCo2Reduction;

  @NonNull
  public final TextView tvCurrencyIncome;

  @NonNull
  public final TextView tvGenerationIncome;

  @NonNull
  public final TextView tvPlantingAmount;

  @NonNull
  public final TextView tvProjectCost;

  @NonNull
  public final TextView tvStandardCoal;

  @NonNull
  public final TextView tvSubsidy;

  /**
   * Private, so every holder comes from bind with all seven fields non-null.
   */
  private LayoutEnvironmentIncomeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCo2Reduction, @NonNull TextView tvCurrencyIncome,
      @NonNull TextView tvGenerationIncome, @NonNull TextView tvPlantingAmount,
      @NonNull TextView tvProjectCost, @NonNull TextView tvStandardCoal,
      @NonNull TextView tvSubsidy) {
    this.rootView = rootView;
    this.tvCo2Reduction = tvCo2Reduction;
    this.tvCurrencyIncome = tvCurrencyIncome;
    this.tvGenerationIncome = tvGenerationIncome;
    this.tvPlantingAmount = tvPlantingAmount;
    this.tvProjectCost = tvProjectCost;
    this.tvStandardCoal = tvStandardCoal;
    this.tvSubsidy = tvSubsidy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnvironmentIncomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnvironmentIncomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater fails this negated instanceof test, so XMLParseInstrumentation.inflate
    // is used. The plain call runs only for a null inflater.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.layout_environment_income_info, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.layout_environment_income_info, parent, false);
    }
    if (attachToParent) {
      // The root was inflated without attaching and is added here. A null parent with
      // attachToParent true throws on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnvironmentIncomeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the search. For example, if
    // tv_planting_amount is missing, three lookups succeed, id is left at R.id.tv_planting_amount,
    // and tv_project_cost, tv_standard_coal and tv_subsidy are never searched.
    missingId: {
      id = R.id.tv_co2_reduction;
      TextView tvCo2Reduction = ViewBindings.findChildViewById(rootView, id);
      if (tvCo2Reduction == null) {
        break missingId;
      }

      // Uses the same R.id names for currency income, project cost and subsidy as the
      // energy-storage income layout.
      id = R.id.tv_currency_income;
      TextView tvCurrencyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyIncome == null) {
        break missingId;
      }

      id = R.id.tv_generation_income;
      TextView tvGenerationIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerationIncome == null) {
        break missingId;
      }

      id = R.id.tv_planting_amount;
      TextView tvPlantingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantingAmount == null) {
        break missingId;
      }

      id = R.id.tv_project_cost;
      TextView tvProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCost == null) {
        break missingId;
      }

      id = R.id.tv_standard_coal;
      TextView tvStandardCoal = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardCoal == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root gives ClassCastException rather than
      // the missing-id error.
      return new LayoutEnvironmentIncomeInfoBinding((LinearLayout) rootView, tvCo2Reduction,
          tvCurrencyIncome, tvGenerationIncome, tvPlantingAmount, tvProjectCost, tvStandardCoal,
          tvSubsidy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
