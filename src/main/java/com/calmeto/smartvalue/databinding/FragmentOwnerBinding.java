/*
 * Wraps fragment_owner and exposes its search field, account-status views, admin text, selection
 * layout, a plain popup view and a nested binding for an included user list. bind finds each view
 * in field order. It delegates the included layout to LayoutUserListBinding.bind, then builds the
 * holder. A missing view ends the search with NullPointerException naming its resource, so every
 * field of a constructed holder is non-null.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds the views of fragment_owner.
 */
public final class FragmentOwnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchOwner;

  @NonNull
  public final ImageView ivAccountStatus;

  /**
   * This field holds a nested binding rather than a view. bind builds it from the included
   * layout's root.
   */
  @NonNull
  public final LayoutUserListBinding layoutUserList;

  @NonNull
  public final LinearLayout llSelectLayout;

  /**
   * Typed as plain View, so bind applies no narrower cast to it.
   */
  @NonNull
  public final View popView;

  @NonNull
  public final TextView tvAccountStatus;

  @NonNull
  public final TextView tvAdminLogin;

  private FragmentOwnerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchOwner,
      @NonNull ImageView ivAccountStatus, @NonNull LayoutUserListBinding layoutUserList,
      @NonNull LinearLayout llSelectLayout, @NonNull View popView,
      @NonNull TextView tvAccountStatus, @NonNull TextView tvAdminLogin) {
    this.rootView = rootView;
    this.etSearchOwner = etSearchOwner;
    this.ivAccountStatus = ivAccountStatus;
    this.layoutUserList = layoutUserList;
    this.llSelectLayout = llSelectLayout;
    this.popView = popView;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAdminLogin = tvAdminLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For every non-null inflater this test is false and XMLParseInstrumentation.inflate is used.
    // Only a null inflater reaches the direct call.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_owner, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_owner, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search_owner;
      EditText etSearchOwner = ViewBindings.findChildViewById(rootView, id);
      if (etSearchOwner == null) {
        break missingId;
      }

      id = R.id.iv_account_status;
      ImageView ivAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountStatus == null) {
        break missingId;
      }

      id = R.id.layout_user_list;
      View layoutUserList = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserList == null) {
        break missingId;
      }
      // The included root is bound before the later lookups run. Any exception from
      // LayoutUserListBinding.bind propagates out of this method before ll_select_layout and the
      // remaining ids are checked.
      LayoutUserListBinding binding_layoutUserList = LayoutUserListBinding.bind(layoutUserList);

      id = R.id.ll_select_layout;
      LinearLayout llSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLayout == null) {
        break missingId;
      }

      id = R.id.pop_view;
      View popView = ViewBindings.findChildViewById(rootView, id);
      if (popView == null) {
        break missingId;
      }

      id = R.id.tv_account_status;
      TextView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tv_admin_login;
      TextView tvAdminLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root gives
      // ClassCastException.
      return new FragmentOwnerBinding((LinearLayout) rootView, etSearchOwner, ivAccountStatus,
          binding_layoutUserList, llSelectLayout, popView, tvAccountStatus, tvAdminLogin);
    }
    // Reached only through a break, with id still naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
