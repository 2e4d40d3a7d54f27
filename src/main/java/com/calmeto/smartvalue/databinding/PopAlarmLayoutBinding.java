/*
 * Binds the alarm-popup layout: a FrameLayout root with two RelativeLayout options and their
 * TextView labels, one for alarm settings and one for creating a project. inflate builds the tree
 * and calls bind. bind looks up four IDs in order. It either builds the binding or throws
 * NullPointerException naming the first missing ID.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * pop_alarm_layout.xml的ViewBinding类
 * 用于绑定预警设置弹窗的控件，简化控件访问流程
 */
public final class PopAlarmLayoutBinding implements ViewBinding {
    // 根布局引用（FrameLayout类型）
    @NonNull
    private final FrameLayout rootView;
    
    // 预警设置选项对应的控件
    @NonNull
    public final RelativeLayout rlAlarmSettings; // 预警设置容器（对应ID：rl_alarm_settings）
    @NonNull
    public final TextView tvAlarmSettings; // 预警设置文本（对应ID：tv_alarm_settings）
    
    // 创建项目选项对应的控件
    @NonNull
    public final RelativeLayout rlCreateProject; // 创建项目容器（对应ID：rl_create_project）
    @NonNull
    public final TextView tvCreateProject; // 创建项目文本（对应ID：tv_create_project）

    // 构造函数：初始化所有绑定的控件
    private PopAlarmLayoutBinding(
        @NonNull FrameLayout rootView,
        @NonNull RelativeLayout rlAlarmSettings,
        @NonNull RelativeLayout rlCreateProject,
        @NonNull TextView tvAlarmSettings,
        @NonNull TextView tvCreateProject
    ) {
        // The constructor takes both RelativeLayouts first and then both TextViews, an order that
        // differs from the field declarations; since both pairs share a type, a swapped argument
        // would still compile.
        this.rootView = rootView;
        this.rlAlarmSettings = rlAlarmSettings;
        this.rlCreateProject = rlCreateProject;
        this.tvAlarmSettings = tvAlarmSettings;
        this.tvCreateProject = tvCreateProject;
    }

    // 重写父接口方法：返回根布局
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    // 加载布局的入口方法：传入LayoutInflater，默认父布局为null，不附加到父容器
    @NonNull
    public static PopAlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root has no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    // 加载布局的详细方法：指定父布局和是否附加到父容器
    @NonNull
    public static PopAlarmLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // 加载pop_alarm_layout.xml布局文件（对应R.layout.pop_alarm_layout，经性能监控SDK的插桩方法加载）
        View root;
        // Because inflater is typed LayoutInflater, any non-null inflater makes this negated test
        // false, so XMLParseInstrumentation.inflate does the work.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.pop_alarm_layout, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_alarm_layout, parent, false);
        }
        
        // 如果需要附加到父容器，则添加根布局到父容器中
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since there is no null check
            // before addView.
            parent.addView(root);
        }
        
        // 绑定控件并返回ViewBinding实例
        return bind(root);
    }

    // 绑定控件的核心方法：根据布局根视图绑定所有控件
    @NonNull
    public static PopAlarmLayoutBinding bind(@NonNull View rootView) {
        // 声明变量（使用@NonNull注解，表示不可为null，确保控件存在）
        @NonNull RelativeLayout rlAlarmSettings;
        // Declared without values and assigned inside the block; Java's definite-assignment rule
        // allows the constructor call below because the return is reachable only after all four
        // are set.
        @NonNull TextView tvAlarmSettings;
        @NonNull RelativeLayout rlCreateProject;
        @NonNull TextView tvCreateProject;
        
        // Set before each lookup so that the throw after the block can name the view that was not
        // found.
        int id; // 用于临时存储资源ID，便于报错时打印

        // Lookup order is rl_alarm_settings, rl_create_project, tv_alarm_settings,
        // tv_create_project; e.g. if both text views were missing, the message would name
        // tv_alarm_settings.
        missingId: {
            // 绑定预警设置容器（rl_alarm_settings）
            id = R.id.rl_alarm_settings;
            // 通过ViewBindings查找子View，强转为RelativeLayout
            rlAlarmSettings = ViewBindings.findChildViewById(rootView, id);
            if (rlAlarmSettings == null) {
                break missingId; // 若控件不存在，跳转到异常处理
            }

            // 绑定创建项目容器（rl_create_project）
            id = R.id.rl_create_project;
            rlCreateProject = ViewBindings.findChildViewById(rootView, id);
            if (rlCreateProject == null) {
                break missingId;
            }

            // 绑定预警设置文本（tv_alarm_settings）
            id = R.id.tv_alarm_settings;
            tvAlarmSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmSettings == null) {
                break missingId;
            }

            // 绑定创建项目文本（tv_create_project）
            id = R.id.tv_create_project;
            // After this check the root is cast to FrameLayout; another root type fails with
            // ClassCastException even when all four children exist.
            tvCreateProject = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateProject == null) {
                break missingId;
            }

            // 所有控件绑定成功，返回ViewBinding实例
            return new PopAlarmLayoutBinding(
                (FrameLayout) rootView, // 强转根视图为FrameLayout
                rlAlarmSettings,
                rlCreateProject,
                tvAlarmSettings,
                tvCreateProject
            );
        }

        // 异常处理：若有控件缺失，抛出带控件ID的空指针异常（便于调试）
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
