// Stand-in for the Meiqia chat SDK's MQConfig (a customer-service chat): init() succeeds at once
// with a client id kept in the SharedPreferences "meiqia_stand_in"; no chat service is reached.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

public class MQConfig {

    private static String language;

    public static void init(Context context, String appKey, OnInitCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("meiqia_stand_in", Context.MODE_PRIVATE);
        String clientId = prefs.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", clientId).apply();
        }
        callback.onSuccess(clientId);
    }

    public static void setLanguage(String lang) {
        language = lang;
    }

    static String getLanguage() {
        return language;
    }
}
