package com.calmeto.localmode.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the local-mode screens: onCreate shows the binding setLayout() gives, then calls
 * setUpView, setUpData and initEvent.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    protected T binding;

    public abstract T setLayout();

    public abstract void setUpView();

    public abstract void setUpData();

    public abstract void initEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout();
        setContentView(binding.getRoot());
        setUpView();
        setUpData();
        initEvent();
    }
}
