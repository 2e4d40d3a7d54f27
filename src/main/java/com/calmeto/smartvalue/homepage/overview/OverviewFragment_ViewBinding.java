/*
 * Binds OverviewFragment's two view fields from the inflated layout and clears them again. The
 * constructor finds tab_overview and vp_overview in source and assigns them to the target; unbind
 * nulls both fields and its own target reference, so a second unbind call throws
 * IllegalStateException.
 */
package com.calmeto.smartvalue.homepage.overview;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.google.android.material.tabs.TabLayout;

public class OverviewFragment_ViewBinding implements Unbinder {
  private OverviewFragment target;

  public OverviewFragment_ViewBinding(OverviewFragment target, View source) {
    this.target = target;

    target.tabOverview = Utils.findRequiredViewAsType(source, R.id.tab_overview, "field 'tabOverview'", TabLayout.class);
    target.vpOverview = Utils.findRequiredViewAsType(source, R.id.vp_overview, "field 'vpOverview'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    OverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOverview = null;
    target.vpOverview = null;
  }
}
