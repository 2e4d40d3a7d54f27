/*
 * Binds the add-menu popup layout: a FrameLayout root, a LinearLayout, three RelativeLayout
 * containers, three icons and three labels for adding a device, creating a project and income
 * settings. bind casts the root first, then looks up the ten child IDs in a fixed order. It stops
 * at the first missing one and throws NullPointerException with that view's resource name. inflate
 * only produces the tree and optionally attaches it before calling bind. Because the root itself
 * is exposed as flMonitor, getRoot and flMonitor return the same object.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * pop_add_layout.xml的ViewBinding类
 * 用于绑定布局中的控件，实现控件快速访问
 */
public final class PopAddLayoutBinding implements ViewBinding {
    // 根布局（FrameLayout），标注为非空（NonNull表示不能为null）
    @NonNull
    private final FrameLayout rootView;
    
    // 以下是布局中的各个控件引用：
    @NonNull
    public final FrameLayout flMonitor; // 最外层的FrameLayout（即根布局）
    /**
     * The icon, container and label fields come in matching triples for add device, create project
     * and income setting, and bind finds each by its own ID.
     */
    @NonNull
    public final ImageView ivAddDevice; // 添加设备的ImageView图标
    @NonNull
    public final ImageView ivCreateProject; // 创建项目的ImageView图标
    @NonNull
    public final ImageView ivIncomeSetting; // 收益设置的ImageView图标
    @NonNull
    public final LinearLayout llMonitor; // 监控设置的整体LinearLayout
    @NonNull
    public final RelativeLayout rlAddDevice; // 添加设备的RelativeLayout容器
    @NonNull
    public final RelativeLayout rlCreateProject; // 创建项目的RelativeLayout容器
    @NonNull
    public final RelativeLayout rlIncomeSetting; // 收益设置的RelativeLayout容器
    @NonNull
    public final TextView tvAddDevice; // 添加设备的TextView文本
    @NonNull
    public final TextView tvCreateProject; // 创建项目的TextView文本
    @NonNull
    public final TextView tvIncomeSetting; // 收益设置的TextView文本

