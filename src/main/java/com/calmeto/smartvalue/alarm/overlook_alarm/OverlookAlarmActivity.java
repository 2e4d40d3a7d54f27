package com.calmeto.smartvalue.alarm.overlook_alarm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeto.smartvalue.databinding.ActivityOverlookAlarmBinding;

/**
 * The ignored alarms, opened from the trial-code Alarms tab (AlarmFragment); its title bar goes
 * back.
 */
public class OverlookAlarmActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOverlookAlarmBinding binding = ActivityOverlookAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.llTitleBar.setOnClickListener(v -> finish());
    }
}
