/*
 * Binds the views of AccessDeviceOneActivity by looking up each id under a root view, casting it
 * to the expected widget type and storing it in the matching activity field. unbind() later nulls
 * every one of those fields and can run only once per binding.
 */
package com.calmeto.smartvalue.monitoring.project.create.two;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class AccessDeviceOneActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(); a null value marks the bindings as already cleared.
     */
    private AccessDeviceOneActivity target;

    public AccessDeviceOneActivity_ViewBinding(AccessDeviceOneActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content layout must
        // already be inflated when this runs. Each required lookup fails if its id is absent from
        // that hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public AccessDeviceOneActivity_ViewBinding(AccessDeviceOneActivity target, View source) {
        this.target = target;

        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLastStep = Utils.findRequiredViewAsType(source, R.id.tv_last_step, "field 'tvLastStep'", TextView.class);
        target.etScanCode = Utils.findRequiredViewAsType(source, R.id.et_scan_code, "field 'etScanCode'", EditText.class);
        target.ivScanCode = Utils.findRequiredViewAsType(source, R.id.iv_scan_code, "field 'ivScanCode'", ImageView.class);
        target.llAddDevice = Utils.findRequiredViewAsType(source, R.id.ll_add_device, "field 'llAddDevice'", LinearLayout.class);
        target.etContactAddress = Utils.findRequiredViewAsType(source, R.id.et_contact_address, "field 'etContactAddress'", EditText.class);
        // This view is looked up and cast as an EditText, so the layout must declare it as one
        // even though the field name begins with tv.
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", EditText.class);
        target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
        target.ivBluetoothSelect = Utils.findRequiredViewAsType(source, R.id.iv_bluetooth_select, "field 'ivBluetoothSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
        AccessDeviceOneActivity target = this.target;
        // A second unbind() on the same binding throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before it clears the fields, so the activity is no
        // longer held from this object.
        this.target = null;

        target.ivArrowsLeft = null;
        target.tvTitle = null;
        target.tvLastStep = null;
        target.etScanCode = null;
        target.ivScanCode = null;
        target.llAddDevice = null;
        target.etContactAddress = null;
        target.tvDeviceName = null;
        target.tvNextStep = null;
        target.ivBluetoothSelect = null;
    }
}
