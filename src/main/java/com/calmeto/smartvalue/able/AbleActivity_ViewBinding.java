/*
 * Looks up nine of AbleActivity's views by id and stores them in its fields, then wires four views
 * so that each tap calls AbleActivity.onViewClicked with the tapped view, which tells the cases
 * apart by id. The clickable views are kept in clickViews so unbind can detach their listeners;
 * unbind also nulls the fields and may run only once per binding.
 */
package com.calmeto.smartvalue.Able;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * ButterKnife binding of AbleActivity (written in the shape of the committed bindings): finds its views,
 * sends the clicks to onViewClicked and clears them on unbind.
 */
public class AbleActivity_ViewBinding implements Unbinder {
  private AbleActivity target;

  /**
   * One slot per clickable view: const_current_device_detail, right_icon, title_finish and
   * tv_confirm, in that order; unbind expects every slot filled.
   */
  private final View[] clickViews = new View[4];

  public AbleActivity_ViewBinding(AbleActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public AbleActivity_ViewBinding(final AbleActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change surfaces here rather than as a later null.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", androidx.recyclerview.widget.RecyclerView.class);
    target.currentDevice = Utils.findRequiredViewAsType(source, R.id.const_current_device_detail, "field 'currentDevice'", androidx.constraintlayout.widget.ConstraintLayout.class);
    target.currentDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_current_device_name, "field 'currentDeviceName'", android.widget.TextView.class);
    target.currentDeviceMac = Utils.findRequiredViewAsType(source, R.id.tv_current_device_mac, "field 'currentDeviceMac'", android.widget.TextView.class);
    target.tcCurrentDivice = Utils.findRequiredViewAsType(source, R.id.tv_current_device, "field 'tcCurrentDivice'", android.widget.TextView.class);
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", android.widget.ImageView.class);
    target.titleFinish = Utils.findRequiredViewAsType(source, R.id.title_finish, "field 'titleFinish'", android.widget.ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", android.widget.TextView.class);
    // The same id as currentDevice is looked up again for the click; both refer to one view.
    clickViews[0] = Utils.findRequiredView(source, R.id.const_current_device_detail, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores taps that follow too closely on an accepted one, so a
    // quick double tap reaches onViewClicked once.
    clickViews[0].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    clickViews[1] = Utils.findRequiredView(source, R.id.right_icon, "method 'onViewClicked'");
    clickViews[1].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    clickViews[2] = Utils.findRequiredView(source, R.id.title_finish, "method 'onViewClicked'");
    clickViews[2].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    clickViews[3] = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    clickViews[3].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AbleActivity target = this.target;
    // A second unbind finds a null target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.smart = null;
    target.recycler = null;
    target.currentDevice = null;
    target.currentDeviceName = null;
    target.currentDeviceMac = null;
    target.tcCurrentDivice = null;
    target.rightIcon = null;
    target.titleFinish = null;
    target.titleText = null;
    // Every slot was set in the constructor, which throws otherwise, so each entry can be
    // dereferenced here.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
