/*
 * Binds SuccessAddNotNetworkActivity's views. It looks up the toolbarMore text view and attaches
 * click listeners to the back, Bluetooth and Wi-Fi views, and every one of them forwards to
 * target.onViewClick. The three clicked views are kept in fields so unbind can detach their
 * listeners later. unbind clears the activity reference before anything else, so a second call to
 * it throws.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class SuccessAddNotNetworkActivity_ViewBinding implements Unbinder {
    private SuccessAddNotNetworkActivity target;

    private View view7f0a0791;
    private View view7f0a0523;
    private View view7f0a0524;

    public SuccessAddNotNetworkActivity_ViewBinding(SuccessAddNotNetworkActivity target) {
        // The one-argument form uses the window's decor view as the lookup root. The content view
        // therefore has to be set before this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public SuccessAddNotNetworkActivity_ViewBinding(final SuccessAddNotNetworkActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarMore = Utils.findRequiredViewAsType(source, R.id.toolbar_more, "field 'toolbarMore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClick'");
        view7f0a0791 = view;
        // DebouncingOnClickListener drops a click that arrives too soon after another one, so a
        // single tap does not reach onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.network_bluetooth, "method 'onViewClick'");
        view7f0a0523 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.network_wifi, "method 'onViewClick'");
        view7f0a0524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuccessAddNotNetworkActivity target = this.target;
        // Clearing target before the views makes a repeated unbind fail at this check rather than
        // on the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarMore = null;

        // Detaching each listener drops the anonymous class's reference to the activity, so the
        // activity is no longer reachable through these views.
        view7f0a0791.setOnClickListener(null);
        view7f0a0791 = null;
        view7f0a0523.setOnClickListener(null);
        view7f0a0523 = null;
        view7f0a0524.setOnClickListener(null);
        view7f0a0524 = null;
    }
}
