/*
 * Binds the activity_add_collector_message layout, a form with many EditText inputs, image
 * selectors and a title bar, into one object with a typed field per view. inflate builds the tree
 * from the layout resource and hands its root to bind. bind finds all twenty-seven required
 * children in a fixed order, stopping at the first missing one. The constructor only stores what
 * bind found, so a binding exists only when every view was present. getRoot returns the same root
 * that bind received.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.RequiredTextView;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityAddCollectorMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RequiredTextView address;

  @NonNull
  public final EditText detailsAddress;

  @NonNull
  public final EditText deviceBrnd;

  @NonNull
  public final EditText deviceType;

  @NonNull
  public final EditText deviceXinHao;

  @NonNull
  public final EditText edProjectGuiMo;

  @NonNull
  public final EditText edProjectName;

  @NonNull
  public final EditText edSn;

  @NonNull
  public final LinearLayout firstLiner;

  @NonNull
  public final RelativeLayout fourthLiner;

  @NonNull
  public final TextView hind;

  @NonNull
  public final TextView loadNum;

  @NonNull
  public final ImageView loadSelect;

  @NonNull
  public final EditText projectAddress;

  @NonNull
  public final ImageView projectAddressIcon;

  @NonNull
  public final TextView projectIcon;

  @NonNull
  public final LinearLayout secondLiner;

  @NonNull
  public final ImageView selectShiTime;

  @NonNull
  public final ImageView selectUnit;

  @NonNull
  public final TextView shiTime;

  @NonNull
  public final LinearLayout thirdLiner;

  /**
   * A plain ConstraintLayout, not a nested binding; the title's back image and text are found
   * separately as titleFinish and titleText.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout tongXunLiner;

  @NonNull
  public final TextView yes;

  private ActivityAddCollectorMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull RequiredTextView address,
      @NonNull EditText detailsAddress, @NonNull EditText deviceBrnd, @NonNull EditText deviceType,
      @NonNull EditText deviceXinHao, @NonNull EditText edProjectGuiMo,
      @NonNull EditText edProjectName, @NonNull EditText edSn, @NonNull LinearLayout firstLiner,
      @NonNull RelativeLayout fourthLiner, @NonNull TextView hind, @NonNull TextView loadNum,
      @NonNull ImageView loadSelect, @NonNull EditText projectAddress,
      @NonNull ImageView projectAddressIcon, @NonNull TextView projectIcon,
      @NonNull LinearLayout secondLiner, @NonNull ImageView selectShiTime,
      @NonNull ImageView selectUnit, @NonNull TextView shiTime, @NonNull LinearLayout thirdLiner,
      @NonNull ConstraintLayout titleBar, @NonNull ImageView titleFinish,
      @NonNull TextView titleText, @NonNull RelativeLayout tongXunLiner, @NonNull TextView yes) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.address = address;
    this.detailsAddress = detailsAddress;
    this.deviceBrnd = deviceBrnd;
    this.deviceType = deviceType;
    this.deviceXinHao = deviceXinHao;
    this.edProjectGuiMo = edProjectGuiMo;
    this.edProjectName = edProjectName;
    this.edSn = edSn;
    this.firstLiner = firstLiner;
    this.fourthLiner = fourthLiner;
    this.hind = hind;
    this.loadNum = loadNum;
    this.loadSelect = loadSelect;
    this.projectAddress = projectAddress;
    this.projectAddressIcon = projectAddressIcon;
    this.projectIcon = projectIcon;
    this.secondLiner = secondLiner;
    this.selectShiTime = selectShiTime;
    this.selectUnit = selectUnit;
    this.shiTime = shiTime;
    this.thirdLiner = thirdLiner;
    this.titleBar = titleBar;
    this.titleFinish = titleFinish;
    this.titleText = titleText;
    this.tongXunLiner = tongXunLiner;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCollectorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and without attaching, so the root view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCollectorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater matches this test, because the parameter is already declared as
    // LayoutInflater, so inflation takes the XMLParseInstrumentation.inflate path.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.activity_add_collector_message, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate((LayoutInflater) inflater,R.layout.activity_add_collector_message, parent, false);
    }

    // The layout is always inflated with attach set to false, so root is the layout's own root
    // view. Adding it here keeps that view as bind's input. A true attachToParent with a null
    // parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCollectorMessageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the throw below. The return inside the block
    // runs only after all lookups succeed.
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.address;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment, not with the missing-view exception.
      RequiredTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.details_address;
      EditText detailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailsAddress == null) {
        break missingId;
      }

      id = R.id.device_brnd;
      EditText deviceBrnd = ViewBindings.findChildViewById(rootView, id);
      if (deviceBrnd == null) {
        break missingId;
      }

      id = R.id.device_type;
      EditText deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.device_xin_hao;
      EditText deviceXinHao = ViewBindings.findChildViewById(rootView, id);
      if (deviceXinHao == null) {
        break missingId;
      }

      id = R.id.ed_project_gui_mo;
      EditText edProjectGuiMo = ViewBindings.findChildViewById(rootView, id);
      if (edProjectGuiMo == null) {
        break missingId;
      }

      id = R.id.ed_project_name;
      EditText edProjectName = ViewBindings.findChildViewById(rootView, id);
      if (edProjectName == null) {
        break missingId;
      }

      id = R.id.ed_sn;
      EditText edSn = ViewBindings.findChildViewById(rootView, id);
      if (edSn == null) {
        break missingId;
      }

      id = R.id.first_liner;
      LinearLayout firstLiner = ViewBindings.findChildViewById(rootView, id);
      if (firstLiner == null) {
        break missingId;
      }

      id = R.id.fourth_liner;
      RelativeLayout fourthLiner = ViewBindings.findChildViewById(rootView, id);
      if (fourthLiner == null) {
        break missingId;
      }

      id = R.id.hind;
      // Example of the search order: if hind is absent, the eleven earlier lookups succeed, this
      // one returns null, and the loop stops with id set to R.id.hind.
      TextView hind = ViewBindings.findChildViewById(rootView, id);
      if (hind == null) {
        break missingId;
      }

      id = R.id.load_num;
      TextView loadNum = ViewBindings.findChildViewById(rootView, id);
      if (loadNum == null) {
        break missingId;
      }

      id = R.id.load_select;
      ImageView loadSelect = ViewBindings.findChildViewById(rootView, id);
      if (loadSelect == null) {
        break missingId;
      }

      id = R.id.project_address;
      EditText projectAddress = ViewBindings.findChildViewById(rootView, id);
      if (projectAddress == null) {
        break missingId;
      }

      id = R.id.project_address_icon;
      ImageView projectAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectAddressIcon == null) {
        break missingId;
      }

      id = R.id.project_icon;
      TextView projectIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectIcon == null) {
        break missingId;
      }

      id = R.id.second_liner;
      LinearLayout secondLiner = ViewBindings.findChildViewById(rootView, id);
      if (secondLiner == null) {
        break missingId;
      }

      id = R.id.select_shi_time;
      ImageView selectShiTime = ViewBindings.findChildViewById(rootView, id);
      if (selectShiTime == null) {
        break missingId;
      }

      id = R.id.select_unit;
      ImageView selectUnit = ViewBindings.findChildViewById(rootView, id);
      if (selectUnit == null) {
        break missingId;
      }

      id = R.id.shi_time;
      TextView shiTime = ViewBindings.findChildViewById(rootView, id);
      if (shiTime == null) {
        break missingId;
      }

      id = R.id.third_liner;
      LinearLayout thirdLiner = ViewBindings.findChildViewById(rootView, id);
      if (thirdLiner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is bound as a raw ConstraintLayout, so it must be that class. Its children
      // are reached through the separate title_finish and title_text lookups that follow.
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tong_xun_liner;
      RelativeLayout tongXunLiner = ViewBindings.findChildViewById(rootView, id);
      if (tongXunLiner == null) {
        break missingId;
      }

      id = R.id.yes;
      // The last lookup. Once it passes, every argument of the constructor below is non-null.
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with a different root class fails here
      // with ClassCastException.
      return new ActivityAddCollectorMessageBinding((ConstraintLayout) rootView, addIcon, address,
          detailsAddress, deviceBrnd, deviceType, deviceXinHao, edProjectGuiMo, edProjectName,
          edSn, firstLiner, fourthLiner, hind, loadNum, loadSelect, projectAddress,
          projectAddressIcon, projectIcon, secondLiner, selectShiTime, selectUnit, shiTime,
          thirdLiner, titleBar, titleFinish, titleText, tongXunLiner, yes);
    }
    // Only reached by a break, with id still holding the failed lookup. For the hind example, the
    // message ends with the full resource name of R.id.hind in package:type/entry form rather than
    // its number.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
