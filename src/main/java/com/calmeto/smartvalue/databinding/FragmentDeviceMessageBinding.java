/*
 * Wraps the fragment_device_message layout, rooted at a LinearLayout, and exposes eight TextViews
 * as final fields. inflate creates the view tree without attaching it, adds it to parent when
 * requested, and then passes it to bind. bind looks up all eight ids in sequence and throws on the
 * first missing one, so every field of a returned binding is non-null.
 */
package com.calmeto.smartvalue.databinding;

import android.annotation.SuppressLint;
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

/**
 * Instances are made only by bind through the private constructor, and none of their fields change
 * afterwards.
 */
public final class FragmentDeviceMessageBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout, matching the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView projectAddress;

    @NonNull
    public final TextView projectBrand;

    @NonNull
    public final TextView projectGroup;

    @NonNull
    public final TextView projectName;

    @NonNull
    public final TextView projectNum;

    @NonNull
    public final TextView projectProject;

    @NonNull
    public final TextView sheBeiSn;

    @NonNull
    public final TextView xinHao;

    /**
     * Assigns the eight TextViews bind found. It relies on bind for the non-null guarantee.
     */
    private FragmentDeviceMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView projectAddress,
            @NonNull TextView projectBrand, @NonNull TextView projectGroup, @NonNull TextView projectName,
            @NonNull TextView projectNum, @NonNull TextView projectProject, @NonNull TextView sheBeiSn,
            @NonNull TextView xinHao) {
        this.rootView = rootView;
        this.projectAddress = projectAddress;
        this.projectBrand = projectBrand;
        this.projectGroup = projectGroup;
        this.projectName = projectName;
        this.projectNum = projectNum;
        this.projectProject = projectProject;
        this.sheBeiSn = sheBeiSn;
        this.xinHao = xinHao;
    }

    /**
     * Every view held by this binding lies under this root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false.
     */
    @NonNull
    public static FragmentDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("NewApi")
    @NonNull
    public static FragmentDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 1. 加载布局为 View 对象
        View root;
        // attachToRoot false in both branches makes the inflated root the return value, so bind
        // receives the layout's own root.
        if (!(inflater instanceof LayoutInflater)) {
            // 非 LayoutInflater 实例时，直接调用 inflate 方法
            root = inflater.inflate(R.layout.fragment_device_message, parent, false);
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) inflater;

            // OpenRUM 插桩 XMLParseInstrumentation，动态加载布局 XML → View
            root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_device_message, parent, false);
        }
        
        // 2. 可选：将 View 附加到父容器（遵循 ViewBinding 约定）
        if (attachToParent) {
            // Precondition: parent is non-null whenever attachToParent is true. addView appends
            // the root to parent's children.
            parent.addView(root);
        }

        // 3. 绑定 View 到 ViewBinding 对象
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first of the eight ids not found. Otherwise it wraps
     * rootView and the eight TextViews.
     */
    @NonNull
    public static FragmentDeviceMessageBinding bind(@NonNull View rootView) {
        int id;
        // The label gives one shared exit for all eight checks. id carries the failing id out of
        // the block.
        missingId: {
            // Each lookup starts by updating id, so the error refers to the view just searched.
            // For example, if only xin_hao is missing, the first seven checks pass and id ends as
            // R.id.xin_hao.
            id = R.id.project_address;
            TextView projectAddress = ViewBindings.findChildViewById(rootView, id);
            if (projectAddress == null) {
                break missingId;
            }

            id = R.id.project_brand;
            TextView projectBrand = ViewBindings.findChildViewById(rootView, id);
            if (projectBrand == null) {
                break missingId;
            }

            id = R.id.project_group;
            TextView projectGroup = ViewBindings.findChildViewById(rootView, id);
            if (projectGroup == null) {
                break missingId;
            }

            id = R.id.project_name;
            TextView projectName = ViewBindings.findChildViewById(rootView, id);
            if (projectName == null) {
                break missingId;
            }

            id = R.id.project_num;
            TextView projectNum = ViewBindings.findChildViewById(rootView, id);
            if (projectNum == null) {
                break missingId;
            }

            id = R.id.project_project;
            TextView projectProject = ViewBindings.findChildViewById(rootView, id);
            if (projectProject == null) {
                break missingId;
            }

            id = R.id.she_bei_sn;
            TextView sheBeiSn = ViewBindings.findChildViewById(rootView, id);
            if (sheBeiSn == null) {
                break missingId;
            }

            // Last check: reaching the constructor below means all eight lookups returned a view.
            id = R.id.xin_hao;
            TextView xinHao = ViewBindings.findChildViewById(rootView, id);
            if (xinHao == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other type throws
            // ClassCastException.
            return new FragmentDeviceMessageBinding((LinearLayout) rootView, projectAddress, projectBrand,
                    projectGroup, projectName, projectNum, projectProject, sheBeiSn, xinHao);
        }
        // Turns the failing id into its full resource name, such as one ending in ":id/xin_hao".
        String missingId = rootView.getResources().getResourceName(id);
        // concat joins the fixed prefix and the resource name into the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
