/*
 * Shows whether the app may post notifications and opens this app's system notification settings
 * from either of two rows. When the user comes back, the push row's selected state is refreshed
 * from the current setting. Both click handlers share one launcher registered during onCreate.
 */
package com.calmeto.smartvalue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.smartvalue.R;
import com.gyf.immersionbar.ImmersionBar;
import com.selrivia.frame10.frame.BaseActivity;

public class PushNotificationActivity extends BaseActivity {

    @BindView(R.id.sw_alarm)
    TextView alarmSwitch;
    @BindView(R.id.sw_system)
    TextView SystemSwitch;
    @BindView(R.id.sw_push)
    TextView PushSwitch;


    private boolean push = false;
    private NotificationManagerCompat notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notification);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).applySystemFits(true).keyboardEnable(false).init();
        notification = NotificationManagerCompat.from(this);

        // Only PushSwitch reflects the setting. It is marked selected when notifications are
        // enabled at creation.
        PushSwitch.setSelected(notification.areNotificationsEnabled());

        // Registered in onCreate so that it exists before the activity starts. The callback
        // ignores the result and simply reads the setting again.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            PushSwitch.setSelected(notification.areNotificationsEnabled());
        });

        PushSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three extras name the app: the app_package and app_uid strings plus
                // Settings.EXTRA_APP_PACKAGE.
                Intent intent = new Intent();
                // 跳转到应用的通知设置
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // 包名
                intent.putExtra("app_package", getApplicationContext().getPackageName());
                // 应用的 UID，主要用于区分用户和应用 ID
                intent.putExtra("app_uid", getApplicationContext().getApplicationInfo().uid);
                // 适用于 Android 8.0+，表示应用包名
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getApplicationContext().getPackageName());

                launcher.launch(intent);
            }
        });
        // Opens the same settings page as PushSwitch. On return, only PushSwitch is updated.
        SystemSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // 跳转到应用的通知设置
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // 包名
                intent.putExtra("app_package", getApplicationContext().getPackageName());
                // 应用的 UID，主要用于区分用户和应用 ID
                intent.putExtra("app_uid", getApplicationContext().getApplicationInfo().uid);
                // 适用于 Android 8.0+，表示应用包名
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getApplicationContext().getPackageName());

                launcher.launch(intent);
            }
        });
    }

}
