/*
 * Binds the activity_add_device layout, a LinearLayout root holding tabs, a ViewPager2 and two
 * image buttons, into typed fields. inflate builds the tree and passes its root to bind. bind uses
 * the root itself as clAll and finds the other four views by id. A missing id makes bind throw,
 * naming that id.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.smartvalue.R;
import com.google.android.material.tabs.TabLayout;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityAddDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because the layout root carries this id.
   */
  @NonNull
  public final LinearLayout clAll;

  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final TabLayout tabAdd;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAddDeviceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clAll,
      @NonNull ImageView help, @NonNull ImageView ivArrowsLeft, @NonNull TabLayout tabAdd,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.help = help;
    this.ivArrowsLeft = ivArrowsLeft;
    this.tabAdd = tabAdd;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // With the parameter declared as LayoutInflater, any non-null inflater passes the instanceof
    // test, so the XMLParseInstrumentation.inflate branch is the one taken.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_add_device, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,R.layout.activity_add_device, parent, false);
    }

    // The earlier inflate call never attaches, so root is the layout root. parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceBinding bind(@NonNull View rootView) {
    // The root view itself is the clAll layout; other views are looked up by id.
    LinearLayout clAll = (LinearLayout) rootView;

    // clAll needs no lookup because it is the root view; the cast above throws ClassCastException
    // if the root is not a LinearLayout.
    int id;
    missingId: {
      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.iv_arrows_left;
      ImageView ivArrowsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsLeft == null) {
        break missingId;
      }

      id = R.id.tab_add;
      // TabLayout comes from the Material Components library, and a view of another class under
      // this id fails with ClassCastException.
      TabLayout tabAdd = ViewBindings.findChildViewById(rootView, id);
      if (tabAdd == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAddDeviceBinding((LinearLayout) rootView, clAll, help, ivArrowsLeft,
          tabAdd, viewPager);
    }
    // id still names the failed lookup; if view_pager is absent, the message ends with the
    // resource name of R.id.view_pager.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
