/*
 * Binds the fragment_custom layout, rooted at a ScrollView, to typed fields for an ImageView,
 * three TextViews, an EditText, two RadioButtons and a RadioGroup. inflate builds the tree and
 * passes it to bind. bind checks each of the eight ids in turn and creates the binding through the
 * private constructor only if all are found.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentCustomBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final TextView dataFromat;

  @NonNull
  public final EditText edAtText;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final TextView sendAt;

  private FragmentCustomBinding(@NonNull ScrollView rootView, @NonNull ImageView copy,
      @NonNull TextView dataFromat, @NonNull EditText edAtText, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull TextView resultText, @NonNull RadioGroup rgSelect,
      @NonNull TextView sendAt) {
    this.rootView = rootView;
    this.copy = copy;
    this.dataFromat = dataFromat;
    this.edAtText = edAtText;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.resultText = resultText;
    this.rgSelect = rgSelect;
    this.sendAt = sendAt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // In this short form there is no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Since the parameter type is LayoutInflater, any non-null inflater takes the else branch into
    // XMLParseInstrumentation.inflate.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_custom, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_custom, parent, false);
    }
    // Attaching is a separate step after inflating with false; passing true with a null parent
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves it on the view that was null. With
    // copy found but data_fromat absent, the message names data_fromat.
    missingId: {
      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.data_fromat;
      TextView dataFromat = ViewBindings.findChildViewById(rootView, id);
      if (dataFromat == null) {
        break missingId;
      }

      id = R.id.ed_atText;
      EditText edAtText = ViewBindings.findChildViewById(rootView, id);
      if (edAtText == null) {
        break missingId;
      }

      // rb_1 and rb_2 are required like every other child; if either one is missing, binding ends
      // with an exception.
      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.rg_select;
      RadioGroup rgSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgSelect == null) {
        break missingId;
      }

      id = R.id.send_at;
      TextView sendAt = ViewBindings.findChildViewById(rootView, id);
      if (sendAt == null) {
        break missingId;
      }

      // This is reached only when all eight views resolved; rootView must be a ScrollView or the
      // cast throws ClassCastException.
      return new FragmentCustomBinding((ScrollView) rootView, copy, dataFromat, edAtText, rb1, rb2,
          resultText, rgSelect, sendAt);
    }
    // The message carries the resource name of the failing id, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
