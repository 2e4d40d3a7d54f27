/*
 * Connects each view field of ProductSelectionActivity to the view with the matching id in its
 * layout, then clears them again. The one-argument constructor searches the activity window's
 * decor view, and the two-argument one searches any given root view. Each lookup passes the field
 * name as a description and the view class the field expects. unbind drops the reference to the
 * activity before nulling its fields, so a second call throws.
 */
package com.calmeto.smartvalue.monitoring.device.add;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;
import com.google.android.material.tabs.TabLayout;

public class ProductSelectionActivity_ViewBinding implements Unbinder {
  private ProductSelectionActivity target;

  public ProductSelectionActivity_ViewBinding(ProductSelectionActivity target) {
    // Delegates with the decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProductSelectionActivity_ViewBinding(ProductSelectionActivity target, View source) {
    this.target = target;

    // Each lookup is given the field name for its error text and the class the field is declared
    // with.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvClickHere = Utils.findRequiredViewAsType(source, R.id.tv_click_here, "field 'tvClickHere'", TextView.class);
    target.tabProfession = Utils.findRequiredViewAsType(source, R.id.tab_profession, "field 'tabProfession'", TabLayout.class);
    target.rvDevType = Utils.findRequiredViewAsType(source, R.id.rv_dev_type, "field 'rvDevType'", RecyclerView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.llDeviceType = Utils.findRequiredViewAsType(source, R.id.ll_device_type, "field 'llDeviceType'", LinearLayout.class);
    target.tvSelectBrand = Utils.findRequiredViewAsType(source, R.id.tv_select_brand, "field 'tvSelectBrand'", TextView.class);
    target.imgDownArrow = Utils.findRequiredViewAsType(source, R.id.img_down_arrow, "field 'imgDownArrow'", ImageView.class);
    target.tvDeviceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_device_type_name, "field 'tvDeviceTypeName'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_no_data, "field 'llNoData'", LinearLayout.class);
    target.llItemNoData = Utils.findRequiredViewAsType(source, R.id.ll_dev_item_no_data, "field 'llItemNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductSelectionActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are cleared.
    target.etSearch = null;
    target.tvClickHere = null;
    target.tabProfession = null;
    target.rvDevType = null;
    target.rvProduct = null;
    target.llDeviceType = null;
    target.tvSelectBrand = null;
    target.imgDownArrow = null;
    target.tvDeviceTypeName = null;
    target.llNoData = null;
    target.llItemNoData = null;
  }
}
