/*
 * Gives the datalogger screen's pager its pages by passing the hosting activity and the fragment
 * list unchanged to ViewPagerAdapter, which does all the paging work.
 */
package com.calmeto.localmode.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selrivia.frame10.adapter.ViewPagerAdapter;

import java.util.List;

/**
 * The pages of the datalogger screen, one fragment each.
 */
public class DataloggerInfoPagerAdapter extends ViewPagerAdapter {
    public DataloggerInfoPagerAdapter(@NonNull FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity, fragments);
    }
}
