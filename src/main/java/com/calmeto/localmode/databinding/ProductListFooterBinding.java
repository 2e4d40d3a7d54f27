/*
 * Binds the product_list_footer layout to typed fields. inflate builds the view tree through
 * XMLParseInstrumentation and adds it to the parent itself when asked. It then passes the tree to
 * bind, which casts the root and looks up the one required child before wrapping both in an
 * immutable holder.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ProductListFooterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout llDeviceType;
    public final TextView tvDeviceTypeName;

    private ProductListFooterBinding(LinearLayout rootView, LinearLayout llDeviceType, TextView tvDeviceTypeName) {
        this.rootView = rootView;
        this.llDeviceType = llDeviceType;
        this.tvDeviceTypeName = tvDeviceTypeName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ProductListFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductListFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView below does it instead, so parent must be
        // non-null whenever attachToParent is true.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.product_list_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductListFooterBinding bind(View rootView) {
        // The layout root is itself the device-type row, so rootView and llDeviceType end up as
        // the same LinearLayout object.
        LinearLayout llDeviceType = (LinearLayout) rootView;
        TextView tvDeviceTypeName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_device_type_name);
        if (tvDeviceTypeName != null) {
            return new ProductListFooterBinding(llDeviceType, llDeviceType, tvDeviceTypeName);
        }
        // Reached only when tv_device_type_name is absent under the root; the message names that
        // resource so the layout mismatch can be identified.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_device_type_name)));
    }
}
