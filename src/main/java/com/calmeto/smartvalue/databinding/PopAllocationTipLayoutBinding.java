/*
 * Binds the allocation-tip popup: a LinearLayout root holding a title, an order-allocation text
 * and three further TextViews for all assigned, not assigned and cancel. inflate produces the tree
 * and passes it to bind. bind looks up five TextView IDs in order and throws NullPointerException
 * with the resource name of the first one missing. All fields are final and set once in the
 * private constructor.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

// 实现ViewBinding接口，用于绑定pop_allocation_tip_layout.xml简化控件访问
public final class PopAllocationTipLayoutBinding implements ViewBinding {
    // 持有根布局（LinearLayout）的引用，xml中根布局对应的控件
    @NonNull
    private final LinearLayout rootView;

    // 以下为xml中所有绑定的TextView控件，用@NonNull保证非空（必须存在）
    @NonNull
    public final TextView tvAllAssigned; // 对应xml的tv_all_assigned（全部分配）
    @NonNull
    public final TextView tvCancel; // 对应xml的tv_cancel（取消按钮）
    @NonNull
    public final TextView tvNotAssigned; // 对应xml的tv_not_assigned（未分配）
    @NonNull
    public final TextView tvPopTitle; // 对应xml的tv_pop_title（弹窗标题）
    @NonNull
    public final TextView txtOrderAllocation; // 对应xml的txt_order_allocation（分配提示文本）

    // 私有构造函数：在bind()中调用，传入所有控件
    private PopAllocationTipLayoutBinding(
        @NonNull LinearLayout rootView, // 布局的根容器
        @NonNull TextView tvAllAssigned,
        @NonNull TextView tvCancel,
        @NonNull TextView tvNotAssigned,
        @NonNull TextView tvPopTitle,
        @NonNull TextView txtOrderAllocation
    ) {
        // Argument order mirrors the field order; all five children are TextView, so the compiler
        // cannot catch two swapped arguments.
        this.rootView = rootView;
        this.tvAllAssigned = tvAllAssigned;
        this.tvCancel = tvCancel;
        this.tvNotAssigned = tvNotAssigned;
        this.tvPopTitle = tvPopTitle;
        this.txtOrderAllocation = txtOrderAllocation;
    }

    // 实现ViewBinding的getRoot()，返回布局根视图
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, cast once when the binding was built.
        return this.rootView;
    }

    // 简化方法：加载布局（不指定父容器，不立即添加到父布局）
    @NonNull
    public static PopAllocationTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root receives no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    // 完整方法：加载布局（可指定父容器，控制是否添加到父布局）
    @NonNull
    public static PopAllocationTipLayoutBinding inflate(
        @NonNull LayoutInflater inflater, // 布局填充器
        @Nullable ViewGroup parent, // 可选的父容器（如null表示不指定）
        boolean attachToParent // 是否将布局添加到parent
    ) {
        // 加载R.layout.pop_allocation_tip_layout对应的xml布局（经性能监控SDK的插桩方法加载），生成根视图
        View root;
        // The negated instanceof test is false for any non-null inflater, because its declared
        // type is already LayoutInflater, so inflation goes through
        // XMLParseInstrumentation.inflate.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.pop_allocation_tip_layout, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_allocation_tip_layout, parent, false);
        }
        // 若需要添加到父容器，手动执行添加操作
        if (attachToParent) {
            // Runs only when attachToParent is true and dereferences parent without a check, so a
            // null parent here throws NullPointerException before bind runs.
            parent.addView(root);
        }
        // 调用bind()方法，绑定根视图中的所有控件，返回Binding实例
        return bind(root);
    }

    // 核心方法：绑定根视图（root）中的所有控件，初始化各成员变量
    @NonNull
    public static PopAllocationTipLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID currently being searched; after a break it identifies the missing view for
        // the exception message.
        int id;

        // Search order is tv_all_assigned, tv_cancel, tv_not_assigned, tv_pop_title,
        // txt_order_allocation; the first null result breaks out, so with tv_cancel and
        // tv_pop_title both missing the message names tv_cancel.
        missingId: {
            // 1. 绑定tv_all_assigned：xml中对应控件ID为R.id.tv_all_assigned
            id = R.id.tv_all_assigned;
            // The result type is inferred as TextView, so a non-TextView with this ID throws
            // ClassCastException at this assignment instead of reaching the null check.
            TextView tvAllAssigned = ViewBindings.findChildViewById(rootView, id);
            if (tvAllAssigned == null) {
                // 若控件未找到，抛异常提示
                break missingId;
            }

            // 2. 绑定tv_cancel：xml中对应控件ID为R.id.tv_cancel
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // 3. 绑定tv_not_assigned：xml中对应控件ID为R.id.tv_not_assigned
            id = R.id.tv_not_assigned;
            TextView tvNotAssigned = ViewBindings.findChildViewById(rootView, id);
            if (tvNotAssigned == null) {
                break missingId;
            }

            // 4. 绑定tv_pop_title：xml中对应控件ID为R.id.tv_pop_title
            id = R.id.tv_pop_title;
            TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPopTitle == null) {
                break missingId;
            }

            // 5. 绑定txt_order_allocation：xml中对应控件ID为R.id.txt_order_allocation
            id = R.id.txt_order_allocation;
            // On success the root is cast to LinearLayout; a different root element type fails
            // there with ClassCastException after all five lookups pass.
            TextView txtOrderAllocation = ViewBindings.findChildViewById(rootView, id);
            if (txtOrderAllocation == null) {
                break missingId;
            }

            // 所有控件绑定成功，返回PopAllocationTipLayoutBinding实例（调用私有构造函数）
            return new PopAllocationTipLayoutBinding(
                (LinearLayout) rootView, // 强转根视图为LinearLayout
                tvAllAssigned,
                tvCancel,
                tvNotAssigned,
                tvPopTitle,
                txtOrderAllocation
            );
        }

        // 缺失ID的错误处理：rootView中未找到对应ID的控件，抛NullPointerException
        // 生成错误信息：通过ID获取资源名称，方便调试
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
