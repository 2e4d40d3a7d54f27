/*
 * Declares two string constants named as broadcast actions for Weixin share and token results.
 */
package com.calmeto.smartvalue.wxapi;

public class APIDefineConst {
    public static final String BROADCAST_ACTION_WEIXIN_SHARE = "";
    public static final String BROADCAST_ACTION_WEIXIN_TOKEN = "";
}
