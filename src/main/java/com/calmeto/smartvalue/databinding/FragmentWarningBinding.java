/*
 * Binds the fragment_warning layout to typed fields: an ImageView, a RecyclerView and a ViewPager2
 * under a ConstraintLayout root. Both inflate overloads parse the layout and pass the resulting
 * root view to bind. bind finds each child by ID and builds the instance through the private
 * constructor, and it can also be called on a view that was inflated elsewhere. Fields are final,
 * and a layout missing any of the three IDs makes bind throw rather than return a partial binding.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class FragmentWarningBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given view to ConstraintLayout, so
   * a root of any other type fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvWarningOptions;

  @NonNull
  public final ViewPager2 vpMonitoring;

  private FragmentWarningBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull RecyclerView rvWarningOptions, @NonNull ViewPager2 vpMonitoring) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rvWarningOptions = rvWarningOptions;
    this.vpMonitoring = vpMonitoring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view gets no layout params derived from a parent and is attached
    // nowhere; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_warning, parent, false);
    } else {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_warning, parent, false);
    }
    // Both branches inflate with attach false so that root stays the layout's own top view, which
    // bind needs; attaching is done here instead, and attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarningBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rv_warning_options;
      RecyclerView rvWarningOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvWarningOptions == null) {
        break missingId;
      }

      id = R.id.vp_monitoring;
      ViewPager2 vpMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (vpMonitoring == null) {
        break missingId;
      }

      return new FragmentWarningBinding((ConstraintLayout) rootView, ivMore, rvWarningOptions,
          vpMonitoring);
    }
    // Example: if iv_more is found but rv_warning_options is not, id still holds
    // R.id.rv_warning_options here, so the message ends with that view's name in
    // package:id/rv_warning_options form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
