/*
 * Saves the app's skin name and a full set of color ints in the private "setting"
 * SharedPreferences file, and reads them back. getInstance must be called first: it lazily builds
 * the single instance from the application context, which opens the preferences into the static
 * mSp, and on every call it takes a fresh editor into mEdit. The save methods stage values on that
 * editor and commit synchronously. The getters read straight from mSp and return defaults for keys
 * that were never written.
 */
package com.selrivia.frame10.skin;

import com.calmeto.smartvalue.util.SkinManageBean;
import android.content.Context;
import android.content.SharedPreferences;

public class SkinSpUtils {

    /**
     * Name of the preferences file; every key below is stored in this one file, which any other
     * code in the app that opens "setting" also sees.
     */
    private static final String SETTING = "setting";
    private static final String SKIN_NAME = "skin_name";
    /**
     * Static and set only by the constructor, so it stays null until the first getInstance call;
     * since instances come only from getInstance, no accessor can run before it is set.
     */
    private static SharedPreferences mSp;
    /**
     * Replaced on every getInstance call; changes staged on an earlier editor but never committed
     * do not carry over to the new one.
     */
    private static SharedPreferences.Editor mEdit;
    private static SkinSpUtils spUtils;
    /**
     * Each color key's string equals its constant name, so getSkinName(String) can fetch any of
     * these stored values by that same text.
     */
    private static final String Primary = "Primary";
    private static final String On_primary = "On_primary";
    private static final String Primary_container = "Primary_container";
    private static final String On_primary_container = "On_primary_container";
    private static final String Secondary = "Secondary";
    private static final String On_secondary = "On_secondary";
    private static final String Secondary_container = "Secondary_container";
    private static final String On_secondary_container = "On_secondary_container";
    private static final String Neutral = "Neutral";
    private static final String Error = "Error";
    private static final String On_error = "On_error";
    private static final String Error_container = "Error_container";
    private static final String On_error_container = "On_error_container";
    private static final String Background = "Background";
    private static final String On_background = "On_background";
    private static final String Surface = "Surface";
    private static final String On_surface = "On_surface";
    private static final String Surface_variant = "Surface_variant";
    private static final String On_surface_variant = "On_surface_variant";
    private static final String Outline = "Outline";
    private static final String Inverse_surface = "Inverse_surface";
    private static final String Inverse_on_surface = "Inverse_on_surface";
    private static final String Inverse_primary = "Inverse_primary";
    private static final String Neutral1 = "Neutral1";
    private static final String surface01 = "surface01";
    private static final String surface02 = "surface02";
    private static final String surface03 = "surface03";
    private static final String surface04 = "surface04";
    private static final String surface05 = "surface05";

    private SkinSpUtils(Context context) {
        mSp = context.getSharedPreferences(SETTING,
                Context.MODE_PRIVATE);
    }

    /**
     * Lazy singleton: passing getApplicationContext means the preferences are opened from the
     * application rather than from whatever Activity or other context the caller passed in.
     */
    public static SkinSpUtils getInstance(Context context) {
        if (spUtils == null) {
            spUtils = new SkinSpUtils(context.getApplicationContext());
        }

        // Runs on every call, not only the first, so each caller's saves go through a new editor
        // taken from the shared mSp.
        mEdit = mSp.edit();
        return spUtils;
    }

    public void saveSkinName(String skinName){
        mEdit.putString(SKIN_NAME, skinName);
        // commit writes to storage synchronously and blocks the calling thread until it finishes;
        // its boolean result is ignored here.
        mEdit.commit();
    }
    public String getSkinName(){
        // Returns "default" when no skin name has been saved yet.
        return mSp.getString(SKIN_NAME,"default");
    }

