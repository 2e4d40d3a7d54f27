/*
 * Holds the views of tab_text_layout: a LinearLayout root and its required text1 child. It is
 * built either by inflate, which goes through XMLParseInstrumentation and attaches via addView
 * only when asked, or by bind on an existing view.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class TabTextLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView text1;

    private TabTextLayoutBinding(LinearLayout rootView, TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TabTextLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.tab_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabTextLayoutBinding bind(View rootView) {
        // text1 is searched for among the root's children; if it is missing, bind throws a
        // NullPointerException naming the resource rather than returning a holder.
        TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text1);
        if (text1 != null) {
            // The cast requires the passed root to be a LinearLayout, otherwise a
            // ClassCastException follows.
            return new TabTextLayoutBinding((LinearLayout) rootView, text1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text1)));
    }
}
