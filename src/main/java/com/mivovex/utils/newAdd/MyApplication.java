/*
 * Application subclass that stores its application context in a static field during onCreate and
 * exposes it through getContext. It wraps attachBaseContext and onCreate in AppStateInfo begin and
 * end calls.
 */
package com.mivovex.utils.newAdd;

import android.app.Application;
import android.content.Context;

import com.openrum.sdk.agent.engine.external.AppStateInfo;

public class MyApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void attachBaseContext(Context base) {
        AppStateInfo.attachBaseContextBegin(this, base);
        super.attachBaseContext(base);
        AppStateInfo.attachBaseContextEnd();
    }

    @Override
    public void onCreate() {
        AppStateInfo.onCreateAppBegin(getClass().getName());
        super.onCreate();
        // Until this line runs, getContext returns null.
        context = getApplicationContext();
        AppStateInfo.onCreateAppEnd(getClass().getName());
    }
}
