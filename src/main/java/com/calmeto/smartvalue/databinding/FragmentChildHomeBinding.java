/*
 * Binds the fragment_child_home layout, whose root is a NestedScrollView, to typed fields for two
 * Banner views, a RecyclerView and a TextView. Either inflate builds the tree and passes it to
 * bind, or a caller binds an existing tree directly. bind looks up each child by id and calls the
 * private constructor only when all four are found.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.youth.banner.Banner;

public final class FragmentChildHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final Banner bannerSolution;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final TextView tvSolutionTitle;

  private FragmentChildHomeBinding(@NonNull NestedScrollView rootView, @NonNull Banner bannerHome,
      @NonNull Banner bannerSolution, @NonNull RecyclerView rvFunction,
      @NonNull TextView tvSolutionTitle) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.bannerSolution = bannerSolution;
    this.rvFunction = rvFunction;
    this.tvSolutionTitle = tvSolutionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root comes back detached, with no parent to take
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The parameter is typed LayoutInflater, so this test is true for any non-null inflater, and
    // the layout goes through XMLParseInstrumentation.inflate with the same arguments.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_child_home, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_child_home, parent, false);
    }
    // Attaching happens here rather than in the inflate call, and before bind runs; attachToParent
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing view in this order: with
    // banner_home found and banner_solution absent, the message names banner_solution.
    missingId: {
      id = R.id.banner_home;
      Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.banner_solution;
      Banner bannerSolution = ViewBindings.findChildViewById(rootView, id);
      if (bannerSolution == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.tv_solution_title;
      TextView tvSolutionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionTitle == null) {
        break missingId;
      }

      return new FragmentChildHomeBinding((NestedScrollView) rootView, bannerHome, bannerSolution,
          rvFunction, tvSolutionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
