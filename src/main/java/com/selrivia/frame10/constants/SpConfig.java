/*
 * Holds the string keys under which settings and account data are stored and read back: upgrade
 * secret, language choice, login and token data, the test and develop server flags, and the
 * remembered calendar selection. Most are non-final public statics, so code can reassign a key at
 * runtime, and a value saved under the old key would then no longer be found.
 */
package com.selrivia.frame10.constants;

/**
 * key
 */
public class SpConfig {


    //region 升级密码
    public static String SECRET = "secret";
    //endregion


    //region tcode
    public static String IS_TRIAL_CODE = "isTrialCode";
    public static String LANGUAGE = "language";
    public static String LANGUAGE_INDEX = "languageIndex";
    public static String LANGUAGE_MARK = "languageMark";
    public static String LANGUAGE_LIST = "languageList";
    //endregion

    //region 配置
    public static String ACCOUNT_TYPE = "accountType";
    public static String AUTH = "auth";
    public static String TOKEN = "token";
    public static String IS_DEVELOP = "isDevelop";
    public static String user = "USER";
    public static String account = "ACCOUNT";
    public static String password = "PASSWORD";
    public static String nickname = "NICKNAME";
    public static String headPhoto = "HEADPHOTO";
    public static String phone = "PHONE";
    public static String email = "EMAIL";
    public static String checkCode = "CHECKCODE";
    public static String isDateSplash = "isDateSplash";
    public static String deviceToken = "DEVICETKOEN";
    public static String IS_REMIND = "isRemind";

    public static String USERID = "userId";
    /**
     * UrlConstant reads IS_TEST and IS_DEVELOP, together with IS_TRIAL_CODE, to choose between
     * online, test and development hosts; IS_DEVELOP only matters when IS_TEST is true.
     */
    public static String IS_TEST = "isTest";
    /**
     * LOGIN_USER holds "user" and the user field holds "USER"; SharedPreferences keys are
     * case-sensitive, so these are two separate entries.
     */
    public static String LOGIN_USER = "user";
    public static String PASS_LIST_1 = "pass_list_1";
    public static String USER_LIST_1 = "user_list_1";
    public static String IS_NOT_PROJECT = "isProjectData";
    public static String save = "SAVE";


    public static final String DEVICE_TYPE = "mDeviceType";
    public static final String DEVICE_BRAND = "mDeviceBrand";

    public static final String ISAUTOLOGIN = "ISAUTOLOGIN";
    public static final String LOADFAIL = "LOADFAIL";


    //登录密码 LOGINPASSWORD
    public static String LOGINPASSWORD = "LOGINPASSWORD";

    //日历选日期，记住之前选过的时间
    public static String TIME_MARK = "timeMark";
    public static String TIME_INDEX = "timeIndex";

}
