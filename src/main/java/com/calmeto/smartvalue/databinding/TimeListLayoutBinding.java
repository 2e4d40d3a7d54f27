/*
 * Gives typed access to the ImageView and two TextViews of the time_list_layout resource under its
 * ConstraintLayout root. inflate builds the tree, adds it to the parent only on request, and
 * passes the root to bind. bind finds each child by id in turn and either builds the binding or
 * throws naming the first id it cannot find.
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
 * A view binding class for the layout file {@code R.layout.time_list_layout}. The main
 * purpose of view binding classes is to provide a way to retrieve views (widgets) from the layout
 * file that they represent.
 *
 * <p>To get an instance of the binding class, use the static {@link #inflate(LayoutInflater)} and
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods.
 */
public final class TimeListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView timeZone;

  @NonNull
  public final TextView timeZoneEncoding;

  private TimeListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView timeZone,
      @NonNull TextView timeZoneEncoding) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.timeZone = timeZone;
    this.timeZoneEncoding = timeZoneEncoding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the addView step is skipped and the caller must attach
    // the returned root itself if it needs to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
	// Because inflater is declared as LayoutInflater, a non-null inflater always satisfies
	// instanceof here, which sends it to the XMLParseInstrumentation.inflate call.
	if(!(inflater instanceof LayoutInflater)) {
		root = inflater.inflate(R.layout.time_list_layout, parent, false);
	}else {
		root = XMLParseInstrumentation.inflate(inflater,R.layout.time_list_layout, parent, false) ;
	}
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are checked in the order iv_selected, time_zone, time_zone_encoding. id is updated
      // before each lookup, so a break leaves it naming the first view that is missing.
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.time_zone;
      TextView timeZone = ViewBindings.findChildViewById(rootView, id);
      if (timeZone == null) {
        break missingId;
      }

      id = R.id.time_zone_encoding;
      TextView timeZoneEncoding = ViewBindings.findChildViewById(rootView, id);
      if (timeZoneEncoding == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when all three children were found.
      return new TimeListLayoutBinding((ConstraintLayout) rootView, ivSelected, timeZone,
          timeZoneEncoding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
