package com.calmeto.wifi.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.mivovex.utils.StringUtil;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds static helpers for the Wi-Fi setup screens. They map capability strings and device codes
 * to ids and names, and they turn a dotted firmware version into a level. That level then decides
 * which SSID naming rules ssidFormatCheck() applies. Other helpers read and unquote the current
 * SSID, show an error popup and format decimals.
 */
public class Utils {

    /**
     * These codes are the return values of ssidFormatCheck(). The private -1 marks an empty name.
     */
    public static final int SSID_FORMAT_NORMAL = 0;

    // 第一位非法
    public static final int SSID_FIRST_FORMAT_ERROR = 1;

    // 不只第一位非法
    public static final int SSID_OTHER_FORMAT_ERROR = 2;

    // 中文
    public static final int SSID_FORMAT_ZH_ERROR = 3;

    public static final int SSID_FORMAT_VER1_ERROR = 4;

    public static final int SSID_FORMAT_ERROR = 5;

    // 2.1.4.0及以上版本
    public static final int SSID_FORMAT_NORMAL_VER_2140 = 6;

    public static final int SSID_FORMAT_UNKNOWN_VER = 7;

    private static final int SSID_FORMAT_VER_EMPTY =-1;


    /**
     * 根据当前WIFI返回的加密类型获取加密标识
     *
     * @param strCapabilities 当前WIFI返回的加密类型
     * @return integer 加密标识
     */
    public static int getSecurityId(String strCapabilities) {
        if (strCapabilities.contains("WEP")) {
            return 1;
        } else if (strCapabilities.contains("PSK")) {
            return 2;
        } else if (strCapabilities.contains("EAP")) {
            return 3;
        }
        return 0;
    }

    public static String getDeviceType(String devCode) {
        String devName = "";
        // Empty or literal "null" codes give "". A code that is not numeric makes parseInt throw,
        // and any code outside the listed cases gives "".
        if (TextUtils.isEmpty(devCode) || devCode.equals("null")) {
            return devName;
        }
        int code = Integer.parseInt(devCode);
        switch (code) {
            case 1:
                devName = "SmartBox";
                break;
            case 2:
                devName = "WiFi-Kit";
                break;
            case 3:
                devName = "GPRS-Kit";
                break;
            case 4:
                devName = "RF-Kit";
                break;
            case 5:
                devName = "PLC-Kit";
                break;
            case 6:
                devName = "WiFi-Plug";
                break;
            case 7:
                devName = "GPRS-Plug";
                break;
            case 8:
                devName = "RF-Plug";
                break;
            case 9:
                devName = "PLC-Plug";
                break;
            case 10:
                devName = "ViewBox";
                break;
            case 11:
                devName = "Ethernet-RTU";
                break;
            case 12:
                devName = "GPRS-RTU";
                break;
            case 13:
                devName = "WiFi-RTU";
                break;
            case 14:
                devName = "GPRS-Plug-07";
                break;
            case 15:
                devName = "WiFi-Plug-07";
                break;
            case 16:
                devName = "RF-RTU";
                break;
            case 17:
                devName = "PLC-RTU";
                break;
            case 18:
                devName = "FairyBox(3G)";
                break;
            case 19:
                devName = "FairyBox(GPRS)";
                break;
            case 20:
                devName = "FairyBox";
                break;
            case 21:
                devName = "Ethernet-DTU";
                break;
            case 22:
                devName = "MagicBox";
                break;
            case 23:
                devName = "SmartBox(GPRS)";
                break;
            case 24:
                devName = "SmartBox(RF)";
                break;
            case 50:
                devName = "SiNeng CMM";
                break;
            default:
                break;
        }
        L.e("设备类型devCode：" + devCode + "," + devName);
        return devName;
    }

    public static int checkCollectorVerLevel(String version){
        int level = 0;
        int ver = getCollectorVersion(version);
        if (ver == -1){
            return -1;
        }
        if (ver < 2000 || ver > 2130){
            if (ver > 2130 && ver < 2140){
                level = 3;
            }else {
                level = ver >= 2140 ?  4 : 0;
            }
        }else{
            level = 2;
        }
        L.e(String.format("device version :%s, level:%s",ver, level));
        return level;
    }

    public static boolean checkQueryShowToast(String version) {
        // A version that cannot be parsed gives -1, so this also returns true.
        return getCollectorVersion(version) < 2130;
    }

