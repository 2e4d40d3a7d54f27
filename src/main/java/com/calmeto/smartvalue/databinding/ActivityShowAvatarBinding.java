/*
 * Binds the activity_show_avatar layout to an ImageView and a BaseTitle. inflate produces the root
 * and forwards it to bind. bind resolves img_avatar and then show_avatar_title beneath that root.
 * It returns an immutable binding holding the root and both views, or throws NullPointerException
 * naming the first ID it could not find.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.selrivia.frame10.ui.BaseTitle;

public final class ActivityShowAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final BaseTitle showAvatarTitle;

  private ActivityShowAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull BaseTitle showAvatarTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.showAvatarTitle = showAvatarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching to parent is
    // handled separately, below.
    View root = inflater instanceof LayoutInflater ?
            XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_show_avatar, parent, false) :
            inflater.inflate(R.layout.activity_show_avatar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowAvatarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to one shared error path, with id
    // still naming the missing view.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.show_avatar_title;
      // The generic result is cast to BaseTitle on assignment, so a view of another type under
      // this ID throws ClassCastException.
      BaseTitle showAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (showAvatarTitle == null) {
        break missingId;
      }

      return new ActivityShowAvatarBinding((ConstraintLayout) rootView, imgAvatar, showAvatarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing img_avatar gives "Missing required view with ID: " followed by its
    // package:id/img_avatar name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
