/*
 * Wraps the fragment_device_layout layout, rooted at a ConstraintLayout, and exposes only that
 * root, since no child views are bound. inflate builds the tree unattached, optionally adds it to
 * parent, and then passes it to bind, which checks for null and casts.
 */
package com.calmeto.smartvalue.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Has no child fields, so getRoot is the only way to reach the inflated views.
 */
public final class FragmentDeviceLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentDeviceLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("NewApi")
    @NonNull
    public static FragmentDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 1. 加载布局为 View 对象
        View root;
        // attachToRoot false in both branches makes the result the layout root, not parent.
        if (!(inflater instanceof LayoutInflater)) {
            // 非 LayoutInflater 实例时，直接调用 inflate 方法
            root = inflater.inflate(R.layout.fragment_device_layout, parent, false);
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) inflater;

            // OpenRUM 插桩 XMLParseInstrumentation，动态加载布局 XML → View
            root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_device_layout, parent, false);
        }
        
        // 2. 可选：将 View 附加到父容器（遵循 ViewBinding 约定）
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }

        // 3. 绑定 View 到 ViewBinding 对象
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceLayoutBinding bind(@NonNull View rootView) {
        // A Java cast accepts null, so without this check a null would pass the cast and be stored
        // as the root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException for any root that is not a ConstraintLayout.
        return new FragmentDeviceLayoutBinding((ConstraintLayout) rootView);
    }
}
