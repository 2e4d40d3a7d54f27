package com.mivovex.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

/**
 * Holds the application context for the utilities that take none (SharedPrefrenceUtils, MMKVUtil).
 * Set by androidx.startup (InitializationProvider meta-data in the manifest) or by the Application.
 */
public class UtilInitializer implements Initializer<Context> {
    public static Context context;

    @NonNull
    @Override
    public Context create(@NonNull Context ctx) {
        context = ctx.getApplicationContext();
        return context;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
