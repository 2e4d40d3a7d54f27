/*
 * Binds the load-failure layout against a container the caller supplies instead of a root of its
 * own. inflate requires that parent, passes it to the inflation call and then binds the parent
 * itself, so getRoot returns the container. bind checks the refresh label, icon, constraint
 * container and title in that order and throws on the first one missing.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class LayoutLaodFailBinding implements ViewBinding {
  /**
   * Held as a plain View with no cast, because it is the caller's container rather than a view
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnRefreshWarning;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ConstraintLayout layoutLoadFail;

  @NonNull
  public final TextView tvFailTitle;

  private LayoutLaodFailBinding(@NonNull View rootView, @NonNull TextView btnRefreshWarning,
      @NonNull ImageView ivFail, @NonNull ConstraintLayout layoutLoadFail,
      @NonNull TextView tvFailTitle) {
    this.rootView = rootView;
    this.btnRefreshWarning = btnRefreshWarning;
    this.ivFail = ivFail;
    this.layoutLoadFail = layoutLoadFail;
    this.tvFailTitle = tvFailTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLaodFailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // NullPointerException whose message is just parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No attach flag is given and the returned view is not used. The children are looked up under
    // parent, so bind succeeds only if they end up inside it.
    XMLParseInstrumentation.inflate(inflater, R.layout.layout_laod_fail, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLaodFailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_refresh_warning;
      TextView btnRefreshWarning = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshWarning == null) {
        break missingId;
      }

      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      // layout_load_fail is a child found by id, not the root, because the root here is the
      // caller's container.
      id = R.id.layout_load_fail;
      ConstraintLayout layoutLoadFail = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadFail == null) {
        break missingId;
      }

      id = R.id.tv_fail_title;
      TextView tvFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTitle == null) {
        break missingId;
      }

      return new LayoutLaodFailBinding(rootView, btnRefreshWarning, ivFail, layoutLoadFail,
          tvFailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
