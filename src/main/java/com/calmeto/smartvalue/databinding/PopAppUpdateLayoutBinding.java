/*
 * Binds the app-update popup: a ConstraintLayout root containing a LinearLayout and five TextViews
 * for title, version, content, cancel and confirm. inflate loads the layout, optionally attaches
 * it, and hands the root to bind. bind looks up six IDs in a fixed order and builds the binding
 * only if all are found. Otherwise it throws NullPointerException naming the first missing ID.
 * Fields are final, so a binding keeps the views it was built with.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * pop_app_update_layout.xml的ViewBinding实现类
 * 用于绑定APP升级弹窗布局中的所有控件，简化布局文件中控件的获取流程
 */
public final class PopAppUpdateLayoutBinding implements ViewBinding {
    // 根布局（ConstraintLayout），标注@NonNull表示不可为null，对应布局的根标签
    @NonNull
    private final ConstraintLayout rootView;

    // 绑定布局中的6个控件（均标注@NonNull，确保控件存在），与xml中的id一一对应
    @NonNull
    public final LinearLayout llAllPopup; // 对应xml的ll_all_popup（弹窗整体容器）
    @NonNull
    public final TextView tvCancel; // 对应xml的tv_cancel（取消按钮）
    @NonNull
    public final TextView tvConfirm; // 对应xml的tv_confirm（确认按钮）
    @NonNull
    public final TextView tvContent; // 对应xml的tv_content（升级内容文本）
    @NonNull
    public final TextView tvTitle; // 对应xml的tv_title（弹窗标题）
    @NonNull
    public final TextView tvVersion; // 对应xml的tv_version（升级版本号文本）

    // 私有构造方法：外部无法直接创建实例，仅通过bind()方法初始化
    private PopAppUpdateLayoutBinding(
        @NonNull ConstraintLayout rootView, // 根布局
        @NonNull LinearLayout llAllPopup,
        @NonNull TextView tvCancel,
        @NonNull TextView tvConfirm,
        @NonNull TextView tvContent,
        @NonNull TextView tvTitle,
        @NonNull TextView tvVersion
    ) {
        // The six child arguments after rootView are positional and five share the TextView type,
        // so the call in bind must keep the same order as these parameters.
        this.rootView = rootView;
        this.llAllPopup = llAllPopup;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }

    // 实现ViewBinding接口的getRoot()方法，返回布局的根视图
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The same view that bind cast to ConstraintLayout.
        return this.rootView; // 返回初始化时传入的ConstraintLayout根布局
    }

    // 简化inflate()：仅传入LayoutInflater，不指定父容器，不自动添加到父布局
    @NonNull
    public static PopAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    // 完整inflate()：关联布局文件，可选指定父容器和是否自动添加
    @NonNull
    public static PopAppUpdateLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, // 可选父容器
        boolean attachToParent // 是否自动将根视图添加到parent
    ) {
        // 1. 加载pop_app_update_layout.xml（资源ID：R.layout.pop_app_update_layout，经性能监控SDK的插桩方法加载）
        View root;
        // inflater is declared LayoutInflater, so any non-null value makes this negated test false
        // and XMLParseInstrumentation.inflate runs.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.pop_app_update_layout, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_app_update_layout, parent, false);
        }
        // 2. 若需要自动添加到父容器，执行addView()
        if (attachToParent) {
            // addView is called without a null check, so attachToParent true needs a non-null
            // parent; the view is added before bind, and stays in parent if bind then throws.
            parent.addView(root);
        }
        // 3. 调用bind()绑定控件，返回ViewBinding实例
        return bind(root);
    }

    // 核心bind()：绑定已inflate的根视图中的所有控件
    @NonNull
    public static PopAppUpdateLayoutBinding bind(@NonNull View rootView) {
        // 1. 定义需要绑定的控件变量（均标注@NonNull，若为null则抛异常）
        @NonNull LinearLayout llAllPopup;
        // Assigned only inside the labeled block; the constructor call compiles because Java can
        // prove each variable is set on the only path that reaches it.
        @NonNull TextView tvCancel;
        @NonNull TextView tvConfirm;
        @NonNull TextView tvContent;
        @NonNull TextView tvTitle;
        @NonNull TextView tvVersion;
        // Written before every lookup, so its value at a break is the ID of the view that was not
        // found, used in the exception message.
        int id; // 临时变量：存储控件在布局中的资源ID

        // Order is ll_all_popup, tv_cancel, tv_confirm, tv_content, tv_title, tv_version; e.g. if
        // tv_content is missing, three lookups pass, the fourth breaks, and the message carries
        // tv_content's resource name.
        missingId: {
            // 2. 绑定ll_all_popup控件：通过ViewBindings.findChildViewById()根据ID查找控件
            id = R.id.ll_all_popup; // xml中ll_all_popup的资源ID
            // The result type is inferred as LinearLayout, so a view with this ID of another class
            // fails with ClassCastException rather than at the null check.
            llAllPopup = ViewBindings.findChildViewById(rootView, id);
            if (llAllPopup == null) { // 若未找到控件，抛出异常
                break missingId;
            }

            // 3. 绑定tv_cancel控件（取消按钮）
            id = R.id.tv_cancel;
            tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // 4. 绑定tv_confirm控件（确认按钮）
            id = R.id.tv_confirm;
            tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // 5. 绑定tv_content控件（升级内容）
            id = R.id.tv_content;
            tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // 6. 绑定tv_title控件（弹窗标题）
            id = R.id.tv_title;
            tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // 7. 绑定tv_version控件（版本号）
            id = R.id.tv_version;
            // Last lookup; after it the root is cast to ConstraintLayout, which throws
            // ClassCastException if the layout's root element is another type.
            tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // 8. 所有控件绑定成功，返回ViewBinding实例（通过私有构造方法创建）
            return new PopAppUpdateLayoutBinding(
                (ConstraintLayout) rootView, // 根视图强转为ConstraintLayout（与构造方法参数匹配）
                llAllPopup,
                tvCancel,
                tvConfirm,
                tvContent,
                tvTitle,
                tvVersion
            );
        }

        // 9. 异常处理：若某控件未找到，抛出NullPointerException（提示缺失的控件ID）
        throw new NullPointerException(
            "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
