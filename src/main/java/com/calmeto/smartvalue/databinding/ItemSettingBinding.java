/*
 * Binds the settings row layout. inflate builds the view tree from R.layout.item_setting, can add
 * it to a parent, then passes it to bind. bind finds the four child views by id and either returns
 * a binding that holds them with the root ConstraintLayout, or throws naming the first id it could
 * not find.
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

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgSettingIcon;

  @NonNull
  public final TextView tvSettingHint;

  @NonNull
  public final TextView tvSettingName;

  /**
   * Private, so instances only come from bind, which has already rejected any null child view.
   */
  private ItemSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMore,
      @NonNull ImageView imgSettingIcon, @NonNull TextView tvSettingHint,
      @NonNull TextView tvSettingName) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgSettingIcon = imgSettingIcon;
    this.tvSettingHint = tvSettingHint;
    this.tvSettingName = tvSettingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a non-null inflater the instanceof test holds, so XMLParseInstrumentation.inflate is
    // used. Both branches pass false, so attaching is left to the next step.
    View root = (inflater instanceof LayoutInflater)?XMLParseInstrumentation.inflate(inflater,R.layout.item_setting, parent, false):inflater.inflate(R.layout.item_setting, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. Lookups run in a
    // fixed order: if only tv_setting_hint were absent, the message would name it even though the
    // two earlier views were found.
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_setting_icon;
      ImageView imgSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSettingIcon == null) {
        break missingId;
      }

      id = R.id.tv_setting_hint;
      TextView tvSettingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingHint == null) {
        break missingId;
      }

      id = R.id.tv_setting_name;
      TextView tvSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingName == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new ItemSettingBinding((ConstraintLayout) rootView, imgMore, imgSettingIcon,
          tvSettingHint, tvSettingName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
