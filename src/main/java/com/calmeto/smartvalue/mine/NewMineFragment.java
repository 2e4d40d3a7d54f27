/*
 * Shows the signed-in user's profile page: the avatar, name and role header, two grids of tool
 * shortcuts, and buttons for logout, settings, scanning a login QR code and notifications.
 * setUpView wires the views and lists, and setUpData builds the parameter map for the help page.
 * onResume asks the presenter for reply 3, and onDataBack writes that reply into the fields
 * mineInfo, userId, userName and avatarPath, which later clicks read. A scanned code yields a key
 * that is sent as request 173 and handed to a confirm screen on success. The customer-service item
 * walks through permission requests, chat SDK setup and then the chat screen.
 */
package com.calmeto.smartvalue.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calmeto.android.network.acr.AlibabaCloudRumUtil;
import com.calmeto.ble.util.JumpPermissionManagement;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_Utils;
import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.mine.ElectricityPriceActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.SmartValueApplication;
import com.calmeto.smartvalue.activity.DefinedActivity;
import com.calmeto.smartvalue.activity.NoTitleNewWebActivity;
import com.calmeto.smartvalue.activity.NoTitleWebActivity;
import com.calmeto.smartvalue.homepage.adapter.FunctionAdapter;
import com.calmeto.smartvalue.mine.notification.MessageNotificationActivity;
import com.calmeto.smartvalue.model.NewMineModel;
import com.calmeto.smartvalue.util.DialogHintPop;
import com.calmeto.smartvalue.util.PermissionPageUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.meiqia.meiqiasdk.util.MQUtils;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.HomePageFunctionData;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.MineUserInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.DebouncedClickListener;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Requests go out through mPresenter.getData with a numeric code as the second argument.
 * onDataBack switches on a code too and handles 3, 173 and 218; any other code is ignored here.
 */
