package com.calmeto.smartvalue.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * Shows one of a set of fragments in a container: all are added (hidden) at once, setFragments
 * shows the one at an index and hides the others (the shown one gets onHiddenChanged(false)).
 */
public class FragmentChangeManager {
    private final FragmentManager fragmentManager;
    private final ArrayList<Fragment> fragments;

    public FragmentChangeManager(FragmentManager fragmentManager, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (!fragment.isAdded()) transaction.add(containerViewId, fragment);
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    public void setFragments(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) transaction.show(fragments.get(i));
            else transaction.hide(fragments.get(i));
        }
        transaction.commitAllowingStateLoss();
    }
}
