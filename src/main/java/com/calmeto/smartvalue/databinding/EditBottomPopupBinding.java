/*
 * Inflates R.layout.edit_bottom_popup and keeps its LinearLayout root with one EditText and four
 * TextViews in final fields. Both inflate overloads end in bind, which looks up the five children
 * in order and calls the private constructor only when every one was found. On the first null
 * lookup, bind throws NullPointerException with that view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class EditBottomPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    /**
     * The only editable child; the other four children are TextViews.
     */
    @NonNull
    public final EditText content;

    @NonNull
    public final TextView edUnit;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView yes;

    private EditBottomPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull EditText content, @NonNull TextView edUnit, @NonNull TextView title, @NonNull TextView yes) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.content = content;
        this.edUnit = edUnit;
        this.title = title;
        this.yes = yes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditBottomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root;
        // Any non-null inflater is a LayoutInflater, so this branch is skipped and the else branch
        // inflates.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.edit_bottom_popup, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.edit_bottom_popup, parent, false);
        }
        if (attachToParent) {
            // Attaching after inflation keeps root as the layout's own top view; a null parent
            // with a true flag throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditBottomPopupBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Leaving this block by break is the only way to reach the throw; a full set of lookups
        // returns from inside it.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            // Example: if cancel is found but content is not, id now holds R.id.content and the
            // exception names content rather than any later view.
            id = R.id.content;
            EditText content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ed_unit;
            TextView edUnit = ViewBindings.findChildViewById(rootView, id);
            if (edUnit == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The root itself is not searched for; it must be a LinearLayout or this cast throws
            // ClassCastException.
            return new EditBottomPopupBinding((LinearLayout) rootView, cancel, content, edUnit, title, yes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
