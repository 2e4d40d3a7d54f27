/*
 * Static helpers for runtime permissions. requestPermission asks through RxPermissions and reports
 * to an IPermissionListener. It reports a grant only when both the runtime grant and the app-op
 * check in hasOpsPermission pass. verifyPermissions and checkPermission read grant state through
 * ContextCompat without asking the user.
 */
package com.calmeto.smartvalue.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class PermissionUtils {
    /**
     * Alias for the camera permission string, for passing to the helpers below.
     */
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;

    /**
     * requestPermission
     * 请求权限
     *
     * @param context
     * @param iPermissionListener
     * @param runnable            细节
     * @param permission          请求权限
     */
    public static void requestPermission(final Context context, final IPermissionListener iPermissionListener, String runnable, String... permission) {
        // Below API 23 permissions are granted at install, so the listener is told granted at once
        // without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            iPermissionListener.permissionGranted();
        } else {
            try {
                // The cast needs a FragmentActivity; any other context throws ClassCastException,
                // which the catch below prints, and the listener is then never called.
                RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
                // granted is one combined result for all requested permissions, so one refusal
                // reports denied for the whole request.
                rxPermission.request(permission).subscribe(granted -> {
                    if (granted) {
                        if (PermissionUtils.hasOpsPermission(context, permission)) {
                            iPermissionListener.permissionGranted();
                        } else {
                            iPermissionListener.permissionDenied();
                        }

                    } else {
                        iPermissionListener.permissionDenied();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //system op permission 对应权限
    public static boolean hasOpsPermission(Context context, String... permission) {
        // Returns true only when every permission's app-op is allowed. An empty list gives
        // false.
        for (String p : permission)
            if (AppOpsManagerCompat.noteProxyOp(context, AppOpsManagerCompat.permissionToOp(p), context.getPackageName()) != AppOpsManagerCompat.MODE_ALLOWED)
            {
            return false;
        }
        return permission.length > 0;
    }

    /**
     * 校验多个权限是否有授权
     */
    public static boolean verifyPermissions(Context context, String... permissions) {
        // The loop keeps going after a miss, and the result is true only if every permission is
        // granted. Example: one granted and one denied gives false, and an empty array gives true.
        boolean flag = true;
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(context, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * @param permissions 权限数组，类似数组
     * @return true as soon as one of the permissions is not denied, otherwise false
     */
    public boolean lacksPermissions(Context context, String... permissions) {
        // An instance method, unlike the others here, so it needs a PermissionUtils object. An
        // empty array returns false.
        for (String permission : permissions) {
            if (checkPermission(context, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkPermission(Context context, String permission) {
        // A null context or permission gives false. Otherwise the result is true for any status
        // other than PERMISSION_DENIED.
        return context != null && permission != null
                && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_DENIED;
    }

    // Interface definition for a callback to be invoked when a permission
    // request response. 请求权限回调
    public interface IPermissionListener {
        /**
         * Called when the request passes both checks, or at once below API 23.
         */
        void permissionGranted();

        /**
         * Called when the user refuses or the app-op is not allowed.
         */
        void permissionDenied();
    }
}
