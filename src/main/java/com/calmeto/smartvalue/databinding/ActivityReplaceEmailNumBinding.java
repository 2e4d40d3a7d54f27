/*
 * Binds the activity_replace_email_num layout, whose root is a LinearLayout. inflate parses the
 * layout and passes the root to bind. bind finds two EditTexts and two TextViews by ID and builds
 * the object from them. bind stops at the first ID it cannot find and throws with that ID's
 * resource name.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityReplaceEmailNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText checkCode;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final TextView yseBtn;

  @NonNull
  public final EditText yuanEmail;

  /**
   * Reached only from bind, after check_code, code_btn, yse_btn and yuan_email have all been
   * found.
   */
  private ActivityReplaceEmailNumBinding(@NonNull LinearLayout rootView,
      @NonNull EditText checkCode, @NonNull TextView codeBtn, @NonNull TextView yseBtn,
      @NonNull EditText yuanEmail) {
    this.rootView = rootView;
    this.checkCode = checkCode;
    this.codeBtn = codeBtn;
    this.yseBtn = yseBtn;
    this.yuanEmail = yuanEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceEmailNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceEmailNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The instanceof test is true for any non-null inflater, so inflation runs through
    // XMLParseInstrumentation.inflate without attaching.
    if (!(( inflater )instanceof LayoutInflater)) {root = inflater.inflate(R.layout.activity_replace_email_num, parent, false);} else {root = XMLParseInstrumentation.inflate(( LayoutInflater )inflater, R.layout.activity_replace_email_num, parent, false);}
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceEmailNumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_code;
      // findChildViewById casts to the variable's type, so check_code must be an EditText or a
      // subclass.
      EditText checkCode = ViewBindings.findChildViewById(rootView, id);
      if (checkCode == null) {
        break missingId;
      }

      id = R.id.code_btn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.yse_btn;
      TextView yseBtn = ViewBindings.findChildViewById(rootView, id);
      if (yseBtn == null) {
        break missingId;
      }

      id = R.id.yuan_email;
      EditText yuanEmail = ViewBindings.findChildViewById(rootView, id);
      if (yuanEmail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have passed.
      return new ActivityReplaceEmailNumBinding((LinearLayout) rootView, checkCode, codeBtn, yseBtn,
          yuanEmail);
    }
    // Example: if check_code and code_btn are found but yse_btn is not, id equals R.id.yse_btn,
    // and yuan_email is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
