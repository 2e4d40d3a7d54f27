/*
 * Binds LogOutResultActivity's four view fields and routes clicks on three of them to
 * onViewClicked, then undoes both on unbind. Each clickable view is also kept in a field of its
 * own, so that unbind can remove its listener after the activity's fields are nulled. The
 * listeners are debounced, so rapid repeated taps are dropped.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class LogOutResultActivity_ViewBinding implements Unbinder {
    private LogOutResultActivity target;

    /**
     * Kept separately from the activity's fields because unbind nulls those before it clears the
     * listeners.
     */
    private View titleFinishClick;
    private View cheHuiBtnClick;
    private View finishLoginClick;


    public LogOutResultActivity_ViewBinding(LogOutResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the click listeners below capture it and call onViewClicked on it.
     */
    public LogOutResultActivity_ViewBinding(final LogOutResultActivity target, View source) {
        this.target = target;

        View view;
        // The error text names both the field and the method, because this view serves both.
        view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
        target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
        titleFinishClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.che_hui_btn, "field 'cheHuiBtn' and method 'onViewClicked'");
        target.cheHuiBtn = Utils.castView(view, R.id.che_hui_btn, "field 'cheHuiBtn'", TextView.class);
        cheHuiBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.finish_login, "field 'finishLogin' and method 'onViewClicked'");
        target.finishLogin = Utils.castView(view, R.id.finish_login, "field 'finishLogin'", TextView.class);
        finishLoginClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // title_text has no click handler, so it is only looked up and cast.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    }

    @Override
    public void unbind() {
        LogOutResultActivity target = this.target;
        // A second unbind throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleFinish = null;
        target.cheHuiBtn = null;
        target.finishLogin = null;
        target.titleText = null;

        // Removing the listeners drops the anonymous classes that still hold the activity.
        titleFinishClick.setOnClickListener(null);
        titleFinishClick = null;
        cheHuiBtnClick.setOnClickListener(null);
        cheHuiBtnClick = null;
        finishLoginClick.setOnClickListener(null);
        finishLoginClick = null;
    }
}
