/*
 * Gives typed access to the layout_current_project_details layout, a LinearLayout root holding
 * four RelativeLayouts and eight TextViews. Both inflate overloads build the root and hand it to
 * bind, which can also wrap a root inflated elsewhere. bind looks up twelve IDs in a fixed order,
 * the four RelativeLayouts first and then the TextViews, and stops at the first ID that has no
 * matching view. That ID's resource name goes into the NullPointerException thrown at the end, so
 * each call reports at most one missing view.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class LayoutCurrentProjectDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID under the root, so this field holds a descendant and never the root itself.
   */
  @NonNull
  public final RelativeLayout rlCurrencyIncome;

  @NonNull
  public final RelativeLayout rlDesignFactory;

  @NonNull
  public final RelativeLayout rlInstallationDate;

  @NonNull
  public final RelativeLayout rlProjectCost;

  @NonNull
  public final TextView tvCurrencyIncome;

  @NonNull
  public final TextView tvCurrencyIncomeHint;

  @NonNull
  public final TextView tvDesignFactory;

  @NonNull
  public final TextView tvDesignFactoryHint;

  @NonNull
  public final TextView tvInstallationDate;

  @NonNull
  public final TextView tvInstallationDateHint;

  @NonNull
  public final TextView tvProjectCost;

  @NonNull
  public final TextView tvProjectCostHint;

  private LayoutCurrentProjectDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCurrencyIncome, @NonNull RelativeLayout rlDesignFactory,
      @NonNull RelativeLayout rlInstallationDate, @NonNull RelativeLayout rlProjectCost,
      @NonNull TextView tvCurrencyIncome, @NonNull TextView tvCurrencyIncomeHint,
      @NonNull TextView tvDesignFactory, @NonNull TextView tvDesignFactoryHint,
      @NonNull TextView tvInstallationDate, @NonNull TextView tvInstallationDateHint,
      @NonNull TextView tvProjectCost, @NonNull TextView tvProjectCostHint) {
    this.rootView = rootView;
    this.rlCurrencyIncome = rlCurrencyIncome;
    this.rlDesignFactory = rlDesignFactory;
    this.rlInstallationDate = rlInstallationDate;
    this.rlProjectCost = rlProjectCost;
    this.tvCurrencyIncome = tvCurrencyIncome;
    this.tvCurrencyIncomeHint = tvCurrencyIncomeHint;
    this.tvDesignFactory = tvDesignFactory;
    this.tvDesignFactoryHint = tvDesignFactoryHint;
    this.tvInstallationDate = tvInstallationDate;
    this.tvInstallationDateHint = tvInstallationDateHint;
    this.tvProjectCost = tvProjectCost;
    this.tvProjectCostHint = tvProjectCostHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrentProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that and requires a non-null parent when
    // attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater,R.layout.layout_current_project_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrentProjectDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The RelativeLayouts are looked up before any TextView, so if rl_design_factory and
      // tv_project_cost are both absent, rl_design_factory is the one reported.
      id = R.id.rl_currency_income;
      RelativeLayout rlCurrencyIncome = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrencyIncome == null) {
        break missingId;
      }

      id = R.id.rl_design_factory;
      RelativeLayout rlDesignFactory = ViewBindings.findChildViewById(rootView, id);
      if (rlDesignFactory == null) {
        break missingId;
      }

      id = R.id.rl_installation_date;
      RelativeLayout rlInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (rlInstallationDate == null) {
        break missingId;
      }

      id = R.id.rl_project_cost;
      RelativeLayout rlProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (rlProjectCost == null) {
        break missingId;
      }

      // From here on the eight TextViews are checked; every RelativeLayout was found, or control
      // would already have left the block.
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

      id = R.id.tv_design_factory;
      TextView tvDesignFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignFactory == null) {
        break missingId;
      }

      id = R.id.tv_design_factory_hint;
      TextView tvDesignFactoryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignFactoryHint == null) {
        break missingId;
      }

      id = R.id.tv_installation_date;
      TextView tvInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationDate == null) {
        break missingId;
      }

      id = R.id.tv_installation_date_hint;
      TextView tvInstallationDateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationDateHint == null) {
        break missingId;
      }

      id = R.id.tv_project_cost;
      TextView tvProjectCost = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCost == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twelve views exist and the binding can be
      // built.
      id = R.id.tv_project_cost_hint;
      TextView tvProjectCostHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCostHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though all
      // twelve children were found.
      return new LayoutCurrentProjectDetailsBinding((LinearLayout) rootView, rlCurrencyIncome,
          rlDesignFactory, rlInstallationDate, rlProjectCost, tvCurrencyIncome, tvCurrencyIncomeHint,
          tvDesignFactory, tvDesignFactoryHint, tvInstallationDate, tvInstallationDateHint,
          tvProjectCost, tvProjectCostHint);
    }
    // id names the first failed lookup: with only tv_currency_income_hint absent, that ID is
    // reported and the six lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
