/*
 * Runs the readiness flow an Activity needs before a Bluetooth scan. It checks runtime permissions
 * (Bluetooth scan, connect and advertise plus location on Android 12+, location and the GPS switch
 * below), requests any that are missing through XXPermissions, then asks the system to enable
 * Bluetooth or tells the ScanListener to start scanning. setFirstPermissionPrompt explains and
 * confirms, then calls setPermissions, which calls initBluetooth once everything is granted.
 * Permanent denials and a disabled GPS switch lead to the questPermissionPop bottom sheet. Every
 * system screen opens through the caller's ActivityResultLauncher, and the singleton keeps one
 * shared popup field between calls.
 */
package com.calmeto.ble.util;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleScanState;
import com.calmeto.ble.R;
import com.calmeto.ble.listener.ScanListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.selrivia.frame10.util.TopDescriptionPop;

import java.util.List;

/**
 * 类功能：蓝牙工具类
 */
public class BlePermissionUtils {
    /**蓝牙权限(Android 12以下)*/
    public static final String PERMISSION_BLUETOOTH = Manifest.permission.BLUETOOTH;
    /**位置权限-粗略(Android 12以下)*/
    public static final String PERMISSION_LOCATION_COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    /**位置权限-精确(Android 12以下)*/
    public static final String PERMISSION_LOCATION_FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * Shared by all calls on the singleton. setFirstPermissionPrompt creates it, setPermissions
     * shows it while the system dialog is up, and the permission callbacks dismiss it.
     */
    private TopDescriptionPop popup;

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this class, and JVM class
     * initialisation guarantees it is built only once.
     */
    private static class PermissionHolder{
        private static final BlePermissionUtils INSTANCE = new BlePermissionUtils();
    }

    public static BlePermissionUtils getInstance(){
        return PermissionHolder.INSTANCE;
    }

    /**
     * 第一次进入权限提示
     */
    public void setFirstPermissionPrompt(Activity mActivity, BluetoothAdapter bluetoothAdapter,
                                         ActivityResultLauncher<Intent> someBle,ScanListener listener){
        // When permissions are missing, this first block only builds and shows the description
        // popup at the top. On 12+ it checks the three Bluetooth permissions; below 12 it checks
        // fine location only. The popup is kept in the field so that setPermissions can show and
        // dismiss it again.
        if (isAndroid12()){
            if (!verifyPermissions(mActivity,Manifest.permission.BLUETOOTH_ADVERTISE,Manifest.permission.BLUETOOTH_CONNECT,Manifest.permission.BLUETOOTH_SCAN)){
                popup = new TopDescriptionPop(mActivity,"",mActivity.getString(R.string.permissions_location_instructions_hint));
                new XPopup.Builder(mActivity).asCustom(popup).show();
            }
        }else {
            if (!verifyPermissions(mActivity,Manifest.permission.ACCESS_FINE_LOCATION)){
                popup = new TopDescriptionPop(mActivity,"",mActivity.getString(R.string.permissions_location_instructions_hint));
                new XPopup.Builder(mActivity).asCustom(popup).show();
            }
        }

        // When permissions are missing, a confirm dialog asks first. Confirm goes on to
        // setPermissions. Cancel stops any running scan, disconnects every device, destroys the
        // BleManager and finishes the Activity. When nothing is missing, the flow goes straight to
        // setPermissions.
        if (isAndroid12()){
            if (!verifyPermissions(mActivity.getApplicationContext(),Manifest.permission.BLUETOOTH_ADVERTISE,Manifest.permission.BLUETOOTH_CONNECT,Manifest.permission.BLUETOOTH_SCAN)){
                new XPopup.Builder(mActivity).asConfirm(mActivity.getString(R.string.tips), mActivity.getString(R.string.ble_location_scan),mActivity.getString(R.string.policy_not_use), mActivity.getString(R.string.confirm), () -> {
                    setPermissions(mActivity,bluetoothAdapter,someBle,listener);
                }, () -> {
                    if(BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING){
                        BleManager.getInstance().cancelScan();
                    }
                    BleManager.getInstance().disconnectAllDevice();
                    BleManager.getInstance().destroy();
                    mActivity.finish();
                },false).show();
            }else {
                setPermissions(mActivity,bluetoothAdapter,someBle,listener);
            }
        }else {
            // Below 12 this check needs both coarse and fine location, while the popup block above
            // looked at fine location only.
            if (!verifyPermissions(mActivity.getApplicationContext(),Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)){
                new XPopup.Builder(mActivity).asConfirm(mActivity.getString(R.string.tips), mActivity.getString(R.string.ble_location_scan), mActivity.getString(R.string.policy_not_use), mActivity.getString(R.string.confirm), () -> {
                    setPermissions(mActivity,bluetoothAdapter,someBle,listener);
                }, () -> {
                    if(BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING){
                        BleManager.getInstance().cancelScan();
                    }
                    BleManager.getInstance().disconnectAllDevice();
                    BleManager.getInstance().destroy();
                    mActivity.finish();
                },false).show();
            }else {
                setPermissions(mActivity,bluetoothAdapter,someBle,listener);
            }
        }
    }

