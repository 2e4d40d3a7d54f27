/*
 * Lets the user pick a device model by industry tab, brand dropdown and search text, and then
 * either adds the device, starts a Bluetooth hand-off, or returns the chosen model to the caller.
 * setUpData reads the intent extras and requests the brand list (120) and the industry list (119).
 * The industry response builds one DeviceSelectionFragment and one tab per industry. Selecting a
 * tab requests that industry's device types (117), and the type response requests models (118) for
 * the current brand, type, industry and search text. The indices industryIndex, typeIdIndex and
 * brandIndex point into the parallel lists below and are shared by all of these steps.
 */
package com.calmeto.smartvalue.monitoring.device.add;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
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

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.smartvalue.Adapter.ProductPagerAdapter;
import com.calmeto.smartvalue.Fragment.DeviceSelectionFragment;
import com.calmeto.smartvalue.Model.DeviceProductSelectionModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.device.add_successfully.SuccessAddNetworkActivity;
import com.calmeto.smartvalue.popup.MessageEvent;
import com.calmeto.smartvalue.util.Popbean;
import com.calmeto.smartvalue.util.ScreenUtils;
import com.calmeto.smartvalue.util.SpinnerPopwindow;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.datalibrary.AddDeviceInfo;
import com.selrivia.datalibrary.AdditionalInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceBrandList;
import com.selrivia.datalibrary.DeviceDTOInfo;
import com.selrivia.datalibrary.DeviceIndustryList;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.DeviceTypeList;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.selrivia.frame10.util.LanguageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both fragment listeners. Each fragment built in the industry response is wired to
 * resultIndex and addDevice through method references.
 */
