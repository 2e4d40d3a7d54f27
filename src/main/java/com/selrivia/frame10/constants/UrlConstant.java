/*
 * Builds the base addresses for the app's requests from three stored booleans: the trial-code
 * flag, the test flag and the develop flag. All three are read through SharedPrefrenceUtils and
 * default to false. Each method picks a host with nested ternaries: a false test flag selects the
 * online address, and the develop flag splits development from test only when testing is on. The
 * chosen string then goes through Constants.server(), which may move it onto the origin given by
 * the "app.server" setting. Nothing is cached, so a changed flag takes effect on the next call.
 */
package com.selrivia.frame10.constants;

import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

/**
 * 设置url
 */
public class UrlConstant {
    public final static int RELEASE_NET = 1;//  是release版本 就是正式的服务器
    public final static int PPR_URL = 3; //PPR版本
    public final static int STAFF_USE = 4; //测试环境
    //请求地址
    public static int type = PPR_URL;


    /**
     * The static block copies Constants.TestServer here once, at class load. Later reassignments
     * of Constants.TestServer, such as the one Constants.server() makes, do not show up in
     * BASE_URL.
     */
    public static String BASE_URL = "";

    static {
        //----配置----
        //切换接口类型  测试版和release
        //-------------------必须设置-------------------
        type = PPR_URL;

        //region 基础url
        //-------------------必须设置-------------------
        BASE_URL = Constants.TestServer;
        //endregion
    }

    /** Old callers' form; the same as isUrl(). */
    public static String isUrl(android.content.Context context) {
        // The Context argument is ignored; the result depends only on the stored flags.
        return isUrl();
    }

    /**
     * 设备列表，创建项目 配置地址
     * Every method here passes its result through Constants.server(), so a stand-in server can
     * take the place of the hosts (see there).
     */
    public static String isUrl() {
        String isUrl = "";
        //region tcode
        boolean isTCODE = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        //endregion

        //region 地址
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        // Worked cases: with trial on, test on and develop off, the result is TestServer_TCODE +
        // TRIAL_DRESS. With test off, the result is Online_TCODE + TRIAL_DRESS whatever isDevelop
        // holds. With trial off, the same choice is made among Online, DevelopServer and
        // TestServer.
        if (isTCODE) {
            isUrl = !isTest ? Constants.Online_TCODE + Constants.TRIAL_DRESS : isDevelop ?
                    Constants.DevelopServer_TCODE + Constants.TRIAL_DRESS : Constants.TestServer_TCODE + Constants.TRIAL_DRESS;
        } else {
            isUrl = !isTest ? Constants.Online : isDevelop ? Constants.DevelopServer : Constants.TestServer;
        }

        //endregion
        return Constants.server(isUrl);
    }

    /**
     * 设备列表，创建项目配置地址
     */
    public static String isTrialUrl() {
        String isUrl = "";
        //region 地址
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        // This gives the same result as isUrl() with the trial-code flag off, because this method
        // never reads IS_TRIAL_CODE.
        isUrl = !isTest ? Constants.Online : isDevelop ? Constants.DevelopServer : Constants.TestServer;
        //endregion
        return Constants.server(isUrl);
    }

    /**
     * BBS WebView 配置地址
     */
    public static String isBBSUrl() {
        String isUrl = "";
        //region tcode
        boolean isTCODE = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        //endregion

        //region 地址
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        if (isTCODE) {
            // In trial-code mode only two hosts can result: the online trial host when not
            // testing, otherwise the development trial host, whatever isDevelop holds.
            isUrl = !isTest ? Constants.Online_TCODE + Constants.TRIAL_DRESS : Constants.DevelopServer_TCODE + Constants.TRIAL_DRESS;
        } else {
            // These hosts are literals, not Constants fields. They change only through the rewrite
            // Constants.server() applies to its return value.
            isUrl = !isTest ? "http://h51.cloudplatform.example" : isDevelop ? "http://dev.vendorhost.example:9132" : "http://test.vendorhost.example:9132";
        }

        //endregion
        return Constants.server(isUrl);
    }

