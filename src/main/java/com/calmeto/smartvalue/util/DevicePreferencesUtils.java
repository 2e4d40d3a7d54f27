/*
 * Stores lists of objects as JSON strings in one multi-process MMKV instance, and moves any
 * entries from the SharedPreferences file of the same name into it at start-up. init must run
 * before any other method, because each one uses the static mmkv field, which stays null until
 * then. setBeanData turns a whole list into one JSON array string under a key. getBeanData parses
 * that string back and converts each element to the class it is given.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calmeto.smartvalue.SmartValueApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.openrum.sdk.agent.engine.external.GsonInstrumentation;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class DevicePreferencesUtils {
  private static MMKV mmkv;
  private static final String PROJECT_NAME = "com.ybyg.main";

  public static void init() {
    // 在使用MMKV之前需要对其进行初始化
    mmkv = MMKV.mmkvWithID(PROJECT_NAME, MMKV.MULTI_PROCESS_MODE);
    // Copies the old SharedPreferences entries into MMKV and then empties them, so a later init
    // finds nothing left to import.
    migrateSharedPreferences();
  }

  private static void migrateSharedPreferences() {
    SmartLinkApplication fa = SmartValueApplication.getFrameApplication();
    // When the frame application is a Context, the lookup goes through the instrumentation
    // wrapper; otherwise getSharedPreferences is called on it directly.
    SharedPreferences old_man =
        !(fa instanceof Context)
            ? fa.getSharedPreferences(PROJECT_NAME, Context.MODE_MULTI_PROCESS)
            : XMLParseInstrumentation.getSharedPreferences(
                (Context) fa, PROJECT_NAME, Context.MODE_MULTI_PROCESS);
    mmkv.importFromSharedPreferences(old_man);
    // Without this clear, every start would import the old values again over newer ones already
    // written to MMKV.
    old_man.edit().clear().apply();
  }

  public static void clearBeanData() {
    // Removes every key in this MMKV instance, not only the lists written by setBeanData.
    mmkv.clearAll();
  }

  /** 存入数据（String类型） */
  public static <T> void setBeanData(String key, List<T> t) {
    // A null list is never written, so any list already stored under the key stays and
    // getBeanData still returns it.
    if (TextUtils.isEmpty(key)
        || t == null) {
      return;
    }

    mmkv.encode(key, GsonInstrumentation.toJson(new Gson(),t));
  }

  /** 读取该key对应的列表数据 */
  public static <T> List<T> getBeanData(String key, Class<T> claz) {
      List<T> data = new ArrayList<T>();
    if (TextUtils.isEmpty(key)) {
        return data;
    }

    String info = mmkv.decodeString(key, null);
    // A missing or empty value yields an empty list, never null.
    if (info == null || info.isEmpty()) {
        return data;
    }
    Gson mGson = new Gson();
    try {
      // Malformed JSON fails here and returns an empty list. A failure while converting an element
      // returns the elements already added before it.
      JsonArray jsonArray = new JsonParser().parse(info).getAsJsonArray();
      for (JsonElement element : jsonArray) {
          T t = GsonInstrumentation.fromJson(mGson,element, claz);
          data.add(t);
      }
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }

    return data;
  }
}
