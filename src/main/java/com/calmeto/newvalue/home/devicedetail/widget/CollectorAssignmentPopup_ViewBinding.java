/*
 * Connects CollectorAssignmentPopup to its inflated layout. The constructor looks up each required
 * view, stores it in the popup's fields, and routes clicks on the dealer row, cancel and confirm
 * to onViewClicked, which switches on the view id. It keeps the clickable views so unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.calmeto.newvalue.home.devicedetail.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class CollectorAssignmentPopup_ViewBinding implements Unbinder {
    private CollectorAssignmentPopup target;

    private View dealerLayoutClick;
    private View cancelClick;
    private View confirmClick;

    public CollectorAssignmentPopup_ViewBinding(CollectorAssignmentPopup target) {
        // With one argument, the popup is both the target and the view searched for children.
        this(target, target);
    }

    public CollectorAssignmentPopup_ViewBinding(final CollectorAssignmentPopup target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException naming the field when the id is absent.
        // A layout missing any of these views therefore fails at bind time instead of later.
        target.popTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'popTitle'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.ll_dealer, "field 'dealerLayout' and method 'onViewClicked'");
        target.dealerLayout = Utils.castView(view2, R.id.ll_dealer, "field 'dealerLayout'", LinearLayout.class);
        dealerLayoutClick = view2;
        // DebouncingOnClickListener ignores further clicks until a message it posts to the main
        // thread re-enables it, so a quick double tap reaches onViewClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderAssignment = Utils.findRequiredViewAsType(source, R.id.et_order_assignment, "field 'orderAssignment'", EditText.class);
        target.dealerText = Utils.findRequiredViewAsType(source, R.id.tv_dealer, "field 'dealerText'", TextView.class);
        target.dealerView = Utils.findRequiredViewAsType(source, R.id.iv_dealer, "field 'dealerView'", ImageView.class);
        View view = Utils.findRequiredView(source, com.calmeto.frame10.R.id.tv_cancel, "method 'onViewClicked'");
        cancelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view1 = Utils.findRequiredView(source, com.calmeto.frame10.R.id.tv_confirm, "method 'onViewClicked'");
        confirmClick = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CollectorAssignmentPopup target = this.target;
        // A second unbind throws. The target is read into a local first, so its fields can still
        // be cleared after this.target is nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.popTitle = null;
        target.dealerLayout = null;
        target.orderAssignment = null;
        target.dealerText = null;
        target.dealerView = null;

        // Removing the listeners stops the anonymous classes from keeping the popup reachable
        // through these views.
        dealerLayoutClick.setOnClickListener(null);
        dealerLayoutClick = null;

        cancelClick.setOnClickListener(null);
        cancelClick = null;
        confirmClick.setOnClickListener(null);
        confirmClick = null;
    }
}
