/*
 * Wraps the activity_add_collector layout so callers reach its views through typed fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and passes the root to
 * bind. bind finds six required child views, wraps the title_bar view in its own
 * TitleLayoutBinding, and returns a binding whose getRoot gives back that same root. If any one of
 * these ids is absent, bind throws instead of returning a partly filled binding.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityAddCollectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bangDing;

  @NonNull
  public final ImageView collIcon;

  @NonNull
  public final EditText pnCode;

  @NonNull
  public final RelativeLayout pnLiner;

  @NonNull
  public final ImageView shaoIcon;

  @NonNull
  public final TitleLayoutBinding titleBar;

  private ActivityAddCollectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bangDing, @NonNull ImageView collIcon, @NonNull EditText pnCode,
      @NonNull RelativeLayout pnLiner, @NonNull ImageView shaoIcon,
      @NonNull TitleLayoutBinding titleBar) {
    this.rootView = rootView;
    this.bangDing = bangDing;
    this.collIcon = collIcon;
    this.pnCode = pnCode;
    this.pnLiner = pnLiner;
    this.shaoIcon = shaoIcon;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflated root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The declared type is LayoutInflater, so any non-null inflater passes this test and inflation
    // goes through XMLParseInstrumentation.inflate in the else branch.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_add_collector, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,R.layout.activity_add_collector, parent, false);
    }

    // Inflation always passes false for attaching, so it returns the layout root itself. Attaching
    // here afterwards keeps bind working on that root rather than on parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCollectorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bang_ding;
      // Lookups run in this fixed order, so when several ids are absent the exception names only
      // the first one missing.
      TextView bangDing = ViewBindings.findChildViewById(rootView, id);
      if (bangDing == null) {
        break missingId;
      }

      id = R.id.coll_icon;
      ImageView collIcon = ViewBindings.findChildViewById(rootView, id);
      if (collIcon == null) {
        break missingId;
      }

      id = R.id.pn_code;
      EditText pnCode = ViewBindings.findChildViewById(rootView, id);
      if (pnCode == null) {
        break missingId;
      }

      id = R.id.pn_liner;
      RelativeLayout pnLiner = ViewBindings.findChildViewById(rootView, id);
      if (pnLiner == null) {
        break missingId;
      }

      id = R.id.shao_icon;
      ImageView shaoIcon = ViewBindings.findChildViewById(rootView, id);
      if (shaoIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after title_bar was found; any exception from TitleLayoutBinding.bind leaves
      // this method uncaught.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAddCollectorBinding((ConstraintLayout) rootView, bangDing, collIcon,
          pnCode, pnLiner, shaoIcon, binding_titleBar);
    }
    // Reached only through a break, with id still set to the failed lookup. Example: bang_ding and
    // coll_icon are found but pn_code is not, so id equals R.id.pn_code and its package:type/entry
    // resource name ends the message.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
