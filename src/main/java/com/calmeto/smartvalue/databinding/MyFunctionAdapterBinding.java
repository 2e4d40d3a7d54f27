/*
 * Binds the function-item layout, giving typed access to an add icon, a function icon and a
 * function-name text under a ConstraintLayout root. inflate loads the layout and hands its root to
 * bind. bind looks up the three IDs in order. It either returns a complete binding or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * my_function_adapter.xml的ViewBinding实现类
 * 用于绑定布局中的控件
 */
public final class MyFunctionAdapterBinding implements ViewBinding {
    // 根布局（ConstraintLayout），标注为非空（NonNull表示不能为null）
    @NonNull
    private final ConstraintLayout rootView; 

    // 布局中的第一个ImageView控件（add_fun），用于添加功能
    @NonNull
    public final ImageView addFun; 

    // 布局中的第二个ImageView控件（function_icon），用于显示功能图标
    @NonNull
    public final ImageView functionIcon; 

    // 布局中的TextView控件（function_name），用于显示功能名称
    @NonNull
    public final TextView functionName; 

    // 构造函数：初始化所有控件
    private MyFunctionAdapterBinding(
        @NonNull ConstraintLayout rootView, // 根布局
        @NonNull ImageView addFun, // add_fun控件
        @NonNull ImageView functionIcon, // function_icon控件
        @NonNull TextView functionName // function_name控件
    ) {
        // The fields are final and assigned only here, so a binding always points at the views
        // found when it was built.
        this.rootView = rootView; // 保存根布局引用
        this.addFun = addFun; // 保存add_fun控件引用
        this.functionIcon = functionIcon; // 保存function_icon控件引用
        this.functionName = functionName; // 保存function_name控件引用
    }

    // 必须实现的方法：返回根布局视图
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView; // 返回根布局
    }

    // 加载布局的便捷方法（无父布局，不附加到父容器）
    @NonNull
    public static MyFunctionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the returned root without container
        // layout params.
        return inflate(inflater, null, false); // 调用带父布局的方法
    }

    // 加载布局的核心方法：解析XML并创建ViewBinding实例
    @NonNull
    public static MyFunctionAdapterBinding inflate(
        @NonNull LayoutInflater inflater, // 布局解析器
        @Nullable ViewGroup parent, // 父布局（可为null）
        boolean attachToParent // 是否将布局附加到父布局
    ) {
        // 从XML资源加载布局（经性能监控SDK的插桩方法加载），R.layout.my_function_adapter是布局文件的资源ID
        View root;
        // For any non-null inflater the negated instanceof test is false, so the
        // XMLParseInstrumentation.inflate branch is the one taken.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.my_function_adapter, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.my_function_adapter, parent, false);
        }
        // addView is called on parent without a null check, so attachToParent true needs a real
        // parent; parent is still passed to inflation with attachToRoot false so its layout params
        // apply even when not attaching.
        if (attachToParent) { // 如果需要附加到父布局
            parent.addView(root); // 添加到父布局
        }
        return bind(root); // 绑定控件并返回ViewBinding实例
    }

    // 绑定控件：根据布局视图找到并关联各个控件
    @NonNull
    public static MyFunctionAdapterBinding bind(@NonNull View rootView) {
        // 所有控件都不可为null，确保控件存在
        int id; // 用于存储控件ID

        // Each lookup writes its ID into id before searching, so a break leaves id at the missing
        // view; e.g. if only function_name is absent, the first two lookups pass and the exception
        // reports function_name.
        missingId: {
            // 绑定add_fun控件（ImageView）
            id = R.id.add_fun; // 获取add_fun控件的ID
            // The generic return is inferred as ImageView here, so a view with this ID of another
            // class throws ClassCastException at this assignment.
            ImageView addFun = ViewBindings.findChildViewById(rootView, id); // 根据ID找到控件
            if (addFun == null) { // 如果控件为null，抛出异常
                break missingId; // 跳转到缺失ID处理
            }

            // 绑定function_icon控件（ImageView）
            id = R.id.function_icon; // 获取function_icon控件的ID
            ImageView functionIcon = ViewBindings.findChildViewById(rootView, id);
            if (functionIcon == null) {
                break missingId;
            }

            // 绑定function_name控件（TextView）
            id = R.id.function_name; // 获取function_name控件的ID
            // After this last check the root is cast to ConstraintLayout; a different root element
            // type fails at that cast even though all children were found.
            TextView functionName = ViewBindings.findChildViewById(rootView, id);
            if (functionName == null) {
                break missingId;
            }

            // 所有控件都找到后，创建ViewBinding实例并返回
            return new MyFunctionAdapterBinding(
                (ConstraintLayout) rootView, // 强制转换为ConstraintLayout
                addFun, // add_fun控件
                functionIcon, // function_icon控件
                functionName // function_name控件
            );
        }

        // 缺失控件ID的处理：抛出空指针异常，提示缺失的控件ID
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
