/*
 * Edits a project's basic information, prefilled from the serializable "mInfoBean" intent extra,
 * and sends the edited bean back through the presenter. Presenter calls carry numeric request ids,
 * and onDataBack handles the replies by the same ids: 83 saves, 199 loads countries, 200
 * provinces, 201 cities and 202 areas. The replies fill the lists behind the bottom-sheet pickers
 * and chain the choice from country to province to city to area. Location takes one of two paths
 * chosen by languageChinese: device location plus MapActivity, or GoogleMapActivity through
 * launcher. Fields such as province, city, area, timeZone, mGroupId, latitude and longitude hold
 * the picked values until the save click copies them into mInfoBean.
 */
package com.calmeto.smartvalue.monitoring.project.edit_project_basic_information;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Activity.GoogleMapActivity;
import com.calmeto.smartvalue.activity.MapActivity;
import com.calmeto.smartvalue.Activity.TimeActivity;
import com.calmeto.smartvalue.util.BottomSelectPopView;
import com.calmeto.smartvalue.util.CityBean;
import com.calmeto.smartvalue.util.Country;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.model.LatLng;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.selrivia.datalibrary.AllCountryCityInfo;
import com.selrivia.datalibrary.BaseCityInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.GroupListOfCreateInfo;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsBasicInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.LogUtil;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * BaseMvpActivity is parameterised with the model returned by setModel, and the inherited
 * mPresenter issues every numbered request. The activity is also the click listener for the views
 * registered in setUpView, so each tap is routed through the single switch in onClick.
 */
