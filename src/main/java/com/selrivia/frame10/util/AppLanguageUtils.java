/*
 * Switches the app's locale, restarts the app into a chosen screen, and builds the list of
 * selectable languages. On Android N and later, changeAppLanguage returns a new context that
 * carries the new locale. On older versions it updates the given resources in place instead.
 * getLanguageList reads the saved language mark and index from shared preferences and marks one
 * entry as selected. Its first "follow system" entry takes its code from LanguageUtil.getI18n.
 */
package com.selrivia.frame10.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.calmeto.frame10.R;
import com.selrivia.datalibrary.LanguageInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppLanguageUtils {

    /**
     * Country TW or HK maps to traditional Chinese and CN to simplified Chinese, whatever the
     * language argument is; any other country uses new Locale(language, country).
     */
    public static Context changeAppLanguage(Context context, String language, String country) {

        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // The configuration object obtained from the resources is modified directly in both
        // branches.
        Configuration configuration = resources.getConfiguration();

        Locale locale = new Locale(language, country);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if ("TW".equals(country) || "HK".equals(country)) {
                configuration.setLocale(Locale.TRADITIONAL_CHINESE);
            } else if ("CN".equals(country)) {
                configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
            } else {
                configuration.setLocale(locale);
            }
            // On N and later only the returned context carries the new configuration, so callers
            // must use the return value.
            context = context.createConfigurationContext(configuration);
        } else {
            if ("TW".equals(country) || "HK".equals(country)) {
                configuration.locale = Locale.TRADITIONAL_CHINESE;
            } else if ("CN".equals(country)) {
                configuration.locale = Locale.SIMPLIFIED_CHINESE;
            } else {
                configuration.locale = locale;
            }
            // On older versions the change goes into the resources themselves, and the same
            // context is returned.
            resources.updateConfiguration(configuration, dm);
        }
        return context;
    }

    /**
     * Flag 0 opens the main screen and any other value opens the login screen. Both classes are
     * loaded by name, so if one is absent the exception is printed and nothing starts.
     */
    public static void toRestartActivity(Context context, int flag) {
        try {
            Class<?> aClass = null;
            if (flag == 0) {
                aClass = Class.forName("com.calmeto.smartvalue.NewMainActivity");
            } else {
                aClass = Class.forName("com.calmeto.login.activity.V2LoginActivity");
            }
            Intent it = new Intent(context, aClass);
            // NEW_TASK with CLEAR_TASK drops the existing back stack, so every screen is recreated
            // under the new locale.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            it.putExtra("isDelete", false);
            context.startActivity(it);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static List<LanguageInfo> getLanguageList(Activity context) {
        List<LanguageInfo> languageInfos = new ArrayList<>();
        String languageMark = SharedPrefrenceUtils.getString(SpConfig.LANGUAGE_MARK);
        int languageLocation = SharedPrefrenceUtils.getInteger(SpConfig.LANGUAGE_INDEX, 0);
        String i18n = LanguageUtil.getI18n();
        // Entry 0's code comes from getI18n, which is the device locale when the saved index is 0
        // or no mark is saved, and the saved mark otherwise.
        languageInfos.add(new LanguageInfo(context.getString(R.string.follow_system), i18n, false));

        languageInfos.add(new LanguageInfo("中文(简体)", "zh_CN", false));

        languageInfos.add(new LanguageInfo("中文(中國臺灣)", "zh_TW", false));

        languageInfos.add(new LanguageInfo("中文(中國香港)", "zh_HK", false));

        languageInfos.add(new LanguageInfo("English", "en_US", false));

        languageInfos.add(new LanguageInfo("Deutsch", "de_DE", false));

        languageInfos.add(new LanguageInfo("Français", "fr_FR", false));

        languageInfos.add(new LanguageInfo("Tiếng Việt", "vi_VN", false));

        languageInfos.add(new LanguageInfo("Español", "es_ES", false));

        languageInfos.add(new LanguageInfo("Nederlands", "nl_NL", false));

        languageInfos.add(new LanguageInfo("Sverige", "sv_SE", false));


        languageInfos.add(new LanguageInfo("Português", "pt_PT", false));

        languageInfos.add(new LanguageInfo("Indonesia", "in_ID", false));

        languageInfos.add(new LanguageInfo("Italiano", "it_IT", false));

        languageInfos.add(new LanguageInfo("한국어", "ko_KR", false));

        languageInfos.add(new LanguageInfo("Україна", "uk_UA", false));

        languageInfos.add(new LanguageInfo("اوردو زبان", "ur_PK", false));


        languageInfos.add(new LanguageInfo("Turkish", "tr_TR", false));

        languageInfos.add(new LanguageInfo("Polski", "pl_PL", false));

        languageInfos.add(new LanguageInfo("Русский язык", "ru_RU", false));

        languageInfos.add(new LanguageInfo("Hrvatska", "hr_HR", false));

        languageInfos.add(new LanguageInfo("Slovenščina", "sl_SL", false));


        //依据用户选择的语言类型，查询出当前的选择角标（标注选择的是第几项）
        if (StringUtils.isEmpty(languageMark)) {
            // With no saved mark, the follow-system entry is selected even if an index was stored.
            languageInfos.get(0).select = true;
        } else {
            // The saved index is a position in this list, so inserting or reordering entries
            // changes which language a stored index selects. An index outside 0 to size-1 leaves
            // no entry selected.
            for (int i = 0; i < languageInfos.size(); i++) {
                if (languageLocation == i) {
                    languageInfos.get(i).select = true;
                }
            }
        }

        return languageInfos;
    }

}