public class NewMineFragment extends BaseMvpFragment<NewMineModel> {
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.cl_account_info)
    ConstraintLayout clAccountInfo;
    @BindView(R.id.rv_mine_tool)
    RecyclerView rvMineTool;
    @BindView(R.id.img_scan_code)
    ImageView imgScanCode;
    @BindView(R.id.rv_more_tool)
    RecyclerView rvMoreTool;
    @BindView(R.id.ll_more_tool)
    LinearLayout moreToolLayout;
    @BindView(R.id.img_notification)
    ImageView imgNotification;

    /**
     * Stays null until a reply 3 with code 0 arrives. The settings click, the community item and
     * the chat profile all check it before reading its fields.
     */
    private MineInfo mineInfo;
    /**
     * Kept in a field because the reply to request 173 arrives later in onDataBack, which passes
     * this value on. It is reset to empty at the start of each scan whose query passes the format
     * check, so an earlier scan's key is not reused.
     */
    private String key = "";
    /**
     * Registered inside initEvent. registerForActivityResult throws once the fragment is past
     * CREATED, so initEvent must run from setUpView before onStart.
     */
    private ActivityResultLauncher<Intent> scanCodeLauncher;
    /**
     * Filled by setUpData and turned into JSON for the help page URL of item 13.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Read only in setUpView and used by logout to pick a path: empty sends request 220, "2" steps
     * the dealer-user count down, and any other value does a full sign-out.
     */
    private String type;
    /**
     * Taken from reply 3 or 218 and sent with the logout request. It is 0 if no reply has arrived
     * yet.
     */
    private int userId;
    /**
     * Set from the company name when present, otherwise from the account. If both are empty it
     * keeps its previous value, which starts as an empty string. It is sent to chat as "name".
     */
    private String userName = "";
    /**
     * The full avatar URL from reply 3, sent to chat as "avatar". Reply 218 uses its own local
     * copy and leaves this field unchanged.
     */
    private String avatarPath = "";

    @Override
    public void setUpView() {
        // Read once per view setup. A later change to "usertype", such as the one logout makes, is
        // not seen until the view is set up again.
        type = (String) SharedPrefrenceUtils.getObject("usertype");
        initTool();
        initMoreTool();
        initEvent();
    }

    private void initEvent() {
        // Tapping only opens a confirm dialog. All sign-out work happens in the confirm callback,
        // so cancelling leaves the session intact.
        tvLogOut.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // This flag is cleared as soon as the button is tapped, before the dialog, so it
                // stays cleared even if the user cancels.
                Constants.isTdp = false;
                DialogHintPop unbindPop = new DialogHintPop(getActivity(), getString(R.string.edit_login), getString(R.string.sure_logout));
                unbindPop.setCustomConfirmListener(() -> {
                    // An empty stored device token falls back to Constants.DEVICE_TOKEN, so the
                    // logout request always carries a token value.
                    String devicetoken = (String) SharedPrefrenceUtils.getObject(SpConfig.deviceToken);
                    if (StringUtils.isEmpty(type)) {
                        // onDataBack has no case 220, so whatever reply comes back is not handled
                        // by this fragment.
                        mPresenter.getData(requireActivity(), 220, userId, StringUtils.isEmpty(devicetoken) ? Constants.DEVICE_TOKEN : devicetoken);
                    }
                    // The stored session entries are removed before the login screen opens, so it
                    // starts without the old token, credentials or account type.
                    SharedPrefrenceUtils.clear(SpConfig.IS_NOT_PROJECT);
                    SharedPrefrenceUtils.clear(SpConfig.USERID);
                    SharedPrefrenceUtils.clear(SpConfig.TOKEN);
                    SharedPrefrenceUtils.clear(SpConfig.AUTH);
                    SharedPrefrenceUtils.clear(SpConfig.SECRET);
                    SharedPrefrenceUtils.clear(SpConfig.ACCOUNT_TYPE);
                    SharedPrefrenceUtils.clear("name");
                    SharedPrefrenceUtils.clear("password");
                    SharedPrefrenceUtils.clear("levelType");
                    SharedPrefrenceUtils.clear("GroupId");

                    // 退出登录的时候将单独用户的权限清空
                    PermissionPathKt.setDEALER_EV_MONITOR(false);
                    PermissionPathKt.setDEALER_EV_USER(false);
                    PermissionPathKt.setDEALER_EV_WARNING(false);
                    PermissionPathKt.setOWNER_APP_MONITOR(false);
                    PermissionPathKt.setOWNER_APP_WARNING(false);

                    // For type "2" only the newest dealer-user entry is removed. For example, with
                    // DEADER_USER at 3 the key "user_3" is cleared and the count drops to 2. When
                    // it reaches 0, "usertype" is set back to "1". This path keeps auto-login and
                    // other activities alive.
                    if (type != null && type.equals("2")) {
                        SharedPrefrenceUtils.clear("user_" + Constants.DEADER_USER);
                        Constants.DEADER_USER = Constants.DEADER_USER - 1;
                        if (Constants.DEADER_USER == 0) {
                            SharedPrefrenceUtils.putObject("usertype", "1");
                        }
                    } else {
                        // The full sign-out clears auto-login and the user type, closes every
                        // activity, then removes the saved login user.
                        SharedPrefrenceUtils.clear("ISAUTOLOGIN");
                        SharedPrefrenceUtils.clear("usertype");
                        ActivityUtils.finishAllActivities(true);
                        SharedPrefrenceUtils.clear(SpConfig.LOGIN_USER);
                    }
                    // Both paths end on the login screen and close this fragment's host activity.
                    ActivityUtils.startActivity(V2LoginActivity.class);
                    requireActivity().finish();
                });
                // A new popup is built on each tap. isDestroyOnDismiss releases it after closing,
                // so no dialog instance is reused.
                new XPopup.Builder(getActivity())
                        .autoOpenSoftInput(false)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(unbindPop)
                        .show();
            }
        });
        imgSetting.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // mineInfo is set only by reply 3 in onDataBack, so this click does nothing until
                // that reply has arrived.
                if (mineInfo == null) {
                    return;
                }
                // Passes the phone and email from the latest successful reply 3.
                SettingActivity.start(requireContext(), mineInfo.userPhone, mineInfo.userEmail);
            }
        });
        clAccountInfo.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The same trial-code flag hides the "more tools" section in initMoreTool, and
                // here it picks the trial variant of the account screen.
                if (SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false)) {
                    AccountInformationTdpActivity.start(requireContext());
                } else {
                    AccountInformationActivity.start(requireContext());
                }
            }
        });
        scanCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Cancelled results, results without data and empty scan text all return without any
            // message. Only text that is present but malformed triggers the invalid-code toast.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    String scanResult = result.getData().getStringExtra("scanResult");
                    if (TextUtils.isEmpty(scanResult)) {
                        return;
                    }
                    if (scanResult.contains("?")) {
                        // The regex escapes the question mark, and only the part after the first
                        // one is checked. For "a?b?c" the split gives three parts and only "b" is
                        // used.
                        String[] resultArr = scanResult.split("[?]");
                        if (resultArr.length > 1) {
                            String login = resultArr[1];
                            // All three substrings must appear in the query, so a query with a
                            // single parameter and no "&" is rejected even if it holds a key.
                            if (login.contains("&") && login.contains("qrLogin") && login.contains("key")) {
                                key = "";
                                String[] loginArr = login.split("[&]");
                                // Example: "text?qrLogin=1&key=abc" gives the parts "qrLogin=1"
                                // and "key=abc", and key becomes "abc". A part counts as a match
                                // when its text contains "key" anywhere, and a later match
                                // overwrites an earlier one.
                                for (int i = 0; i < loginArr.length; i++) {
                                    if (loginArr[i].contains("=")) {
                                        if (loginArr[i].contains("key")) {
                                            String[] keyArr = loginArr[i].split("[=]");
                                            // For "key=" the split yields one element, so key
                                            // stays empty and the invalid-code toast follows. For
                                            // "key=a=b" the value taken is "a".
                                            if (keyArr.length > 1) {
                                                key = keyArr[1];
                                            }
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(key)) {
                                    //scan code
                                    mPresenter.getData(requireContext(), 173, key);
                                } else {
                                    showToast(getString(R.string.invalid_qrcode));
                                }
                            } else {
                                showToast(getString(R.string.invalid_qrcode));
                            }
                        } else {
                            showToast(getString(R.string.invalid_qrcode));
                        }
                    } else {
                        showToast(getString(R.string.invalid_qrcode));
                    }
                }
            }
        });
        // The result comes back to scanCodeLauncher, which reads the "scanResult" extra. The class
        // name sent under "class" tells DefinedActivity which screen opened it.
        imgScanCode.setOnClickListener(new DebouncedClickListener(2500) {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(requireActivity(), DefinedActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("class", getClass().getName());
                intent.putExtras(bundle);
                scanCodeLauncher.launch(intent);
            }
        });
        imgNotification.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                MessageNotificationActivity.start(requireContext());
            }
        });
    }

    private void initTool() {
        ArrayList<HomePageFunctionData> functionList = new ArrayList<>();
        // Actions depend on the third argument, the function type, not on list position.
        // Reordering these entries does not change what each tile opens.
        Collections.addAll(functionList, new HomePageFunctionData(getString(R.string.ben_di_jian_kong), R.drawable.icon_this_locality, 1),
                new HomePageFunctionData(getString(R.string.dtu), R.drawable.dtu, 6),
                new HomePageFunctionData(getString(R.string.networking_configuration), R.drawable.lian_wang, 12),
                new HomePageFunctionData(getString(R.string.mesh_networking), R.drawable.icon_mesh, 15)
        );

        FunctionAdapter toolAdapter = new FunctionAdapter(R.layout.item_mine_tool, functionList);
        toolAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // The activities are looked up by class name at run time. If a class is absent, the
            // stack trace is printed and nothing opens.
            switch (functionList.get(position).getFunctionType()) {
                case 1://本地模式
                    try {
                        Class<?> cls = Class.forName("com.calmeto.ble.activity.LocalModeH5Activity");
                        Intent intent = new Intent(getActivity(), cls);
                        intent.putExtra("isLogin", true);
                        startActivity(intent);
                    } catch (ClassNotFoundException exception) {
                        exception.printStackTrace();
                    }
                    break;

                // Opens a bottom list titled with the tapped tile's name instead of starting a
                // screen directly.
                case 12:
                    //配网
                    setDistributionNetworkPopup(functionList.get(position).getFunctionName());
                    break;
                // Mesh opens the shared chooser in mode 3 with a fixed pnCode. DTU uses mode 2,
                // and network setup from the popup uses mode 1.
                case 15:
                    try {
                        Class<?> cls = Class.forName("com.calmeto.ble.activity.BleChooseActivity");
                        Intent intent = new Intent(requireContext(), cls);
                        intent.putExtra(IntentConfig.isLocalModeOrBle, 3);
                        intent.putExtra("isLogin", true);
                        intent.putExtra("pnCode", "E50000220238493670");
                        startActivity(intent);
                    } catch (ClassNotFoundException ex) {
                        ex.printStackTrace();
                    }
                    break;
                // Unlike the local-mode, mesh and network-setup entries, this one sends no
                // "isLogin" extra.
                case 6://dtu
                    try {
                        Class<?> cls = Class.forName("com.calmeto.ble.activity.BleChooseActivity");
                        Intent intent = new Intent(getActivity(), cls);
                        intent.putExtra(IntentConfig.isLocalModeOrBle, 2);
                        startActivity(intent);
                    } catch (ClassNotFoundException exception) {
                        exception.printStackTrace();
                    }
                    break;
            }
        });

        rvMineTool.setAdapter(toolAdapter);
    }

    private void initMoreTool() {
        // Trial-code accounts do not see this section at all, though the list and its clicks are
        // still set up.
        boolean isTdpCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        moreToolLayout.setVisibility(isTdpCode ? View.GONE : View.VISIBLE);
        ArrayList<HomePageFunctionData> functionList = new ArrayList<>();
        Collections.addAll(functionList, new HomePageFunctionData(getString(R.string.wu_lian_she_qu), R.drawable.wu_lian, 14),
                new HomePageFunctionData(getString(R.string.help_and_feedback), R.drawable.icon_help_and_feedback, 13),
                new HomePageFunctionData(getString(R.string.manual_customer_service), R.mipmap.icon_contact_us, 16),
                new HomePageFunctionData(getString(R.string.electricity_price), R.mipmap.icon_electricity_price, 17)
        );

        FunctionAdapter toolAdapter = new FunctionAdapter(R.layout.item_mine_tool, functionList);
        toolAdapter.setOnItemClickListener((adapter1, view, position) -> {
            switch (functionList.get(position).getFunctionType()) {
                case 14://wulian
                    // There are three outcomes: no reply 3 yet shows a toast, an accountType 3
                    // account with no factoryId shows a tip, and otherwise the community page
                    // opens.
                    if (EmptyUtil.isEmpty(mineInfo)) {
                        showToast(getString(R.string.is_china_200));
                    } else if (!EmptyUtil.isEmpty(mineInfo) && mineInfo.accountType == 3 && EmptyUtil.isEmpty(mineInfo.factoryId)) {
                        showToast(getString(R.string.enter_the_iot_community_tips));
                    } else {
                        String userId = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
                        String headPortraitUrl = "";
                        // The avatar parameter stays empty when mineInfo has no head portrait URL.
                        // Otherwise LM_Utils.getImage builds it.
                        if (!EmptyUtils.isEmpty(mineInfo) && !EmptyUtils.isEmpty(mineInfo.headPortraitUrl)) {
                            headPortraitUrl = LM_Utils.getImage(mineInfo.headPortraitUrl);
                        }
                        String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
                        // The community login route is built by joining the base URL, the profile
                        // fields from mineInfo, the stored token and the current language into one
                        // query string.
                        String url = UrlConstant.isBBSUrl()
                                + "#/pages/user/go-login/?pprId=" + mineInfo.id
                                + "&token=" + token
                                + "&avatar=" + headPortraitUrl
                                + "&pprShowAccount=" + mineInfo.account
                                + "&mobile=" + mineInfo.userPhone
                                + "&pprUserEmail=" + mineInfo.userEmail
                                + "&i18n=" + LanguageUtil.getI18n();
                        Intent intent = new Intent(requireActivity(), NoTitleNewWebActivity.class);
                        intent.putExtra("WebUrl", url);
                        requireActivity().startActivity(intent);
                    }
                    break;
                case 13:
                    Intent intent = new Intent(requireActivity(), NoTitleWebActivity.class);
                    // The map from setUpData is turned into JSON and appended as the "data" query
                    // value. Its key order follows HashMap, not insertion order.
                    intent.putExtra("WebUrl", UrlConstant.isUrlH5() + "?data=" + new Gson().toJson(hashMap));
                    requireActivity().startActivity(intent);
                    break;
                case 16:
                    // The chat path may first request permissions before any screen opens.
                    conversationWrapper();
                    break;
                case 17:
                    startActivity(new Intent(requireActivity(), ElectricityPriceActivity.class));
                    break;
            }
        });

        rvMoreTool.setAdapter(toolAdapter);
    }

    /**
     * The list has one option, so position 0 is the only case. It opens the chooser in mode 1 with
     * "isLogin" set.
     */
    private void setDistributionNetworkPopup(String title) {
        String[] strings = new String[]{getString(R.string.ble_config)};
        new XPopup.Builder(requireContext())
                .asBottomList(title, strings, null, (Position, text) -> {
                    switch (Position) {
                        case 0:
                            try {
                                Class<?> cls = Class.forName("com.calmeto.ble.activity.BleChooseActivity");
                                Intent intent = new Intent(requireContext(), cls);
                                intent.putExtra(IntentConfig.isLocalModeOrBle, 1);
                                intent.putExtra("isLogin", true);
                                startActivity(intent);
                            } catch (ClassNotFoundException exception) {
                                exception.printStackTrace();
                            }
                            break;
                    }
                }).show();

    }

    @Override
    public void setUpData() {
        // The map is rebuilt from stored values each time the fragment sets up data.
        String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
        String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
        String i18n = LanguageUtil.getI18n();
        String userId = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
        String secret = (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
        // Clearing first keeps entries from an earlier call from surviving when a value is missing
        // now.
        hashMap.clear();
        // Empty auth and token become an empty string. The secret and user id are stored exactly
        // as read, null included.
        hashMap.put("Auth", EmptyUtil.isEmpty(auth) ? "" : auth);
        hashMap.put("project", "IOT");
        hashMap.put("logotype", "IOT");
        hashMap.put("secret", secret);
        hashMap.put("i18n", i18n);
        hashMap.put("token", EmptyUtil.isEmpty(token) ? "" : token);
        hashMap.put("userId", userId);
    }

    @Override
    public void onDataBack(int type, Object... params) {
        switch (type) {
            case 3:
                // Each case casts params[0] to the type its request returns, so a reply of another
                // type would throw ClassCastException.
                BaseInfo<MineInfo> info = (BaseInfo<MineInfo>) params[0];
                // Only code 0 fills the fields. Any other code shows the server message when one
                // is present and leaves the old profile in place.
                if (info.code == 0) {
                    mineInfo = info.data;
                    userId = info.data.id;
                    // The company name wins over the account. If both are empty, the name from an
                    // earlier reply stays.
                    if (!EmptyUtil.isEmpty(mineInfo.userCompanyName)) {
                        userName = mineInfo.userCompanyName;
                    } else if (!EmptyUtil.isEmpty(mineInfo.account)) {
                        userName = mineInfo.account;
                    }
                    tvAccountName.setText(userName);
                    AlibabaCloudRumUtil.INSTANCE.setUserName(mineInfo.account);
                    // The account type is stored, then the label is chosen. roleName is used when
                    // present; otherwise there is a fixed label for types 1 to 5, and any other
                    // type falls back to the type-3 label.
                    if (!EmptyUtils.isEmpty(mineInfo.accountType)) {
                        SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, mineInfo.accountType);
                        switch (mineInfo.accountType) {
                            case 1:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineInfo.roleName) ? getString(R.string.tab_user_device) : mineInfo.roleName);
                                break;
                            case 2:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineInfo.roleName) ? getString(R.string.tab_user_dealer) : mineInfo.roleName);
                                break;
                            case 3:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineInfo.roleName) ? getString(R.string.tab_user_owner) : mineInfo.roleName);
                                break;
                            case 4:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineInfo.roleName) ? getString(R.string.tab_user_manufacturers_admin) : mineInfo.roleName);
                                break;
                            case 5:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineInfo.roleName) ? getString(R.string.tab_user_system_admin) : mineInfo.roleName);
                                break;
                            default:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineInfo.roleName) ? getString(R.string.tab_user_owner) : mineInfo.roleName);
                                break;
                        }
                    }
                    // The phone and email are also stored so other screens can read them without
                    // this reply.
                    SharedPrefrenceUtils.saveString(SpConfig.phone, info.data.userPhone);
                    SharedPrefrenceUtils.saveString(SpConfig.email, info.data.userEmail);

                    // A path containing "http" anywhere is used as is. Otherwise it is prefixed
                    // with Constants.IMG_URL, so "/a.png" becomes IMG_URL + "/a.png". A null path
                    // shows the default drawable.
                    if (mineInfo.headPortraitUrl != null) {
                        if (mineInfo.headPortraitUrl.contains("http")) {
                            avatarPath = mineInfo.headPortraitUrl;
                        } else {
                            avatarPath = Constants.IMG_URL + mineInfo.headPortraitUrl;
                        }
                        // Glide shows the default drawable when loading fails. Reply 218 also sets
                        // it as the placeholder while loading.
                        Glide.with(requireContext())
                                .load(avatarPath)
                                .circleCrop()
                                .error(R.drawable.user_header)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(imgAvatar);
                    } else {
                        GlideUtil.loadImage(imgAvatar, ContextCompat.getDrawable(requireContext(), R.drawable.user_header));
                    }
                } else if (info.message != null) {
                    showToast(info.message);
                }
                break;

            case 173:
                V2BaseInfo v2BaseInfo = (V2BaseInfo) params[0];
                // The key is read when the reply arrives, so a second scan before this reply would
                // have replaced it.
                if (v2BaseInfo.code == 0) {
                    ScanCodeToConfirmLoginActivity.start(requireContext(), key);
                } else if (v2BaseInfo.message != null) {
                    showToast(v2BaseInfo.message);
                }
                break;

            // This reply updates the id, phone, email and avatar image, but not mineInfo, the name
            // or the type label.
            case 218:
                //获取当前用户账号信息
                BaseInfo<MineUserInfo> baseInfo = (BaseInfo<MineUserInfo>) params[0];
                if (baseInfo.code == 0) {
                    userId = baseInfo.data.id;
                    SharedPrefrenceUtils.saveString(SpConfig.phone, baseInfo.data.userPhone);
                    SharedPrefrenceUtils.saveString(SpConfig.email, baseInfo.data.userEmail);
                    if (baseInfo.data.headPortraitUrl != null) {
                        String avatarPath = "";
                        if (baseInfo.data.headPortraitUrl.contains("http")) {
                            avatarPath = baseInfo.data.headPortraitUrl;
                        } else {
                            avatarPath = Constants.IMG_URL + baseInfo.data.headPortraitUrl;
                        }
                        Glide.with(requireContext())
                                .load(avatarPath)
                                .circleCrop()
                                .placeholder(R.drawable.user_header)
                                .error(R.drawable.user_header)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(imgAvatar);
                    } else {
                        GlideUtil.loadImage(imgAvatar, ContextCompat.getDrawable(requireContext(), R.drawable.user_header));
                    }
                } else if (baseInfo.message != null) {
                    showToast(baseInfo.message);
                }
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_new_mine;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "type = " + type);
        // Reply 3 is requested on every resume, so the header refreshes after returning from
        // settings or the account screens.
        mPresenter.getData(getActivity(), 3);
    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }

    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;

    /**
     * 打开美洽客服聊天
     */
    private void conversationWrapper() {

        // On API 33 and above, audio, image and video permissions are checked in that order and
        // only the first missing one is requested. The callback runs this method again, so with
        // all three missing the user sees three prompts in a row before the chat opens.
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionPageUtils.lacksPermission(Manifest.permission.READ_MEDIA_AUDIO)) {
                // 缺少存储权限，去申请权限
                requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_AUDIO);
            } else if (PermissionPageUtils.lacksPermission(Manifest.permission.READ_MEDIA_IMAGES)) {
                // 缺少存储权限，去申请权限
                requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
            } else if (PermissionPageUtils.lacksPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                // 缺少存储权限，去申请权限
                requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                initMeiqiaSDK();
            }
        } else if (PermissionPageUtils.lacksPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 缺少存储权限，去申请权限
            requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            initMeiqiaSDK();
        }
    }

    /**
     * Registered in a field initializer, which runs during construction and so meets the rule that
     * registration happens before the fragment starts.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                // A grant re-runs the permission checks instead of opening chat directly, so any
                // remaining missing permission is requested next.
                if (isGranted) {
                    conversationWrapper();
                } else {
                    // Explain to the user that the feature is unavailable
                    MQUtils.show(requireContext(), R.string.mq_sdcard_no_permission);
                    // After a denial the chat does not open. The toast shows, and the system
                    // settings page opens so the user can grant the permission by hand.
                    JumpPermissionManagement.GoToSetting(requireActivity(), null);
                }
            });

    private void initMeiqiaSDK() {
        // Debug mode is turned on before each setup, and the application context is used so the
        // SDK does not hold this fragment's activity.
        MQManager.setDebugMode(true);
        MQConfig.init(SmartValueApplication.getFrameApplicationContext(), "YOUR_MEIQIA_APP_KEY", new OnInitCallback() {

            @Override
            public void onSuccess(String clientId) {
                // The chat opens only from this success callback, so it waits until setup has
                // finished.
                conversation();
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    private void conversation() {
        String local = LanguageUtil.getI18n();
        if (!EmptyUtil.isEmpty(local)) {
            // The language is the first two characters of the i18n code. For example, "zh_CN"
            // keeps "zh", while "fr_FR" gives "fr", which is not listed and becomes "en".
            String language = local.substring(0, 2);
            switch (language) {
                case "es":// 西班牙语
                    break;
                case "hi":// 印地语
                    break;
                case "id":// 印度尼西亚文
                    break;
                case "ja":// 日语
                    break;
                case "ko":// 韩语
                    break;
                case "pt":// 葡萄牙语
                    break;
                case "ru":// 俄语
                    break;
                case "th":// 泰语
                    break;
                case "vi":// 越南语
                    break;
                case "ms":// 马来语
                    break;
                case "in":// 印度尼西亚文（旧代码）
                    break;
                case "zh":// 中文
                    break;
                case "en":// 英语
                default:
                    language = "en";
                    break;
            }
            // The language is set only when an i18n value exists. Otherwise the SDK keeps its
            // current language.
            MQConfig.setLanguage(language);
        }
        // Name and avatar come from fields filled by reply 3, so they are empty strings if that
        // reply has not arrived.
        HashMap<String, String> clientInfo = new HashMap<>();
        clientInfo.put("name", userName);
        clientInfo.put("avatar", avatarPath);
        clientInfo.put("gender", "男");
        String group = "68328477062d91f6669b66fd8f016356";
        // Phone and role are added only after reply 3. A factoryId of "318" switches the chat to
        // the second group; every other account uses the default group.
        if (!EmptyUtil.isEmpty(mineInfo)) {
            clientInfo.put("tel", mineInfo.userPhone);
            clientInfo.put("账号类型", mineInfo.roleName);
            if (!EmptyUtil.isEmpty(mineInfo.factoryId) && "318".equals(mineInfo.factoryId)) {
                group = "c7717c24f7b3b5f95161ef3730652eac";
            }
        }

        // The stored user id becomes the chat's customized id, and the same info map is both set
        // and updated, so a returning user's profile is refreshed too.
        String userId = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
        // 启动美洽SDK聊天界面
        Intent intent = new MQIntentBuilder(requireContext())
                //设置用户自定义Id，如果官网登录用户系统自己有id不一致，我们推荐用自己的用户Id当做我们的customizedId
                .setCustomizedId(userId)
                //设置初始化自定义用户资料
                .setClientInfo(clientInfo)
                //更新用户资料
                .updateClientInfo(clientInfo)
                //设置指定分配的客服组
                .setScheduledGroup(group)
                .build();
        startActivity(intent);
    }
}
