/*
 * Inflates or wraps the confirm-popup layout and holds typed references to its input field, title
 * and content texts, cancel and confirm buttons and two dividers. Both inflate overloads lead into
 * bind, which looks up every child ID in a fixed order. It constructs the binding only once all
 * seven views are found. The first missing ID stops the search and becomes the message of a
 * NullPointerException. The root is held as the ShapeLinearLayout that bind casts it to, so the
 * layout's root element must be of that type.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * MyConfimPopup的ViewBinding实现类（对应my_confim_popup.xml）
 */
public final class MyConfimPopupBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view passed to bind, so the public fields all point into
     * this tree.
     */
    @NonNull
    private final ShapeLinearLayout rootView; // 根布局（线性布局）
    @NonNull
    public final EditText etInput; // 输入框
    @NonNull
    public final TextView tvCancel; // 取消按钮
    @NonNull
    public final TextView tvConfirm; // 确定按钮
    @NonNull
    public final TextView tvContent; // 内容文本
    @NonNull
    public final TextView tvTitle; // 标题文本
    @NonNull
    public final View xpopupDivider1; // 分隔线1
    @NonNull
    public final View xpopupDivider2; // 分隔线2

    /**
     * 构造函数：初始化所有控件引用
     */
    private MyConfimPopupBinding(
            @NonNull ShapeLinearLayout rootView,
            @NonNull EditText etInput,
            @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm,
            @NonNull TextView tvContent,
            @NonNull TextView tvTitle,
            @NonNull View xpopupDivider1,
            @NonNull View xpopupDivider2
    ) {
        // Only bind calls this private constructor, and only after every lookup returned non-null,
        // so each field is set once to a real view.
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.xpopupDivider1 = xpopupDivider1;
        this.xpopupDivider2 = xpopupDivider2;
    }

    /**
     * 重写根布局获取方法（ViewBinding必须）
     */
    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    /**
     * 加载布局并生成ViewBinding实例（无父布局，不添加到父容器）
     */
    @NonNull
    public static MyConfimPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container, and the
        // caller must add or show it itself.
        return inflate(inflater, null, false);
    }

    /**
     * 加载布局并生成ViewBinding实例（可选父布局，控制是否添加到父容器）
     */
    @NonNull
    public static MyConfimPopupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // 加载my_confim_popup.xml布局（经性能监控SDK的插桩方法加载）
        View root;
        // inflater is declared as LayoutInflater, so for any non-null inflater this negated test
        // is false and inflation runs through XMLParseInstrumentation.inflate.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.my_confim_popup, parent, false);
        } else {
            // attachToRoot is passed as false on both branches; a given parent is used only to
            // generate the root's layout params, and attaching is done separately below.
            root = XMLParseInstrumentation.inflate(inflater, R.layout.my_confim_popup, parent, false);
        }
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly; the root is attached before bind runs, so it stays in the parent even if bind
        // then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定已加载的布局视图，关联控件ID（ViewBinding核心绑定逻辑）
     */
    @NonNull
    public static MyConfimPopupBinding bind(@NonNull View rootView) {
        // Each step assigns this before searching, so after a break it holds exactly the ID of the
        // view that was not found.
        int id; // 用于标识缺失的控件ID

        // A break leaves this labeled block, skips the return and reaches the throw below.
        // Example: if tv_confirm is absent, et_input and tv_cancel succeed, id is R.id.tv_confirm
        // at the break, and the message carries that resource name.
        missingId: {
            // 1. 关联et_input输入框（对应布局中的et_input）
            id = R.id.et_input;
            // The generic result is inferred as EditText from the variable, so a view with this ID
            // of another class fails with ClassCastException instead of reaching the null check.
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            // 2. 关联tv_cancel取消按钮（对应布局中的tv_cancel）
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // 3. 关联tv_confirm确定按钮（对应布局中的tv_confirm）
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // 4. 关联tv_content内容文本（对应布局中的tv_content）
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // 5. 关联tv_title标题文本（对应布局中的tv_title）
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // 6. 关联xpopup_divider1分隔线1（对应布局中的xpopup_divider1）
            id = R.id.xpopup_divider1;
            View xpopupDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (xpopupDivider1 == null) {
                break missingId;
            }

            // 7. 关联xpopup_divider2分隔线2（对应布局中的xpopup_divider2）
            id = R.id.xpopup_divider2;
            // Last lookup; once it passes, the root is cast to ShapeLinearLayout, which throws
            // ClassCastException if the layout's root element is a different class.
            View xpopupDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (xpopupDivider2 == null) {
                break missingId;
            }

            // 所有控件绑定成功，返回ViewBinding实例
            return new MyConfimPopupBinding(
                    (ShapeLinearLayout) rootView, // 根布局强转（线性布局）
                    etInput,
                    tvCancel,
                    tvConfirm,
                    tvContent,
                    tvTitle,
                    xpopupDivider1,
                    xpopupDivider2
            );
        }

        // 缺失控件处理分支
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
