/*
 * Wraps the layout_permission resource in typed references: inflate builds the view tree, bind
 * finds seventeen child views by ID below a ConstraintLayout root, and the private constructor
 * stores them with that root. Both inflate overloads end in bind, so a caller gets either a fully
 * filled object or an exception, never an instance with a field unset. getRoot returns the root
 * that bind received.
 */
package com.calmeto.localmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.localmode.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Instances hold nothing but final view references, so each stays tied to the one view tree it was
 * bound from. Binding the same tree twice gives two objects that share the same views.
 */
public final class LayoutPermissionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBle;

  @NonNull
  public final ImageView imgBleLocationPermission;

  @NonNull
  public final ImageView imgBleOpen;

  @NonNull
  public final ImageView imgBlePermission;

  /**
   * These three ConstraintLayout fields are nested containers found below the root, separate
   * objects from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutBleLocationPermission;

  @NonNull
  public final ConstraintLayout layoutBleOpen;

  @NonNull
  public final ConstraintLayout layoutBlePermission;

  /**
   * The line fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View lineBlePermission;

  @NonNull
  public final View lineLocationPermission;

  @NonNull
  public final View lineSetting;

  @NonNull
  public final TextView tvBleLocationPermissionSetting;

  @NonNull
  public final TextView tvBlePermission;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionBleOpen;

  @NonNull
  public final TextView tvPermissionLocation;

  @NonNull
  public final TextView tvPermissionSetting;

  @NonNull
  public final TextView tvPermissionSettingBle;

  private LayoutPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBle,
      @NonNull ImageView imgBleLocationPermission, @NonNull ImageView imgBleOpen,
      @NonNull ImageView imgBlePermission,
      @NonNull ConstraintLayout layoutBleLocationPermission,
      @NonNull ConstraintLayout layoutBleOpen, @NonNull ConstraintLayout layoutBlePermission,
      @NonNull View lineBlePermission, @NonNull View lineLocationPermission,
      @NonNull View lineSetting, @NonNull TextView tvBleLocationPermissionSetting,
      @NonNull TextView tvBlePermission, @NonNull TextView tvPermission,
      @NonNull TextView tvPermissionBleOpen, @NonNull TextView tvPermissionLocation,
      @NonNull TextView tvPermissionSetting, @NonNull TextView tvPermissionSettingBle) {
    this.rootView = rootView;
    this.imgBle = imgBle;
    this.imgBleLocationPermission = imgBleLocationPermission;
    this.imgBleOpen = imgBleOpen;
    this.imgBlePermission = imgBlePermission;
    this.layoutBleLocationPermission = layoutBleLocationPermission;
    this.layoutBleOpen = layoutBleOpen;
    this.layoutBlePermission = layoutBlePermission;
    this.lineBlePermission = lineBlePermission;
    this.lineLocationPermission = lineLocationPermission;
    this.lineSetting = lineSetting;
    this.tvBleLocationPermissionSetting = tvBleLocationPermissionSetting;
    this.tvBlePermission = tvBlePermission;
    this.tvPermission = tvPermission;
    this.tvPermissionBleOpen = tvPermissionBleOpen;
    this.tvPermissionLocation = tvPermissionLocation;
    this.tvPermissionSetting = tvPermissionSetting;
    this.tvPermissionSettingBle = tvPermissionSettingBle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, already cast to ConstraintLayout, so callers need no
    // further cast.
    return rootView;
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always requested as false here and done separately below, so the view passed
    // to bind is exactly the one this call returned.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.layout_permission, parent, false);
    if (attachToParent) {
      // A caller must supply a non-null parent when attachToParent is true; otherwise this addView
      // call throws NullPointerException before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // The only normal exit from this block is the return at its end; any break skips that return
    // and falls through to the exception below.
    missingId: {
      // Lookups run in field order, and the first null stops the rest. For example, if img_ble is
      // found but img_ble_location_permission is not, the message names only
      // img_ble_location_permission, even if later views are missing too.
      id = R.id.img_ble;
      // findChildViewById searches below rootView, not rootView itself. The generic result is cast
      // at assignment, so a view with this ID but the wrong class throws ClassCastException here
      // rather than yielding null.
      ImageView imgBle = ViewBindings.findChildViewById(rootView, id);
      if (imgBle == null) {
        break missingId;
      }

      id = R.id.img_ble_location_permission;
      ImageView imgBleLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (imgBleLocationPermission == null) {
        break missingId;
      }

      id = R.id.img_ble_open;
      ImageView imgBleOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgBleOpen == null) {
        break missingId;
      }

      id = R.id.img_ble_permission;
      ImageView imgBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (imgBlePermission == null) {
        break missingId;
      }

      id = R.id.layout_ble_location_permission;
      ConstraintLayout layoutBleLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutBleLocationPermission == null) {
        break missingId;
      }

      id = R.id.layout_ble_open;
      ConstraintLayout layoutBleOpen = ViewBindings.findChildViewById(rootView, id);
      if (layoutBleOpen == null) {
        break missingId;
      }

      id = R.id.layout_ble_permission;
      ConstraintLayout layoutBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlePermission == null) {
        break missingId;
      }

      id = R.id.line_ble_permission;
      View lineBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (lineBlePermission == null) {
        break missingId;
      }

      id = R.id.line_location_permission;
      View lineLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (lineLocationPermission == null) {
        break missingId;
      }

      id = R.id.line_setting;
      View lineSetting = ViewBindings.findChildViewById(rootView, id);
      if (lineSetting == null) {
        break missingId;
      }

      id = R.id.tv_ble_location_permission_setting;
      TextView tvBleLocationPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBleLocationPermissionSetting == null) {
        break missingId;
      }

      id = R.id.tv_ble_permission;
      TextView tvBlePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvBlePermission == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_ble_open;
      TextView tvPermissionBleOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionBleOpen == null) {
        break missingId;
      }

      id = R.id.tv_permission_location;
      TextView tvPermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionLocation == null) {
        break missingId;
      }

      id = R.id.tv_permission_setting;
      TextView tvPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSetting == null) {
        break missingId;
      }

      id = R.id.tv_permission_setting_ble;
      TextView tvPermissionSettingBle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSettingBle == null) {
        break missingId;
      }

      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException, even
      // though every lookup succeeded.
      return new LayoutPermissionBinding((ConstraintLayout) rootView, imgBle,
          imgBleLocationPermission, imgBleOpen, imgBlePermission, layoutBleLocationPermission,
          layoutBleOpen, layoutBlePermission, lineBlePermission, lineLocationPermission, lineSetting,
          tvBleLocationPermissionSetting, tvBlePermission, tvPermission, tvPermissionBleOpen,
          tvPermissionLocation, tvPermissionSetting, tvPermissionSettingBle);
    }
    // getResourceName turns the numeric ID into its readable "package:type/entry" form for the
    // message; it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so code that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
