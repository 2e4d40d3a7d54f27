package com.selrivia.frame10.util;

import okhttp3.RequestBody;

/** As JsonUtil, with fields of its own: add() collects them; getBody() makes the body and starts over. */
public class MyJsonUtil {
    private static final JsonUtil ONE = new JsonUtil();

    public static void add(String key, Object value) {
        ONE.put(key, value);
    }

    public static RequestBody getBody() {
        return ONE.take();
    }
}
