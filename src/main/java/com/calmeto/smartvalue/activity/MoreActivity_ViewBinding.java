/*
 * Binds the views of a MoreActivity layout to the activity's fields and routes clicks to it. The
 * constructor looks up each required id under a root view, assigns it to a field on the target,
 * and sends clicks on four of those views to the target's onViewClicked. unbind then clears those
 * fields and click listeners, and it may only be called once.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class MoreActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, and the null value marks that the bindings are already
   * cleared.
   */
  private MoreActivity target;

  /**
   * Only the views that get a click listener are kept here, so unbind can detach those listeners
   * later.
   */
  private View titleFinishView;
  private View rightTextView;
  private View bianJiView;
  private View titleLeftView;

  public MoreActivity_ViewBinding(MoreActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and uses the description string in that error message.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // The debouncing listener drops rapid repeat clicks, and every clickable view forwards to the
    // same onViewClicked, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only assigned to the target, not retained by this binding.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onViewClicked'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bian_ji, "field 'bianJi' and method 'onViewClicked'");
    target.bianJi = Utils.castView(view, R.id.bian_ji, "field 'bianJi'", TextView.class);
    bianJiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myRecy = Utils.findRequiredViewAsType(source, R.id.my_recy, "field 'myRecy'", RecyclerView.class);
    target.genDuoRecy = Utils.findRequiredViewAsType(source, R.id.gen_duo_recy, "field 'genDuoRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tuoDong = Utils.findRequiredViewAsType(source, R.id.tuo_dong, "field 'tuoDong'", TextView.class);
    target.shouYeFun = Utils.findRequiredViewAsType(source, R.id.shou_ye_fun, "field 'shouYeFun'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.rightIcon = null;
    target.rightText = null;
    target.bianJi = null;
    target.myRecy = null;
    target.genDuoRecy = null;
    target.titleLeft = null;
    target.tuoDong = null;
    target.shouYeFun = null;

    // Detaching each listener removes the view's reference to the anonymous listener, which holds
    // the target.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    bianJiView.setOnClickListener(null);
    bianJiView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
