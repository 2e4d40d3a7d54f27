/*
 * Binds a language-choice row, rooted in a LinearLayout, to an ImageView and a TextView. Both
 * inflate overloads inflate detached, attach when asked and finish in bind, so every binding is
 * checked the same way. bind looks up the image first and the text second, and throws a
 * NullPointerException naming the first of them that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemMoreLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final TextView tvLanguage;

  private ItemMoreLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLanguage,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.ivLanguage = ivLanguage;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
if (!(inflater instanceof LayoutInflater)) {
    root = inflater.inflate(R.layout.item_more_language, parent, false);
} else {
    // With attach false the inflated root comes back instead of parent, which is what bind needs
    // to cast.
    root = XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_more_language, parent, false);
}
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search means a break leaves id on the failed view, so the error
      // names iv_language if both are missing.
      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; another root type throws ClassCastException
      // after both children resolved.
      return new ItemMoreLanguageBinding((LinearLayout) rootView, ivLanguage, tvLanguage);
    }
    // getResourceName renders the id as package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
