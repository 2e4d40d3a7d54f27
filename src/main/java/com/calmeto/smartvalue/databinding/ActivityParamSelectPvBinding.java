/*
 * Binds the activity_param_select_pv layout: its root ConstraintLayout plus five required
 * children, each held in a final field. inflate creates the tree from the layout resource and
 * passes the root on to bind. bind can also be called on its own with an existing root. Lookups
 * run in a fixed order, and the first missing view aborts with a NullPointerException that carries
 * its resource name, so the constructor only ever receives non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityParamSelectPvBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAll;

    @NonNull
    public final LinearLayout llBottomLayout;

    @NonNull
    public final LinearLayout llTitleBar;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView tvCkmr;

    @NonNull
    public final TextView tvYes;

    private ActivityParamSelectPvBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAll, @NonNull LinearLayout llBottomLayout,
            @NonNull LinearLayout llTitleBar, @NonNull RecyclerView mRecyclerView,
            @NonNull TextView tvCkmr, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.clAll = clAll;
        this.llBottomLayout = llBottomLayout;
        this.llTitleBar = llTitleBar;
        this.mRecyclerView = mRecyclerView;
        this.tvCkmr = tvCkmr;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityParamSelectPvBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching yields a free-standing root that the caller adds to a
        // window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityParamSelectPvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate call is always told not to attach, and the parent is joined only by the
        // explicit addView below; that keeps root equal to the layout's own root, which bind
        // casts. A true attachToParent with a null parent fails in addView with
        // NullPointerException.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_param_select_pv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityParamSelectPvBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A break from anywhere in this block lands on the error path after it, with id naming the
        // lookup that returned null.
        missingId: {
            // clAll is the root itself rather than a child, so it shares the object returned by
            // getRoot(); the cast throws ClassCastException if the inflated root is not a
            // ConstraintLayout.
            ConstraintLayout clAll = (ConstraintLayout) rootView;

            id = R.id.ll_bottom_layout;
            LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_title_bar;
            LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }

            // Children are checked in this fixed order, so if several are missing, only the
            // earliest one in this sequence appears in the exception.
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_ckmr;
            TextView tvCkmr = ViewBindings.findChildViewById(rootView, id);
            if (tvCkmr == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            return new ActivityParamSelectPvBinding((ConstraintLayout) rootView, clAll,
                    llBottomLayout, llTitleBar, mRecyclerView, tvCkmr, tvYes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name makes the failure readable, for example it names the package, the id
        // type and ll_title_bar, instead of showing only a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
