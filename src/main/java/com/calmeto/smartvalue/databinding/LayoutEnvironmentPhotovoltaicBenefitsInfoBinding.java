/*
 * Binds the photovoltaic benefits input layout. The static inflate methods build the view tree and
 * hand its root to bind, which looks up each required child by id and passes them all to the
 * private constructor. The resulting object holds only final references, so callers reach the
 * three input fields, their hint labels, the marker images and the row containers without repeated
 * lookups. The root LinearLayout is exposed twice, through getRoot and as clAll. If any child is
 * missing from the layout, bind throws, so a binding that bind returns has every child field set.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class LayoutEnvironmentPhotovoltaicBenefitsInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it with the same object it assigns
   * to clAll.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root view cast to LinearLayout, so clAll and getRoot()
   * are one object.
   */
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final EditText etPhotovoltaic;

  @NonNull
  public final EditText etProjectCost;

  @NonNull
  public final EditText etSubsidy;

  @NonNull
  public final ImageView ivCurrencyIncomeNeed;

  @NonNull
  public final ImageView ivPhotovoltaicNeed;

  @NonNull
  public final ImageView ivProjectCostNeed;

  @NonNull
  public final ImageView ivSubsidyNeed;

  @NonNull
  public final ImageView ivTimezone;

  @NonNull
  public final RelativeLayout rlCurrencyIncome;

  @NonNull
  public final RelativeLayout rlPhotovoltaic;

  @NonNull
  public final RelativeLayout rlProjectCost;

  @NonNull
  public final RelativeLayout rlSubsidy;

  @NonNull
  public final TextView tvCurrencyIncome;

  @NonNull
  public final TextView tvCurrencyIncomeHint;

  @NonNull
  public final TextView tvPhotovoltaicHint;

  @NonNull
  public final TextView tvProjectCostHint;

  @NonNull
  public final TextView tvSubsidyHint;

  private LayoutEnvironmentPhotovoltaicBenefitsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clAll, @NonNull EditText etPhotovoltaic,
      @NonNull EditText etProjectCost, @NonNull EditText etSubsidy,
      @NonNull ImageView ivCurrencyIncomeNeed, @NonNull ImageView ivPhotovoltaicNeed,
      @NonNull ImageView ivProjectCostNeed, @NonNull ImageView ivSubsidyNeed,
      @NonNull ImageView ivTimezone, @NonNull RelativeLayout rlCurrencyIncome,
      @NonNull RelativeLayout rlPhotovoltaic, @NonNull RelativeLayout rlProjectCost,
      @NonNull RelativeLayout rlSubsidy, @NonNull TextView tvCurrencyIncome,
      @NonNull TextView tvCurrencyIncomeHint, @NonNull TextView tvPhotovoltaicHint,
      @NonNull TextView tvProjectCostHint, @NonNull TextView tvSubsidyHint) {
    // Plain assignments, with all null checks already done in bind, the only caller of this
    // private constructor.
    this.rootView = rootView;
    this.clAll = clAll;
    this.etPhotovoltaic = etPhotovoltaic;
    this.etProjectCost = etProjectCost;
    this.etSubsidy = etSubsidy;
    this.ivCurrencyIncomeNeed = ivCurrencyIncomeNeed;
    this.ivPhotovoltaicNeed = ivPhotovoltaicNeed;
    this.ivProjectCostNeed = ivProjectCostNeed;
    this.ivSubsidyNeed = ivSubsidyNeed;
    this.ivTimezone = ivTimezone;
    this.rlCurrencyIncome = rlCurrencyIncome;
    this.rlPhotovoltaic = rlPhotovoltaic;
    this.rlProjectCost = rlProjectCost;
    this.rlSubsidy = rlSubsidy;
    this.tvCurrencyIncome = tvCurrencyIncome;
    this.tvCurrencyIncomeHint = tvCurrencyIncomeHint;
    this.tvPhotovoltaicHint = tvPhotovoltaicHint;
    this.tvProjectCostHint = tvProjectCostHint;
    this.tvSubsidyHint = tvSubsidyHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static LayoutEnvironmentPhotovoltaicBenefitsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnvironmentPhotovoltaicBenefitsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed along is false, so attaching happens only through the explicit
    // addView below, and the returned view is then bound as the layout's top view.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.layout_environment_photovoltaic_benefits_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout: the cast for clAll runs before any lookup, so a root
   * of another type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static LayoutEnvironmentPhotovoltaicBenefitsInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves this labelled block as soon as a lookup returns null, and id still holds that
    // lookup's resource id, which the lines after the block turn into the message. Only the return
    // at the end of the block skips that error path.
    missingId: {
      LinearLayout clAll = (LinearLayout) rootView;

      // findChildViewById searches the views below rootView and returns null when none has this
      // id. Lookups run in the order of the constructor parameters, so if both et_photovoltaic and
      // tv_subsidy_hint were absent, only et_photovoltaic would be reported.
      id = R.id.et_photovoltaic;
      EditText etPhotovoltaic = ViewBindings.findChildViewById(rootView, id);
      if (etPhotovoltaic == null) {
        break missingId;
      }

      id = R.id.et_project_cost;
      EditText etProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (etProjectCost == null) {
        break missingId;
      }

      id = R.id.et_subsidy;
      EditText etSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (etSubsidy == null) {
        break missingId;
      }

      id = R.id.iv_currency_income_need;
      ImageView ivCurrencyIncomeNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyIncomeNeed == null) {
        break missingId;
      }

      id = R.id.iv_photovoltaic_need;
      ImageView ivPhotovoltaicNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotovoltaicNeed == null) {
        break missingId;
      }

      id = R.id.iv_project_cost_need;
      ImageView ivProjectCostNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectCostNeed == null) {
        break missingId;
      }

      id = R.id.iv_subsidy_need;
      ImageView ivSubsidyNeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSubsidyNeed == null) {
        break missingId;
      }

      id = R.id.iv_timezone;
      ImageView ivTimezone = ViewBindings.findChildViewById(rootView, id);
      if (ivTimezone == null) {
        break missingId;
      }

      id = R.id.rl_currency_income;
      RelativeLayout rlCurrencyIncome = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrencyIncome == null) {
        break missingId;
      }

      id = R.id.rl_photovoltaic;
      RelativeLayout rlPhotovoltaic = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotovoltaic == null) {
        break missingId;
      }

      id = R.id.rl_project_cost;
      RelativeLayout rlProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectCost == null) {
        break missingId;
      }

      id = R.id.rl_subsidy;
      RelativeLayout rlSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (rlSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_currency_income;
      TextView tvCurrencyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyIncome == null) {
        break missingId;
      }

      id = R.id.tv_currency_income_hint;
      TextView tvCurrencyIncomeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyIncomeHint == null) {
        break missingId;
      }

      id = R.id.tv_photovoltaic_hint;
      TextView tvPhotovoltaicHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotovoltaicHint == null) {
        break missingId;
      }

      id = R.id.tv_project_cost_hint;
      TextView tvProjectCostHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCostHint == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_hint;
      TextView tvSubsidyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyHint == null) {
        break missingId;
      }

      // rootView is cast again here, and this cast cannot fail because the same cast already
      // succeeded for clAll.
      return new LayoutEnvironmentPhotovoltaicBenefitsInfoBinding((LinearLayout) rootView, clAll,
          etPhotovoltaic, etProjectCost, etSubsidy, ivCurrencyIncomeNeed, ivPhotovoltaicNeed,
          ivProjectCostNeed, ivSubsidyNeed, ivTimezone, rlCurrencyIncome, rlPhotovoltaic,
          rlProjectCost, rlSubsidy, tvCurrencyIncome, tvCurrencyIncomeHint, tvPhotovoltaicHint,
          tvProjectCostHint, tvSubsidyHint);
    }
    // getResourceName gives the qualified package:type/entry form, for example
    // com.calmeto.smartvalue:id/et_subsidy, so the message names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller sees this NullPointerException when the layout file and this binding disagree about
    // a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
