/*
 * Stores and reads settings in one private SharedPreferences file. Every method goes through sp(),
 * which picks a Context in order: the argument, then UtilInitializer.context, then the Application
 * found by reflection; the overloads without a Context pass null. Writes use apply(), so they are
 * queued and no write failure is reported. Objects make a round trip through Java serialization
 * and Base64, and string lists through org.json.
 */
package com.mivovex.utils.newAdd;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.mivovex.utils.UtilInitializer;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings, in one SharedPreferences file. The forms without a Context use
 * UtilInitializer.context (the application). Objects are stored Java-serialized, Base64 text;
 * string lists as a JSON array.
 */
public class SharedPrefrenceUtils {
    /**
     * Every read and write uses this file name, so changing it leaves values stored earlier
     * unreachable.
     */
    public static final String NAME = "config";

    /**
     * A null context falls back to the shared application context and then to reflection, so the
     * overloads without a Context work even if startup initialization has not run.
     */
    private static SharedPreferences sp(Context context) {
        if (context == null) context = UtilInitializer.context;
        if (context == null) context = currentApplication();
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The running Application, for use before anything set UtilInitializer.context. */
    private static Context currentApplication() {
        // ActivityThread.currentApplication is reached by reflection. The Application it returns
        // is cached in UtilInitializer.context, so later calls skip the reflection.
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            UtilInitializer.context = app;
            return app;
        } catch (Exception e) {
            // Any reflection failure surfaces as an IllegalStateException instead of a read of
            // default values.
            throw new IllegalStateException("no application context", e);
        }
    }

    public static void saveString(String key, String value) {
        saveString(null, key, value);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString((Context) null, key);
    }

    public static String getString(Context context, String key) {
        // A missing key reads as an empty string, not null.
        return sp(context).getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return getString(null, key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        saveBoolean(null, key, value);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp(null).getBoolean(key, defValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    /**
     * No Context overload exists, so this always uses the fallback context chain.
     */
    public static void saveInteger(String key, int value) {
        sp(null).edit().putInt(key, value).apply();
    }

    public static int getInteger(String key, int defValue) {
        return sp(null).getInt(key, defValue);
    }

    public static void clear(String key) {
        clear(null, key);
    }

    public static void clear(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void putObject(String key, Object value) {
        putObject(null, key, value);
    }

    /** Stores a Serializable value; null removes the key. */
    public static void putObject(Context context, String key, Object value) {
        // Removing the key, instead of storing anything, makes getObject return null for it later.
        if (value == null) {
            clear(context, key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // writeObject needs the value and everything it references to be Serializable.
            // Otherwise it throws, the exception is only printed, and the key keeps its old value.
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // Closing flushes the object stream's buffered data into bytes; reading the bytes
            // before this could miss data.
            out.close();
            // NO_WRAP keeps the Base64 text on one line; getObject decodes it with the same flag.
            sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Object getObject(String key) {
        return getObject(null, key);
    }

    /** The stored object, or null when there is none or it cannot be read back. */
    public static Object getObject(Context context, String key) {
        // A missing key and an empty stored text both give null.
        String text = sp(context).getString(key, null);
        if (text == null || text.isEmpty()) return null;
        try {
            // Any decode, stream or class-loading failure is caught below and becomes null. A
            // stored value whose class no longer matches therefore reads as absent.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                // Closing in finally releases the stream whether or not readObject succeeds.
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void putStringList(String key, List<String> list) {
        // A null list removes the key, so getStringList returns null for it afterwards.
        if (list == null) {
            clear(key);
            return;
        }
        // Each string becomes one array element; for example, ["a","b"] is stored for a two-item
        // list.
        sp(null).edit().putString(key, new JSONArray(list).toString()).apply();
    }

    /** The stored list, or null when the key was never written. */
    public static List<String> getStringList(String key) {
        // The null default tells a key that was never written apart from an empty list stored as
        // [].
        String text = sp(null).getString(key, null);
        if (text == null) return null;
        List<String> list = new ArrayList<>();
        try {
            // If the text is not a JSON array, the constructor throws, the error is printed and an
            // empty list is returned.
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
