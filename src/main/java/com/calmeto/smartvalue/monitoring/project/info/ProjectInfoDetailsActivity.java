/*
 * Shows one project's details and lets an owner edit them, change its picture or delete it.
 * setUpView reads the project id and type from the intent. The type decides which details block is
 * visible, and the shared text-view fields are pointed at that block's children. The header is
 * filled from the project record held by the application. Every onResume asks the presenter for
 * basic info (68) and property info (69), and onDataBack stores each reply in a field and redraws
 * from it. Changing the picture runs through four steps: pick or crop an image, resolve it to a
 * file path, check its size, then upload it (11) and save the returned path on the project (83).
 * Deleting asks for a typed confirmation before sending request 67.
 */
package com.calmeto.smartvalue.monitoring.project.info;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.smartvalue.monitoring.project.edit_project_basic_information.EditProjectBasicInfoActivity;
import com.calmeto.smartvalue.monitoring.project.edit_project_property_information.EditIncomeStandardActivity;
import com.calmeto.smartvalue.monitoring.project.edit_project_property_information.EditProjectPropertyInfoActivity;
import com.calmeto.smartvalue.util.BitmapUtil;
import com.calmeto.smartvalue.util.ConfirmDeleteDevicePopup;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.smartvalue.util.DeleteFailedPopup;
import com.calmeto.smartvalue.util.FileSizeUtil;
import com.calmeto.smartvalue.util.PermissionPageUtils;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.github.gzuliyujiang.imagepicker.ActivityBuilder;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsBasicInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsPropertyInfo;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the click listener for every button and popup row. It is also the bottom-list select
 * listener that receives the camera-or-album choice.
 */
public class ProjectInfoDetailsActivity extends BaseMvpActivity<ProjectInfoDetailsModel> implements View.OnClickListener, OnSelectListener {