    /**
     * Stages all 29 color ints from the bean on the current editor and then stores them together
     * with a single commit.
     */
    public void saveSkinColorBean(SkinManageBean mBean){
        mEdit.putInt(Primary,mBean.getPrimary());
        mEdit.putInt(On_primary,mBean.getOn_primary());
        mEdit.putInt(Primary_container,mBean.getPrimary_container());
        mEdit.putInt(On_primary_container,mBean.getOn_primary_container());
        mEdit.putInt(Secondary,mBean.getSecondary());
        mEdit.putInt(On_secondary,mBean.getOn_secondary());
        mEdit.putInt(Secondary_container,mBean.getSecondary_container());
        mEdit.putInt(On_secondary_container,mBean.getOn_secondary_container());
        mEdit.putInt(Neutral,mBean.getNeutral());
        mEdit.putInt(Error,mBean.getError());
        mEdit.putInt(On_error,mBean.getOn_error());
        mEdit.putInt(Error_container,mBean.getError_container());
        mEdit.putInt(On_error_container,mBean.getOn_error_container());
        mEdit.putInt(Background,mBean.getBackground());
        mEdit.putInt(On_background,mBean.getOn_background());
        mEdit.putInt(Surface,mBean.getSurface());
        mEdit.putInt(On_surface,mBean.getOn_surface());
        mEdit.putInt(Surface_variant,mBean.getSurface_variant());
        mEdit.putInt(On_surface_variant,mBean.getOn_surface_variant());
        mEdit.putInt(Outline,mBean.getOutline());
        mEdit.putInt(Inverse_surface,mBean.getInverse_surface());
        mEdit.putInt(Inverse_on_surface,mBean.getInverse_on_surface());
        mEdit.putInt(Inverse_primary,mBean.getInverse_primary());
        mEdit.putInt(Neutral1,mBean.getNeutral1());
        mEdit.putInt(surface01,mBean.getSurface01());
        mEdit.putInt(surface02,mBean.getSurface02());
        mEdit.putInt(surface03,mBean.getSurface03());
        mEdit.putInt(surface04,mBean.getSurface04());
        mEdit.putInt(surface05,mBean.getSurface05());
        mEdit.commit();
    }



    /**
     * Builds a new bean from the stored ints. Any key that was never saved reads as 0, so before
     * the first saveSkinColorBean every color in the result is 0.
     */
    public SkinManageBean getSkinColorBean(){
        SkinManageBean mBean = new SkinManageBean();
        mBean.setPrimary(mSp.getInt(Primary, 0));
        mBean.setOn_primary(mSp.getInt(On_primary, 0));
        mBean.setPrimary_container(mSp.getInt(Primary_container, 0));
        mBean.setOn_primary_container(mSp.getInt(On_primary_container, 0));
        mBean.setSecondary_container(mSp.getInt(Secondary_container, 0));
        mBean.setSecondary(mSp.getInt(Secondary, 0));
        mBean.setOn_secondary(mSp.getInt(On_secondary, 0));
        mBean.setSecondary_container(mSp.getInt(Secondary_container, 0));
        mBean.setSecondary(mSp.getInt(Secondary, 0));
        mBean.setOn_secondary(mSp.getInt(On_secondary, 0));
        mBean.setSecondary_container(mSp.getInt(Secondary_container, 0));
        mBean.setOn_secondary_container(mSp.getInt(On_secondary_container, 0));
        mBean.setNeutral(mSp.getInt(Neutral, 0));
        mBean.setError(mSp.getInt(Error, 0));
        mBean.setOn_error(mSp.getInt(On_error, 0));
        mBean.setError_container(mSp.getInt(Error_container, 0));
        mBean.setOn_error_container(mSp.getInt(On_error_container, 0));
        mBean.setBackground(mSp.getInt(Background, 0));
        mBean.setOn_background(mSp.getInt(On_background, 0));
        mBean.setSurface(mSp.getInt(Surface, 0));
        mBean.setOn_surface(mSp.getInt(On_surface, 0));
        mBean.setSurface_variant(mSp.getInt(Surface_variant, 0));
        mBean.setOn_surface_variant(mSp.getInt(On_surface_variant, 0));
        mBean.setOutline(mSp.getInt(Outline, 0));
        mBean.setInverse_surface(mSp.getInt(Inverse_surface, 0));
        mBean.setInverse_on_surface(mSp.getInt(Inverse_on_surface, 0));
        mBean.setInverse_primary(mSp.getInt(Inverse_primary, 0));
        mBean.setNeutral1(mSp.getInt(Neutral1, 0));
        mBean.setSurface01(mSp.getInt(surface01, 0));
        mBean.setSurface02(mSp.getInt(surface02, 0));
        mBean.setSurface03(mSp.getInt(surface03, 0));
        mBean.setSurface04(mSp.getInt(surface04, 0));
        mBean.setSurface05(mSp.getInt(surface05, 0));
        return mBean;
    }

    /**
     * 根据名称获取对应获取的插值
     */
    public int getSkinName(String name){
        // Reads any int kept in the same preferences by its raw key. For example,
        // getSkinName("Primary") returns the value saved from getPrimary(), or 0 if nothing was
        // saved. Unlike the no-argument version, this overload returns an int rather than a
        // String.
        return mSp.getInt(name,0);
    }
}
