/*
 * Binds the views of UrlCutActivity and routes its clicks. The constructor finds each required
 * view by id, stores the typed views in the activity's fields and gives four views a debouncing
 * click listener that calls onViewClicked with the clicked view. unbind clears the fields, removes
 * the four listeners and drops its own view references, and may be called only once.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class UrlCutActivity_ViewBinding implements Unbinder {
    private UrlCutActivity target;

    /**
     * These four view fields keep the clickable views so that unbind can remove their listeners;
     * ll_online and ll_text_servers are stored only here, not in the activity.
     */
    private View view7f0a077e;

    private View view7f0a0616;

    private View view7f0a0462;

    private View view7f0a0481;

    public UrlCutActivity_ViewBinding(UrlCutActivity target) {
        // The one-argument form uses the activity window's decor view as the root, so the
        // activity's content must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public UrlCutActivity_ViewBinding(final UrlCutActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
        target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
        view7f0a077e = view;
        // DebouncingOnClickListener ignores clicks that follow too closely on one it is already
        // handling, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
        target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
        view7f0a0616 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
        target.ivOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'ivOnline'", ImageView.class);
        target.tvTextServer = Utils.findRequiredViewAsType(source, R.id.tv_test_server, "field 'tvTextServer'", TextView.class);
        target.ivTextServer = Utils.findRequiredViewAsType(source, R.id.iv_test_server, "field 'ivTextServer'", ImageView.class);
        // This view is looked up only for its click; the same onViewClicked handles all four views
        // and gets the clicked view as its argument.
        view = Utils.findRequiredView(source, R.id.ll_online, "method 'onViewClicked'");
        view7f0a0462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_text_servers, "method 'onViewClicked'");
        view7f0a0481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UrlCutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleFinish = null;
        target.titleText = null;
        target.rightText = null;
        target.tvOnline = null;
        target.ivOnline = null;
        target.tvTextServer = null;
        target.ivTextServer = null;

        // Each listener is removed through the stored view reference before that reference is
        // dropped, so the views no longer call back into the released activity.
        view7f0a077e.setOnClickListener(null);
        view7f0a077e = null;
        view7f0a0616.setOnClickListener(null);
        view7f0a0616 = null;
        view7f0a0462.setOnClickListener(null);
        view7f0a0462 = null;
        view7f0a0481.setOnClickListener(null);
        view7f0a0481 = null;
    }
}