    /**
     * ButterKnife binds these fields from the layout. Several of the text views below are
     * re-pointed in setUpView to the copies inside the block that itemType selects.
     */
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.rl_top_layout)
    RelativeLayout rlTopLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.iv_project_logo)
    ImageView ivProjectImage;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.iv_modify_basic_information)
    ImageView ivProjectModifyBasicInformation;
    @BindView(R.id.tv_country_district_name)
    TextView tvCountryDistrictName;
    @BindView(R.id.tv_province_city_county_name)
    TextView tvProvinceCityCountyName;
    @BindView(R.id.tv_longitude_name)
    TextView tvLongitudeName;
    @BindView(R.id.tv_latitude_name)
    TextView tvLatitudeName;
    @BindView(R.id.tv_timezone_name)
    TextView tvTimezoneName;
    @BindView(R.id.tv_projects_grouping_name)
    TextView tvProjectsGroupingName;
    @BindView(R.id.tv_project_location_name)
    TextView tvProjectLocationName;
    @BindView(R.id.tv_projects_describe)
    TextView tvProjectsDescribe;
    @BindView(R.id.iv_modify_property_information)
    ImageView ivProjectModifyPropertyInformation;
    @BindView(R.id.tv_permission_viewable)
    TextView tvPermissionViewable;
    @BindView(R.id.tv_installation_date)
    TextView tvInstallationDate;
    @BindView(R.id.tv_design_factory)
    TextView tvDesignFactory;
    @BindView(R.id.tv_grid_connection_date)
    TextView tvGridConnectionDate;
    @BindView(R.id.tv_design_power)
    TextView tvDesignPower;
    @BindView(R.id.tv_power_generation)
    TextView tvPowerGeneration;
    @BindView(R.id.tv_standard_coal)
    TextView tvStandardCoal;
    @BindView(R.id.tv_co2_reduction)
    TextView tvCo2Reduction;
    @BindView(R.id.tv_planting_amount)
    TextView tvPlantingAmount;
    @BindView(R.id.tv_currency_income)
    TextView tvCurrencyIncome;
    @BindView(R.id.tv_project_cost)
    TextView tvProjectCost;
    @BindView(R.id.tv_subsidy)
    TextView tvSubsidy;
    @BindView(R.id.tv_generation_income)
    TextView tvGenerationIncome;
    @BindView(R.id.ll_current_project_details)
    View llCurrentDetails;  //通用项目
    @BindView(R.id.ll_energy_storage_project_details)
    View llEnergyStorageDetails; //储能项目

    @BindView(R.id.ll_energy_storage_income_standard)
    View llEnergyStorageIncome; //储能项目收益标准
    @BindView(R.id.ll_environment_income_info)
    View llEnvironmentIncomeInfo; //环境效益收益标准
    @BindView(R.id.tv_purchase_price)
    TextView tvPurchasePrice; //购电价格
    @BindView(R.id.tv_selling_price)
    TextView tvSellingPrice; //售电价格
    @BindView(R.id.rl_longitude)
    RelativeLayout rlLongitude;
    @BindView(R.id.iv_income_standard_information)
    ImageView ivIncomeStandardInformation;
    @BindView(R.id.rl_income_standard_information)
    RelativeLayout rlIncomeStandard;
    @BindView(R.id.rl_province_city_county)
    RelativeLayout rlProvinceCityCounty;
    /**
     * Dropdown content, inflated once in setUpView from the delete layout. Each press of the right
     * arrow builds a new popup window around this same view.
     */
    private View contentView;

    /**
     * The same object as this. It is used as the context for the delete-failed popup.
     */
    private ProjectInfoDetailsActivity mContext;
    /**
     * Assigned only when the right arrow is pressed. The delete row dismisses it before showing
     * the confirmation.
     */
    private CustomPopWindow popWindow;

    /**
     * Replaced in setUpView by the record held by the application. Its itemId is the fallback id
     * in onResume, and its name, image and time zone fill the header first.
     */
    private ProjectParamsInfo.RecordsBean mProjectInfo = new ProjectParamsInfo.RecordsBean();
    /**
     * Starts as a freshly constructed object and is replaced by each successful 68 reply. Its
     * itemBusinessId is copied into the property info before either property editor starts.
     */
    private ProjectInfoDetailsBasicInfo mProjectBasicInfo = new ProjectInfoDetailsBasicInfo();
    /**
     * Replaced by each successful 69 reply. The same object is handed to both the property editor
     * and the income standard editor.
     */
    private ProjectInfoDetailsPropertyInfo mProjectPropertyInfo = new ProjectInfoDetailsPropertyInfo();
    /**
     * Read from shared preferences under a key that joins user_ with Constants.DEADER_USER.
     * setGrant shows the edit controls only while this is null.
     */
    private LoginInfo loginVo;
    /**
     * When true, onDataBack skips setGrant, so the hint and edit controls keep whatever visibility
     * the layout gives them.
     */
    private boolean trialCodeType;
    /**
     * Server path of the last uploaded image, kept so the 83 success branch can send it in the
     * event.
     */
    private String path = "";
    /**
     * Overwritten in setUpView by the intent extra. onResume falls back to the application
     * record's id only when this still equals the empty string.
     */
    private String mItemId = "";
    /**
     * Read from the intent with default 0. Per the existing comments, 1 selects the environment
     * blocks and 4 the energy storage blocks; every other value selects the general block.
     */
    private int itemType;

    /**
     * Dispatches on the clicked view's id. All three edit icons use request code 1000007, so
     * onActivityResult handles their results in one branch.
     */
    @Override
    public void onClick(View v) {
        // The tracing enter call here pairs with the end call after the switch. No branch returns
        // early, so every click reaches both.
        Object object = this;
        MethodInfo.onClickEventEnter(v, object);
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.iv_arrows_right:
                // A fresh popup is built on every press around the shared contentView. It drops
                // below the arrow, shifted 50 pixels to the left.
                popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();
                popWindow.showAsDropDown(ivArrowsRight, -50, 0);
                break;
            case R.id.iv_modify_basic_information:
                // The basic info editor receives the whole basic info object as an extra, and its
                // result returns under 1000007.
                intent = new Intent(this, EditProjectBasicInfoActivity.class);
                intent.putExtra("mInfoBean", mProjectBasicInfo);
                startActivityForResult(intent, 1000007);
                break;
            case R.id.iv_modify_property_information: //项目性质信息编辑
                // Until a 68 reply arrives, mProjectBasicInfo is still the object constructed at
                // field initialisation, so the copied id is whatever that object holds.
                if (mProjectBasicInfo != null) {
                    mProjectPropertyInfo.itemBusinessId = mProjectBasicInfo.itemBusinessId; //设置业务id
                }
                intent = new Intent(this, EditProjectPropertyInfoActivity.class);
                intent.putExtra("mInfoBean", mProjectPropertyInfo);
                // The type travels with the object, so the editor gets the same value this screen
                // used to pick its block.
                intent.putExtra("itemType", itemType);
                startActivityForResult(intent, 1000007);
                break;
            case R.id.iv_income_standard_information: //收益标准信息编辑
                // Same business id copy as for the property editor, because both editors receive
                // the same mProjectPropertyInfo object under the key mInfoBean.
                if (mProjectBasicInfo != null) {
                    mProjectPropertyInfo.itemBusinessId = mProjectBasicInfo.itemBusinessId; //设置业务id
                }
                intent = new Intent(this, EditIncomeStandardActivity.class);
                intent.putExtra("mInfoBean", mProjectPropertyInfo);
                intent.putExtra("itemType", itemType);
                startActivityForResult(intent, 1000007);
                break;
            case R.id.rl_delete_device:
                // Closes the dropdown first. popWindow is the window built by the most recent
                // right-arrow press.
                popWindow.dissmiss();
                ConfirmDeleteDevicePopup popup = new ConfirmDeleteDevicePopup(this, getString(R.string.dialog_09), getString(R.string.dialog_10));
                // The popup returns its entered text. Only the exact string YES sends delete
                // request 67 for mItemId. Any other text, for example lowercase yes, only shows
                // the dialog_10 string as a toast.
                popup.setCustomEditTextListener(data -> {
                    if ("YES".equals(data)) {
                        mPresenter.getData(this, 67, mItemId);
                    } else {
                        showToast(getString(R.string.dialog_10));
                    }
                });
                // Shown with the soft keyboard opened and destroyed on dismiss, so each delete
                // press starts with a new popup.
                new XPopup.Builder(this).
                        autoOpenSoftInput(true).
                        isViewMode(false).isDestroyOnDismiss(true)
                        .asCustom(popup)
                        .show();
                break;
            case R.id.rl_top_layout:
                // When lacksPermission reports false for the camera, the source list opens at
                // once. Otherwise camera and external storage write are both requested.
                if (!PermissionPageUtils.lacksPermission(Manifest.permission.CAMERA)) {
                    // The list passes this activity as its OnSelectListener, so entry 0 (photo)
                    // and entry 1 (album) arrive in onSelect under those positions.
                    new XPopup.Builder(v.getContext())
                            .asBottomList(null, new String[]{getString(R.string.photo), getString(R.string.xiang_che)}, this)
                            .show();
                } else {
                    XXPermissions.with(this)
                            .permission(Manifest.permission.CAMERA)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // The list opens only when every requested permission is
                                    // granted. After a partial grant the user has to tap the
                                    // header again.
                                    if (all) {
                                        new XPopup.Builder(v.getContext())
                                                .asBottomList(null, new String[]{getString(R.string.photo), getString(R.string.xiang_che)}, ProjectInfoDetailsActivity.this)
                                                .show();
                                    }
                                }
                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // Only a permanent denial opens the system permission page for
                                    // the denied permissions. An ordinary denial does nothing.
                                    if (never) {
                                        XXPermissions.startPermissionActivity(ProjectInfoDetailsActivity.this, permissions);
                                    }
                                }
                            });
                }
                break;
            default:
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    @Override
    public int setLayout() {

        return R.layout.activity_project_info_details;
    }

    @Override
    public void setUpData() {
    }

    /**
     * One-time setup in a fixed order: read the intent extras and preferences, choose and bind the
     * layout block, fill the header, register the listeners, then prepare the dropdown. The header
     * row's own listener is left to setGrant.
     */
    @Override
    public void setUpView() {
        mContext = this;
        Intent intent = getIntent();
        mItemId = intent.getStringExtra("mItemId");
        itemType = intent.getIntExtra("itemType", 0);
        tvTitle.setText(getString(R.string.is_china_35));

        ivArrowsLeft.setImageResource(R.mipmap.icon_arrows_grey_left);
        trialCodeType = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        // The stored login object is cast to LoginInfo. Whether it is null decides the owner
        // branch in setGrant.
        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);

        // Each branch makes one details block visible and re-points the shared fields at that
        // block's children, looked up by the same ids. All later setters write through these
        // fields, so the data lands in the visible block.
        if (itemType == 1) { //环境项目

            llEnergyStorageDetails.setVisibility(View.VISIBLE);

            rlIncomeStandard.setVisibility(View.VISIBLE);
            llEnvironmentIncomeInfo.setVisibility(View.VISIBLE);

            // The environment type reuses the energy storage details block but takes its income
            // fields from the environment income block.
            tvInstallationDate = llEnergyStorageDetails.findViewById(R.id.tv_installation_date);
            tvDesignFactory = llEnergyStorageDetails.findViewById(R.id.tv_design_factory);
            tvGridConnectionDate = llEnergyStorageDetails.findViewById(R.id.tv_grid_connection_date);
            tvDesignPower = llEnergyStorageDetails.findViewById(R.id.tv_design_power);
            tvPowerGeneration = llEnergyStorageDetails.findViewById(R.id.tv_power_generation);

            tvCurrencyIncome = llEnvironmentIncomeInfo.findViewById(R.id.tv_currency_income);
            tvProjectCost = llEnvironmentIncomeInfo.findViewById(R.id.tv_project_cost);
            tvSubsidy = llEnvironmentIncomeInfo.findViewById(R.id.tv_subsidy);
            tvStandardCoal = llEnvironmentIncomeInfo.findViewById(R.id.tv_standard_coal);
            tvCo2Reduction = llEnvironmentIncomeInfo.findViewById(R.id.tv_co2_reduction);
            tvPlantingAmount = llEnvironmentIncomeInfo.findViewById(R.id.tv_planting_amount);
            tvGenerationIncome = llEnvironmentIncomeInfo.findViewById(R.id.tv_generation_income);

        } else if (itemType == 4) { //储能项目

            // Energy storage also binds the purchase and selling price views. The standard coal,
            // CO2, planting and generation income views keep their ButterKnife bindings.
            llEnergyStorageDetails.setVisibility(View.VISIBLE);

            rlIncomeStandard.setVisibility(View.VISIBLE);
            llEnergyStorageIncome.setVisibility(View.VISIBLE);

            tvInstallationDate = llEnergyStorageDetails.findViewById(R.id.tv_installation_date);
            tvDesignFactory = llEnergyStorageDetails.findViewById(R.id.tv_design_factory);
            tvGridConnectionDate = llEnergyStorageDetails.findViewById(R.id.tv_grid_connection_date);
            tvDesignPower = llEnergyStorageDetails.findViewById(R.id.tv_design_power);
            tvPowerGeneration = llEnergyStorageDetails.findViewById(R.id.tv_power_generation);

            tvCurrencyIncome = llEnergyStorageIncome.findViewById(R.id.tv_currency_income);
            tvProjectCost = llEnergyStorageIncome.findViewById(R.id.tv_project_cost);

            tvPurchasePrice = llEnergyStorageIncome.findViewById(R.id.tv_purchase_price);
            tvSellingPrice = llEnergyStorageIncome.findViewById(R.id.tv_selling_price);
            tvSubsidy = llEnergyStorageIncome.findViewById(R.id.tv_subsidy);

        } else { //通用项目

            // The general block re-points only four views. setPropertyInfoData still writes to the
            // others through the views ButterKnife bound.
            llCurrentDetails.setVisibility(View.VISIBLE);

            tvInstallationDate = llCurrentDetails.findViewById(R.id.tv_installation_date);
            tvDesignFactory = llCurrentDetails.findViewById(R.id.tv_design_factory);
            tvCurrencyIncome = llCurrentDetails.findViewById(R.id.tv_currency_income);
            tvProjectCost = llCurrentDetails.findViewById(R.id.tv_project_cost);
        }


        // The application-wide current project supplies the header before any network reply, so
        // the name, logo and time zone appear at once.
        mProjectInfo = SmartLinkApplication.getFrameApplication().getProjectInfo();
        setFirstInfoData(); //从上一页面传入的至少要显示的数据

        // rlTopLayout is not registered here. Tapping the header to change the picture works only
        // after setGrant reaches its final block.
        ivArrowsLeft.setOnClickListener(this);
        ivArrowsRight.setOnClickListener(this);
        ivProjectModifyBasicInformation.setOnClickListener(this);
        ivProjectModifyPropertyInformation.setOnClickListener(this);
        ivIncomeStandardInformation.setOnClickListener(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        contentView = (inflater instanceof LayoutInflater) ? XMLParseInstrumentation.inflate(inflater, R.layout.pop_delete_layout, null) : inflater.inflate(R.layout.pop_delete_layout, null);

        // The dropdown's delete row routes back to onClick under rl_delete_device, and its label
        // is replaced with the delete-project string.
        contentView.findViewById(R.id.rl_delete_device).setOnClickListener(this);
        TextView textView = contentView.findViewById(R.id.tv_delete_device);
        textView.setText(getString(R.string.del_project));
    }

    //获取授权的用户信息
    private void setGrant() {
        // Hides the hint first, so every call starts from the same state. Nothing else changes
        // unless the account type is owner and no login object was stored.
        tvPermissionViewable.setVisibility(View.GONE);
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER() && loginVo == null) {
            // With no basic info or no grant type, the hint stays hidden, but control still falls
            // through to the block that shows the edit controls.
            if (EmptyUtil.isEmpty(mProjectBasicInfo) || EmptyUtil.isEmpty(mProjectBasicInfo.grantType)) {

            } else {
                tvPermissionViewable.setVisibility(View.VISIBLE);
                // Grant type 0 shows the view-only hint and returns before any edit control is
                // shown. Any other value shows the authorization hint and continues. Both hints
                // fill the format with the project word, the grant account (or the app name when
                // it is empty), and the access word.
                if (mProjectBasicInfo.grantType == 0) {
                    //仅查看权限，不显示编辑入口
                    tvPermissionViewable.setText(String.format(getString(R.string.project_authorization_hint), getString(R.string.project), EmptyUtil.isEmpty(mProjectBasicInfo.grantAccount) ? getString(R.string.app_name) : mProjectBasicInfo.grantAccount, getString(R.string.look_over)));
                    return;
                } else {
                    tvPermissionViewable.setText(String.format(getString(R.string.project_authorization_hint), getString(R.string.project), EmptyUtil.isEmpty(mProjectBasicInfo.grantAccount) ? getString(R.string.app_name) : mProjectBasicInfo.grantAccount, getString(R.string.authorization)));
                }
            }
            // Reached for a missing grant type or any grant type other than 0. Here the dropdown
            // arrow, the three edit icons and the header tap all become available.
            ivArrowsRight.setVisibility(View.VISIBLE);
            rlTopLayout.setOnClickListener(this);
            ivProjectModifyBasicInformation.setVisibility(View.VISIBLE);
            ivProjectModifyPropertyInformation.setVisibility(View.VISIBLE);
            ivIncomeStandardInformation.setVisibility(View.VISIBLE);
        }
    }

    //从上一页面获取数据
    private void setFirstInfoData() {
        // A null application record leaves the header at its layout defaults.
        if (mProjectInfo == null) return;
        // The stored image path is resolved against IMG_BASE_URL, and icon_logo_bg shows while
        // loading.
        GlideUtil.loadImage(ivProjectImage, BitmapUtil.getImgUrl(mProjectInfo.img, Constants.IMG_BASE_URL), R.mipmap.icon_logo_bg);
        tvProjectName.setText(mProjectInfo.itemName == null ? "" : mProjectInfo.itemName);
        // A null time zone shows the literal GMT+08. Otherwise DateUtils.numSplitTime formats the
        // stored value.
        tvTimezoneName.setText(mProjectInfo.timeZone == null ? "GMT+08" : DateUtils.numSplitTime(mProjectInfo.timeZone));
    }

    //处理基础信息的数据
    private void setBasicInfoData() {
        // Overwrites the header values written by setFirstInfoData with the server copy, then
        // fills the location, coordinate, group and description rows.
        if (mProjectBasicInfo == null) return;
        tvProjectName.setText(mProjectBasicInfo.itemName == null ? "" : mProjectBasicInfo.itemName);
        tvTimezoneName.setText(mProjectBasicInfo.timeZone == null ? "GMT+08" : DateUtils.numSplitTime(mProjectBasicInfo.timeZone));
        tvCountryDistrictName.setText(mProjectBasicInfo.country == null ? getString(R.string.is_china_56) : mProjectBasicInfo.country);
        // Only a country equal to 中国 keeps the province row. Any other country, including the
        // is_china_56 text shown when country is null, hides it.
        if (mProjectBasicInfo.country != null && "中国".equals(mProjectBasicInfo.country)) { //地区是中国
            // Province, city and area are joined with single spaces. A null province gives an
            // empty row.
            tvProvinceCityCountyName.setText(mProjectBasicInfo.province == null ? "" : mProjectBasicInfo.province + " " + mProjectBasicInfo.city + " " + mProjectBasicInfo.area);
        } else {//地区是除中国以外其他地区，隐藏省市县选项行
            // Nothing in this activity makes the row visible again, so once hidden it stays hidden
            // even if a later reload returns 中国.
            rlProvinceCityCounty.setVisibility(View.GONE);
        }
        tvProjectLocationName.setText(mProjectBasicInfo.address == null ? "" : mProjectBasicInfo.address);
        // Each coordinate prints as its label, a space, the number and a degree sign, for example
        // a longitude of 113.9 shows as the label followed by 113.9°.
        tvLongitudeName.setText(String.valueOf(mProjectBasicInfo.lng) == null ? "" : getString(R.string.is_china_32) + " " + mProjectBasicInfo.lng + "°");
        tvLatitudeName.setText(String.valueOf(mProjectBasicInfo.lat) == null ? "" : getString(R.string.is_china_33) + " " + mProjectBasicInfo.lat + "°");
        tvProjectsGroupingName.setText(mProjectBasicInfo.itemGroupName == null ? "" : mProjectBasicInfo.itemGroupName);
        tvProjectsDescribe.setText(mProjectBasicInfo.introduce == null ? "" : mProjectBasicInfo.introduce);
    }

    //处理项目性质的数据
    private void setPropertyInfoData() {
        // Each date is reformatted from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd, keeping only the day. A
        // null date leaves whatever text the view already had.
        if (mProjectPropertyInfo == null) return;
        if (mProjectPropertyInfo.iiInstallDate != null) {
            String installDate = DateUtils.getFormatDate(mProjectPropertyInfo.iiInstallDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            tvInstallationDate.setText("".equals(installDate) ? "" : installDate);
        }
        if (mProjectPropertyInfo.iiParallelInDate != null) {
            String parallerIn = DateUtils.getFormatDate(mProjectPropertyInfo.iiParallelInDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            tvGridConnectionDate.setText("".equals(parallerIn) ? "" : parallerIn);
        }

        //设置收益标准数据
        if (itemType == 4) { //储能项目
            // Only the energy storage block has price views bound in setUpView, so the prices are
            // written only for type 4.
            tvPurchasePrice.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.buyElectricityPrice)));
            tvSellingPrice.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.sellElectricityPrice)));
        } else if (itemType == 1) { //环境项目
            // Type 1 fills the environmental benefit and generation income rows bound from the
            // environment income block.
            tvStandardCoal.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.erSavingStandardCoal)));
            tvCo2Reduction.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.erCarbonDioxideEmission)));
            tvPlantingAmount.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.erEqTreePlanting)));
            tvGenerationIncome.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.irKilowattGeneratingIncome)));
        }

        // These run for every type. The unit string follows the formatted number with no space
        // between them.
        tvDesignPower.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.iiDesignPower)) + mProjectPropertyInfo.iiDesignPowerUnit);
        tvPowerGeneration.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.iiPlanGeneratedEnergy)) + mProjectPropertyInfo.iiPlanGeneratedEnergyUnit);
        tvSubsidy.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.irKilowattSubsidy)));
        tvDesignFactory.setText(TextUtils.isEmpty(mProjectPropertyInfo.iiDesignManuf) ? "" : mProjectPropertyInfo.iiDesignManuf);
        tvCurrencyIncome.setText(TextUtils.isEmpty(mProjectPropertyInfo.irCurrencyCode) ? "" : mProjectPropertyInfo.irCurrencyCode);
        tvProjectCost.setText(StringUtils.subZeroAndDot(String.valueOf(mProjectPropertyInfo.irItemCost)));

    }


    @Override
    protected void onResume() {
        // Both reloads run on every resume, so returning from any editor refreshes basic and
        // property data without work in onActivityResult.
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        if ("".equals(mItemId)) {
            mItemId = mProjectInfo.itemId;
        }
        // Replies come back through onDataBack under the same codes, 68 and 69. This code does not
        // order their arrival.
        mPresenter.getData(this, 68, mItemId);
        mPresenter.getData(this, 69, mItemId);
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public ProjectInfoDetailsModel setModel() {
        return new ProjectInfoDetailsModel();
    }

    @Override
    public void onDataBack(int what, Object... object) {

        switch (what) {
            case 11: //修改图片上传至文件服务器
                ImageBean imageBean = (ImageBean) object[0];
                // On upload success, the returned server path is shown at once. It is then stored
                // on the basic info and sent as request 83 to save it on the project.
                if (imageBean.err == 0) {
                    String imgPth = imageBean.dat;
                    Log.i(TAG, "onDataBack: " + BitmapUtil.getImgUrl(imgPth, Constants.IMG_BASE_URL));
                    GlideUtil.loadImage(ivProjectImage, BitmapUtil.getImgUrl(imgPth, Constants.IMG_BASE_URL), R.mipmap.icon_logo_bg);
                    // When either info object is null, the new picture is displayed but never
                    // saved to the project.
                    if (mProjectBasicInfo != null && mProjectInfo != null) {
                        //修改设备图片
                        mProjectBasicInfo.img = imgPth;
                        path = imgPth;
                        mPresenter.getData(this, 83, mProjectBasicInfo);
                    }
                } else {
                    showToast(imageBean.desc);
                }
                break;
            case 68: //项目通用信息
                BaseInfo<ProjectInfoDetailsBasicInfo> mProjectInfoDetailsBasicInfo = (BaseInfo<ProjectInfoDetailsBasicInfo>) object[0];
                // The grant check runs before the rows are filled and is skipped entirely in trial
                // mode. A failed reply keeps the previous object.
                if (mProjectInfoDetailsBasicInfo.code == 0 && mProjectInfoDetailsBasicInfo.data != null) {
                    mProjectBasicInfo = mProjectInfoDetailsBasicInfo.data;

                    if (!trialCodeType) {
                        setGrant(); //处理授权用户信息
                    }
                    setBasicInfoData(); //处理基础信息
                } else {
                    showToast(mProjectInfoDetailsBasicInfo.message);
                }
                break;
            case 83: //修改图片put
                BaseInfo<String> editBaseInfo = (BaseInfo<String>) object[0];
                if (editBaseInfo.code == 0 && editBaseInfo.data != null) {
                    // The event carries the path saved in the upload branch under the name
                    // modify_picture_succeed.
                    EventBus.getDefault().post(new MessageEvent("modify_picture_succeed", path));
                    showToast(getString(R.string.up_data_yes));
                } else {
                    // Shows message, or errorMessage when message is empty.
                    showToast(EmptyUtil.isEmpty(editBaseInfo.message) ? editBaseInfo.errorMessage : editBaseInfo.message);
                }
                break;
            case 69: //项目性质数据
                BaseInfo<ProjectInfoDetailsPropertyInfo> mProjectPropertyInfoBaseInfo = (BaseInfo<ProjectInfoDetailsPropertyInfo>) object[0];
                // A failed reply leaves the previous property data on screen and only shows the
                // message.
                if (mProjectPropertyInfoBaseInfo.code == 0 && mProjectPropertyInfoBaseInfo.data != null) {
                    mProjectPropertyInfo = mProjectPropertyInfoBaseInfo.data;
                    setPropertyInfoData();
                } else {
                    showToast(mProjectPropertyInfoBaseInfo.message);
                }
                break;
            case 67: //删除项目
                BaseInfo<Object> objectBaseInfo = (BaseInfo<Object>) object[0];
                // Code 0 announces the deletion, removes the project details screen from
                // AppManager and closes this one. Code 3 opens the delete-failed popup. Any other
                // code shows the message or errorMessage.
                if (objectBaseInfo.code == 0) {
                    showToast(getString(R.string.del_yes));
                    EventBus.getDefault().post(new MessageEvent("delete_project_succeed"));
                    AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(ProjectDetailsActivity.class));
                    finish();
                } else if (objectBaseInfo.code == 3) {
                    DeleteFailedPopup deleteFailedPopup = new DeleteFailedPopup(this, getString(R.string.dialog_13), getString(R.string.dialog_14));
                    new XPopup.Builder(mContext)
                            .autoOpenSoftInput(false)
                            .isViewMode(false).isDestroyOnDismiss(true)
                            .asCustom(deleteFailedPopup)
                            .show();
                } else {
                    showToast(EmptyUtil.isEmpty(objectBaseInfo.message) ? objectBaseInfo.errorMessage : objectBaseInfo.message);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker is handed every result, whatever its result code, before the OK check below.
        super.onActivityResult(requestCode, resultCode, data);
        //回调给图库
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        // Any result other than RESULT_OK stops here after the picker has been notified.
        if (resultCode != RESULT_OK) return;
        // 1000004 is the GET_CONTENT request from onPremins. 1000007 covers the three editors,
        // whose data is reloaded by onResume, which runs after this callback.
        switch (requestCode) {
            case 1000004:
                handleImageOnKitKat(data);
                break;
            case 1000007: //编辑项目信息
                setUpData();
                break;
            default:
                break;
        }
    }

    private void onPremins() {
        // Asks any app for a single image of any image type under request 1000004, which
        // onActivityResult passes to handleImageOnKitKat.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, 1000004);
    }

    @Override
    public void onSelect(int position, String text) {
        // Positions follow the list order built in onClick. Both choices ask the picker to crop
        // through cropCallback.
        switch (position) {
            case 0://拍照
                ImagePicker.getInstance().startCamera(this, true, cropCallback);
                break;
            case 1: //相册
                ImagePicker.getInstance().startGallery(this, true, cropCallback);
                break;

            default:
                break;
        }
    }

    private void handleImageOnKitKat(Intent data) {
        // Turns the returned Uri into a file system path and hands it to displayImage. A Uri
        // matching no branch leaves the path null, which displayImage reports with the photo_no
        // toast.
        String imgPath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has the form type:number, for example image:42, so the part
                // after the colon becomes the _ID selection, giving _id=42.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imgPath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A downloads document id that is not numeric is read from the document uri itself.
                Uri contentUri = TextUtils.isDigitsOnly(docId) ? ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId)) : uri;
                imgPath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imgPath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already carries the path.
            imgPath = uri.getPath();
        }
        displayImage(imgPath);
    }

    private void handleImageBeforeKitKat(Intent data) {
        // Treats any Uri as a plain content Uri queried with no selection.
        Uri uri = data.getData();
        String imgPath = getImagePath(uri, null);
        displayImage(imgPath);
    }

    //图片裁切
    private final PickCallback cropCallback = new PickCallback() {
        // A denial reported by the picker is ignored, and no message is shown.
        @Override
        public void onPermissionDenied(String[] permissions, String message) {
        }

        @Override
        public void cropConfig(ActivityBuilder builder) {
            // Fixes the crop frame to a 750 by 400 ratio, requests output at that size, allows
            // single touch only and shows guidelines while touching.
            builder
                    .setMultiTouchEnabled(false)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    // 矩形形状还是椭圆形状
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(750, 400)
                    // 是否固定宽高比
                    .setFixAspectRatio(true)
                    // 固定的宽高比，在setFixAspectRatio(true)时生效
                    .setAspectRatio(750, 400);
        }

        @Override
        public void onCropImage(Uri uri) {
            // Resolves the cropped Uri by the same rules as handleImageOnKitKat, then continues to
            // the size check and upload in displayImage.
            String mimage = null;
            if (DocumentsContract.isDocumentUri(ProjectInfoDetailsActivity.this, uri)) {
                // 如果是document类型的Uri，则通过document id处理
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];
                    // 解析出数字格式的id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    mimage = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    Uri contentUri = TextUtils.isDigitsOnly(docId) ? ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId)) : uri;
                    mimage = getImagePath(contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                // 如果不是document类型的Uri，则使用普通方式处理
                mimage = getImagePath(uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                // 如果是file类型的Uri，直接获取图片路径即可
                mimage = uri.getPath();
            }
            // 根据图片路径显示图片
            displayImage(mimage);
        }
    };

    private String getImagePath(Uri uri, String selection) {
        // Queries the provider with the given selection and reads the DATA column of the first
        // row. The cursor is closed whenever the query returned one.
        String mpath = null;
        // 通过Uri和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // getColumnIndex returns -1 when the result has no DATA column, and the index
                // check keeps that case from being read.
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) mpath = cursor.getString(index);
            }
            cursor.close();
        }
        // This stays null when the query yields no cursor, no rows or no DATA column.
        return mpath;
    }

    private void displayImage(String imagePath) {
        // Only a non-null path moves on to the size check and upload. A null path ends in the
        // photo_no toast.
        if (imagePath != null) {
            BitmapFactoryInstrumentation.decodeFile(imagePath);
            File file = new File(imagePath);
            Log.i(TAG, "displayImage: " + file.getName());
            // FileSizeUtil is called with unit argument 3. Any size above 1 in that unit is
            // refused with the file_no toast, and nothing is uploaded.
            double size = FileSizeUtil.getFileOrFilesSize(imagePath, 3);
            Log.i(TAG, "displayImage: " + size);
            Log.i(TAG, "displayImage11: " + file.length());
            if (size > 1) {
                showToast(getString(R.string.file_no));
                return;
            }
            // Sends the file as upload request 11. Case 11 in onDataBack continues the chain to
            // request 83.
            mPresenter.getData(this, 11, file);
        } else {
            Toast.makeText(this, getString(R.string.photo_no), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param context context
     * @param itemId  项目id
     */
    public static void start(Context context, String itemId, int itemType) {
        // The extras use the keys mItemId and itemType that setUpView reads back. A type of 0, or
        // any value other than 1 and 4, selects the general block.
        Intent intent = new Intent();
        intent.setClass(context, ProjectInfoDetailsActivity.class);
        intent.putExtra("mItemId", itemId);
        intent.putExtra("itemType", itemType);
        context.startActivity(intent);
    }
}
