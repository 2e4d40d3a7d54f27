/*
 * Shows device types in a left list and the storages of the chosen type in a right list that ends
 * with a footer; the host fills both through setDeviceLeftData and setDeviceRightData. Each
 * adapter wraps the fragment's own list, so the setters clear and refill those lists in place and
 * then notify. A tap on a type reports its position through TypeIndexListener, shows its Chinese
 * or English name and moves the selected flag tracked by mSelectedPos. A tap on a storage reports
 * its position through AddDeviceListener, and the visibility setters switch between the lists and
 * the two empty-state layouts.
 */
package com.calmeto.smartvalue.Fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.calmeto.smartvalue.Adapter.DeviceSelectionLeftAdapter;
import com.calmeto.smartvalue.Adapter.DeviceSelectionRightAdapter;
import com.calmeto.smartvalue.Model.DeviceSelectionModel;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.DeviceTypeList;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Device选择
 */
public class DeviceSelectionFragment extends BaseMvpFragment<DeviceSelectionModel> {
    @BindView(R.id.rv_device)
    RecyclerView deviceRecycler;
    @BindView(R.id.rv_brand)
    RecyclerView brandRecycler;
    @BindView(R.id.brand)
    TextView brand;
    @BindView(R.id.ll_device)
    LinearLayout llDeviceType;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_dev_item_no_data)
    LinearLayout llItemNoData;


    private View footer;
    private List<DeviceTypeList.DeviceType> types = new ArrayList<>();
    private List<DeviceStorageList.DeviceStorage> storages = new ArrayList<>();
    private DeviceSelectionLeftAdapter leftAdapter;
    private DeviceSelectionRightAdapter rightAdapter;
    private AddDeviceListener deviceListener;
    /**
     * Index in types whose selected flag is set; reset to 0 whenever new types arrive.
     */
    private int mSelectedPos = 0;
    private Unbinder mBind;
    /**
     * Lets onResume refresh the left list only the first time the fragment resumes.
     */
    private boolean isFirstLoad = true;
    private TypeIndexListener listener;

    public void setTypeIndexListener(TypeIndexListener listener) {
        this.listener = listener;
    }

    public void setAddDeviceListener(AddDeviceListener deviceListener) {
        this.deviceListener = deviceListener;
    }

    @Override
    public void setUpView() {
        // Inflated without a parent and attached as the footer of the right list.
        footer = LayoutInflater.from(requireActivity()).inflate(R.layout.footer_product_selection, null);
        deviceRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        brandRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The adapters wrap the types and storages lists themselves, so data stored before
        // setUpView still shows once the adapters exist.
        leftAdapter = new DeviceSelectionLeftAdapter(types);
        deviceRecycler.setAdapter(leftAdapter);
        rightAdapter = new DeviceSelectionRightAdapter(storages);
        rightAdapter.setFooterView(footer);
        brandRecycler.setAdapter(rightAdapter);
    }

    @Override
    public void setUpData() {
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            //类型点击监听
            if (listener != null) {
                // The host is told first, before the title and the selection flags are updated.
                listener.resultIndex(position);
            }
            //开始显示设备型号
            brand.setText(LanguageUtil.checkLanguageZh() ? types.get(position).getDeviceTypeName() : types.get(position).getDeviceTypeEname());
            // The old row's flag is cleared and that row redrawn before the new one is flagged;
            // for example, going from 0 to 2 clears types[0], flags types[2], then refreshes the
            // whole list.
            types.get(mSelectedPos).setSelected(false);
            leftAdapter.notifyItemChanged(mSelectedPos);
            this.mSelectedPos = position;
            types.get(position).setSelected(true);
            leftAdapter.notifyDataSetChanged();
        });
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            //创建设备
            if (deviceListener != null) {
                deviceListener.addDevice(position);
            }
        });

    }

    @Override
    public DeviceSelectionModel setModel() {
        return new DeviceSelectionModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

    }

    /**
     * 设置设备类型
     */
    public void setDeviceLeftData(String deviceType, List<DeviceTypeList.DeviceType> types) {
        // The title changes only when a non-empty name is given and the view is bound.
        if (!TextUtils.isEmpty(deviceType) && brand != null) {
            brand.setText(deviceType);
        }
        if (this.types.size() != 0) {
            this.types.clear();
        }
        // Selection always restarts at the first type; with a null or empty list nothing is
        // flagged and types stays empty.
        mSelectedPos = 0;
        if (types != null && types.size() != 0) {
            this.types.addAll(types);
            //设置默认选中第一项
            this.types.get(mSelectedPos).setSelected(true);

        }
        // Before setUpView the adapter is null, but the list is still filled and shows once the
        // adapter is created.
        if (leftAdapter != null) leftAdapter.notifyDataSetChanged();
    }

    /**
     * true shows both lists and the type header and hides the item empty view, false does the
     * reverse, and llNoData is hidden either way; the null check on llItemNoData tells whether the
     * views are bound.
     */
    public void setItemVisibility(boolean visibility) {
        if(llItemNoData!=null){
            llNoData.setVisibility(View.GONE);
            llItemNoData.setVisibility(visibility ? View.GONE : View.VISIBLE);
            brandRecycler.setVisibility(visibility ? View.VISIBLE : View.GONE);
            deviceRecycler.setVisibility(visibility ? View.VISIBLE : View.GONE);
            llDeviceType.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * true hides the no-data layout and false shows it.
     */
    public void setNoData(boolean visibility) {
        if (llNoData != null) {
            llNoData.setVisibility(visibility ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * This setter has no null check, so it may only be called while the views are bound.
     */
    public void setItemNoData(boolean visibility) {
        llItemNoData.setVisibility(visibility ? View.GONE : View.VISIBLE);
    }


    /**
     * Same switch as setItemVisibility, but it toggles llNoData and leaves llItemNoData as it is.
     */
    public void setVisibility(boolean visibility) {
        if (llNoData != null) {
            llNoData.setVisibility(visibility ? View.GONE : View.VISIBLE);
            brandRecycler.setVisibility(visibility ? View.VISIBLE : View.GONE);
            deviceRecycler.setVisibility(visibility ? View.VISIBLE : View.GONE);
            llDeviceType.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 同步选中位置数据
     */
    public void setDeviceRightData(List<DeviceStorageList.DeviceStorage> storages) {
        // rightAdapter is created in setUpView, so this may only be called after it.
        if (this.storages.size() != 0) {
            this.storages.clear();
        }
        if (storages != null && storages.size() != 0) {
            this.storages.addAll(storages);

        }
        rightAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstLoad) {
            isFirstLoad = false;
            loadLeftData();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_selection;
    }

    private void loadLeftData() {
        leftAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBind != null) mBind.unbind();
    }

    /**
     * 创建设备接口
     */
    public interface AddDeviceListener {
        /**
         * Receives the position reported by the right adapter's item click.
         */
        void addDevice(int position);
    }

    /**
     * 类型选中位置接口
     */
    public interface TypeIndexListener {
        /**
         * Receives the position of the tapped type in the left list.
         */
        void resultIndex(int index);
    }
}
