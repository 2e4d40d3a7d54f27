/*
 * Copies four views from an activity's layout into that activity's fields and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so the layout must
 * already be set. Each lookup throws an exception naming the field when its id is absent or the
 * view has another type.
 */
package com.calmeto.wifi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.wifi.R;

public class WiFiConfigProcessActivity_ViewBinding implements Unbinder {
    private WiFiConfigProcessActivity target;

    public WiFiConfigProcessActivity_ViewBinding(WiFiConfigProcessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WiFiConfigProcessActivity_ViewBinding(WiFiConfigProcessActivity target, View source) {
        this.target = target;
        target.back = Utils.findRequiredViewAsType(source, R.id.finish, "field 'back'", ImageView.class);
        target.currentWiFi = Utils.findRequiredViewAsType(source, R.id.tv_current_wifi, "field 'currentWiFi'", TextView.class);
        target.ivConfigImage = Utils.findRequiredViewAsType(source, R.id.iv_config_image_gif, "field 'ivConfigImage'", ImageView.class);
        target.tvWifiHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvWifiHint'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        WiFiConfigProcessActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.back = null;
        target.currentWiFi = null;
        target.ivConfigImage = null;
        target.tvWifiHint = null;
    }
}
