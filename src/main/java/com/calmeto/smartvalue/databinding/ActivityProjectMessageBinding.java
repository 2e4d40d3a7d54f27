/*
 * Holds typed references to the views of the activity_project_message layout: a ConstraintLayout
 * root, a SlidingTabLayout, an included title bar wrapped in HomeTitleLayoutBinding, and a
 * ViewPager. Both inflate methods build the view tree and hand its root to bind. bind looks up
 * each child by id and either returns a filled binding or throws, naming the first id it could not
 * find. Callers show getRoot and reach the children through the public fields.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calmeto.smartvalue.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityProjectMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout slidigTab;

  @NonNull
  public final HomeTitleLayoutBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityProjectMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout slidigTab, @NonNull HomeTitleLayoutBinding titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidigTab = slidigTab;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller has to place getRoot into a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes this check, so inflation goes through
    // XMLParseInstrumentation.inflate. False is passed for attaching so that only the step below
    // adds the root to the parent.
    if (!(inflater instanceof LayoutInflater)) {
        root = inflater.inflate(R.layout.activity_project_message, parent, false);
    } else {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_project_message, parent, false);
    }
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectMessageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the block it still holds the id that
    // was not found.
    int id;
    missingId: {
      id = R.id.slidig_tab;
      SlidingTabLayout slidigTab = ViewBindings.findChildViewById(rootView, id);
      if (slidigTab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      HomeTitleLayoutBinding binding_titleBar = HomeTitleLayoutBinding.bind(titleBar);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityProjectMessageBinding((ConstraintLayout) rootView, slidigTab,
          binding_titleBar, viewPager);
    }
    // Example: if slidig_tab and title_bar are found but view_pager is not, id still holds
    // R.id.view_pager, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
