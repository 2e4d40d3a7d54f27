/*
 * Looks up views by resource id under a root view, stores each one in the matching field of an
 * AddCollectorActivityMessage, and sends clicks from nine of them to the activity's single
 * onViewClicked(View) handler through debouncing listeners. The clickable views are also kept in
 * private fields here so that unbind() can later detach their listeners. Binding happens once, in
 * the constructor. unbind() may then run at most once, and it clears both the activity's view
 * fields and this object's own references.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class AddCollectorActivityMessage_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private AddCollectorActivityMessage target;

  /**
   * Kept only so unbind() can remove the click listener set on this view; each of the other *View
   * fields below serves the same purpose for its own view.
   */
  private View titleFinishView;

  private View selectUnitView;

  private View projectAddressIconView;

  private View shiTimeView;

  private View addIconView;

  private View yesView;

  private View loadNumView;

  private View loadSelectView;

  private View tongXunLinerView;

  /**
   * The window's decor view is the search root, so the activity's content view must already be
   * set; otherwise the required lookups below throw.
   */
  public AddCollectorActivityMessage_ViewBinding(AddCollectorActivityMessage target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of the wrong class, throws
   * IllegalStateException naming the field from the description string, so the layout must contain
   * every id used here.
   */
  public AddCollectorActivityMessage_ViewBinding(final AddCollectorActivityMessage target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is first fetched as a plain View and then cast for the field, so that
    // the same reference can also be saved for listener removal.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a double tap does not run the handler twice. All nine listeners forward to the same
    // handler, which must tell views apart by the View it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display or take input get no listener and no saved reference, because
    // unbind() has nothing to detach from them.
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
    // select_shi_time is bound only as a field; unlike shi_time above, its clicks are not routed
    // to onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.load_num, "field 'loadNum' and method 'onViewClicked'");
    target.loadNum = Utils.castView(view, R.id.load_num, "field 'loadNum'", TextView.class);
    loadNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_select, "field 'loadSelect' and method 'onViewClicked'");
    target.loadSelect = Utils.castView(view, R.id.load_select, "field 'loadSelect'", ImageView.class);
    loadSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tong_xun_liner, "field 'tongXunLiner' and method 'onViewClicked'");
    // This view is bound as a RelativeLayout, so the listener sits on the whole container and
    // receives taps anywhere inside it that its children do not consume.
    target.tongXunLiner = Utils.castView(view, R.id.tong_xun_liner, "field 'tongXunLiner'", RelativeLayout.class);
    tongXunLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the target into a local lets the field be cleared at once. A null field means
    // unbind() already ran, so a second call throws here instead of failing on the nulled views
    // below.
    AddCollectorActivityMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view hierarchy.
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
    target.loadNum = null;
    target.loadSelect = null;
    target.tongXunLiner = null;

    // Each anonymous listener captures the activity. Removing the listeners stops the views from
    // keeping the activity reachable after unbinding.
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
    loadNumView.setOnClickListener(null);
    loadNumView = null;
    loadSelectView.setOnClickListener(null);
    loadSelectView = null;
    tongXunLinerView.setOnClickListener(null);
    tongXunLinerView = null;
  }
}
