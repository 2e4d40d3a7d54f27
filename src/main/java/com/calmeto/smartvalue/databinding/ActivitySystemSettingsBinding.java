/*
 * Binds the activity_system_settings layout to three direct child views and a nested
 * WightTitleLayoutBinding taken from the title_bar view. The inflate overloads create the tree
 * through XMLParseInstrumentation and pass it to bind. bind checks the IDs in the order right_up,
 * ruan_jina_liner, title_bar, version_Name and throws a NullPointerException on the first one
 * absent.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * A view binding class for the layout file 'layout/activity_system_settings.xml'.
 */
public final class ActivitySystemSettingsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightUp;

  @NonNull
  public final RelativeLayout ruanJinaLiner;

  /**
   * Nested binding for the title_bar view, created by WightTitleLayoutBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final WightTitleLayoutBinding titleBar;

  @NonNull
  public final TextView versionName;

  private ActivitySystemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rightUp, @NonNull RelativeLayout ruanJinaLiner,
      @NonNull WightTitleLayoutBinding titleBar, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.rightUp = rightUp;
    this.ruanJinaLiner = ruanJinaLiner;
    this.titleBar = titleBar;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false, so the view is added to parent only by the addView below.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_system_settings, parent, false);
    // A null parent with attachToParent set to true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a new binding only if all four IDs resolve and rootView is a ConstraintLayout.
   */
  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.right_up;
      ImageView rightUp = ViewBindings.findChildViewById(rootView, id);
      if (rightUp == null) {
        break missingId;
      }

      id = R.id.ruan_jina_liner;
      RelativeLayout ruanJinaLiner = ViewBindings.findChildViewById(rootView, id);
      if (ruanJinaLiner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before version_Name is looked up, so anything thrown by the nested bind comes first.
      WightTitleLayoutBinding binding_titleBar = WightTitleLayoutBinding.bind(titleBar);

      // The ID is looked up as R.id.version_Name with a capital N; the layout's ID must use
      // exactly that spelling.
      id = R.id.version_Name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      return new ActivitySystemSettingsBinding((ConstraintLayout) rootView, rightUp, ruanJinaLiner,
          binding_titleBar, versionName);
    }
    // E.g. with right_up absent, the message ends in com.calmeto.smartvalue:id/right_up, and no
    // later ID is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
