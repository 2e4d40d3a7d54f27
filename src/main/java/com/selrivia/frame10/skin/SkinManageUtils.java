/*
 * Fills a SkinManageBean with R.color resource IDs for one of two fixed palettes, green or blue,
 * in a light or dark variant. setLightAndNightColor changes the bean it is given and returns that
 * same bean. QDPreferenceManager calls it with this class's static isLight and mType to build its
 * fallback bean when no JSON is saved. Both statics are public and mutable, so changing them
 * changes what that fallback produces. The stored values are resource IDs, not ARGB colors, and
 * must be resolved through Resources before they are drawn.
 */
package com.selrivia.frame10.skin;

import com.calmeto.smartvalue.util.SkinManageBean;
import com.calmeto.frame10.R;

/**
 * The defaults, isLight true and mType 1, make the fallback bean the blue light palette until some
 * caller reassigns these fields.
 */
public class SkinManageUtils {

    /**
     * 默认开启 日间版
     */
    public static boolean isLight = true;
    /**
     * 皮肤类型
     * 0:绿色
     * 1:蓝色
     * 2:自定义
     */
    public static int mType = 1;

    /**
     * 设置白天和夜晚主题色
     *
     * @param isLight 是否是日间版
     */
    public static SkinManageBean setLightAndNightColor(SkinManageBean mSkinColorBean, boolean isLight, int type) {
        // The isLight parameter shadows the static field, so only the argument picks the variant
        // here. A null bean throws NullPointerException for types 0 and 1 and comes back as null
        // for any other type.
        switch (type) {
            // The green and blue cases each call the same 29 setters with the same suffix numbers
            // and differ only in the palette prefix. A setter added to one case alone would leave
            // beans of the two types disagreeing on that field.
            case 0:// 绿色主题
                //-----------------------start green primary-------------------------//
                mSkinColorBean.setPrimary(isLight ? R.color.calmeto_green_primary50 : R.color.calmeto_green_primary80);
                // Base and on-color pairs take suffix 50 and 100 in light, and 80 and 20 in dark.
                mSkinColorBean.setOn_primary(isLight ? R.color.calmeto_green_primary100 : R.color.calmeto_green_primary20);
                // The container pairs swap between modes: container 90 with on-container 10 in
                // light, and container 30 with on-container 90 in dark.
                mSkinColorBean.setPrimary_container(isLight ? R.color.calmeto_green_primary90 : R.color.calmeto_green_primary30);
                mSkinColorBean.setOn_primary_container(isLight ? R.color.calmeto_green_primary10 : R.color.calmeto_green_primary90);

                //-----------------------start green secondary-------------------------//
                mSkinColorBean.setSecondary(isLight ? R.color.calmeto_green_secondary40 : R.color.calmeto_green_secondary80);
                // Secondary starts from 40 in light, not the 50 used by primary. Its on, container
                // and on-container steps (100/20, 90/30, 10/90) match primary's.
                mSkinColorBean.setOn_secondary(isLight ? R.color.calmeto_green_secondary100 : R.color.calmeto_green_secondary20);
                mSkinColorBean.setSecondary_container(isLight ? R.color.calmeto_green_secondary90 : R.color.calmeto_green_secondary30);
                mSkinColorBean.setOn_secondary_container(isLight ? R.color.calmeto_green_secondary10 : R.color.calmeto_green_secondary90);

                //-----------------------start green env neutral-------------------------//
                mSkinColorBean.setNeutral(isLight ? R.color.calmeto_green_primary_neutral98 : R.color.calmeto_green_primary_neutral10);

                //-----------------------start green error-------------------------//
                mSkinColorBean.setError(isLight ? R.color.calmeto_green_error50 : R.color.calmeto_green_error80);
                // Error repeats the primary steps exactly: base 50/80, on 100/20, container 90/30,
                // on-container 10/90.
                mSkinColorBean.setOn_error(isLight ? R.color.calmeto_green_error100 : R.color.calmeto_green_error20);
                mSkinColorBean.setError_container(isLight ? R.color.calmeto_green_error90 : R.color.calmeto_green_error30);
                mSkinColorBean.setOn_error_container(isLight ? R.color.calmeto_green_error10 : R.color.calmeto_green_error90);

                //-----------------------start green Background-------------------------//
                mSkinColorBean.setBackground(isLight ? R.color.calmeto_green_primary_neutral99 : R.color.calmeto_green_primary_neutral10);
                // Background and surface get identical resources in both modes: neutral99 under
                // neutral10 text in light, and neutral10 under neutral90 text in dark.
                mSkinColorBean.setOn_background(isLight ? R.color.calmeto_green_primary_neutral10 : R.color.calmeto_green_primary_neutral90);

                //-----------------------start green surface-------------------------//
                mSkinColorBean.setSurface(isLight ? R.color.calmeto_green_primary_neutral99 : R.color.calmeto_green_primary_neutral10);
                mSkinColorBean.setOn_surface(isLight ? R.color.calmeto_green_primary_neutral10 : R.color.calmeto_green_primary_neutral90);

                //-----------------------start green surface variant-------------------------//
                mSkinColorBean.setSurface_variant(isLight ? R.color.calmeto_green_primary_neutral_variant90 : R.color.calmeto_green_primary_neutral_variant30);
                // The surface variant pair comes from the neutral_variant set: 90 with 30 in
                // light, and 30 with 80 in dark. Outline uses the same set at 50 or 60.
                mSkinColorBean.setOn_surface_variant(isLight ? R.color.calmeto_green_primary_neutral_variant30 : R.color.calmeto_green_primary_neutral_variant80);

                //-----------------------start green outline-------------------------//
                mSkinColorBean.setOutline(isLight ? R.color.calmeto_green_primary_neutral_variant50 : R.color.calmeto_green_primary_neutral_variant60);

                //-----------------------start green inverse-------------------------//
                mSkinColorBean.setInverse_surface(isLight ? R.color.calmeto_green_primary_neutral20 : R.color.calmeto_green_primary_neutral90);
                // Inverse roles borrow the opposite mode. inverse_surface is 20 in light and 90 in
                // dark, the dark and light values of on_surface. inverse_on_surface is 95 or 20.
                mSkinColorBean.setInverse_on_surface(isLight ? R.color.calmeto_green_primary_neutral95 : R.color.calmeto_green_primary_neutral20);
                // In light, inverse_primary takes 80, the same step that dark primary uses.
                mSkinColorBean.setInverse_primary(isLight ? R.color.calmeto_green_primary80 : R.color.calmeto_green_primary40);

                //-----------------------start green token-------------------------//
                mSkinColorBean.setNeutral1(isLight ? R.color.calmeto_green_primary_neutral100 : R.color.calmeto_green_primary_neutral10);

                //-----------------------start green surface mapping-------------------------//
                mSkinColorBean.setSurface01(isLight ? R.color.calmeto_green_surface01_light : R.color.calmeto_green_surface01_night);
                // Surface levels 01 to 05 point at dedicated _light and _night resources instead
                // of numbered steps, so their actual colors are set wholly in the resource files.
                mSkinColorBean.setSurface02(isLight ? R.color.calmeto_green_surface02_light : R.color.calmeto_green_surface02_night);
                mSkinColorBean.setSurface03(isLight ? R.color.calmeto_green_surface03_light : R.color.calmeto_green_surface03_night);
                mSkinColorBean.setSurface04(isLight ? R.color.calmeto_green_surface04_light : R.color.calmeto_green_surface04_night);
                mSkinColorBean.setSurface05(isLight ? R.color.calmeto_green_surface05_light : R.color.calmeto_green_surface05_night);
                //-----------------------end green-------------------------//
                break;
            // The blue case uses the same steps as green with the blue prefix. For isLight true
            // this gives primary calmeto_blue_primary50, outline
            // calmeto_blue_primary_neutral_variant50 and background
            // calmeto_blue_primary_neutral99. For isLight false the same fields get primary80,
            // neutral_variant60 and neutral10.
            case 1:// 蓝色主题
                //-----------------------start blue primary-------------------------//
                mSkinColorBean.setPrimary(isLight ? R.color.calmeto_blue_primary50 : R.color.calmeto_blue_primary80);
                mSkinColorBean.setOn_primary(isLight ? R.color.calmeto_blue_primary100 : R.color.calmeto_blue_primary20);
                mSkinColorBean.setPrimary_container(isLight ? R.color.calmeto_blue_primary90 : R.color.calmeto_blue_primary30);
                mSkinColorBean.setOn_primary_container(isLight ? R.color.calmeto_blue_primary10 : R.color.calmeto_blue_primary90);

                //-----------------------start blue secondary-------------------------//
                mSkinColorBean.setSecondary(isLight ? R.color.calmeto_blue_secondary40 : R.color.calmeto_blue_secondary80);
                mSkinColorBean.setOn_secondary(isLight ? R.color.calmeto_blue_secondary100 : R.color.calmeto_blue_secondary20);
                mSkinColorBean.setSecondary_container(isLight ? R.color.calmeto_blue_secondary90 : R.color.calmeto_blue_secondary30);
                mSkinColorBean.setOn_secondary_container(isLight ? R.color.calmeto_blue_secondary10 : R.color.calmeto_blue_secondary90);

                //-----------------------start blue env neutral-------------------------//
                mSkinColorBean.setNeutral(isLight ? R.color.calmeto_blue_primary_neutral98 : R.color.calmeto_blue_primary_neutral10);

                //-----------------------start blue error-------------------------//
                mSkinColorBean.setError(isLight ? R.color.calmeto_blue_error50 : R.color.calmeto_blue_error80);
                // The blue error steps equal green's, so switching type alone never changes which
                // step an error role uses.
                mSkinColorBean.setOn_error(isLight ? R.color.calmeto_blue_error100 : R.color.calmeto_blue_error20);
                mSkinColorBean.setError_container(isLight ? R.color.calmeto_blue_error90 : R.color.calmeto_blue_error30);
                mSkinColorBean.setOn_error_container(isLight ? R.color.calmeto_blue_error10 : R.color.calmeto_blue_error90);

                //-----------------------start blue Background-------------------------//
                mSkinColorBean.setBackground(isLight ? R.color.calmeto_blue_primary_neutral99 : R.color.calmeto_blue_primary_neutral10);
                mSkinColorBean.setOn_background(isLight ? R.color.calmeto_blue_primary_neutral10 : R.color.calmeto_blue_primary_neutral90);

                //-----------------------start blue surface-------------------------//
                mSkinColorBean.setSurface(isLight ? R.color.calmeto_blue_primary_neutral99 : R.color.calmeto_blue_primary_neutral10);
                mSkinColorBean.setOn_surface(isLight ? R.color.calmeto_blue_primary_neutral10 : R.color.calmeto_blue_primary_neutral90);

                //-----------------------start blue surface variant-------------------------//
                mSkinColorBean.setSurface_variant(isLight ? R.color.calmeto_blue_primary_neutral_variant90 : R.color.calmeto_blue_primary_neutral_variant30);
                mSkinColorBean.setOn_surface_variant(isLight ? R.color.calmeto_blue_primary_neutral_variant30 : R.color.calmeto_blue_primary_neutral_variant80);

                //-----------------------start blue outline-------------------------//
                mSkinColorBean.setOutline(isLight ? R.color.calmeto_blue_primary_neutral_variant50 : R.color.calmeto_blue_primary_neutral_variant60);

                //-----------------------start blue inverse-------------------------//
                mSkinColorBean.setInverse_surface(isLight ? R.color.calmeto_blue_primary_neutral20 : R.color.calmeto_blue_primary_neutral90);
                mSkinColorBean.setInverse_on_surface(isLight ? R.color.calmeto_blue_primary_neutral95 : R.color.calmeto_blue_primary_neutral20);
                // Blue inverse_primary follows the same 80-light, 40-dark choice as green.
                mSkinColorBean.setInverse_primary(isLight ? R.color.calmeto_blue_primary80 : R.color.calmeto_blue_primary40);

                //-----------------------start blue token-------------------------//
                mSkinColorBean.setNeutral1(isLight ? R.color.calmeto_blue_primary_neutral100 : R.color.calmeto_blue_primary_neutral10);

                //-----------------------start blue surface mapping-------------------------//
                mSkinColorBean.setSurface01(isLight ? R.color.calmeto_blue_surface01_light : R.color.calmeto_blue_surface01_night);
                // Each blue surface level has its own _light and _night resource, mirroring green
                // one for one.
                mSkinColorBean.setSurface02(isLight ? R.color.calmeto_blue_surface02_light : R.color.calmeto_blue_surface02_night);
                mSkinColorBean.setSurface03(isLight ? R.color.calmeto_blue_surface03_light : R.color.calmeto_blue_surface03_night);
                mSkinColorBean.setSurface04(isLight ? R.color.calmeto_blue_surface04_light : R.color.calmeto_blue_surface04_night);
                mSkinColorBean.setSurface05(isLight ? R.color.calmeto_blue_surface05_light : R.color.calmeto_blue_surface05_night);
                //-----------------------end blue-------------------------//
                break;
            // Type 2 and any value not listed leave every field of the bean as it was passed in,
            // so the result depends wholly on what the caller already stored in it.
            case 2://自定义主题
                break;
        }
        // Returning the argument lets a caller create, fill and use the bean in one expression, as
        // QDPreferenceManager's fallback does.
        return mSkinColorBean;
    }

}
