package com.calmeto.smartvalue.monitoring.project.details;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selrivia.frame10.adapter.ViewPagerAdapter;

import java.util.List;

/**
 * The pages of a project's screen (overview, devices, alarms): one given fragment a page.
 */
public class ProjectDetailAdapter extends ViewPagerAdapter {
    public ProjectDetailAdapter(@NonNull FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity, fragments);
    }
}
