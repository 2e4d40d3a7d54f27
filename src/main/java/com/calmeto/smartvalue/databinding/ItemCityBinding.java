/*
 * Binds the item_city layout to typed fields for an ImageView and a TextView; its LinearLayout
 * root also serves as the content field. inflate creates the view tree and hands it to bind. bind
 * resolves ivAvatar and then tvCity by id, and either builds the binding or throws a
 * NullPointerException carrying the name of the first id it could not find.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * View binding for R.layout.item_city.
 */
public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, because bind assigns the root itself here
   * instead of searching for it.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCity;

  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView ivAvatar, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.content = content;
    this.ivAvatar = ivAvatar;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater makes this negated instanceof test false, so this layout is read
    // through XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_city, parent, false);
    }
    else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.item_city, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the content layout.
      LinearLayout content = (LinearLayout) rootView;

      // content needs no lookup and cannot be the missing view, so id is first set here and the
      // reported id is always ivAvatar or tvCity.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      return new ItemCityBinding((LinearLayout) rootView, content, ivAvatar, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
