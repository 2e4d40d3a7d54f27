/*
 * Binds the item_device_type layout. inflate creates the view tree and optionally attaches it,
 * then bind casts the root, finds two child views by id and stores all three in final fields for
 * callers. The root appears twice: once as the private rootView returned by getRoot, and once as
 * the public clType field.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final TextView tvDeviceTypeName;

  @NonNull
  public final View viewSelect;

  private ItemDeviceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clType, @NonNull TextView tvDeviceTypeName,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.clType = clType;
    this.tvDeviceTypeName = tvDeviceTypeName;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned binding is the same whether or not a
    // parent is given; attachToParent true needs a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.item_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clType is the root itself, taken by cast rather than by lookup; a root that is not a
      // ConstraintLayout throws ClassCastException before any child is searched.
      ConstraintLayout clType = (ConstraintLayout) rootView;

      id = R.id.tv_device_type_name;
      TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTypeName == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemDeviceTypeBinding((ConstraintLayout) rootView, clType, tvDeviceTypeName,
          viewSelect);
    }
    // Reached only by a break, when id holds the id of the first lookup that failed; that id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
