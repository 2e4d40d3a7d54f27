package com.selrivia.frame10.constants;

/**
 * 常量key
 */

public class Constants {

    //----功能控制开关----
    public static boolean isTdp = false;

    public static boolean isPV_WI = true;
    public static int DEADER_USER;

    //蓝牙 UUID
    public static String SERVICE_UUID = "53300000-0023-4BD4-BBD5-A6920E4C5653";
    public static String WRITE_UUID = "53300001-0023-4BD4-BBD5-A6920E4C5653";
    public static String NOTIFY_UUID = "53300005-0023-4BD4-BBD5-A6920E4C5653";

    public static final int PAGE_SIZE = 15;
    public static final String TestPPe="http://203.0.113.10:9188";

    public static String DEVICE_TOKEN = "";
    public static final int IMPOR_PARAM_MIN_NUM = 2; // 导入设备参数测试项最少条目数
    public static final int IMPOR_PARAM_MAX_NUM = 8; // 导入设备参数测试项最多条目数

    //----服务器地址----
    public static String UPDATE = "https://aam.vendorhost.example";
    public static String OnlineH5 = "http://h5.cloudplatform.example/";
    public static String IMG_URL = "http://img.imagehost.example/";
    public static String IMG_USER_URL = "http://img.imagehost.example";
    public static String Online = "http://api.cloudplatform.example/";
    public static String TestServer = "http://api.test.cloudplatform.example/";
    public static String DevelopServer = "http://api.dev.cloudplatform.example/";
    public static String DevelopServerH5 = "http://dev.vendorhost.example:9160/";
    public static String TestServerH5 = "http://test.vendorhost.example:9160/";
    public static String IMG_BASE_URL = "http://img.imagehost.example";
    public static String V2PHONE = "http://sms.vendorhost.example/";
    public static String V2PHONE_TEXT = "http://api.test.cloudplatform.example/";
    public static String V2PHONE_DEV = "http://api.dev.cloudplatform.example/";
    public static String V2EMAIL = "http://ems.vendorhost.example/";
    public static String V2EMAIL_TEXT = "http://api.test.cloudplatform.example/";
    public static String V2EMAIL_DEV = "http://api.dev.cloudplatform.example/";


    //region TCODE地址
    public static String Online_TCODE = "http://vss.vendorhost.example/";
    public static String TestServer_TCODE = "http://203.0.113.20:9114/";
    public static String DevelopServer_TCODE = "http://api.dev.cloudplatform.example/";
    public static String TRIAL_DRESS = "vss/cloudplatform/";
    public static String PHONE = "sms/api/";
    public static String FILE = "file/";
    public static String PPR = "ppr/";
    public static String EMAIL = "ems/";

    //endregion

    //region stand-in server
    /**
     * Setting that points the app at a stand-in server: when the system property "app.server", or
     * else the SharedPreferences key "app.server" (SharedPrefrenceUtils), holds an origin such as
     * "http://127.0.0.1:8080", server(url) moves url onto that origin and keeps its path; unset,
     * url is returned as is (the hosts above). UrlConstant's methods apply it; so should whatever
     * opens a connection to one of the fields above.
     */
    public static final String SERVER_KEY = "app.server";

    public static String server(String url) {
        String origin = System.getProperty(SERVER_KEY);
        if (origin == null || origin.isEmpty())
            origin = com.mivovex.utils.newAdd.SharedPrefrenceUtils.getString(SERVER_KEY, "");
        if (url == null || origin == null || origin.isEmpty()) return url;
        if (origin.endsWith("/")) origin = origin.substring(0, origin.length() - 1);
        // The models tell the servers apart by comparing isUrl() with these three: they move too.
        Online = Online.replaceFirst("^[A-Za-z]+://[^/]*", origin);
        TestServer = TestServer.replaceFirst("^[A-Za-z]+://[^/]*", origin);
        DevelopServer = DevelopServer.replaceFirst("^[A-Za-z]+://[^/]*", origin);
        return url.replaceFirst("^[A-Za-z]+://[^/]*", origin);
    }
    //endregion

}
