/*
 * Wraps the fragment_device_list layout, rooted at a ConstraintLayout. It holds typed references
 * to a search AppCompatEditText, an ImageView, a LinearLayout, a TextView and two views kept as
 * plain View. inflate creates the tree unattached, adds it to parent only when asked, and then
 * delegates to bind. bind checks the six ids in order and throws on the first one missing, so
 * every field of a built binding refers to a view that was found.
 */
package com.calmeto.smartvalue.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Fields are final and assigned only by the private constructor, which bind calls after every
 * lookup has succeeded.
 */
public final class FragmentDeviceListBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a ConstraintLayout, the type bind casts it to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etSearchName;

    @NonNull
    public final ImageView ivAllDeviceCollector;

    @NonNull
    public final LinearLayout llAllDeviceCollector;

    /**
     * Typed as View, so a view of any class with id pop_device satisfies the lookup.
     */
    @NonNull
    public final View popDevice;

    /**
     * Also plain View: bind checks only that pop_device_type exists, not its class.
     */
    @NonNull
    public final View popDeviceType;

    @NonNull
    public final TextView tvAllDeviceCollector;

    /**
     * Does no validation. Callers get instances only through bind.
     */
    private FragmentDeviceListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etSearchName, @NonNull ImageView ivAllDeviceCollector,
            @NonNull LinearLayout llAllDeviceCollector, @NonNull View popDevice,
            @NonNull View popDeviceType, @NonNull TextView tvAllDeviceCollector) {
        this.rootView = rootView;
        this.etSearchName = etSearchName;
        this.ivAllDeviceCollector = ivAllDeviceCollector;
        this.llAllDeviceCollector = llAllDeviceCollector;
        this.popDevice = popDevice;
        this.popDeviceType = popDeviceType;
        this.tvAllDeviceCollector = tvAllDeviceCollector;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with a null parent and no attaching. The caller adds getRoot() to a hierarchy.
     */
    @NonNull
    public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressLint("NewApi")
    @NonNull
    public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 1. 加载布局为 View 对象
        View root;
        // Both paths pass attachToRoot false, so the value returned is the layout's root view that
        // bind expects.
        if (!(inflater instanceof LayoutInflater)) {
            // 非 LayoutInflater 实例时，直接调用 inflate 方法
            root = inflater.inflate(R.layout.fragment_device_list, parent, false);
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) inflater;

            // OpenRUM 插桩 XMLParseInstrumentation，动态加载布局 XML → View
            root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_device_list, parent, false);
        }
        
        // 2. 可选：将 View 附加到父容器（遵循 ViewBinding 约定）
        if (attachToParent) {
            // A true attachToParent needs a non-null parent. The view is appended after parent's
            // current children.
            parent.addView(root);
        }

        // 3. 绑定 View 到 ViewBinding 对象
        return bind(root);
    }

    /**
     * On any missing id, throws NullPointerException carrying that id's resource name. Otherwise
     * it returns a binding over rootView.
     */
    @NonNull
    public static FragmentDeviceListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks to the code after this block. id then still holds the id whose
        // lookup returned null.
        missingId: {
            // Setting id first keeps the error accurate. If et_search_name itself is absent, the
            // very first break leaves id equal to R.id.et_search_name.
            id = R.id.et_search_name;
            AppCompatEditText etSearchName = ViewBindings.findChildViewById(rootView, id);
            if (etSearchName == null) {
                break missingId;
            }

            id = R.id.iv_all_device_collector;
            ImageView ivAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
            if (ivAllDeviceCollector == null) {
                break missingId;
            }

            id = R.id.ll_all_device_collector;
            LinearLayout llAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
            if (llAllDeviceCollector == null) {
                break missingId;
            }

            // Requesting View means findChildViewById's generic result needs no narrower cast, so
            // only presence matters here.
            id = R.id.pop_device;
            View popDevice = ViewBindings.findChildViewById(rootView, id);
            if (popDevice == null) {
                break missingId;
            }

            id = R.id.pop_device_type;
            View popDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (popDeviceType == null) {
                break missingId;
            }

            id = R.id.tv_all_device_collector;
            TextView tvAllDeviceCollector = ViewBindings.findChildViewById(rootView, id);
            if (tvAllDeviceCollector == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentDeviceListBinding((ConstraintLayout) rootView, etSearchName, ivAllDeviceCollector,
                    llAllDeviceCollector, popDevice, popDeviceType, tvAllDeviceCollector);
        }
        // Builds a readable name such as package:id/et_search_name from the failing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
