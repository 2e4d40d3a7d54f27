/*
 * Holds the main and trial API base URLs, starting from values saved in MMKV and falling back to
 * the online hosts when none are saved.
 */
package com.calmeto.android.network.api

import com.tencent.mmkv.MMKV

object BaseApiService {

    const val TEST = "http://api.test.iot-platform.example/"
    const val DEVELOP = "http://api.dev.iot-platform.example/"
    const val ONLINE = "https://api.iot-platform.example/"

    const val TRIAL_DRESS = "vss/portal/"
    const val TEST_TRIAL = "http://203.0.113.10:9114/$TRIAL_DRESS"
    const val DEVELOP_TRIAL = "$DEVELOP$TRIAL_DRESS"
    const val ONLINE_TRIAL = "https://vss.iot-vendor.example/$TRIAL_DRESS"

    private const val KEY_BASE_URL = "base_url"
    private const val KEY_BASE_TRIAL_URL = "base_trial_url"
    
    /**
     * The saved value is read only once, when the object is first used; after that it changes only
     * through updateBaseUrl.
     */
    var baseUrl: String = MMKV.defaultMMKV().decodeString(KEY_BASE_URL) ?: ONLINE
        private set
    
    var baseTrialUrl: String = MMKV.defaultMMKV().decodeString(KEY_BASE_TRIAL_URL) ?: ONLINE_TRIAL
        private set
    
    /**
     * Updates memory and storage together, so the chosen URLs survive restarts.
     */
    fun updateBaseUrl(baseUrl: String, baseTrialUrl: String) {
        this.baseUrl = baseUrl
        this.baseTrialUrl = baseTrialUrl
        MMKV.defaultMMKV().encode(KEY_BASE_URL, baseUrl)
        MMKV.defaultMMKV().encode(KEY_BASE_TRIAL_URL, baseTrialUrl)
    }
}
