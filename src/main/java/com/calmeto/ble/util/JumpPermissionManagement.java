package com.calmeto.ble.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Opens the system page of this app's settings, where the user can grant a refused permission.
 * With a launcher the page is started through it, so the caller hears when the user comes back.
 */
public class JumpPermissionManagement {

    public static void GoToSetting(Activity activity) {
        GoToSetting(activity, null);
    }

    public static void GoToSetting(Activity activity, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            activity.startActivity(intent);
        }
    }
}
