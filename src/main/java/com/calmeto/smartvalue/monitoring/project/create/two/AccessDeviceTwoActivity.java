/*
 * Lets the user pick a device product. The screen loads brands (tag 120) and industries (tag 119),
 * then builds one DeviceSelectionFragment and one tab per industry. Selecting a tab requests that
 * industry's device types (tag 117). A type response resets the type index, fills the fragment's
 * left list and requests devices (tag 118), which go to the current tab's fragment. Picking a
 * type, searching or choosing a brand all re-request tag 118 through setLeftTypeData using the
 * shared index fields, so those paths need a tag 117 response first.
 */
package com.calmeto.smartvalue.monitoring.project.create.two;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.Adapter.ProductPagerAdapter;
import com.calmeto.smartvalue.Fragment.DeviceSelectionFragment;
import com.calmeto.smartvalue.Model.DeviceProductSelectionModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.Popbean;
import com.calmeto.smartvalue.util.ScreenUtils;
import com.calmeto.smartvalue.util.SpinnerPopwindow;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.selrivia.datalibrary.DeviceBrandList;
import com.selrivia.datalibrary.DeviceIndustryList;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.DeviceTypeList;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class AccessDeviceTwoActivity extends BaseMvpActivity<DeviceProductSelectionModel> implements DeviceSelectionFragment.TypeIndexListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tab_product)
    TabLayout tabProduct;
    @BindView(R.id.ll_product_selection_tips)
    LinearLayout tipsLayout;
    @BindView(R.id.vp_product)
    ViewPager2 vpProduct;
    @BindView(R.id.et_search_name)
    EditText searchName;
    @BindView(R.id.ll_all_device_collector)
    LinearLayout llAllDeviceCollector;
    @BindView(R.id.iv_all_device_collector)
    ImageView ivAllDeviceCollector;
    @BindView(R.id.tv_all_device_collector)
    TextView tvAllDeviceCollector;
    private ProductPagerAdapter pagerAdapter;
    /**
     * Position of the selected tab; used to index deviceIndustryIds and fragments.
     */
    private int industryIndex = 0;
    /**
     * Index into deviceTypes of the chosen type; reset to 0 on every tag 117 response.
     */
    private int leftTypeIndex = 0;
    /**
     * Position last picked in the brand popup.
     */
    private int brandIndex = 0;
    /**
     * Arrow state: true after the arrow turns to 180 degrees. The click handler and the popup's
     * dismiss listener each flip it.
     */
    private boolean isChange = false;
    private SpinnerPopwindow spinnerPopwindow = null;
    /**
     * One fragment per industry, in the same order as deviceIndustryIds and the tabs; filled in
     * tag 119 after the adapter is created.
     */
    private List<DeviceSelectionFragment> fragments = new ArrayList<>();
    /**
     * deviceBrandIds, deviceBrandNames and mBrandList are filled in one loop, so index i refers to
     * the same brand in each.
     */
    private List<Integer> deviceBrandIds = new ArrayList<>();
    private List<String> deviceBrandNames = new ArrayList<>();

    private List<Integer> deviceIndustryIds = new ArrayList<>();
    /**
     * Type ids of the current industry, replaced on each tag 117 response.
     */
    private List<Integer> deviceTypes = new ArrayList<>();
    private List<Popbean> mBrandList = new ArrayList<>();

    @Override
    public void setUpView() {
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
        toolbarTitle.setText(R.string.is_china_31);

    }

    @Override
    public void setUpData() {
        // Brands and industries are requested together; each response is handled on its own in
        // onDataBack, in whatever order it arrives.
        mPresenter.getData(this, 120);
        mPresenter.getData(this, 119);
        // The adapter receives the fragments list before any industry is loaded; tag 119 adds to
        // it and then calls notifyDataSetChanged.
        pagerAdapter = new ProductPagerAdapter(this, fragments);
        vpProduct.setAdapter(pagerAdapter);

        vpProduct.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Restyles every tab: the TextView set by the mediator gets the selected style at
                // the chosen position and the unselected style elsewhere.
                int tabCount = tabProduct.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tabAt = tabProduct.getTabAt(i);
                    TextView textView = ((TextView) tabAt.getCustomView());
                    if (tabAt.getPosition() == position) {
                        textView.setTextAppearance(R.style.TabLayoutTextSelected);
                    } else {
                        textView.setTextAppearance(R.style.TabLayoutTextUnSelected);
                    }
                }
                industryIndex = position;
                // Each page change fetches that industry's device types (tag 117); position
                // indexes deviceIndustryIds, so industries must already be loaded.
                mPresenter.getData(AccessDeviceTwoActivity.this, 117, deviceIndustryIds.get(position));
            }
        });
        //输入框监听
        searchName.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the search action triggers a query, with brand 0 and the trimmed text as
            // keyword. The listener returns true for every action, consuming it.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                //按下搜索调用的方法
                //去网络请求数据
                setLeftTypeData("", 0, deviceTypes.get(leftTypeIndex), deviceIndustryIds.get(industryIndex), searchName.getText().toString().trim());
            }
            return true;
        });

    }

    @Override
    public DeviceProductSelectionModel setModel() {
        return new DeviceProductSelectionModel();
    }

    @Override
    public void onDataBack(int tag, Object... obj) {
        V2BaseInfo v2BaseInfo;
        switch (tag) {
            // Expects at least one type in the response, since the first one, at index 0, is
            // loaded right away and shown as the fragment's current type.
            case 117:
                //当前Tab的设备类型列表
                v2BaseInfo = (V2BaseInfo) obj[0];
                deviceTypes.clear();
                leftTypeIndex = 0;
                for (int i = 0; i < ((DeviceTypeList) v2BaseInfo.data).getItems().size(); i++) {
                    deviceTypes.add(((DeviceTypeList) v2BaseInfo.data).getItems().get(i).getId());
                }
                //加载第一个设备的右侧数据
                setLeftTypeData("", 0, deviceTypes.get(leftTypeIndex), deviceIndustryIds.get(industryIndex), searchName.getText().toString().trim());
                //左侧列表数据数据
                fragments.get(industryIndex).setDeviceLeftData(((DeviceTypeList) v2BaseInfo.data).getItems().get(leftTypeIndex).getDeviceTypeName(),
                        ((DeviceTypeList) v2BaseInfo.data).getItems());

                break;
            case 118:
                //加载右侧设备数据
                v2BaseInfo = (V2BaseInfo) obj[0];
                // The device list goes to the fragment of the selected industry.
                fragments.get(industryIndex).setDeviceRightData(((DeviceStorageList) v2BaseInfo.data).getItems());
                break;
            case 119:
                v2BaseInfo = (V2BaseInfo) obj[0];
                // A separate local that is never reassigned, so the mediator lambda below can
                // capture it; v2BaseInfo is reassigned and cannot be captured.
                V2BaseInfo industryInfo = v2BaseInfo;
                //Tab的标题Title
                for (int i = 0; i < ((DeviceIndustryList) v2BaseInfo.data).getItems().size(); i++) {
                    // Ids and fragments are appended in the same order as the tabs, so one tab
                    // position indexes both lists.
                    deviceIndustryIds.add(((DeviceIndustryList) v2BaseInfo.data).getItems().get(i).getId());

                    //当前的右测界面
                    DeviceSelectionFragment selectionFragment = new DeviceSelectionFragment();
                    // The fragment reports type picks back through resultIndex.
                    selectionFragment.setTypeIndexListener(this::resultIndex);
                    fragments.add(selectionFragment);
                }
                //更新
                pagerAdapter.notifyDataSetChanged();
                // attach creates one tab per page and calls this lambda to give each tab a
                // TextView holding the industry name at that position.
                new TabLayoutMediator(tabProduct, vpProduct, (tab, position) -> {
                    TextView textView = new TextView(this);
                    textView.setText((((DeviceIndustryList) industryInfo.data).getItems().get(position)).getIndustryName());
                    tab.setCustomView(textView);
                }).attach();
                break;
            case 120:
                //品牌名称
                v2BaseInfo = (V2BaseInfo) obj[0];
                // A null item list is skipped entirely; a non-empty one shows its first brand name
                // as the current label.
                if (((DeviceBrandList) v2BaseInfo.data).getItems() != null) {
                    if (!((DeviceBrandList) v2BaseInfo.data).getItems().isEmpty()) {
                        tvAllDeviceCollector.setText(((DeviceBrandList) v2BaseInfo.data).getItems().get(0).getProductBrandName());
                    }
                    for (int i = 0; i < ((DeviceBrandList) v2BaseInfo.data).getItems().size(); i++) {
                        deviceBrandIds.add(((DeviceBrandList) v2BaseInfo.data).getItems().get(i).getId());
                        deviceBrandNames.add(((DeviceBrandList) v2BaseInfo.data).getItems().get(i).getProductBrandName());
                        mBrandList.add(new Popbean(((DeviceBrandList) v2BaseInfo.data).getItems().get(i).getProductBrandName()));
                    }
                }

                break;
        }
    }

    /**
     * Sends tag 118. The search and type paths pass an empty first argument and brandId 0, while
     * the brand path passes the brand name and id.
     */
    public void setLeftTypeData(String no, int brandId, int typeId, int industryId, String keyWord) {
        //加载设备的右侧数据
        mPresenter.getData(this, 118, no, brandId, typeId, industryId, keyWord);
    }

    /**
     * Runs when a brand is picked: it closes the popup, remembers the position and shows the brand
     * name. It then reloads devices with that brand's name and id plus the current type, industry
     * and search text. An exception while setting the label is printed, and the reload still runs.
     */
    private AdapterView.OnItemClickListener itemClickListener = (parent, view, position, id) -> {
        spinnerPopwindow.dismiss();
        //记住当前的位置
        spinnerPopwindow.setCurrentItem(position);
        brandIndex = position;
        try {
            if (mBrandList != null && position <= mBrandList.size()) {
                tvAllDeviceCollector.setText(mBrandList.get(position).getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //左侧列表数据的更新
        setLeftTypeData(deviceBrandNames.get(position), deviceBrandIds.get(position), deviceTypes.get(leftTypeIndex), deviceIndustryIds.get(industryIndex), searchName.getText().toString().trim());
    };

    private void showPopupWindow(final ViewGroup view) {
        // Copy of the brand list for the popup; the popup is created on the first call and only
        // given fresh data afterwards.
        ArrayList<Popbean> mCountryList = new ArrayList<>(mBrandList);
        if (spinnerPopwindow == null) {

            spinnerPopwindow = new SpinnerPopwindow(this, mCountryList, itemClickListener);
        } else {
            spinnerPopwindow.setData(mCountryList);
        }
        spinnerPopwindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_translucence3)));
        spinnerPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        spinnerPopwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The highlight goes back to the first entry each time the popup opens.
        spinnerPopwindow.setCurrentItem(0);
        spinnerPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        spinnerPopwindow.setHeight(ScreenUtils.getPopHeight(AccessDeviceTwoActivity.this, view));
        spinnerPopwindow.showAsDropDown(view);
        // Dismissing flips isChange and turns the arrow again, reversing the turn made in
        // onViewClick before the popup opened.
        spinnerPopwindow.setOnDismissListener(() -> {
            if (isChange) {
                isChange = false;
                ivAllDeviceCollector.animate().setDuration(500).rotation(0).start();
            } else {
                isChange = true;
                ivAllDeviceCollector.animate().setDuration(500).rotation(180).start();
            }
            spinnerPopwindow.dismiss();
        });
    }

    @OnClick({R.id.toolbar_back, R.id.img_product_selection_close, R.id.ll_all_device_collector})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.img_product_selection_close:
                tipsLayout.setVisibility(View.GONE);
                break;
            case R.id.ll_all_device_collector:
                // Turns the arrow before opening the popup; the dismiss listener turns it back.
                if (isChange) {
                    isChange = false;
                    ivAllDeviceCollector.animate().setDuration(500).rotation(0).start();
                } else {
                    isChange = true;
                    ivAllDeviceCollector.animate().setDuration(500).rotation(180).start();
                }
                showPopupWindow(llAllDeviceCollector);
                break;
        }
    }

    /**
     * 加载第几个设备的右侧列表内容数据
     * deviceTypes.get(index)
     *
     * @param index 设备类型的位置
     */
    @Override
    public void resultIndex(int index) {
        // Stores the picked type so later searches and brand picks reuse it.
        leftTypeIndex = index;
        //加载右侧设备数据
        setLeftTypeData("", 0, deviceTypes.get(index), deviceIndustryIds.get(industryIndex), searchName.getText().toString().trim());
    }

    @Override
    public int setLayout() {
        return R.layout.activity_access_device_two;
    }
}
