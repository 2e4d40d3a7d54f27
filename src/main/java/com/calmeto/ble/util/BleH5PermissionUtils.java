/*
 * Runs the checks and dialogs needed before a BLE scan, then starts it. On API 31 and up it checks
 * the runtime Bluetooth permissions and whether the adapter is on; below that it checks only
 * location permissions. Missing permissions are requested through XXPermissions, and turning
 * Bluetooth on goes through the caller's ActivityResultLauncher; once both are in place,
 * ScanListener.startScan runs. setFirstPermissionPrompt is the entry point and may show a top hint
 * plus a confirm/cancel dialog. setPermissions then picks one of three bottom PopupWindows, the
 * location dialog or the scan, and each button leads into initLocationPermissions or
 * initBluetoothPermissions. The only shared state is the static permissionPop hint, which later
 * dialogs dismiss and a detach listener clears.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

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

public class BleH5PermissionUtils {

    /**
     * Plain string names checked one by one in verifyPermissions. The platform defines the three
     * Bluetooth names only from API 31, and the pre-12 branches check only the location group.
     */
    public static final String PERMISSION_BLUETOOTH_SCAN =   "android.permission.BLUETOOTH_SCAN";
    public static final String PERMISSION_BLUETOOTH_CONNECT =   "android.permission.BLUETOOTH_CONNECT";
    public static final String PERMISSION_BLUETOOTH_ADVERTISE =   "android.permission.BLUETOOTH_ADVERTISE";
    public static final String PERMISSION_LOCATION_COARSE =    "android.permission.ACCESS_COARSE_LOCATION";     //定位权限,粗略定位
    public static final String PERMISSION_LOCATION_FINE =    "android.permission.ACCESS_FINE_LOCATION";        //精准定位
    public static final String PERMISSION_BLUETOOTH =    "android.permission.BLUETOOTH";
    /**
     * 蓝牙权限 Android 12
     * android.permission.BLUETOOTH_SCAN                Scan for Bluetooth peripherals
     * android.permission.BLUETOOTH_CONNECT             Connect to paired Bluetooth devices
     * android.permission.BLUETOOTH_ADVERTISE           Advertise to nearby Bluetooth devices
     */
    public static final String[] BLUETOOTH_PERMISSIONS = {
            PERMISSION_BLUETOOTH_SCAN,
            PERMISSION_BLUETOOTH_CONNECT,
            PERMISSION_BLUETOOTH_ADVERTISE
    };

    /**
     * 位置权限
     * android.permission.ACCESS_COARSE_LOCATION         Access an approximate location
     * android.permission.ACCESS_FINE_LOCATION           Access a precise location
     */
    public static final String[] LOCATION_PERMISSIONS = {
            PERMISSION_LOCATION_COARSE,
            PERMISSION_LOCATION_FINE
    };

    /**
     * 蓝牙与位置权限 Android 12
     */
    public static final String[] BLUETOOTH_LOCATION_PERMISSIONS = {
            PERMISSION_BLUETOOTH_SCAN,
            PERMISSION_BLUETOOTH_CONNECT,
            PERMISSION_BLUETOOTH_ADVERTISE,
            PERMISSION_LOCATION_COARSE,
            PERMISSION_LOCATION_FINE
    };

    /**
     * 外部存储
     */
    public static final String[] EXTERNAL_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The holder class builds the instance on the first call, and class initialisation makes that
     * thread-safe without locking. Only setFirstPermissionPrompt, toBleHintPop and checkGPSIsOpen
     * need the instance, and it holds no state of its own.
     */
    public static BleH5PermissionUtils getInstance() {
        return PermissionHolder.INSTANCE;
    }

    private static class PermissionHolder {
        private static final BleH5PermissionUtils INSTANCE = new BleH5PermissionUtils();
    }

    /**
     * Static and shared by all callers. It holds the last top description pop created by
     * setFirstPermissionPrompt while that pop is attached, so the hint dialog and location dialog
     * buttons can dismiss it. It stays null until that method shows one.
     */
    private static TopDescriptionPop permissionPop;

    /**
     * Drops the static reference once the pop leaves its window. The identity check keeps an older
     * pop's detach from clearing a newer pop that was assigned to the field later.
     */
    private static void releaseOnDetach(TopDescriptionPop pop) {
        pop.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (permissionPop == v) {
                    permissionPop = null;
                }
            }
        });
    }
    /**
     * If permissions are missing it shows the top hint first. On API 31 and up it then shows a
     * dialog that must be answered before setPermissions runs; if the permissions are already
     * granted it goes straight to setPermissions.
     */
    public void setFirstPermissionPrompt(Activity activity, BluetoothAdapter mBluetoothAdapter,
                                         ActivityResultLauncher<Intent> resultLauncher, ScanListener scanListener) {
        if (isAndroid12()) {
            if (!verifyPermissions(activity, BLUETOOTH_PERMISSIONS)) {
                // Both branches use an empty title and the location-instructions text, and either
                // one replaces whatever pop the static field held before.
                permissionPop = new TopDescriptionPop(activity, "", activity.getString(R.string.permissions_location_instructions_hint));
                releaseOnDetach(permissionPop);
                new XPopup.Builder(activity)
                        .autoOpenSoftInput(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(permissionPop).show();
                // Mark 0 makes BlePermissionPop show both buttons. Confirm continues to
                // setPermissions; cancel tears down BLE and finishes the activity.
                toBleHintPop(activity, mBluetoothAdapter, resultLauncher, scanListener,
                        activity.getString(R.string.ble_permissions_hint), 0);
            } else {
                setPermissions(activity, mBluetoothAdapter, resultLauncher, scanListener);
            }
        } else {
            if (!verifyPermissions(activity, LOCATION_PERMISSIONS)) {
                permissionPop = new TopDescriptionPop(activity, "", activity.getString(R.string.permissions_location_instructions_hint));
                releaseOnDetach(permissionPop);
                new XPopup.Builder(activity)
                        .autoOpenSoftInput(false)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(permissionPop).show();
            }
            // Runs right after the hint, so with location missing the location dialog from
            // toLocHintPop opens while the hint is still up.
            setPermissions(activity, mBluetoothAdapter, resultLauncher, scanListener);
        }
    }

    /**
     * 提示弹框
     * @param activity
     * @param mBluetoothAdapter
     * @param resultLauncher
     * @param scanListener
     */
    private void toBleHintPop(Activity activity, BluetoothAdapter mBluetoothAdapter,
                              ActivityResultLauncher<Intent> resultLauncher,
                              ScanListener scanListener, String content, int mark) {
        BlePermissionPop blePermissionPop = new BlePermissionPop(activity, content, mark);
        // Confirm dismisses the shared hint if it is still set, then re-enters setPermissions,
        // which decides again from the current permission and adapter state.
        blePermissionPop.setCustomConfirmListener(() -> {
            if (permissionPop != null) {
                permissionPop.dismiss();
            }
            setPermissions(activity, mBluetoothAdapter, resultLauncher, scanListener);
        });
        // A running scan is stopped before all devices are disconnected and the BleManager is
        // destroyed. Finishing the activity means refusing permissions leaves this screen.
        blePermissionPop.setCustomCancelListener(() -> {
            if (permissionPop != null) {
                permissionPop.dismiss();
            }
            if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                BleManager.getInstance().cancelScan();
            }
            BleManager.getInstance().disconnectAllDevice();
            BleManager.getInstance().destroy();
            activity.finish();
        });
        // Back press and outside touch are off, so only the two buttons close this dialog.
        new XPopup.Builder(activity)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(blePermissionPop).show();
    }

    /**
     * 蓝牙权限检查
     *
     * @param activity
     * @param mBluetoothAdapter
     */
    public  static void setPermissions(Activity activity, BluetoothAdapter mBluetoothAdapter,
                                       ActivityResultLauncher<Intent> resultLauncher, ScanListener scanListener) {
        // On API 31 and up, two checks pick one of four outcomes. Permissions missing and adapter
        // off shows the combined popup; granted and off shows the enable popup; missing and on
        // shows the permission popup; granted and on starts the scan. For example, all three
        // permissions granted with Bluetooth off leads to openSystemBlePop. mBluetoothAdapter must
        // be non-null here because isEnabled is called on it directly.
        if (isAndroid12()) {
            if (!verifyPermissions(activity, BLUETOOTH_PERMISSIONS) && !mBluetoothAdapter.isEnabled()) {
                openSystemPermissionBlePop(activity, mBluetoothAdapter, resultLauncher, scanListener);
            } else if (verifyPermissions(activity, BLUETOOTH_PERMISSIONS) && !mBluetoothAdapter.isEnabled()) {
                openSystemBlePop(activity, mBluetoothAdapter, resultLauncher, scanListener);
            } else if (!verifyPermissions(activity, BLUETOOTH_PERMISSIONS) && mBluetoothAdapter.isEnabled()) {
                openBlePermissionsPop(activity, mBluetoothAdapter, resultLauncher, scanListener);
            } else {
                // With a null listener the flow simply ends here, with nothing started.
                if (scanListener != null) {
                    scanListener.startScan();
                }
            }
        } else {
            // The adapter state is not checked on this branch, so with location granted the scan
            // starts even while Bluetooth is off.
            if (!verifyPermissions(activity, LOCATION_PERMISSIONS)) {
                toLocHintPop(activity, activity.getString(R.string.loc_connection_fail_hint),
                        mBluetoothAdapter, resultLauncher, scanListener);
            } else {
                if (scanListener != null) {
                    scanListener.startScan();
                }
            }
        }
    }

    /**
     * 位置权限提示
     * @param activity
     * @param str
     * @param mBluetoothAdapter
     * @param resultLauncher
     * @param scanListener
     */
    private static void toLocHintPop(Activity activity, String str, BluetoothAdapter mBluetoothAdapter,
                                     ActivityResultLauncher<Intent> resultLauncher, ScanListener scanListener) {
        // Confirm dismisses the shared hint and starts the location request. Any later Bluetooth
        // step comes only from that request's grant callback.
        LocationPermissionPop locationPermissionPop = new LocationPermissionPop(activity, str);
        locationPermissionPop.setCustomConfirmListener(() -> {
            if (permissionPop != null) {
                permissionPop.dismiss();
            }
            initLocationPermissions(activity, mBluetoothAdapter, resultLauncher, scanListener, LOCATION_PERMISSIONS);
        });
        // Back press and outside touch are off, so the dialog stays until the user confirms.
        new XPopup.Builder(activity)
                .autoOpenSoftInput(false)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(locationPermissionPop).show();
    }

    /**
     * 位置权限
     * @param activity
     * @param mBluetoothAdapter
     * @param resultLauncher
     * @param scanListener
     * @param permissions
     */
    public static void initLocationPermissions(Activity activity, BluetoothAdapter mBluetoothAdapter,
                                               ActivityResultLauncher<Intent> resultLauncher,
                                               ScanListener scanListener, String... permissions) {
        XXPermissions.setCheckMode(false); //不校验AndroidManifest静态注册
        XXPermissions.with(activity)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // Only a full grant moves on. A partial grant, such as coarse but not
                        // fine, ends the flow with no further dialog.
                        if (all) {
                            initBluetoothPermissions(activity, mBluetoothAdapter, resultLauncher,
                                    scanListener, BLUETOOTH_PERMISSIONS);
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        // An ordinary denial does nothing. A permanent denial shows a toast and
                        // opens the app settings screen through resultLauncher.
                        if (never) {
                            ToastUtils.showShort(activity.getString(R.string.permission_location));
                            JumpPermissionManagement.GoToSetting(activity, resultLauncher);
                        }
                    }
                });
    }

    /**
     * 蓝牙权限
     * @param activity
     * @param mBluetoothAdapter
     * @param resultLauncher
     * @param scanListener
     * @param permissions
     */
    public static void initBluetoothPermissions(Activity activity, BluetoothAdapter mBluetoothAdapter,
                                                ActivityResultLauncher<Intent> resultLauncher,
                                                ScanListener scanListener, String... permissions) {
        // Every successful path ends by launching ACTION_REQUEST_ENABLE through resultLauncher,
        // even when the adapter is already on, as on the openBlePermissionsPop route. The result
        // is handled by the launcher's own callback.
        if (isAndroid12()) {
            // The varargs are checked as a whole, so a single missing permission sends the whole
            // set to XXPermissions.
            if (verifyPermissions(activity, permissions)) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                resultLauncher.launch(enableBtIntent);
            } else {
                XXPermissions.with(activity)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> granted, boolean all) {
                                // As in the location request, a partial grant stops here without
                                // launching the enable intent.
                                if (all) {
                                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                    resultLauncher.launch(enableBtIntent);
                                }
                            }

                            @Override
                            public void onDenied(List<String> denied, boolean never) {
                                // Uses the same permission_location toast text as the location
                                // denial handler.
                                if (never) {
                                    ToastUtils.showShort(activity.getString(R.string.permission_location));
                                    JumpPermissionManagement.GoToSetting(activity, resultLauncher);
                                }
                            }
                        });
            }
        } else {
            // Below API 31 no permission is checked and the enable request launches at once.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            resultLauncher.launch(enableBtIntent);
        }
    }

    /**
     * 权限打开弹框
     *
     * @param activity
     * @param mBluetoothAdapter
     * @param resultLauncher
     * @param scanListener
     */
    public static void openSystemPermissionBlePop(Activity activity, BluetoothAdapter mBluetoothAdapter,
                                                  ActivityResultLauncher<Intent> resultLauncher,
                                                  ScanListener scanListener) {
        // Used when permissions are missing and the adapter is off. One button requests the
        // permissions, after which the enable request follows; the other opens the
        // enable-Bluetooth popup first.
        View viewLayout = LayoutInflater.from(activity).inflate(R.layout.layout_permission_h5, null);
        // This local permissionPop shadows the static field, so the lambdas below dismiss this
        // bottom window and not the top hint.
        PopupWindow permissionPop = new PopupWindow(viewLayout, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,false);
        ConstraintLayout imgBlePermission = viewLayout.findViewById(R.id.layout_ble_permission);
        TextView tvSetting = viewLayout.findViewById(R.id.tv_permission_setting);
        ConstraintLayout imgBleOpen = viewLayout.findViewById(R.id.layout_ble_open);
        TextView tvBleOpen = viewLayout.findViewById(R.id.tv_permission_ble_open);
        View lineSetting = viewLayout.findViewById(R.id.line_setting);
        // Closing restores the window alpha before the system permission dialog appears.
        tvSetting.setOnClickListener(v -> {
            permissionPop.dismiss();
            setAlpha(activity, 1f);
            initBluetoothPermissions(activity, mBluetoothAdapter, resultLauncher, scanListener, BLUETOOTH_PERMISSIONS);
        });

        // Goes to the enable popup without requesting permissions. That popup's button then
        // requests them through initBluetoothPermissions.
        tvBleOpen.setOnClickListener(v -> {
            permissionPop.dismiss();
            setAlpha(activity, 1f);
            openSystemBlePop(activity, mBluetoothAdapter, resultLauncher, scanListener);
        });


        //延迟500毫秒后在底部显示弹框
        new Handler().postDelayed(() -> {
            permissionPop.dismiss();
            // Only the two button handlers here set alpha back to 1, because this window has no
            // dismiss listener.
            setAlpha(activity, 0.5f);
            permissionPop.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.color_30000000)));
            permissionPop.setOutsideTouchable(false);
            View parentView = activity.getWindow().getDecorView();
            // Anchored to the decor view at the bottom with no offset. Its MATCH_PARENT size and
            // translucent background cover the screen.
            permissionPop.showAtLocation(parentView, Gravity.BOTTOM,0,0);
        }, 500);
    }

    /**
     * 系统蓝牙打开弹框
     * @param activity
     * @param mBluetoothAdapter
     * @param resultLauncher
     * @param scanListener
     */
    public static void openSystemBlePop(Activity activity, BluetoothAdapter mBluetoothAdapter,
                                        ActivityResultLauncher<Intent> resultLauncher,
                                        ScanListener scanListener) {
        View viewLayout = LayoutInflater.from(activity).inflate(R.layout.layout_system_ble, null);
        PopupWindow permissionPop = new PopupWindow(viewLayout, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,false);
        TextView tvBleTitle = viewLayout.findViewById(R.id.tv_ble_title);
        ImageView imgBleOpenBg = viewLayout.findViewById(R.id.img_ble_turn_open);
        ImageView imgBleOpen = viewLayout.findViewById(R.id.img_ble_finger);
        TextView tvBleOpen = viewLayout.findViewById(R.id.btn_permission_open);
        // The animation plays on the finger image. The listener is attached before the first frame
        // runs, so onAnimationStart still fires and shows the closed switch, and the end swaps in
        // the open switch.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.image_animation);
        imgBleOpen.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                imgBleOpenBg.setImageResource(R.mipmap.icon_ble_turn_close);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imgBleOpenBg.setImageResource(R.mipmap.icon_ble_turn_open);
                imgBleOpen.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Goes on to the Bluetooth permission step, which ends by launching the enable request.
        tvBleOpen.setOnClickListener(v -> {
            permissionPop.dismiss();
            setAlpha(activity, 1f);
            initBluetoothPermissions(activity, mBluetoothAdapter, resultLauncher, scanListener, BLUETOOTH_PERMISSIONS);
        });

        // Unlike the other two bottom popups, this one restores full alpha on any dismiss, not
        // only on its button.
        permissionPop.setOnDismissListener(() -> setAlpha(activity, 1f));

        //延迟500毫秒后在底部显示弹框
        new Handler().postDelayed(() -> {
            permissionPop.dismiss();
            setAlpha(activity, 0.5f);
            permissionPop.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.color_30000000)));
            permissionPop.setOutsideTouchable(false);
            View parentView = activity.getWindow().getDecorView();
            permissionPop.showAtLocation(parentView, Gravity.BOTTOM,0,0);
        }, 500);
    }

    /**
     * 权限拒绝弹框
     * @param activity
     * @param mBluetoothAdapter
     * @param resultLauncher
     * @param scanListener
     */
    public static void openBlePermissionsPop(Activity activity, BluetoothAdapter mBluetoothAdapter,
                                             ActivityResultLauncher<Intent> resultLauncher,
                                             ScanListener scanListener) {
        // Used when the adapter is on but permissions are missing. After the permissions are
        // granted, initBluetoothPermissions still launches the enable request.
        View viewLayout = LayoutInflater.from(activity).inflate(R.layout.layout_ble_permission, null);
        PopupWindow permissionsPop = new PopupWindow(viewLayout, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,false);
        TextView tvBleTitle = viewLayout.findViewById(R.id.tv_ble_title);
        ImageView imgBleTurnOpen = viewLayout.findViewById(R.id.img_ble_turn_open);
        TextView tvBlePermission = viewLayout.findViewById(R.id.tv_ble_permission);
        TextView tvBleOpen = viewLayout.findViewById(R.id.btn_permission_open);
        // Same path as the enable popup's button: close, restore alpha, then request the Bluetooth
        // permissions.
        tvBleOpen.setOnClickListener(v -> {
            permissionsPop.dismiss();
            setAlpha(activity, 1f);
            initBluetoothPermissions(activity, mBluetoothAdapter, resultLauncher, scanListener, BLUETOOTH_PERMISSIONS);
        });

        //延迟500毫秒后在底部显示弹框
        new Handler().postDelayed(() -> {
            permissionsPop.dismiss();
            setAlpha(activity, 0.5f);
            permissionsPop.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.color_30000000)));
            permissionsPop.setOutsideTouchable(false);
            View parentView = activity.getWindow().getDecorView();
            permissionsPop.showAtLocation(parentView, Gravity.BOTTOM,0,0);
        }, 500);
    }

    /**
     * 校验权限
     *
     * @param context
     * @param permissions
     * @return
     */
    public static boolean verifyPermissions(Context context, String... permissions) {
        // Returns true only if every name is granted, and true for an empty list. The loop does
        // not stop early, so (SCAN granted, CONNECT denied) still checks ADVERTISE before
        // returning false.
        boolean havePermissions = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context,
                    permission) != PackageManager.PERMISSION_GRANTED) {
                havePermissions = false;
            }
        }
        return havePermissions;
    }

    /**
     * VERSION_CODES.S is API 31, the level that brought the runtime Bluetooth permissions.
     */
    public static boolean isAndroid12() {
        //判断 Android 版本
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /**
     * 检测GPS是否打开
     *
     * @return true表示开启
     */
    public boolean checkGPSIsOpen(Context context) {
        // A null service counts as off.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null)
            return false;
        // Only the GPS provider is checked, so a device with just network location enabled reports
        // false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 设置背景透明
     * @param activity
     * @param f
     */
    public static void setAlpha(Activity activity, float f) {
        // Changes the alpha of the whole activity window: 0.5 while a bottom popup is up, 1 to
        // restore it.
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.alpha = f;
        activity.getWindow().setAttributes(attributes);
    }
}
