/*
 * Binds the pop_collector_import_tip_layout resource, a LinearLayout root with two TextViews.
 * inflate parses the resource and passes the root to bind, which returns a binding only if both
 * tv_confirm and tv_pop_title are found.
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
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopCollectorImportTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private PopCollectorImportTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectorImportTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectorImportTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent is handled by addView after this, which
    // needs a non-null parent.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.pop_collector_import_tip_layout, parent, false) : inflater.inflate(R.layout.pop_collector_import_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectorImportTipLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when tv_confirm was found; if this lookup fails, id already holds
      // R.id.tv_pop_title for the message.
      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopCollectorImportTipLayoutBinding((LinearLayout) rootView, tvConfirm, tvPopTitle);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
