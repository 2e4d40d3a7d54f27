/*
 * Gives typed access to the title_layout resource: a ConstraintLayout root with two ImageViews and
 * three TextViews found by id. inflate builds the tree, adds it to the parent only when asked, and
 * hands the root to bind. bind fills every field or throws for the first id it cannot find, so no
 * field is ever null.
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

/**
 * A view binding class for the layout file {@code R.layout.title_layout}. The main
 * purpose of view binding classes is to provide a way to retrieve views (widgets) from the layout
 * file that they represent.
 *
 * <p>To get an instance of the binding class, use the static {@link #inflate(LayoutInflater)} and
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods.
 */
public final class TitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleText;

  private TitleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rightIcon,
      @NonNull TextView rightText, @NonNull ImageView titleFinish, @NonNull TextView titleLeft,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rightIcon = rightIcon;
    this.rightText = rightText;
    this.titleFinish = titleFinish;
    this.titleLeft = titleLeft;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
	// Any non-null inflater matches instanceof because of its declared type, so this path uses
	// XMLParseInstrumentation.inflate.
	if(!(inflater instanceof LayoutInflater)) {
		root = inflater.inflate(R.layout.title_layout, parent, false);
	}else {
		root = XMLParseInstrumentation.inflate(inflater,R.layout.title_layout, parent, false) ;
	}
    // Inflation itself never attaches, so the root is added here only when asked. parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run right_icon, right_text, title_finish, title_left, title_text. For example,
      // with title_finish missing, the break leaves id as R.id.title_finish, the message ends with
      // id/title_finish, and the last two ids are skipped.
      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout throws ClassCastException
      // even after every child was found.
      return new TitleLayoutBinding((ConstraintLayout) rootView, rightIcon, rightText, titleFinish,
          titleLeft, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
