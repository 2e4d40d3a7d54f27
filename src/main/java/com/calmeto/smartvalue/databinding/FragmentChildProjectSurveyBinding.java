/*
 * Binds the fragment_child_project_survey layout, rooted at a LinearLayout, to typed fields for
 * eight TextViews and two PieChart views. inflate creates the tree and calls bind. bind resolves
 * the ten children one id at a time and builds the binding only when none is missing; otherwise it
 * throws, naming the first gap. The fields are final and set once in the private constructor, so
 * each binding refers to a single view tree.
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
import com.github.mikephil.charting.charts.PieChart;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentChildProjectSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceNum;

  @NonNull
  public final TextView liXianNum;

  @NonNull
  public final TextView normalNum;

  @NonNull
  public final TextView offStatusNum;

  @NonNull
  public final TextView onLinNum;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView sheBeiNum;

  @NonNull
  public final PieChart solidPieChart;

  @NonNull
  public final TextView warningNum;

  @NonNull
  public final TextView zaiXianNum;

  private FragmentChildProjectSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceNum, @NonNull TextView liXianNum, @NonNull TextView normalNum,
      @NonNull TextView offStatusNum, @NonNull TextView onLinNum, @NonNull PieChart pieChart,
      @NonNull TextView sheBeiNum, @NonNull PieChart solidPieChart, @NonNull TextView warningNum,
      @NonNull TextView zaiXianNum) {
    this.rootView = rootView;
    this.deviceNum = deviceNum;
    this.liXianNum = liXianNum;
    this.normalNum = normalNum;
    this.offStatusNum = offStatusNum;
    this.onLinNum = onLinNum;
    this.pieChart = pieChart;
    this.sheBeiNum = sheBeiNum;
    this.solidPieChart = solidPieChart;
    this.warningNum = warningNum;
    this.zaiXianNum = zaiXianNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildProjectSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildProjectSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // With the parameter typed as LayoutInflater, any non-null inflater satisfies instanceof, so
    // the else branch runs and passes layout, parent and false to XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_child_project_survey, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_child_project_survey, parent,
          false);
    }
    // Adding the root to parent happens after inflation and before bind; passing true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildProjectSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on a break id still names the view that was not
    // found. The checks run from device_num through zai_xian_num as listed, and the first absent
    // view is the one reported.
    missingId: {
      id = R.id.device_num;
      TextView deviceNum = ViewBindings.findChildViewById(rootView, id);
      if (deviceNum == null) {
        break missingId;
      }

      id = R.id.li_xian_num;
      TextView liXianNum = ViewBindings.findChildViewById(rootView, id);
      if (liXianNum == null) {
        break missingId;
      }

      id = R.id.normal_num;
      TextView normalNum = ViewBindings.findChildViewById(rootView, id);
      if (normalNum == null) {
        break missingId;
      }

      id = R.id.off_status_num;
      TextView offStatusNum = ViewBindings.findChildViewById(rootView, id);
      if (offStatusNum == null) {
        break missingId;
      }

      id = R.id.on_lin_num;
      TextView onLinNum = ViewBindings.findChildViewById(rootView, id);
      if (onLinNum == null) {
        break missingId;
      }

      // The lookup matches by id only. The result is assigned to a PieChart variable, so a
      // different view type under this id fails with ClassCastException.
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.she_bei_num;
      TextView sheBeiNum = ViewBindings.findChildViewById(rootView, id);
      if (sheBeiNum == null) {
        break missingId;
      }

      id = R.id.solid_pieChart;
      PieChart solidPieChart = ViewBindings.findChildViewById(rootView, id);
      if (solidPieChart == null) {
        break missingId;
      }

      id = R.id.warning_num;
      TextView warningNum = ViewBindings.findChildViewById(rootView, id);
      if (warningNum == null) {
        break missingId;
      }

      id = R.id.zai_xian_num;
      TextView zaiXianNum = ViewBindings.findChildViewById(rootView, id);
      if (zaiXianNum == null) {
        break missingId;
      }

      // This runs only after all ten lookups succeed, and rootView must be a LinearLayout for the
      // cast.
      return new FragmentChildProjectSurveyBinding((LinearLayout) rootView, deviceNum, liXianNum,
          normalNum, offStatusNum, onLinNum, pieChart, sheBeiNum, solidPieChart, warningNum,
          zaiXianNum);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
