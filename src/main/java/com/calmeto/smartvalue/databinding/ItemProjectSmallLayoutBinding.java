/*
 * Holds typed references to the views of the item_project_small_layout layout, so callers do not
 * repeat id lookups. Both inflate overloads build the view tree from that layout, can add it to a
 * parent, and then hand it to bind. bind looks up twenty-eight child views by id in a fixed order
 * and passes them, with the root, to the private constructor. If a required view is absent, bind
 * stops at the first missing one and throws with its resource name, so a partly filled binding is
 * never returned.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Once construction
 * succeeds, every public view field is final and non-null, because bind rejects missing views
 * first.
 */
public final class ItemProjectSmallLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllProject;

  @NonNull
  public final ConstraintLayout clCoverage;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final ConstraintLayout rlTopLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFourNum;

  @NonNull
  public final TextView tvFourUnit;

  /**
   * tvOne, tvOneNum and tvOneUnit, with the matching Two, Three and Four sets, form four parallel
   * triples of text views. bind looks up each triple in the same fixed order, as name, number and
   * then unit.
   */
  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneNum;

  @NonNull
  public final TextView tvOneUnit;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeNum;

  @NonNull
  public final TextView tvThreeUnit;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvTwoNum;

  @NonNull
  public final TextView tvTwoUnit;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind. It stores references without checking them and
   * relies on bind to pass only non-null views.
   */
  private ItemProjectSmallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllProject, @NonNull ConstraintLayout clCoverage,
      @NonNull ImageView ivDevice, @NonNull ImageView ivFollow, @NonNull LinearLayout llFour,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull RelativeLayout rlImg, @NonNull ConstraintLayout rlTopLayout,
      @NonNull TextView tvDelete, @NonNull TextView tvDeviceNum, @NonNull TextView tvFollow,
      @NonNull TextView tvFour, @NonNull TextView tvFourNum, @NonNull TextView tvFourUnit,
      @NonNull TextView tvOne, @NonNull TextView tvOneNum, @NonNull TextView tvOneUnit,
      @NonNull TextView tvProjectName, @NonNull TextView tvThree, @NonNull TextView tvThreeNum,
      @NonNull TextView tvThreeUnit, @NonNull TextView tvTrade, @NonNull TextView tvTwo,
      @NonNull TextView tvTwoNum, @NonNull TextView tvTwoUnit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clAllProject = clAllProject;
    this.clCoverage = clCoverage;
    this.ivDevice = ivDevice;
    this.ivFollow = ivFollow;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.rlImg = rlImg;
    this.rlTopLayout = rlTopLayout;
    this.tvDelete = tvDelete;
    this.tvDeviceNum = tvDeviceNum;
    this.tvFollow = tvFollow;
    this.tvFour = tvFour;
    this.tvFourNum = tvFourNum;
    this.tvFourUnit = tvFourUnit;
    this.tvOne = tvOne;
    this.tvOneNum = tvOneNum;
    this.tvOneUnit = tvOneUnit;
    this.tvProjectName = tvProjectName;
    this.tvThree = tvThree;
    this.tvThreeNum = tvThreeNum;
    this.tvThreeUnit = tvThreeUnit;
    this.tvTrade = tvTrade;
    this.tvTwo = tvTwo;
    this.tvTwoNum = tvTwoNum;
    this.tvTwoUnit = tvTwoUnit;
    this.tvType = tvType;
  }

  /**
   * Returns the root instance stored at construction. The return type is narrowed from the
   * interface's View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the root's layout params are
   * not resolved against any container, and the caller must add the root to a container itself.
   */
  @NonNull
  public static ItemProjectSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parameter is already a LayoutInflater, so the instanceof test holds for any non-null
    // inflater and inflation goes through XMLParseInstrumentation.inflate. attachToRoot is always
    // false here: parent only supplies layout params, and attaching happens below.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.item_project_small_layout, parent, false) : XMLParseInstrumentation.inflate((LayoutInflater) inflater, R.layout.item_project_small_layout, parent, false);
    // Attaching is done with addView after inflation. Passing true for attachToParent with a null
    // parent throws a NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown while the root
    // stays added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all the required ids. A root of
   * another type can pass every lookup and still fail the cast at construction with a
   * ClassCastException.
   */
  @NonNull
  public static ItemProjectSmallLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id looked up most recently, so after a break it identifies the view that
    // was not found.
    int id;
    // The labeled block gives all failures one exit: each break jumps past the return to the throw
    // below. Checks run in a fixed order. For example, if both iv_device and tv_delete are
    // missing, the block breaks at iv_device, the third check, and only that name is reported.
    missingId: {
      id = R.id.cl_all_project;
      // A null result means no view with this id exists under rootView. The same
      // null-check-and-break pattern repeats for each view that follows.
      ConstraintLayout clAllProject = ViewBindings.findChildViewById(rootView, id);
      if (clAllProject == null) {
        break missingId;
      }

      id = R.id.cl_coverage;
      ConstraintLayout clCoverage = ViewBindings.findChildViewById(rootView, id);
      if (clCoverage == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      ConstraintLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      TextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_four_num;
      TextView tvFourNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFourNum == null) {
        break missingId;
      }

      id = R.id.tv_four_unit;
      TextView tvFourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFourUnit == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_num;
      TextView tvOneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOneNum == null) {
        break missingId;
      }

      id = R.id.tv_one_unit;
      TextView tvOneUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOneUnit == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_three_num;
      TextView tvThreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeNum == null) {
        break missingId;
      }

      id = R.id.tv_three_unit;
      TextView tvThreeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeUnit == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_two_num;
      TextView tvTwoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoNum == null) {
        break missingId;
      }

      id = R.id.tv_two_unit;
      TextView tvTwoUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoUnit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups have succeeded. The cast assumes the root is a
      // ConstraintLayout.
      return new ItemProjectSmallLayoutBinding((ConstraintLayout) rootView, clAllProject,
          clCoverage, ivDevice, ivFollow, llFour, llOne, llThree, llTwo, rlImg, rlTopLayout,
          tvDelete, tvDeviceNum, tvFollow, tvFour, tvFourNum, tvFourUnit, tvOne, tvOneNum,
          tvOneUnit, tvProjectName, tvThree, tvThreeNum, tvThreeUnit, tvTrade, tvTwo, tvTwoNum,
          tvTwoUnit, tvType);
    }
    // Turns the numeric id into its resource name in package:id/entry form, so the message is
    // readable. getResourceName itself throws if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and through inflate unchanged, and no binding object is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
