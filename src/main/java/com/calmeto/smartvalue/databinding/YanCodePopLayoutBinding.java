/*
 * Binds yan_code_pop_layout, a popup with a LinearLayout root, to seven typed fields: an EditText,
 * an ImageView, four TextViews and the root again as popupAnima. inflate builds the tree
 * unattached, adds it to parent when asked, and calls bind. bind checks et_input first, then takes
 * the root as popupAnima, then finds the remaining views by ID. It returns a binding only if every
 * lookup succeeds.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class YanCodePopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only EditText here, so the element with ID et_input must be an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText etInput;

  /**
   * popupAnima refers to the same object as rootView; bind does not look it up by ID.
   */
  @NonNull
  public final LinearLayout popupAnima;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView yanZhenCode;

  private YanCodePopLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout popupAnima, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull ImageView yanZhenCode) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.popupAnima = popupAnima;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.yanZhenCode = yanZhenCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YanCodePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YanCodePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives back the layout root, which bind needs both as
    // rootView and as popupAnima.
    View root = (inflater instanceof LayoutInflater ? XMLParseInstrumentation.inflate(inflater, R.layout.yan_code_pop_layout, parent, false) : inflater.inflate(R.layout.yan_code_pop_layout, parent, false));
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YanCodePopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // et_input is looked up before the root cast, so a missing et_input is reported even when
      // the root has the wrong type.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds et_input's value; a root that is not a
      // LinearLayout throws ClassCastException at this point.
      LinearLayout popupAnima = (LinearLayout) rootView;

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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yan_zhen_code;
      ImageView yanZhenCode = ViewBindings.findChildViewById(rootView, id);
      if (yanZhenCode == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as popupAnima.
      return new YanCodePopLayoutBinding((LinearLayout) rootView, etInput, popupAnima, tvCancel,
          tvConfirm, tvContent, tvTitle, yanZhenCode);
    }
    // For example, if tv_confirm is absent, this resolves to
    // "com.calmeto.smartvalue:id/tv_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
