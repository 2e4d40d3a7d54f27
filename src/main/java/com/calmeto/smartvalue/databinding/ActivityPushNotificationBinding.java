/*
 * Turns the activity_push_notification layout into an object with one typed field per view. The
 * inflate overloads parse the layout and pass its root to bind. bind looks up seventeen child
 * views by ID in a fixed order and hands them, with the root, to the private constructor. If a
 * lookup comes back empty, bind throws with that view's resource name, so a binding never exists
 * with a view missing. The object keeps only these references, which are set once and never
 * reassigned.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.selrivia.frame10.ui.BaseTitle;

/**
 * Callers use these fields instead of searching the view tree each time they need a view.
 */
public final class ActivityPushNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlarm;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ConstraintLayout clPush;

  @NonNull
  public final ConstraintLayout clSystem;

  @NonNull
  public final BaseTitle notificationTitle;

  @NonNull
  public final TextView swAlarm;

  /**
   * swAlarm, swPush and swSystem are typed TextView, but this field is a Switch, so the sw_device
   * view in the layout must be a Switch or a subclass for bind to assign it.
   */
  @NonNull
  public final Switch swDevice;

  @NonNull
  public final TextView swPush;

  @NonNull
  public final TextView swSystem;

  @NonNull
  public final TextView tvAlarmContent;

  @NonNull
  public final TextView tvAlarmTitle;

  @NonNull
  public final TextView tvDeviceContent;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvPushContent;

  @NonNull
  public final TextView tvPushTitle;

  @NonNull
  public final TextView tvSystemContent;

  @NonNull
  public final TextView tvSystemTitle;

  private ActivityPushNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlarm, @NonNull ConstraintLayout clDevice,
      @NonNull ConstraintLayout clPush, @NonNull ConstraintLayout clSystem,
      @NonNull BaseTitle notificationTitle, @NonNull TextView swAlarm, @NonNull Switch swDevice,
      @NonNull TextView swPush, @NonNull TextView swSystem, @NonNull TextView tvAlarmContent,
      @NonNull TextView tvAlarmTitle, @NonNull TextView tvDeviceContent,
      @NonNull TextView tvDeviceTitle, @NonNull TextView tvPushContent,
      @NonNull TextView tvPushTitle, @NonNull TextView tvSystemContent,
      @NonNull TextView tvSystemTitle) {
    this.rootView = rootView;
    this.clAlarm = clAlarm;
    this.clDevice = clDevice;
    this.clPush = clPush;
    this.clSystem = clSystem;
    this.notificationTitle = notificationTitle;
    this.swAlarm = swAlarm;
    this.swDevice = swDevice;
    this.swPush = swPush;
    this.swSystem = swSystem;
    this.tvAlarmContent = tvAlarmContent;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvDeviceContent = tvDeviceContent;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvPushContent = tvPushContent;
    this.tvPushTitle = tvPushTitle;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemTitle = tvSystemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // inflater is declared as LayoutInflater, so the instanceof test is true for every non-null
    // inflater and inflation goes through XMLParseInstrumentation.inflate. attachToRoot is false
    // on both branches, which leaves attaching to the step below.
    if (!(( inflater )instanceof LayoutInflater)) {root = inflater.inflate(R.layout.activity_push_notification, parent, false);} else {root = XMLParseInstrumentation.inflate(( LayoutInflater )inflater, R.layout.activity_push_notification, parent, false);}
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly. With a parent and false, the parent only shapes the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPushNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends in one of two ways: by returning a complete binding, or by break,
    // which skips to the error path below it.
    missingId: {
      id = R.id.cl_alarm;
      ConstraintLayout clAlarm = ViewBindings.findChildViewById(rootView, id);
      if (clAlarm == null) {
        break missingId;
      }

      id = R.id.cl_device;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.cl_push;
      ConstraintLayout clPush = ViewBindings.findChildViewById(rootView, id);
      if (clPush == null) {
        break missingId;
      }

      id = R.id.cl_system;
      ConstraintLayout clSystem = ViewBindings.findChildViewById(rootView, id);
      if (clSystem == null) {
        break missingId;
      }

      id = R.id.notification_title;
      // ViewBindings.findChildViewById searches rootView's descendants and casts the result to the
      // declared type. A view with this ID but a different class fails with ClassCastException,
      // not the missing-ID error.
      BaseTitle notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.sw_alarm;
      TextView swAlarm = ViewBindings.findChildViewById(rootView, id);
      if (swAlarm == null) {
        break missingId;
      }

      id = R.id.sw_device;
      Switch swDevice = ViewBindings.findChildViewById(rootView, id);
      if (swDevice == null) {
        break missingId;
      }

      id = R.id.sw_push;
      TextView swPush = ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.sw_system;
      TextView swSystem = ViewBindings.findChildViewById(rootView, id);
      if (swSystem == null) {
        break missingId;
      }

      id = R.id.tv_alarm_content;
      TextView tvAlarmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmContent == null) {
        break missingId;
      }

      id = R.id.tv_alarm_title;
      TextView tvAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_content;
      TextView tvDeviceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceContent == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_push_content;
      TextView tvPushContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPushContent == null) {
        break missingId;
      }

      id = R.id.tv_push_title;
      TextView tvPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_content;
      TextView tvSystemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemContent == null) {
        break missingId;
      }

      id = R.id.tv_system_title;
      TextView tvSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Without that, a
      // ClassCastException is thrown even though all seventeen lookups succeeded.
      return new ActivityPushNotificationBinding((ConstraintLayout) rootView, clAlarm, clDevice,
          clPush, clSystem, notificationTitle, swAlarm, swDevice, swPush, swSystem,
          tvAlarmContent, tvAlarmTitle, tvDeviceContent, tvDeviceTitle, tvPushContent, tvPushTitle,
          tvSystemContent, tvSystemTitle);
    }
    // Example: if cl_alarm and cl_device are found but cl_push is not, the break happens while id
    // still equals R.id.cl_push. The name returned here then ends in id/cl_push, and the views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported. NullPointerException is unchecked, so
    // callers need no catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
