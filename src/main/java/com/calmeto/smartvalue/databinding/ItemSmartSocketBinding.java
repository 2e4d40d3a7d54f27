/*
 * Binds the smart socket list item layout. inflate builds the tree from
 * R.layout.item_smart_socket, optionally attaches it and calls bind. bind finds a CheckBox, three
 * ImageViews and two TextViews by id and keeps the root ConstraintLayout both as the root and as a
 * named field. A missing child ends in a NullPointerException naming its resource.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemSmartSocketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox check;

  /**
   * Holds the root view itself, cast in bind rather than looked up, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView itemIvSocket;

  @NonNull
  public final TextView itemTvSocketStatus;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivOpen;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ItemSmartSocketBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox check,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView itemIvSocket,
      @NonNull TextView itemTvSocketStatus, @NonNull TextView itemTvTitle,
      @NonNull ImageView ivEdit, @NonNull ImageView ivOpen) {
    this.rootView = rootView;
    this.check = check;
    this.constraintlayout = constraintlayout;
    this.itemIvSocket = itemIvSocket;
    this.itemTvSocketStatus = itemTvSocketStatus;
    this.itemTvTitle = itemTvTitle;
    this.ivEdit = ivEdit;
    this.ivOpen = ivOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartSocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no view is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is non-null, the instanceof check succeeds and
    // XMLParseInstrumentation.inflate is the branch taken. The layout is inflated unattached
    // either way.
    View root = (inflater instanceof LayoutInflater)?XMLParseInstrumentation.inflate(inflater,R.layout.item_smart_socket, parent, false):inflater.inflate(R.layout.item_smart_socket, parent, false);
    // Attaching with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartSocketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a break exits the block it names the view that
    // was missing. For example, if check is absent the block exits at once with id still set to
    // R.id.check.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // This cast comes after the check lookup, so a missing check is reported before a root of
      // the wrong type would raise ClassCastException.
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      id = R.id.item_iv_socket;
      ImageView itemIvSocket = ViewBindings.findChildViewById(rootView, id);
      if (itemIvSocket == null) {
        break missingId;
      }

      id = R.id.item_tv_socket_status;
      TextView itemTvSocketStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSocketStatus == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      return new ItemSmartSocketBinding((ConstraintLayout) rootView, check, constraintlayout,
          itemIvSocket, itemTvSocketStatus, itemTvTitle, ivEdit, ivOpen);
    }
    // The numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