    private static int getCollectorVersion(String version){
        if (!TextUtils.isEmpty(version)){
            try {
                return Integer.parseInt(version.replace(".", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }


    /**
     * 判断ssid名称，0：格式正确，1：格式不正确，第一位非法，2：格式不正确，不只第一个非法，3：格式不正确，中文
     */
    public static int ssidFormatCheck(int ver, String ssidName) {

        if (ssidName == null || ssidName.isEmpty()) {
            return SSID_FORMAT_VER_EMPTY;
        }

        // getBytes() encodes non-ASCII characters such as Chinese as bytes of 0x80 and above,
        // which the printable check rejects, so these names return 3.
        if (!isReadableAscii(ssidName.getBytes())) {
            return SSID_FORMAT_ZH_ERROR;
        }

        if (ver == 0) {
            return checkSSIDFormatBelow2(ver, ssidName);
        }

        if (ver == 2 || ver == 3) {
            // A one-character name leaves wifiName empty, and the {1,} pattern cannot match an
            // empty string. For example, "A" returns 2.
            String firstChar = ssidName.substring(0, 1);
            String wifiName = ssidName.substring(1);
            String fristReg = ",，!！?？&=";//第一个字符不允许的字符
            String otherReg = "[^,，?？=]{1,}";//匹配除第一个字符之外
            boolean firstResult = !fristReg.contains(firstChar);
            boolean otherResult = wifiName.matches(otherReg);

            if (!firstResult) {
                return SSID_FIRST_FORMAT_ERROR;
            } else if (!otherResult) {
                return SSID_OTHER_FORMAT_ERROR;
            } else {
                return SSID_FORMAT_NORMAL;
            }
        }
        if (ver == 4) {
            return SSID_FORMAT_NORMAL_VER_2140;
        }
        return checkSSIDFormatBelow2(ver, ssidName);
    }

    private static int checkSSIDFormatBelow2(int ver, String ssidName) {
        String reg = "^[0-9a-zA-Z_]+$";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(ssidName);
        // The same failed match returns 4 at level 0 but 7 at other levels, such as the -1 used
        // for a version that cannot be parsed.
        return matcher.matches() ? SSID_FORMAT_NORMAL : (ver == 0 ? SSID_FORMAT_VER1_ERROR : SSID_FORMAT_UNKNOWN_VER);
    }


    private static boolean isReadableAscii(byte[] bs) {
        for (byte b : bs) {
            // Java bytes are signed, so any byte from 0x80 up is negative and fails the b < 32
            // test.
            if (b < 32 || b > 126) {
                return false;
            }
        }
        return bs.length > 0;
    }


    /**
     * 获取当前连接的WIFI名称
     *
     * @param context 上下文
     * @return 返回wifi名称
     */

    public static String getCurrentWifiName(Context context) {
        if (context == null) {
            return null;
        }
        String wifiName = null;
        // 获取当前wifi名称
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = null;
        if (wifiManager != null){
            connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null){
                L.e("get current wifi name, NetworkInfo:"+connectionInfo.toString());
            }
        }
        if (connectionInfo != null) {
            wifiName = connectionInfo.getSSID();
        }

        wifiName = trimSSIDQuato(wifiName);
        return wifiName;
    }

    /**
     * Any name containing "unknown ssid" gives "", a quoted name such as "\"Home\"" gives Home,
     * and null gives "".
     */
    public static String trimSSIDQuato(String wifiName) {
        if (wifiName != null) {
            if (wifiName.contains("unknown ssid")) {
                return "";
            } else if (wifiName.startsWith("\"") && wifiName.endsWith("\"")) {
                return wifiName.substring(1, wifiName.length() - 1);
            }
        } else {
            wifiName = "";
        }

        return wifiName;
    }


    public static void showErrorDialog(Context mContext) {
        DialogHintPop dialogHintPop = new DialogHintPop(mContext);
        // The popup is destroyed when dismissed, so each call builds a fresh DialogHintPop.
        dialogHintPop.setCustomConfirmListener(() -> dialogHintPop.dismiss());
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialogHintPop).show();
    }

    /**
     * For example, "3.14159" with a scale of 2 gives "3.14". Locale.US keeps a dot as the
     * separator. Blank input, or input that StringUtil.isNumeric rejects, returns "0.00" whatever
     * the scale.
     */
    public static String decimalDeal(String dataStr, int newScale) {
        String dataBack = "0.00";
        if (dataStr != null && !dataStr.trim().equals("")) {
            if (!StringUtil.isNumeric(dataStr)){
                return dataBack;
            }
            try {
                float dataFloat = Float.parseFloat(dataStr);
                dataBack = String.format(Locale.US, "%." + newScale + "f", dataFloat);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dataBack;
    }
}
