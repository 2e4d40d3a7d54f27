/*
 * Looks up the activity's views by id under a root view, stores them in the activity's fields, and
 * routes clicks on the send-again and finish views through debouncing listeners to the activity's
 * onViewClicked. The two clickable views are also kept here so that unbind can detach their
 * listeners after clearing the activity's fields. Unbind works only once per binding.
 */
package com.calmeto.login.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.login.R;
import com.selrivia.frame10.util.QNMPasswordEditText;

public class RetrieveViaEmailActivity_ViewBinding implements Unbinder {
    private RetrieveViaEmailActivity target;
    private View sendAgainView;
    private View finishView;

    /**
     * The window's decor view is used as the search root, so the activity's layout must already be
     * set, or the required lookups fail.
     */
    public RetrieveViaEmailActivity_ViewBinding(RetrieveViaEmailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RetrieveViaEmailActivity_ViewBinding(final RetrieveViaEmailActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
        target.currentEmail = Utils.findRequiredViewAsType(source, R.id.tv_current_email, "field 'currentEmail'", TextView.class);
        target.sms = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'sms'", QNMPasswordEditText.class);
        // A single lookup supplies both the sendAgain field and the click target, and the view is
        // kept so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.tv_send_again, "field 'sendAgain' and method 'onViewClicked'");
        target.sendAgain = Utils.castView(view, R.id.tv_send_again, "field 'sendAgain'", TextView.class);
        sendAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.timerView = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'timerView'", TextView.class);
        target.afterTime = Utils.findRequiredViewAsType(source, R.id.tv_after_time, "field 'afterTime'", TextView.class);
        target.noSms = Utils.findRequiredViewAsType(source, R.id.tv_no_sms, "field 'noSms'", TextView.class);
        // The finish view gets no field on the activity and is bound only for clicks.
        view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RetrieveViaEmailActivity target = this.target;
        // The first call nulls target, so any second call ends here with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.currentEmail = null;
        target.sms = null;
        target.sendAgain = null;
        target.timerView = null;
        target.afterTime = null;
        target.noSms = null;

        // Removing the listeners stops the views from holding the activity through the click
        // callbacks.
        sendAgainView.setOnClickListener(null);
        sendAgainView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
