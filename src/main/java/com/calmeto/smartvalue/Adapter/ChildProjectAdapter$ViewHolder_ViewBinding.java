/*
 * Wires the views of one ChildProjectAdapter row into its ViewHolder fields and releases them
 * again. The constructor looks up each view in the row by id, checks its type and stores it;
 * unbind clears every field so that the holder no longer keeps the views.
 */
package com.calmeto.smartvalue.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class ChildProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChildProjectAdapter.ViewHolder target;

    public ChildProjectAdapter$ViewHolder_ViewBinding(ChildProjectAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view is of another type, and
        // the quoted field name appears in that error.
        target.projectIcon = Utils.findRequiredViewAsType(source, R.id.project_icon, "field 'projectIcon'", ImageView.class);
        target.diZhiIcon = Utils.findRequiredViewAsType(source, R.id.di_zhi_icon, "field 'diZhiIcon'", ImageView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
        target.projectNum = Utils.findRequiredViewAsType(source, R.id.project_num, "field 'projectNum'", TextView.class);
        target.zaiXian = Utils.findRequiredViewAsType(source, R.id.zai_xian, "field 'zaiXian'", TextView.class);
        target.guZhang = Utils.findRequiredViewAsType(source, R.id.gu_zhang, "field 'guZhang'", TextView.class);
        target.zaiXianNum = Utils.findRequiredViewAsType(source, R.id.zai_xian_num, "field 'zaiXianNum'", TextView.class);
        target.guZhangNum = Utils.findRequiredViewAsType(source, R.id.gu_zhang_num, "field 'guZhangNum'", TextView.class);
    }

    @Override
    public void unbind() {
        ChildProjectAdapter.ViewHolder target = this.target;
        // Unbind works only once: a second call finds target null and throws, so callers must not
        // release the same binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projectIcon = null;
        target.diZhiIcon = null;
        target.address = null;
        target.projectName = null;
        target.projectNum = null;
        target.zaiXian = null;
        target.guZhang = null;
        target.zaiXianNum = null;
        target.guZhangNum = null;
    }
}
