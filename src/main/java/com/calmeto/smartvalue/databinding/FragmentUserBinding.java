/*
 * Wraps fragment_user and exposes its add icon, options RecyclerView and ViewPager2 as typed
 * fields. inflate creates the root and passes it to bind. bind looks each view up in order and
 * constructs the holder only when all three are present. Otherwise it throws NullPointerException
 * naming the missing resource.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Holds the views of fragment_user.
 */
public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconAddUser;

  @NonNull
  public final RecyclerView rvUserOptions;

  @NonNull
  public final ViewPager2 vpUser;

  /**
   * Private, so every holder comes from bind with all three views non-null.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconAddUser,
      @NonNull RecyclerView rvUserOptions, @NonNull ViewPager2 vpUser) {
    this.rootView = rootView;
    this.iconAddUser = iconAddUser;
    this.rvUserOptions = rvUserOptions;
    this.vpUser = vpUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always makes this test false, sending inflation through
    // XMLParseInstrumentation.inflate. The first branch runs only when inflater is null.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.fragment_user, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.fragment_user, parent, false);
    }
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    int id;
    // For example, if icon_add_user is found but rv_user_options is not, the block breaks with id
    // equal to R.id.rv_user_options, vp_user is never looked up, and the exception names
    // rv_user_options.
    missingId: {
      id = R.id.icon_add_user;
      ImageView iconAddUser = ViewBindings.findChildViewById(rootView, id);
      if (iconAddUser == null) {
        break missingId;
      }

      id = R.id.rv_user_options;
      RecyclerView rvUserOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvUserOptions == null) {
        break missingId;
      }

      id = R.id.vp_user;
      ViewPager2 vpUser = ViewBindings.findChildViewById(rootView, id);
      if (vpUser == null) {
        break missingId;
      }

      return new FragmentUserBinding((LinearLayout) rootView, iconAddUser, rvUserOptions, vpUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
