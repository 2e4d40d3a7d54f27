/*
 * Binds the activity_wifi_link form layout under a ConstraintLayout root. It holds three EditText
 * fields and their three LinearLayout containers, three plain View children, three text views, an
 * image view and an included title bar. The inflate overloads produce the root and call bind. bind
 * resolves fourteen required children in a fixed order, wraps the title view in TitleLayoutBinding
 * and builds an immutable holder. If any lookup returns null, control leaves the labelled block
 * with id still naming that view, and bind throws instead of returning.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityWifiLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the capital W of its id Wifi_diagnosis, so it is referenced as
   * WifiDiagnosis.
   */
  @NonNull
  public final TextView WifiDiagnosis;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast; the same holds
   * for passwordRepeatView and passwordView.
   */
  @NonNull
  public final View namView;

  @NonNull
  public final View passwordRepeatView;

  @NonNull
  public final View passwordView;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final TextView wifiError;

  @NonNull
  public final ImageView wifiIcon;

  @NonNull
  public final EditText wifiName;

  @NonNull
  public final LinearLayout wifiNameLiner;

  @NonNull
  public final EditText wifiPassword;

  @NonNull
  public final LinearLayout wifiPasswordLiner;

  @NonNull
  public final EditText wifiPasswordRepeat;

  @NonNull
  public final LinearLayout wifiPasswordRepeatLiner;

  private ActivityWifiLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView WifiDiagnosis, @NonNull View namView, @NonNull View passwordRepeatView,
      @NonNull View passwordView, @NonNull TextView setting, @NonNull TitleLayoutBinding titleBar,
      @NonNull TextView wifiError, @NonNull ImageView wifiIcon, @NonNull EditText wifiName,
      @NonNull LinearLayout wifiNameLiner, @NonNull EditText wifiPassword,
      @NonNull LinearLayout wifiPasswordLiner, @NonNull EditText wifiPasswordRepeat,
      @NonNull LinearLayout wifiPasswordRepeatLiner) {
    this.rootView = rootView;
    this.WifiDiagnosis = WifiDiagnosis;
    this.namView = namView;
    this.passwordRepeatView = passwordRepeatView;
    this.passwordView = passwordView;
    this.setting = setting;
    this.titleBar = titleBar;
    this.wifiError = wifiError;
    this.wifiIcon = wifiIcon;
    this.wifiName = wifiName;
    this.wifiNameLiner = wifiNameLiner;
    this.wifiPassword = wifiPassword;
    this.wifiPasswordLiner = wifiPasswordLiner;
    this.wifiPasswordRepeat = wifiPasswordRepeat;
    this.wifiPasswordRepeatLiner = wifiPasswordRepeatLiner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_wifi_link, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_wifi_link, parent, false);
    }
    // Attaching is done here, after inflation with false, so the root is added once. A null parent
    // with a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiLinkBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Ids are assigned just before each search, so on a break id names the first absent view in
    // this order. For example, with Wifi_diagnosis and nam_view present but password_repeat_view
    // absent, the message names password_repeat_view and the remaining eleven lookups are skipped.
    missingId: {
      id = R.id.Wifi_diagnosis;
      TextView WifiDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (WifiDiagnosis == null) {
        break missingId;
      }

      id = R.id.nam_view;
      View namView = ViewBindings.findChildViewById(rootView, id);
      if (namView == null) {
        break missingId;
      }

      id = R.id.password_repeat_view;
      View passwordRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatView == null) {
        break missingId;
      }

      id = R.id.password_view;
      View passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title view is wrapped right after its null check and before the remaining lookups. Any
      // exception from TitleLayoutBinding.bind therefore surfaces before later missing ids are
      // examined.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      id = R.id.wifi_error;
      TextView wifiError = ViewBindings.findChildViewById(rootView, id);
      if (wifiError == null) {
        break missingId;
      }

      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      EditText wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      id = R.id.wifi_name_liner;
      LinearLayout wifiNameLiner = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameLiner == null) {
        break missingId;
      }

      id = R.id.wifi_password;
      EditText wifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (wifiPassword == null) {
        break missingId;
      }

      id = R.id.wifi_password_liner;
      LinearLayout wifiPasswordLiner = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordLiner == null) {
        break missingId;
      }

      id = R.id.wifi_password_repeat;
      EditText wifiPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.wifi_password_repeat_liner;
      LinearLayout wifiPasswordRepeatLiner = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordRepeatLiner == null) {
        break missingId;
      }

      // Only the nested title binding is stored, not the raw title view. Casting the root throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ActivityWifiLinkBinding((ConstraintLayout) rootView, WifiDiagnosis, namView,
          passwordRepeatView, passwordView, setting, binding_titleBar, wifiError, wifiIcon, wifiName,
          wifiNameLiner, wifiPassword, wifiPasswordLiner, wifiPasswordRepeat,
          wifiPasswordRepeatLiner);
    }
    // Reached only by a break, so id holds a real lookup id that getResourceName can resolve to
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
