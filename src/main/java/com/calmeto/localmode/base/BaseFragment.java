/*
 * Gives local-mode pages one setup order: the subclass builds the view binding, its root becomes
 * the fragment's view, and once the view exists setUpView runs and then setUpData.
 */
package com.calmeto.localmode.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the local-mode pages: the view is the binding setLayout() gives; once it is made,
 * setUpView and setUpData run.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected T binding;

    public abstract T setLayout(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract void setUpView();

    public abstract void setUpData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is stored before the root is returned, so it is already set when
        // onViewCreated calls setUpView and setUpData.
        binding = setLayout(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before data is loaded into them.
        setUpView();
        setUpData();
    }
}
