/*
 * Binds the activity_protocol layout, a ConstraintLayout root with a RecyclerView and an included
 * title bar wrapped in TitleLayoutBinding. inflate builds the view tree and passes it to bind,
 * which returns the binding only if both children are found and otherwise throws, naming the
 * missing id.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView protocolRecy;

  @NonNull
  public final TitleLayoutBinding titleBar;

  private ActivityProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView protocolRecy, @NonNull TitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.protocolRecy = protocolRecy;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes this test, so XMLParseInstrumentation.inflate does the
    // inflating.
    if (!(inflater instanceof LayoutInflater)) {
        root = inflater.inflate(R.layout.activity_protocol, parent, false);
    } else {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_protocol, parent, false);
    }
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name it after a break. Example: if
    // protocol_recy is found but title_bar is not, the message names title_bar.
    int id;
    missingId: {
      id = R.id.protocol_recy;
      RecyclerView protocolRecy = ViewBindings.findChildViewById(rootView, id);
      if (protocolRecy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the found title view in its own binding; the field stores this binding.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      // The cast requires a ConstraintLayout root; any other type throws a ClassCastException.
      return new ActivityProtocolBinding((ConstraintLayout) rootView, protocolRecy,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
