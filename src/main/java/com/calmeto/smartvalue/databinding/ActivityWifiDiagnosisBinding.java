/*
 * Binds the activity_wifi_diagnosis layout: four image views, a text view, three LinearLayout
 * children and an included title bar, all under a ConstraintLayout root. Inflation through either
 * overload feeds bind, which checks nine required ids in sequence. It records each id before
 * searching and breaks out on the first null, so the exception can name that view. The title bar
 * view is passed to TitleLayoutBinding.bind only after it is found, and the nested binding is
 * stored instead of the raw view.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityWifiDiagnosisBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceFirst;

  @NonNull
  public final ImageView deviceLiner;

  @NonNull
  public final ImageView deviceSecond;

  @NonNull
  public final ImageView deviceThird;

  @NonNull
  public final TextView reDiagnosis;

  @NonNull
  public final LinearLayout textFirst;

  @NonNull
  public final LinearLayout textSecond;

  @NonNull
  public final LinearLayout textThird;

  /**
   * Nested binding for the included title view; callers reach its children through this field, not
   * by id on this root.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  private ActivityWifiDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceFirst, @NonNull ImageView deviceLiner,
      @NonNull ImageView deviceSecond, @NonNull ImageView deviceThird,
      @NonNull TextView reDiagnosis, @NonNull LinearLayout textFirst,
      @NonNull LinearLayout textSecond, @NonNull LinearLayout textThird,
      @NonNull TitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.deviceFirst = deviceFirst;
    this.deviceLiner = deviceLiner;
    this.deviceSecond = deviceSecond;
    this.deviceThird = deviceThird;
    this.reDiagnosis = reDiagnosis;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_wifi_diagnosis, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.activity_wifi_diagnosis, parent, false);
    }
    // attachToParent true with a null parent makes addView throw NullPointerException. The inflate
    // call itself always passes false, so the view is added only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDiagnosisBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id always names the last view searched, so a break reports exactly that view. For example,
    // if device_first and device_liner exist but device_second is null, the exception names
    // device_second and the later six ids are never checked.
    missingId: {
      id = R.id.device_first;
      ImageView deviceFirst = ViewBindings.findChildViewById(rootView, id);
      if (deviceFirst == null) {
        break missingId;
      }

      id = R.id.device_liner;
      ImageView deviceLiner = ViewBindings.findChildViewById(rootView, id);
      if (deviceLiner == null) {
        break missingId;
      }

      id = R.id.device_second;
      ImageView deviceSecond = ViewBindings.findChildViewById(rootView, id);
      if (deviceSecond == null) {
        break missingId;
      }

      id = R.id.device_third;
      ImageView deviceThird = ViewBindings.findChildViewById(rootView, id);
      if (deviceThird == null) {
        break missingId;
      }

      id = R.id.re_diagnosis;
      TextView reDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (reDiagnosis == null) {
        break missingId;
      }

      id = R.id.text_first;
      LinearLayout textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      LinearLayout textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      LinearLayout textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so TitleLayoutBinding.bind never receives null from
      // here.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityWifiDiagnosisBinding((ConstraintLayout) rootView, deviceFirst, deviceLiner,
          deviceSecond, deviceThird, reDiagnosis, textFirst, textSecond, textThird,
          binding_titleBar);
    }
    // Reached only through a break, so id is set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
