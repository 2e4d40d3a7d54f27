// Stand-in for the Google Places SDK's Places entry point: the stand-in reaches no Places
// service, so the API key is only checked to be given before a client is made.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API key must not be empty");
        }
        apiKey = key;
    }

    public static void createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first");
        }
    }
}
