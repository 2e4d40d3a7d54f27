/*
 * Collects the basic details of a new project on one screen and hands them to the device-access
 * step as a CreateProjectBasicInfo stored on the application object. Timezone, country and map
 * location come back from child screens through onActivityResult under fixed request codes. The
 * project logo is taken by camera with a crop, or chosen from the gallery; either path resolves a
 * file path, checks its size and uploads it through the presenter (api 11), and onDataBack then
 * stores the returned path in picBig. The presenter also supplies a default project name (api 172)
 * and the first project group id (api 86). Province/city/county come from a three-level picker
 * built from the bundled city.json.
 */
package com.calmeto.smartvalue.monitoring.project.create.one;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.amap.api.maps.MapsInitializer;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calmeto.smartvalue.util.PermissionPageUtils;
import com.calmeto.smartvalue.NewMainActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.activity.MapActivity;
import com.calmeto.smartvalue.activity.PickActivity;
import com.calmeto.smartvalue.Activity.TimeActivity;
import com.calmeto.smartvalue.monitoring.project.create.two.AccessDeviceOneActivity;
import com.calmeto.smartvalue.util.BitmapUtil;
import com.calmeto.smartvalue.util.CityBean;
import com.calmeto.smartvalue.util.Country;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.smartvalue.util.FileSizeUtil;
import com.calmeto.smartvalue.util.JsonUtils;
import com.calmeto.smartvalue.util.MapUtils;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.github.gzuliyujiang.imagepicker.ActivityBuilder;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CreateProjectBasicInfo;
import com.selrivia.datalibrary.GroupListOfCreateInfo;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.calmeto.wifi.util.CommonDialog;
import com.selrivia.frame10.util.MapUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the click listener for every row and as the XPopup bottom-list listener, so onSelect
 * receives the camera/gallery choice made in the logo popup.
 */
public class ProjectInfoCreateActivity extends BaseMvpActivity<ProjectInfoCreateModel> implements View.OnClickListener, OnSelectListener {

