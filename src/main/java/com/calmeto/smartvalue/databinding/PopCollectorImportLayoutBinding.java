/*
 * Binds the pop_collector_import_layout resource, a ConstraintLayout root with two EditTexts and
 * five TextViews. inflate parses the resource and forwards the root to bind. bind looks up all
 * seven ids in order and builds the binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the first id not found, and the views already located are discarded.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class PopCollectorImportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etImportPn;

  @NonNull
  public final EditText etOrderImport;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvImportPn;

  @NonNull
  public final TextView tvOrderImport;

  @NonNull
  public final TextView tvPopTitle;

  /**
   * Private, so instances exist only when bind has found all seven views.
   */
  private PopCollectorImportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etImportPn, @NonNull EditText etOrderImport, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvImportPn, @NonNull TextView tvOrderImport,
      @NonNull TextView tvPopTitle) {
    this.rootView = rootView;
    this.etImportPn = etImportPn;
    this.etOrderImport = etOrderImport;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvImportPn = tvImportPn;
    this.tvOrderImport = tvOrderImport;
    this.tvPopTitle = tvPopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCollectorImportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCollectorImportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while the parent still supplies layout params for
    // the root. The instanceof test is true for any non-null inflater, so
    // XMLParseInstrumentation.inflate handles the parsing.
    View root = inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.pop_collector_import_layout, parent, false) : inflater.inflate(R.layout.pop_collector_import_layout, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCollectorImportLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_import_pn;
      EditText etImportPn = ViewBindings.findChildViewById(rootView, id);
      if (etImportPn == null) {
        break missingId;
      }

      id = R.id.et_order_import;
      EditText etOrderImport = ViewBindings.findChildViewById(rootView, id);
      if (etOrderImport == null) {
        break missingId;
      }

      // The EditTexts are searched first; if either is missing, none of the TextView ids are
      // looked up.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_import_pn;
      TextView tvImportPn = ViewBindings.findChildViewById(rootView, id);
      if (tvImportPn == null) {
        break missingId;
      }

      id = R.id.tv_order_import;
      TextView tvOrderImport = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderImport == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new PopCollectorImportLayoutBinding((ConstraintLayout) rootView, etImportPn,
          etOrderImport, tvCancel, tvConfirm, tvImportPn, tvOrderImport, tvPopTitle);
    }
    // Example: if et_import_pn is found but et_order_import is not, id holds R.id.et_order_import
    // and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
