/*
 * Gives typed access to the title_left_layout resource: the ConstraintLayout root, also exposed as
 * clAllTitleBar, plus two ImageViews, a RelativeLayout and three TextViews found by id. inflate
 * creates the tree, attaches it only on request and passes the root to bind. bind checks the six
 * children in a fixed order and throws naming the first one it cannot find.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A view binding class for the layout file {@code R.layout.title_left_layout}. The main
 * purpose of view binding classes is to provide a way to retrieve views (widgets) from the layout
 * file that they represent.
 *
 * <p>To get an instance of the binding class, use the static {@link #inflate(LayoutInflater)} and
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)} methods.
 */
public final class TitleLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root by cast and not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clAllTitleBar;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final ImageView ivArrowsRight;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvArrowsRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLeft;

  private TitleLeftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllTitleBar, @NonNull ImageView ivArrowsLeft,
      @NonNull ImageView ivArrowsRight, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvArrowsRight, @NonNull TextView tvTitle, @NonNull TextView tvTitleLeft) {
    this.rootView = rootView;
    this.clAllTitleBar = clAllTitleBar;
    this.ivArrowsLeft = ivArrowsLeft;
    this.ivArrowsRight = ivArrowsRight;
    this.titleBar = titleBar;
    this.tvArrowsRight = tvArrowsRight;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the attach branch below is never reached from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
	// With inflater declared as LayoutInflater, each non-null inflater passes this test and is
	// inflated via XMLParseInstrumentation.inflate.
	if(!(inflater instanceof LayoutInflater)) {
		root = inflater.inflate(R.layout.title_left_layout, parent, false);
	}else {
		root = XMLParseInstrumentation.inflate(inflater,R.layout.title_left_layout, parent, false) ;
	}
    // The root is added to parent only when asked, after an inflate that never attaches. A null
    // parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLeftLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first and never null-checked, so it cannot end up in the missing-view message; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clAllTitleBar = (ConstraintLayout) rootView;

      // Lookups run iv_arrows_left, iv_arrows_right, title_bar, tv_arrows_right, tv_title,
      // tv_title_left, with id set before each. If only tv_title_left is absent, the first five
      // succeed and the message ends with id/tv_title_left.
      id = R.id.iv_arrows_left;
      ImageView ivArrowsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrows_right;
      ImageView ivArrowsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsRight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_arrows_right;
      TextView tvArrowsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowsRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      return new TitleLeftLayoutBinding((ConstraintLayout) rootView, clAllTitleBar, ivArrowsLeft,
          ivArrowsRight, titleBar, tvArrowsRight, tvTitle, tvTitleLeft);
    }
    // The failing int id is turned back into its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
