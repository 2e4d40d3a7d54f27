/*
 * Reads and writes two SharedPreferences stores through static methods: a main store for strings,
 * booleans, ints and Gson-encoded lists, and a project store that holds only Gson-encoded lists.
 * Nearly every method first rebinds the shared static handle from the given context, or keeps the
 * handle it already has when the context is null, and then works through an editor that it commits
 * synchronously. Lists are stored as JSON array strings and decoded one element at a time into the
 * requested class. The saved-account methods read that list, change it, and write the whole list
 * back.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.calmeto.smartvalue.SmartValueApplication;
import com.calmeto.wificonfig.Link.util.L;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SharedPreferencesUtils {

    public static final String TAG = "SharedPreferencesUtils";

    /**
     * Backs the main store. clearData empties only this file.
     */
    private static final String PREFS_NAME = "com.diwuyuansu.main";
    /**
     * Backs the project store, which only setBeanData, getBeanData and clearBeanData touch.
     */
    private static final String PROJECT_NAME = "com.ybyg.main";


    private static int MODE = Context.MODE_MULTI_PROCESS;
    /**
     * Both handles are opened from the application at class load, so the application must exist
     * before this class is first used. Calls made with a null context fall back on these handles.
     */
    private static SharedPreferences preferences = SmartValueApplication.getFrameApplication().getSharedPreferences(PREFS_NAME,
            MODE);
    private static SharedPreferences project_preferences = SmartValueApplication.getFrameApplication().getSharedPreferences(PROJECT_NAME,
            MODE);


    /**
     * Does nothing; every member is static and works without an instance.
     */
    public SharedPreferencesUtils(Context context) {

    }

    public static boolean save(Context context, String key, String value) {
        if (TextUtils.isEmpty(key)) {
            L.e(TAG, "key is empty");
            return false;
        }
        setContext(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit() writes synchronously and returns whether the write succeeded.
        return editor.commit();
    }

    /**
     * Performs no key check and no null check, so kvals must not be null.
     */
    public static boolean save(Context context, Map<String, String> kvals) {
        setContext(context);
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, String> entry : kvals.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        return editor.commit();
    }

    public static String get(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            L.e(TAG, "key is empty");
            // Returns null for an empty key but "" for a key that is missing, so callers see two
            // different answers for "no value".
            return null;
        }
        setContext(context);
        return preferences.getString(key, "");
    }

    public static boolean getSplash(Context context, String key) {
        setContext(context);
        // Performs no empty-key check; a missing key reads as false.
        return preferences.getBoolean(key, false);
    }

    public static void setSplash(Context context, String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            L.e(TAG, "key is empty");
            return;
        }
        setContext(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setData(Context context, String key, String str) {
        if (TextUtils.isEmpty(key)) {
            L.e(TAG, "key is empty");
            return;
        }
        setContext(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, str);
        editor.commit();
    }

    public static String getData(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            L.e(TAG, "key is empty");
            return null;
        }
        setContext(context);
        return preferences.getString(key, "");
    }

    public static void setsum(Context context, String key, int num) {
        if (TextUtils.isEmpty(key)) {
            L.e(TAG, "key is empty");
            return;
        }
        setContext(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, num);
        editor.commit();
    }

    public static int getsum(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            L.e(TAG, "key is empty");
            // -1 is both the empty-key answer and the default, so a stored -1 reads the same as an
            // absent key.
            return -1;
        }
        setContext(context);
        return preferences.getInt(key, -1);
    }

    /**
     * 清除私有文档数据
     */
    public static void clearData(Context context) {
        setContext(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 清除私有文档数据
     */
    public static void clearBeanData(Context context) {
        setBeanContext(context);
        SharedPreferences.Editor editor = project_preferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 批量保存sp
     */
    public static boolean commit(Context context, Map<String, String> valMap) {
        setContext(context);
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, String> entry : valMap.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        return editor.commit();
    }

    /**
     * 移除 keyList 内的key
     */
    public static boolean clear(Context context, List<String> keyList) {
        // keyList must not be null; unlike the removeData overload below, an empty list still
        // commits an edit that changes nothing.
        setContext(context);
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keyList) {
            editor.remove(key);
        }
        return editor.commit();
    }


    /**
     * 删除SharedPreferences数据
     *
     * @param context 上下文
     * @param key     键
     */
    public static void removeData(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            L.e(TAG, "key is empty");
            return;
        }
        setContext(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 获取数据并清除数据
     *
     * @param context 上下文
     * @param key     键
     * @return 值
     */
    public static String getWithClear(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            L.e(TAG, "key is empty");
            return null;
        }
        setContext(context);
        // The read and the removal are two separate steps. A missing key returns "" and still
        // triggers a removal commit.
        String str = preferences.getString(key, "");
        removeData(context, key);
        return str;
    }

    public static <T> void setListData(Context context, String key, List<T> datalist) {
        // An empty or null list is ignored instead of stored, so any value already saved under the
        // key stays. Callers that want to clear a key must remove it instead.
        if (TextUtils.isEmpty(key) || datalist == null || datalist.size() <= 0) {
            return;
        }
        setContext(context);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String strJson;
        try {
            strJson = gson.toJson(datalist);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(TAG, "setListData: save List failed");
            return;
        }
        editor.putString(key, strJson);
        editor.commit();
    }

    public static <T> void setBeanData(Context context, String key, List<T> datalist) {
        if (TextUtils.isEmpty(key) || datalist == null || datalist.size() <= 0) {
            return;
        }
        setBeanContext(context);
        SharedPreferences.Editor editor = project_preferences.edit();
        Gson gson = new Gson();
        String strJson;
        try {
            // Identical to setListData except that it writes to the project store.
            strJson = gson.toJson(datalist);
        } catch (Exception e) {
            e.printStackTrace();
            L.e(TAG, "setListData: save List failed");
            return;
        }
        editor.putString(key, strJson);
        editor.commit();
    }

    public static <T> List<T> getListData(Context context, String key, Class<T> cls) {
        List<T> datalist = new ArrayList<>();
        if (TextUtils.isEmpty(key)) {
            // An empty key yields an empty list, while a missing or empty stored value yields
            // null, so callers must handle both results.
            return datalist;
        }
        setContext(context);
        String strJson = preferences.getString(key, null);
        if (strJson == null || strJson.length() <= 0) {
            return null;
        }
        Gson gson = new Gson();
        try {
            // The whole string is parsed as a JSON array, and each element is then converted to
            // cls on its own.
            JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
            for (JsonElement elem : array) {
                datalist.add(gson.fromJson(elem, cls));
            }
        } catch (JsonSyntaxException e) {
            // On a syntax error the method returns whatever elements were converted before the
            // failure, which is an empty list if the text itself would not parse.
            e.printStackTrace();
        }
        return datalist;
    }

    public static <T> List<T> getBeanData(Context context, String key, Class<T> cls) {
        List<T> datalist = new ArrayList<>();
        if (TextUtils.isEmpty(key)) {
            return datalist;
        }
        setBeanContext(context);
        String strJson = project_preferences.getString(key, null);
        if (strJson == null || strJson.length() <= 0) {
            return null;
        }
        Gson gson = new Gson();
        try {
            JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
            for (JsonElement elem : array) {
                datalist.add(gson.fromJson(elem, cls));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return datalist;
    }

    /**
     * 设置sharedpreference所属的上下文
     */
    private static void setContext(Context context) {
        if (context != null) {
            // Replaces the static handle that every later call shares, including calls made with a
            // null context.
            preferences = context.getSharedPreferences(PREFS_NAME, MODE);
        }
    }

    private static void setBeanContext(Context context) {
        if (context != null) {
            project_preferences = context.getSharedPreferences(PROJECT_NAME, MODE);
        }
    }

    public static void removeData(Context context, List<String> keyList) {
        // A null or empty list is logged and skipped without touching the store.
        if (keyList == null || keyList.size() <= 0) {
            L.e(TAG, "removeData =>  context is null or key is empty");
            return;
        }
        setContext(context);
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keyList) {
            editor.remove(key);
        }
        editor.commit();
    }

    /**
     * 设置数据
     *
     * @param context 上下文
     * @param params  键值对
     */
    public static void setData(Context context, Map<String, Object> params) {
        if (params == null || params.size() <= 0) {
            L.e(TAG, "setData =>  context is null or key is empty");
            return;
        }
        setContext(context);
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();
            // Only these five value types are written. A null value or any other type, such as a
            // Double or a Set, is skipped without notice.
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            }
        }

        editor.commit();

    }

    /**
     * 移除集合里的一条数据
     *
     * @param context  上下文
     * @param key      list的key
     * @param userName 移除的一条数据的userName
     */
    public static void removeListItem(Context context, String key, String userName) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(userName)) {
            return;
        }
        // Reads the saved-account list through the same JSON decoding, so a missing key gives null
        // and the method does nothing.
        List<SavedAccountBean> listData = getListData(context, key, SavedAccountBean.class);
        if (listData != null) {
            for (SavedAccountBean b : listData) {
                if (userName.equals(b.getAccountName())) {
                    listData.remove(b);
                    // Only the first match is removed. The break also stops the for-each loop,
                    // which would throw ConcurrentModificationException if it continued after the
                    // removal.
                    break;
                }
            }
            if (listData.isEmpty()) {
                // The key is removed when the list becomes empty, because setListData ignores
                // empty lists and would leave the old entry in place.
                removeData(context, key);
            } else {
                setListData(context, key, listData);
            }
        }
    }

    /**
     * 当前登录账号及密码存储
     *
     * @param context 上下文
     * @param key     保存到list的key
     * @param bean    保存到list的bean
     */
    public static void setListData(Context context, String key, SavedAccountBean bean) {
        // Accounts without a name or a password are never stored.
        if (TextUtils.isEmpty(key) || bean == null || TextUtils.isEmpty(bean.getAccountName()) || TextUtils.isEmpty(bean.getAccountPwd())) {
            return;
        }
        List<SavedAccountBean> listData = getListData(context, key, SavedAccountBean.class);
        // Null means no list is stored yet, so a new one is started holding only this bean.
        if (listData == null) {
            List<SavedAccountBean> list = new ArrayList<>();
            list.add(bean);
            setListData(context, key, list);
        } else {
            boolean hasExist = false;
            // An entry with the same name and the same password marks the bean as present. An
            // entry with the same name but a different password is dropped, and the break exits
            // before the modified list is iterated again. For example, with [a/1, b/2] stored,
            // bean b/3 removes b/2 and saves [b/3, a/1], while bean a/1 writes nothing.
            for (SavedAccountBean b : listData) {
                if (bean.getAccountName().equals(b.getAccountName())) {
                    if (bean.getAccountPwd().equals(b.getAccountPwd())) {
                        hasExist = true;
                    } else {
                        listData.remove(b);
                        break;
                    }
                }
            }
            if (!hasExist) {
                // Inserting at index 0 keeps the most recently saved account at the front of the
                // list.
                listData.add(0, bean);
                setListData(context, key, listData);
            }
        }
    }
}
