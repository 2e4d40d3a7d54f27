package com.calmeto.newvalue.home.monitoring.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The pages of the monitoring tab (overview, project, device ...), in the order of its tab strip.
 */
public class MonitoringViewPageAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public MonitoringViewPageAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
