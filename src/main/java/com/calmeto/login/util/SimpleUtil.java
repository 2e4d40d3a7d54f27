package com.calmeto.login.util;

import android.content.Context;

import com.calmeto.smartvalue.util.MyUtil;

/** The login screens' way to the policy and web pages (the same as MyUtil's). */
public class SimpleUtil {
    public static void showPolicyDetailActivity(Context context, boolean policy) {
        MyUtil.showPolicyDetailActivity(context, policy);
    }

    public static void showPolicyDetail(Context context, String url) {
        MyUtil.showPolicyDetail(context, url);
    }

    public static void showWebUrlActivity(Context context, String url) {
        MyUtil.showWebUrlActivity(context, url);
    }
}
