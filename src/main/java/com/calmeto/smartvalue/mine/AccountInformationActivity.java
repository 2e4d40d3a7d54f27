/*
 * Shows the signed-in user's profile and lets them edit it: avatar, user name, company or
 * nickname, statistical time zone, region and address description. Each resume asks the presenter
 * for the profile (218) and the country list (199). onDataBack receives every presenter result by
 * request code and fills the views and the shared country, province, city and area fields. The
 * region comes either from a one-shot AMap location fix or from chained bottom sheets: country,
 * then, for the is_china_56 country, province, city and district, each list fetched before its
 * sheet opens. Edits go out as request 219 built from those shared fields; time zone edits go
 * through TimeActivity and request 176.
 */
package com.calmeto.smartvalue.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.LayoutInflaterCompat;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Activity.TimeActivity;
import com.calmeto.smartvalue.mine.adapter.AccountSecurityAdapter;
import com.calmeto.smartvalue.model.NewMineModel;
import com.calmeto.smartvalue.util.BottomSelectPopView;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.smartvalue.util.EditNameDialog;
import com.lxj.xpopup.XPopup;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.AccountSecurityItemData;
import com.selrivia.datalibrary.AllCountryCityInfo;
import com.selrivia.datalibrary.BaseCityInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;
import com.selrivia.datalibrary.MineUserInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The base activity supplies mPresenter, which carries each numbered request, and results come
 * back through onDataBack. As an AMapLocationListener it also receives location fixes started in
 * initLocation.
 */