public class DeviceProductSelectionActivity extends BaseMvpActivity<DeviceProductSelectionModel> implements DeviceSelectionFragment.TypeIndexListener, DeviceSelectionFragment.AddDeviceListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ll_product_selection_tips)
    LinearLayout tipsLayout;
    @BindView(R.id.tab_product)
    TabLayout tabProduct;
    @BindView(R.id.vp_product)
    ViewPager2 vpProduct;
    /**
     * Its trimmed text is sent as the product name or id filter in every model request, not only
     * when the search key is pressed.
     */
    @BindView(R.id.et_search_name)
    EditText searchName;
    @BindView(R.id.ll_all_device_collector)
    LinearLayout llAllDeviceCollector;
    @BindView(R.id.iv_all_device_collector)
    ImageView ivAllDeviceCollector;
    @BindView(R.id.tv_all_device_collector)
    TextView tvAllDeviceCollector;

    /**
     * True while the brand arrow is turned to 180 degrees. It is flipped once when the selector is
     * clicked and once when the popup closes, so the arrow turns one way on open and back on
     * close.
     */
    private boolean isChange = false;

    private SpinnerPopwindow spinnerPopwindow = null;
    private ProductPagerAdapter pagerAdapter;
    /**
     * Holds one page per industry, in the same order as deviceIndustryIds, so tab position,
     * industryIndex and fragment index all match.
     */
    private List<DeviceSelectionFragment> fragments = new ArrayList<>();
    /**
     * Index 0 of this list and of deviceBrandNames holds the "all brands" entry, with id 0 and an
     * empty name. Real brands follow in server order, so brandIndex 0 means no brand filter.
     */
    private List<Integer> deviceBrandIds = new ArrayList<>();
    private List<String> deviceBrandNames = new ArrayList<>();
    private List<Integer> deviceIndustryIds = new ArrayList<>();
    /**
     * Device types of the industry currently shown. typeIdIndex indexes into this list.
     */
    private List<DeviceTypeList.DeviceType> deviceTypes = new ArrayList<>();
    /**
     * Models from the last successful model response. addDevice uses its position argument as an
     * index into this list when returning a result.
     */
    private List<DeviceStorageList.DeviceStorage> storages = new ArrayList<>();
    /**
     * Display rows for the brand popup, aligned index for index with deviceBrandIds, so a popup
     * position can be used directly as brandIndex.
     */
    private List<Popbean> mBrandList = new ArrayList<>();
    private int industryIndex = 0;//行业
    private int typeIdIndex = 0;//设备类型
    private int brandIndex = 0;//设备品牌
    private int pnInputType = 0;
    private boolean mDevcodeBind;
    private int mEntranceModel;
    private int mPItemTypeId;
    /**
     * Unless this equals "Wi-Fi", addDevice takes the Access path. An empty or missing value also
     * leads to the Access path.
     */
    private String mTransmissionMode;
    private String mCustomerCode;
    /**
     * mPn and mCustomerCode both being non-null selects the add-device flow. If either is null,
     * this screen only returns a selected model.
     */
    private String mPn;
    private String mProjectId;
    private AccessDeviceOneInfo mCollectorInfo;
    private AdditionalInfo mAInfo;
    /**
     * Shown while the Bluetooth connection and MTU change run, and closed by each outcome
     * callback.
     */
    private LoadingDialog ld;
    private BleDevice bleDevice;

    @Override
    public void setUpView() {
        // Dark status bar icons, with keyboard handling enabled so the search field stays usable
        // while the soft keyboard is open.
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
        toolbarTitle.setText(R.string.choose_add_device);
        ld = new LoadingDialog(this);
        // The back key does not dismiss the loading dialog, so a running connection cannot be left
        // behind this way.
        ld.setInterceptBack(true);
        ld.setShowTime(1000);
    }

    @Override
    public void setUpData() {
        mCustomerCode = getIntent().getStringExtra("customerCode");
        mDevcodeBind = getIntent().getBooleanExtra("devcodeBind", false);
        mEntranceModel = getIntent().getIntExtra("entranceModel", 0);
        mPItemTypeId = getIntent().getIntExtra("pItemTypeId", 0);
        mTransmissionMode = getIntent().getStringExtra("transmissionMode");
        mPn = getIntent().getStringExtra("pn");
        mProjectId = getIntent().getStringExtra("projectId");
        mCollectorInfo = (AccessDeviceOneInfo) getIntent().getSerializableExtra("collectorInfo");
        mAInfo = (AdditionalInfo) getIntent().getSerializableExtra("mAInfo");
        bleDevice = (BleDevice) getIntent().getParcelableExtra("bleDevice");

        // Brands are requested before industries. The type handler only asks for models once the
        // brand lists have entries.
        mPresenter.getData(this, 120);
        mPresenter.getData(this, 119);
        // The adapter is given the still-empty fragments list. The industry response adds pages to
        // this list and then calls notifyDataSetChanged.
        pagerAdapter = new ProductPagerAdapter(this, fragments);
        vpProduct.setAdapter(pagerAdapter);
        // Swiping is off, so pages change only through the tabs or through setCurrentItem.
        vpProduct.setUserInputEnabled(false);

        vpProduct.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int tabCount = tabProduct.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tab = tabProduct.getTabAt(i);
                    // The cast holds because the TabLayoutMediator below gives every tab a
                    // TextView as its custom view.
                    TextView customView = (TextView) tab.getCustomView();
                    if (tab.getPosition() == position) {
                        customView.setTextAppearance(R.style.TabLayoutTextSelected);
                    } else {
                        customView.setTextAppearance(R.style.TabLayoutTextUnSelected);
                    }
                }
                industryIndex = position;
                // The old type index belonged to the previous industry's list, so it is reset to
                // the first type.
                typeIdIndex = 0;
                mPresenter.getData(DeviceProductSelectionActivity.this, 117, deviceIndustryIds.get(position));
            }
        });

        // Reacts only to the keyboard's search action, but returns true for every action, so each
        // action is consumed.
        searchName.setOnEditorActionListener((v, actionId, event) -> {
            //判断是否是“搜索”键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Every index must be inside its list before it is read. For example, with brand
                // names ["", "A", "B"] and ids [0, 5, 9], brandIndex 1 sends "A" with id 5.
                if (typeIdIndex < deviceTypes.size() && brandIndex < deviceBrandIds.size() && industryIndex < deviceIndustryIds.size()
                        && deviceBrandNames.size() > 0 && deviceBrandNames.size() > brandIndex) {
                    setLeftTypeData(deviceBrandNames.get(brandIndex), deviceBrandIds.get(brandIndex), deviceTypes.get(typeIdIndex).getId(),
                            deviceIndustryIds.get(industryIndex), searchName.getText().toString().trim());
                }
            }
            return true;
        });
    }

    @Override
    public DeviceProductSelectionModel setModel() {
        return new DeviceProductSelectionModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... result) {
        switch (whichApi) {
            case 117://获取设备类型列表
                V2BaseInfo<DeviceTypeList> typeList = (V2BaseInfo<DeviceTypeList>) result[0];
                if (typeList.code == 0 && typeList.data != null) {
                    // Types are replaced, not appended, because each response covers only the
                    // industry now selected.
                    if (deviceTypes.size() != 0) {
                        deviceTypes.clear();
                    }
                    if (fragments.get(industryIndex) != null) {
                        if (typeList.data.getItems() != null && typeList.data.getItems().size() != 0) {
                            deviceTypes.addAll(typeList.data.getItems());
                            // Models are requested for the first type, which matches typeIdIndex
                            // being reset to 0. brandIndex is left as it is, so the brand filter
                            // carries over between industries.
                            if (deviceBrandNames.size() > 0 && deviceBrandNames.size() > brandIndex
                                    && deviceBrandIds.size() != 0 && deviceIndustryIds.size() != 0) {
                                setLeftTypeData(deviceBrandNames.get(brandIndex), deviceBrandIds.get(brandIndex), deviceTypes.get(0).getId(),
                                        deviceIndustryIds.get(industryIndex), searchName.getText().toString().trim());
                            }
                            fragments.get(industryIndex).setVisibility(true);
                            // Records whether this industry has any types. The model handler uses
                            // it to choose between the no-data view and just hiding the model
                            // items.
                            isBrandList = true;
                            // The left list header uses the first type's Chinese name when
                            // LanguageUtil reports Chinese, and its English name otherwise.
                            fragments.get(industryIndex).setDeviceLeftData(LanguageUtil.checkLanguageZh() ? typeList.data.getItems().get(0).getDeviceTypeName() : typeList.data.getItems().get(0).getDeviceTypeEname(),
                                    typeList.data.getItems());
                        } else {
                            isBrandList = false;
                            fragments.get(industryIndex).setVisibility(false);
                        }
                    }
                }
                break;
            case 118://获取型号列表
                V2BaseInfo<DeviceStorageList> storageList = (V2BaseInfo<DeviceStorageList>) result[0];
                if (fragments.get(industryIndex) != null) {
                    // A successful non-empty result replaces storages and fills the right list. An
                    // empty or failed result shows the no-data state when the industry has no
                    // types, and otherwise hides the items.
                    if (storageList.code == 0 && storageList.data != null && storageList.data.getItems() != null && storageList.data.getItems().size() != 0) {
                        storages.clear();
                        storages.addAll(storageList.data.getItems());
                        fragments.get(industryIndex).setDeviceRightData(storageList.data.getItems());
                        fragments.get(industryIndex).setItemVisibility(true);
                    } else if (!isBrandList) {
                        fragments.get(industryIndex).setNoData(false);

                    } else {
                        fragments.get(industryIndex).setItemVisibility(false);
                    }

                }
                break;
            case 119://获取设备行业
                V2BaseInfo<DeviceIndustryList> industryList = (V2BaseInfo<DeviceIndustryList>) result[0];
                // Without industry data no pages or tabs are built, and the pager stays empty.
                if (industryList.data == null || industryList.data.getItems() == null) {
                    return;
                }
                if (deviceIndustryIds.size() != 0) {
                    deviceIndustryIds.clear();
                }
                // Each industry id is added together with its fragment, so index i in both lists
                // refers to the same tab.
                for (int i = 0; i < industryList.data.getItems().size(); i++) {
                    deviceIndustryIds.add(industryList.data.getItems().get(i).getId());
                    DeviceSelectionFragment selectionFragment = new DeviceSelectionFragment();
                    selectionFragment.setTypeIndexListener(this::resultIndex);
                    selectionFragment.setAddDeviceListener(this::addDevice);
                    fragments.add(selectionFragment);
                }
                pagerAdapter.notifyDataSetChanged();
                // Each tab gets a TextView with the industry name. onPageSelected later restyles
                // these views.
                new TabLayoutMediator(tabProduct, vpProduct, (tab, position) -> {
                    TextView textView = new TextView(DeviceProductSelectionActivity.this);
                    textView.setText(industryList.data.getItems().get(position).getIndustryName());
                    tab.setCustomView(textView);
                }).attach();
                break;
            case 120://获取设备品牌
                V2BaseInfo<DeviceBrandList> brandList = (V2BaseInfo<DeviceBrandList>) result[0];
                if (brandList.data == null || brandList.data.getItems() == null) {
                    return;
                }
                // The label starts as "all brands", which matches brandIndex 0. For example, two
                // brands from the server give three entries in each of the three brand lists.
                tvAllDeviceCollector.setText(R.string.all_brand);
                mBrandList.add(new Popbean(getResources().getText(R.string.all_brand).toString()));
                deviceBrandIds.add(0);
                deviceBrandNames.add("");
                for (int i = 0; i < brandList.data.getItems().size(); i++) {
                    deviceBrandIds.add(brandList.data.getItems().get(i).getId());
                    deviceBrandNames.add(brandList.data.getItems().get(i).getProductBrandName());
                    mBrandList.add(new Popbean(brandList.data.getItems().get(i).getProductBrandName()));
                }
                break;
            case 179://Access设备入库
                BaseInfo baseAddDevice = (BaseInfo) result[0];
                // On success the new item id from the response is passed as the pid to the success
                // screen.
                if (baseAddDevice.code == 0) {
                    showToast(getString(R.string.add_yes));
                    intentAddDeviceSuccess(mPn, String.valueOf(((AddDeviceInfo) baseAddDevice.data).itemId));
                } else {
                    showToast(baseAddDevice.message);
                }
                break;
            case 80://Access 添加设备
                BaseInfo baseBindDevice = (BaseInfo) result[0];
                // This path passes mProjectId from the intent as the pid.
                if (baseBindDevice.code == 0) {
                    showToast(getString(R.string.add_yes));
                    intentAddDeviceSuccess(mPn, mProjectId);
                } else {
                    showToast(baseBindDevice.message);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts true so that a model response arriving before any type response hides the items
     * instead of showing the no-data view.
     */
    private boolean isBrandList = true;

    /**
     * Connects to the scanned device through FastBle behind the loading dialog. Each failure
     * closes this screen without posting an event.
     */
    private void bleConnect(BleDevice bleDevice) {
        ld.setLoadingText(getString(R.string.loading_linking)).show();
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {

            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                DeviceProductSelectionActivity.this.finish();
                if (ld != null) {
                    ld.close();
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // Asks for an MTU of 247 once connected. The callbacks below decide whether the
                // device is handed on.
                BleManager.getInstance().setMtu(bleDevice, 247,
                        new BleMtuChangedCallback() {
                            @Override
                            public void onSetMTUFailure(BleException exception) {
                                Log.e(TAG, "onSetMTUFailure  exception=" + exception.toString());
                                BleManager.getInstance().disconnect(bleDevice);
                                DeviceProductSelectionActivity.this.finish();
                                if (ld != null) {
                                    ld.close();
                                }
                            }

                            @Override
                            public void onMtuChanged(int mtu) {
                                Log.e(TAG, "onMtuChanged  mtu=" + mtu);
                                // The device is passed on through EventBus, and this screen
                                // closed, only after the MTU change succeeds. An MTU failure
                                // drops the connection and closes this screen instead.
                                EventBus.getDefault().post(new MessageEvent(bleDevice));
                                DeviceProductSelectionActivity.this.finish();
                                if (ld != null) {
                                    ld.close();
                                }
                            }
                        });
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {

            }

        });

    }

    /**
     * Opens the success screen with the pn and item id, with network_type set to true. It finishes
     * this screen so that back does not return to the picker.
     */
    private void intentAddDeviceSuccess(String pnCode, String pId) {
        Intent intent = new Intent(this, SuccessAddNetworkActivity.class);
        intent.putExtra("pn_code", pnCode);
        intent.putExtra("pid", pId);
        intent.putExtra("network_type", true);
        startActivity(intent);
        finish();
    }

    /**
     * All model requests go through here. For "all brands" the name is empty and the brand id is
     * 0.
     */
    public void setLeftTypeData(String brand, int brandId, int deviceType, int industryId, String productNameOrId) {
        mPresenter.getData(this, 118, brand, brandId, deviceType, industryId, productNameOrId);
    }


    /**
     * Gives the popup a new copy of mBrandList each time it opens. The window is created once and
     * later reused through setData, shown full width below the selector with a height from
     * ScreenUtils.
     */
    private void showPopupWindow(ViewGroup group) {
        List<Popbean> mPopbean = new ArrayList<>(mBrandList);
        if (spinnerPopwindow == null) {
            spinnerPopwindow = new SpinnerPopwindow<Popbean>(DeviceProductSelectionActivity.this, mPopbean, itemClickListener);
        } else {
            spinnerPopwindow.setData(mPopbean);//这是重点，要把containt连接到spinnerPopwindow中
        }
        spinnerPopwindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_translucence3)));
        spinnerPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        spinnerPopwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The highlighted row is reset to the first entry each time the popup opens.
        spinnerPopwindow.setCurrentItem(0);
        spinnerPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        spinnerPopwindow.setHeight(ScreenUtils.getPopHeight(this, group));
        spinnerPopwindow.showAsDropDown(group);
        // Flips isChange back after the flip made in onViewClick. For example, false becomes true
        // with the arrow at 180 on open, and true becomes false with the arrow at 0 on close.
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

    /**
     * Uses the popup position as the new brandIndex, resets the type and jumps back to the first
     * industry tab. It then requests that tab's types, and the models follow from the type
     * response with the new brand.
     */
    private AdapterView.OnItemClickListener itemClickListener = (parent, view, position, id) -> {
        //通过spinnerPopwindow中的currentItem就可以知道选中的是那个数据
        spinnerPopwindow.dismiss();
        spinnerPopwindow.setCurrentItem(position);
        brandIndex = position;
        typeIdIndex = 0;
        // If another tab was showing, this page change also fires onPageSelected, which sends its
        // own type request. The explicit request below covers the case where tab 0 was already
        // selected.
        vpProduct.setCurrentItem(0);
        mPresenter.getData(DeviceProductSelectionActivity.this, 117, deviceIndustryIds.get(0));
        try {
            if (mBrandList != null && position <= mBrandList.size()) {
                tvAllDeviceCollector.setText(mBrandList.get(position).getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    public final String rw_uuid_chara = "53300001-0023-4BD4-BBD5-A6920E4C5653";
    public final String rw_uuid_service = "53300000-0023-4BD4-BBD5-A6920E4C5653";

    /**
     * The brand selector turns its arrow and opens the popup, the close icon hides the tips bar,
     * and the toolbar back button finishes the screen.
     */
    @OnClick({R.id.ll_all_device_collector, R.id.img_product_selection_close, R.id.toolbar_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all_device_collector:
                if (isChange) {
                    isChange = false;
                    ivAllDeviceCollector.animate().setDuration(500).rotation(0).start();
                } else {
                    isChange = true;
                    ivAllDeviceCollector.animate().setDuration(500).rotation(180).start();
                }
                showPopupWindow(llAllDeviceCollector);
                break;
            case R.id.img_product_selection_close:
                tipsLayout.setVisibility(View.GONE);
                break;
            case R.id.toolbar_back:
                finish();
                break;
            default:
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_device_product_selection;
    }

    @Override
    public void resultIndex(int index) {
        typeIdIndex = index;
        if (deviceBrandNames.size() > 0 && deviceBrandNames.size() > brandIndex && deviceBrandIds.size() > brandIndex
                && deviceTypes.size() > index && deviceIndustryIds.size() > industryIndex) {
            setLeftTypeData(deviceBrandNames.get(brandIndex), deviceBrandIds.get(brandIndex), deviceTypes.get(index).getId(),
                    deviceIndustryIds.get(industryIndex), searchName.getText().toString().trim());
        }
    }

    @Override
    public void addDevice(int position) {
        if (mPn != null && mCustomerCode != null) {
            if (TextUtils.isEmpty(mTransmissionMode) || !mTransmissionMode.equals("Wi-Fi")) {//添加Access设备
                if (mCollectorInfo != null) {
                    if (mAInfo == null) {
                        // getRawOffset is in milliseconds and leaves out daylight saving. For
                        // example, UTC+8 gives 28800000 ms, which becomes 28800 seconds.
                        long timeZoneOffset = TimeZone.getDefault().getRawOffset();
                        AdditionalInfo additionalInfo = new AdditionalInfo();
                        // The alias and device address are taken from the first entry of the
                        // collector's address list.
                        additionalInfo.setAlias(mCollectorInfo.devAddressStatus.get(0).alias);
                        long v = timeZoneOffset / 1000;
                        additionalInfo.setTimezone((int) v);
                        DeviceDTOInfo deviceInfo = new DeviceDTOInfo();
                        deviceInfo.setPn(mPn);
                        deviceInfo.setDevaddr(mCollectorInfo.devAddressStatus.get(0).devaddr);
                        deviceInfo.setBaudrate(mCollectorInfo.baudrate);
                        deviceInfo.setCustomerCode(mCollectorInfo.customerCode);
                        deviceInfo.setDevcode(mCollectorInfo.devcode);
                        deviceInfo.setPitemTypeId(mCollectorInfo.itemTypeId);
                        // This request fixes devcodeBind to true and entranceModel to 0. The
                        // request with mAInfo instead passes false and the entrance model from the
                        // intent.
                        deviceInfo.setDevcodeBind(true);
                        deviceInfo.setEntranceModel(0);
                        deviceInfo.setExtra(additionalInfo);
                        // The timezone in seconds is sent both inside the extra info and as the
                        // last request argument.
                        mPresenter.getData(this, 179, 0,
                                mCollectorInfo.customerCode, deviceInfo, mCollectorInfo.itemTypeId, mCollectorInfo.itemTypeId, v);
                    } else {
                        mPresenter.getData(this, 80, mPn, mCollectorInfo.baudrate, mCollectorInfo.customerCode,
                                mCollectorInfo.devcode, false,
                                mEntranceModel, mCollectorInfo.itemTypeId, mAInfo, mCollectorInfo.devAddressStatus);
                    }
                }
            } else {
                if (bleDevice != null) {

                    bleConnect(bleDevice);
                }
            }
        } else {
            // An out-of-range position does nothing and leaves the screen open.
            if (position < storages.size()) {
                Intent intent = new Intent();
                // Returns the chosen model under "deviceStorage" with RESULT_OK and closes the
                // picker.
                intent.putExtra("deviceStorage", storages.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }

    }
}
