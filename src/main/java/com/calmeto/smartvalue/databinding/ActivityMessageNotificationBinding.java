/*
 * Binds the activity_message_notification layout to final fields: a LinearLayout root holding a
 * BaseTitle header, a TabLayout and a ViewPager2. inflate creates the tree, adds it to parent when
 * asked and passes it to bind. bind looks up the three children in order and throws on the first
 * one that is missing. The binding only exposes these views; it does not set up tabs or pages.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.smartvalue.R;
import com.google.android.material.tabs.TabLayout;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.selrivia.frame10.ui.BaseTitle;

public final class ActivityMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTitle messageNotificationTitle;

  @NonNull
  public final TabLayout tabMessageNotification;

  @NonNull
  public final ViewPager2 vpMessageNotification;

  private ActivityMessageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitle messageNotificationTitle, @NonNull TabLayout tabMessageNotification,
      @NonNull ViewPager2 vpMessageNotification) {
    this.rootView = rootView;
    this.messageNotificationTitle = messageNotificationTitle;
    this.tabMessageNotification = tabMessageNotification;
    this.vpMessageNotification = vpMessageNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if(!(inflater instanceof LayoutInflater)){
      root = inflater.inflate(R.layout.activity_message_notification, parent, false);
    }else{
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_message_notification, parent, false);
    }

    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view. Example: if
    // the title and tab layout are found but the pager is not, id stays
    // R.id.vp_message_notification.
    missingId: {
      id = R.id.message_notification_title;
      BaseTitle messageNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tab_message_notification;
      TabLayout tabMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (tabMessageNotification == null) {
        break missingId;
      }

      id = R.id.vp_message_notification;
      ViewPager2 vpMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (vpMessageNotification == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMessageNotificationBinding((LinearLayout) rootView,
          messageNotificationTitle, tabMessageNotification, vpMessageNotification);
    }
    // Converts the numeric ID to its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
