/*
 * Binds the activity_policy_detail_layout layout: a ConstraintLayout root, a WebView, and an
 * included title layout that is wrapped in its own nested HomeTitleLayoutBinding. inflate builds
 * the tree and hands its root to bind. bind finds the title container first and binds it through
 * HomeTitleLayoutBinding.bind. It then finds the WebView. It throws a NullPointerException naming
 * the first of the two ids it cannot find.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityPolicyDetailLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a view, so the title's own children are reached through its
     * fields.
     */
    @NonNull
    public final HomeTitleLayoutBinding titleLayout;

    @NonNull
    public final WebView webView;

    private ActivityPolicyDetailLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeTitleLayoutBinding titleLayout, @NonNull WebView webView) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPolicyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPolicyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate call is always told not to attach, and addView below joins the parent only
        // when asked, so bind sees the layout root; attachToParent true with a null parent throws
        // NullPointerException.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_policy_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPolicyDetailLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.title_layout;
            // Fetched as a plain View because it is only handed to the nested binding, which
            // decides what type the root of the title layout must have.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // The nested bind runs before the WebView lookup, so any exception it throws leaves
            // this method at once, and that error appears in place of a missing-webView error.
            HomeTitleLayoutBinding binding_titleLayout = HomeTitleLayoutBinding.bind(titleLayout);

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root cast happens only after both lookups succeed, so a root of the wrong type
            // throws ClassCastException here.
            return new ActivityPolicyDetailLayoutBinding((ConstraintLayout) rootView,
                    binding_titleLayout, webView);
        }
        // Names title_layout or webView, whichever failed first; failures raised inside the nested
        // bind never reach this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
