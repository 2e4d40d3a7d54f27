package com.calmeto.smartvalue.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selrivia.frame10.adapter.ViewPagerAdapter;

import java.util.List;

/**
 * The pages of the product pick, one fragment an industry.
 */
public class ProductPagerAdapter extends ViewPagerAdapter {
    public ProductPagerAdapter(@NonNull FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity, fragments);
    }
}
