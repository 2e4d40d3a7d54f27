/*
 * Lets the user pick a product, narrowing it by industry tab, device type, brand and a typed
 * search name. It hands the chosen DeviceStorage back to the caller through setResult under the
 * "deviceStorage" extra. setUpData asks the presenter for brands (120) and industries (119), and
 * onDataBack turns the industries into tabs. Selecting a tab stores industryId and requests device
 * types (117); that answer selects the first type and requests products (118). Brand popup picks,
 * type clicks and the search key each update their own field and rerun the product request, so
 * those fields form one shared filter. A nested DeviceProductSelectionActivity can also supply the
 * result, which is passed straight upward.
 */
package com.calmeto.smartvalue.monitoring.device.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.LayoutInflaterCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.calmeto.smartvalue.Model.ProductSelectionModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.adapter.DeviceTypeAdapter;
import com.calmeto.smartvalue.monitoring.adapter.ProductAdapter;
import com.calmeto.smartvalue.popup.DeviceBrandSelectPop;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.DeviceBrandList;
import com.selrivia.datalibrary.DeviceIndustryList;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.DeviceTypeList;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.ArrayList;

public class ProductSelectionActivity extends BaseMvpActivity<ProductSelectionModel> {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_click_here)
    TextView tvClickHere;
    @BindView(R.id.tab_profession)
    TabLayout tabProfession;
    @BindView(R.id.rv_dev_type)
    RecyclerView rvDevType;
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.ll_device_type)
    LinearLayout llDeviceType;
    @BindView(R.id.tv_select_brand)
    TextView tvSelectBrand;
    @BindView(R.id.img_down_arrow)
    ImageView imgDownArrow;
    @BindView(R.id.tv_device_type_name)
    TextView tvDeviceTypeName;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_dev_item_no_data)
    LinearLayout llItemNoData;
    /**
     * Industry id from the launching intent: 0 keeps every industry as a tab, any other value
     * keeps only the industry with that id.
     */
    private int bizType = 0;
    private DeviceBrandSelectPop brandSelectPop;
    private DeviceTypeAdapter deviceTypeAdapter;
    private ProductAdapter productAdapter;
    /**
     * Shared with the brand popup; the "all brands" entry added in initBrandSelect stays first and
     * brand response items are appended after it.
     */
    private ArrayList<DeviceBrandList.DeviceBrand> deviceBrandList = new ArrayList<>();
    private ArrayList<DeviceIndustryList.DeviceIndustry> industryList = new ArrayList<>();
    private ArrayList<DeviceTypeList.DeviceType> deviceTypeList = new ArrayList<>();
    private ArrayList<DeviceStorageList.DeviceStorage> productList = new ArrayList<>();
    /**
     * Filter values sent with every product request; they stay 0 until a tab or device type has
     * been chosen.
     */
    private int industryId = 0;
    private int deviceType = 0;
    /**
     * Stays empty until the user confirms a search, and is kept for later brand or type changes.
     */
    private String searchName = "";
    /**
     * Starts as the "all brands" entry with id 0, so the null check in getProductList passes from
     * setUpView onward.
     */
    private DeviceBrandList.DeviceBrand selectDeviceBrand;
    /**
     * Set false when a device type request fails; an empty product answer then shows the
     * whole-page empty layout instead of the item one.
     */
    private boolean isBrandList = true;
    private QMUISkinManager skinManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The skin factory is installed before super.onCreate so it handles every view the
        // activity inflates; LayoutInflater accepts only one factory.
        LayoutInflaterCompat.setFactory2(inflater, new QMUISkinLayoutInflaterFactory(this, inflater));
        super.onCreate(savedInstanceState);
        this.skinManager = QMUISkinManager.defaultInstance(this);
    }

    @Override
    public void setUpView() {
        // Read here so the industry answer in onDataBack can filter by it.
        bizType = getIntent().getIntExtra("bizType", 0);
        initBrandSelect();
        setSearchHint();
        initDeviceTypeAdapter();
        initProductAdapter();
    }

    private void initProductAdapter() {
        productAdapter = new ProductAdapter(productList, this);
        productAdapter.setOnItemClickListener(
                (baseQuickAdapter, view, position) -> {
                    // Ignores positions past the current list, such as taps that arrive after the
                    // list was cleared.
                    if (position < productList.size()) {
                        Intent intent = new Intent();
                        // The receiving side reads this with getParcelableExtra, as the nested
                        // result handler does.
                        intent.putExtra("deviceStorage", productList.get(position));
                        ProductSelectionActivity.this.setResult(RESULT_OK, intent);
                        ProductSelectionActivity.this.finish();
                    }
                });
        rvProduct.setAdapter(productAdapter);
        // Inflated without a parent, so the adapter supplies its layout params.
        View footerView = LayoutInflater.from(this).inflate(R.layout.product_list_footer, null);
        productAdapter.setFooterView(footerView);
    }

    private void initDeviceTypeAdapter() {
        deviceTypeAdapter = new DeviceTypeAdapter(deviceTypeList, this);
        deviceTypeAdapter.setOnItemClickListener(
                (baseQuickAdapter, view, position) -> {
                    if (position < deviceTypeList.size()) {
                        // Single selection: every flag is cleared, then only the tapped type is
                        // marked, and notifyDataSetChanged redraws all rows.
                        for (DeviceTypeList.DeviceType type : deviceTypeList) {
                            type.setSelected(false);
                        }
                        deviceTypeList.get(position).setSelected(true);
                        deviceTypeAdapter.notifyDataSetChanged();
                        DeviceTypeList.DeviceType deviceType1 = deviceTypeList.get(position);
                        // Shows the Chinese name when LanguageUtil reports Chinese, otherwise the
                        // English name.
                        tvDeviceTypeName.setText(LanguageUtil.checkLanguageZh() ? deviceType1.getDeviceTypeName() : deviceType1.getDeviceTypeEname());
                        deviceType = deviceTypeList.get(position).getId();
                        getProductList();
                    }
                });
        rvDevType.setAdapter(deviceTypeAdapter);
    }

    private void getProductList() {
        if (selectDeviceBrand != null) {
            // The answer comes back in onDataBack case 118; the brand name and id, type, industry
            // and search text form the complete filter.
            mPresenter.getData(this, 118, selectDeviceBrand.getProductBrandName(), selectDeviceBrand.getId(), deviceType, industryId, searchName);

        }
    }

    private void initBrandSelect() {
        // Placeholder entry with id 0 and its selected flag true, shown first in the popup.
        selectDeviceBrand = new DeviceBrandList.DeviceBrand(0, getString(R.string.all_brand), true);
        deviceBrandList.add(selectDeviceBrand);
        // On a pick, the label turns green, the arrow points down again, the brand is stored and
        // the products are reloaded.
        brandSelectPop = new DeviceBrandSelectPop(this, deviceBrandList, brand -> {
            tvSelectBrand.setText(brand.getProductBrandName());
            tvSelectBrand.setTextColor(ContextCompat.getColor(ProductSelectionActivity.this, R.color.color_008860));
            imgDownArrow.setImageResource(R.drawable.ic_select_product_down_arrow_green);
            setImgDownArrowStatus(false);
            selectDeviceBrand = brand;
            getProductList();
        });
        // Dismissing the popup without a pick still resets the arrow.
        brandSelectPop.setOnDismissListener(() -> setImgDownArrowStatus(false));
        tvSelectBrand.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // Height is measured at click time, before the keyboard is hidden, and reused in
                // the delayed show.
                int i = getPopHeight(tvSelectBrand);
                // With the keyboard open, it is hidden first and the popup shown 100 ms later;
                // otherwise the popup opens at once.
                if (KeyboardUtils.isSoftInputVisible(ProductSelectionActivity.this)) {
                    KeyboardUtils.hideSoftInput(etSearch);
                    tvSelectBrand.postDelayed(() -> {
                        brandSelectPop.setHeight(i);
                        brandSelectPop.showAsDropDown(tvSelectBrand);
                    }, 100);
                } else {
                    brandSelectPop.setHeight(i);
                    brandSelectPop.showAsDropDown(tvSelectBrand);
                }
                setImgDownArrowStatus(true);
            }
        });
        // Tapping the arrow forwards to the label, so both open the popup through the same
        // debounced listener.
        imgDownArrow.setOnClickListener(view -> tvSelectBrand.callOnClick());
    }

    private void setImgDownArrowStatus(boolean show) {
        // 180 points the arrow up while the popup is open; 360 is a full turn and looks the same
        // as unrotated.
        imgDownArrow.setRotation(show ? 180 : 360);
    }

    private int getPopHeight(TextView tvSelectBrand) {
        int screenHeight = ScreenUtils.getScreenHeight();
        int height = tvSelectBrand.getHeight();
        int[] pos = new int[2];
        tvSelectBrand.getLocationOnScreen(pos);
        // Space below the label, e.g. screen 2000, label top 300, label height 100, status bar 80
        // gives 2000 - 100 - 300 - 80 = 1520 px for the popup.
        return screenHeight - height - pos[1] - BarUtils.getStatusBarHeight();
    }

    private void setSearchHint() {
        // The first character is replaced by the icon span below, and the two spaces leave a gap
        // before the hint text.
        SpannableStringBuilder s = new SpannableStringBuilder("i  ");
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_search);
        Bitmap bitmap = ConvertUtils.drawable2Bitmap(drawable);
        //创建一个图片的 span
        ImageSpan imageSpan = new ImageSpan(this, bitmap, DynamicDrawableSpan.ALIGN_CENTER);
        //开始替换 用图片的内容将搜索标识 i 替换掉
        s.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Appended after the span, so the icon sits in front of the hint text.
        s.append(getString(R.string.search_product_name));
        //设置 hint
        etSearch.setHint(s);
        etSearch.setOnClickListener(view -> etSearch.setCursorVisible(true));//设置光标可见
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Fires on IME send or done, or on a hardware Enter key down; keyEvent is null for
            // pure IME actions, hence the null check.
            if (i == EditorInfo.IME_ACTION_SEND || i == EditorInfo.IME_ACTION_DONE || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                // Stored in the field so later brand or type changes keep this search.
                searchName = etSearch.getText().toString();
                getProductList();
                KeyboardUtils.hideSoftInput(etSearch);
            }
            // Returning false leaves the event unconsumed, so default editor handling still runs.
            return false;
        });
    }

    @Override
    public void setUpData() {
        // Brand and industry requests are both sent here, and onDataBack handles each code
        // independently whichever answer arrives first.
        mPresenter.getData(this, 120);
        mPresenter.getData(this, 119);
        // registerForActivityResult must be called before the activity reaches STARTED, so
        // setUpData has to run during creation.
        ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only an OK result with data is forwarded; a cancelled nested screen
                        // leaves this one open.
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            DeviceStorageList.DeviceStorage deviceStorage = result.getData().getParcelableExtra("deviceStorage");
                            // 将结果向上传递
                            Intent intent = new Intent();
                            intent.putExtra("deviceStorage", deviceStorage);
                            ProductSelectionActivity.this.setResult(RESULT_OK, intent);
                            ProductSelectionActivity.this.finish();
                        }
                    }
                });
        tvClickHere.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                Intent intent = new Intent(ProductSelectionActivity.this, DeviceProductSelectionActivity.class);
                activityResultLauncher.launch(intent);
            }
        });
        tabProfession.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                // Tabs are added in the same order as industryList, so the tab position indexes
                // it; TabLayout selects the first added tab, which fires this and starts the
                // device type load.
                if (i < industryList.size()) {
                    industryId = industryList.get(i).getId();
                    getDeviceTypeList();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDataBack(int disCode, Object... objects) {
        // Each case casts objects[0] to the V2BaseInfo type of its request; code 0 with non-null
        // items counts as success.
        switch (disCode) {
            case 118:
                V2BaseInfo<DeviceStorageList> deviceStorageInfo = (V2BaseInfo<DeviceStorageList>) (objects[0]);
                // A product answer first hides the whole-page empty layout; success replaces the
                // list, while failure or zero items shows one of two empty states depending on
                // isBrandList.
                llNoData.setVisibility(View.GONE);
                if (deviceStorageInfo.code == 0 && deviceStorageInfo.data != null
                        && deviceStorageInfo.data.getItems() != null && deviceStorageInfo.data.getItems().size() > 0) {
                    productList.clear();
                    productList.addAll(deviceStorageInfo.data.getItems());
                    productAdapter.notifyDataSetChanged();
                    llItemNoData.setVisibility(View.GONE);
                    rvProduct.setVisibility(View.VISIBLE);
                } else {
                    if (!isBrandList) {
                        // 无任何设备类型，显示 加载为空的布局
                        llNoData.setVisibility(View.VISIBLE);
                    } else {
                        llItemNoData.setVisibility(View.VISIBLE);
                        rvProduct.setVisibility(View.GONE);
                    }
                }
                break;
            case 117:
                V2BaseInfo<DeviceTypeList> deviceTypeInfo = (V2BaseInfo<DeviceTypeList>) (objects[0]);
                // A type answer always hides the item-level empty view; success replaces the
                // types, and an empty list clears the products instead of requesting them.
                llItemNoData.setVisibility(View.GONE);
                if (deviceTypeInfo.code == 0 && deviceTypeInfo.data != null && deviceTypeInfo.data.getItems() != null) {
                    deviceTypeList.clear();
                    deviceTypeList.addAll(deviceTypeInfo.data.getItems());
                    if (deviceTypeList.size() > 0) {
                        // The first type is selected and its products requested, so a tab change
                        // always shows products for some type.
                        deviceTypeList.get(0).setSelected(true);
                        DeviceTypeList.DeviceType deviceType1 = deviceTypeList.get(0);
                        deviceType = deviceType1.getId();
                        tvDeviceTypeName.setText(LanguageUtil.checkLanguageZh() ? deviceType1.getDeviceTypeName() : deviceType1.getDeviceTypeEname());
                        getProductList();
                    } else {
                        productList.clear();
                        productAdapter.notifyDataSetChanged();
                    }
                    deviceTypeAdapter.notifyDataSetChanged();
                    llNoData.setVisibility(View.GONE);
                    rvProduct.setVisibility(View.VISIBLE);
                    rvDevType.setVisibility(View.VISIBLE);
                    llDeviceType.setVisibility(View.VISIBLE);
                    // Re-enabled after a successful type load, so later empty product answers use
                    // the item-level empty view.
                    isBrandList = true;
                } else {
                    // 无任何设备类型，显示 加载为空的布局
                    llNoData.setVisibility(View.VISIBLE);
                    // Failure hides the type and product sections and marks isBrandList false for
                    // the product case.
                    isBrandList = false;
                    rvProduct.setVisibility(View.GONE);
                    rvDevType.setVisibility(View.GONE);
                    llDeviceType.setVisibility(View.GONE);
                }
                break;
            case 120:
                V2BaseInfo<DeviceBrandList> deviceBrandInfo = (V2BaseInfo<DeviceBrandList>) (objects[0]);
                if (deviceBrandInfo.code == 0 && deviceBrandInfo.data != null && deviceBrandInfo.data.getItems() != null) {
                    // Appended after the "all brands" entry; the popup holds the same list
                    // instance, so no extra update call is made here.
                    deviceBrandList.addAll(deviceBrandInfo.data.getItems());
                }
                break;
            case 119:
                V2BaseInfo<DeviceIndustryList> industryInfo = (V2BaseInfo<DeviceIndustryList>) (objects[0]);
                if (industryInfo.code == 0 && industryInfo.data != null && industryInfo.data.getItems() != null && industryInfo.data.getItems().size() > 0) {
                    industryList.clear();
                    for (DeviceIndustryList.DeviceIndustry deviceIndustry : industryInfo.data.getItems()) {
                        // With bizType 0 every industry gets a tab; otherwise only the matching id
                        // does.
                        if (deviceIndustry.getId() == bizType || bizType == 0) {
                            industryList.add(deviceIndustry);
                            TabLayout.Tab tab = tabProfession.newTab();
                            tab.setText(deviceIndustry.getIndustryName());
                            View view = tab.view;
                            // The long-click listener returns true, consuming long presses on a
                            // tab so no default long-press handling runs.
                            view.setOnLongClickListener(view1 -> true);
                            tabProfession.addTab(tab);
                        }
                    }
                }
                break;
        }
    }

    private void getDeviceTypeList() {
        // The answer is handled in onDataBack case 117.
        mPresenter.getData(this, 117, industryId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skin updates are registered only while the activity is visible and dropped in onStop;
        // the null check covers calls before onCreate assigned the manager.
        if (this.skinManager != null) {
            this.skinManager.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.skinManager != null) {
            this.skinManager.unRegister(this);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_product_selection;
    }

    @Override
    public ProductSelectionModel setModel() {
        return new ProductSelectionModel();
    }

    /**
     * Launches only when a launcher is given; the picked product reaches that launcher's callback
     * under "deviceStorage".
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher, int bizType) {
        Intent intent = new Intent(context, ProductSelectionActivity.class);
        intent.putExtra("bizType", bizType);
        if (launcher != null) {
            launcher.launch(intent);
        }
    }
}
