/*
 * Binds the networking-equipment screen's views to the activity's fields, and clears them again.
 * The one-argument constructor searches under the window's decor view. The two-argument
 * constructor searches under any root view it is given. Each lookup fails if the id is missing or
 * if the view has the wrong type. unbind nulls every bound field so the activity stops holding its
 * views, and it can succeed only once per binding.
 */
package com.calmeto.smartvalue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NetworkingEquipmentActivity_ViewBinding implements Unbinder {
  private NetworkingEquipmentActivity target;

  public NetworkingEquipmentActivity_ViewBinding(NetworkingEquipmentActivity target) {
    // Searching from the decor view means the activity's content view must already be set before
    // this constructor runs; otherwise the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public NetworkingEquipmentActivity_ViewBinding(NetworkingEquipmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted text names the field in that error.
    target.titleContainerLayout = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainerLayout'", ConstraintLayout.class);
    target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
    target.ivHelp = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvNetworkedEquipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_networked_equipment_num, "field 'tvNetworkedEquipmentNum'", TextView.class);
    target.tvDeviceConnectedNum = Utils.findRequiredViewAsType(source, R.id.tv_device_connected_num, "field 'tvDeviceConnectedNum'", TextView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.clNoDataLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_data_layout, "field 'clNoDataLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NetworkingEquipmentActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these releases the views so they are not kept alive through the activity after the
    // screen is torn down.
    target.titleContainerLayout = null;
    target.ivFinish = null;
    target.ivHelp = null;
    target.tvTitleName = null;
    target.tvNetworkedEquipmentNum = null;
    target.tvDeviceConnectedNum = null;
    target.srlRefresh = null;
    target.recycler = null;
    target.clNoDataLayout = null;
  }
}
