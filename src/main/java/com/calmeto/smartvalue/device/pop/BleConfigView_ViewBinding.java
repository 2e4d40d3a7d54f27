/*
 * Connects BleConfigView's layout to its fields and click handler. The constructor looks up each
 * required view, casts the four that back fields, and gives all seven clickable views a debouncing
 * listener that forwards to the one onClick method. unbind reverses this once, clearing the
 * target's fields, removing the listeners and dropping its own references.
 */
package com.calmeto.smartvalue.device.pop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class BleConfigView_ViewBinding implements Unbinder {
  private BleConfigView target;

  private View pwdVisiView;

  private View saveView;

  private View wifiListView;

  private View temporaryNetView;

  private View confirmView;

  private View finishView;

  private View diagnosisView;

  /**
   * The view itself is used as the source of the lookups, since the layout is inflated into the
   * view.
   */
  public BleConfigView_ViewBinding(BleConfigView target) {
    this(target, target);
  }

  public BleConfigView_ViewBinding(final BleConfigView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description as its message when the id is
    // missing or the view has the wrong type.
    target.routerInput = Utils.findRequiredViewAsType(source, R.id.et_router_input, "field 'routerInput'", EditText.class);
    target.pwdInput = Utils.findRequiredViewAsType(source, R.id.et_pwd_input, "field 'pwdInput'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cb_pwd_visi, "field 'pwdVisi' and method 'onClick'");
    target.pwdVisi = Utils.castView(view, R.id.cb_pwd_visi, "field 'pwdVisi'", CheckBox.class);
    pwdVisiView = view;
    // Debouncing drops further clicks until the main thread has handled the current one, so a
    // double tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.btn_save, "field 'save'", CheckBox.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining five views back no field and are kept only so that unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_wifi_list, "method 'onClick'");
    wifiListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temporary_unmatched_net, "method 'onClick'");
    temporaryNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_network_diagnosis, "method 'onClick'");
    diagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Must be called at most once; target is nulled first, and a second call finds it null and
   * throws.
   */
  @Override
  public void unbind() {
    BleConfigView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.routerInput = null;
    target.pwdInput = null;
    target.pwdVisi = null;
    target.save = null;

    // Removing the listeners ensures a late click no longer reaches onClick on the view after
    // unbind.
    pwdVisiView.setOnClickListener(null);
    pwdVisiView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    wifiListView.setOnClickListener(null);
    wifiListView = null;
    temporaryNetView.setOnClickListener(null);
    temporaryNetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    diagnosisView.setOnClickListener(null);
    diagnosisView = null;
  }
}
