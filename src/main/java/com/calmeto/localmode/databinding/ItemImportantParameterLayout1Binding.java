/*
 * Binds the item_important_parameter_layout1 layout: an ImageView, two RelativeLayout containers
 * and three TextViews found under a ConstraintLayout root. The static inflate methods create the
 * view tree from that layout and lead into bind. bind resolves the six ids one after another and
 * passes the views to the private constructor, and a view inflated elsewhere can be passed to bind
 * directly. The ids and field types match ItemImportantParameterLayoutBinding, but the layout
 * resource differs, so the two bindings are not interchangeable.
 */
package com.calmeto.localmode.databinding;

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

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemImportantParameterLayout1Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the root under which every public field was
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImportantParameterLogo;

  @NonNull
  public final RelativeLayout rlImportantParameterValue;

  @NonNull
  public final RelativeLayout rlImportantParameterValueAll;

  @NonNull
  public final TextView tvImportantParameterName;

  @NonNull
  public final TextView tvImportantParameterUnit;

  @NonNull
  public final TextView tvImportantParameterValue;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private ItemImportantParameterLayout1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImportantParameterLogo,
      @NonNull RelativeLayout rlImportantParameterValue,
      @NonNull RelativeLayout rlImportantParameterValueAll,
      @NonNull TextView tvImportantParameterName, @NonNull TextView tvImportantParameterUnit,
      @NonNull TextView tvImportantParameterValue) {
    this.rootView = rootView;
    this.ivImportantParameterLogo = ivImportantParameterLogo;
    this.rlImportantParameterValue = rlImportantParameterValue;
    this.rlImportantParameterValueAll = rlImportantParameterValueAll;
    this.tvImportantParameterName = tvImportantParameterName;
    this.tvImportantParameterUnit = tvImportantParameterUnit;
    this.tvImportantParameterValue = tvImportantParameterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantParameterLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached anywhere, and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportantParameterLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means the returned root is the inflated
    // view itself rather than the parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.item_important_parameter_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportantParameterLayout1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any lookup that returns null breaks out to the throw and skips the
    // constructor, leaving id set to that lookup's id. For example, a layout that lacks only the
    // unit text ends with id equal to R.id.tv_important_parameter_unit.
    missingId: {
      id = R.id.iv_important_parameter_logo;
      ImageView ivImportantParameterLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivImportantParameterLogo == null) {
        break missingId;
      }

      id = R.id.rl_important_parameter_value;
      RelativeLayout rlImportantParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (rlImportantParameterValue == null) {
        break missingId;
      }

      id = R.id.rl_important_parameter_value_all;
      RelativeLayout rlImportantParameterValueAll = ViewBindings.findChildViewById(rootView, id);
      if (rlImportantParameterValueAll == null) {
        break missingId;
      }

      id = R.id.tv_important_parameter_name;
      TextView tvImportantParameterName = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantParameterName == null) {
        break missingId;
      }

      id = R.id.tv_important_parameter_unit;
      TextView tvImportantParameterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantParameterUnit == null) {
        break missingId;
      }

      id = R.id.tv_important_parameter_value;
      TextView tvImportantParameterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantParameterValue == null) {
        break missingId;
      }

      // The root is cast only here, after all six children have been found.
      return new ItemImportantParameterLayout1Binding((ConstraintLayout) rootView,
          ivImportantParameterLogo, rlImportantParameterValue, rlImportantParameterValueAll,
          tvImportantParameterName, tvImportantParameterUnit, tvImportantParameterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
