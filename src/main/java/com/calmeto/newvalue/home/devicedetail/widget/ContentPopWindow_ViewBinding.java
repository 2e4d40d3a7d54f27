/*
 * Wires ContentPopWindow's confirm button to onViewClicked through a debouncing listener and keeps
 * the button so unbind can detach it. No other view is bound.
 */
package com.calmeto.newvalue.home.devicedetail.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.frame10.R;

public class ContentPopWindow_ViewBinding implements Unbinder {
    private ContentPopWindow target;

    private View confirmClick;

    public ContentPopWindow_ViewBinding(ContentPopWindow target) {
        this(target, target);
    }

    public ContentPopWindow_ViewBinding(final ContentPopWindow target, View source) {
        this.target = target;

        // Throws IllegalStateException at bind time if the layout has no tv_confirm.
        View view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        this.confirmClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContentPopWindow target = this.target;
        // A second unbind throws. Otherwise the listener is removed, so the button no longer keeps
        // the popup reachable.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.confirmClick.setOnClickListener(null);
        this.confirmClick = null;
    }
}