    // 构造函数：初始化所有控件
    private PopAddLayoutBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout flMonitor,
        @NonNull ImageView ivAddDevice,
        @NonNull ImageView ivCreateProject,
        @NonNull ImageView ivIncomeSetting,
        @NonNull LinearLayout llMonitor,
        @NonNull RelativeLayout rlAddDevice,
        @NonNull RelativeLayout rlCreateProject,
        @NonNull RelativeLayout rlIncomeSetting,
        @NonNull TextView tvAddDevice,
        @NonNull TextView tvCreateProject,
        @NonNull TextView tvIncomeSetting
    ) {
        // bind passes the same object for rootView and flMonitor, so changes made through either
        // affect the one root view.
        this.rootView = rootView; // 记录根布局引用
        // 以下是各个控件的本地引用，与布局中的ID一一对应
        this.flMonitor = flMonitor;
        this.ivAddDevice = ivAddDevice;
        this.ivCreateProject = ivCreateProject;
        this.ivIncomeSetting = ivIncomeSetting;
        this.llMonitor = llMonitor;
        this.rlAddDevice = rlAddDevice;
        this.rlCreateProject = rlCreateProject;
        this.rlIncomeSetting = rlIncomeSetting;
        this.tvAddDevice = tvAddDevice;
        this.tvCreateProject = tvCreateProject;
        this.tvIncomeSetting = tvIncomeSetting;
    }

    // 重写ViewBinding接口的getRoot方法，返回根布局
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that is exposed as flMonitor.
        return rootView; // 返回最外层的FrameLayout
    }

    // 加载布局的入口方法（无父布局，仅创建视图不附加到父容器）
    @NonNull
    public static PopAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller places it.
        return inflate(inflater, null, false); // 调用下面的重载方法
    }

    // 加载布局的核心方法：解析XML并创建ViewBinding实例
    @NonNull
    public static PopAddLayoutBinding inflate(
        @NonNull LayoutInflater inflater, // 用于加载布局的解析器
        @Nullable ViewGroup parent, // 父布局（可为null）
        boolean attachToParent // 是否将加载的布局附加到父布局（false表示不附加）
    ) {
        // 关键步骤：从XML资源加载布局（经性能监控SDK的插桩方法加载），R.layout.pop_add_layout是布局文件的资源ID
        View root;
        // inflater is statically a LayoutInflater, so any non-null value makes this negated check
        // false and the XMLParseInstrumentation.inflate branch runs.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.pop_add_layout, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_add_layout, parent, false);
        }
        // parent is dereferenced without a null check, so attachToParent true requires a non-null
        // parent; the inflate call above, with attachToRoot false, still uses parent for layout
        // params.
        if (attachToParent) { // 如果需要附加到父布局
            parent.addView(root); // 将根视图添加到父布局
        }
        return bind(root); // 绑定控件并返回ViewBinding实例
    }

    // 绑定控件的核心方法：根据布局视图查找并关联各个控件
    @NonNull
    public static PopAddLayoutBinding bind(@NonNull View rootView) {
        // 声明所有需要绑定的控件，全部标注为非空（确保控件存在）
        // 第一步：将根视图转换为FrameLayout（布局的最外层容器）
        FrameLayout flMonitor = (FrameLayout) rootView;
        // These are declared here and assigned inside the labeled block; Java accepts their use in
        // the constructor call only because the single path reaching it has assigned every one of
        // them.
        @NonNull ImageView ivAddDevice;
        @NonNull ImageView ivCreateProject;
        @NonNull ImageView ivIncomeSetting;
        @NonNull LinearLayout llMonitor;
        @NonNull RelativeLayout rlAddDevice;
        @NonNull RelativeLayout rlCreateProject;
        @NonNull RelativeLayout rlIncomeSetting;
        @NonNull TextView tvAddDevice;
        @NonNull TextView tvCreateProject;
        @NonNull TextView tvIncomeSetting;
        
        // Each lookup assigns id before searching, so after a break id names the missing view; the
        // root has already been cast to FrameLayout above, so a wrong root type fails first with
        // ClassCastException.
        int id; // 用于临时存储控件ID，方便报错时查看具体ID
        
        // 以下代码为每个控件执行相同的绑定逻辑：
        // 1. 获取控件的资源ID
        // 2. 通过ViewBindings.findChildViewById()在根视图中查找控件
        // 3. 若未找到控件（为null），抛出异常
        missingId: {
            // 绑定ImageView（添加设备图标）
            id = R.id.iv_add_device;
            // The generic result is inferred as ImageView from the variable type, so a view with
            // this ID but another class throws ClassCastException here, not the
            // NullPointerException below.
            ivAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivAddDevice == null) {
                break missingId; // 如果控件不存在，跳转到异常处理
            }

            // 绑定ImageView（创建项目图标）
            id = R.id.iv_create_project;
            ivCreateProject = ViewBindings.findChildViewById(rootView, id);
            if (ivCreateProject == null) {
                break missingId;
            }

            // 绑定ImageView（收益设置图标）
            id = R.id.iv_income_setting;
            ivIncomeSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivIncomeSetting == null) {
                break missingId;
            }

            // 绑定LinearLayout（监控设置容器）
            id = R.id.ll_monitor;
            // Lookup order decides only which missing ID is reported first. Example: with both
            // ll_monitor and tv_add_device absent, the three icon lookups pass and the message
            // names ll_monitor.
            llMonitor = ViewBindings.findChildViewById(rootView, id);
            if (llMonitor == null) {
                break missingId;
            }

            // 绑定RelativeLayout（添加设备容器）
            id = R.id.rl_add_device;
            rlAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (rlAddDevice == null) {
                break missingId;
            }

            // 绑定RelativeLayout（创建项目容器）
            id = R.id.rl_create_project;
            rlCreateProject = ViewBindings.findChildViewById(rootView, id);
            if (rlCreateProject == null) {
                break missingId;
            }

            // 绑定RelativeLayout（收益设置容器）
            id = R.id.rl_income_setting;
            rlIncomeSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlIncomeSetting == null) {
                break missingId;
            }

            // 绑定TextView（添加设备文本）
            id = R.id.tv_add_device;
            tvAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            // 绑定TextView（创建项目文本）
            id = R.id.tv_create_project;
            tvCreateProject = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateProject == null) {
                break missingId;
            }

            // 绑定TextView（收益设置文本）
            id = R.id.tv_income_setting;
            // Last of the ten lookups; passing here means every variable is non-null. flMonitor is
            // then passed twice to the constructor, once as the root and once as the public
            // flMonitor field.
            tvIncomeSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeSetting == null) {
                break missingId;
            }

            // 所有控件都绑定成功后，创建并返回ViewBinding实例
            return new PopAddLayoutBinding(
                flMonitor,
                flMonitor,
                ivAddDevice,
                ivCreateProject,
                ivIncomeSetting,
                llMonitor,
                rlAddDevice,
                rlCreateProject,
                rlIncomeSetting,
                tvAddDevice,
                tvCreateProject,
                tvIncomeSetting
            );
        }

        // 异常处理：当控件缺失时，抛出带控件ID的异常，方便定位问题
        // 抛出NullPointerException，提示缺失的控件ID（通过resources获取资源名称）
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
