/*
 * Binds TimeActivity's five view fields and routes clicks on iv_arrows_left to onViewClicked; that
 * is the only click binding in this class. The view is found once, stored as titleFinish, and also
 * kept in its own field so unbind can remove its listener. unbind clears the activity reference,
 * then the five fields, then the listener, and throws if it is called again.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class TimeActivity_ViewBinding implements Unbinder {
    private TimeActivity target;

    private View view7f0a02f9;

    public TimeActivity_ViewBinding(TimeActivity target) {
        // Lookups start from the window's decor view, so the activity must have set its content
        // view before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public TimeActivity_ViewBinding(final TimeActivity target, View source) {
        this.target = target;

        View view;
        target.homeLayout = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'homeLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_arrows_left, "field 'titleFinish' and method 'onViewClicked'");
        // One view object serves as both the titleFinish field and the click source. castView
        // fails at bind time if that view is not an ImageView.
        target.titleFinish = Utils.castView(view, R.id.iv_arrows_left, "field 'titleFinish'", ImageView.class);
        view7f0a02f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_search_name, "field 'etSearchName'", EditText.class);
    }

    @Override
    public void unbind() {
        TimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means any later unbind call fails at the check above.
        this.target = null;

        target.homeLayout = null;
        target.titleFinish = null;
        target.titleText = null;
        target.recycler = null;
        target.etSearchName = null;

        view7f0a02f9.setOnClickListener(null);
        view7f0a02f9 = null;
    }
}
