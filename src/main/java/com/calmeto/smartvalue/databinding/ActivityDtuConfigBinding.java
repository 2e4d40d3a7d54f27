/*
 * Binds the activity_dtu_config layout, a ConstraintLayout root holding one image view and an
 * included title bar. inflate builds the tree without attaching it and passes the root to bind.
 * bind finds the image, then the title root, which it wraps with TitleLayoutBinding.bind. If a
 * view is missing, it throws naming the first missing id.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityDtuConfigBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dtuBle;

    /**
     * Nested binding for the included title layout, created inside bind from the view found under
     * title_bar.
     */
    @NonNull
    public final TitleLayoutBinding titleBar;

    private ActivityDtuConfigBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dtuBle,
                                     @NonNull TitleLayoutBinding titleBar) {
        this.rootView = rootView;
        this.dtuBle = dtuBle;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDtuConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDtuConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // Any non-null inflater takes this instrumented path with the same arguments. A null
        // inflater reaches the plain call and throws NullPointerException.
        if (inflater instanceof LayoutInflater) {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_dtu_config, parent, false);
        }else {
            root = inflater.inflate(R.layout.activity_dtu_config, parent, false);
        }

        // Inflation passes false, so root is the layout itself. Attaching here requires a non-null
        // parent when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDtuConfigBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // dtu_ble is checked before title_bar, so if both are absent the message names dtu_ble.
        missingId: {
            id = R.id.dtu_ble;
            ImageView dtuBle = ViewBindings.findChildViewById(rootView, id);
            if (dtuBle == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Built only after both lookups succeed, so a missing dtu_ble never reaches the nested
            // bind.
            TitleLayoutBinding binding = TitleLayoutBinding.bind(titleBar);

            return new ActivityDtuConfigBinding((ConstraintLayout) rootView, dtuBle, binding);
        }
        // After a break, id holds the failed id. A missing title_bar yields "Missing required view
        // with ID: com.calmeto.smartvalue:id/title_bar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
