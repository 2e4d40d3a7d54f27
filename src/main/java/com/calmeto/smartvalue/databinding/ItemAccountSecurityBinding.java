/*
 * Binds the item_account_security layout, a LinearLayout with two ImageViews and two TextViews, to
 * final typed fields. The inflate overloads create the view tree and forward its root to bind,
 * which is also usable on an already inflated view. bind checks the four IDs in a fixed order and
 * builds the instance only when every view exists. A missing view produces a NullPointerException
 * whose message holds the resource name of the first absent ID.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemAccountSecurityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; its LinearLayout type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccountSecurityIcon;

  /**
   * Looked up by its own ID, separate from imgAccountSecurityIcon, so the two ImageViews cannot be
   * confused even though they share a type.
   */
  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvAccountSecurityHint;

  @NonNull
  public final TextView tvAccountSecurityName;

  private ItemAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAccountSecurityIcon, @NonNull ImageView imgMore,
      @NonNull TextView tvAccountSecurityHint, @NonNull TextView tvAccountSecurityName) {
    this.rootView = rootView;
    this.imgAccountSecurityIcon = imgAccountSecurityIcon;
    this.imgMore = imgMore;
    this.tvAccountSecurityHint = tvAccountSecurityHint;
    this.tvAccountSecurityName = tvAccountSecurityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach, so the row is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.item_account_security, parent, false);
    } else {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        root = XMLParseInstrumentation.inflate(inflater, R.layout.item_account_security, parent, false);
    }
    // parent is dereferenced only on this path, so it may be null when attachToParent is false but
    // must be non-null when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Order of checks is icon, more, hint, name; with hint and name both missing, the exception
      // names tv_account_security_hint.
      id = R.id.img_account_security_icon;
      ImageView imgAccountSecurityIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountSecurityIcon == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tv_account_security_hint;
      TextView tvAccountSecurityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurityHint == null) {
        break missingId;
      }

      id = R.id.tv_account_security_name;
      TextView tvAccountSecurityName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurityName == null) {
        break missingId;
      }

      // All four lookups succeeded, so each constructor argument is non-null.
      return new ItemAccountSecurityBinding((LinearLayout) rootView, imgAccountSecurityIcon,
          imgMore, tvAccountSecurityHint, tvAccountSecurityName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable without looking up R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
