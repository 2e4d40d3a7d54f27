/*
 * Wraps the pop_multiple_device layout: a LinearLayout root with a title area, three images, a
 * confirm text view, another text view and a RecyclerView, all of them required. inflate creates
 * the tree from resources, optionally adds it to a parent, and passes the root to bind. bind
 * searches for the seven children in declaration order, and the first absent one stops the search
 * and raises an exception naming its id. A returned binding therefore never holds a null field.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class PopMultipleDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ConstraintLayout frontTitle;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgFinish;

    @NonNull
    public final ImageView imgMultipleHelp;

    /**
     * This is the required RecyclerView. bind only locates it, so setting its adapter and layout
     * manager is up to the code that uses the binding.
     */
    @NonNull
    public final RecyclerView rvManyDevice;

    @NonNull
    public final TextView tvMailAddress;

    /**
     * The constructor is private: bind is its only caller and passes views that have already been
     * checked for null.
     */
    private PopMultipleDeviceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnConfirm, @NonNull ConstraintLayout frontTitle,
            @NonNull ImageView imgClose, @NonNull ImageView imgFinish,
            @NonNull ImageView imgMultipleHelp, @NonNull RecyclerView rvManyDevice,
            @NonNull TextView tvMailAddress) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.frontTitle = frontTitle;
        this.imgClose = imgClose;
        this.imgFinish = imgFinish;
        this.imgMultipleHelp = imgMultipleHelp;
        this.rvManyDevice = rvManyDevice;
        this.tvMailAddress = tvMailAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopMultipleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root receives no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMultipleDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        if(!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.pop_multiple_device, parent, false);;
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.pop_multiple_device, parent, false);
        }
        // The root was inflated unattached so that bind receives this layout's LinearLayout and
        // not the parent, and attaching happens here instead. A null parent with attachToParent
        // set to true throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMultipleDeviceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step assigns id first and breaks on null. Because the order matches the fields, a
        // missing btn_confirm is reported ahead of any later view, even if several views are gone.
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.front_title;
            ConstraintLayout frontTitle = ViewBindings.findChildViewById(rootView, id);
            if (frontTitle == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_finish;
            ImageView imgFinish = ViewBindings.findChildViewById(rootView, id);
            if (imgFinish == null) {
                break missingId;
            }

            id = R.id.img_multiple_help;
            ImageView imgMultipleHelp = ViewBindings.findChildViewById(rootView, id);
            if (imgMultipleHelp == null) {
                break missingId;
            }

            id = R.id.rv_many_device;
            RecyclerView rvManyDevice = ViewBindings.findChildViewById(rootView, id);
            if (rvManyDevice == null) {
                break missingId;
            }

            id = R.id.tv_mail_address;
            TextView tvMailAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvMailAddress == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast throws a ClassCastException
            // if the layout's top view is not a LinearLayout.
            return new PopMultipleDeviceBinding((LinearLayout) rootView, btnConfirm, frontTitle,
                    imgClose, imgFinish, imgMultipleHelp, rvManyDevice, tvMailAddress);
        }
        // getResourceName turns the integer id into the readable name used in the message, in the
        // form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
