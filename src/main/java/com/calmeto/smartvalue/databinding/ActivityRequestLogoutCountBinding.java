/*
 * Binds the activity_request_logout_count layout, whose root is a LinearLayout. It holds two
 * TextViews and a ShapeLinearLayout from the hjq shape library. inflate parses the layout and
 * hands the root to bind. bind looks up the three IDs in order and either builds the object or
 * throws, naming the first ID it could not find.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityRequestLogoutCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoutBtn;

  /**
   * bind assigns this field from logout_onliner, so that view must be a ShapeLinearLayout or a
   * subclass.
   */
  @NonNull
  public final ShapeLinearLayout logoutOnliner;

  @NonNull
  public final TextView requsetLogout;

  /**
   * Private, so every instance comes from bind after all three lookups succeed.
   */
  private ActivityRequestLogoutCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logoutBtn, @NonNull ShapeLinearLayout logoutOnliner,
      @NonNull TextView requsetLogout) {
    this.rootView = rootView;
    this.logoutBtn = logoutBtn;
    this.logoutOnliner = logoutOnliner;
    this.requsetLogout = requsetLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestLogoutCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestLogoutCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // For any non-null inflater the instanceof test is true, so XMLParseInstrumentation.inflate
    // parses the layout without attaching it.
    if (!(( inflater )instanceof LayoutInflater)) {root = inflater.inflate(R.layout.activity_request_logout_count, parent, false);} else {root = XMLParseInstrumentation.inflate(( LayoutInflater )inflater, R.layout.activity_request_logout_count, parent, false);}
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestLogoutCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logout_btn;
      TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.logout_onliner;
      // A logout_onliner view of a different class fails here with ClassCastException rather than
      // the missing-ID error.
      ShapeLinearLayout logoutOnliner = ViewBindings.findChildViewById(rootView, id);
      if (logoutOnliner == null) {
        break missingId;
      }

      id = R.id.requset_logout;
      TextView requsetLogout = ViewBindings.findChildViewById(rootView, id);
      if (requsetLogout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityRequestLogoutCountBinding((LinearLayout) rootView, logoutBtn,
          logoutOnliner, requsetLogout);
    }
    // Example: if logout_btn is found but logout_onliner is not, id equals R.id.logout_onliner,
    // and requset_logout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
