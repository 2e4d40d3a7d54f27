/*
 * Looks up nine views of WifiLinkActivity by id, among them the Wi-Fi name and the two password
 * fields, and routes taps on four of them to its onViewClicked with the tapped view. unbind nulls
 * every field, detaches the four listeners held in clickViews and throws if called a second time.
 */
package com.calmeto.smartvalue.Able;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

/**
 * ButterKnife binding of WifiLinkActivity (written in the shape of the committed bindings): finds its views,
 * sends the clicks to onViewClicked and clears them on unbind.
 */
public class WifiLinkActivity_ViewBinding implements Unbinder {
  private WifiLinkActivity target;

  /**
   * Slots hold title_finish, wifi_icon, setting and Wifi_diagnosis, in that order.
   */
  private final View[] clickViews = new View[4];

  public WifiLinkActivity_ViewBinding(WifiLinkActivity target) {
    // Binds against the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WifiLinkActivity_ViewBinding(final WifiLinkActivity target, View source) {
    this.target = target;
    target.titleFinish = Utils.findRequiredViewAsType(source, R.id.title_finish, "field 'titleFinish'", android.widget.ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", android.widget.TextView.class);
    target.wifiIcon = Utils.findRequiredViewAsType(source, R.id.wifi_icon, "field 'wifiIcon'", android.widget.ImageView.class);
    // Throws if wifi_name is missing or not an EditText; each required lookup here fails the same
    // way.
    target.wifiName = Utils.findRequiredViewAsType(source, R.id.wifi_name, "field 'wifiName'", android.widget.EditText.class);
    target.wifiError = Utils.findRequiredViewAsType(source, R.id.wifi_error, "field 'wifiError'", android.widget.TextView.class);
    target.wifiPassword = Utils.findRequiredViewAsType(source, R.id.wifi_password, "field 'wifiPassword'", android.widget.EditText.class);
    target.wifiPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.wifi_password_repeat, "field 'wifiPasswordRepeat'", android.widget.EditText.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", android.widget.TextView.class);
    target.WifiDiagnosis = Utils.findRequiredViewAsType(source, R.id.Wifi_diagnosis, "field 'WifiDiagnosis'", android.widget.TextView.class);
    clickViews[0] = Utils.findRequiredView(source, R.id.title_finish, "method 'onViewClicked'");
    clickViews[0].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // wifi_icon is both the wifiIcon field and a click target; the two lookups of one id give the
    // same view, as do those of setting and Wifi_diagnosis.
    clickViews[1] = Utils.findRequiredView(source, R.id.wifi_icon, "method 'onViewClicked'");
    // Debounced: a tap coming too soon after an accepted one is dropped.
    clickViews[1].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    clickViews[2] = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
    clickViews[2].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    clickViews[3] = Utils.findRequiredView(source, R.id.Wifi_diagnosis, "method 'onViewClicked'");
    clickViews[3].setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WifiLinkActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleFinish = null;
    target.titleText = null;
    target.wifiIcon = null;
    target.wifiName = null;
    target.wifiError = null;
    target.wifiPassword = null;
    target.wifiPasswordRepeat = null;
    target.setting = null;
    target.WifiDiagnosis = null;
    // All four slots were filled in the constructor, which throws otherwise, so the loop may
    // dereference each.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
