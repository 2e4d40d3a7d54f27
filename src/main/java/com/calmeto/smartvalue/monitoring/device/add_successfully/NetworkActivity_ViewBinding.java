/*
 * Fills the same eight view fields for NetworkActivity, using the same ids as the GPRS screen, so
 * both activities rely on layouts that share those ids. No click listeners are set. unbind nulls
 * each field and must be called only once.
 */
package com.calmeto.smartvalue.monitoring.device.add_successfully;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class NetworkActivity_ViewBinding implements Unbinder {
    private NetworkActivity target;

    public NetworkActivity_ViewBinding(NetworkActivity target) {
        // The root is the window's decor view, so the activity's content must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NetworkActivity_ViewBinding(NetworkActivity target, View source) {
        this.target = target;

        // The lookups are required, so any id missing from the inflated layout fails at once, with
        // the quoted field name in the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        target.tvReplaceWifiNetwork = Utils.findRequiredViewAsType(source, R.id.tv_replace_wifi_network, "field 'tvReplaceWifiNetwork'", TextView.class);
    }

    @Override
    public void unbind() {
        NetworkActivity target = this.target;
        // Repeating unbind throws, because the stored target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the activity's view fields are null, so any later code that reads them must
        // check for null.
        target.tvTitle = null;
        target.ivArrowsLeft = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.tvComplete = null;
        target.tvReplaceWifiNetwork = null;
    }
}
