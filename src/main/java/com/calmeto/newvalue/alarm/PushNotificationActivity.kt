/*
 * Shows a single notification switch, either alarm or push depending on the type extra, and its
 * selected state mirrors whether the app's notifications are enabled. Tapping a switch opens the
 * system's per-app notification settings page through an activity result launcher. On return, the
 * visible switch is refreshed from NotificationManagerCompat. notification and launcher are
 * assigned only in initData, and the tap handlers depend on both.
 */
package com.calmeto.newvalue.alarm

import android.content.Intent
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat

import com.calmeto.base.BaseMvpActivity
import com.calmeto.smartvalue.databinding.ActivityPushNotificationBinding

/**
 * 警告推送
 */
class PushNotificationActivity : BaseMvpActivity<ActivityPushNotificationBinding>() {
    private var notification: NotificationManagerCompat? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var push = false
    private var type = 0
    override fun initEvent() {

        binding.swAlarm.setOnClickListener { v: View? ->
            val intent = Intent()
            // The intent sets the older app_package and app_uid extras as well as the
            // EXTRA_APP_PACKAGE key, so the settings page can find this app on both older and
            // newer Android versions.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", applicationContext.packageName)
            intent.putExtra("app_uid", applicationContext.applicationInfo.uid)
            intent.putExtra("android.provider.extra.APP_PACKAGE", applicationContext.packageName)
            launcher!!.launch(intent)
        }
        binding.swPush.setOnClickListener { v: View? ->
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", applicationContext.packageName)
            intent.putExtra("app_uid", applicationContext.applicationInfo.uid)
            intent.putExtra("android.provider.extra.APP_PACKAGE", applicationContext.packageName)
            launcher!!.launch(intent)
        }
        binding.swSystem.setOnClickListener { v: View? ->
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", applicationContext.packageName)
            intent.putExtra("app_uid", applicationContext.applicationInfo.uid)
            intent.putExtra("android.provider.extra.APP_PACKAGE", applicationContext.packageName)
            launcher!!.launch(intent)
        }
    }

    override fun initData() {
        notification = NotificationManagerCompat.from(this)
        //pragram 1 告警相关 0 系统相关
        type = intent.getIntExtra("type", 0)
        // Any type other than 1, including a missing extra, shows the push section.
        if (type == 1) {
            binding.clAlarm.visibility = View.VISIBLE
            binding.swAlarm.isSelected = notification!!.areNotificationsEnabled()
        } else {
            binding.clPush.visibility = View.VISIBLE
            binding.swPush.isSelected = notification!!.areNotificationsEnabled()
        }
        // The callback ignores the result and simply rereads the enabled state, because the
        // settings page reports no result of its own.
        launcher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { o: ActivityResult? ->
            if (type == 1) {
                binding.swAlarm.isSelected = notification!!.areNotificationsEnabled()
            } else {
                binding.swPush.isSelected = notification!!.areNotificationsEnabled()
            }
        }
    }
}
