/*
 * Binds AddProjectActivity's views and click handling through ButterKnife and undoes that binding
 * again. The one-argument constructor binds against the activity's decor view. The two-argument
 * constructor stores each looked-up view in a field of the activity. For eight ids it also keeps
 * the view and sets a listener that forwards clicks to onViewClicked, which switches on the
 * clicked view's id. unbind then clears the activity's fields and detaches those listeners. It
 * works only once, because a second call finds target already null and throws.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class AddProjectActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null check in unbind relies on this to detect a
     * repeat call.
     */
    private AddProjectActivity target;

    /**
     * Each clickable view is kept here only so unbind can remove its listener later.
     */
    private View view7f0a086c;

    private View view7f0a07ad;

    private View view7f0a067c;

    private View view7f0a085a;

    private View view7f0a07ae;

    private View view7f0a0076;

    private View view7f0a0c1d;

    private View view7f0a07c7;

    public AddProjectActivity_ViewBinding(AddProjectActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public AddProjectActivity_ViewBinding(final AddProjectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source. The description string names
        // the field and method in that error. castView adds a type check against ImageView.
        view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
        target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
        view7f0a086c = view;
        // Every listener is a DebouncingOnClickListener that passes the view to the same
        // onViewClicked method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are only looked up and cast to their declared type.
        target.edProjectName = Utils.findRequiredViewAsType(source, R.id.ed_project_name, "field 'edProjectName'", EditText.class);
        target.projectUnit = Utils.findRequiredViewAsType(source, R.id.project_unit, "field 'projectUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_unit, "field 'selectUnit' and method 'onViewClicked'");
        target.selectUnit = Utils.castView(view, R.id.select_unit, "field 'selectUnit'", ImageView.class);
        view7f0a07ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edProjectGuiMo = Utils.findRequiredViewAsType(source, R.id.ed_project_gui_mo, "field 'edProjectGuiMo'", EditText.class);
        target.projectAddress = Utils.findRequiredViewAsType(source, R.id.project_address, "field 'projectAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.project_address_icon, "field 'projectAddressIcon' and method 'onViewClicked'");
        target.projectAddressIcon = Utils.castView(view, R.id.project_address_icon, "field 'projectAddressIcon'", ImageView.class);
        view7f0a067c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.detailsAddress = Utils.findRequiredViewAsType(source, R.id.details_address, "field 'detailsAddress'", TextView.class);
        target.sejiOwnerUnit = Utils.findRequiredViewAsType(source, R.id.seji_owner_unit, "field 'sejiOwnerUnit'", EditText.class);
        target.yezhuOwnerUnit = Utils.findRequiredViewAsType(source, R.id.yezhu_owner_unit, "field 'yezhuOwnerUnit'", EditText.class);
        target.jianseOwnerUnit = Utils.findRequiredViewAsType(source, R.id.jianse_owner_unit, "field 'jianseOwnerUnit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.time_unit, "field 'timeUnit' and method 'onViewClicked'");
        target.timeUnit = Utils.castView(view, R.id.time_unit, "field 'timeUnit'", TextView.class);
        view7f0a085a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_unit_time, "field 'selectUnitTime' and method 'onViewClicked'");
        target.selectUnitTime = Utils.castView(view, R.id.select_unit_time, "field 'selectUnitTime'", ImageView.class);
        view7f0a07ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_icon, "field 'addIcon' and method 'onViewClicked'");
        target.addIcon = Utils.castView(view, R.id.add_icon, "field 'addIcon'", ImageView.class);
        view7f0a0076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edMiao = Utils.findRequiredViewAsType(source, R.id.ed_miao, "field 'edMiao'", EditText.class);
        view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
        target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
        view7f0a0c1d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shi_time, "field 'shiTime' and method 'onViewClicked'");
        target.shiTime = Utils.castView(view, R.id.shi_time, "field 'shiTime'", TextView.class);
        view7f0a07c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selectShiTime = Utils.findRequiredViewAsType(source, R.id.select_shi_time, "field 'selectShiTime'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        // pn_number is bound from the id et_pn. The field name and the id differ, so a search by
        // either one alone misses the other.
        target.pn_number = Utils.findRequiredViewAsType(source, R.id.et_pn, "field 'pn_number'", EditText.class);
    }

    @Override
    public void unbind() {
        AddProjectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a repeat call reaches the exception
        // instead of clearing twice.
        this.target = null;

        target.titleFinish = null;
        target.edProjectName = null;
        target.projectUnit = null;
        target.selectUnit = null;
        target.edProjectGuiMo = null;
        target.projectAddress = null;
        target.projectAddressIcon = null;
        target.detailsAddress = null;
        target.sejiOwnerUnit = null;
        target.yezhuOwnerUnit = null;
        target.jianseOwnerUnit = null;
        target.timeUnit = null;
        target.selectUnitTime = null;
        target.addIcon = null;
        target.edMiao = null;
        target.yes = null;
        target.shiTime = null;
        target.selectShiTime = null;
        target.titleText = null;
        target.pn_number = null;

        // Each kept view has its listener set to null and is then dropped. The order does not
        // matter as long as every stored view gets both steps.
        view7f0a086c.setOnClickListener(null);
        view7f0a086c = null;
        view7f0a07ad.setOnClickListener(null);
        view7f0a07ad = null;
        view7f0a067c.setOnClickListener(null);
        view7f0a067c = null;
        view7f0a085a.setOnClickListener(null);
        view7f0a085a = null;
        view7f0a07ae.setOnClickListener(null);
        view7f0a07ae = null;
        view7f0a0076.setOnClickListener(null);
        view7f0a0076 = null;
        view7f0a0c1d.setOnClickListener(null);
        view7f0a0c1d = null;
        view7f0a07c7.setOnClickListener(null);
        view7f0a07c7 = null;
    }
}