public class EditProjectBasicInfoActivity extends BaseMvpActivity<EditProjectBasicInfoModel> implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.rl_project_location)
    RelativeLayout rlProjectLocation;
    @BindView(R.id.rl_projects_grouping)
    RelativeLayout rlProjectsGrouping;
    @BindView(R.id.rl_timezone)
    RelativeLayout rlTimezone;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.rl_country_district)
    RelativeLayout rlCountryDistrict;
    @BindView(R.id.rl_province_city_county)
    RelativeLayout rlProvinceCityCounty;
    @BindView(R.id.rl_longitude)
    RelativeLayout rlLongitude;
    @BindView(R.id.rl_latitude)
    RelativeLayout rlLatitude;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.et_projects_describe)
    EditText etProjectsDescribe;
    @BindView(R.id.tv_country_district_name)
    TextView tvCountryDistrictName;
    @BindView(R.id.et_province_city_county_name)
    TextView etProvinceCityCountyName;
    @BindView(R.id.tv_project_location_name)
    TextView tvProjectLocationName;
    @BindView(R.id.tv_timezone_name)
    TextView tvTimezoneName;
    @BindView(R.id.tv_longitude_name)
    TextView tvLongitudeName;
    @BindView(R.id.tv_latitude_name)
    TextView tvLatitudeName;
    @BindView(R.id.tv_projects_grouping_name)
    TextView tvProjectsGroupingName;
    @BindView(R.id.iv_project_location)
    ImageView ivProjectLocation;
    @BindView(R.id.iv_province_city_county)
    ImageView ivProvinceCityCounty;

    /**
     * The bean being edited, taken from the intent in setUpView. When the extra is missing it
     * stays null and setBasicInfoData skips prefilling. Save writes straight into this same
     * instance before sending it with request 83.
     */
    private ProjectInfoDetailsBasicInfo mInfoBean = null;

    /**
     * Lists filled by onDataBack: countries from 199, provinces from 200, cities from 201 and
     * areas from 202. Each is cleared and refilled on a successful reply, and the positions chosen
     * in the bottom sheets index straight into them.
     */
    private ArrayList<AllCountryCityInfo> allCountries = new ArrayList<>();
    /**
     * These three lists feed only showPickerView. options2Items.get(i) holds the cities of
     * province i and options3Items.get(i).get(j) holds the areas of city j in that province.
     */
    private List<CityBean.Data> options1Items = new ArrayList<>();
    private List<AllCountryCityInfo> allProvinces = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<AllCountryCityInfo> allCitys = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    private List<AllCountryCityInfo> allAreas = new ArrayList<>();

    /**
     * The coordinates saved as lng and lat. They are set from the bean, from the GPS listener, the
     * launcher and 1000005 results, and are zeroed by the 1000003 result. The degree text views
     * only display values.
     */
    private double latitude;
    private double longitude;
    /**
     * timeZone is the converted value sent on save, separate from the label in tvTimezoneName.
     * country is compared with R.string.is_china_56 to decide whether provinces are fetched.
     */
    private String timeZone = "";
    private String country = "";
    private String province = "";
    private String city = "";
    private String area = "";
    private String mGroupId = "";
    /**
     * Title and label builders for the chained pickers. provinceStr becomes "country-province",
     * cityStr "country-province-city" and areaStr "province city"; each is recreated when its
     * picker opens.
     */
    private StringBuilder provinceStr, cityStr, areaStr;
    private List<GroupListOfCreateInfo.OneGroups> groups = new ArrayList<>();
    private List<String> groupsString = new ArrayList<>();
    /**
     * Set in setUpView from the app language. It also decides whether setBasicInfoData fills the
     * region text and how the 1000003 result resets the form.
     */
    private boolean languageChinese = true;
    /**
     * Stays null until setLocationDisposition runs. Until then isLocationProviderEnabled reports
     * false, so the first location tap always goes through getLocationPermissions.
     */
    private LocationManager mLocationManager = null;


    /**
     * Registered from setUpView. AndroidX requires a result launcher to be registered before the
     * activity is started, so it cannot be created inside a click handler.
     */
    private ActivityResultLauncher<Intent> launcher;


    @Override
    public void onClick(View v) {
        // MethodInfo enter and end calls bracket the click. Each early return in the save branch
        // calls onClickEventEnd itself, so the bracket is closed on every path.
        MethodInfo.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.rl_timezone:
                Intent timeIntent = new Intent(EditProjectBasicInfoActivity.this, TimeActivity.class);
                timeIntent.putExtra("select_time", getContent(tvTimezoneName));
                // Request code 1000001 is matched in onActivityResult, which reads the select_time
                // and select_time_zone extras. The current label is passed along as select_time.
                startActivityForResult(timeIntent, 1000001);
                break;
            case R.id.rl_country_district:
                showCountryView();
                break;
            case R.id.rl_province_city_county:
                // Shows the provinces already loaded by request 200. If none have arrived yet, the
                // sheet opens with no entries.
                showProvinceView(country);
                break;
            case R.id.rl_project_location:
            case R.id.tv_project_location_name:

                // The Chinese locale uses device location and MapActivity, which reports back as
                // request 1000005. Other locales open GoogleMapActivity, which reports through
                // launcher.
                if (languageChinese) {
                    // 判断定位服务是否可用，不可用则申请权限
                    if (!isLocationProviderEnabled()) {
                        // 获取权限
                        getLocationPermissions();
                    } else {

                        if (mLocationManager != null) {
                            getLocation();
                        } else {
                            setLocationDisposition();
                        }
                    }
                } else {
                    if (isGooglePlayServicesAvailable()) {
                        // The current coordinates and address are passed so the map opens at the
                        // present selection. When Play services are unavailable, nothing opens.
                        GoogleMapActivity.start(EditProjectBasicInfoActivity.this, launcher, latitude, longitude, getContent(tvProjectLocationName));
                    }

                }
                break;
            case R.id.tv_save:
                // Required fields are checked in a fixed order, and only the first empty one is
                // reported before returning. The description field is not required.
                if ("".equals(getContent(etProjectName))) {
                    showToast(getString(R.string.is_china_154));
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if ("".equals(getContent(tvTimezoneName))) {
                    showToast(getString(R.string.is_china_155));
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if ("".equals(getContent(tvCountryDistrictName))) {
                    showToast(getString(R.string.is_china_156));
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if ("".equals(getContent(tvProjectLocationName))) {
                    showToast(getString(R.string.is_china_157));
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if ("".equals(getContent(tvLongitudeName))) {
                    showToast(getString(R.string.is_china_158));
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if ("".equals(getContent(tvLatitudeName))) {
                    showToast(getString(R.string.is_china_159));
                    MethodInfo.onClickEventEnd();
                    return;
                }
                if ("".equals(getContent(tvProjectsGroupingName))) {
                    showToast(getString(R.string.is_china_151));
                    MethodInfo.onClickEventEnd();
                    return;
                }


                // lng and lat are copied from the latitude and longitude fields, not parsed from
                // the degree text.
                mInfoBean.itemName = getContent(etProjectName);
                mInfoBean.country = getContent(tvCountryDistrictName);
                mInfoBean.address = getContent(tvProjectLocationName);
                mInfoBean.itemGroupId = mGroupId;
                mInfoBean.itemGroupName = getContent(tvProjectsGroupingName);
                mInfoBean.introduce = getContent(etProjectsDescribe);
                mInfoBean.lng = longitude;
                mInfoBean.lat = latitude;

                // Province and city replace the bean's values only when they are non-empty, and
                // area also whenever a city is set. Picking a new country clears them to "", so the
                // bean keeps its earlier values unless a new region is chosen.
                if (!"".equals(province)) {
                    mInfoBean.province = province;
                }
                if (!"".equals(city)) {
                    mInfoBean.city = city;
                }
                if (!"".equals(area) || !"".equals(city)) {
                    mInfoBean.area = area;
                }
                // The converted timeZone field is saved, not the label shown in tvTimezoneName.
                mInfoBean.timeZone = timeZone;
                // Request 83. On code 0, onDataBack finishes the screen; otherwise it shows the
                // server message.
                mPresenter.getData(this,
                        83,
                        mInfoBean);
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    // 判断play服务是否可用
    public boolean isGooglePlayServicesAvailable() {
        // Only ConnectionResult.SUCCESS returns true. A user-resolvable error also shows a toast,
        // while any other error returns false without one.
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                ToastUtils.showToastSHORT(this, getString(R.string.is_china_204));
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Attached to tvProjectLocationName only after setBasicInfoData has filled it. It therefore
     * parses addresses written later by the GPS listener, the launcher and the 1000005 result, but
     * not the prefilled one.
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int a, int b, int c) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i(TAG, "onTextChanged: " + s.toString());
            String mContent = s.toString();
            if (!EmptyUtil.isEmpty(mContent)) {
                // This branch runs only when the text contains 省 with 市 after it. It takes the text before 省 as
                // the province, the text between 省 and 市 as the city, and the text between 市 and 区
                // as the area. Once the text has been parsed, GPS updates are stopped.
                if (mContent.contains("省") && mContent.indexOf("市", mContent.indexOf("省")) != -1) {
                    String[] splitPro = mContent.split("省", 2);
                    String[] splitCity = splitPro[1].split("市", 2);
                    // When there is no 区, split returns the rest of the text whole. So AB省CD市EF路
                    // gives area EF路, while AB省CD市EF区G gives area EF.
                    String[] splitArea = splitCity[1].split("区", 2);

                    province = splitPro[0];
                    city = splitCity[0];
                    area = splitArea[0];
                    // The region is shown space-separated, for example "AB CD EF" for the second
                    // case above.
                    etProvinceCityCountyName.setText(String.format("%s %s %s", province, city, area));
                    if (mLocationManager != null) {
                        mLocationManager.removeUpdates(gpsLocationListener);
                    }
                }
            }

            Log.i(TAG, "修改后得文字: " + s);
        }

        @Override
        public void onTextChanged(CharSequence s, int a, int b, int c) {
        }

    };

    // 定位设置  利用了Android 原生 gps定位
    private final LocationListener gpsLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Each fix is reverse-geocoded and written to tvProjectLocationName. That triggers
            // searchWatcher, which fills the region and removes this listener once the address
            // contains 省 followed by 市.
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            String address = getAddress(latLng);
            tvProjectLocationName.setText(address);
            longitude = location.getLongitude();
            latitude = location.getLatitude();

            // The "####.######" pattern keeps at most six decimals and drops trailing zeros. For
            // example, 113.26444438 shows as 113.264444 and 22.5 shows as 22.5.
            DecimalFormat df = new DecimalFormat("####.######");
            tvLongitudeName.setText(df.format(longitude) + "°");
            tvLatitudeName.setText(df.format(latitude) + "°");
        }
    };

    @Override
    public void setUpView() {
        tvTitle.setText(getString(R.string.is_china_100));
        ivArrowsLeft.setImageResource(R.mipmap.icon_arrows_grey_left);
        // True whenever the i18n code contains "zh".
        languageChinese = LanguageUtil.getI18n().contains("zh");
        ivProjectLocation.setOnClickListener(this);
        tvProjectLocationName.setOnClickListener(this);
        rlProjectLocation.setOnClickListener(this);
        ivArrowsLeft.setOnClickListener(this);
        rlTimezone.setOnClickListener(this);
        rlCountryDistrict.setOnClickListener(this);
        rlProvinceCityCounty.setOnClickListener(this);
        rlLongitude.setOnClickListener(this);
        rlLatitude.setOnClickListener(this);
        rlProjectsGrouping.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        // When the extra is absent this is null. setBasicInfoData then skips prefilling but still
        // requests the country list.
        mInfoBean = (ProjectInfoDetailsBasicInfo) getIntent().getSerializableExtra("mInfoBean");
        setBasicInfoData();
        registerForActivityResult();
        tvProjectLocationName.addTextChangedListener(searchWatcher);

    }

    @SuppressLint("SetTextI18n")
    private void setBasicInfoData() {
        // A trial code forces the GMT+08 label whatever time zone the bean holds.
        boolean trialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);

        if (mInfoBean != null) {
            etProjectName.setText(mInfoBean.itemName == null ? "--" : mInfoBean.itemName);
            if (trialCode) {
                tvTimezoneName.setText("GMT+08");
            } else {
                if (mInfoBean.timeZone != null) {
                    tvTimezoneName.setText(DateUtils.numSplitTime(mInfoBean.timeZone));
                } else {
                    tvTimezoneName.setText("GMT+08");
                }
            }

            tvCountryDistrictName.setText(mInfoBean.country == null ? getString(R.string.is_china_56) : mInfoBean.country);
            // Only this country value is copied into the country field, so only in that case does
            // the 199 reply go on to fetch provinces.
            if (mInfoBean.country != null && (mInfoBean.country.equals(getString(R.string.is_china_56)))) {
                country = getString(R.string.is_china_56);
            }

            if (mInfoBean.country != null && languageChinese) {
                String projectCity = EmptyUtils.isEmpty(mInfoBean.city) ? "" : mInfoBean.city;
                String projectArea = EmptyUtils.isEmpty(mInfoBean.area) ? "" : mInfoBean.area;

                // The ternary covers the whole concatenation. A null province shows "--";
                // otherwise province, city and area are joined by single spaces, so empty parts
                // leave extra spaces, as in "P  ".
                etProvinceCityCountyName.setText(mInfoBean.province == null ? "--" : mInfoBean.province + " " + projectCity + " " + projectArea);
            }


            // The province row is visible only when the bean's country matches
            // R.string.is_china_56.
            rlProvinceCityCounty.setVisibility(getString(R.string.is_china_56).equals(mInfoBean.country) ? View.VISIBLE : View.GONE);
            tvProjectLocationName.setText(mInfoBean.address == null ? "--" : mInfoBean.address);
            tvLongitudeName.setText(String.valueOf(mInfoBean.lng) == null ? "--" : mInfoBean.lng + "°");
            tvLatitudeName.setText(String.valueOf(mInfoBean.lat) == null ? "--" : mInfoBean.lat + "°");

            tvProjectsGroupingName.setText(mInfoBean.itemGroupName == null ? "--" : mInfoBean.itemGroupName);
            etProjectsDescribe.setText(mInfoBean.introduce == null ? "--" : mInfoBean.introduce);

            mGroupId = mInfoBean.itemGroupId;
            // timeZone is derived back from the label just set. A trial code or a missing zone
            // therefore saves the value converted from "GMT+08".
            timeZone = DateUtils.SplitTime(getContent(tvTimezoneName));
            longitude = mInfoBean.lng;
            latitude = mInfoBean.lat;
        }
        // Runs even when mInfoBean is null, so the country list is requested in every case.
        mPresenter.getData(EditProjectBasicInfoActivity.this,
                199);
    }

    @Override
    public void setUpData() {
        try {
            // Country.load is paired with Country.destroy in onDestroy. A load failure is only
            // printed and setup continues.
            Country.load(this);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        groupsString.clear();
        // The groups come from state held by the application. When that is null, the existing
        // groups list is kept.
        GroupListOfCreateInfo groupInfo = SmartLinkApplication.getFrameApplication().getOneGroupsInfo();
        if (groupInfo != null) {
            groups.clear();
            groups.addAll(groupInfo.groups);
        }
        for (GroupListOfCreateInfo.OneGroups groups : groups) {
            groupsString.add(groups.groupName);
        }
        // Whenever at least one group exists, the first group's id and name replace what the bean
        // supplied.
        if (groupsString != null && groupsString.size() != 0) {
            if (groups != null && groups.size() != 0) {
                mGroupId = groups.get(0).id;
                tvProjectsGroupingName.setText(groupsString.get(0));
            }
        }
    }


    private void registerForActivityResult() {
        // 谷歌地图返回的地址数据写在这里
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // State changes only on RESULT_OK with data. A missing latitude or longitude
                    // extra becomes 0.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            latitude = result.getData().getDoubleExtra("latitude", 0d);
                            longitude = result.getData().getDoubleExtra("longitude", 0d);
                            String address = result.getData().getStringExtra("address");
                            // Setting this text also runs searchWatcher on the returned address.
                            tvProjectLocationName.setText(address);

                            DecimalFormat df = new DecimalFormat("####.######");
                            tvLongitudeName.setText(df.format(longitude) + "°");

                            tvLatitudeName.setText(df.format(latitude) + "°");
                        }

                    }
                });
    }

    @Override
    public EditProjectBasicInfoModel setModel() {
        return new EditProjectBasicInfoModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_edit_project_basic_info;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDataBack(int iReqID, Object... obj) {
        switch (iReqID) {
            case 83:
                // Code 0 sets RESULT_OK, posts an EventBus MessageEvent with the key
                // "edit_the_basic_information_of_the_project" and finishes. Otherwise it shows
                // message, or errorMessage when message is empty.
                BaseInfo baseInfo = (BaseInfo) obj[0];
                if (baseInfo.code == 0) {
                    setResult(Activity.RESULT_OK, new Intent());
                    EventBus.getDefault().post(new MessageEvent("edit_the_basic_information_of_the_project"));
                    finish();
                } else {
                    showToast(EmptyUtil.isEmpty(baseInfo.message) ? baseInfo.errorMessage : baseInfo.message);
                }
                break;
            case 199:
                // Replaces allCountries. When the country field matches R.string.is_china_56, one
                // 200 request is sent for each entry whose value equals it.
                BaseCityInfo countryData = (BaseCityInfo) obj[0];
                if (countryData.err == 0) {
                    if (countryData.dat != null) {
                        allCountries.clear();
                        allCountries.addAll(countryData.dat);

                        if (getString(R.string.is_china_56).equals(country)) {
                            for (AllCountryCityInfo data : allCountries) {
                                if (data.value.equals(country)) {
                                    mPresenter.getData(EditProjectBasicInfoActivity.this,
                                            200,
                                            data.id);
                                }
                            }
                        }
                    } else {
                        showToast(countryData.errorMessage);
                    }
                } else {
                    showToast(countryData.desc);
                }
                break;

            case 200:
                // Only stores the provinces. The province sheet opens later from a tap on
                // rl_province_city_county.
                BaseCityInfo provinceData = (BaseCityInfo) obj[0];
                if (provinceData.err == 0) {
                    if (provinceData.dat != null) {
                        allProvinces.clear();
                        allProvinces.addAll(provinceData.dat);

                    } else {
                        showToast(provinceData.errorMessage);
                    }
                } else {
                    showToast(provinceData.desc);
                }
                break;

            case 201:
                BaseCityInfo cityData = (BaseCityInfo) obj[0];
                if (cityData.err == 0) {
                    if (cityData.dat != null) {
                        allCitys.clear();
                        allCitys.addAll(cityData.dat);
                        // Opens the city sheet titled by provinceStr, which showProvinceView's
                        // selection listener built before sending request 201.
                        showCityView(provinceStr.toString(), province);
                    } else {
                        showToast(cityData.errorMessage);
                    }
                } else {
                    showToast(cityData.desc);
                }
                break;
            case 202:
                BaseCityInfo areaData = (BaseCityInfo) obj[0];
                if (areaData.err == 0) {
                    // When the chosen city has no areas, the province and city text is shown and
                    // no area picker opens. The area field is cleared.
                    if (areaData.dat == null || areaData.dat.size() != 0) {
                        if (areaData.dat != null) {
                            allAreas.clear();
                            allAreas.addAll(areaData.dat);
                            showDistrictView(cityStr.toString(), areaStr.toString());
                        } else {
                            showToast(areaData.errorMessage);
                        }
                    } else {
                        area = "";
                        etProvinceCityCountyName.setText(areaStr.toString());
                    }
                } else {
                    showToast(areaData.desc);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (resultCode) {
            // Cancelled or failed results change nothing.
            case RESULT_OK:
                switch (requestCode) {
                    case 1000001:
                        String select_time = intent.getStringExtra("select_time");
                        // The zone extra is trimmed and converted for saving, while the label
                        // shows the trimmed select_time.
                        timeZone = DateUtils.SplitTime(intent.getStringExtra("select_time_zone").trim());
                        tvTimezoneName.setText(select_time.trim());
                        break;
                    case 1000003:
                        // Parsed from the "country" JSON extra. Only translate is displayed; the
                        // other fields are only logged.
                        Country country = Country.fromJson(intent.getStringExtra("country"));
                        LogUtil.e("FFH", country.code + "--" + country.name + "--" + country.translate + "--" + country.locale + "--" + country.pinyin);
                        // The Chinese locale clears the address and the region selections. Other
                        // locales reset the degree text to 0.00° and clear the address. Both paths
                        // zero the saved coordinates.
                        if (languageChinese) {
                            tvProjectLocationName.setText("");
                            etProvinceCityCountyName.setText("");
                            province = "";
                            city = "";
                            area = "";
                        } else {
                            tvLongitudeName.setText("0.00°");
                            tvLatitudeName.setText("0.00°");
                            tvProjectLocationName.setText("");
                        }
                        longitude = 0f;
                        latitude = 0f;
                        // Here the row's visibility follows the language, not the chosen country.
                        rlProvinceCityCounty.setVisibility(languageChinese ? View.VISIBLE : View.GONE);
                        tvCountryDistrictName.setText(country.translate);
                        break;
                    case 1000005:
                        String address = intent.getStringExtra("address");
                        // MapActivity returns the coordinates under MyaddressLon and MyaddressLat.
                        // Absent values become 0.
                        longitude = intent.getDoubleExtra("MyaddressLon", 0d);
                        latitude = intent.getDoubleExtra("MyaddressLat", 0d);
                        tvProjectLocationName.setText(address);
                        DecimalFormat df = new DecimalFormat("####.######");
                        tvLongitudeName.setText(df.format(longitude) + "°");

                        tvLatitudeName.setText(df.format(latitude) + "°");
                        break;
                }

                break;
        }
    }


    /**
     * Builds province, city and area from the three chosen positions. A level whose list is empty
     * becomes an empty string, and the result is shown space-separated.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            province = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
            city = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0
                    ? options2Items.get(options1).get(options2) : "";
            area = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0
                    ? options3Items.get(options1).get(options2).get(options3) : "";
            etProvinceCityCountyName.setText(String.format("%s %s %s", province, city, area));

            showToast(getString(R.string.updata_yes));
        }).setTitleText(getResources().getString(R.string.is_china_01)).setTitleBgColor(Color.WHITE).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).setCancelText(getResources().getString(R.string.is_china_02)).setCancelColor(getResources().getColor(R.color.calmeto_green_primary_neutral_variant50)).setSubmitText(getResources().getString(R.string.is_china_03)).setSubmitColor(getResources().getColor(R.color.color_008860)).setSubCalSize(16).build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void showCountryView() {
        List<BottomSelectInfo> bottomSelectList = new ArrayList<>();
        // Entries keep allCountries order, so the selected position indexes straight back into it.
        for (int i = 0; i < allCountries.size(); i++) {
            String title = allCountries.get(i).value;
            bottomSelectList.add(new BottomSelectInfo(title, false));
        }
        BottomSelectPopView customCenterPopup = new BottomSelectPopView(this,
                bottomSelectList,
                getString(R.string.country),
                -1,
                false,
                true);


        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .enableDrag(false)
                .asCustom(customCenterPopup)
                .show();
        customCenterPopup.setItemSelectListener(position -> {
            String lat = allCountries.get(position).timeZone;
            country = allCountries.get(position).value;
            rlProvinceCityCounty.setVisibility(getString(R.string.is_china_56).equals(allCountries.get(position).value) ? View.VISIBLE : View.GONE);
            tvCountryDistrictName.setText(allCountries.get(position).value);
            // Shows the country's lng and lat as degree text but leaves the latitude and longitude
            // fields unchanged.
            tvLongitudeName.setText(allCountries.get(position).lng + "°");
            tvLatitudeName.setText(allCountries.get(position).lat + "°");

            // Only the R.string.is_china_56 country loads provinces through request 200; for any
            // other country the province row is hidden.
            if (getString(R.string.is_china_56).equals(country)) {
                mPresenter.getData(EditProjectBasicInfoActivity.this,
                        200,
                        allCountries.get(position).id);
            }
            customCenterPopup.dismiss();
        });
    }

    private void showProvinceView(String country) {
        List<BottomSelectInfo> bottomSelectList = new ArrayList<>();
        // Recreated on every open, so the city sheet title starts from empty.
        provinceStr = new StringBuilder();
        for (int i = 0; i < allProvinces.size(); i++) {
            bottomSelectList.add(new BottomSelectInfo(allProvinces.get(i).value, false));
        }
        BottomSelectPopView provinceCustomCenterPopup = new BottomSelectPopView(this,
                bottomSelectList,
                country,
                -1,
                true,
                true);

        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .enableDrag(false)
                .asCustom(provinceCustomCenterPopup)
                .show();
        provinceCustomCenterPopup.setItemSelectListener(position -> {
            // For country C and province P, provinceStr becomes "C-P". It titles the city sheet
            // opened from the 201 reply.
            provinceStr.append(country);
            provinceStr.append("-");
            provinceStr.append(allProvinces.get(position).value);
            province = allProvinces.get(position).value;
            mPresenter.getData(EditProjectBasicInfoActivity.this,
                    201,
                    allProvinces.get(position).id);
        });
        // Cancelling the province sheet returns to the country sheet.
        provinceCustomCenterPopup.setCancelListener(() -> {

            showCountryView();

        });
    }

    /**
     * The parameters shadow the fields of the same names. Here provinceStr is the title "C-P" and
     * province is the chosen province name.
     */
    private void showCityView(String provinceStr, String province) {
        List<BottomSelectInfo> bottomSelectList = new ArrayList<>();
        cityStr = new StringBuilder();
        areaStr = new StringBuilder();
        for (int i = 0; i < allCitys.size(); i++) {
            bottomSelectList.add(new BottomSelectInfo(allCitys.get(i).value, false));
        }
        BottomSelectPopView provinceCustomCenterPopup = new BottomSelectPopView(this,
                bottomSelectList,
                provinceStr,
                -1,
                true,
                true);


        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .enableDrag(false)
                .asCustom(provinceCustomCenterPopup)
                .show();
        provinceCustomCenterPopup.setItemSelectListener(position -> {
            // For province P and city Y, cityStr becomes "C-P-Y", which titles the area sheet.
            // areaStr becomes "P Y", which is shown directly when the city has no areas.
            cityStr.append(provinceStr);
            cityStr.append("-");
            cityStr.append(allCitys.get(position).value);
            areaStr.append(province);
            areaStr.append(" ");
            areaStr.append(allCitys.get(position).value);
            city = allCitys.get(position).value;
            mPresenter.getData(EditProjectBasicInfoActivity.this,
                    202,
                    allCitys.get(position).id);
        });
        // Cancelling reopens the province sheet for the current country.
        provinceCustomCenterPopup.setCancelListener(() -> {

            showProvinceView(country);

        });
    }

    private void showDistrictView(String cityStr, String areaStr) {
        List<BottomSelectInfo> bottomSelectList = new ArrayList<>();
        // A local builder, so each area sheet starts its label from empty.
        StringBuilder mAreaStr = new StringBuilder();
        for (int i = 0; i < allAreas.size(); i++) {
            bottomSelectList.add(new BottomSelectInfo(allAreas.get(i).value, false));
        }
        BottomSelectPopView provinceCustomCenterPopup = new BottomSelectPopView(this,
                bottomSelectList,
                cityStr,
                -1,
                true,
                true);


        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .enableDrag(false)
                .asCustom(provinceCustomCenterPopup)
                .show();
        provinceCustomCenterPopup.setItemSelectListener(position -> {
            // The final label reads "P Y A": the province, the city and the chosen area.
            mAreaStr.append(areaStr);
            mAreaStr.append(" ");
            mAreaStr.append(allAreas.get(position).value);
            area = allAreas.get(position).value;
            etProvinceCityCountyName.setText(mAreaStr);
        });
        // Cancelling goes back to the province sheet, not to the city sheet.
        provinceCustomCenterPopup.setCancelListener(() -> {
            showProvinceView(country);
        });
    }


    public boolean isLocationProviderEnabled() {
        if (null == mLocationManager) {
            return false;
        }
        // True when either the GPS or the network provider is enabled.
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }


    private boolean hasPermission(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // 动态申请地理位置权限
    private void getLocationPermissions() {

        // When both location permissions are already granted, no request is shown.
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            setLocationDisposition();
        } else {
            XXPermissions.setCheckMode(false);
            XXPermissions.with(this)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Continues only when every requested permission was granted; a
                            // partial grant does nothing.
                            if (all) {
                                setLocationDisposition();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // A toast appears only on permanent denial; an ordinary denial is
                            // silent.
                            if (never) {
                                Toast.makeText(EditProjectBasicInfoActivity.this, getString(R.string.ju_jue), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    private void setLocationDisposition() {
        // Assigning the manager here lets later taps go to getLocation whenever a provider is
        // enabled.
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();

        // 设置定位精准度
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // 设置是否要求海拔
        criteria.setAltitudeRequired(false);
        // 设置是否要求方位信息
        criteria.setBearingRequired(false);
        // 设置是否允许产生资费
        criteria.setCostAllowed(true);
        // 设置电量要求
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        // 根据上面设置的条件，将得到的最优化定位
        String networkProvider = mLocationManager.getBestProvider(criteria, true);
        // getBestProvider with true considers only enabled providers and can return null, hence
        // the emptiness check.
        if (!StringUtils.isEmpty(networkProvider)) {
            mLocationManager.getLastKnownLocation(networkProvider);
        }

        // Opens the map screen whether or not a provider was found.
        InfoMap();
    }

    // 定位 并更新到手机定位坐标
    private void getLocation() {

        if (mLocationManager != null) {
            // A minimum time and distance of 0 delivers every GPS fix. The listener is removed
            // in searchWatcher, once the location text has been parsed, or in onDestroy(). The map screen opens right
            // away and does not wait for a fix.
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsLocationListener);
        }
        InfoMap();
    }

    /**
     * Passes the current coordinates and address text so MapActivity opens at the last selection.
     * Its result comes back as request 1000005.
     */
    private void InfoMap() {
        Intent mapIntent = new Intent(EditProjectBasicInfoActivity.this, MapActivity.class);
        mapIntent.putExtra("latitude", latitude);
        mapIntent.putExtra("longitude", longitude);
        mapIntent.putExtra("address", getContent(tvProjectLocationName));
        startActivityForResult(mapIntent, 1000005);
    }

    // 获取地址
    private String getAddress(LatLng location) {
        Geocoder gc = new Geocoder(this);
        StringBuilder address = new StringBuilder();
        try {
            // At most one geocoder result is requested.
            List<Address> addressList = gc.getFromLocation(location.latitude, location.longitude, 1);
            if (null != addressList && !addressList.isEmpty()) {
                //得到对象；
                Address address1 = addressList.get(0);
                // Several address lines are joined with single spaces. A single line has its
                // commas removed, so "A, B" becomes "A B".
                if (address1.getMaxAddressLineIndex() > 0) {
                    for (int i = 0; i <= address1.getMaxAddressLineIndex(); i++) {
                        address.append(i == 0 ? address1.getAddressLine(0) : " " + address1.getAddressLine(i));
                    }
                } else if (address1.getMaxAddressLineIndex() == 0) {
                    address.append(address1.getAddressLine(0).replace(",", ""));
                }
            }
        } catch (IOException e) {
            // A geocoder IO failure returns an empty address.
            e.printStackTrace();
        }
        return address.toString();
    }

    @Override
    protected void onPause() {
        // The ActivityInfo pause calls bracket super.onPause and the keyboard hiding.
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        KeyboardUtils.hideSoftInput(this);//隐藏键盘
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    protected void onDestroy() {
        // Removes any GPS updates that searchWatcher has not already removed. Country.destroy
        // pairs with Country.load in setUpData.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(gpsLocationListener);
        }
        Country.destroy();
        super.onDestroy();
    }
}
