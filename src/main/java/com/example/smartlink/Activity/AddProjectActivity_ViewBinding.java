/*
 * Binds every view field of AddProjectActivity to its view in the layout, and wires seven of those
 * views to the activity's onViewClicked through debouncing listeners. The constructor looks each
 * view up by id, failing if a required view is absent or of the wrong type. It keeps each
 * clickable view in its own field so the listener can be removed later. unbind reverses all of
 * this: it drops the activity reference, nulls every bound field and removes each stored listener,
 * and it may run only once.
 */
package com.example.smartlink.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.smartlink.R;

public class AddProjectActivity_ViewBinding implements Unbinder {
  private AddProjectActivity target;

  /**
   * This field and the six like it below hold the views given a click listener, in this order:
   * title_finish, select_unit, project_address_icon, select_unit_time, add_icon, yes, shi_time.
   */
  private View view7f09032f;

  private View view7f0902a6;

  private View view7f090255;

  private View view7f0902a7;

  private View view7f09005d;

  private View view7f0903b8;

  private View view7f0902b6;

  @UiThread
  public AddProjectActivity_ViewBinding(AddProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProjectActivity_ViewBinding(final AddProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, and castView then
    // checks the view's type.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view7f09032f = view;
    // The listener passes each click to doClick, which forwards the clicked view so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener are found and type-checked in a single call.
    target.edProjectName = Utils.findRequiredViewAsType(source, R.id.ed_project_name, "field 'edProjectName'", EditText.class);
    target.projectUnit = Utils.findRequiredViewAsType(source, R.id.project_unit, "field 'projectUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_unit, "field 'selectUnit' and method 'onViewClicked'");
    target.selectUnit = Utils.castView(view, R.id.select_unit, "field 'selectUnit'", ImageView.class);
    view7f0902a6 = view;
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
    view7f090255 = view;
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
    target.timeUnit = Utils.findRequiredViewAsType(source, R.id.time_unit, "field 'timeUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_unit_time, "field 'selectUnitTime' and method 'onViewClicked'");
    target.selectUnitTime = Utils.castView(view, R.id.select_unit_time, "field 'selectUnitTime'", ImageView.class);
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_icon, "field 'addIcon' and method 'onViewClicked'");
    target.addIcon = Utils.castView(view, R.id.add_icon, "field 'addIcon'", ImageView.class);
    view7f09005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edMiao = Utils.findRequiredViewAsType(source, R.id.ed_miao, "field 'edMiao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    view7f0903b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shi_time, "field 'shiTime' and method 'onViewClicked'");
    target.shiTime = Utils.castView(view, R.id.shi_time, "field 'shiTime'", TextView.class);
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // selectShiTime is bound but gets no listener, unlike shiTime.
    target.selectShiTime = Utils.findRequiredViewAsType(source, R.id.select_shi_time, "field 'selectShiTime'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws.
    AddProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent even if a later step throws.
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

    // Removing the listeners from the stored views stops them calling into the activity after
    // unbinding.
    view7f09032f.setOnClickListener(null);
    view7f09032f = null;
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f09005d.setOnClickListener(null);
    view7f09005d = null;
    view7f0903b8.setOnClickListener(null);
    view7f0903b8 = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
  }
}
