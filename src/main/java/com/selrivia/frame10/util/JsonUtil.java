package com.selrivia.frame10.util;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Collects fields with add(); getBody() makes the JSON request body of them and starts over. */
public class JsonUtil {
    private static final JsonUtil ONE = new JsonUtil();
    private JSONObject json = new JSONObject();

    public static void add(String key, Object value) {
        ONE.put(key, value);
    }

    public static RequestBody getBody() {
        return ONE.take();
    }

    /** One collection of fields; MyJsonUtil keeps another. */
    synchronized void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    synchronized RequestBody take() {
        String text = json.toString();
        json = new JSONObject();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), text);
    }
}
