/*
 * Binds the activity_mesh_networking layout to final fields for its header, title bar, networking
 * containers, and the text views for gateway, device and count values. inflate builds the tree,
 * attaches it only when asked, then calls bind. bind takes the root itself as clAll and looks up
 * the other eleven children by ID, throwing on the first one that is absent. Because clAll and the
 * root are the same ConstraintLayout, getRoot and clAll refer to one object.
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

public final class ActivityMeshNetworkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root view it receives.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ConstraintLayout clNetworking;

  @NonNull
  public final ConstraintLayout clNetworkingNum;

  @NonNull
  public final ImageView ivArrowsLeft;

  @NonNull
  public final LinearLayout llHeadLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvDeviceConnectedNum;

  @NonNull
  public final TextView tvGatewayName;

  @NonNull
  public final TextView tvGatewayNum;

  @NonNull
  public final TextView tvNetworkedEquipmentNum;

  @NonNull
  public final TextView tvPnName;

  @NonNull
  public final TextView tvPnNum;

  /**
   * Called only from bind, after each looked-up argument has passed its null check.
   */
  private ActivityMeshNetworkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ConstraintLayout clNetworking,
      @NonNull ConstraintLayout clNetworkingNum, @NonNull ImageView ivArrowsLeft,
      @NonNull LinearLayout llHeadLayout, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvDeviceConnectedNum, @NonNull TextView tvGatewayName,
      @NonNull TextView tvGatewayNum, @NonNull TextView tvNetworkedEquipmentNum,
      @NonNull TextView tvPnName, @NonNull TextView tvPnNum) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.clNetworking = clNetworking;
    this.clNetworkingNum = clNetworkingNum;
    this.ivArrowsLeft = ivArrowsLeft;
    this.llHeadLayout = llHeadLayout;
    this.titleBar = titleBar;
    this.tvDeviceConnectedNum = tvDeviceConnectedNum;
    this.tvGatewayName = tvGatewayName;
    this.tvGatewayNum = tvGatewayNum;
    this.tvNetworkedEquipmentNum = tvNetworkedEquipmentNum;
    this.tvPnName = tvPnName;
    this.tvPnNum = tvPnNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeshNetworkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeshNetworkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if(!(inflater instanceof LayoutInflater)){
      root = inflater.inflate(R.layout.activity_mesh_networking, parent, false);
    }else{
      root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_mesh_networking, parent, false);
    }

    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeshNetworkingBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // The root layout itself is the clAll view
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // The cast above runs before any lookup, so a root of another type fails with
      // ClassCastException before any missing-ID check. findChildViewById searches the root's
      // descendants, so the root is not among the views it could return.
      id = R.id.cl_networking;
      ConstraintLayout clNetworking = ViewBindings.findChildViewById(rootView, id);
      if (clNetworking == null) {
        break missingId;
      }

      id = R.id.cl_networking_num;
      ConstraintLayout clNetworkingNum = ViewBindings.findChildViewById(rootView, id);
      if (clNetworkingNum == null) {
        break missingId;
      }

      id = R.id.iv_arrows_left;
      ImageView ivArrowsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowsLeft == null) {
        break missingId;
      }

      id = R.id.ll_head_layout;
      LinearLayout llHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHeadLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_device_connected_num;
      TextView tvDeviceConnectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceConnectedNum == null) {
        break missingId;
      }

      id = R.id.tv_gateway_name;
      TextView tvGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayName == null) {
        break missingId;
      }

      id = R.id.tv_gateway_num;
      TextView tvGatewayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayNum == null) {
        break missingId;
      }

      id = R.id.tv_networked_equipment_num;
      TextView tvNetworkedEquipmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkedEquipmentNum == null) {
        break missingId;
      }

      id = R.id.tv_pn_name;
      TextView tvPnName = ViewBindings.findChildViewById(rootView, id);
      if (tvPnName == null) {
        break missingId;
      }

      id = R.id.tv_pn_num;
      TextView tvPnNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPnNum == null) {
        break missingId;
      }

      // The cast here is applied to the same root already cast for clAll, so the first two
      // constructor arguments are the same object.
      return new ActivityMeshNetworkingBinding((ConstraintLayout) rootView, clAll, clNetworking,
          clNetworkingNum, ivArrowsLeft, llHeadLayout, titleBar, tvDeviceConnectedNum,
          tvGatewayName, tvGatewayNum, tvNetworkedEquipmentNum, tvPnName, tvPnNum);
    }
    // Example: if every view up to tv_pn_name is found but tv_pn_num is not, id is R.id.tv_pn_num,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
