/*
 * Persists skin settings in a single-process MMKV store with ID SETTING: a skin index, boolean and
 * int flags under caller keys, and a color bean saved as JSON. init() must run before any method,
 * because the singleton holds no state and every accessor uses the static store. When no JSON is
 * saved, reading the bean falls back to a palette built by SkinManageUtils from its current static
 * mode and type.
 */
package com.selrivia.frame10.skin;

import com.calmeto.smartvalue.util.SkinManageBean;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.tencent.mmkv.MMKV;

public class QDPreferenceManager {
    private static final String APP_SKIN_INDEX = "app_skin_index";
    private static final String SETTING = "setting";
    private static final String KEY_JSON = "key_json";
    /**
     * These public keys are for the generic boolean and int accessors. They share one store with
     * APP_SKIN_INDEX and KEY_JSON, so a caller key equal to either of those overwrites it.
     */
    public static final String IS_SWITCH_SYSTEM_SKIN_INDEX = "isSwitchSystem";
    public static final String IS_Light_Dark_SKIN_INDEX = "isLightDark";
    public static final String IS_SKIN_COLOR_INDEX = "isSkinColor";
    private static MMKV mmkv;

    public static void init() {
        mmkv = MMKV.mmkvWithID(SETTING);
        migrateSharedPreferences();
    }

    private QDPreferenceManager(){
    }

    public static QDPreferenceManager getInstance() {
        return QDPreferenceManagerHolder.sQDPreferenceManager;
    }

    /**
     * With this holder, the instance is created on the first getInstance call, and JVM class
     * initialization creates it exactly once across threads.
     */
    private static final class QDPreferenceManagerHolder {
        private static final QDPreferenceManager sQDPreferenceManager = new
                QDPreferenceManager();
    }

    private static void migrateSharedPreferences() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                SmartLinkApplication.getFrameApplication().getApplicationContext());
        // Every key of the default preferences is copied into MMKV before that file is emptied, so
        // a later init cannot copy stale values over newer ones.
        mmkv.importFromSharedPreferences(sharedPreferences);
        sharedPreferences.edit().clear().apply();

        SharedPreferences setting =  SmartLinkApplication
                .getFrameApplication()
                .getSharedPreferences(SETTING, Context.MODE_PRIVATE);
        setting.edit().clear().apply();
    }

    public void setSkinIndex(int skinIndex) {
        mmkv.encode(APP_SKIN_INDEX, skinIndex);
    }

    public int getSkinIndex() {
        // A missing key reads differently through each getter: 2 here, 1 through getSkinIndexInt,
        // and false or true through the two boolean getters.
        return mmkv.decodeInt(APP_SKIN_INDEX, 2);
    }

    public void setSkinIndexBoolean(String key, boolean isFlag) {
        mmkv.encode(key, isFlag);
    }

    public boolean getSkinIndexBoolean(String key) {
        return mmkv.decodeBool(key, false);
    }

    public boolean getSkinIndexBooleanDefaultTrue(String key) {
        return mmkv.decodeBool(key, true);
    }

    public void setSkinIndexInt(String key, int isFlag) {
        mmkv.encode(key, isFlag);
    }

    public int getSkinIndexInt(String key) {
        return mmkv.decodeInt(key, 1);
    }
    //-------------------------Start 保存颜色值到本地 (动态设置颜色值)-------------------------------//

    /**
     * 将 颜色值 Bean 转换为 Json,并保存到缓存
     * @param bean 颜色值 Bean
     */
    public void saveSkinColorBean(SkinManageBean bean) {
        if (bean == null) {
            return;
        }
        // 将 Java 对象转换为 Json 字符串并保存到本地
        mmkv.encode(KEY_JSON, new Gson().toJson(bean));
    }

    /**
     * 从缓存中获取 并转换为 Bean 实体类
     * @return 颜色值 Bean
     */
    public SkinManageBean getSkinColorBean() {
        // With SkinManageUtils left at isLight true and mType 1, a missing entry yields a fresh
        // bean filled from the blue light branch, with primary set to calmeto_blue_primary50.
        String json = mmkv.decodeString(KEY_JSON);
        // Missing or empty JSON yields the default skin's bean (SkinManageUtils' defaults), as no
        // screen saves one before it is read. Malformed JSON makes Gson throw JsonSyntaxException.
        return (json == null||json.isEmpty()) ? SkinManageUtils.setLightAndNightColor(new SkinManageBean(), SkinManageUtils.isLight, SkinManageUtils.mType) : new Gson().fromJson(json, SkinManageBean.class);
    }
    //-------------------------End 保存颜色值到本地 (动态设置颜色值)---------------------------------//
}
