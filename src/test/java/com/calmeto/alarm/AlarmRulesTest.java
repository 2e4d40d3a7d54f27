/*
 * Runs the device and strategy alarm list fragments in a bare FragmentActivity as the signed-in
 * "owner", then compares the rows shown with counts taken straight from the cloud's "warnings"
 * store. show() hosts a fragment and waits for its list to load. active() counts what the
 * unfiltered device list must hold, and rows() reads the adapter. Each filter change is a click
 * through the phone helper, followed by a short wait so the list can reload before it is counted.
 */
package com.calmeto.alarm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.newvalue.alarm.DeviceAlarmFragment;
import com.calmeto.newvalue.alarm.StrategyAlarmFragment;
import com.calmeto.smartvalue.R;
import com.calmeto.start.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The alarm lists' rules: filters by level and status, ignoring, device and strategy alarms apart. */
public class AlarmRulesTest extends AppTestBase {

    /** The owner's session at the stand-in cloud, and the list fragment shown in a bare screen. */
    private RecyclerView show(Fragment fragment) {
        signIn("owner");
        // The intent starts from the application context rather than an activity, and Android
        // requires FLAG_ACTIVITY_NEW_TASK for that.
        phone.open(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        FragmentActivity host = (FragmentActivity) phone.top();
        // commitNow attaches the fragment synchronously into the activity's root content view, so
        // the recycler view exists before the wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Two seconds let the fragment's list request be answered before the caller counts rows.
        phone.waitSeconds(2);
        return host.findViewById(R.id.recyclerView);
    }

    /** The owner's active device alarms at the stand-in cloud. */
    private int active() {
        // Warnings refer to users by id, so the owner's id is looked up by account name first.
        String owner = cloud.store.find("users", "account", "owner").get("id").getAsString();
        // The same rule the unfiltered device list should follow, so tests compare this count with
        // rows().
        return cloud.store.where("warnings", w -> w.has("code") && w.get("userId").getAsString().equals(owner)
                && w.get("kind").getAsString().equals("device") && !w.get("ignored").getAsBoolean()).size();
    }

    private int rows(RecyclerView list) {
        // getItemCount counts every adapter item, including rows scrolled off screen.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void theLevelAndStatusFiltersNarrowTheDeviceAlarms() {
        RecyclerView list = show(new DeviceAlarmFragment());
        assertEquals(active(), rows(list));
        // In the seeded data, exactly one of the owner's alarms has the Fault level.
        phone.click("ll_alarm_level").click("Fault").waitSeconds(1);
        assertEquals(1, rows(list));
        // The level goes back to All first, so only the status filter narrows the list; its one
        // recovered row is W101.
        phone.click("ll_alarm_level").click("All").waitSeconds(1);
        phone.click("ll_making").click("Recovered").waitSeconds(1);
        assertEquals(1, rows(list));
        assertEquals(true, phone.texts().contains("tv_alarm_code_num: W101"));
    }

    @Test
    public void anIgnoredAlarmLeavesTheActiveList() {
        RecyclerView list = show(new DeviceAlarmFragment());
        phone.click("ll_alarm_level").click("Reminder").waitSeconds(1);
        int all = active();
        int before = rows(list);
        // Row 0 of the Reminder-filtered list must be laid out for its view holder to exist; a
        // long press opens the item's menu.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        phone.settle().click("tv_overlook_alarm").waitSeconds(1);
        assertEquals(before - 1, rows(list));
        // Ignoring is written back to the store, so the active count drops along with the visible
        // rows.
        assertEquals(all - 1, active());
        phone.click("ll_alarm_level").click("All").waitSeconds(1);
        // After the reset the list still matches the store, so the ignored alarm stays out of the
        // unfiltered list too.
        assertEquals(active(), rows(list));
    }

    @Test
    public void theStrategyTabListsOnlyStrategyAlarms() {
        RecyclerView list = show(new StrategyAlarmFragment());
        // The strategy tab shows the single strategy alarm S001 and none of the device alarms.
        assertEquals(1, rows(list));
        assertEquals(true, phone.texts().contains("tv_alarm_code_num: S001"));
    }
}
