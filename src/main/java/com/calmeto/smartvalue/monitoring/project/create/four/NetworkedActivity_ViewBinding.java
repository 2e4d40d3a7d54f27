/*
 * Binds eight views of a NetworkedActivity into its fields, found by ID in its window or in a
 * given view tree, and clears them again on unbind. A missing ID or a view of another class throws
 * IllegalStateException during construction, and unbind may run only once.
 */
package com.calmeto.smartvalue.monitoring.project.create.four;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class NetworkedActivity_ViewBinding implements Unbinder {
    private NetworkedActivity target;

    public NetworkedActivity_ViewBinding(NetworkedActivity target) {
        // The decor view covers the whole window, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public NetworkedActivity_ViewBinding(NetworkedActivity target, View source) {
        this.target = target;

        // iv_arrows_left and tv_title are also looked up by other bindings; each search stays
        // inside this source tree, so the shared IDs do not clash.
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
        target.tvIntoProject = Utils.findRequiredViewAsType(source, R.id.tv_into_project, "field 'tvIntoProject'", TextView.class);
        target.tvContinueCreate = Utils.findRequiredViewAsType(source, R.id.tv_continue_create, "field 'tvContinueCreate'", TextView.class);
    }

    @Override
    public void unbind() {
        NetworkedActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes any later unbind throw.
        this.target = null;

        target.ivArrowsLeft = null;
        target.tvTitle = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvFour = null;
        target.tvIntoProject = null;
        target.tvContinueCreate = null;
    }
}