public class AccountInformationActivity extends BaseMvpActivity<NewMineModel> implements AMapLocationListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_click_to_change_avatar)
    TextView tvClickToChangeAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_enterprise)
    TextView tvEnterprise;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.iv_enterprise_name)
    ImageView ivEnterpriseName;
    @BindView(R.id.ll_enterprise_name)
    LinearLayout llEnterpriseName;
    @BindView(R.id.tv_time_zone)
    TextView tvTimeZone;
    @BindView(R.id.iv_time_zone)
    ImageView ivTimeZone;
    @BindView(R.id.ll_statistical_time_zone)
    LinearLayout llStatisticalTimeZone;//统计时区
    @BindView(R.id.tv_local_area_content)
    TextView tvLocalArea;
    @BindView(R.id.iv_local_area)
    ImageView ivLocalArea;
    @BindView(R.id.tv_description)
    TextView tvDescription;//地址描述
    @BindView(R.id.tv_description_number)
    TextView tvDescriptionNumber;//地址描述字数

    private final ArrayList<AccountSecurityItemData> list = new ArrayList<>();

    private AccountSecurityAdapter adapter;

    /**
     * Full avatar URL, empty until request 218 answers. A relative server path is prefixed with
     * Constants.IMG_URL. It is sent with every 219 request and passed to ShowAvatarActivity.
     */
    private String avatarPath = "";
    /**
     * Latest profile from request 218, null until the first response arrives; the avatar click and
     * the name dialog both check for null before using it.
     */
    private MineUserInfo data;
    /**
     * Shown while a location fix is pending and closed by onLocationChanged or by a setup failure
     * in initLocation.
     */
    private LoadingDialog loadingDialog;
    //高德地图
    private ActivityResultLauncher locationPermissionRequest;
    /**
     * Explanation banner shown while the system permission dialog is up. The permission callback
     * dismisses it, so setDisPermissions creates it before launching the request.
     */
    private PopupWindow popupWindow;
    /**
     * Receives the TimeActivity result; registered in initEvent.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Display label returned by TimeActivity under "select_time".
     */
    private String saveTime;
    /**
     * Filled from a successful location fix.
     */
    private String mAddress;
    /**
     * Written from a location fix and from the chosen country's lat value in the country sheet.
     */
    private double mAddressLat;
    private double mAddressLon;
    /**
     * Rebuilt on every initLocation call for a one-shot, high-accuracy fix that includes an
     * address.
     */
    public AMapLocationClientOption mLocationOption = null;
    private AMapLocationClient locationClient = null;
    /**
     * The four region fields are shared by the picker sheets, the location callback, the profile
     * response and every 219 request. province, city and area are only filled for the is_china_56
     * country.
     */
    private String country = "";//国家
    private String province = "";//省
    private String city = "";//城市
    private String area = "";//区县

    /**
     * Time zone as the string form of the profile's numeric timeZone, or DateUtils.SplitTime of
     * the chosen country's GMT value. It stays null until the profile loads or a country is
     * picked.
     */
    private String timeZone;
    /**
     * Not reset between responses, so if every candidate value is empty the previous name stays on
     * screen.
     */
    private String userName;
    /**
     * Profile id from request 218; 0 until it arrives.
     */
    private int userId = 0;

    /**
     * Country list from request 199. Each of these four lists is cleared and refilled on every
     * response, and a sheet row index maps straight into its list.
     */
    private ArrayList<AllCountryCityInfo> allCountries = new ArrayList<>();
    private List<AllCountryCityInfo> allProvinces = new ArrayList<>();
    private List<AllCountryCityInfo> allCitys = new ArrayList<>();
    private List<AllCountryCityInfo> allAreas = new ArrayList<>();
    /**
     * Title builders for the next sheet. They are null until showProvinceView or showCityView
     * creates them, so responses 201 and 202 must follow a selection in those sheets.
     */
    private StringBuilder provinceStr;
    private StringBuilder cityStr;
    private StringBuilder areaStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace calls bracket the whole method so that super.onCreate is inside the measured
        // span.
        ActivityInfo.startTraceActivity(getClass().getName());
        LayoutInflater inflater = LayoutInflater.from(this);
        // The skin factory must be installed before super.onCreate so it is in place for any
        // layout inflated there; a LayoutInflater accepts a factory only once.
        LayoutInflater.Factory2 factory2 = new QMUISkinLayoutInflaterFactory(this, inflater);
        LayoutInflaterCompat.setFactory2(inflater, factory2);
        super.onCreate(savedInstanceState);
        // Registered in onStart and unregistered in onStop.
        skinManager = QMUISkinManager.defaultInstance(this);
        ActivityInfo.endTraceActivity(getClass().getName());
    }

    /**
     * Nothing to load here; the profile and country requests run in onResume so they repeat on
     * every return to this screen.
     */
    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        // Created before initView and initEvent because initLocation, reachable from their
        // listeners, shows it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setLoadingText(null);
        loadingDialog.setInterceptBack(false);
        initView();
        initEvent();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_account_information;
    }

    private void initView() {
        // The launcher is registered only on N and later because the callback uses
        // Map.getOrDefault, which needs API 24. Registration has to happen during setup, before
        // the activity is started, not inside a click handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationPermissionRequest = registerForActivityResult(new ActivityResultContracts
                    .RequestMultiplePermissions(), result -> {
                Boolean fineLocationGranted = result.getOrDefault(
                        Manifest.permission.ACCESS_FINE_LOCATION, false);
                Boolean coarseLocationGranted = result.getOrDefault(
                        Manifest.permission.ACCESS_COARSE_LOCATION, false);
                // Either fine or coarse access is enough to start locating; the banner is
                // dismissed first so it does not cover the loading dialog.
                if (fineLocationGranted != null && fineLocationGranted) {
                    popupWindow.dismiss();
                    initLocation();
                    // Precise location access granted.
                } else if (coarseLocationGranted != null && coarseLocationGranted) {
                    popupWindow.dismiss();
                    initLocation();
                    // Only approximate location access granted.
                } else {
                    // Both permissions were refused. The dialog cannot be cancelled, so the user
                    // must pick No, which clears the region text, or the location settings screen.
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.ti_shi))
                            .setMessage(getString(R.string.phone_request_location))
                            .setNegativeButton(getString(R.string.No),
                                    (dialogInterface, i) -> {
                                        popupWindow.dismiss();
                                        tvLocalArea.setText("");
                                    })
                            .setPositiveButton(getString(R.string.go_to_setting),
                                    (dialogInterface, i) -> {
                                        popupWindow.dismiss();
                                        Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivityForResult(settings, 1000002);
                                    })
                            .setCancelable(false).show();
                }
            });
        }

        // Owner accounts label the editable name as a nickname; other accounts label it as the
        // enterprise name.
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            tvEnterprise.setText(getString(R.string.mine_nick_name));//昵称
        } else {
            tvEnterprise.setText(getString(R.string.mine_enterprise_name));//企业名称
        }
        String userType = (String) SharedPrefrenceUtils.getObject("usertype");
        // When the stored usertype is "2", the profile-editing views are disabled or hidden, so
        // their listeners from initEvent cannot be reached; the back button stays active.
        if (userType != null && userType.equals("2")) {
            imgAvatar.setEnabled(false);
            tvClickToChangeAvatar.setVisibility(View.GONE);
            ivEnterpriseName.setVisibility(View.GONE);
            llEnterpriseName.setEnabled(false);
            llStatisticalTimeZone.setEnabled(false);
            tvLocalArea.setEnabled(false);
            ivLocalArea.setVisibility(View.GONE);
            tvDescription.setEnabled(false);
            ivTimeZone.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        // Both requests run on every resume, so returning from ShowAvatarActivity or TimeActivity
        // reloads the server profile. That reload overwrites the region and time zone fields.
        mPresenter.getData(this, 218);
        mPresenter.getData(this, 199);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }

    private void initEvent() {
        ivBack.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                if (KeyboardUtils.isSoftInputVisible(AccountInformationActivity.this)) {
                    KeyboardUtils.hideSoftInput(AccountInformationActivity.this);
                }
                // StringUtils.isEmpty already covers null and "". With no country, every region
                // field is sent empty. For the is_china_56 country all four region fields are
                // sent. For any other country only the country is sent, with province, city and
                // area blanked.
                if (StringUtils.isEmpty(country) || country.equals("")) {
                    mPresenter.getData(AccountInformationActivity.this, 219, "",
                            "", "", "", avatarPath, userId, timeZone, tvDescription.getText().toString(), tvEnterpriseName.getText().toString());
                } else {
                    if (country.equals(getString(R.string.is_china_56))) {
                        mPresenter.getData(AccountInformationActivity.this, 219, area,
                                city, province, country, avatarPath, userId, timeZone, tvDescription.getText().toString(), tvEnterpriseName.getText().toString());
                    } else {
                        mPresenter.getData(AccountInformationActivity.this, 219, "",
                                "", "", country, avatarPath, userId, timeZone, tvDescription.getText().toString(), tvEnterpriseName.getText().toString());
                    }
                }
                // Finishes right after queuing request 219, without waiting for a response.
                finish();
            }
        });

        imgAvatar.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (data != null) {
                    // Opening the avatar screen needs the loaded profile, so taps before request
                    // 218 answers do nothing.
                    ShowAvatarActivity.start(AccountInformationActivity.this, avatarPath, data);
                }
            }
        });

        tvClickToChangeAvatar.setOnClickListener(v -> {
            // Reuses the avatar listener so both views behave the same.
            imgAvatar.callOnClick();
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                String zone = result.getData().getStringExtra("select_time_zone");
                saveTime = result.getData().getStringExtra("select_time");
                // zone is trimmed without a null check, so an OK result must carry
                // "select_time_zone". The timeZone field is not updated here; a successful 176
                // response re-requests 218, which refreshes it.
                String splitTime = DateUtils.SplitTime(zone.trim());
                tvTimeZone.setText(saveTime);
                mPresenter.getData(AccountInformationActivity.this, 176, splitTime);
            }
        });

        // The sheet is built from allCountries, so it is empty if request 199 has not answered
        // yet.
        tvLocalArea.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (KeyboardUtils.isSoftInputVisible(AccountInformationActivity.this)) {
                    KeyboardUtils.hideSoftInput(AccountInformationActivity.this);
                }
                showCountryView();
            }
        });

        //定位
        ivLocalArea.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                if (KeyboardUtils.isSoftInputVisible(AccountInformationActivity.this)) {
                    KeyboardUtils.hideSoftInput(AccountInformationActivity.this);
                }
                // Tapping the location icon fills the region from the device location instead of
                // the picker.
                setDisPermissions();
            }
        });

        llEnterpriseName.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                toEditNameDialog(tvEnterpriseName.getText().toString());
            }
        });

        llStatisticalTimeZone.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                Intent intent = new Intent(AccountInformationActivity.this, TimeActivity.class);
                // The current time zone label is passed under "select_time".
                intent.putExtra("select_time", getContent(tvTimeZone));
                launcher.launch(intent);
            }
        });

        tvDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the trimmed text, so "  abc " shows "3/200".
                tvDescriptionNumber.setText(tvDescription.getText().toString().trim().length() + "/200");
            }
        });
        tvDescription.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The soft keyboard's Done action and a hardware Enter key-down, which arrives as
                // IME_NULL, both send request 219 and return true to consume the event. Other
                // actions, including the Enter key-up, return false so default handling runs. The
                // inChina check blanks province, city and area for any country other than
                // is_china_56.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (KeyboardUtils.isSoftInputVisible(AccountInformationActivity.this)) {
                        KeyboardUtils.hideSoftInput(AccountInformationActivity.this);
                    }
                    boolean inChina = getString(R.string.is_china_56).equals(country);
                    mPresenter.getData(AccountInformationActivity.this, 219, inChina ? area : "",
                            inChina ? city : "", inChina ? province : "", country, avatarPath, userId, timeZone, tvDescription.getText().toString(), tvEnterpriseName.getText().toString());
                } else if (actionId == EditorInfo.IME_NULL && event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    if (KeyboardUtils.isSoftInputVisible(AccountInformationActivity.this)) {
                        KeyboardUtils.hideSoftInput(AccountInformationActivity.this);
                    }
                    boolean inChina = getString(R.string.is_china_56).equals(country);
                    mPresenter.getData(AccountInformationActivity.this, 219, inChina ? area : "",
                            inChina ? city : "", inChina ? province : "", country, avatarPath, userId, timeZone, tvDescription.getText().toString(), tvEnterpriseName.getText().toString());
                } else {
                    return false;
                }
                return true;
            }
        });
    }

    private void toEditNameDialog(String enterpriseName) {
        // The dialog opens with the current name filled in.
        EditNameDialog dialog = new EditNameDialog(this,
                getString(R.string.update_name), "", 20, enterpriseName);
        dialog.setDialogClickCallBack(confirmStr -> {
           if (KeyboardUtils.isSoftInputVisible(this)) {
               KeyboardUtils.hideSoftInput(this);
           }
            // The new name is shown at once, without waiting for the server response.
            tvEnterpriseName.setText(confirmStr);
            // the avatar screen saves the profile from data: it keeps the new name
            if (data != null) data.userCompanyName = confirmStr;
            // Unlike the back button and the Done key, this call passes province, city and area as
            // they stand, whatever the country is.
            mPresenter.getData(AccountInformationActivity.this,
                    219,
                    area,
                    city,
                    province,
                    country,
                    avatarPath,
                    userId, timeZone, tvDescription.getText().toString(), confirmStr);
        });
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .isViewMode(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(dialog).show();
    }

    private void setDisPermissions() {
        // Only fine location is checked. Without it, the request runs only on N and later,
        // matching where initView registers the launcher. With it, an existing client is restarted
        // rather than rebuilt.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The banner is created before the launch because the result callback dismisses
                // it.
                setPopupWindow();
                locationPermissionRequest.launch(new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION});
            }
        } else if (locationClient != null) {
            locationClient.startLocation();
        } else {
            initLocation();
        }
    }

    /**
     * The AMap privacy calls come before the AMapLocationClient is built; the SDK's constructor
     * throws when privacy consent has not been recorded. Any exception from setup closes the
     * loading dialog and shows a toast.
     */
    private void initLocation() {
        // The dialog stays up until onLocationChanged or the catch block closes it.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        try {
            // An older client is destroyed before being replaced so its listener stops receiving
            // fixes.
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setNeedAddress(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for a single fix; onLocationChanged still calls stopLocation after a successful
            // one.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            locationClient.setLocationOption(mLocationOption);
            locationClient.setLocationListener(this);
            locationClient.startLocation();
        } catch (Exception exception) {
            if (loadingDialog != null) {
                loadingDialog.close();
            }
            // Any setup exception, including a failing client constructor, ends in this toast
            // rather than a crash.
            showToast(getString(R.string.the_network_is_faulty_and_cannot_be_located));
        }
    }

    private void setPopupWindow() {
        View popwindow = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.pop_user_permission, null);
        // The banner is 351 dp wide and pinned to the top of the window. Outside touches do not
        // close it, so the permission callback is what dismisses it.
        popupWindow = new PopupWindow(popwindow, ConvertUtils.dp2px(351), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP, 0, 0);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Closed before any checks so a null or failed fix does not leave the dialog spinning.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        if (aMapLocation != null) {
            // An error code of 0 means success. country is always taken from the fix, but
            // province, city, area, the region text and the description change only when the
            // country is is_china_56. Otherwise the region text shown on screen is left unchanged.
            if (aMapLocation.getErrorCode() == 0) {
                double lat = aMapLocation.getLatitude();//纬度
                double lon = aMapLocation.getLongitude();//经度
                mAddressLat = lat;
                mAddressLon = lon;
                mAddress = aMapLocation.getAddress();
                country = aMapLocation.getCountry();
                // For example, a fix with province "P", city "C" and district "D" shows "P C D",
                // and the full address fills the description and its counter.
                if (getString(R.string.is_china_56).equals(aMapLocation.getCountry())) {
                    province = aMapLocation.getProvince();
                    city = aMapLocation.getCity();
                    area = aMapLocation.getDistrict();
                    StringBuilder address = new StringBuilder();
                    address.append(aMapLocation.getProvince())
                            .append(" ")
                            .append(aMapLocation.getCity())
                            .append(" ")
                            .append(aMapLocation.getDistrict());
                    tvLocalArea.setText(address);
                    tvDescription.setText(aMapLocation.getAddress());
                    tvDescriptionNumber.setText(tvDescription.getText().toString().trim().length() + "/200");
                }
                if (locationClient != null) {
                    locationClient.stopLocation();
                }
            } else {
                showToast(getString(R.string.the_network_is_faulty_and_cannot_be_located));
                tvLocalArea.setText("");
                new AlertDialog.Builder(this)
                        .setTitle(getString(R.string.ti_shi))
                        .setMessage(getString(R.string.phone_request_location))
                        .setNegativeButton(getString(R.string.No),
                                (dialogInterface, i) -> {

                                })
                        .setPositiveButton(getString(R.string.go_to_setting),
                                (dialogInterface, i) -> {
                                    Intent settings = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(settings, 1000002);
                                })
                        .setCancelable(false).show();
            }
        }
    }

    @Override
    public void onDataBack(int requestCode, Object... objects) {
        // objects[0] is cast to the response type that belongs to each request code.
        switch (requestCode) {
            case 218:
                BaseInfo<MineUserInfo> info = (BaseInfo<MineUserInfo>) objects[0];
                // Code 0 means the profile arrived. It refreshes every field and view on the
                // screen; any other code only shows the server message when one is present.
                if (info.code == 0) {
                    data = info.data;
                    userId = data.id;
                    if (data.headPortraitUrl != null) {
                        // URLs containing "http" are used as they are. A path such as
                        // "avatar/1.png" becomes Constants.IMG_URL + "avatar/1.png". Glide crops
                        // the image to a circle and shows user_header while loading or on error.
                        if (data.headPortraitUrl.contains("http")) {
                            avatarPath = data.headPortraitUrl;
                        } else {
                            avatarPath = Constants.IMG_URL + data.headPortraitUrl;
                        }
                        RequestOptions option = new RequestOptions()
                                .circleCrop()
                                .placeholder(R.drawable.user_header)
                                .error(R.drawable.user_header)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                        Glide.with(this)
                                .load(avatarPath)
                                .apply(option)
                                .into(imgAvatar);
                    } else {
                        GlideUtil.loadImage(imgAvatar, ContextCompat.getDrawable(AccountInformationActivity.this, R.drawable.user_header));
                    }
                    // Owners see their phone number, or their email when there is no phone. Other
                    // accounts see userName, or showAccount when userName is empty.
                    if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                        //用户名显示，先显示手机号，手机号为空的时候显示邮箱，邮箱为空显示空
                        if (!EmptyUtil.isEmpty(data.userPhone)) {
                            userName = data.userPhone;
                        } else {
                            if (!EmptyUtil.isEmpty(data.userEmail)) {
                                userName = data.userEmail;
                            }
                        }
                    } else {
                        //先展示userName，为空的情况下展示showAccount
                        if (!EmptyUtil.isEmpty(data.userName)) {
                            userName = data.userName;
                        } else {
                            if (!EmptyUtil.isEmpty(data.showAccount)) {
                                userName = data.showAccount;
                            }
                        }
                    }
                    tvUserName.setText(userName);
                    tvEnterpriseName.setText(data.userCompanyName);

                    // With no province and no city, only the country is kept and shown. Otherwise
                    // all four region fields are taken from the profile and shown space-joined,
                    // for example "P C D".
                    if (StringUtils.isEmpty(data.province) && StringUtils.isEmpty(data.city)) {
                        country = data.country;
                        tvLocalArea.setText(data.country);
                    } else {
                        country = data.country;
                        province = data.province;
                        city = data.city;
                        area = data.area;
                        tvLocalArea.setText(data.province + " " + data.city + " " + data.area);
                    }

                    timeZone = String.valueOf(data.timeZone);
                    // A timeZone of 0 is shown as "GMT+08". Any other value is formatted by
                    // DateUtils.numSplitTime.
                    tvTimeZone.setText(data.timeZone == 0 ? "GMT+08" : DateUtils.numSplitTime(timeZone));

                    tvDescription.setText(data.userAddress);
                    tvDescriptionNumber.setText(tvDescription.getText().toString().trim().length() + "/200");
                } else {
                    if (info.message != null) {
                        showToast(info.message);
                    }
                }
                break;
            case 176://修改用户信息
                V2BaseInfo info1 = (V2BaseInfo) objects[0];
                // A successful update re-requests the profile so every view shows the saved
                // values.
                if (info1.code == 0) {
                    showToast(getString(R.string.updata_yes));
                    mPresenter.getData(this, 218);
                } else if (!TextUtils.isEmpty(info1.message)) {
                    showToast(info1.message);
                }
                break;
            case 199: //获取所有国家、时区
                BaseCityInfo cityInfo = (BaseCityInfo) objects[0];
                if (cityInfo.err == 0) {
                    // A success code with no list shows errorMessage and returns early; a failure
                    // code shows desc instead.
                    if (cityInfo.dat == null) {
                        showToast(cityInfo.errorMessage);
                        return;
                    }
                    allCountries.clear();
                    allCountries.addAll(cityInfo.dat);
                } else {
                    showToast(cityInfo.desc);
                }
                break;
            case 200: //获取省、时区
                BaseCityInfo cityInfo2 = (BaseCityInfo) objects[0];
                if (cityInfo2.err == 0) {
                    if (cityInfo2.dat == null) {
                        showToast(cityInfo2.errorMessage);
                        return;
                    }
                    allProvinces.clear();
                    allProvinces.addAll(cityInfo2.dat);
                    // The province sheet opens only after its list arrives and takes the chosen
                    // country as its title.
                    showProvinceView(country);
                } else {
                    showToast(cityInfo2.desc);
                }
                break;
            case 201: //获取市、时区
                BaseCityInfo cityInfo3 = (BaseCityInfo) objects[0];
                if (cityInfo3.err == 0) {
                    if (cityInfo3.dat == null) {
                        showToast(cityInfo3.errorMessage);
                        return;
                    }
                    allCitys.clear();
                    allCitys.addAll(cityInfo3.dat);
                    // provinceStr was filled by the province selection that triggered this
                    // request.
                    showCityView(provinceStr.toString(), province);
                } else {
                    showToast(cityInfo3.desc);
                }
                break;
            case 202: //获取区、时区
                BaseCityInfo cityInfo4 = (BaseCityInfo) objects[0];
                if (cityInfo4.err == 0) {
                    if (cityInfo4.dat == null) {
                        showToast(cityInfo4.errorMessage);
                        return;
                    }
                    allAreas.clear();
                    allAreas.addAll(cityInfo4.dat);
                    // cityStr and areaStr were filled by the city selection that triggered this
                    // request.
                    showDistrictView(cityStr.toString(),areaStr.toString());
                } else {
                    showToast(cityInfo4.desc);
                }
                break;
        }
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        // Paired with unRegister in onStop so skin changes reach this screen only while it is
        // visible.
        if (skinManager != null) {
            skinManager.register(this);
        }
        ActivityInfo.endStartTrace(getClass().getName());
    }

    /**
     * Convenience launcher that needs no extras; all data is fetched after the screen opens.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountInformationActivity.class));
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
    public void onDestroy() {
        // Releases the AMap client and nulls it so setDisPermissions will not reuse a destroyed
        // client.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }


    /**
     * Obtained in onCreate; the null checks in onStart and onStop guard its use.
     */
    private QMUISkinManager skinManager;

    //显示国家popwindow
    private void showCountryView() {
        // Opens the country sheet. Picking a country either requests its provinces (is_china_56)
        // or finishes the region at country level. Row labels come from each entry's value, so row
        // index equals list index.
        List<BottomSelectInfo> listData = new ArrayList<>();
        for (int j = 0; j < allCountries.size(); j++) {
            String id = allCountries.get(j).value;
            listData.add(new BottomSelectInfo(id, false));
        }
        BottomSelectPopView bottomSelectPopView =
                new BottomSelectPopView(AccountInformationActivity.this, listData,
                        getString(R.string.country), -1, false, true);
        new XPopup.Builder(AccountInformationActivity.this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectPopView)
                .show();
        bottomSelectPopView.setItemSelectListener(index -> {
            //选中时区id纬度经度请求
            country = allCountries.get(index).value;
            // Built as "GMT" followed by the chosen country's timeZone value; SplitTime's result
            // is only stored for countries other than is_china_56.
            String replace1 = "GMT" + allCountries.get(index).timeZone;
            mAddressLat = Double.parseDouble(allCountries.get(index).lat);
            mAddressLon = Double.parseDouble(allCountries.get(index).lng);
            // For is_china_56 the chosen country's id is sent as request 200, whose response opens
            // the province sheet. Other countries set the region text and time zone here, and the
            // change is sent later by the back button or the Done key.
            if (getString(R.string.is_china_56).equals(country)) {
                mPresenter.getData(this, 200, allCountries.get(index).id);
                tvLocalArea.setVisibility(View.VISIBLE);
            } else {
                tvLocalArea.setText(country);
                timeZone = DateUtils.SplitTime(replace1);
            }
            // The country sheet is closed explicitly in both branches.
            bottomSelectPopView.dismiss();
        });
    }

    //显示省份popwindow
    private void showProvinceView(String content) {
        List<BottomSelectInfo> listData = new ArrayList<>();
        // Reset every time the sheet opens so titles do not accumulate across visits. For example,
        // content "X" and province "Y" produce "X-Y" as the city sheet title.
        provinceStr = new StringBuilder();
        for (int j = 0; j < allProvinces.size(); j++) {
            String id = allProvinces.get(j).value;
            listData.add(new BottomSelectInfo(id, false));
        }
        BottomSelectPopView bottomSelectPopView =
                new BottomSelectPopView(AccountInformationActivity.this, listData,
                        content, -1, true, true);
        new XPopup.Builder(AccountInformationActivity.this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectPopView)
                .show();
        bottomSelectPopView.setItemSelectListener(index -> {
            //选中时区id纬度经度请求
            provinceStr.append(content).append("-").append(allProvinces.get(index).value);
            province = allProvinces.get(index).value;
            // The chosen province's id is sent as request 201; its response opens the city sheet.
            mPresenter.getData(this, 201, allProvinces.get(index).id);
        });
        // Cancelling here and in the later sheets goes back to the country sheet, not the previous
        // level.
        bottomSelectPopView.setCancelListener(this::showCountryView);
    }

    //显示城市popwindow
    private void showCityView(String content, String provinceKey) {
        List<BottomSelectInfo> listData = new ArrayList<>();
        // Both builders restart on each visit. With content "X-Y", provinceKey "Y" and city "Z",
        // the next sheet gets title "X-Y-Z" and district prefix "Y Z".
        cityStr = new StringBuilder();
        areaStr = new StringBuilder();
        for (int j = 0; j < allCitys.size(); j++) {
            String id = allCitys.get(j).value;
            listData.add(new BottomSelectInfo(id, false));
        }
        BottomSelectPopView bottomSelectPopView =
                new BottomSelectPopView(AccountInformationActivity.this, listData,
                        content, -1, true, true);
        new XPopup.Builder(AccountInformationActivity.this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectPopView)
                .show();
        bottomSelectPopView.setItemSelectListener(index -> {
            //选中时区id纬度经度请求
            cityStr.append(content).append("-").append(allCitys.get(index).value);
            areaStr.append(provinceKey).append(" ").append(allCitys.get(index).value);
            city = allCitys.get(index).value;
            // The chosen city's id is sent as request 202; its response opens the district sheet.
            mPresenter.getData(this, 202, allCitys.get(index).id);
        });
        bottomSelectPopView.setCancelListener(this::showCountryView);
    }

    //显示地区popwindow
    private void showDistrictView(String content, String districtKey) {
        // Last level of the picker. Choosing a district shows the full region and sends it at
        // once.
        List<BottomSelectInfo> listData = new ArrayList<>();
        for (int j = 0; j < allAreas.size(); j++) {
            String id = allAreas.get(j).value;
            listData.add(new BottomSelectInfo(id, false));
        }
        BottomSelectPopView bottomSelectPopView =
                new BottomSelectPopView(AccountInformationActivity.this, listData,
                        content, -1, true, true);
        new XPopup.Builder(AccountInformationActivity.this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(bottomSelectPopView)
                .show();
        bottomSelectPopView.setItemSelectListener(index -> {
            //选中时区id纬度经度请求
            StringBuilder address = new StringBuilder();
            // Continuing the example, prefix "Y Z" and district "W" show "Y Z W".
            address.append(districtKey).append(" ").append(allAreas.get(index).value);
            area = allAreas.get(index).value;
            tvLocalArea.setText(address);
            // Sent right away with all four region fields. The time zone is left as it was,
            // because the country sheet only changes it for countries other than is_china_56.
            mPresenter.getData(AccountInformationActivity.this,
                    219,
                    area,
                    city,
                    province,
                    country,
                    avatarPath,
                    userId, timeZone, tvDescription.getText().toString(), tvEnterpriseName.getText().toString());
        });
        bottomSelectPopView.setCancelListener(this::showCountryView);
    }
}
