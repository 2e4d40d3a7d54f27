/*
 * Binds the scanner screen layout: a FrameLayout root holding a camera PreviewView and a
 * ViewfinderView overlay. inflate produces the view tree and passes it to bind. bind finds both
 * children by ID, in that order. It returns a binding, or throws NullPointerException naming the
 * missing view.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.king.zxing.ViewfinderView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 自定义扫码布局（my_zxl_capture.xml）的ViewBinding实现类
 * 适配FrameLayout根布局，绑定PreviewView和ViewfinderView
 */
public final class MyZxlCaptureBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView; // 根布局：FrameLayout
    @NonNull
    public final PreviewView previewView; // 相机预览View
    @NonNull
    public final ViewfinderView viewfinderView; // 扫码框View

    /**
     * Private, so instances come only from bind, after both views are found.
     */
    private MyZxlCaptureBinding(
            @NonNull FrameLayout rootView,
            @NonNull PreviewView previewView,
            @NonNull ViewfinderView viewfinderView
    ) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 简化调用：inflate(LayoutInflater)
     */
    @NonNull
    public static MyZxlCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the FrameLayout root carries no container layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * 完整inflate方法：支持指定父布局和是否添加到父布局
     */
    @NonNull
    public static MyZxlCaptureBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // 加载自定义布局R.layout.my_zxl_capture（经性能监控SDK的插桩方法加载）
        View root;
        // Any non-null inflater makes this negated test false, so inflation goes through
        // XMLParseInstrumentation.inflate with attachToRoot false.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.my_zxl_capture, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.my_zxl_capture, parent, false);
        }
        // Attaching is done here by addView, which needs parent to be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 核心绑定逻辑：将布局中的View绑定到字段
     */
    @NonNull
    public static MyZxlCaptureBinding bind(@NonNull View rootView) {
        int id; // 用于缺失ID时的报错提示

        // The search stops at the first failure, so if previewView is missing the message names
        // previewView even when viewfinderView is missing too.
        missingId: {
            // 1. 绑定PreviewView（ID: previewView）
            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            // 2. 绑定ViewfinderView（ID: viewfinderView）
            id = R.id.viewfinderView;
            // After this check the root is cast to FrameLayout, which fails with
            // ClassCastException for any other root element type.
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
            if (viewfinderView == null) {
                break missingId;
            }

            // 所有View均绑定成功，返回绑定实例
            return new MyZxlCaptureBinding(
                    (FrameLayout) rootView, // 强转为FrameLayout
                    previewView,
                    viewfinderView
            );
        }

        // 缺失ID时抛出异常
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
