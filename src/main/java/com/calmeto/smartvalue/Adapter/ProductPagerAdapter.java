package com.calmeto.smartvalue.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The pages of the product pick, one fragment an industry. The list is the caller's: it adds
 * pages and then calls notifyDataSetChanged.
 */
public class ProductPagerAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;

    public ProductPagerAdapter(@NonNull FragmentActivity activity, List<? extends Fragment> fragments) {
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
