/*
 * Binds the fragment_child_project layout, whose root is a LinearLayout, to typed fields for two
 * TextViews, an ImageView, an EditText and a RelativeLayout. inflate produces the view tree and
 * delegates to bind, which resolves all five children by id before the private constructor stores
 * them.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentChildProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final ImageView noDataIcon;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final EditText shouSuo;

  @NonNull
  public final RelativeLayout titleBar;

  private FragmentChildProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView noData,
      @NonNull ImageView noDataIcon, @NonNull TextView noDataText, @NonNull EditText shouSuo,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.noData = noData;
    this.noDataIcon = noDataIcon;
    this.noDataText = noDataText;
    this.shouSuo = shouSuo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // In this short form the root is neither given a parent nor attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Since inflater is declared as LayoutInflater, a non-null argument always passes this check,
    // so XMLParseInstrumentation.inflate is the branch used.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_child_project, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_child_project, parent, false);
    }
    // The layout is inflated unattached and only added to parent here; a null parent with
    // attachToParent true fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildProjectBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a fixed order, and each one updates id first. The first null breaks out
    // to the throw below, so if no_data_icon and title_bar are both absent, only no_data_icon is
    // reported.
    missingId: {
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.no_data_icon;
      ImageView noDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDataIcon == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.shou_suo;
      EditText shouSuo = ViewBindings.findChildViewById(rootView, id);
      if (shouSuo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This is reached only when all five children are non-null; the cast fails with
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentChildProjectBinding((LinearLayout) rootView, noData, noDataIcon,
          noDataText, shouSuo, titleBar);
    }
    // The exception message carries the resource name of the missing id, not its raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
