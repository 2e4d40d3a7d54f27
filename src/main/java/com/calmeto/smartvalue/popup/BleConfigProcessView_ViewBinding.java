/*
 * Looks up the five views by id in the source view and stores them in the target's package-visible
 * fields. findRequiredViewAsType fails when a view is missing or has the wrong type. unbind nulls
 * those fields and rejects a second call.
 */
package com.calmeto.smartvalue.popup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class BleConfigProcessView_ViewBinding implements Unbinder {
    private BleConfigProcessView target;

    /**
     * Searches the target itself, which holds the layout it inflated into itself.
     */
    public BleConfigProcessView_ViewBinding(BleConfigProcessView target) {
        this(target, target);
    }

    public BleConfigProcessView_ViewBinding(BleConfigProcessView target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_networking, "field 'progressBar'", ProgressBar.class);
        target.progressNum = Utils.findRequiredViewAsType(source, R.id.tv_networking_progress, "field 'progressNum'", TextView.class);
        target.networking = Utils.findRequiredViewAsType(source, R.id.tv_networking, "field 'networking'", TextView.class);
        target.networkLoad = Utils.findRequiredViewAsType(source, R.id.tv_networking_loading, "field 'networkLoad'", TextView.class);
        target.networkLayout = Utils.findRequiredViewAsType(source, R.id.layout_network, "field 'networkLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        BleConfigProcessView target = this.target;
        // The target reference is cleared before the fields, so a second unbind throws
        // IllegalStateException instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.progressNum = null;
        target.networking = null;
        target.networkLoad = null;
        target.networkLayout = null;
    }
}
