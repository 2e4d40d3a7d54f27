/*
 * Binds the pop_multiple_device_help layout, a ConstraintLayout root holding a required image and
 * a required text view. inflate builds the tree and hands the root to bind, which finds both
 * children by id and throws if either is missing, naming the first one that is absent.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopMultipleDeviceHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgMailAddress;

    /**
     * This is looked up after imgMailAddress, so when both are missing only img_mail_address is
     * reported.
     */
    @NonNull
    public final TextView tvMailAddress;

    private PopMultipleDeviceHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgMailAddress, @NonNull TextView tvMailAddress) {
        this.rootView = rootView;
        this.imgMailAddress = imgMailAddress;
        this.tvMailAddress = tvMailAddress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopMultipleDeviceHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMultipleDeviceHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        if(!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.pop_multiple_device_help, parent, false);;
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_multiple_device_help, parent, false);
        }
        // Requires a non-null parent when attachToParent is true. The view was inflated
        // unattached, so bind still receives this layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMultipleDeviceHelpBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.img_mail_address;
            // The search covers only views beneath rootView, and a null result means no descendant
            // has this id.
            ImageView imgMailAddress = ViewBindings.findChildViewById(rootView, id);
            if (imgMailAddress == null) {
                break missingId;
            }

            id = R.id.tv_mail_address;
            TextView tvMailAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvMailAddress == null) {
                break missingId;
            }

            // The ConstraintLayout cast applies to the root itself and fails with a
            // ClassCastException for any other root type.
            return new PopMultipleDeviceHelpBinding((ConstraintLayout) rootView, imgMailAddress,
                    tvMailAddress);
        }
        // Converts whichever id was stored when the lookup failed into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
