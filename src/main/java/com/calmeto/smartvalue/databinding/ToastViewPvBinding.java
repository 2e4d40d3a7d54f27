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
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * A view binding class for the layout file {@code R.layout.toast_view_pv}. The main
 * purpose of view binding classes is to provide a way to retrieve views (widgets) from the layout
 * file that they represent.
 *
 * <p>To get an instance of the binding class, use the static {@link #inflate(LayoutInflater)} and
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods.
 */
public final class ToastViewPvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastText;

  private ToastViewPvBinding(@NonNull LinearLayout rootView, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewPvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
	if(!(inflater instanceof LayoutInflater)) {
		root = inflater.inflate(R.layout.toast_view_pv, parent, false);
	}else {
		root = XMLParseInstrumentation.inflate(inflater,R.layout.toast_view_pv, parent, false) ;
	}
    // Inflation never attaches, so the root is added here at most once. Parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewPvBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the ID is named directly in the
    // exception.
    TextView toastText = ViewBindings.findChildViewById(rootView, R.id.toast_text);
    if (toastText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toast_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new ToastViewPvBinding((LinearLayout) rootView, toastText);
  }
}
