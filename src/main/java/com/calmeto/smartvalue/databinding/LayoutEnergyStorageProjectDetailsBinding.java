/*
 * Wraps layout_energy_storage_project_details and exposes five TextViews for design factory,
 * design power, grid connection date, installation date and power generation. inflate creates the
 * root and hands it to bind. bind finds the views in field order and builds the holder only if all
 * exist. Otherwise it throws NullPointerException naming the first missing resource.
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
 * Holds the views of layout_energy_storage_project_details.
 */
public final class LayoutEnergyStorageProjectDetailsBinding implements ViewBinding {
  /**
   * bind fills this root by casting its argument to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesignFactory;

  @NonNull
  public final TextView tvDesignPower;

  @NonNull
  public final TextView tvGridConnectionDate;

  @NonNull
  public final TextView tvInstallationDate;

  @NonNull
  public final TextView tvPowerGeneration;

  /**
   * Private, so every instance comes from bind with all five text views non-null.
   */
  private LayoutEnergyStorageProjectDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesignFactory, @NonNull TextView tvDesignPower,
      @NonNull TextView tvGridConnectionDate, @NonNull TextView tvInstallationDate,
      @NonNull TextView tvPowerGeneration) {
    this.rootView = rootView;
    this.tvDesignFactory = tvDesignFactory;
    this.tvDesignPower = tvDesignPower;
    this.tvGridConnectionDate = tvGridConnectionDate;
    this.tvInstallationDate = tvInstallationDate;
    this.tvPowerGeneration = tvPowerGeneration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnergyStorageProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnergyStorageProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // This check is false for every non-null inflater, so XMLParseInstrumentation.inflate performs
    // inflation. The direct call is reached only with a null inflater.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.layout_energy_storage_project_details, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.layout_energy_storage_project_details, parent, false);
    }
    if (attachToParent) {
      // Inflation uses attach false and adds the view here instead. parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnergyStorageProjectDetailsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_grid_connection_date is absent, the design factory and design power
    // lookups succeed, id is left at R.id.tv_grid_connection_date, and the last two views are not
    // searched.
    missingId: {
      id = R.id.tv_design_factory;
      TextView tvDesignFactory = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignFactory == null) {
        break missingId;
      }

      id = R.id.tv_design_power;
      TextView tvDesignPower = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignPower == null) {
        break missingId;
      }

      id = R.id.tv_grid_connection_date;
      TextView tvGridConnectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGridConnectionDate == null) {
        break missingId;
      }

      id = R.id.tv_installation_date;
      TextView tvInstallationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallationDate == null) {
        break missingId;
      }

      id = R.id.tv_power_generation;
      TextView tvPowerGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerGeneration == null) {
        break missingId;
      }

      return new LayoutEnergyStorageProjectDetailsBinding((LinearLayout) rootView, tvDesignFactory,
          tvDesignPower, tvGridConnectionDate, tvInstallationDate, tvPowerGeneration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, so id names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
