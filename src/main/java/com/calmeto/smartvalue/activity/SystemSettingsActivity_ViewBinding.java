/*
 * Binds SystemSettingsActivity's four annotated view fields and routes clicks on title_finish and
 * ruan_jina_liner to onViewClicked. A view that is both a field and a click target is found once,
 * cast to the field's type, and also kept in its own field so unbind can remove its listener.
 * unbind nulls the activity reference first, then the four fields, then the two listeners; calling
 * it a second time throws.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class SystemSettingsActivity_ViewBinding implements Unbinder {
    private SystemSettingsActivity target;

    private View view7f0a077e;
    private View view7f0a0668;

    public SystemSettingsActivity_ViewBinding(SystemSettingsActivity target) {
        // The decor view is the lookup root here, so this constructor only works after the
        // activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public SystemSettingsActivity_ViewBinding(final SystemSettingsActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method. If the view is missing, the
        // error then says which binding needed it.
        view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
        // castView throws at bind time if the found view is not an ImageView, instead of letting
        // it fail later at the field's first use.
        target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
        view7f0a077e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ruan_jina_liner, "field 'ruanJinaLiner' and method 'onViewClicked'");
        target.ruanJinaLiner = Utils.castView(view, R.id.ruan_jina_liner, "field 'ruanJinaLiner'", RelativeLayout.class);
        view7f0a0668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.versionName = Utils.findRequiredViewAsType(source, R.id.version_Name, "field 'versionName'", TextView.class);
    }

    @Override
    public void unbind() {
        SystemSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a second unbind call into the IllegalStateException above.
        this.target = null;

        target.titleFinish = null;
        target.titleText = null;
        target.ruanJinaLiner = null;
        target.versionName = null;

        view7f0a077e.setOnClickListener(null);
        view7f0a077e = null;
        view7f0a0668.setOnClickListener(null);
        view7f0a0668 = null;
    }
}
