/*
 * Binds the fragment_current layout, whose root is a ScrollView, to typed fields for thirteen
 * views: an ImageView, two EditTexts, a LinearLayout, four RadioButtons, two TextViews, two
 * RadioGroups and a Spinner. Callers get an instance from inflate, which builds the tree and
 * passes it on, or from bind on an existing tree. bind resolves each child in turn and constructs
 * the binding only once every lookup has succeeded. The resulting fields are final and all point
 * into the tree returned by getRoot.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentCurrentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final EditText edAtInstructDefaultWriteIn;

  @NonNull
  public final EditText edAtInstructWriteIn;

  @NonNull
  public final LinearLayout llInstructWriteIn;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbMore;

  @NonNull
  public final RadioButton rbRead;

  @NonNull
  public final RadioButton rbWrite;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final RadioGroup rgSelectInstruct;

  @NonNull
  public final RadioGroup rgSelectInstructType;

  @NonNull
  public final TextView sendAt;

  @NonNull
  public final Spinner spinner;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private FragmentCurrentBinding(@NonNull ScrollView rootView, @NonNull ImageView copy,
      @NonNull EditText edAtInstructDefaultWriteIn, @NonNull EditText edAtInstructWriteIn,
      @NonNull LinearLayout llInstructWriteIn, @NonNull RadioButton rbDefault,
      @NonNull RadioButton rbMore, @NonNull RadioButton rbRead, @NonNull RadioButton rbWrite,
      @NonNull TextView resultText, @NonNull RadioGroup rgSelectInstruct,
      @NonNull RadioGroup rgSelectInstructType, @NonNull TextView sendAt,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.copy = copy;
    this.edAtInstructDefaultWriteIn = edAtInstructDefaultWriteIn;
    this.edAtInstructWriteIn = edAtInstructWriteIn;
    this.llInstructWriteIn = llInstructWriteIn;
    this.rbDefault = rbDefault;
    this.rbMore = rbMore;
    this.rbRead = rbRead;
    this.rbWrite = rbWrite;
    this.resultText = resultText;
    this.rgSelectInstruct = rgSelectInstruct;
    this.rgSelectInstructType = rgSelectInstructType;
    this.sendAt = sendAt;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // inflater is declared as LayoutInflater, so this instanceof check is true for every non-null
    // value, and the layout is inflated by XMLParseInstrumentation.inflate with the same parent
    // and false flag.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_current, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_current, parent, false);
    }
    // The root is attached only here, after inflation and before bind; true with a null parent
    // throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and set id first. A null result breaks out with id still
    // naming that view, so when rb_more and spinner are both absent, only rb_more is reported.
    missingId: {
      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // The two EditTexts are looked up under separate ids, and each must be present on its own
      // for binding to succeed.
      id = R.id.ed_at_instruct_default_write_in;
      EditText edAtInstructDefaultWriteIn = ViewBindings.findChildViewById(rootView, id);
      if (edAtInstructDefaultWriteIn == null) {
        break missingId;
      }

      id = R.id.ed_at_instruct_write_in;
      EditText edAtInstructWriteIn = ViewBindings.findChildViewById(rootView, id);
      if (edAtInstructWriteIn == null) {
        break missingId;
      }

      id = R.id.ll_instruct_write_in;
      LinearLayout llInstructWriteIn = ViewBindings.findChildViewById(rootView, id);
      if (llInstructWriteIn == null) {
        break missingId;
      }

      id = R.id.rb_default;
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_more;
      RadioButton rbMore = ViewBindings.findChildViewById(rootView, id);
      if (rbMore == null) {
        break missingId;
      }

      id = R.id.rb_read;
      RadioButton rbRead = ViewBindings.findChildViewById(rootView, id);
      if (rbRead == null) {
        break missingId;
      }

      id = R.id.rb_write;
      RadioButton rbWrite = ViewBindings.findChildViewById(rootView, id);
      if (rbWrite == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.rg_select_instruct;
      RadioGroup rgSelectInstruct = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectInstruct == null) {
        break missingId;
      }

      id = R.id.rg_select_instruct_type;
      RadioGroup rgSelectInstructType = ViewBindings.findChildViewById(rootView, id);
      if (rgSelectInstructType == null) {
        break missingId;
      }

      id = R.id.send_at;
      TextView sendAt = ViewBindings.findChildViewById(rootView, id);
      if (sendAt == null) {
        break missingId;
      }

      // The spinner is the last lookup, so it is reported as missing only when all twelve earlier
      // ids resolved.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups returned views; the cast throws
      // ClassCastException if rootView is not a ScrollView.
      return new FragmentCurrentBinding((ScrollView) rootView, copy, edAtInstructDefaultWriteIn,
          edAtInstructWriteIn, llInstructWriteIn, rbDefault, rbMore, rbRead, rbWrite, resultText,
          rgSelectInstruct, rgSelectInstructType, sendAt, spinner);
    }
    // The int id is turned into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