    /**
     * 设置权限
     */
    public void setPermissions(Activity mActivity, BluetoothAdapter bluetoothAdapter,
                               ActivityResultLauncher<Intent> someBle,ScanListener listener){
        // A popup built on another Activity's context is dropped, so it is never shown over this
        // window. It then stays null, and this request runs without the description popup.
        if(popup != null && popup.getContext() != mActivity){
            popup = null;
        }
        /*
         * Android 12蓝牙 权限申请
         *
         * 包含定位
         */
        if (isAndroid12()){
            // Five permissions are required here, both location ones included, which is more than
            // the three Bluetooth ones checked in setFirstPermissionPrompt. A user with only the
            // Bluetooth grants still goes through this request.
            if (!verifyPermissions(mActivity, Manifest.permission.BLUETOOTH_SCAN,Manifest.permission.BLUETOOTH_CONNECT,Manifest.permission.BLUETOOTH_ADVERTISE,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)){
                if(popup != null){
                    popup.show();
                }
                XXPermissions.setCheckMode(false);
                XXPermissions.with(mActivity).permission(Manifest.permission.BLUETOOTH_SCAN)
                        .permission(Manifest.permission.BLUETOOTH_CONNECT)
                        .permission(Manifest.permission.BLUETOOTH_ADVERTISE)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if(popup != null){
                                    popup.dismiss();
                                }
                                // A partial grant (all is false) only dismisses the popup and does
                                // not start Bluetooth.
                                if (all) {
                                    initBluetooth(mActivity,bluetoothAdapter,someBle,listener);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if(popup != null){
                                    popup.dismiss();
                                }
                                // never means at least one permission was denied permanently: a
                                // toast plus the settings bottom sheet follow. A plain denial
                                // shows a toast and finishes the Activity.
                                if (never) {
                                    ToastUtils.showShort(mActivity.getString(R.string.was_permanently_denied_authorization));
                                    questPermissionPop(mActivity,bluetoothAdapter,someBle);
                                } else {
                                    ToastUtils.showShort(mActivity.getString(R.string.ble_location_scan_tips));
                                    mActivity.finish();
                                }
                            }
                        });
            }else {
                initBluetooth(mActivity,bluetoothAdapter,someBle,listener);
            }
        }else {
            /*
             * Android 12以下 权限申请
             */
            if (!verifyPermissions(mActivity.getApplicationContext(),Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)){
                if(popup != null){
                    popup.show();
                }
                XXPermissions.setCheckMode(false);
                XXPermissions.with(mActivity)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                        .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Below Android 12 the location switch must also be on. With
                                // permissions granted but GPS off, the settings popup is shown,
                                // as in the already-granted branch further down.
                                if (all){
                                    if(checkGPSIsOpen(mActivity)){
                                        initBluetooth(mActivity,bluetoothAdapter,someBle,listener);
                                    }else {
                                        questPermissionPop(mActivity,bluetoothAdapter,someBle);
                                    }
                                    if(popup != null){
                                        popup.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Below 12 a denial that is not permanent only dismisses the
                                // popup. Unlike the 12+ branch, the Activity stays open.
                                if (never) {
                                    ToastUtils.showShort(mActivity.getString(R.string.was_permanently_denied_authorization));
                                    questPermissionPop(mActivity,bluetoothAdapter,someBle);
                                }
                                if(popup != null){
                                    popup.dismiss();
                                }
                            }
                        });
            }else {
                // With location already granted, the GPS switch alone decides between starting
                // Bluetooth and the settings sheet.
                if(checkGPSIsOpen(mActivity)){
                    initBluetooth(mActivity,bluetoothAdapter,someBle,listener);
                }else {
                    questPermissionPop(mActivity,bluetoothAdapter,someBle);
                }
            }
        }
    }
    /**
     * 初始化蓝牙：蓝牙已开启则开始扫描，否则请求开启蓝牙
     */
    public void initBluetooth(Activity mActivity, BluetoothAdapter bluetoothAdapter,
                              ActivityResultLauncher<Intent> someBle, ScanListener listener){
        // With Bluetooth already on, the only step is listener.startScan(), and a null listener
        // does nothing. Otherwise the enable request's result comes back through someBle's own
        // callback, not through this method.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()){
            if (listener != null){
                listener.startScan();
            }
        }else {
            /*
            * Android 12 蓝牙开关
            * */
            if (isAndroid12()){
                // On 12+ the ACTION_REQUEST_ENABLE intent needs BLUETOOTH_CONNECT, so that
                // permission is checked, or requested, before launching.
                if (verifyPermissions(mActivity,Manifest.permission.BLUETOOTH_CONNECT)){
                    someBle.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                }else {
                    XXPermissions.with(mActivity)
                            .permission(Manifest.permission.BLUETOOTH_CONNECT)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    if (allGranted) {
                                        someBle.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // A denial that is not permanent does nothing, leaving
                                    // Bluetooth off and no scan started.
                                    if (never) {
                                        questPermissionPop(mActivity,bluetoothAdapter,someBle);
                                    }
                                }
                            });
                }
            }else {
                /*
                * 开启蓝牙(Android 12以下)
                * */
                someBle.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            }
        }
    }

    /**
     * Builds a bottom sheet from layout_permission that shows one row per missing piece: the scan
     * or location permission, and Bluetooth being off. Each row's button leads to settings or to
     * the enable request.
     */
    public void questPermissionPop(Activity mActivity,BluetoothAdapter bluetoothAdapter,ActivityResultLauncher<Intent> someBle){
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_permission,null);
        // The height is the decor view's height minus 236 dp. For example, a 2400 px decor at
        // density 3 gives 2400 − 708 = 1692 px. It is read now, so the decor must already be laid
        // out, or the height comes out negative.
        PopupWindow questPopup = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                mActivity.getWindow().getDecorView().getHeight() - ConvertUtils.dp2px(236), true);

        ConstraintLayout layout_ble_location_permission = contentView.findViewById(R.id.layout_ble_location_permission);
        TextView tv_ble_location_permission_setting = contentView.findViewById(R.id.tv_ble_location_permission_setting);

        ConstraintLayout layout_ble = contentView.findViewById(R.id.layout_ble_open);
        TextView tv_permission_ble_open = contentView.findViewById(R.id.tv_permission_ble_open);

        TextView tv_permission_location = contentView.findViewById(R.id.tv_permission_location);
        TextView tv_location_permission = contentView.findViewById(R.id.tv_location_permission);

        // On Android 12+, missing SCAN shows the row with tv_permission_location. SCAN granted but
        // fine location missing shows tv_location_permission instead. Below 12 fine location and
        // the location switch matter. When all are granted, the row keeps its layout-file visibility.
        if (isAndroid12()){
            // Rows start from their layout-file visibility. Only missing pieces are switched to
            // VISIBLE here, and nothing is hidden again.
            if (!verifyPermissions(mActivity,Manifest.permission.BLUETOOTH_SCAN)){
                layout_ble_location_permission.setVisibility(View.VISIBLE);
                tv_permission_location.setVisibility(View.VISIBLE);
                tv_location_permission.setVisibility(View.GONE);
            }else {
                if (!verifyPermissions(mActivity,PERMISSION_LOCATION_FINE)){
                    layout_ble_location_permission.setVisibility(View.VISIBLE);
                    tv_permission_location.setVisibility(View.GONE);
                    tv_location_permission.setVisibility(View.VISIBLE);
                }
            }
        }else {
            if (!verifyPermissions(mActivity,PERMISSION_LOCATION_FINE) || !checkGPSIsOpen(mActivity)){
                layout_ble_location_permission.setVisibility(View.VISIBLE);
                tv_permission_location.setVisibility(View.GONE);
                tv_location_permission.setVisibility(View.VISIBLE);
            }
        }

        // bluetoothAdapter must not be null here, unlike in initBluetooth, which checks it.
        if (!bluetoothAdapter.isEnabled()){
            layout_ble.setVisibility(View.VISIBLE);
        }

        /*
        * 去设置
        * */
        // Below 12 with the permission held, what is missing is the location switch: its settings open.
        tv_ble_location_permission_setting.setOnClickListener(view -> {
            questPopup.dismiss();
            // On 12+ this always goes to JumpPermissionManagement.GoToSetting, even when location
            // is the only thing missing.
            if (!isAndroid12() && verifyPermissions(mActivity,PERMISSION_LOCATION_FINE) && !checkGPSIsOpen(mActivity)){
                someBle.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }else {
                JumpPermissionManagement.GoToSetting(mActivity,someBle);
            }
        });
        /*
         * 开启蓝牙
         * */
        tv_permission_ble_open.setOnClickListener(view -> {
            // Window alpha is restored before the enable request is launched.
            questPopup.dismiss();
            // The sheet's dismiss listener also resets the alpha. The explicit call keeps the
            // window undimmed when the Bluetooth dialog appears.
            setAlpha(mActivity,1.0f);
            someBle.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        });
        // The sheet is shown 500 ms later through a Handler bound to the calling thread's looper,
        // so this method must be called on a looper thread such as the UI thread. While the sheet
        // is up the Activity window is dimmed to 0.5, and its dismiss listener restores 1.
        new Handler().postDelayed(() -> {
            ColorDrawable drawable = new ColorDrawable(ContextCompat.getColor(mActivity,R.color.color_30000000));
            questPopup.setBackgroundDrawable(drawable);
            questPopup.setOutsideTouchable(true);
            questPopup.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            questPopup.setOnDismissListener(() -> {
                setAlpha(mActivity,1f);
            });
            setAlpha(mActivity,0.5f);
        },500);
    }

    /**
     * Shows a bottom sheet whose button launches the Bluetooth enable request. It does so only
     * when the scan permission (12+) or fine location (below 12) is held. Otherwise it shows a
     * toast and the sheet stays open.
     */
    public void openBlePop(Activity mActivity,ActivityResultLauncher<Intent> someBle){
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.layout_ble_permission,null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT, true);

        TextView btn_permission_open = contentView.findViewById(R.id.btn_permission_open);
        btn_permission_open.setOnClickListener(view -> {
            if (isAndroid12()){
                if (verifyPermissions(mActivity,Manifest.permission.BLUETOOTH_SCAN)){
                    popupWindow.dismiss();
                    setAlpha(mActivity,1.0f);
                    someBle.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                }else {
                    ToastUtils.showShort(mActivity.getString(R.string.request_ble));
                }
            }else {
                if (verifyPermissions(mActivity,PERMISSION_LOCATION_FINE)){
                    popupWindow.dismiss();
                    setAlpha(mActivity,1.0f);
                    someBle.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                }else {
                    ToastUtils.showShort(mActivity.getString(R.string.request_ble));
                }
            }
        });
        // Same 500 ms delayed show and 0.5 window dimming as in questPermissionPop, with the same
        // looper requirement.
        new Handler().postDelayed(() -> {
            ColorDrawable drawable = new ColorDrawable(ContextCompat.getColor(mActivity,R.color.color_30000000));
            popupWindow.setBackgroundDrawable(drawable);
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            popupWindow.setOnDismissListener(() -> {
                setAlpha(mActivity,1f);
            });
            setAlpha(mActivity,0.5f);
        },500);
    }
    /**
     * 验证权限是否通过
     *
     * @param context     上下文
     * @param permissions 需要验证的权限
     * @return 全部已授权返回true
     */
    public static boolean verifyPermissions(Context context, String... permissions) {
        // Every permission is checked, with no early exit. An empty argument list returns true.
        boolean isAllGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
            }
        }
        return isAllGranted;
    }

    /**
     * 判断是否为Android 12及以上版本
     */
    public boolean isAndroid12() {
        // Build.VERSION_CODES.S is API level 31, so every branch labelled Android 12 in this class
        // means API 31 or higher.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
    /**
     * 判断手机的定位是否已开启
     *
     * @param context 上下文
     * @return true表示开启
     */
    public boolean checkGPSIsOpen(Context context) {
        // Only the GPS provider counts. A device with network location alone is treated as off,
        // and so is a null LocationManager.
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null){
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    /**
     * Changes the whole Activity window's alpha: 0.5 dims it behind a sheet and 1 restores it. It
     * must run on the UI thread, since it updates window attributes.
     */
    public static void setAlpha(Activity mAciviy, float alpha){
        WindowManager.LayoutParams lp = mAciviy.getWindow().getAttributes();
        lp.alpha = alpha;
        mAciviy.getWindow().setAttributes(lp);
    }
}
