/*
 * Connects the annotated fields of CollectorConFigureActivity to views found by id under a source
 * view. It also routes clicks on the back icon, the help icon and the type header to
 * onViewClicked. The three clickable views are kept so that unbind can remove their listeners.
 * unbind also sets every bound field to null and may run only once per binding.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class CollectorConFigureActivity_ViewBinding implements Unbinder {
    private CollectorConFigureActivity target;

    private View titleFinishView;
    private View rightIconView;
    private View deviceAllView;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set.
     */
    public CollectorConFigureActivity_ViewBinding(CollectorConFigureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CollectorConFigureActivity_ViewBinding(final CollectorConFigureActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with the given description when the id is not in the layout, and
        // castView fails the same way when the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
        target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
        titleFinishView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
        target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
        rightIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.deviceRecy = Utils.findRequiredViewAsType(source, R.id.device_recy, "field 'deviceRecy'", RecyclerView.class);
        target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
        target.brandRecy = Utils.findRequiredViewAsType(source, R.id.brand_recy, "field 'brandRecy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.device_type, "field 'deviceAll' and method 'onViewClicked'");
        target.deviceAll = Utils.castView(view, R.id.device_type, "field 'deviceAll'", TextView.class);
        deviceAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shouSuo = Utils.findRequiredViewAsType(source, R.id.shou_suo, "field 'shouSuo'", EditText.class);
    }

    @Override
    public void unbind() {
        // target is set to null first, so a second call throws IllegalStateException before any
        // field is touched.
        CollectorConFigureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleFinish = null;
        target.titleText = null;
        target.rightIcon = null;
        target.deviceRecy = null;
        target.brand = null;
        target.brandRecy = null;
        target.deviceAll = null;
        target.shouSuo = null;

        // Removing the listeners drops their references to the activity.
        titleFinishView.setOnClickListener(null);
        titleFinishView = null;
        rightIconView.setOnClickListener(null);
        rightIconView = null;
        deviceAllView.setOnClickListener(null);
        deviceAllView = null;
    }
}
