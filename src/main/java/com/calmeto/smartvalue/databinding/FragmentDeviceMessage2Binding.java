/*
 * Binds the fragment_device_message2 layout, rooted at a ConstraintLayout, to nine child views:
 * six TextViews, an ImageView, a SmartRefreshLayout and a RelativeLayout. Creation goes through
 * inflate, which builds the tree unattached, optionally attaches it to parent, and then calls
 * bind. bind can also wrap a tree inflated elsewhere. bind walks the nine ids in a fixed order and
 * throws on the first absent one, so a binding is only ever built with all nine views present.
 */
package com.calmeto.smartvalue.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Immutable once built: the private constructor is the only writer of the final fields, and bind
 * is its only caller.
 */
public final class FragmentDeviceMessage2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView edMiao;

    @NonNull
    public final TextView projectAddress;

    @NonNull
    public final TextView projectGuiMo;

    @NonNull
    public final ImageView projectIcon;

    @NonNull
    public final TextView projectMiao;

    @NonNull
    public final TextView projectName;

    /**
     * Typed as SmartRefreshLayout, so a view with id smart of another class fails with
     * ClassCastException in bind rather than a null result.
     */
    @NonNull
    public final SmartRefreshLayout smart;

    /**
     * The view with id third_liner must be a RelativeLayout for bind to succeed.
     */
    @NonNull
    public final RelativeLayout thirdLiner;

    /**
     * Takes the views exactly as bind resolved them and adds no checks.
     */
    private FragmentDeviceMessage2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
            @NonNull TextView edMiao, @NonNull TextView projectAddress, @NonNull TextView projectGuiMo,
            @NonNull ImageView projectIcon, @NonNull TextView projectMiao, @NonNull TextView projectName,
            @NonNull SmartRefreshLayout smart, @NonNull RelativeLayout thirdLiner) {
        this.rootView = rootView;
        this.address = address;
        this.edMiao = edMiao;
        this.projectAddress = projectAddress;
        this.projectGuiMo = projectGuiMo;
        this.projectIcon = projectIcon;
        this.projectMiao = projectMiao;
        this.projectName = projectName;
        this.smart = smart;
        this.thirdLiner = thirdLiner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). Nothing is attached, and the caller owns
     * placing getRoot().
     */
    @NonNull
    public static FragmentDeviceMessage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("NewApi")
    @NonNull
    public static FragmentDeviceMessage2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 1. 加载布局为 View 对象
        View root;
        // Both branches inflate with attachToRoot false, so the root of fragment_device_message2
        // is returned instead of parent.
        if (!(inflater instanceof LayoutInflater)) {
            // 非 LayoutInflater 实例时，直接调用 inflate 方法
            root = inflater.inflate(R.layout.fragment_device_message2, parent, false);
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) inflater;

            // OpenRUM 插桩 XMLParseInstrumentation，动态加载布局 XML → View
            root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_device_message2, parent, false);
        }
        
        // 2. 可选：将 View 附加到父容器（遵循 ViewBinding 约定）
        if (attachToParent) {
            // When attachToParent is true, parent has to be non-null. The root is added as its
            // last child.
            parent.addView(root);
        }

        // 3. 绑定 View 到 ViewBinding 对象
        return bind(root);
    }

    /**
     * Checks address, ed_miao, project_address, project_gui_mo, project_icon, project_miao,
     * project_name, smart and third_liner in that order. The first null found decides the error.
     */
    @NonNull
    public static FragmentDeviceMessage2Binding bind(@NonNull View rootView) {
        int id;
        // A break from any of the nine checks exits this block with id set to the failing view's
        // id and skips the constructor call.
        missingId: {
            // Assigning id just before each lookup keeps it matched to the view being checked. For
            // example, if everything up to project_name is found but smart is not, id is
            // R.id.smart when the break happens.
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.ed_miao;
            TextView edMiao = ViewBindings.findChildViewById(rootView, id);
            if (edMiao == null) {
                break missingId;
            }

            id = R.id.project_address;
            TextView projectAddress = ViewBindings.findChildViewById(rootView, id);
            if (projectAddress == null) {
                break missingId;
            }

            id = R.id.project_gui_mo;
            TextView projectGuiMo = ViewBindings.findChildViewById(rootView, id);
            if (projectGuiMo == null) {
                break missingId;
            }

            id = R.id.project_icon;
            ImageView projectIcon = ViewBindings.findChildViewById(rootView, id);
            if (projectIcon == null) {
                break missingId;
            }

            id = R.id.project_miao;
            TextView projectMiao = ViewBindings.findChildViewById(rootView, id);
            if (projectMiao == null) {
                break missingId;
            }

            id = R.id.project_name;
            TextView projectName = ViewBindings.findChildViewById(rootView, id);
            if (projectName == null) {
                break missingId;
            }

            // The lookup's generic type is inferred as SmartRefreshLayout here, so a view of a
            // different class throws ClassCastException on assignment instead of reaching the null
            // check.
            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.third_liner;
            RelativeLayout thirdLiner = ViewBindings.findChildViewById(rootView, id);
            if (thirdLiner == null) {
                break missingId;
            }

            // Fails with ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentDeviceMessage2Binding((ConstraintLayout) rootView, address, edMiao, projectAddress,
                    projectGuiMo, projectIcon, projectMiao, projectName, smart, thirdLiner);
        }
        // Converts the failing id to its package:type/entry resource name, for example ending in
        // ":id/smart".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not as a null return, so callers
        // never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
