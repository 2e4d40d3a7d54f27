// Stand-in for the Alibaba Cloud RUM SDK (an APM service): start(...) records the settings and
// custom events go to the Android log instead of the service.
package com.alibabacloud.rum;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AlibabaCloudRum {

    private static final String TAG = "AlibabaCloudRum";

    public enum Env { PROD, PRE, LOCAL }

    private static volatile String userName;

    private final String appId;
    private String appVersion;
    private String channelId;
    private String configAddress;
    private String deviceId;
    private Env environment = Env.PROD;

    private AlibabaCloudRum(String appId) {
        this.appId = appId;
    }

    public static AlibabaCloudRum withAppID(String appId) {
        return new AlibabaCloudRum(appId);
    }

    public AlibabaCloudRum withAppVersion(String version) {
        appVersion = version;
        return this;
    }

    public AlibabaCloudRum withChannelID(String channel) {
        channelId = channel;
        return this;
    }

    public AlibabaCloudRum withConfigAddress(String address) {
        configAddress = address;
        return this;
    }

    public AlibabaCloudRum withDeviceID(String id) {
        deviceId = id;
        return this;
    }

    public AlibabaCloudRum withEnvironment(Env env) {
        environment = env;
        return this;
    }

    /**
     * The context is unused and nothing starts here, whereas the real SDK needs the context to
     * begin monitoring the app.
     */
    public void start(Context context) {
        Log.d(TAG, "start app=" + appId + " version=" + appVersion + " channel=" + channelId
                + " device=" + deviceId + " env=" + environment + " config=" + configAddress);
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setCustomEvent(String name, String group, String snapshots, Map<String, ?> attributes) {
        Log.d(TAG, "event " + group + "/" + name + " user=" + userName + " " + snapshots + " " + attributes);
    }
}
