/*
 * Collects the inputs for a new project (cover image, name, type, time zone, region and street
 * address), submits them through the presenter, then opens the new project's details screen. Setup
 * fires presenter requests whose results come back through onDataBack under the same integer
 * codes; these fill the suggested name, the type list, the group id, the time zone and the country
 * list. The region is set either by the device location callback or by a chain of bottom sheets:
 * country, then province, city and district. Each of those sheets opens only after its own list
 * arrives. Confirm is enabled or disabled as the region text fills or empties. If an image was
 * picked, it is uploaded first and its returned path feeds the create request.
 */
package com.calmeto.smartvalue.monitoring.project.create;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.view.LayoutInflaterCompat;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.smartvalue.NewMainActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Activity.TimeActivity;
import com.calmeto.smartvalue.model.NewCreateProjectModel;
import com.calmeto.smartvalue.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.smartvalue.util.BottomSelectPop;
import com.calmeto.smartvalue.util.BottomSelectPopView;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.smartvalue.util.FileSizeUtil;
import com.calmeto.smartvalue.util.PermissionPageUtils;
import com.github.gzuliyujiang.imagepicker.ActivityBuilder;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.AllCountryCityInfo;
import com.selrivia.datalibrary.BaseCityInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.GroupListOfCreateInfo;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.datalibrary.ItemListBizTypeData;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.ui.BaseTitle;
import com.calmeto.wifi.util.CommonDialog;
import com.selrivia.frame10.util.EmptyUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each integer code passed to mPresenter.getData in this class has a matching case in onDataBack
 * that reads its result. Location results arrive through onLocationChanged, because the class
 * registers itself as the listener.
 */
