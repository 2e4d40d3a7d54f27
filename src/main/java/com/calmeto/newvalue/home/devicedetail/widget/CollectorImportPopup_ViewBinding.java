/*
 * Connects CollectorImportPopup to its layout. It finds the order and PN inputs and the two mode
 * labels, and stores them in the popup's fields. It sends clicks on both labels, cancel and
 * confirm to onViewClicked, where the view id picks the action. Each clickable view is kept so
 * unbind can detach its listener, and unbind may be called only once.
 */
package com.calmeto.newvalue.home.devicedetail.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class CollectorImportPopup_ViewBinding implements Unbinder {
    private CollectorImportPopup target;

    private View pnImportClick;
    private View orderImportClick;
    private View cancelClick;
    private View confirmClick;

    public CollectorImportPopup_ViewBinding(CollectorImportPopup target) {
        // With one argument, the popup is both the target and the view searched.
        this(target, target);
    }

    public CollectorImportPopup_ViewBinding(final CollectorImportPopup target, View source) {
        this.target = target;
        // Each required lookup throws IllegalStateException naming the field when its id is
        // missing from the layout. et_order_import is cast to TextView to match the field's
        // declared type.
        target.orderImportText = Utils.findRequiredViewAsType(source, R.id.et_order_import, "field 'orderImportText'", TextView.class);
        // tv_import_pn is both a bound field and a click source, so it is fetched once, cast for
        // the field and kept for unbind.
        View view3 = Utils.findRequiredView(source, R.id.tv_import_pn, "field 'pnImportView' and method 'onViewClicked'");
        target.pnImportView = Utils.castView(view3, R.id.tv_import_pn, "field 'pnImportView'", TextView.class);
        pnImportClick = view3;
        // DebouncingOnClickListener ignores further clicks until a message it posts to the main
        // thread re-enables it, so a quick double tap on confirm imports once.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.pnImportText = Utils.findRequiredViewAsType(source, R.id.et_import_pn, "field 'pnImportText'", EditText.class);
        View view4 = Utils.findRequiredView(source, R.id.tv_order_import, "field 'orderImportView' and method 'onViewClicked'");
        target.orderImportView = Utils.castView(view4, R.id.tv_order_import, "field 'orderImportView'", TextView.class);
        orderImportClick = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view = Utils.findRequiredView(source, com.calmeto.frame10.R.id.tv_cancel, "method 'onViewClicked'");
        cancelClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view2 = Utils.findRequiredView(source, com.calmeto.frame10.R.id.tv_confirm, "method 'onViewClicked'");
        confirmClick = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CollectorImportPopup target = this.target;
        // A second unbind throws. The target is copied to a local before this.target is cleared,
        // so its four fields can still be nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.orderImportText = null;
        target.pnImportView = null;
        target.pnImportText = null;
        target.orderImportView = null;

        // Detaching each listener stops the anonymous classes from keeping the popup reachable
        // through the views.
        pnImportClick.setOnClickListener(null);
        pnImportClick = null;
        orderImportClick.setOnClickListener(null);
        orderImportClick = null;
        cancelClick.setOnClickListener(null);
        cancelClick = null;
        confirmClick.setOnClickListener(null);
        confirmClick = null;
    }
}
