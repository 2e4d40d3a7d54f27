/*
 * Binds the views of the warning_adapter_layout resource to typed fields, so callers reach eleven
 * child views of a ConstraintLayout root without their own findViewById calls. A caller gets an
 * instance from inflate, which builds the view tree from the layout and passes its root to bind,
 * or from bind directly on a tree that is already inflated. bind looks up each child ID in a fixed
 * order and either returns a binding that holds all of them or throws at the first one that is
 * absent. Because of this, a constructed instance never has a null field.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class WarningAdapterLayoutBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and the view getRoot hands back for callers to place in
   * their own hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chuLiText;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView txWarningMiao;

  @NonNull
  public final TextView txWarningName;

  @NonNull
  public final TextView txWarningType;

  /**
   * This field is typed TextView, so the element with this ID in the layout must be a TextView or
   * a subclass of it.
   */
  @NonNull
  public final TextView warningBtn;

  /**
   * This is the only field typed ImageView, so bind looks up the warning_icon element as an
   * ImageView.
   */
  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TextView warningMiaoSu;

  @NonNull
  public final TextView warningName;

  @NonNull
  public final TextView warningTime;

  @NonNull
  public final TextView warningType;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private WarningAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chuLiText, @NonNull TextView deviceName, @NonNull TextView txWarningMiao,
      @NonNull TextView txWarningName, @NonNull TextView txWarningType,
      @NonNull TextView warningBtn, @NonNull ImageView warningIcon,
      @NonNull TextView warningMiaoSu, @NonNull TextView warningName,
      @NonNull TextView warningTime, @NonNull TextView warningType) {
    this.rootView = rootView;
    this.chuLiText = chuLiText;
    this.deviceName = deviceName;
    this.txWarningMiao = txWarningMiao;
    this.txWarningName = txWarningName;
    this.txWarningType = txWarningType;
    this.warningBtn = warningBtn;
    this.warningIcon = warningIcon;
    this.warningMiaoSu = warningMiaoSu;
    this.warningName = warningName;
    this.warningTime = warningTime;
    this.warningType = warningType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the root is never attached, and its XML layout params
   * are not resolved against any parent.
   */
  @NonNull
  public static WarningAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether the finished root is also added to parent; the binding is
   * built the same way in either case.
   */
  @NonNull
  public static WarningAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind needs. For any non-null inflater the instanceof test holds, so the call goes
    // through XMLParseInstrumentation.inflate.
    View root = (inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.warning_adapter_layout, parent, false) : inflater.inflate(R.layout.warning_adapter_layout, parent, false));
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningAdapterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the ID that was not
    // found, and the code after the block reports that ID.
    missingId: {
      id = R.id.chu_li_text;
      // The lookups run in declaration order, so when several views are absent only the first one
      // in this sequence is reported.
      TextView chuLiText = ViewBindings.findChildViewById(rootView, id);
      if (chuLiText == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.tx_warning_miao;
      TextView txWarningMiao = ViewBindings.findChildViewById(rootView, id);
      if (txWarningMiao == null) {
        break missingId;
      }

      id = R.id.tx_warning_name;
      TextView txWarningName = ViewBindings.findChildViewById(rootView, id);
      if (txWarningName == null) {
        break missingId;
      }

      id = R.id.tx_warning_type;
      TextView txWarningType = ViewBindings.findChildViewById(rootView, id);
      if (txWarningType == null) {
        break missingId;
      }

      id = R.id.warning_btn;
      TextView warningBtn = ViewBindings.findChildViewById(rootView, id);
      if (warningBtn == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_miao_su;
      TextView warningMiaoSu = ViewBindings.findChildViewById(rootView, id);
      if (warningMiaoSu == null) {
        break missingId;
      }

      id = R.id.warning_name;
      TextView warningName = ViewBindings.findChildViewById(rootView, id);
      if (warningName == null) {
        break missingId;
      }

      id = R.id.warning_time;
      TextView warningTime = ViewBindings.findChildViewById(rootView, id);
      if (warningTime == null) {
        break missingId;
      }

      id = R.id.warning_type;
      TextView warningType = ViewBindings.findChildViewById(rootView, id);
      if (warningType == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new WarningAdapterLayoutBinding((ConstraintLayout) rootView, chuLiText, deviceName,
          txWarningMiao, txWarningName, txWarningType, warningBtn, warningIcon, warningMiaoSu,
          warningName, warningTime, warningType);
    }
    // Turns the numeric ID into a readable name, for example
    // "com.calmeto.smartvalue:id/device_name" when device_name was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
