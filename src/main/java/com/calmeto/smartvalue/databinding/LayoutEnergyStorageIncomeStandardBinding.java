/*
 * Wraps layout_energy_storage_income_standard and exposes its five TextViews for income, project
 * cost, purchase and selling price and subsidy. Both inflate overloads end in bind. bind looks the
 * text views up in field order and builds the holder only when all are found. Otherwise it throws
 * NullPointerException with the first missing resource name.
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
 * Holds the views of layout_energy_storage_income_standard.
 */
public final class LayoutEnergyStorageIncomeStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All five text fields are found under the root. The constructor runs only after every one of
   * them is non-null.
   */
  @NonNull
  public final TextView tvCurrencyIncome;

  @NonNull
  public final TextView tvProjectCost;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvSellingPrice;

  @NonNull
  public final TextView tvSubsidy;

  private LayoutEnergyStorageIncomeStandardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCurrencyIncome, @NonNull TextView tvProjectCost,
      @NonNull TextView tvPurchasePrice, @NonNull TextView tvSellingPrice,
      @NonNull TextView tvSubsidy) {
    this.rootView = rootView;
    this.tvCurrencyIncome = tvCurrencyIncome;
    this.tvProjectCost = tvProjectCost;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvSellingPrice = tvSellingPrice;
    this.tvSubsidy = tvSubsidy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnergyStorageIncomeStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnergyStorageIncomeStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater the negated instanceof test is false, so
    // XMLParseInstrumentation.inflate is used. Only a null inflater reaches the plain call.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.layout_energy_storage_income_standard, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.layout_energy_storage_income_standard, parent, false);
    }
    if (attachToParent) {
      // The root was inflated with attach false, so it is added here at most once. A null parent
      // with this flag set throws on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnergyStorageIncomeStandardBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_purchase_price is missing, the first two lookups succeed and the break
    // leaves id at R.id.tv_purchase_price. tv_selling_price and tv_subsidy are never searched.
    missingId: {
      id = R.id.tv_currency_income;
      TextView tvCurrencyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyIncome == null) {
        break missingId;
      }

      id = R.id.tv_project_cost;
      TextView tvProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCost == null) {
        break missingId;
      }

      id = R.id.tv_purchase_price;
      TextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_selling_price;
      TextView tvSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPrice == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root throws ClassCastException instead of
      // the missing-id error.
      return new LayoutEnergyStorageIncomeStandardBinding((LinearLayout) rootView, tvCurrencyIncome,
          tvProjectCost, tvPurchasePrice, tvSellingPrice, tvSubsidy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
