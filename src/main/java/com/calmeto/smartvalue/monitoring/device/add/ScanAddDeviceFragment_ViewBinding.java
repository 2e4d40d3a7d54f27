/*
 * Attaches ScanAddDeviceFragment to its inflated layout. It assigns frameLayout and tvLight and
 * sends clicks on the flash, PN-code and picture views to target.OnClick. unbind reverses this.
 */
package com.calmeto.smartvalue.monitoring.device.add;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class ScanAddDeviceFragment_ViewBinding implements Unbinder {
    private ScanAddDeviceFragment target;

    /**
     * The clickable views are kept so unbind can clear their listeners.
     */
    private View view7f0a0869;
    private View view7f0a08eb;
    private View view7f0a08d3;

    public ScanAddDeviceFragment_ViewBinding(final ScanAddDeviceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, naming the field or method in the
        // message.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_scan, "field 'frameLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_flash_light, "field 'tvLight' and method 'OnClick'");
        target.tvLight = Utils.castView(view, R.id.tv_flash_light, "field 'tvLight'", TextView.class);
        view7f0a0869 = view;
        // The debouncing listener drops a click that arrives too soon after another, so one tap
        // cannot trigger OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pn_code, "method 'OnClick'");
        view7f0a08eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open_picture, "method 'OnClick'");
        view7f0a08d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScanAddDeviceFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.frameLayout = null;
        target.tvLight = null;

        this.view7f0a0869.setOnClickListener(null);
        this.view7f0a0869 = null;
        this.view7f0a08eb.setOnClickListener(null);
        this.view7f0a08eb = null;
        this.view7f0a08d3.setOnClickListener(null);
        this.view7f0a08d3 = null;
    }
}
