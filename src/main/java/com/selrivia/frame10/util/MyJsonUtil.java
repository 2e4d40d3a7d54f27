package com.selrivia.frame10.util;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Collects fields with add(); getBody() makes the JSON request body of them and starts over. */
public class MyJsonUtil {
    private static JSONObject json = new JSONObject();

    public static synchronized void add(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static synchronized RequestBody getBody() {
        String text = json.toString();
        json = new JSONObject();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), text);
    }
}
