/*
 * Holds the eleven views of activity_create_dealer under its root LinearLayout: the user name and
 * password fields, the cb_pwd_visi checkbox, the associated-roles and superior-dealer rows with
 * their icons and texts, the back icon and the confirm text. inflate and bind both end in one
 * check that every id exists. Callers therefore get either a full binding or an exception naming
 * the missing id.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Holds the views of activity_create_dealer.
 */
public final class ActivityCreateDealerBinding implements ViewBinding {
  /**
   * The layout's outer view, returned by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPwdVisi;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPassWord;

  @NonNull
  public final ImageView ivAssociatedRoles;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSuperiorDealer;

  @NonNull
  public final LinearLayout llAssociatedRoles;

  @NonNull
  public final LinearLayout llSuperiorDealer;

  @NonNull
  public final TextView tvAssociatedRoles;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSuperiorDealer;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityCreateDealerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPwdVisi,
      @NonNull EditText etUserName, @NonNull EditText etUserPassWord,
      @NonNull ImageView ivAssociatedRoles, @NonNull ImageView ivBack,
      @NonNull ImageView ivSuperiorDealer, @NonNull LinearLayout llAssociatedRoles,
      @NonNull LinearLayout llSuperiorDealer, @NonNull TextView tvAssociatedRoles,
      @NonNull TextView tvConfirm, @NonNull TextView tvSuperiorDealer) {
    this.rootView = rootView;
    this.cbPwdVisi = cbPwdVisi;
    this.etUserName = etUserName;
    this.etUserPassWord = etUserPassWord;
    this.ivAssociatedRoles = ivAssociatedRoles;
    this.ivBack = ivBack;
    this.ivSuperiorDealer = ivSuperiorDealer;
    this.llAssociatedRoles = llAssociatedRoles;
    this.llSuperiorDealer = llSuperiorDealer;
    this.tvAssociatedRoles = tvAssociatedRoles;
    this.tvConfirm = tvConfirm;
    this.tvSuperiorDealer = tvSuperiorDealer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attachment, e.g. for an activity's
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_create_dealer, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_create_dealer, parent, false);
    }
    // Inflation itself never attaches; addView does it here, so getRoot still returns the inflated
    // LinearLayout. A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDealerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first lookup that returns null breaks out with id left on that view's id,
    // skipping the later lookups.
    missingId: {
      // Lookups run in alphabetical id order, so if et_user_name and tv_confirm are both absent,
      // the error names et_user_name, the earlier one.
      id = R.id.cb_pwd_visi;
      CheckBox cbPwdVisi = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdVisi == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_pass_word;
      EditText etUserPassWord = ViewBindings.findChildViewById(rootView, id);
      if (etUserPassWord == null) {
        break missingId;
      }

      id = R.id.iv_associated_roles;
      ImageView ivAssociatedRoles = ViewBindings.findChildViewById(rootView, id);
      if (ivAssociatedRoles == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_superior_dealer;
      ImageView ivSuperiorDealer = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperiorDealer == null) {
        break missingId;
      }

      id = R.id.ll_associated_roles;
      LinearLayout llAssociatedRoles = ViewBindings.findChildViewById(rootView, id);
      if (llAssociatedRoles == null) {
        break missingId;
      }

      id = R.id.ll_superior_dealer;
      LinearLayout llSuperiorDealer = ViewBindings.findChildViewById(rootView, id);
      if (llSuperiorDealer == null) {
        break missingId;
      }

      id = R.id.tv_associated_roles;
      TextView tvAssociatedRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvAssociatedRoles == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_superior_dealer;
      TextView tvSuperiorDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperiorDealer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException if
      // the given view is not a LinearLayout.
      return new ActivityCreateDealerBinding((LinearLayout) rootView, cbPwdVisi, etUserName,
          etUserPassWord, ivAssociatedRoles, ivBack, ivSuperiorDealer, llAssociatedRoles,
          llSuperiorDealer, tvAssociatedRoles, tvConfirm, tvSuperiorDealer);
    }
    // getResourceName gives the full resource name of the failing id, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a partly filled binding, so every
    // public field is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
