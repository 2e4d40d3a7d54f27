/*
 * Assigns ProjectManagerActivity's annotated fields from views found under a source view, and
 * routes clicks from four of them to onViewClicked. unbind reverses both steps. The one-argument
 * constructor searches the activity's decor view, so it must run after the content view is set.
 * Each required lookup throws if the id is absent or the view has the wrong type, and the error
 * message names the field and method.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.calmeto.smartvalue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind so that a second unbind call fails fast instead of running twice.
   */
  private ProjectManagerActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View titleFinishView;

  private View addProjectView;

  private View replaceTextView;

  private View replaceView;

  @UiThread
  public ProjectManagerActivity_ViewBinding(ProjectManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectManagerActivity_ViewBinding(final ProjectManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before onViewClicked applies its
    // own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shouSuo = Utils.findRequiredViewAsType(source, R.id.shou_suo, "field 'shouSuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_project, "field 'addProject' and method 'onViewClicked'");
    target.addProject = Utils.castView(view, R.id.add_project, "field 'addProject'", ImageView.class);
    addProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replace_text, "field 'replaceText' and method 'onViewClicked'");
    target.replaceText = Utils.castView(view, R.id.replace_text, "field 'replaceText'", TextView.class);
    replaceTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replace, "field 'replace' and method 'onViewClicked'");
    target.replace = Utils.castView(view, R.id.replace, "field 'replace'", ImageView.class);
    replaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map and the map panel are bound as plain fields with no listeners. The activity forwards
    // the map's lifecycle calls itself.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.hengRecy = Utils.findRequiredViewAsType(source, R.id.heng_recy, "field 'hengRecy'", RecyclerView.class);
    target.mapliner = Utils.findRequiredViewAsType(source, R.id.mapliner, "field 'mapliner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity is left holding no view references, so any activity code that runs after unbind
    // finds these fields null.
    target.titleFinish = null;
    target.titleText = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.shouSuo = null;
    target.addProject = null;
    target.replaceText = null;
    target.replace = null;
    target.map = null;
    target.hengRecy = null;
    target.mapliner = null;

    // Listeners are removed through the stored views because the activity's fields were just
    // cleared.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    addProjectView.setOnClickListener(null);
    addProjectView = null;
    replaceTextView.setOnClickListener(null);
    replaceTextView = null;
    replaceView.setOnClickListener(null);
    replaceView = null;
  }
}
