/*
 * Binds the activity_device_message layout, whose root is a ConstraintLayout, to typed fields for
 * its text views, images, tab strip and pager. Callers either inflate, which builds the tree and
 * forwards its root to bind, or call bind on a tree they already hold. bind checks every required
 * child in turn and stops at the first one it cannot find, reporting that id by name. Nothing is
 * cached beyond the final field values, so each call to bind does a fresh lookup.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calmeto.smartvalue.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityDeviceMessageBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its type comes from the cast in bind, so the layout's top element must
     * be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alarm;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final TextView deviceType;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView online;

    @NonNull
    public final RelativeLayout reLiner;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final TextView shouEd;

    @NonNull
    public final TextView shuCaiNum;

    /**
     * Typed as SlidingTabLayout, so the view under slidig_tab must be that class (or a subclass)
     * for the lookup result to fit this type.
     */
    @NonNull
    public final SlidingTabLayout slidigTab;

    @NonNull
    public final TextView sn;

    @NonNull
    public final TextView snNum;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private and only reached from bind, which passes the views in the same order as the fields
     * are declared. Swapping two same-typed arguments would compile but wire the wrong views.
     */
    private ActivityDeviceMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alarm,
                                         @NonNull TextView deviceName, @NonNull TextView deviceType,
                                         @NonNull ImageView ivBack, @NonNull TextView online,
                                         @NonNull RelativeLayout reLiner, @NonNull ImageView setting,
                                         @NonNull TextView shouEd, @NonNull TextView shuCaiNum,
                                         @NonNull SlidingTabLayout slidigTab, @NonNull TextView sn,
                                         @NonNull TextView snNum, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.alarm = alarm;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.ivBack = ivBack;
        this.online = online;
        this.reLiner = reLiner;
        this.setting = setting;
        this.shouEd = shouEd;
        this.shuCaiNum = shuCaiNum;
        this.slidigTab = slidigTab;
        this.sn = sn;
        this.snNum = snNum;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to place the root, for
        // example through setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // Any non-null inflater passes this check, so the call is routed through
        // XMLParseInstrumentation.inflate with identical arguments. Only a null inflater reaches
        // the plain branch, where the call throws NullPointerException.
        if (inflater instanceof LayoutInflater) {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_device_message, parent, false);
        }else {
            root = inflater.inflate(R.layout.activity_device_message, parent, false);
        }


        // Inflation always uses false, so root is the inflated layout rather than its parent.
        // Adding it here keeps that result for bind, but a true flag with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceMessageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // The thirteen lookups run top to bottom, and id is overwritten before each one, so after
        // a break it holds exactly the id that failed.
        missingId: {
            id = R.id.alarm;
            TextView alarm = ViewBindings.findChildViewById(rootView, id);
            if (alarm == null) {
                break missingId;
            }

            id = R.id.device_name;
            TextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.device_type;
            TextView deviceType = ViewBindings.findChildViewById(rootView, id);
            if (deviceType == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.online;
            TextView online = ViewBindings.findChildViewById(rootView, id);
            if (online == null) {
                break missingId;
            }

            id = R.id.re_liner;
            RelativeLayout reLiner = ViewBindings.findChildViewById(rootView, id);
            if (reLiner == null) {
                break missingId;
            }

            id = R.id.setting;
            ImageView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            // If shou_ed is missing, the seven lookups before it succeed, id is left as
            // R.id.shou_ed, and control leaves the block at the next break.
            id = R.id.shou_ed;
            TextView shouEd = ViewBindings.findChildViewById(rootView, id);
            if (shouEd == null) {
                break missingId;
            }

            id = R.id.shu_cai_num;
            TextView shuCaiNum = ViewBindings.findChildViewById(rootView, id);
            if (shuCaiNum == null) {
                break missingId;
            }

            id = R.id.slidig_tab;
            SlidingTabLayout slidigTab = ViewBindings.findChildViewById(rootView, id);
            if (slidigTab == null) {
                break missingId;
            }

            id = R.id.sn;
            TextView sn = ViewBindings.findChildViewById(rootView, id);
            if (sn == null) {
                break missingId;
            }

            id = R.id.sn_num;
            TextView snNum = ViewBindings.findChildViewById(rootView, id);
            if (snNum == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast throws ClassCastException
            // if the root is not a ConstraintLayout, even though all children were found.
            return new ActivityDeviceMessageBinding((ConstraintLayout) rootView, alarm, deviceName,
                    deviceType, ivBack, online, reLiner, setting, shouEd, shuCaiNum, slidigTab, sn,
                    snNum, viewPager);
        }
        // Only reached via a break, so id always names a view that was looked up and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
