package com.calmeto.smartvalue.monitoring.project.details;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * The pages of a project's screen (overview, devices, alarms): one given fragment a page.
 */
public class ProjectDetailAdapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> fragments;

    public ProjectDetailAdapter(@NonNull FragmentActivity activity, ArrayList<Fragment> fragments) {
        super(activity);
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