    /**
     * Static handle to the live instance, used as the context for presenter calls; onDestroy
     * clears it only if it still points to this instance.
     */
    public static ProjectInfoCreateActivity mContext;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_project_logo)
    ImageView ivProjectImage;
    @BindView(R.id.tv_upload_project_pictures)
    TextView tvUploadProjectPictures;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.tv_timezone_name)
    TextView tvTimezoneName;
    @BindView(R.id.tv_country_district_name)
    TextView tvCountryDistrictName;
    @BindView(R.id.et_province_city_county_name)
    TextView etProvinceCityCountyName;
    @BindView(R.id.tv_project_location_name)
    TextView tvProjectLocationName;
    @BindView(R.id.iv_project_location)
    ImageView ivProjectLocation;
    @BindView(R.id.tv_longitude_name)
    TextView tvLongitudeName;
    @BindView(R.id.tv_latitude_name)
    TextView tvLatitudeName;
    @BindView(R.id.et_projects_describe)
    EditText etProjectsDescribe;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.rl_timezone)
    RelativeLayout rlTimezone;
    @BindView(R.id.rl_country_district)
    RelativeLayout rlCountryDistrict;
    @BindView(R.id.rl_province_city_county)
    RelativeLayout rlProvinceCityCounty;
    @BindView(R.id.rl_project_location)
    RelativeLayout rlProjectLocation;
    @BindView(R.id.rl_latitude)
    RelativeLayout rlLatitude;
    @BindView(R.id.rl_longitude)
    RelativeLayout rlLongitude;
    @BindView(R.id.rl_projects_grouping)
    RelativeLayout rlProjectsGrouping;
    @BindView(R.id.iv_province_city_county)
    ImageView ivProvinceCityCounty;
    @BindView(R.id.tv_projects_grouping_name)
    TextView tvProjectsGroupingName;
    /**
     * Timezone names from the R.array.timezone resource, loaded in setUpView.
     */
    String[] timeList;
    /**
     * Top level of the address picker: one entry per province from city.json. options2Items and
     * options3Items are built with the same province order so one set of picker indexes selects
     * across all three.
     */
    private List<CityBean.Data> options1Items = new ArrayList<>();
    private List<List<String>> options2Items = new ArrayList<>();
    private List<List<List<String>>> options3Items = new ArrayList<>();
    /**
     * Server path of the uploaded logo from api 11; while empty, the next step submits a fixed
     * default image path instead.
     */
    private String picBig = "";
    /**
     * Longitude and latitude are 0.0 until the map screen returns a point, and are reset to 0.0
     * whenever a country is picked.
     */
    private double longitude;
    private double latitude;
    private String path = "";
    /**
     * Province, city and area chosen in the picker; blank when the country is not 中国 (China) or
     * nothing has been picked.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Timezone value derived by DateUtils.SplitTime from the label text, submitted as the project
     * timezone.
     */
    private String splitTime = "";

    /**
     * Set only in the Chinese-language branch of setUpView; clicks on the location row open the
     * map only while it is true.
     */
    private boolean isLocation;
    /**
     * Group id sent with the project; filled from the first group of the api 86 response and also
     * saved to shared preferences under "GroupId".
     */
    private String groupId;
    private List<GroupListOfCreateInfo.OneGroups> groups = new ArrayList<>();
    private List<String> groupsString = new ArrayList<>();
    private int mPosition = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_project_info_create;
    }

    @Override
    public void setUpView() {
        // Must be set before setUpData, which passes mContext to the presenter.
        mContext = this;
        tvTitle.setText(getString(R.string.is_china_31));
        // Sets the AMap privacy display and consent flags before the map screen can be opened from
        // this activity.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        timeList = this.getResources().getStringArray(R.array.timezone);
        ivArrowsLeft.setImageResource(R.mipmap.icon_arrows_grey_left);

        tvNextStep.setBackgroundResource(R.drawable.create_project_btn_shape);
        tvNextStep.setClickable(true);

        //非中文环境无定位功能，需要手动输入地址。
        if (!LanguageUtil.checkLanguageZh(this)) {
            ivProjectLocation.setVisibility(View.GONE);
            rlLongitude.setVisibility(View.GONE);
            rlLatitude.setVisibility(View.GONE);
            tvProjectLocationName.setEnabled(true);
            tvProjectLocationName.setText("");
            rlProvinceCityCounty.setVisibility(View.GONE);
            longitude = 0.0;
            latitude = 0.0;
        } else {
            // In Chinese, only the location row opens the map; the coordinate labels start at
            // "0.00" until a point is picked.
            rlProjectLocation.setOnClickListener(this);
            isLocation = true;
            tvLongitudeName.setText("0.00");
            tvLatitudeName.setText("0.00");
            tvProjectLocationName.setText("");
        }

        ivArrowsLeft.setOnClickListener(this);
        ivProjectImage.setOnClickListener(this);
        tvUploadProjectPictures.setOnClickListener(this);
        rlTimezone.setOnClickListener(this);
        rlCountryDistrict.setOnClickListener(this);
        rlProvinceCityCounty.setOnClickListener(this);
        rlLongitude.setOnClickListener(this);
        rlLatitude.setOnClickListener(this);
        rlProjectsGrouping.setOnClickListener(this);
        tvNextStep.setOnClickListener(this);

        // Runs on the main thread during setup, so the picker data is ready before the province
        // row can be tapped.
        initAddressData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!LanguageUtil.checkLanguageZh(this)) {
            // The address typed by hand is kept when the screen resumes.
        } else {
            // In Chinese, the address field becomes editable when the location flag is off and
            // fine location is not granted.
            if (!isLocation && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                tvProjectLocationName.setEnabled(true);
            }
        }
    }


    @Override
    public void setUpData() {
        try {
            // A load failure is only printed; the screen still opens.
            Country.load(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 加载项目分组列表
        groupId = SharedPrefrenceUtils.getString(SmartLinkApplication.getFrameApplicationContext(), "GroupId");
        // groupId is cleared right after the read, so the empty check always passes and the group
        // list (api 86) is requested on every setUpData.
        groupId = null;
        if (TextUtils.isEmpty(groupId)) {
            mPresenter.getData(mContext, 86, "");
        }
        // Requests the default project name; its answer fills the name field in onDataBack.
        mPresenter.getData(mContext, 172);

    }

    @Override
    public ProjectInfoCreateModel setModel() {
        return new ProjectInfoCreateModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi) {
            case 172://获取分组名字
                BaseInfo<String> mGetGroupName = (BaseInfo<String>) pObjects[0];
                // An empty name from the server falls back to the create_project_default string.
                etProjectName.setText(TextUtils.isEmpty(mGetGroupName.data) ? getResources().getString(R.string.create_project_default) : mGetGroupName.data);
                break;
            case 86: {//获取分组成功
                BaseInfo<GroupListOfCreateInfo> mBaseInfo = (BaseInfo<GroupListOfCreateInfo>) pObjects[0];
                if (mBaseInfo.code == 0) {
                    // Takes the first group only; a success response with an empty groups list
                    // would throw here.
                    groupId = mBaseInfo.data.groups.get(0).id;
                    SharedPrefrenceUtils.saveString(SmartLinkApplication.getFrameApplicationContext(), "GroupId", mBaseInfo.data.groups.get(0).id);
                } else {
                    if (mBaseInfo.message != null) showToast(mBaseInfo.message);
                }
                break;
            }
            case 11: {//上传图片回调
                ImageBean mImageBean = (ImageBean) pObjects[0];
                // err 0 means the upload succeeded and dat holds the server path, which is stored
                // for submission and shown through BitmapUtil.getImgUrl.
                if (mImageBean.err == 0) {
                    picBig = mImageBean.dat;
                    Log.i(TAG, "onDataBack: " + Constants.IMG_URL + picBig);
                    GlideUtil.loadImage(ivProjectImage, BitmapUtil.getImgUrl(picBig), R.mipmap.icon_logo_bg);
                } else {
                    showToast(mImageBean.desc);
                }
                break;
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image picker is given every result before the RESULT_OK check, so it also sees
        // cancelled camera and crop results and can deliver onCropImage for its own request codes.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1000001://时区
                String selectTime = data.getStringExtra("select_time");
                tvTimezoneName.setText(selectTime.trim());
                // Example: if TimeActivity returns " (GMT+08:00) X ", the label shows the trimmed
                // text and splitTime holds whatever DateUtils.SplitTime extracts from it.
                splitTime = DateUtils.SplitTime(getContent(tvTimezoneName));
                break;
            case 1000003://国家/地区
                Country country = Country.fromJson(data.getStringExtra("country"));
                // For any country other than 中国 (China), the address is cleared, the map row stops
                // responding and the picked province/city/area are dropped, so none of them can
                // leak into a non-China project.
                if (!"中国".equals(country.translate)) {
                    tvProjectLocationName.setText("");
                    rlProjectLocation.setOnClickListener(null);
                    etProvinceCityCountyName.setText("");
                    province = "";
                    city = "";
                    area = "";
                } else {
                    tvLongitudeName.setText("0.00");
                    tvLatitudeName.setText("0.00");
                    rlProjectLocation.setOnClickListener(this);
                    tvProjectLocationName.setText("");
                }
                // Both branches reset the coordinates, so a point picked for one country is never
                // submitted with another.
                longitude = 0.0;
                latitude = 0.0;
                ivProjectLocation.setVisibility("中国".equals(country.translate) ? View.VISIBLE : View.GONE);
                rlLongitude.setVisibility("中国".equals(country.translate) ? View.VISIBLE : View.GONE);
                rlLatitude.setVisibility("中国".equals(country.translate) ? View.VISIBLE : View.GONE);
                // The address field is editable by hand only for non-China countries; for China it
                // is filled from the map.
                tvProjectLocationName.setEnabled(!"中国".equals(country.translate));
                rlProvinceCityCounty.setVisibility("中国".equals(country.translate) ? View.VISIBLE : View.GONE);

                tvCountryDistrictName.setText(country.translate);
                break;
            case 1000004://相册
                if (resultCode == RESULT_OK) {
                    if (Build.VERSION.SDK_INT >= 19) {
                        // API 19 and above can return document URIs, which need the
                        // DocumentsContract handling; older versions get a plain content URI.
                        handleImageOnKitKat(data);
                    } else {
                        handleImageBeforeKitKat(data);
                    }
                }
                break;
            case 1000005://地图
                String address = data.getStringExtra("address");
                // A missing extra yields 0.0, matching the "no point picked" value.
                longitude = data.getDoubleExtra("MyaddressLon", 0.0);
                latitude = data.getDoubleExtra("MyaddressLat", 0.0);
                tvProjectLocationName.setText(address);
                // Up to six decimals with trailing zeros dropped; for example 116.39748312 shows
                // as "116.397483°".
                DecimalFormat decimalFormat = new DecimalFormat("####.######");
                tvLongitudeName.setText(decimalFormat.format(longitude) + "°");
                tvLatitudeName.setText(decimalFormat.format(latitude) + "°");
                break;
        }
    }

    /**
     * 省市县选择器
     */
    private void showPickerView() {// 弹出选择器
        // The callback gives the selected index in each column; each lookup is guarded so an empty
        // list yields "" instead of an index error.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            province = options1Items.size() > 0
                    ? options1Items.get(options1).getPickerViewText()
                    : "";
            city = options2Items.size() > 0 && options2Items.get(options1).size() > 0
                    ? options2Items.get(options1).get(options2)
                    : "";
            // The third level is read only when the chosen province and city have county entries;
            // initAddressData puts "" in every county-less city, so the third column is never
            // empty.
            area = options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0
                    ? options3Items.get(options1).get(options2).get(options3)
                    : "";
            // The label shows the three parts separated by spaces, for example "A B C", or "A B "
            // when the city has no counties.
            etProvinceCityCountyName.setText(String.format("%s %s %s", province, city, area));
        })
                .setTitleText(getResources().getString(R.string.is_china_01))
                .setTitleBgColor(Color.WHITE)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelText(getResources().getString(R.string.is_china_02))
                .setCancelColor(getResources().getColor(R.color.calmeto_green_primary_neutral_variant50))
                .setSubmitText(getResources().getString(R.string.is_china_03))
                .setSubmitColor(getResources().getColor(R.color.color_008860))
                .setSubCalSize(16)
                .build();

        // The three lists must line up by index, which initAddressData guarantees.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * 解析省市区三级联动的Json数据
     */
    private void initAddressData() {

        // Reads city.json from the app's assets through JsonUtils and parses it with Gson into
        // CityBean.
        String json = JsonUtils.getJson(this, "city.json");
        CityBean stateBean = new Gson().fromJson(json, CityBean.class);
        options1Items = stateBean.getData();
        // Builds one city list and one list of county lists per province. Example: a province with
        // cities A (counties a1, a2) and B (no counties) gives options2Items entry [A, B] and
        // options3Items entry [[a1, a2], [""]].
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            List<String> CityList = new ArrayList<>(); //该省的城市列表（第二级）
            List<List<String>> Province_AreaList = new ArrayList<>(); //该省的所有地区列表（第三级）
            for (int c = 0; c < options1Items.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                CityList.add(options1Items.get(i).getCity().get(c).getName());  //添加城市
                List<String> City_AreaList = new ArrayList<>(); //该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (options1Items.get(i).getCity().get(c).getCounty() == null
                        || options1Items.get(i).getCity().get(c).getCounty().size() == 0) {
                    // An empty string keeps the third column the same length as the city column,
                    // so the picker never indexes a missing county list.
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(options1Items.get(i).getCity().get(c).getCounty());
                }
                Province_AreaList.add(City_AreaList);
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrows_left://返回
                // When the main screen is already in the stack, an "add_project_succeed" event is
                // posted to it before this screen finishes; otherwise the main screen is started
                // so back does not leave the app empty.
                if (ActivityUtils.isActivityExistsInStack(NewMainActivity.class)) {
                    EventBus.getDefault().post(new MessageEvent("add_project_succeed"));
                } else {
                    startActivity(new Intent(ProjectInfoCreateActivity.this, NewMainActivity.class));
                }
                finish();
                break;
            case R.id.tv_upload_project_pictures://上传图片
            case R.id.iv_project_logo://上传图片
                // Camera and external storage are both requested; the camera/gallery popup opens
                // only when every permission was granted.
                XXPermissions.with(this).permission(Permission.CAMERA).permission(Permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) new XPopup.Builder(view.getContext()).asBottomList(null, new String[]{getString(R.string.photo), getString(R.string.xiang_che)}, ProjectInfoCreateActivity.this).show();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial sends the user to the system permission page; a
                        // one-time denial does nothing.
                        if (never) {
                            showToast(getString(R.string.ju_jue));//请手动开启权限
                            XXPermissions.startPermissionActivity(ProjectInfoCreateActivity.this, permissions);
                        }
                    }
                });
                break;
            case R.id.rl_timezone://时区
                Intent intent = new Intent(ProjectInfoCreateActivity.this, TimeActivity.class);
                // Passes the current timezone text so TimeActivity can show the existing choice.
                intent.putExtra("select_time", getContent(tvTimezoneName));
                startActivityForResult(intent, 1000001);
                break;
            case R.id.rl_country_district://国家/地区
                startActivityForResult(new Intent(ProjectInfoCreateActivity.this, PickActivity.class), 1000003);
                break;
            case R.id.rl_province_city_county://省/市/县
                showPickerView();
                break;
            case R.id.rl_project_location://项目地址
                // Does nothing when isLocation is false, which keeps the map closed outside
                // Chinese.
                if (isLocation) {
                    if (PermissionPageUtils.lacksPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                        // Without fine location, a hint dialog is shown first; the map still opens
                        // only if the user confirms. The map gets the current coordinates and
                        // address and replies under request code 1000005.
                        new CommonDialog(this, R.style.CommonDialog, getString(R.string.permissions_location_hint), (dialog, confirm) -> {
                            dialog.dismiss();
                            if (confirm) {
                                MapUtil.isShowAmap(this);
                                Intent intent4 = new Intent(this, MapActivity.class);
                                intent4.putExtra("latitude", latitude);
                                intent4.putExtra("longitude", longitude);
                                intent4.putExtra("address", getContent(tvProjectLocationName));
                                startActivityForResult(intent4, 1000005);
                            }
                        }).show();
                    } else {
                        MapUtil.isShowAmap(this);
                        Intent intent4 = new Intent(this, MapActivity.class);
                        intent4.putExtra("latitude", latitude);
                        intent4.putExtra("longitude", longitude);
                        intent4.putExtra("address", getContent(tvProjectLocationName));
                        startActivityForResult(intent4, 1000005);
                    }
                }
                break;
            case R.id.tv_next_step://下一步
                // Validation runs in screen order and stops at the first failure with its own
                // toast: name (at least 2 characters), timezone, country, address, then
                // coordinates in Chinese, then group.
                if (TextUtils.isEmpty(getContent(etProjectName))) {
                    showToast(getString(R.string.is_china_154));
                    return;
                } else if (getContent(etProjectName).length() < 2) {
                    showToast(getString(R.string.is_china_161));
                    return;
                }
                if (TextUtils.isEmpty(getContent(tvTimezoneName))) {
                    showToast(getString(R.string.is_china_155));
                    return;
                }
                if (TextUtils.isEmpty(getContent(tvCountryDistrictName))) {
                    showToast(getString(R.string.is_china_156));
                    return;
                }
                if (TextUtils.isEmpty(getContent(tvProjectLocationName))) {
                    showToast(getString(R.string.is_china_157));
                    return;
                }
                if (LanguageUtil.checkLanguageZh(this)) {
                    // Only checks that the coordinate labels are not empty; the "0.00" placeholder
                    // set in setUpView passes.
                    if ("".equals(getContent(tvLongitudeName))) {
                        showToast(getString(R.string.is_china_158));
                        return;
                    }
                    if ("".equals(getContent(tvLatitudeName))) {
                        showToast(getString(R.string.is_china_159));
                        return;
                    }
                }

                if ("".equals(getContent(tvProjectsGroupingName))){
                    showToast("项目分组不能为空！");
                    return;
                }
                CreateProjectBasicInfo info = new CreateProjectBasicInfo();
                // The group id is set only when the group list response has filled it.
                if (!TextUtils.isEmpty(groupId)) info.setItemGroupId(groupId);
                info.setImg(picBig.equals("") ? "/file/lampmonitor/4931_1675158393454.png" : picBig);
                info.setItemName(getContent(etProjectName));
                info.setTimeZone(splitTime);
                info.setCountry(getContent(tvCountryDistrictName));
                // The suffix strings are appended only to a non-blank province or city, so
                // non-China projects submit empty values instead of a bare suffix.
                info.setProvince(StringUtils.isTrimEmpty(province) ? province : province + getString(R.string.is_china_29));
                info.setCity(StringUtils.isTrimEmpty(city) ? city : city + getString(R.string.is_china_30));
                info.setArea(area);
                info.setAddress(getContent(tvProjectLocationName));
                info.setLng(longitude);
                info.setLat(latitude);
                info.setBusinessId(0);
                info.setIntroduce(getContent(etProjectsDescribe));
                // The next screen reads the collected info from the application object rather than
                // from intent extras.
                SmartLinkApplication.getFrameApplication().setCreateProjectInfo(info);
                startActivity(AccessDeviceOneActivity.class);

                break;
        }
    }


    /**
     * 打开相册
     */
    private void onPremins() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1000004);
    }

    @Override
    public void onSelect(int position, String text) {
        // Positions follow the popup order built in onClick: 0 is the photo (camera) entry, 1 the
        // gallery entry.
        switch (position) {
            case 0:
                // Starts the camera through ImagePicker; the cropped result arrives in
                // cropCallback.onCropImage.
                ImagePicker.getInstance().startCamera(this,
                        true, cropCallback);
                break;
            case 1:
                onPremins();
                break;
        }
    }

    private final PickCallback cropCallback = new PickCallback() {
        @Override
        public void cropConfig(ActivityBuilder builder) {
            // Crops to a fixed 1:1 rectangle with a requested output of 400 by 400.
            builder.setMultiTouchEnabled(true)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(400, 400)
                    .setFixAspectRatio(true)
                    .setAspectRatio(1, 1);
        }

        @Override
        public void onPermissionDenied(@NonNull String[] permissions, @Nullable String tips) {

        }

        @Override
        public void onCropImage(@NonNull Uri uri) {
            String imagePath = null;
            if (DocumentsContract.isDocumentUri(ProjectInfoCreateActivity.this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // Media document ids have the form "type:id"; for example "image:42" gives the
                    // selection "_id=42" against the external images table.
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // A numeric downloads document id is appended to the public downloads URI;
                    // another id is read from the document URI itself.
                    Uri contentUri = TextUtils.isDigitsOnly(docId) ? ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId)) : uri;
                    imagePath = getImagePath(contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                imagePath = getImagePath(uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                imagePath = uri.getPath();
            }
            displayImage(imagePath);
        }
    };


    /**
     * api19以前用的处理方法
     *
     * @param data
     */
    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }

    /**
     * api19以后用的解析方法
     *
     * @param data
     */
    @TargetApi(19)
    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) { //判断是是否为documents的uri
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) { //解析出数字格式的id
                // Splits "type:id" and keeps the part after the colon as the row id in the
                // external images table.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A numeric downloads id is appended to the public downloads URI; any other id is
                // queried through the document URI itself.
                if (TextUtils.isDigitsOnly(docId)) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } else {
                    imagePath = getImagePath(uri, null);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) { //不是包含documents的uri对象用普通的方法处理
            // A content URI that is not a document URI is queried directly for its file path.
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        displayImage(imagePath);
    }

    /**
     * 普通的处理，通过uri和selection解析出图片路径
     *
     * @param uri
     * @param selection
     * @return
     */
    @SuppressLint("Range")
    private String getImagePath(Uri uri, String selection) {
        // Reads the MediaStore DATA column of the first matching row; the cursor is closed
        // whenever one was returned.
        String path = null;
        // Returns null when the query gives no cursor, no rows or no file-path column.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 从图库选择完照片之后上传图片
     *
     * @param imagePath
     */
    private void displayImage(String imagePath) {
        // A null path means the URI could not be resolved to a file, and the user gets the
        // photo_no toast.
        if (imagePath != null) {
            BitmapFactory.decodeFile(imagePath);
            File file1 = new File(imagePath);
            Log.i(TAG, "displayImage: " + file1.getName());

            double desc = FileSizeUtil.getFileOrFilesSize(imagePath, 3);
            Log.i(TAG, "displayImage: " + desc);
            Log.i(TAG, "displayImage11: " + file1.length());
            // When FileSizeUtil reports a size above 1.0 the upload is refused; otherwise the file
            // is sent to the presenter as api 11 and the answer arrives in onDataBack.
            if (desc > 1.0) {
                showToast(getString(R.string.file_no));
                return;
            }
            mPresenter.getData(this, 11, file1);
        } else {
            Toast.makeText(this, getString(R.string.photo_no), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen is paused, for example when a picker
        // activity opens.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the country data loaded in setUpData and stops the shared location client if
        // one was created.
        Country.destroy();
        if (MapUtils.getInstance().getLocationClient() != null)
            MapUtils.getInstance().getLocationClient().onDestroy();
        // Cleared only when it still refers to this instance, so a newer instance's reference is
        // left in place.
        if (mContext == this) mContext = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the main screen is not in the stack it is started before this one finishes, so back
        // always lands on the main screen.
        if (ActivityUtils.isActivityExistsInStack(NewMainActivity.class)) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(ProjectInfoCreateActivity.this, NewMainActivity.class));
            finish();
        }
    }

}