    /**
     * 天气 配置地址
     */
    public static String isWeatherUrl() {
        String isWeather = "";
        //region tcode
        boolean isTCODE = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        //endregion

        //region tcode地址
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        if (isTCODE) {
            isWeather = !isTest ? Constants.Online_TCODE + Constants.TRIAL_DRESS : isDevelop ?
                    Constants.DevelopServer_TCODE + Constants.TRIAL_DRESS : Constants.TestServer_TCODE + Constants.TRIAL_DRESS;
        } else {
            // This resolves exactly like isUrl(), so both methods give the same address for the
            // same flags.
            isWeather = !isTest ? Constants.Online : isDevelop ? Constants.DevelopServer : Constants.TestServer;
        }
        //endregion
        return Constants.server(isWeather);
    }

    /**
     * 控制 配置地址
     */
    public static String isControlUrl() {
        String isWeather = "";
        //region tcode
        boolean isTCODE = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        //endregion

        //region tcode地址
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        if (isTCODE) {
            // As in isBBSUrl(), trial-code mode yields only the online or the development trial
            // host.
            isWeather = !isTest ? Constants.Online_TCODE + Constants.TRIAL_DRESS : Constants.DevelopServer_TCODE + Constants.TRIAL_DRESS;
        } else {
            isWeather = !isTest ? "http://h52.cloudplatform.example" : isDevelop ? "http://dev.vendorhost.example:9133" : "http://test.vendorhost.example:9133";
        }
        //endregion
        return Constants.server(isWeather);
    }

    /**
     * h5 配置地址
     */
    public static String isUrlH5() {
        String isUrl = "";
        //region tcode
        boolean isTCODE = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        //endregion

        //region tcode地址
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        if (isTCODE) {
            isUrl = !isTest ? Constants.Online_TCODE + Constants.TRIAL_DRESS : Constants.DevelopServer_TCODE + Constants.TRIAL_DRESS;
        } else {
            // Outside trial-code mode, the H5 hosts come from Constants.OnlineH5, DevelopServerH5
            // and TestServerH5.
            isUrl = !isTest ? Constants.OnlineH5 : isDevelop ? Constants.DevelopServerH5 : Constants.TestServerH5;
        }
        //endregion
        return Constants.server(isUrl);
    }


    /**
     * 注册页面 手机
     */
    public static String phoneUrl() {
        String isWeather = "";
        //region tcode
        SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        //endregion

        //region tcode地址
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);

        // The host choice depends only on the test and develop flags, and Constants.PHONE is
        // appended in every case. For example, with test on and develop on, the result is
        // V2PHONE_DEV + PHONE.
        isWeather = !isTest ? Constants.V2PHONE + Constants.PHONE : isDevelop ?
                Constants.V2PHONE_DEV + Constants.PHONE : Constants.V2PHONE_TEXT + Constants.PHONE;

        //endregion
        return Constants.server(isWeather);

    }

    public static String emailUrl() {
        String isWeather = "";
        //region tcode
        SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        //endregion

        //region tcode地址
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        // The same pattern as phoneUrl(), using the email hosts with Constants.EMAIL appended.
        isWeather = !isTest ? Constants.V2EMAIL + Constants.EMAIL : isDevelop ?
                Constants.V2EMAIL_DEV + Constants.EMAIL : Constants.V2EMAIL_TEXT + Constants.EMAIL;

        //endregion
        return Constants.server(isWeather);

    }

    /**
     * 配置接口地址（这个样式）
     */
    public static String v2phoneUrl() {
        String isWeather = "";
        //region tcode
        boolean isTCODE = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        //endregion

        //region tcode地址
        boolean isTest = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TEST, false);
        boolean isDevelop = SharedPrefrenceUtils.getBoolean(SpConfig.IS_DEVELOP, false);
        // Unlike phoneUrl(), this method returns the SMS host without the PHONE path, and
        // trial-code mode replaces it with a trial address.
        if (isTCODE) {
            isWeather = !isTest ? Constants.Online_TCODE + Constants.TRIAL_DRESS : Constants.DevelopServer_TCODE + Constants.TRIAL_DRESS;
        } else {
            isWeather = !isTest ? Constants.V2PHONE : isDevelop ?
                    Constants.V2PHONE_DEV : Constants.V2PHONE_TEXT;
        }
        //endregion
        return Constants.server(isWeather);
    }
}
