/*
 * Binds the activity_device_manager layout to typed fields, so callers reach its views without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order, then either returns a binding holding all
 * of them or throws naming the first id it did not find. The binding only keeps references and
 * adds no listeners or state.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityDeviceManagerBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of any other
     * type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView replace;

    @NonNull
    public final TextView replaceText;

    @NonNull
    public final EditText shouSuo;

    @NonNull
    public final RelativeLayout titleBar;

    /**
     * Private, so instances only come from bind, after all four views have been found.
     */
    private ActivityDeviceManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView replace,
                                         @NonNull TextView replaceText, @NonNull EditText shouSuo,
                                         @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.replace = replace;
        this.replaceText = replaceText;
        this.shouSuo = shouSuo;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container, so the root is attached nowhere and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // The check holds for any non-null inflater, so inflation goes through
        // XMLParseInstrumentation.inflate with the same layout, parent and false flag. A null
        // inflater falls to the plain call, which then throws NullPointerException.
        if (inflater instanceof LayoutInflater) {
            root = XMLParseInstrumentation.inflate(inflater,R.layout.activity_device_manager,parent,false);
        }else {
            root = inflater.inflate(R.layout.activity_device_manager,parent,false);
        }

        // Both inflate calls pass false so that they return the layout root itself, not the
        // parent. Attaching happens here instead, which needs a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceManagerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // Lookups run in the order replace, replace_text, shou_suo, title_bar, so when several
        // views are absent the error names the earliest.
        missingId: {
            id = R.id.replace;
            ImageView replace = ViewBindings.findChildViewById(rootView, id);
            if (replace == null) {
                break missingId;
            }

            id = R.id.replace_text;
            TextView replaceText = ViewBindings.findChildViewById(rootView, id);
            if (replaceText == null) {
                break missingId;
            }

            id = R.id.shou_suo;
            EditText shouSuo = ViewBindings.findChildViewById(rootView, id);
            if (shouSuo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityDeviceManagerBinding((LinearLayout) rootView, replace, replaceText,
                    shouSuo, titleBar);
        }
        // For a missing shou_suo the message reads "Missing required view with ID:
        // com.calmeto.smartvalue:id/shou_suo", because getResourceName gives the
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
