/*
 * Connects AddCollectorActivityMessage's annotated fields to the views of its layout and routes
 * clicks on six of them to onViewClicked. The one-argument constructor binds against the
 * activity's window decor view. The two-argument one looks up each id under the given root and
 * assigns the field, and for each clickable view it keeps the view so unbind can detach its
 * listener later. unbind clears the fields and listeners and may be called only once.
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

public class AddCollectorActivityMessage_ViewBinding implements Unbinder {
  /**
   * Set during binding and cleared by unbind; a null value marks the binding as released, which is
   * how unbind refuses a second call.
   */
  private AddCollectorActivityMessage target;

  /**
   * Kept only so unbind can remove the click listener; there is one such field for each clickable
   * view.
   */
  private View titleFinishView;

  private View selectUnitView;

  private View projectAddressIconView;

  private View shiTimeView;

  private View addIconView;

  private View yesView;

  @UiThread
  public AddCollectorActivityMessage_ViewBinding(AddCollectorActivityMessage target) {
    // Binds against the whole window, so each id is looked up across the activity's full view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCollectorActivityMessage_ViewBinding(final AddCollectorActivityMessage target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, using this description to
    // name the field and method, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener drops a second click until the main thread has handled the first,
    // and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no saved reference.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.edProjectName = Utils.findRequiredViewAsType(source, R.id.ed_project_name, "field 'edProjectName'", EditText.class);
    target.edsn = Utils.findRequiredViewAsType(source, R.id.ed_sn, "field 'edsn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_unit, "field 'selectUnit' and method 'onViewClicked'");
    target.selectUnit = Utils.castView(view, R.id.select_unit, "field 'selectUnit'", ImageView.class);
    selectUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edProjectGuiMo = Utils.findRequiredViewAsType(source, R.id.ed_project_gui_mo, "field 'edProjectGuiMo'", EditText.class);
    target.projectAddress = Utils.findRequiredViewAsType(source, R.id.project_address, "field 'projectAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.project_address_icon, "field 'projectAddressIcon' and method 'onViewClicked'");
    target.projectAddressIcon = Utils.castView(view, R.id.project_address_icon, "field 'projectAddressIcon'", ImageView.class);
    projectAddressIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailsAddress = Utils.findRequiredViewAsType(source, R.id.details_address, "field 'detailsAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shi_time, "field 'shiTime' and method 'onViewClicked'");
    target.shiTime = Utils.castView(view, R.id.shi_time, "field 'shiTime'", TextView.class);
    shiTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectShiTime = Utils.findRequiredViewAsType(source, R.id.select_shi_time, "field 'selectShiTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_icon, "field 'addIcon' and method 'onViewClicked'");
    target.addIcon = Utils.castView(view, R.id.add_icon, "field 'addIcon'", ImageView.class);
    addIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCollectorActivityMessage target = this.target;
    // A second unbind throws IllegalStateException instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.titleFinish = null;
    target.titleText = null;
    target.edProjectName = null;
    target.edsn = null;
    target.selectUnit = null;
    target.edProjectGuiMo = null;
    target.projectAddress = null;
    target.projectAddressIcon = null;
    target.detailsAddress = null;
    target.shiTime = null;
    target.selectShiTime = null;
    target.addIcon = null;
    target.yes = null;

    // Each listener is removed before its saved reference is dropped, so the views stop calling
    // back into the activity.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    selectUnitView.setOnClickListener(null);
    selectUnitView = null;
    projectAddressIconView.setOnClickListener(null);
    projectAddressIconView = null;
    shiTimeView.setOnClickListener(null);
    shiTimeView = null;
    addIconView.setOnClickListener(null);
    addIconView = null;
    yesView.setOnClickListener(null);
    yesView = null;
  }
}
