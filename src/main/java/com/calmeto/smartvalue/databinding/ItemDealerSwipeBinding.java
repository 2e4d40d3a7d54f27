/*
 * Gives typed access to the item_dealer_swipe layout. Its root is a SwipeMenuLayout holding two
 * Buttons, a ConstraintLayout, a RoundOrCircleImage, an ImageView and two TextViews. The inflate
 * overloads create the view tree and hand its root to bind, which resolves the seven children by
 * id in declaration order. A child that is not found stops the search and raises a
 * NullPointerException with that id's resource name; otherwise the private constructor stores the
 * views in final fields.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.manager.widget.RoundOrCircleImage;
import com.calmeto.smartvalue.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * View binding for R.layout.item_dealer_swipe.
 */
public final class ItemDealerSwipeBinding implements ViewBinding {
  /**
   * getRoot returns this field with its SwipeMenuLayout type, so callers need no cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnDisable;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * bind assigns the view found for iv_user_head to this type, so a view of another class under
   * that id fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundOrCircleImage ivUserHead;

  @NonNull
  public final ImageView ivUserStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRole;

  private ItemDealerSwipeBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnDisable, @NonNull ConstraintLayout clContent,
      @NonNull RoundOrCircleImage ivUserHead, @NonNull ImageView ivUserStatus,
      @NonNull TextView tvUserName, @NonNull TextView tvUserRole) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDisable = btnDisable;
    this.clContent = clContent;
    this.ivUserHead = ivUserHead;
    this.ivUserStatus = ivUserStatus;
    this.tvUserName = tvUserName;
    this.tvUserRole = tvUserRole;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the parent is null, the root is not attached, and it gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater this negated instanceof is false, so the layout is inflated by
    // XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_dealer_swipe, parent, false);
    }
    else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.item_dealer_swipe, parent, false);
    }
    // The view is attached only here, never by the inflate call above; passing true with a null
    // parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerSwipeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the failure path can name it. For example, if
    // btn_disable is absent, id is R.id.btn_disable at the break, and cl_content and the ids after
    // it are not searched.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_disable;
      Button btnDisable = ViewBindings.findChildViewById(rootView, id);
      if (btnDisable == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      RoundOrCircleImage ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_user_status;
      ImageView ivUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_role;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      return new ItemDealerSwipeBinding((SwipeMenuLayout) rootView, btnDelete, btnDisable,
          clContent, ivUserHead, ivUserStatus, tvUserName, tvUserRole);
    }
    // Only reached through a break, so id is the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
