/*
 * Binds WiFiHelpPageActivity's three view fields and sends taps on the back image to its
 * onViewClicked. The back image is both a field and a click target. Its view reference is kept so
 * unbind can remove the listener.
 */
package com.calmeto.wifi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.wifi.R;

public class WiFiHelpPageActivity_ViewBinding implements Unbinder {
    private WiFiHelpPageActivity target;
    private View viewFinish;

    public WiFiHelpPageActivity_ViewBinding(WiFiHelpPageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WiFiHelpPageActivity_ViewBinding(final WiFiHelpPageActivity target, View source) {
        this.target = target;
        // One required lookup serves both uses. castView then checks the type and throws, with the
        // field name in the message, if the view is not an ImageView.
        View view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
        target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageView.class);
        this.viewFinish = view;
        // The listener is debounced, so quick repeated taps reach onViewClicked as one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWifiPairInfoHint = Utils.findRequiredViewAsType(source, R.id.tv_wifi_pair_info_hint, "field 'tvWifiPairInfoHint'", TextView.class);
        target.tvCantFindDeviceHint = Utils.findRequiredViewAsType(source, R.id.tv_cant_find_device_hint, "field 'tvCantFindDeviceHint'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WiFiHelpPageActivity target = this.target;
        // unbind may run only once, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.finish = null;
        target.tvWifiPairInfoHint = null;
        target.tvCantFindDeviceHint = null;
        // Detaching the listener drops its reference to the activity.
        this.viewFinish.setOnClickListener(null);
        this.viewFinish = null;
    }
}
