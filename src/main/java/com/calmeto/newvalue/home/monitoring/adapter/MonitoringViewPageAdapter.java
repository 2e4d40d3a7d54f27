package com.calmeto.newvalue.home.monitoring.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selrivia.frame10.adapter.ViewPagerAdapter;

import java.util.List;

/**
 * The pages of the monitoring tab (overview, project, device ...), in the order of its tab strip.
 */
public class MonitoringViewPageAdapter extends ViewPagerAdapter {
    public MonitoringViewPageAdapter(@NonNull Fragment fragment, List<? extends Fragment> fragments) {
        super(fragment, fragments);
    }
}
