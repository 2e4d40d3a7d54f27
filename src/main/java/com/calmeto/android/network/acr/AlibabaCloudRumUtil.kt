/*
 * Reports network request events to the Alibaba Cloud RUM SDK as custom events, once init has
 * configured and started it. Each request helper picks one of four event names, a group that
 * defaults to "default", an optional URL or snapshot text, and a parameter map that ACRSource tags
 * with the caller's request style. Start, fail and success go through the private setCustomEvent
 * wrapper, while cost calls the SDK directly.
 */
package com.calmeto.android.network.acr

import android.content.Context
import android.provider.Settings
import com.alibabacloud.rum.AlibabaCloudRum
import com.selrivia.frame10.constants.SpConfig
import com.mivovex.utils.DeviceUtils
import com.mivovex.utils.ext.AppTools
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

object AlibabaCloudRumUtil {

    private const val REQUEST_START = "request_start"
    private const val REQUEST_FAIL = "request_fail"
    private const val REQUEST_SUCCESS = "request_success"
    private const val REQUEST_COST = "request_cost"

    private const val DEFAULT_GROUP = "default"

    /**
     * Starts the SDK with the app version, the device's Android ID, the device brand as channel,
     * and an environment read from saved preferences.
     */
    fun init(context: Context, appId: String, configAddress: String) {
        AlibabaCloudRum.withAppID(appId)
            .withConfigAddress(configAddress)
            .withAppVersion(AppTools.getVersionName(context))
            .withDeviceID(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
            .withChannelID(DeviceUtils.getDeviceBrand())
            .withEnvironment(getEnvironment())
            .start(context)
    }

    fun errorMap(code: String, message: String): MutableMap<String, Any> = mutableMapOf(
        "code" to code,
        "errorMessage" to message
    )

    private fun getEnvironment(): AlibabaCloudRum.Env {
        val isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false)
        val isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false)
        // Both test and develop flags give PRE, and test alone gives LOCAL; develop alone or
        // neither falls through to PROD.
        return if (isTest && isDevelop) {
            AlibabaCloudRum.Env.PRE
        } else if (isTest) {
            AlibabaCloudRum.Env.LOCAL
        } else {
            AlibabaCloudRum.Env.PROD
        }
    }


    fun setUserName(name: String?) {
        // Null or blank names return early, so nothing is sent to the SDK.
        if (null == name || name.isBlank()) return
        AlibabaCloudRum.setUserName(name)
    }

    fun requestStart(source: ACRSource, snapshots: String? = null) {
        requestStart(source, DEFAULT_GROUP, snapshots)
    }

    fun requestStart(source: ACRSource, group: String, snapshots: String? = null) {
        setCustomEvent(
            REQUEST_START,
            group,
            snapshots,
            source.toSourceMap(mutableMapOf())
        )
    }

    fun requestFail(
        source: ACRSource,
        group: String = DEFAULT_GROUP,
        url: String,
        extend: MutableMap<String, Any>
    ) {
        // The source key is written into the caller's extend map in place, and that same map is
        // passed to the SDK.
        setCustomEvent(
            REQUEST_FAIL,
            group,
            url,
            source.toSourceMap(extend)
        )
    }

    fun requestSuccess(source: ACRSource, url: String? = null) {
        setCustomEvent(
            REQUEST_SUCCESS,
            DEFAULT_GROUP,
            url,
            source.toSourceMap(mutableMapOf())
        )
    }

    fun requestSuccess(source: ACRSource, group: String, snapshots: String? = null) {
        setCustomEvent(
            REQUEST_SUCCESS,
            group,
            snapshots,
            source.toSourceMap(mutableMapOf())
        )
    }


    fun requestCost(source: ACRSource, snapshots: String, cost: Long) {
        requestCost(source, DEFAULT_GROUP, snapshots, cost)
    }

    fun requestCost(
        source: ACRSource,
        group: String = DEFAULT_GROUP,
        snapshots: String,
        cost: Long
    ) {
        // Cost is stored as a string, so 250L becomes "250", next to the source key.
        AlibabaCloudRum.setCustomEvent(
            REQUEST_COST,
            group,
            snapshots,
            source.toSourceMap(mutableMapOf("cost" to cost.toString()))
        )
    }

    private fun setCustomEvent(
        eventName: String,
        group: String = DEFAULT_GROUP,
        snapshots: String?,
        params: Map<String, Any>? = null
    ) {
        AlibabaCloudRum.setCustomEvent(eventName, group, snapshots, params)
    }
}
