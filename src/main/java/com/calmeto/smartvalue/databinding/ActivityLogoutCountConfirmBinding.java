/*
 * Binds the activity_logout_count_confirm layout, rooted in a LinearLayout, to five typed views: a
 * TextView, a CheckBox, an EditText, a nested LinearLayout and a plain View. inflate reads the
 * layout, attaches it to parent only on request and hands it to bind. bind looks up the five ids
 * in order and returns a holder only if all are found; otherwise it throws with the name of the
 * first absent id. The fields are final and public, so callers read them directly and cannot
 * replace them.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityLogoutCountConfirmBinding implements ViewBinding {
  /**
   * Same object passed to bind, narrowed to LinearLayout; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final CheckBox cbPwdVisi;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout linerUserPwd;

  /**
   * Typed as plain View, so bind accepts any view class under view_line and needs no cast for it.
   */
  @NonNull
  public final View viewLine;

  private ActivityLogoutCountConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLogout, @NonNull CheckBox cbPwdVisi, @NonNull EditText etPwd,
      @NonNull LinearLayout linerUserPwd, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cbPwdVisi = cbPwdVisi;
    this.etPwd = etPwd;
    this.linerUserPwd = linerUserPwd;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutCountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutCountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attaching; the conditional addView below does it instead, so root stays
    // the value given to bind. parent must be non-null when attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_logout_count_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root may already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutCountConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_logout, cb_pwd_visi, et_pwd, liner_user_pwd, view_line, so a
    // layout lacking both et_pwd and view_line reports et_pwd.
    missingId: {
      id = R.id.btn_logout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cb_pwd_visi;
      CheckBox cbPwdVisi = ViewBindings.findChildViewById(rootView, id);
      if (cbPwdVisi == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.liner_user_pwd;
      LinearLayout linerUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (linerUserPwd == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; linerUserPwd is a separate LinearLayout found by id
      // among the root's children.
      return new ActivityLogoutCountConfirmBinding((LinearLayout) rootView, btnLogout, cbPwdVisi,
          etPwd, linerUserPwd, viewLine);
    }
    // getResourceName turns the int id back into a readable name for the message before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
