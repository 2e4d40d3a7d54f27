package com.calmeto.smartvalue.homepage.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The four "device additions" pages of the total overview (day, month, year, total: the order of
 * its tabs). The code names no request for these figures, so each page is an empty view.
 */
public class DeviceAdditionsPageAdapter extends FragmentStateAdapter {

    public DeviceAdditionsPageAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new PageFragment();
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }
    }
}
