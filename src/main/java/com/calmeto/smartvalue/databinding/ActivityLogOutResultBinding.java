/*
 * Binds the activity_log_out_result layout, whose root is a ScrollView, to two typed TextView
 * fields. inflate reads the layout, adds it to a parent only when asked and passes the root to
 * bind. bind looks up both ids in order and either returns a holder with both views or throws
 * naming the first id it could not find.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityLogOutResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnWithdrawalApplications;

  @NonNull
  public final TextView finishLogin;

  /**
   * Private; bind is the only caller, and it passes both views only after each lookup returned
   * non-null.
   */
  private ActivityLogOutResultBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnWithdrawalApplications, @NonNull TextView finishLogin) {
    this.rootView = rootView;
    this.btnWithdrawalApplications = btnWithdrawalApplications;
    this.finishLogin = finishLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOutResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_log_out_result, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOutResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn_withdrawal_applications is absent, the error names it even when finish_login is
    // absent too, since the lookups stop at the first failure.
    missingId: {
      id = R.id.btn_withdrawal_applications;
      TextView btnWithdrawalApplications = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawalApplications == null) {
        break missingId;
      }

      id = R.id.finish_login;
      TextView finishLogin = ViewBindings.findChildViewById(rootView, id);
      if (finishLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root throws
      // ClassCastException here.
      return new ActivityLogOutResultBinding((ScrollView) rootView, btnWithdrawalApplications,
          finishLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
