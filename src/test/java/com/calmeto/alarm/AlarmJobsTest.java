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

import java.util.List;
import java.util.stream.Collectors;

/** The alarm lists on the Alarms tab, an alarm's details and its device, the push switches. */
public class AlarmJobsTest extends AppTestBase {

    private RecyclerView alarmTab() {
        toMain("owner");
        phone.click("navigation_alarm").waitSeconds(2);
        return phone.top().findViewById(R.id.recyclerView);
    }

    @Test
    public void theOwnerSeesTheAlarmsOfItsDevicesAndFiltersThemByLevel() {
        RecyclerView list = alarmTab();
        phone.click("navigation_alarm"); // tapped again: the owner has no strategy tab for the server's strategy flag
        String owner = cloud.store.find("users", "account", "owner").get("id").getAsString();
        int active = cloud.store.where("warnings", w -> w.has("code") && w.get("userId").getAsString().equals(owner)
                && w.get("kind").getAsString().equals("device") && !w.get("ignored").getAsBoolean()).size();
        assertEquals(true, active > 1);
        assertEquals(active, list.getAdapter().getItemCount());
        // the list reaches down to the bottom bar
        int[] listAt = new int[2], barAt = new int[2];
        list.getLocationOnScreen(listAt);
        phone.find("nav_view").getLocationOnScreen(barAt);
        assertEquals(barAt[1], listAt[1] + list.getHeight());
        phone.click("ll_alarm_level").click("Fault").waitSeconds(1);
        assertEquals(1, list.getAdapter().getItemCount());
        // the search by code, with the keyboard's search key
        phone.click("ll_alarm_level").click(text(R.string.is_china_12)).waitSeconds(1);
        for (String code : new String[]{"F003", "X999"}) {
            phone.type("et_search_name", code).enter("et_search_name");
            assertEquals(code.equals("F003") ? 1 : 0, list.getAdapter().getItemCount());
        }
        // all of them again: the last row is reached by scrolling
        phone.type("et_search_name", "").enter("et_search_name").scroll("R007");
        assertTrue(phone.texts().contains("tv_alarm_code_num: R007"));
    }

    @Test
    public void aDealerOpensItsStrategyAlarmsFromTheTypeStrip() {
        toMain("dealer");
        phone.click("navigation_alarm").click(text(R.string.strategy_alarm)).waitSeconds(1);
        assertEquals(true, phone.texts().contains("tv_alarm_code_num: S001"));
        assertEquals(false, phone.texts().contains("tv_alarm_code_num: F003"));
    }

    @Test
    public void anAlarmOpensItsDetailsAndGoesOnToItsDevice() {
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
    public void theAlarmSwitchOpensTheSystemNotificationSettings() {
        alarmTab();
        phone.click("iv_more").click("rl_alarm_settings");
        assertEquals("PushNotificationActivity", topName());
        // the Alarm tab's entry shows the alarm section only
        assertEquals(List.of("sw_alarm: " + text(R.string.push_alarm)),
                phone.texts().stream().filter(t -> t.startsWith("sw_")).collect(Collectors.toList()));
        // the menu popup left open on the main screen below does not take the touch
        phone.click("sw_alarm");
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
    }
}
