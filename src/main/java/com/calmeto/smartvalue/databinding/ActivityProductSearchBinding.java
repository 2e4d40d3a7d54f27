/*
 * Binds the activity_product_search layout: a ConstraintLayout root with six required children,
 * namely a search EditText, two LinearLayouts, a BaseTitle, a RecyclerView and a TextView. inflate
 * builds the tree from the layout resource and passes its root to bind, and bind can also be
 * called directly on an existing root. bind fetches the children by id in declaration order. It
 * returns a binding only when all six are present. On the first absent id, it throws a
 * NullPointerException carrying that id's resource name, so none of the public fields can be null
 * on a returned binding.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.selrivia.frame10.ui.BaseTitle;

public final class ActivityProductSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llDevNoData;

    @NonNull
    public final LinearLayout llDeviceType;

    /**
     * BaseTitle is a view type from another package; like the others, it is required and never
     * null once bound.
     */
    @NonNull
    public final BaseTitle productSelectionTitle;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvDeviceTypeName;

    /**
     * Private, reached only from bind after all six lookups returned non-null views.
     */
    private ActivityProductSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etSearch, @NonNull LinearLayout llDevNoData,
            @NonNull LinearLayout llDeviceType, @NonNull BaseTitle productSelectionTitle,
            @NonNull RecyclerView rvProduct, @NonNull TextView tvDeviceTypeName) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.llDevNoData = llDevNoData;
        this.llDeviceType = llDeviceType;
        this.productSelectionTitle = productSelectionTitle;
        this.rvProduct = rvProduct;
        this.tvDeviceTypeName = tvDeviceTypeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and the addView below joins the parent only when
        // attachToParent is true, so bind always receives the layout's own root; passing true with
        // a null parent throws NullPointerException from addView.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_product_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductSearchBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each lookup that returns null breaks out of this labeled block, skipping the constructor
        // call and landing on the exception below with id naming the missing view.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll_dev_no_data;
            LinearLayout llDevNoData = ViewBindings.findChildViewById(rootView, id);
            if (llDevNoData == null) {
                break missingId;
            }

            id = R.id.ll_device_type;
            LinearLayout llDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceType == null) {
                break missingId;
            }

            id = R.id.product_selection_title;
            // The BaseTitle type comes from the assignment, so a view with this id of another
            // class throws ClassCastException, which is separate from the null case handled by the
            // check.
            BaseTitle productSelectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (productSelectionTitle == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.tv_device_type_name;
            TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTypeName == null) {
                break missingId;
            }

            // The root is cast only here, after all six children exist, so a root that is not a
            // ConstraintLayout throws ClassCastException only once every child lookup has
            // succeeded.
            return new ActivityProductSearchBinding((ConstraintLayout) rootView, etSearch,
                    llDevNoData, llDeviceType, productSelectionTitle, rvProduct, tvDeviceTypeName);
        }
        // With several ids absent, only the earliest in lookup order is reported; for example, if
        // both et_search and rv_product are missing, the message names et_search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
