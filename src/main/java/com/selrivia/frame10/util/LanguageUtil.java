/*
 * Answers questions about the current language from three sources: the JVM default locale, a
 * context's configuration, or the app's saved choice in shared preferences. getI18n prefers the
 * saved mark and falls back to the device locale. getAppCurrentLanguageISChina compares that
 * result against zh_CN.
 */
package com.selrivia.frame10.util;

import android.content.Context;

import com.selrivia.frame10.constants.SpConfig;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.Locale;

public class LanguageUtil {
    public static final int LANGUAGE_ZH = 0;
    public static final int LANGUAGE_EN = 1;

    public static boolean checkLanguageZh() {
        boolean isZhCn = false;
        try {
            String currentLang = Locale.getDefault().getLanguage();
            isZhCn = currentLang.equals("zh");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isZhCn;
    }

    public static boolean checkLanguageZh(Context context) {
        return checkLanguageZh();
    }

    /**
     * Returns LANGUAGE_ZH when the language contains "zh" and LANGUAGE_EN when it contains "en",
     * otherwise 3; a null context also gives LANGUAGE_ZH.
     */
    public static int isZh(Context context) {
        if (context != null) {
            Locale locale = context.getResources().getConfiguration().locale;
            String language = locale.getLanguage().toLowerCase();
            if (language.contains("zh"))
                return LANGUAGE_ZH;
            else if (language.contains("en")) {
                return LANGUAGE_EN;

            }
            return 3;
        }
        return LANGUAGE_ZH;
    }

    public static String getLanguage() {
        Locale locale = Locale.getDefault();
        // For example, a US English default locale yields "en_US", and a locale with an empty
        // country yields "en_".
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    public static String getI18n() {
        int languageIndex = SharedPrefrenceUtils.getInteger(SpConfig.LANGUAGE_INDEX, 0);
        String mark = SharedPrefrenceUtils.getString(SpConfig.LANGUAGE_MARK, "zh_CN");
        // Index 0 is the follow-system entry of the language list, so the device locale is
        // returned even when a mark is saved.
        if (EmptyUtil.isEmpty(mark) || languageIndex == 0) {
            return getLanguage();
        }
        return mark;
    }

    public static boolean getAppCurrentLanguageISChina() {
        return getI18n().equals("zh_CN") || getI18n().equals("zh_CN");
    }
}
