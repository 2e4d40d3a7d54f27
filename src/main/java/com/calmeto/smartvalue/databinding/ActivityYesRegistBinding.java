/*
 * Binds the activity_yes_regist layout, holding a finish_login text view and a yes_icon image view
 * under a ConstraintLayout root. The inflate overloads build the root and call bind. bind looks
 * both views up by id and either returns the holder or throws naming the first one not found.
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

public final class ActivityYesRegistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView finishLogin;

  @NonNull
  public final ImageView yesIcon;

  private ActivityYesRegistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finishLogin, @NonNull ImageView yesIcon) {
    this.rootView = rootView;
    this.finishLogin = finishLogin;
    this.yesIcon = yesIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYesRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYesRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_yes_regist, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_yes_regist, parent, false);
    }
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYesRegistBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // If finish_login is missing, id is R.id.finish_login and yes_icon is never searched. If only
    // yes_icon is missing, id has already moved on to R.id.yes_icon.
    missingId: {
      id = R.id.finish_login;
      TextView finishLogin = ViewBindings.findChildViewById(rootView, id);
      if (finishLogin == null) {
        break missingId;
      }

      id = R.id.yes_icon;
      ImageView yesIcon = ViewBindings.findChildViewById(rootView, id);
      if (yesIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the root has another type.
      return new ActivityYesRegistBinding((ConstraintLayout) rootView, finishLogin, yesIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
