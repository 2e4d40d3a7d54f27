/*
 * Lets the user pick light or dark mode and one of two colour schemes. Each tap writes both
 * choices, one taken from the tap and the other from what is already stored, and then refreshes
 * the ticks by reading storage again, so the ticks show what was saved rather than what was
 * tapped.
 */
package com.calmeto.smartvalue.mine.skin;

import android.os.Bundle;
import android.view.View;

import com.calmeto.smartvalue.databinding.ActivitySkinChangeBinding;
import com.calmeto.smartvalue.util.SkinManageBean;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.selrivia.frame10.skin.SkinManageUtils;

/**
 * Skin picker: light or dark mode and the colour scheme (1 green, 2 blue); each pick is saved
 * with QDPreferenceManager together with the colours it gives.
 */
public class SkinChangeActivity extends BaseActivity {
    private ActivitySkinChangeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySkinChangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Mode taps keep the stored scheme; the scheme taps below keep the stored mode.
        binding.llLightColor.setOnClickListener(v -> save(true, type()));
        binding.llDarkColor.setOnClickListener(v -> save(false, type()));
        binding.rlAllCalmetoGreen.setOnClickListener(v -> save(isLight(), 1));
        binding.rlAllMorningCowBlue.setOnClickListener(v -> save(isLight(), 2));
        showChecked();
    }

    private boolean isLight() {
        // Nothing stored counts as light.
        return QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue(QDPreferenceManager.IS_Light_Dark_SKIN_INDEX);
    }

    private int type() {
        int type = QDPreferenceManager.getInstance().getSkinIndexInt(QDPreferenceManager.IS_SKIN_COLOR_INDEX);
        // Any stored value other than 2, such as an unset 0, counts as scheme 1.
        return type == 2 ? 2 : 1;
    }

    private void save(boolean isLight, int type) {
        QDPreferenceManager manager = QDPreferenceManager.getInstance();
        manager.setSkinIndexBoolean(QDPreferenceManager.IS_Light_Dark_SKIN_INDEX, isLight);
        manager.setSkinIndexInt(QDPreferenceManager.IS_SKIN_COLOR_INDEX, type);
        // The colour bean is derived from the same pair just stored, so the saved colours match
        // the saved flags.
        manager.saveSkinColorBean(SkinManageUtils.setLightAndNightColor(new SkinManageBean(), isLight, type));
        showChecked();
    }

    private void showChecked() {
        binding.ivLightColorCheckedImage.setVisibility(isLight() ? View.VISIBLE : View.INVISIBLE);
        binding.ivDarkColorCheckedImage.setVisibility(isLight() ? View.INVISIBLE : View.VISIBLE);
        binding.ivCalmetoGreenChecked.setVisibility(type() == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.ivMorningCowBlueChecked.setVisibility(type() == 2 ? View.VISIBLE : View.INVISIBLE);
    }
}
