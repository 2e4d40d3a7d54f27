/*
 * Stores two app flags in a multi-process MMKV store: whether the location prompt is ignored and
 * whether the privacy agreement was accepted. init() must run first, because every accessor uses
 * the static store field and throws NullPointerException while it is null. init opens the store,
 * copies every entry of two older SharedPreferences files into it, and then empties those files.
 */
package com.selrivia.frame10.mesh;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.selrivia.frame10.frame.SmartLinkApplication;
import com.tencent.mmkv.MMKV;

public class SharedPreferenceHelper {

    /**
     * default shared preferences xml name
     */
    private static final String DEFAULT_NAME = "telink_shared";

    /**
     * key in default storage
     */
    private static final String KEY_LOCATION_IGNORE = "com.telink.bluetooth.light.KEY_LOCATION_IGNORE";

    /**
     * key in default storage
     */
    private static final String KEY_PRIVACY_AGREEMENT = "agreement_accepted";

    /**
     * app settings shared preferences xml name
     */
    private static final String APP_SETTINGS_NAME = "app_settings";


    private static MMKV mmkv;

    /**
     * Starts as null rather than false and changes only through setAgreePrivacyAgreement in this
     * process. It is not loaded from storage, so read hasAgreePrivacyAgreement for the persisted
     * value.
     */
    public static MutableLiveData<Boolean> isAgreed = new MutableLiveData<>(null);

    public SharedPreferenceHelper() {}

    public static void init() {
        mmkv = MMKV.mmkvWithID(DEFAULT_NAME, MMKV.MULTI_PROCESS_MODE);
        migrateSharedPreferences();
    }


    private static void migrateSharedPreferences() {
        SharedPreferences accountSharedPreferences =  SmartLinkApplication
                .getFrameApplication()
                .getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
        mmkv.importFromSharedPreferences(accountSharedPreferences);
        // Emptying the old file after the import leaves a later init nothing to copy, so a value
        // written to MMKV since then is not overwritten by the stale one.
        accountSharedPreferences.edit().clear().apply();

        SharedPreferences appSettingsSharedPreferences =  SmartLinkApplication
                .getFrameApplication()
                .getSharedPreferences(APP_SETTINGS_NAME, Context.MODE_PRIVATE);
        mmkv.importFromSharedPreferences(appSettingsSharedPreferences);
        appSettingsSharedPreferences.edit().clear().apply();
    }

    public static boolean isLocationIgnore() {
        return mmkv.decodeBool(KEY_LOCATION_IGNORE, false);
    }

    public static void setLocationIgnore(boolean value) {
        mmkv.encode(KEY_LOCATION_IGNORE, value);
    }

    public static void setAgreePrivacyAgreement(boolean isAgree){
        mmkv.encode(KEY_PRIVACY_AGREEMENT,isAgree);
        // LiveData.setValue must run on the main thread, so this setter is main-thread only. The
        // value is stored before observers are notified.
        isAgreed.setValue(isAgree);
    }

    public static boolean hasAgreePrivacyAgreement(){
        return mmkv.decodeBool(KEY_PRIVACY_AGREEMENT,false);
    }

}
