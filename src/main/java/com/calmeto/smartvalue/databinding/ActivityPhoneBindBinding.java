/*
 * Binds the activity_phone_bind layout, a LinearLayout root with four required children (three
 * TextViews and one ImageView). inflate builds the tree and then calls bind on it. bind can also
 * take a root created elsewhere. bind checks the children one at a time and throws on the first id
 * it does not find. The root is cast only when the binding is constructed, after all four children
 * have been found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityPhoneBindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bindPhone;

    @NonNull
    public final ImageView phoneBindIcon;

    @NonNull
    public final TextView replacePhoneNum;

    @NonNull
    public final TextView youPhoneNum;

    /**
     * Reached only from bind with four views already checked for null.
     */
    private ActivityPhoneBindBinding(@NonNull LinearLayout rootView,
            @NonNull TextView bindPhone, @NonNull ImageView phoneBindIcon,
            @NonNull TextView replacePhoneNum, @NonNull TextView youPhoneNum) {
        this.rootView = rootView;
        this.bindPhone = bindPhone;
        this.phoneBindIcon = phoneBindIcon;
        this.replacePhoneNum = replacePhoneNum;
        this.youPhoneNum = youPhoneNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and the optional addView below does the attaching, so bind
        // gets the inflated root; a null parent with attachToParent true throws
        // NullPointerException in addView.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_phone_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneBindBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Labeled block: any break skips the return and reaches the exception with id set to the
        // view that was missing.
        missingId: {
            id = R.id.bind_phone;
            // The declared type decides the cast from findChildViewById, so a view of another
            // class under this id throws ClassCastException, while an absent id yields null.
            TextView bindPhone = ViewBindings.findChildViewById(rootView, id);
            if (bindPhone == null) {
                break missingId;
            }

            id = R.id.phone_bindIcon;
            ImageView phoneBindIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneBindIcon == null) {
                break missingId;
            }

            id = R.id.replace_phone_num;
            TextView replacePhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (replacePhoneNum == null) {
                break missingId;
            }

            id = R.id.you_phoneNum;
            TextView youPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (youPhoneNum == null) {
                break missingId;
            }

            // Unlike layouts whose root is also a named field, the LinearLayout cast happens here,
            // so a root of the wrong type is only detected after all four children were found.
            return new ActivityPhoneBindBinding((LinearLayout) rootView, bindPhone, phoneBindIcon,
                    replacePhoneNum, youPhoneNum);
        }
        // Only the first missing id in lookup order is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
