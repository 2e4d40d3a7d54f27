package com.calmeto.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.smartvalue.R;
import com.calmeto.start.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J33 the alarm lists on the Alarms tab, J34 an alarm's details and its device, J35 the push switches. */
public class AlarmJobsTest extends AppTestBase {

    private RecyclerView alarmTab() {
        toMain("owner");
        phone.click("navigation_alarm").waitSeconds(2);
        return phone.top().findViewById(R.id.recyclerView);
    }

    @Test
    public void j33_theOwnerSeesTheAlarmsOfItsDevicesAndFiltersThemByLevel() {
        RecyclerView list = alarmTab();
        String owner = cloud.store.find("users", "account", "owner").get("id").getAsString();
        int active = cloud.store.where("warnings", w -> w.has("code") && w.get("userId").getAsString().equals(owner)
                && w.get("kind").getAsString().equals("device") && !w.get("ignored").getAsBoolean()).size();
        assertEquals(true, active > 1);
        assertEquals(active, list.getAdapter().getItemCount());
        phone.click("ll_alarm_level").click("Fault").waitSeconds(1);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void j34_anAlarmOpensItsDetailsAndGoesOnToItsDevice() {
        RecyclerView list = alarmTab();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        phone.settle();
        assertEquals("AlarmDetailsActivity", topName());
        assertEquals(true, phone.texts().contains("tv_alarm_code_num: F003"));
        assertTrue(phone.texts().contains("tv_belonging_user: owner"));
        phone.click("tv_equipment_alias_num");
        assertEquals("DeviceDetailsActivity", topName());
    }

    @Test
    public void j35_theAlarmSwitchOpensTheSystemNotificationSettings() {
        alarmTab();
        phone.click("iv_more").click("rl_alarm_settings");
        assertEquals("PushNotificationActivity", topName());
        // the menu popup stays open on the main screen below, which Phone would take as topmost
        phone.top().findViewById(R.id.sw_alarm).performClick();
        phone.settle();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
    }
}
