/*
 * Binds the item_historical_data_layout layout: a ConstraintLayout root holding three TextViews
 * with the ids tv_data, tv_data_name and tv_unit. Both inflate overloads build the view tree and
 * end in bind, and a caller may also pass an already inflated view straight to bind. bind resolves
 * each child once and stores it in a final field, so later reads need no view lookups. A missing
 * child or a root of another class stops construction with an exception, so no partly filled
 * binding is ever returned.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemHistoricalDataLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvData;

    @NonNull
    public final TextView tvDataName;

    @NonNull
    public final TextView tvUnit;

    /**
     * Only bind calls this, and only after each view has been found non-null.
     */
    private ItemHistoricalDataLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvData,
                                            @NonNull TextView tvDataName, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.tvData = tvData;
        this.tvDataName = tvDataName;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoricalDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoricalDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        if (inflater instanceof LayoutInflater) {
            // The layout is inflated with the parent but with attachToRoot fixed to false, so the
            // root's layout params can be derived from the parent while attaching stays under this
            // method's control.
            root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_historical_data_layout, parent, false);
        } else {
            root = inflater.inflate(R.layout.item_historical_data_layout, parent, false);
        }
        // Attaching happens here rather than in the inflater; passing true with a null parent ends
        // in addView being called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoricalDataLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and leaving id
        // set to the view that was not found.
        missingId: {
            id = R.id.tv_data;
            TextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tv_data_name;
            TextView tvDataName = ViewBindings.findChildViewById(rootView, id);
            if (tvDataName == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            return new ItemHistoricalDataLayoutBinding((ConstraintLayout) rootView, tvData, tvDataName, tvUnit);
        }
        // id holds the first lookup that failed; with tv_data and tv_data_name present but tv_unit
        // absent, the message names tv_unit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
