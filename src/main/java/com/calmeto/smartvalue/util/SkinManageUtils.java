/*
 * Fills a SkinManageBean with the color resource IDs of one palette, in its light or dark form.
 * setLightAndNightColor takes a bean, a light flag and a palette number, writes every color slot
 * from the green palette (0) or the blue palette (1), and returns the same bean, which
 * SkinSpUtils.saveSkinColorBean accepts for storage. Two public static fields hold a light flag
 * and a palette number for the whole class, but the method reads only its own arguments.
 */
package com.calmeto.smartvalue.util;

import com.calmeto.smartvalue.R;

//皮肤管理
public class SkinManageUtils {

    /**
     * Class-wide light flag, true by default; setLightAndNightColor has its own isLight parameter
     * that shadows this field, so changing the field alone does not change what that method
     * writes.
     */
    public static boolean isLight = true;
    /**
     * Class-wide palette number, starting at 1, the blue case in setLightAndNightColor; as with
     * isLight, the method uses its type argument, not this field.
     */
    public static int mType = 1;

    /**
     * Changes mBean in place and returns that same instance. A type other than 0 or 1 matches no
     * case and the bean comes back untouched. A null bean throws NullPointerException for 0 or 1,
     * but for any other type it is simply returned. The values written are R.color resource IDs,
     * not ARGB colors, so they must be resolved through a Context before drawing.
     */
    public static SkinManageBean setLightAndNightColor(SkinManageBean mBean, boolean isLight, int type) {

        switch (type) {

            // Green palette: each slot picks one of two tonal steps of the same family by isLight,
            // for example with isLight false primary becomes calmeto_green_primary80 and
            // on_primary becomes calmeto_green_primary20.
            case 0:

                mBean.setPrimary(isLight ? R.color.calmeto_green_primary50 : R.color.calmeto_green_primary80);
                mBean.setOn_primary(isLight ? R.color.calmeto_green_primary100 : R.color.calmeto_green_primary20);
                mBean.setPrimary_container(isLight ? R.color.calmeto_green_primary90 : R.color.calmeto_green_primary30);
                mBean.setOn_primary_container(isLight ? R.color.calmeto_green_primary10 : R.color.calmeto_green_primary90);
                mBean.setSecondary(isLight ? R.color.calmeto_green_secondary40 : R.color.calmeto_green_secondary80);
                mBean.setOn_secondary(isLight ? R.color.calmeto_green_secondary100 : R.color.calmeto_green_secondary20);
                mBean.setSecondary_container(isLight ? R.color.calmeto_green_secondary90 : R.color.calmeto_green_secondary30);
                mBean.setOn_secondary_container(isLight ? R.color.calmeto_green_secondary10 : R.color.calmeto_green_secondary90);
                mBean.setNeutral(isLight ? R.color.calmeto_green_primary_neutral98 : R.color.calmeto_green_primary_neutral10);
                mBean.setError(isLight ? R.color.calmeto_green_error50 : R.color.calmeto_green_error80);
                mBean.setOn_error(isLight ? R.color.calmeto_green_error100 : R.color.calmeto_green_error20);
                mBean.setError_container(isLight ? R.color.calmeto_green_error90 : R.color.calmeto_green_error30);
                mBean.setOn_error_container(isLight ? R.color.calmeto_green_error10 : R.color.calmeto_green_error90);
                // Background and surface use the same step in both modes (neutral99 light,
                // neutral10 dark), as do on_background and on_surface, so the two pairs always
                // match within this palette.
                mBean.setBackground(isLight ? R.color.calmeto_green_primary_neutral99 : R.color.calmeto_green_primary_neutral10);
                mBean.setOn_background(isLight ? R.color.calmeto_green_primary_neutral10 : R.color.calmeto_green_primary_neutral90);
                mBean.setSurface(isLight ? R.color.calmeto_green_primary_neutral99 : R.color.calmeto_green_primary_neutral10);
                mBean.setOn_surface(isLight ? R.color.calmeto_green_primary_neutral10 : R.color.calmeto_green_primary_neutral90);
                mBean.setSurface_variant(isLight ? R.color.calmeto_green_primary_neutral_variant90 : R.color.calmeto_green_primary_neutral_variant30);
                mBean.setOn_surface_variant(isLight ? R.color.calmeto_green_primary_neutral_variant30 : R.color.calmeto_green_primary_neutral_variant80);
                mBean.setOutline(isLight ? R.color.calmeto_green_primary_neutral_variant50 : R.color.calmeto_green_primary_neutral_variant60);
                mBean.setInverse_surface(isLight ? R.color.calmeto_green_primary_neutral20 : R.color.calmeto_green_primary_neutral90);
                mBean.setInverse_on_surface(isLight ? R.color.calmeto_green_primary_neutral95 : R.color.calmeto_green_primary_neutral20);
                // Inverse primary crosses over: the light variant takes step 80, the dark-mode
                // primary step, while the dark variant takes step 40 rather than the light primary
                // step 50.
                mBean.setInverse_primary(isLight ? R.color.calmeto_green_primary80 : R.color.calmeto_green_primary40);
                // In dark mode neutral1 uses the same neutral10 step as neutral, background and
                // surface.
                mBean.setNeutral1(isLight ? R.color.calmeto_green_primary_neutral100 : R.color.calmeto_green_primary_neutral10);

                // The five surface slots come from their own _light and _night resources, not from
                // tonal steps of the neutral family.
                mBean.setSurface01(isLight ? R.color.calmeto_green_surface01_light : R.color.calmeto_green_surface01_night);
                mBean.setSurface02(isLight ? R.color.calmeto_green_surface02_light : R.color.calmeto_green_surface02_night);
                mBean.setSurface03(isLight ? R.color.calmeto_green_surface03_light : R.color.calmeto_green_surface03_night);
                mBean.setSurface04(isLight ? R.color.calmeto_green_surface04_light : R.color.calmeto_green_surface04_night);
                mBean.setSurface05(isLight ? R.color.calmeto_green_surface05_light : R.color.calmeto_green_surface05_night);

                break;

            // Blue palette: the same slots and the same tonal steps as case 0, drawn from the
            // calmeto_blue resources. A slot added to one case must also be added to the other, or
            // switching palettes leaves the old palette's value in that slot.
            case 1:

                mBean.setPrimary(isLight ? R.color.calmeto_blue_primary50 : R.color.calmeto_blue_primary80);
                mBean.setOn_primary(isLight ? R.color.calmeto_blue_primary100 : R.color.calmeto_blue_primary20);
                mBean.setPrimary_container(isLight ? R.color.calmeto_blue_primary90 : R.color.calmeto_blue_primary30);
                mBean.setOn_primary_container(isLight ? R.color.calmeto_blue_primary10 : R.color.calmeto_blue_primary90);
                mBean.setSecondary(isLight ? R.color.calmeto_blue_secondary40 : R.color.calmeto_blue_secondary80);
                mBean.setOn_secondary(isLight ? R.color.calmeto_blue_secondary100 : R.color.calmeto_blue_secondary20);
                mBean.setSecondary_container(isLight ? R.color.calmeto_blue_secondary90 : R.color.calmeto_blue_secondary30);
                mBean.setOn_secondary_container(isLight ? R.color.calmeto_blue_secondary10 : R.color.calmeto_blue_secondary90);
                mBean.setNeutral(isLight ? R.color.calmeto_blue_primary_neutral98 : R.color.calmeto_blue_primary_neutral10);
                mBean.setError(isLight ? R.color.calmeto_blue_error50 : R.color.calmeto_blue_error80);
                mBean.setOn_error(isLight ? R.color.calmeto_blue_error100 : R.color.calmeto_blue_error20);
                mBean.setError_container(isLight ? R.color.calmeto_blue_error90 : R.color.calmeto_blue_error30);
                mBean.setOn_error_container(isLight ? R.color.calmeto_blue_error10 : R.color.calmeto_blue_error90);
                mBean.setBackground(isLight ? R.color.calmeto_blue_primary_neutral99 : R.color.calmeto_blue_primary_neutral10);
                mBean.setOn_background(isLight ? R.color.calmeto_blue_primary_neutral10 : R.color.calmeto_blue_primary_neutral90);
                mBean.setSurface(isLight ? R.color.calmeto_blue_primary_neutral99 : R.color.calmeto_blue_primary_neutral10);
                mBean.setOn_surface(isLight ? R.color.calmeto_blue_primary_neutral10 : R.color.calmeto_blue_primary_neutral90);
                mBean.setSurface_variant(isLight ? R.color.calmeto_blue_primary_neutral_variant90 : R.color.calmeto_blue_primary_neutral_variant30);
                mBean.setOn_surface_variant(isLight ? R.color.calmeto_blue_primary_neutral_variant30 : R.color.calmeto_blue_primary_neutral_variant80);
                mBean.setOutline(isLight ? R.color.calmeto_blue_primary_neutral_variant50 : R.color.calmeto_blue_primary_neutral_variant60);
                mBean.setInverse_surface(isLight ? R.color.calmeto_blue_primary_neutral20 : R.color.calmeto_blue_primary_neutral90);
                mBean.setInverse_on_surface(isLight ? R.color.calmeto_blue_primary_neutral95 : R.color.calmeto_blue_primary_neutral20);
                mBean.setInverse_primary(isLight ? R.color.calmeto_blue_primary80 : R.color.calmeto_blue_primary40);
                mBean.setNeutral1(isLight ? R.color.calmeto_blue_primary_neutral100 : R.color.calmeto_blue_primary_neutral10);

                mBean.setSurface01(isLight ? R.color.calmeto_blue_surface01_light : R.color.calmeto_blue_surface01_night);
                mBean.setSurface02(isLight ? R.color.calmeto_blue_surface02_light : R.color.calmeto_blue_surface02_night);
                mBean.setSurface03(isLight ? R.color.calmeto_blue_surface03_light : R.color.calmeto_blue_surface03_night);
                mBean.setSurface04(isLight ? R.color.calmeto_blue_surface04_light : R.color.calmeto_blue_surface04_night);
                mBean.setSurface05(isLight ? R.color.calmeto_blue_surface05_light : R.color.calmeto_blue_surface05_night);

                break;
        }

        // There is no default branch, so for an unknown type the caller gets the bean back exactly
        // as it was passed in.
        return mBean;

    }

}