public class NewCreateProjectActivity extends BaseMvpActivity<NewCreateProjectModel> implements AMapLocationListener {
    @BindView(R.id.create_project_title)
    BaseTitle title;
    @BindView(R.id.img_project_bg)
    ImageView imgProjectBg;
    @BindView(R.id.ll_upload_pictures)
    LinearLayout llUploadPictures;
    @BindView(R.id.tv_project_type_content)
    TextView tvProjectTypeContent;
    @BindView(R.id.ll_project_type)
    LinearLayout llProjectType;
    @BindView(R.id.tv_time_zones_content)
    TextView tvTimeZones;
    @BindView(R.id.ll_time_zones)
    LinearLayout llTimeZones;
    @BindView(R.id.et_address_name)
    EditText etAddress;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_local_area_content)
    TextView tvLocalArea;
    @BindView(R.id.iv_local_area)
    ImageView ivLocalArea;
    /**
     * Shown while an upload, a creation or a location request is running. It is closed by the
     * upload error branch, the create result, the location callback, initLocation's catch and
     * onFailed.
     */
    private LoadingDialog loadingDialog;
    private QMUISkinManager skinManager;
    private ActivityResultLauncher<Intent> launcher;
    private BottomSelectPop bottomSelectPop;
    /**
     * Project types from the type request. Positions in the type sheet index straight into this
     * list, and its first entry is preselected when the list arrives.
     */
    private ArrayList<ItemListBizTypeData> itemList = new ArrayList<>();
    /**
     * Id of the first group from the group request, sent unchanged in the create request. It stays
     * null if that request fails or returns no data.
     */
    private String itemGroupId;
    private int itemBusinessId = 0;//项目类型所属对象
    /**
     * Both ids stay 0 until a type is preselected or chosen. A zero itemTypeId stops confirm with
     * the project_type_hint toast.
     */
    private int itemTypeId = 0;//项目类型ID
    /**
     * Region parts sent with the create request. Picking a country other than the is_china_56 one
     * clears province, city and area, so only the country goes out.
     */
    private String country = "";
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Copies of the coordinates rounded to two decimals, computed only when the details screen is
     * opened.
     */
    private BigDecimal longitudeDecimal;
    private BigDecimal latitudeDecimal;
    /**
     * Option lists for each level of the region chain. Each list is replaced in full when its
     * request returns.
     */
    private ArrayList<AllCountryCityInfo> allCountries = new ArrayList<>();
    private List<AllCountryCityInfo> allProvinces = new ArrayList<>();
    private List<AllCountryCityInfo> allCitys = new ArrayList<>();
    private List<AllCountryCityInfo> allAreas = new ArrayList<>();
    /**
     * Title builders for the chained sheets. provinceStr is recreated when the province sheet
     * opens, and cityStr and areaStr when the city sheet opens.
     */
    private StringBuilder provinceStr, cityStr, areaStr;//最终获取到的地理位置信息
    /**
     * Explanation popup created by setPopupWindow just before a location permission request. The
     * permission callback and its dialog buttons dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * True while the region text is non-empty. The watcher in setUpData updates it before calling
     * changeConfirm.
     */
    private boolean isLocation;

    /**
     * Coordinates sent with the create request. They are 0.00 until a successful location result
     * or a country pick sets them; the country pick uses that country's lat and lng.
     */
    private double mAddressLat = 0.00, mAddressLon = 0.00;
    /**
     * Full address from the last successful location result. It is sent when the street field is
     * empty, and it is null if no location result has succeeded.
     */
    private String mAddress;
    /**
     * Image path sent when no image was picked. A successful upload replaces it with the path the
     * server returns.
     */
    private String imgProject = "/file/lampmonitor/4931_1675158393454.png";
    /**
     * Time zone sent with the create request and passed to the details screen. It is filled from
     * the user time zone result, the time zone picker or the chosen country.
     */
    private String timeZone = "";
    /**
     * Suggested name from the name request. Confirm copies it into the name field when that field
     * is empty.
     */
    private String defaultProject = "";
    /**
     * Local path of the accepted cover image. While it is empty, confirm creates the project at
     * once with imgProject; otherwise it uploads this file first.
     */
    private String imagePath = "";
    /**
     * Parsed from the stored login info and passed to the details screen. It stays 0 if neither
     * stored login is found.
     */
    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        LayoutInflater from = LayoutInflater.from(this);

        // The skin inflater factory is installed before super.onCreate, because LayoutInflater
        // refuses a second factory and this one must be in place before any inflation through this
        // inflater.
        LayoutInflaterCompat.setFactory2(from, new QMUISkinLayoutInflaterFactory(this, from));

        super.onCreate(savedInstanceState);
        // The manager is registered in onStart and unregistered in onStop.
        skinManager = QMUISkinManager.defaultInstance(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public int setLayout() {
        // The @BindView ids above refer to views in this layout.
        return R.layout.activity_new_create_project;
    }

    @Override
    public void setUpView() {
        // One dialog is shared by the upload, creation and location paths.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText(null);
        loadingDialog.setInterceptBack(false);
    }

    @Override
    public void setUpData() {
        //时区选择结果
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Both extras are read only on RESULT_OK with data. select_time is the label shown on
            // screen, while select_time_zone is trimmed and passed through DateUtils.SplitTime
            // before it is stored for the create request.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String returnValue = result.getData().getStringExtra("select_time");
                timeZone = result.getData().getStringExtra("select_time_zone");
                //去除时区多余的字符
                timeZone = DateUtils.SplitTime(timeZone.trim());
                tvTimeZones.setText(returnValue.trim());
            }
        });

        // Looks up the stored login under the per-user key first and falls back to
        // SpConfig.LOGIN_USER. userId becomes the parsed integer from whichever one is found.
        LoginInfo loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (loginInfo != null) {
            userId = Integer.parseInt(loginInfo.userId);
        } else {
            LoginInfo info = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (info != null) {
                userId = Integer.parseInt(info.userId);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Registered only on API 24 and later, the same level at which setDisPermissions and
            // the locate icon launch it. It must be registered here, before setDisPermissions
            // runs. A grant of either fine or coarse location closes the popup and starts a
            // location request. If both are denied, a dialog lets the user either clear the region
            // fields and show GMT+0, or open the system location settings.
            locationPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // Map.getOrDefault needs API 24, which the version check above guarantees.
                Boolean fineLocationGranted = result.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false);
                Boolean coarseLocationGranted = result.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false);
                if (fineLocationGranted != null && fineLocationGranted) {
                    popupWindow.dismiss();
                    initLocation();
                } else if (coarseLocationGranted != null && coarseLocationGranted) {
                    popupWindow.dismiss();
                    initLocation();
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.ti_shi))
                            .setMessage(getString(R.string.phone_request_location))
                            .setNegativeButton(getString(R.string.No), (dialog, which) -> {
                                popupWindow.dismiss();
                                tvTimeZones.setText("GMT+0");
                                tvLocalArea.setText("");
                                etAddress.setText("");
                            })
                            .setPositiveButton(getString(R.string.go_to_setting), (dialog, which) -> {
                                popupWindow.dismiss();
                                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1000002);
                            })
                            .setCancelable(false)
                            .show();
                }
            });
        }
        // Runs after the permission launcher is registered, because it may launch that launcher
        // immediately.
        setDisPermissions();
        // The cover image and the upload row both hide the keyboard and open the same picker flow
        // through selectImage.
        imgProjectBg.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                KeyboardUtils.hideSoftInput(NewCreateProjectActivity.this);
                selectImage();
            }
        });
        llUploadPictures.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                KeyboardUtils.hideSoftInput(NewCreateProjectActivity.this);
                selectImage();
            }
        });
        // Starts the country list request. The result fills allCountries, which the country sheet
        // later reads.
        initAddressData();
        //获取项目名称
        mPresenter.getData(this, 172);
        //获取项目类型
        mPresenter.getData(this, 197);
        //获取分组
        mPresenter.getData(this, 86, "");
        //     获取用户时区接口
        mPresenter.getData(this, 3);
        // Watching the region text means every path that sets it updates the confirm state through
        // changeConfirm. Those paths are the location callback, a country pick, a district pick
        // and the denial reset.
        tvLocalArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isLocation = !StringUtils.isEmpty(s.toString());
                changeConfirm();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tvConfirm.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // An empty name is refilled with defaultProject, but the length check below still
                // tests the empty string read here. So an empty name passes, and createProject
                // reads the refilled text; for example, "ab" passes and "a" is rejected.
                String projectName = etProjectName.getText().toString();
                if (TextUtils.isEmpty(projectName)) {
                    etProjectName.setText(defaultProject);
                    // The cursor moves to the end of the refilled text, or to 0 when
                    // defaultProject is empty.
                    etProjectName.setSelection(EmptyUtil.isEmpty(defaultProject) ? 0 : defaultProject.length());
                }
                // Only a one-character name is rejected here; empty names and names of two or more
                // characters continue.
                if (!TextUtils.isEmpty(projectName) && projectName.length() < 2) {
                    showToast(getString(R.string.is_china_161));
                    return;
                }
                //项目类型
                if (itemTypeId == 0) {
                    showToast(getString(R.string.project_type_hint));
                    return;
                }
                //如果图片为空，项目默认图片
                if (TextUtils.isEmpty(imagePath)) {
                    createProject();
                } else {
                    // With a picked image, the file is uploaded first under code 11. Case 11 in
                    // onDataBack then calls createProject with the returned path, so creation
                    // waits for the upload to finish.
                    File file = new File(imagePath);
                    mPresenter.getData(NewCreateProjectActivity.this, 11, file);
                    loadingDialog.show();
                }
            }
        });

        // Confirm is hidden while the soft keyboard is up (height above 0) and shown again when it
        // closes. The listener is unregistered in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                tvConfirm.setVisibility(height > 0 ? View.GONE : View.VISIBLE);
            }
        });

        // The type sheet is built on the first tap after types have arrived. It is not destroyed
        // on dismiss, so later taps show the same instance with the same option list. If no types
        // are loaded yet, the no_data toast shows instead.
        llProjectType.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(NewCreateProjectActivity.this)) {
                    KeyboardUtils.hideSoftInput(NewCreateProjectActivity.this);
                }
                if (bottomSelectPop != null) {
                    bottomSelectPop.show();
                } else {
                    if (itemList.size() > 0) {
                        List<BottomSelectInfo> strList = new ArrayList<>();
                        for (ItemListBizTypeData itemListBizTypeData : itemList) {
                            BottomSelectInfo bottomSelectInfo = new BottomSelectInfo(itemListBizTypeData.getItemTypeIdName(), false);
                            strList.add(bottomSelectInfo);
                        }
                        bottomSelectPop = new BottomSelectPop(NewCreateProjectActivity.this, strList, getString(R.string.is_china_48), 0, null, true);
                        // Positions outside itemList are ignored. A valid position sets the shown
                        // name, itemTypeId and itemBusinessId from that entry.
                        bottomSelectPop.setSingleSelectListener(position -> {
                            if (position < itemList.size()) {
                                tvProjectTypeContent.setText(itemList.get(position).getItemTypeIdName());
                                itemTypeId = itemList.get(position).getItemTypeId();
                                itemBusinessId = itemList.get(position).getBizType();
                            }
                        });
                        new XPopup.Builder(NewCreateProjectActivity.this).isDestroyOnDismiss(false).enableDrag(false).asCustom(bottomSelectPop).show();
                    } else {
                        showToast(getString(R.string.no_data));
                    }
                }
            }
        });

        llTimeZones.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(NewCreateProjectActivity.this)) {
                    KeyboardUtils.hideSoftInput(NewCreateProjectActivity.this);
                }
                // The current timeZone is passed as select_time. The picker's answer arrives in
                // the launcher callback registered at the top of setUpData.
                Intent intent = new Intent(NewCreateProjectActivity.this, TimeActivity.class);
                intent.putExtra("select_time", timeZone);
                launcher.launch(intent);
            }
        });

        // Tapping the region text opens the country sheet, which starts the manual region chain.
        tvLocalArea.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(NewCreateProjectActivity.this)) {
                    KeyboardUtils.hideSoftInput(NewCreateProjectActivity.this);
                }
                showCountryView();
            }
        });

        ivLocalArea.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(NewCreateProjectActivity.this)) {
                    KeyboardUtils.hideSoftInput(NewCreateProjectActivity.this);
                }
                // On API 24 and later without fine location, this shows the explanation popup and
                // requests permission. Otherwise it reuses an existing location client for a new
                // reading, or builds one through initLocation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && ActivityCompat.checkSelfPermission(NewCreateProjectActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    setPopupWindow();
                    String[] permissionRequest = new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION};
                    locationPermissionRequest.launch(permissionRequest);
                } else {
                    if (locationClient != null) {
                        loadingDialog.show();
                        locationClient.startLocation();
                    } else {
                        initLocation();
                    }
                }
            }
        });
    }

    //只有选择了城市信息，才能去点击确定按钮进行操作
    private void changeConfirm() {
        // Sets the enabled and selected states together from isLocation.
        if (isLocation) {
            tvConfirm.setEnabled(true);
            tvConfirm.setSelected(true);
        } else {
            tvConfirm.setEnabled(false);
            tvConfirm.setSelected(false);
        }
    }

    //项目创建
    private void createProject() {
        // The value held in address is the project name text, and it is sent in the name position
        // of the create request.
        String address = etProjectName.getText().toString();
        String description = etDescription.getText().toString();
        // imgProject starts with a default path and only a successful upload replaces it. So this
        // check passes unless an upload stored an empty path.
        if (!TextUtils.isEmpty(imgProject)) {
            // A non-empty street field is sent. Otherwise mAddress from the last successful
            // location result is used.
            mPresenter.getData(NewCreateProjectActivity.this, 178,
                    (StringUtils.isEmpty(getContent(etAddress)) ? mAddress : getContent(etAddress)), province, city, area,
                    country, description, itemBusinessId, itemGroupId, address, itemTypeId, mAddressLat, mAddressLon,
                    imgProject, timeZone);
        }
    }

    @Override
    public void onDataBack(int method, Object... result) {
        // Each case casts result[0] to the type its request produces. A code without a case falls
        // through and is ignored.
        switch (method) {
            case 11:
                // err 0 means the upload succeeded: dat becomes imgProject and creation starts,
                // with the loading dialog left open until case 178. On any other err the dialog
                // closes, and desc is shown if it has text.
                ImageBean imageBean = (ImageBean) result[0];
                if (imageBean.err == 0) {
                    imgProject = imageBean.dat;
                    createProject();
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.close();
                    }
                    if (!TextUtils.isEmpty(imageBean.desc)) {
                        showToast(imageBean.desc);
                    }
                }
                break;
            case 178:
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // A non-zero code shows message, or errorMessage when message is empty. On
                // success, data.data is the new project id, turned into a string for the details
                // screen.
                V2BaseInfo data = (V2BaseInfo) result[0];
                if (data.code != 0) {
                    showToast(TextUtils.isEmpty(data.message) ? data.errorMessage : data.message);
                    return;
                }
                String itemId = String.valueOf(data.data);
                if (EmptyUtils.isEmpty(data) || EmptyUtils.isEmpty(itemId)) return;
                // When both the main screen and a project details screen are in the back stack,
                // every screen above the main one finishes, this one included. Otherwise only this
                // screen finishes. In both cases the details screen for the new id opens next.
                if (ActivityUtils.isActivityExistsInStack(NewMainActivity.class) && ActivityUtils.isActivityExistsInStack(ProjectDetailsActivity.class)) {
                    ActivityUtils.finishToActivity(NewMainActivity.class, false, true);
                } else {
                    finish();
                }
                // The region label is the country when city and area are both empty; otherwise it
                // is city followed directly by area. For example, city X and area Y give XY.
                String projectInfo = (StringUtils.isEmpty(city) && StringUtils.isEmpty(area)) ? country : city + area;
                // Coordinates are rounded half up to two decimals. For example, 31.23456 becomes
                // 31.23 and 121.475 becomes 121.48.
                latitudeDecimal = BigDecimal.valueOf(mAddressLat).setScale(2, BigDecimal.ROUND_HALF_UP);
                longitudeDecimal = BigDecimal.valueOf(mAddressLon).setScale(2, BigDecimal.ROUND_HALF_UP);
                ProjectDetailsActivity.start(NewCreateProjectActivity.this, itemId, itemTypeId, projectInfo, latitudeDecimal, longitudeDecimal, timeZone, userId);
                break;
            case 3:
                BaseInfo timeBody = (BaseInfo) result[0];
                // On success, empty data ends handling. A blank timeZone in the user info falls
                // back to the system time zone. Unlike the picker and country paths, this value is
                // stored without DateUtils.SplitTime.
                if (timeBody.code == 0) {
                    if (EmptyUtils.isEmpty(timeBody.data)) return;
                    MineInfo timeBodyInfo = (MineInfo) timeBody.data;
                    if (TextUtils.isEmpty(timeBodyInfo.timeZone)) {
                        timeZone = DateUtil.getSystemTimeZone();
                    } else {
                        timeZone = timeBodyInfo.timeZone;
                    }
                } else {
                    showToast(TextUtils.isEmpty(timeBody.message) ? timeBody.errorMessage : timeBody.message);
                }
                break;
            case 86:
                BaseInfo groupBody = (BaseInfo) result[0];
                if (groupBody.code == 0) {
                    if (EmptyUtils.isEmpty(groupBody.data)) return;
                    // Only the first group's id is kept; this screen has no group choice.
                    itemGroupId = ((GroupListOfCreateInfo) groupBody.data).groups.get(0).id;
                } else {
                    showToast(TextUtils.isEmpty(groupBody.message) ? groupBody.errorMessage : groupBody.message);
                }
                break;
            case 172:
                BaseInfo body = (BaseInfo) result[0];
                // The suggested name is filled in, the cursor is placed at its end and the
                // keyboard opens. The name is also kept as defaultProject for an empty name at
                // confirm.
                if (body.code == 0 && !TextUtils.isEmpty((CharSequence) body.data)) {
                    defaultProject = (String) body.data;
                    etProjectName.setText((String) body.data);
                    etProjectName.setSelection(((String) body.data).length());
                    KeyboardUtils.showSoftInput(etProjectName);
                }
                break;
            case 197:
                V2BaseInfo itemInfo = (V2BaseInfo) result[0];
                // The type list replaces itemList, and its first entry is preselected, setting the
                // shown name, itemBusinessId and itemTypeId. A failure toasts message only when it
                // has text.
                if (itemInfo.code == 0 && itemInfo.data != null) {
                    itemList.clear();
                    itemList.addAll((Collection) itemInfo.data);
                    if (itemList.size() > 0) {
                        tvProjectTypeContent.setText(itemList.get(0).getItemTypeIdName());
                        itemBusinessId = itemList.get(0).getBizType();
                        itemTypeId = itemList.get(0).getItemTypeId();
                    }
                } else {
                    if (!TextUtils.isEmpty(itemInfo.message)) {
                        showToast(itemInfo.message);
                    }
                }
                break;
            case 199:
                // Cases 199 to 202 share one pattern. err 0 with null dat shows errorMessage; err
                // 0 with data replaces that level's list; any other err shows desc. Case 199 only
                // stores the countries, while the others also open their own sheet.
                BaseCityInfo baseCityInfo1 = (BaseCityInfo) result[0];
                if (baseCityInfo1.err == 0) {
                    if (baseCityInfo1.dat == null) {
                        showToast(baseCityInfo1.errorMessage);
                        return;
                    }
                    allCountries.clear();
                    allCountries.addAll(baseCityInfo1.dat);
                } else {
                    showToast(baseCityInfo1.desc);
                }
                break;
            case 200:
                BaseCityInfo baseCityInfo2 = (BaseCityInfo) result[0];
                if (baseCityInfo2.err == 0) {
                    if (baseCityInfo2.dat == null) {
                        showToast(baseCityInfo2.errorMessage);
                        return;
                    }
                    allProvinces.clear();
                    allProvinces.addAll(baseCityInfo2.dat);
                    // The province sheet is titled with the chosen country name.
                    showProvinceView(country);
                } else {
                    showToast(baseCityInfo2.desc);
                }
                break;
            case 201:
                BaseCityInfo baseCityInfo3 = (BaseCityInfo) result[0];
                if (baseCityInfo3.err == 0) {
                    if (baseCityInfo3.dat == null) {
                        showToast(baseCityInfo3.errorMessage);
                        return;
                    }
                    allCitys.clear();
                    allCitys.addAll(baseCityInfo3.dat);
                    // provinceStr, built as country-province when the province was tapped, titles
                    // the city sheet. province is passed as the prefix of the final region text.
                    showCityView(provinceStr.toString(), province);
                } else {
                    showToast(baseCityInfo3.desc);
                }
                break;
            case 202:
                BaseCityInfo baseCityInfo4 = (BaseCityInfo) result[0];
                if (baseCityInfo4.err == 0) {
                    if (baseCityInfo4.dat == null) {
                        showToast(baseCityInfo4.errorMessage);
                        return;
                    }
                    allAreas.clear();
                    allAreas.addAll(baseCityInfo4.dat);
                    // cityStr titles the district sheet. areaStr, province and city joined by a
                    // space, becomes the start of the final region text.
                    showDistrictView(cityStr.toString(), areaStr.toString());
                } else {
                    showToast(baseCityInfo4.desc);
                }

                break;

        }
    }


    /**
     * 图片选择的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result, whatever its request code, is passed to ImagePicker after the
        // base handling.
        super.onActivityResult(requestCode, resultCode, data);
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    //初始化获取地址数据
    private void initAddressData() {
        mPresenter.getData(this, 199);
    }

    //国家
    private void showCountryView() {
        // Options are built in allCountries order, so a sheet position indexes allCountries
        // directly. With no countries loaded, the sheet opens empty.
        List<BottomSelectInfo> strList = new ArrayList<>();
        for (int i = 0; i < allCountries.size(); i++) {
            String value = allCountries.get(i).value;
            BottomSelectInfo bottomSelectInfo = new BottomSelectInfo(value, false);
            strList.add(bottomSelectInfo);
        }
        BottomSelectPopView cityPop = new BottomSelectPopView(this, strList, getString(R.string.country), -1, false, true);
        new XPopup.Builder(this).isDestroyOnDismiss(true).enableDrag(false).asCustom(cityPop).show();
        cityPop.setItemSelectListener(position -> {
            country = allCountries.get(position).value;
            // The country's timeZone suffix gets a GMT prefix for display. The stored field
            // receives DateUtils.SplitTime of that text.
            String timeZone = "GMT" + allCountries.get(position).timeZone;

            // lat and lng are parsed as doubles and replace any coordinates from a location
            // result.
            mAddressLat = Double.parseDouble(allCountries.get(position).lat);
            mAddressLon = Double.parseDouble(allCountries.get(position).lng);
            // The country equal to R.string.is_china_56 goes on to pick a province, and its region
            // text waits for that. Any other country ends here: its name becomes
            // the region, which enables confirm.
            if (getString(R.string.is_china_56).equals(country)) {
                mPresenter.getData(NewCreateProjectActivity.this, 200, allCountries.get(position).id);
            } else {
                province = "";
                city = "";
                area = "";
                tvLocalArea.setText(country);
            }
            // The field is qualified with the class name because the local timeZone above shadows
            // it.
            NewCreateProjectActivity.this.timeZone = DateUtils.SplitTime(timeZone);
            tvTimeZones.setText(timeZone);
            cityPop.dismiss();
        });
    }

    //省份
    private void showProvinceView(final String countryName) {

        List<BottomSelectInfo> strList = new ArrayList<>();
        // Recreated each time a province sheet opens, so the city sheet title starts fresh.
        provinceStr = new StringBuilder();
        for (int i = 0; i < allProvinces.size(); i++) {
            BottomSelectInfo bottomSelectInfo = new BottomSelectInfo(allProvinces.get(i).value, false);
            strList.add(bottomSelectInfo);
        }
        BottomSelectPopView cityPop = new BottomSelectPopView(this, strList, countryName, -1, true, true);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(cityPop)
                .show();
        cityPop.setItemSelectListener(position -> {
            // For example, country A and province B give provinceStr A-B. The city sheet opens
            // only when case 201 returns.
            provinceStr.append(countryName).append("-").append(allProvinces.get(position).value);
            province = allProvinces.get(position).value;
            mPresenter.getData(this, 201, allProvinces.get(position).id);
        });

        // Cancelling any sheet in the chain reopens the country sheet. Fields set by earlier picks
        // keep their values until they are overwritten.
        cityPop.setCancelListener(this::showCountryView);
    }

    //城市
    private void showCityView(final String provinceName, final String provinceValue) {
        List<BottomSelectInfo> strList = new ArrayList<>();
        // cityStr and areaStr are recreated together each time a city sheet opens.
        cityStr = new StringBuilder();
        areaStr = new StringBuilder();
        for (int i = 0; i < allCitys.size(); i++) {
            BottomSelectInfo bottomSelectInfo = new BottomSelectInfo(allCitys.get(i).value, false);
            strList.add(bottomSelectInfo);
        }
        BottomSelectPopView cityPop = new BottomSelectPopView(this, strList, provinceName, -1, true, true);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(cityPop)
                .show();

        cityPop.setItemSelectListener(position -> {
            // For example, provinceName A-B, province B and city C give cityStr A-B-C and areaStr
            // B C.
            cityStr.append(provinceName).append("-").append(allCitys.get(position).value);
            areaStr.append(provinceValue).append(" ").append(allCitys.get(position).value);
            city = allCitys.get(position).value;
            mPresenter.getData(this, 202, allCitys.get(position).id);
        });

        cityPop.setCancelListener(this::showCountryView);


    }

    //地区
    private void showDistrictView(final String cityName, final String areaName) {
        List<BottomSelectInfo> strList = new ArrayList<>();
        for (int i = 0; i < allAreas.size(); i++) {
            BottomSelectInfo bottomSelectInfo = new BottomSelectInfo(allAreas.get(i).value, false);
            strList.add(bottomSelectInfo);
        }
        BottomSelectPopView cityPop = new BottomSelectPopView(this, strList, cityName, -1, true, true);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(cityPop)
                .show();
        cityPop.setItemSelectListener(position -> {
            // For example, areaName B C and district D give the region text B C D. Setting it
            // enables confirm through the watcher.
            String regionAddress = new StringBuilder().append(areaName).append(" ").append(allAreas.get(position).value).toString();
            area = allAreas.get(position).value;
            tvLocalArea.setText(regionAddress);
        });

        cityPop.setCancelListener(this::showCountryView);
    }

    //    地图权限
    private ActivityResultLauncher locationPermissionRequest;

    //首先请求开启定位权限
    private void setDisPermissions() {
        // Without fine location, API 24 and later shows the explanation popup and launches the
        // request, while lower levels do nothing here. With fine location granted, a location
        // request starts at once.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setPopupWindow();
                String[] permissionRequest = new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION};
                locationPermissionRequest.launch(permissionRequest);
            }
        } else {
            initLocation();
        }

    }

    private void setPopupWindow() {
        LayoutInflater from = LayoutInflater.from(this);
        // Inflation goes through XMLParseInstrumentation.inflate. The instanceof test holds for
        // any non-null inflater.
        View rootView = from instanceof LayoutInflater ? XMLParseInstrumentation.inflate(from, R.layout.pop_permission, null) : from.inflate(R.layout.pop_permission, null);
        // The popup is 351 dp wide with content height, and touches outside it do not dismiss it.
        popupWindow = new PopupWindow(rootView, ConvertUtils.dp2px(351), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        // Showing the popup is posted to the title view, so it runs on a later pass of the UI
        // thread, after the title is attached. showAsDropDown needs an attached anchor.
        title.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAsDropDown(title, ConvertUtils.dp2px(20), ConvertUtils.dp2px(10));
            }
        });
    }

    //定位获取
    private AMapLocationClient locationClient;
    /**
     * Options for the current client, rebuilt together with the client in initLocation.
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Shows the loading dialog, sets the location privacy flags, replaces any earlier client and
     * starts a single location request. The result or its error arrives in onLocationChanged. If
     * building the client throws, the dialog closes and the network toast shows instead.
     */
    private void initLocation() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The privacy flags are set before the client is built.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        try {
            if (locationClient != null) {
                // Any earlier client is destroyed first, so only one client delivers results to
                // this listener.
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //需要返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Each startLocation call yields one location result.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            //设置定位参数
            locationClient.setLocationOption(mLocationOption);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            if (loadingDialog != null) {
                loadingDialog.close();
            }
            showToast(getString(R.string.the_network_is_faulty_and_cannot_be_located));
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The dialog closes on every callback, success or error.
        if (loadingDialog != null) {
            loadingDialog.close();
        }

        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                double lat = amapLocation.getLatitude();//获取纬度
                double lon = amapLocation.getLongitude();//获取经度
                mAddressLat = lat;
                mAddressLon = lon;
                mAddress = amapLocation.getAddress();
                country = amapLocation.getCountry();
                // Province, city, district and street are filled from the location only for the
                // country equal to R.string.is_china_56. For other countries only the country,
                // coordinates and mAddress change, and the region text keeps its current value.
                if (getString(R.string.is_china_56).equals(country)) {
                    province = amapLocation.getProvince();//省份
                    city = amapLocation.getCity();//城市
                    area = amapLocation.getDistrict();//城区
                    // For example, province P, city C and district D give the region text P C D.
                    String address = new StringBuilder().append(province).append(" ").append(city).append(" ").append(area).toString();
                    tvLocalArea.setText(address);
                    etAddress.setText(amapLocation.getStreet() + amapLocation.getStreetNum());
                }
                // Confirm is also enabled here directly, in addition to the watcher.
                if (!StringUtils.isEmpty(tvLocalArea.getText().toString())) {
                    tvConfirm.setEnabled(true);
                    tvConfirm.setSelected(true);
                }
                //使用当前系统时区
                tvTimeZones.setText(DateUtil.getCurrentTimeZone());
                Log.e("AmapError", "location" + amapLocation.getAddress());
                // The client is stopped after a successful location result.
                if (null != locationClient) {
                    locationClient.stopLocation();
                }
            } else {
                // A non-zero error code sets the time zone text to GMT+0 and clears the region and
                // street; clearing the region disables confirm through the watcher. Only the
                // displayed time zone changes, and the timeZone field keeps its value. The dialog
                // that follows offers the location settings.
                showToast(getString(R.string.the_network_is_faulty_and_cannot_be_located));
                tvTimeZones.setText("GMT+0");
                tvLocalArea.setText("");
                etAddress.setText("");
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.ti_shi))
                        .setMessage(getString(R.string.phone_request_location))
                        .setNegativeButton(getString(R.string.No), (dialog, which) -> {
                        })
                        .setPositiveButton(getString(R.string.go_to_setting), (dialog, which) -> startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1000002))
                        .setCancelable(false)
                        .show();
            }
        }

    }


    /**
     * Position 0 starts the camera and position 1 the gallery. Both hand cropCallback to
     * ImagePicker.
     */
    private void showUpdateAvatarType() {
        new XPopup.Builder(NewCreateProjectActivity.this)
                .asBottomList("", new String[]{getString(R.string.photo), getString(R.string.album)},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (position == 0) {
                                    ImagePicker.getInstance().startCamera(NewCreateProjectActivity.this, true, cropCallback);
                                } else {
                                    if (position == 1) {
                                        ImagePicker.getInstance().startGallery(NewCreateProjectActivity.this, true, cropCallback);
                                    }
                                }
                            }
                        }).show();
    }

    private void selectImage() {
        // Only the CAMERA check decides whether to ask, but the request covers both camera and
        // storage. The choice sheet opens only when all of them are granted. A permanent denial
        // shows the ju_jue toast and opens the permission settings page.
        if (PermissionPageUtils.lacksPermission(Manifest.permission.CAMERA)) {
            new CommonDialog(NewCreateProjectActivity.this, R.style.CommonDialog, getString(R.string.permissions_camera_storage_hint), (dialog, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    XXPermissions.with(NewCreateProjectActivity.this)
                            .permission(Manifest.permission.CAMERA) //相机
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE) //存储权限
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        showUpdateAvatarType();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        showToast(getString(R.string.ju_jue));
                                        XXPermissions.startPermissionActivity(NewCreateProjectActivity.this, permissions);
                                        return;
                                    }
                                }
                            });
                }
            }).setTitle(getString(R.string.tips))
                    .setNegativeButton(getString(R.string.cancel))
                    .setPositiveButton(getString(R.string.confirm))
                    .show();
        } else {
            showUpdateAvatarType();
        }
    }

    /**
     * Receives the picker's results. A denied picker permission is ignored.
     */
    private final PickCallback cropCallback = new PickCallback() {
        @Override
        public void onPermissionDenied(String[] permissions, String reason) {
        }

        @Override
        public void cropConfig(ActivityBuilder builder) {
            // The crop is a fixed 750:400 rectangle, requested at 750 by 400 pixels.
            builder.setMultiTouchEnabled(false)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(750, 400)
                    .setFixAspectRatio(true)
                    .setAspectRatio(750, 400);
        }

        @Override
        public void onCropImage(Uri uri) {
            String imagePath = null;
            // Media document ids look like "type:id", so the part after the colon selects the
            // image row. A numeric download document id selects the public download row; other
            // download ids and other content URIs are read directly, and file URIs give their
            // path. A path that cannot be resolved stays null and leads to the photo_no toast.
            if (DocumentsContract.isDocumentUri(NewCreateProjectActivity.this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // For example, a document id of the form image:42 selects the row with _ID=42.
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // A numeric id is appended to the public downloads URI. A non-numeric id
                    // queries the original uri instead.
                    Uri contentUri = TextUtils.isDigitsOnly(docId) ? ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId)) : uri;
                    imagePath = getImagePath(contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                imagePath = getImagePath(uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                imagePath = uri.getPath();
            }
            // The resolved path, possibly null, goes to displayImage, which handles the null case.
            displayImage(imagePath);
        }
    };

    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // The cursor is closed whenever the query returns one. A null cursor leaves the path null.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // The path is the DATA column of the first row, and it is null when the query
                // returns no rows or no DATA column.
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }

    private void displayImage(String imagePath) {
        if (imagePath != null) {
            File auxiliary = new File(imagePath);
            // The size from FileSizeUtil is compared with 10. Above that, the file_no_two toast
            // shows and the pick is dropped, leaving any earlier imagePath in place.
            double singleFileOrFilesSize = FileSizeUtil.getFileOrFilesSize(imagePath, 3);
            if (singleFileOrFilesSize > (10)) {
                showToast(getString(R.string.file_no_two));
            } else {
                // Only an accepted file becomes this.imagePath. The preview shows icon_logo_bg if
                // loading fails.
                this.imagePath = imagePath;
                Glide.with(NewCreateProjectActivity.this)
                        .load(auxiliary)
                        .error(R.mipmap.icon_logo_bg)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imgProjectBg);
            }
        } else {
            // Reached when the picked URI could not be resolved to a path.
            Toast.makeText(this, getString(R.string.photo_no), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public NewCreateProjectModel setModel() {
        // Supplies the model type this activity is parameterized on.
        return new NewCreateProjectModel();
    }


    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        if (skinManager != null) {
            // This registration is paired with unRegister in onStop.
            skinManager.register(this);
        }
        ActivityInfo.endStartTrace(getClass().getName());
    }

    @Override
    protected void onStop() {
        ActivityInfo.stopActivity();
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }

    @Override
    public void onFailed(int method, Throwable e) {
        // Any failed presenter request closes the loading dialog after the base handling.
        super.onFailed(method, e);
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases what setUpData and initLocation created, the keyboard listener and the location
        // client, before the base destroy runs.
        KeyboardUtils.hideSoftInput(this);
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Starts this screen with no extras; everything it needs is loaded in setUpData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NewCreateProjectActivity.class);
        context.startActivity(intent);
    }
}
