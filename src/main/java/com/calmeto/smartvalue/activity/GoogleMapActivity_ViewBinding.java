/*
 * Binds GoogleMapActivity's twelve view fields to views found by id under a root view, and clears
 * them again on unbind. Each lookup throws if the id is missing or the view has a different type,
 * naming the field in the message. unbind works only once: the first call drops the target and
 * nulls the fields, and a second call throws IllegalStateException.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class GoogleMapActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to mark the bindings as already
     * cleared.
     */
    private GoogleMapActivity target;

    public GoogleMapActivity_ViewBinding(GoogleMapActivity target) {
        // The decor view holds the whole window content, so every id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public GoogleMapActivity_ViewBinding(GoogleMapActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the view is absent or not of
        // the given class.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearch'", EditText.class);
        target.rlStandardMap = Utils.findRequiredViewAsType(source, R.id.rl_standard_map, "field 'rlStandardMap'", RelativeLayout.class);
        target.rlSatelliteMap = Utils.findRequiredViewAsType(source, R.id.rl_satellite_map, "field 'rlSatelliteMap'", RelativeLayout.class);
        target.ivStandardMapPitchOn = Utils.findRequiredViewAsType(source, R.id.iv_standard_map_pitch_on, "field 'ivStandardMapPitchOn'", ImageView.class);
        target.ivSatelliteMapPitchOn = Utils.findRequiredViewAsType(source, R.id.iv_satellite_map_pitch_on, "field 'ivSatelliteMapPitchOn'", ImageView.class);
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.fabLocation = Utils.findRequiredViewAsType(source, R.id.fab_location, "field 'fabLocation'", FloatingActionButton.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.tvAddressLng = Utils.findRequiredViewAsType(source, R.id.tv_address_lng, "field 'tvAddressLng'", TextView.class);
        target.tvAddressLat = Utils.findRequiredViewAsType(source, R.id.tv_address_lat, "field 'tvAddressLat'", TextView.class);
        target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        GoogleMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call fails at the check above.
        this.target = null;

        target.etSearch = null;
        target.rlStandardMap = null;
        target.rlSatelliteMap = null;
        target.ivStandardMapPitchOn = null;
        target.ivSatelliteMapPitchOn = null;
        target.ivArrowsLeft = null;
        target.fabLocation = null;
        target.etAddress = null;
        target.tvAddressLng = null;
        target.tvAddressLat = null;
        target.tvAffirm = null;
        target.tvCancel = null;
    }
}
