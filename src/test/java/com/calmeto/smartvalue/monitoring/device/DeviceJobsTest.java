/*
 * Drives the device side of the monitoring screens end to end, from login through taps on the
 * rendered views, and checks both what is shown and how the cloud's store changed. Each test
 * starts from `openDeviceTab` (or `toMain`), moves through list, details, history, control, debug,
 * datalogger, socket and battery pages, and reads the screen through `values()` and `text()`.
 * Tests rename, delete and add rows, so `keepStore` snapshots five store tables before each test
 * and `restoreStore` puts them back afterwards. The last two tests instead drive the list and
 * alarm adapters directly in a bare activity.
 */
package com.calmeto.smartvalue.monitoring.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.device.details.device_alarm.DeviceAlarmAdapter;
import com.calmeto.smartvalue.monitoring.device.details.websocket.WebSocketService;
import com.calmeto.start.AppTestBase;
import com.google.gson.JsonObject;
import com.selrivia.datalibrary.AlarmItemInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.frame10.frame.SmartLinkApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import static org.robolectric.Shadows.shadowOf;

/**
 * Devices and dataloggers in the cloud, from the login on: the device tab of
 * the monitoring page, a device's details, realtime data (also pushed over the live-data socket),
 * history, remote control and logs, the datalogger, the micro-inverter and battery pages. The
 * account "pvowner" of the stand-in cloud (DeviceApi) has the plant these tests use.
 */
@Config(application = com.calmeto.smartvalue.SmartValueApplication.class, qualifiers = "w411dp-h2000dp")
public class DeviceJobsTest extends AppTestBase {
    /**
     * These are the only tables snapshotted and restored; a test that changes any other table has
     * to undo that itself.
     */
    private static final String[] TABLES = {"devices", "dataloggers", "deviceLogs", "cmdLog", "sockets"};
    /**
     * Maps each table name to deep copies of its rows, taken before the test runs.
     */
    private final java.util.Map<String, List<JsonObject>> saved = new java.util.HashMap<>();

    /** The store as it was, for the next test (tests here rename and delete). */
    @Before
    public void keepStore() {
        // Deep copies matter because tests change rows in place (a rename sets `deviceName`, a
        // pushed status sets `deviceStatus`); shallow references would carry those changes into
        // the snapshot.
        for (String table : TABLES) {
            saved.put(table, cloud.store.table(table).stream().map(JsonObject::deepCopy).collect(Collectors.toList()));
        }
    }

    @After
    public void restoreStore() {
        // The table's own list is cleared and refilled rather than replaced, so the store keeps
        // the list object it already holds.
        for (String table : TABLES) {
            cloud.store.table(table).clear();
            cloud.store.table(table).addAll(saved.get(table));
        }
    }

    /** Logs in and opens the monitoring page's device tab. */
    private void openDeviceTab(String account) {
        toMain(account);
        // Fails early if the login did not end on the main page, instead of on a missing device
        // tab.
        assertEquals("NewMainActivity", topName());
        phone.click(text(R.string.device));
    }

    private List<String> values(String id) {
        // `phone.texts()` gives entries of the form "view id: text". This keeps the ones for the
        // given id in screen order and drops the id, the colon and the space, so "tv_trade:
        // Inverter" becomes "Inverter".
        return phone.texts().stream().filter(t -> t.startsWith(id + ": ")).map(t -> t.substring(id.length() + 2))
                .collect(Collectors.toList());
    }

    private String text(int id, Object... args) {
        // Formats the app's string resource with the given arguments, so assertions follow the
        // app's own wording.
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    private JsonObject device(String name) {
        return cloud.store.find("devices", "deviceName", name);
    }

    /** A click after the details page's 1 s guard against double taps. */
    private void tap(String target) {
        phone.waitSeconds(1.1).click(target);
    }

    @Test
    public void theDeviceTabListsTheAccountsDevicesAndDataloggersByStatusAndName() {
        // The pvowner account owns both dataloggers and the five devices listed below.
        openDeviceTab("pvowner");
        assertEquals(List.of("Hybrid inverter", "Micro inverter", "Battery rack", "Micro inverter S", "Grid meter"), values("tv_device_name"));
        assertEquals(List.of("Inverter", "Micro inverter", "Battery", "Micro inverter", "Meter"), values("tv_trade"));
        // The total counts all five devices, the same count as the name list above.
        assertTrue(phone.texts().contains("tv_total: " + text(R.string.device_total, 5)));
        // The offline filter keeps only the two offline devices, in the same relative order.
        phone.click("tv_offline_state");
        assertEquals(List.of("Micro inverter S", "Grid meter"), values("tv_device_name"));
        // "All" is chosen again before the search, so the name filter runs over every device and
        // not only the offline ones. The line after this calls the field's search action directly,
        // as the keyboard's search key would.
        phone.click("tv_all_state").type("et_search_name", "meter");
        ((android.widget.EditText) phone.find("et_search_name")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        phone.settle();
        // Only the device whose name contains "meter" stays.
        assertEquals(List.of("Grid meter"), values("tv_device_name"));
        // the dataloggers, each folding out its devices
        phone.type("et_search_name", "").click("tv_data_collector_tab");
        // The search field was cleared before the tab switch, so both dataloggers are listed. The
        // device counts below, 4 and 1, match the four devices under Roof stick and the one device
        // under Meter box.
        assertEquals(List.of("Roof stick", "Meter box"), values("tv_deta_collector_name"));
        assertEquals(List.of("4", "1"), values("tv_device_num"));
        // Tapping a datalogger folds out its devices under it.
        phone.click("Roof stick");
        assertEquals(List.of("Hybrid inverter", "Micro inverter", "Battery rack", "Micro inverter S"), values("tv_device_name"));
        // With the offline filter, only the offline datalogger stays.
        phone.click("tv_offline_state");
        assertEquals(List.of("Meter box"), values("tv_deta_collector_name"));
    }

    @Test
    public void aDeviceShowsItsDetailsAndReadingsTakesPushedStatusIsRenamedAndDeleted() {
        openDeviceTab("pvowner");
        // Opening a device by its row name leads to its details page.
        phone.click("Hybrid inverter");
        assertEquals("DeviceDetailsActivity", topName());
        List<String> shown = phone.texts();
        // `tv_shucaiqi_num` shows the pn of the datalogger the device hangs under.
        assertTrue(shown.toString(), shown.containsAll(List.of("tv_device_name: Hybrid inverter", "tv_sn_num: SN00011",
                "tv_shucaiqi_num: E6000000000001", "tv_type: Inverter", "tv_state: " + text(R.string.is_china_13))));
        // The `tap` delay is needed because the details page opened less than a second ago.
        tap("rl_real_time_param");
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("tv_item_name: PV voltage", "tv_item_value: 380.5V", "tv_item_value: 50.0Hz")));

        // the live-data socket the open page started pushes the store's state on each message
        device("Hybrid inverter").addProperty("deviceStatus", 4);
        // The message body does not matter: any message makes the socket push the store's current
        // state, which now includes the status set just above.
        phone.service(WebSocketService.class).sendMsg("{}");
        // The push arrives asynchronously, so the test waits before reading the new status text.
        phone.waitSeconds(2);
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_state: " + text(R.string.is_china_15)));

        // rename
        tap("tv_device_name");
        // The popup's confirm sends the rename, and the store row found by SN shows the new name.
        phone.type("popup_edit", "Garage inverter").click("Confirm");
        assertTrue(phone.texts().contains("tv_device_name: Garage inverter"));
        assertEquals("Garage inverter", cloud.store.find("devices", "sn", "SN00011").get("deviceName").getAsString());

        // The service reference is kept now because after the delete it is gone (checked below),
        // but its client must still be checked for closing.
        WebSocketService socket = phone.service(WebSocketService.class);
        // delete: only "YES" confirms
        tap("iv_more");
        // Lower-case "yes" is refused with the `dialog_06` toast, and the device stays in the
        // store.
        phone.click("rl_delete_device").type("et_content", "yes").click("tv_confirm");
        assertEquals(List.of(text(R.string.dialog_06)), phone.toasts());
        assertTrue(cloud.store.find("devices", "sn", "SN00011") != null);
        tap("iv_more");
        phone.click("rl_delete_device").type("et_content", "YES").click("tv_confirm");
        assertNull(cloud.store.find("devices", "sn", "SN00011"));
        // A successful delete closes the details page and stops the socket service.
        assertEquals("NewMainActivity", topName());
        assertNull(phone.service(WebSocketService.class));
        // The socket only closes at its periodic check, so the clock is moved past 10 s and the
        // test then waits for the close to happen.
        phone.advance(11).waitSeconds(1); // past the socket's 10 s check
        assertFalse(socket.client.isOpen());
        // The refreshed device list no longer shows the deleted device.
        assertFalse(values("tv_device_name").contains("Garage inverter"));
    }

    @Test
    public void aRefusedRenameKeepsTheName() {
        openDeviceTab("pvowner");
        phone.click("Hybrid inverter");
        tap("tv_device_name");
        // An empty name is refused before any request goes out.
        phone.type("popup_edit", "").click("Confirm");
        assertEquals(List.of("The device name is required"), phone.toasts());
        tap("tv_device_name");
        // Opening the popup again shows the old name, so the refused edit changed nothing.
        assertTrue(phone.texts().toString(), phone.texts().contains("popup_edit: Hybrid inverter"));
    }

    @Test
    public void historyListsTheDaysRecordsAndChartsAnotherPickedParameter() {
        openDeviceTab("pvowner");
        phone.click("Hybrid inverter");
        tap("rl_historical_data");
        // The chart and the list fill asynchronously, so the test waits before reading the legend
        // and record names.
        phone.waitSeconds(1);
        List<String> shown = phone.texts();
        assertTrue(shown.toString(), shown.contains("tv_parameter_legend_name: Output power(kW)"));
        assertTrue(shown.contains("tv_data_name: Grid voltage"));
        // The extra wait sits before the parameter button so that the tap is not swallowed.
        phone.waitSeconds(0.6).click("tv_param_select");
        assertEquals("ParameterSelectActivity", topName());
        // Grid voltage adds a second unit (V) next to the kW already charted, which is allowed.
        phone.click("Grid voltage(V)");
        // a third unit is refused: at most two units are charted together
        phone.click("Inverter temperature(°C)");
        // Temperature would be a third unit and is refused with a toast.
        assertEquals(List.of("Too many parameters selected"), phone.toasts());
        phone.click("Set as default");
        // Setting as default writes the two chosen parameter keys, in selection order, to the
        // device row.
        assertEquals("[\"power\",\"voltage\"]", device("Hybrid inverter").get("defaultOptionals").toString());
        phone.click("Confirm");
        assertEquals("DeviceDetailsActivity", topName());
        // After Confirm the details page reloads the chart, and both legends then show together.
        phone.waitSeconds(1);
        assertTrue(phone.texts().containsAll(List.of("tv_parameter_legend_name: Output power(kW)",
                "tv_parameter_legend_name: Grid voltage(V)")));
    }

    @Test
    public void theControlPageGetsTheUrlItsCodeBuilds() {
        openDeviceTab("pvowner");
        phone.click("Hybrid inverter");
        tap("iv_control");
        assertEquals("DeviceDetailsWebActivity", topName());
        // The control page is a WebView, so the URL it loaded is read from its shadow.
        String url = shadowOf((WebView) phone.top().findViewById(R.id.web_view)).getLastLoadedUrl();
        // The URL points at the local test server with a token and ends with the device's own pn,
        // sn, devcode and devaddr as query parameters.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.contains("/#/home/?token=")
                && url.endsWith("&pn=E6000000000001&sn=SN00011&devcode=1281&devaddr=1"));

    }

    @Test
    public void aDealerDebugsItsOwnersDeviceAndReadsTheCommandAndOperationLogs() {
        // The dealer account reaches a device of an owner it serves, and the debug entry is
        // offered there.
        openDeviceTab("dealer");
        phone.click("Inverter 1");
        tap("iv_more");
        phone.click("rl_device_detail_shakedown_test");
        assertEquals("DeviceDebugActivity", topName());
        // "0G" is not a hex byte, so the command is refused before sending.
        phone.type("et_cmd", "01 03 0G").click("tv_send");
        assertEquals(List.of(text(R.string.device_cmd_invalid)), phone.toasts());
        phone.type("et_cmd", "01 03 00 00 00 0A").click("tv_send");
        // A valid command is accepted; the log line below shows it sent with the spaces removed.
        assertEquals(List.of(text(R.string.device_cmd_sent)), phone.toasts());
        assertTrue(phone.texts().stream().anyMatch(t -> t.endsWith(">> 01030000000A")));
        phone.back();
        tap("iv_more");
        phone.click("rl_device_detail_log");
        assertEquals("DeviceLogActivity", topName());
        // The device log lists the sent command as a control entry, so the send is also recorded
        // by the cloud.
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_item_content: Device control-Command\"01030000000A\""));
    }

    @Test
    public void theDataloggerIsShownRestartedOnlyOnlineAndDeletedWithItsDevices() {
        openDeviceTab("pvowner");
        // Tapping the first datalogger's device count opens its details page (Roof stick, pn
        // E6000000000001).
        phone.click("tv_data_collector_tab").click("tv_device_num");
        assertEquals("DataCollectorDetailsActivity", topName());
        // The 4 in "4/8" matches the four devices listed under this datalogger.
        assertTrue(phone.texts().containsAll(List.of("tv_pn_num: E6000000000001", "tv_firmware_version: V2.0.3",
                "tv_load_num: 4/8", "tv_device_state: " + text(R.string.is_china_108))));
        assertEquals(List.of("Hybrid inverter", "Micro inverter", "Battery rack", "Micro inverter S"), values("tv_device_name"));
        // The online datalogger accepts the restart and confirms with the `is_china_107` toast.
        phone.click("iv_restart_logo").click("tv_confirm");
        assertEquals(List.of(text(R.string.is_china_107)), phone.toasts());
        phone.back();
        // the offline one refuses the restart
        phone.click("tv_offline_state").click("tv_device_num");
        phone.click("iv_restart_logo").click("tv_confirm");
        assertEquals(List.of("The datalogger is offline"), phone.toasts());
        // delete (the owner's "more" menu), confirmed with YES
        phone.waitSeconds(1.1).click("iv_more").click("rl_delete_device").type("et_content", "YES").click("tv_confirm");
        // The delete (the line before this waits out the 1 s guard) removes the datalogger and
        // also its one device, Grid meter.
        assertNull(cloud.store.find("dataloggers", "pn", "E6000000000002"));
        assertNull(cloud.store.find("devices", "deviceName", "Grid meter"));
        assertEquals("NewMainActivity", topName());
        // Back on the main page the offline filter is still set, and its only datalogger is gone,
        // so the list is empty.
        assertEquals(List.of(), values("tv_deta_collector_name"));
        phone.click("tv_all_state");
        assertEquals(List.of("Roof stick"), values("tv_deta_collector_name"));
    }

    @Test
    public void theMicroInverterWithItsStatisticsAndTheBatteryOpenTheirPages() {
        openDeviceTab("pvowner");
        // This opens Roof stick's details, which list the battery and micro inverters.
        phone.click("tv_data_collector_tab").click("tv_device_num");
        phone.click("Battery rack");
        assertEquals("BMSDetailWebActivity", topName());
        // A battery row opens the battery page with its charge and voltage.
        assertTrue(phone.texts().containsAll(List.of("tv_device_name: Battery rack", "Charge: 76 %", "Voltage: 51.2 V")));
        phone.back();
        phone.click("Micro inverter");
        assertEquals("MicroInverterPVActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_title: Micro inverter"));
        // The micro-inverter page puts the tapped device into application-wide state, where other
        // pages read it; its sn is that of "Micro inverter".
        DeviceListInfo.DeviceItemInfo shared = SmartLinkApplication.getFrameApplication().getDeviceInfo();
        assertEquals("SN00012", shared.sn);
        // today's generation row opens the statistics too
        phone.click("ll_daily_power_generation");
        // The day's generation row opens the statistics page too; the total row is checked next.
        assertEquals("MicroInverterPVStatisticalChartActivity", topName());
        phone.back();
        // its statistics: the day's power from the store's records, peak 0.8 kW at noon
        phone.click("ll_total_electricity");
        assertEquals("MicroInverterPVStatisticalChartActivity", topName());
        phone.waitSeconds(1);
        // The statistics load asynchronously, so after the wait the realtime line shows the day's
        // peak.
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_real_time: " + text(R.string.device_realtime_power, "0.8")));
    }

    @Test
    public void theMicroInvertersMoreMenuOpensTheEntryTapped() {
        openDeviceTab("pvowner");
        phone.click("tv_data_collector_tab").click("tv_device_num").click("Micro inverter");
        // The entry is found by the app's own `device_control` label, so this follows any change
        // in the label's wording.
        phone.click("iv_more").click(text(R.string.device_control));
        assertEquals("DeviceDetailsWebActivity", topName());
    }

    @Test
    public void theOutletsOfASmartSocketSwitchAndTakeATimerThatIsListedAndDeleted() throws InterruptedException {
        toMain("pvowner");
        // SmartSocketActivity has no starter in the app: opened here for the hybrid inverter's socket
        phone.open(new Intent(RuntimeEnvironment.getApplication(), com.calmeto.smartvalue.activity.SmartSocketActivity.class)
                .putExtra("pn", "E6000000000001").putExtra("sn", "SN00011").putExtra("devcode", 1281).putExtra("devaddr", 1));
        // The socket's two outlets, in cloud order: the first is on and the second is off.
        assertEquals(List.of("Water heater", "Washing machine"), values("item_tv_title"));
        assertEquals(List.of(text(R.string.device_socket_on), text(R.string.device_socket_off)), values("item_tv_socket_status"));
        ((androidx.recyclerview.widget.RecyclerView) phone.find("recycler")).getChildAt(1).findViewById(R.id.iv_open).performClick();
        // The line before this taps the second outlet's switch directly on its row view. The wait
        // lets the switch request and the list refresh finish, after which both outlets read on.
        phone.waitSeconds(2.5);
        assertEquals(List.of(text(R.string.device_socket_on), text(R.string.device_socket_on)), values("item_tv_socket_status"));

        phone.click("Water heater");
        assertEquals("SmartSocketDetailsActivity", topName());
        // a new timer starts at the wall clock's minute: both adds below must fall in the same minute
        while (java.time.LocalTime.now().getSecond() > 40) Thread.sleep(500);
        // The wait before this keeps the clock at or below second 40, which leaves both timer adds
        // below inside the same minute.
        phone.click("ll_timing_settings");
        assertEquals("EditAndNewTimingActivity", topName());
        // Saving with the editor's defaults adds a timer, shows `add_yes` and returns to the
        // outlet page with one timer row.
        phone.click("tv_arrows_right");
        assertEquals(List.of(text(R.string.add_yes)), phone.toasts());
        assertEquals("SmartSocketDetailsActivity", topName());
        assertEquals(1, values("tv_time").size());
        // the same time again: the cloud answers the conflicting timer and keeps one
        phone.click("ll_timing_settings").click("tv_arrows_right");
        // The second add at the same minute conflicts, so the cloud names the clashing timer and
        // the page shows it under `following_tasks`.
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_content: " + text(R.string.following_tasks)));
        phone.back().back();
        // After leaving the dialog and the editor, the outlet still has one timer, so the
        // conflicting one was not stored.
        assertEquals(1, values("tv_time").size());
        // The timer row is found by its own shown time.
        phone.click(values("tv_time").get(0));
        phone.click("tv_delete").click("tv_confirm");
        assertEquals(List.of(text(R.string.del_yes)), phone.toasts());
        // After `del_yes` the timer list is empty.
        assertEquals(List.of(), values("tv_time"));
    }

    @Test
    public void theDeleteLongPressAndCoverOfADeviceRowInTheDataloggerListNameItsDatalogger() {
        openDeviceTab("pvowner");
        // Tapping Meter box folds out its one device, Grid meter.
        phone.click("tv_data_collector_tab").click("Meter box");
        ExpandableListView list = (ExpandableListView) phone.find("list_data_logger");
        // The test replaces the adapter's listeners with ones that record the tapped row's device
        // name, looked up through the group and child positions the adapter passes.
        DeviceExpandListViewAdapter adapter = (DeviceExpandListViewAdapter) list.getExpandableListAdapter();
        List<String> pressed = new ArrayList<>();
        adapter.setRecyclerItemClickListener(new DeviceExpandListViewAdapter.OnRecyclerItemClickListener() {
            // Plain item clicks are not recorded, so only the long press and cover tap fill
            // `pressed`.
            @Override
            public void onItemClick(androidx.constraintlayout.widget.ConstraintLayout cover, android.widget.ImageView arrow, int position) {
            }

            @Override
            public void onItemLongClick(androidx.constraintlayout.widget.ConstraintLayout cover, int group, int child) {
                pressed.add(((DeviceListInfo.DeviceItemInfo) adapter.getChild(group, child)).deviceName);
            }

            @Override
            public void onChildItemClick(androidx.constraintlayout.widget.ConstraintLayout cover, int group, int child) {
            }
        });
        adapter.setCoverageLayoutClickListener((cover, group, child) ->
                pressed.add(((DeviceListInfo.DeviceItemInfo) adapter.getChild(group, child)).deviceName));
        List<String> deleted = new ArrayList<>();
        adapter.setDeleteClickListener((cover, delete, arrow, group, child) ->
                deleted.add(((DeviceListInfo.DeviceItemInfo) adapter.getChild(group, child)).deviceName));
        // The rows are laid out again before their views are searched below.
        adapter.notifyDataSetChanged();
        phone.settle();
        // the second datalogger's one device: its delete, a long press on its row, a tap on its cover
        for (int i = 0; i < list.getChildCount(); i++) {
            // Group rows have no `tv_device_name` view and are skipped by the null check.
            TextView name = list.getChildAt(i).findViewById(R.id.tv_device_name);
            if (name == null || !name.getText().toString().equals("Grid meter")) continue;
            // One delete, one long press and one cover tap on the same row: `deleted` gets the
            // name once and `pressed` gets it twice.
            list.getChildAt(i).findViewById(R.id.iv_delete).performClick();
            list.getChildAt(i).findViewById(R.id.cl_all_device).performLongClick();
            list.getChildAt(i).findViewById(R.id.cl_coverage).performClick();
        }
        assertEquals(List.of("Grid meter"), deleted);
        assertEquals(List.of("Grid meter", "Grid meter"), pressed);
    }

    @Test
    public void anAlarmRowBoundAgainForTheListOfActiveAlarmsOffersIgnore() {
        // The alarm adapter is tested alone in a bare activity with one default row.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<AlarmItemInfo> rows = new ArrayList<>(List.of(new AlarmItemInfo()));
        // With the flag set to true the row's button shows `is_china_113`.
        DeviceAlarmAdapter adapter = new DeviceAlarmAdapter(host, rows, true);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // Idling the looper lets the RecyclerView lay out its child before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView follow = list.getChildAt(0).findViewById(R.id.tv_overlook_alarm);
        assertEquals(text(R.string.is_china_113), follow.getText().toString());

        // Rebinding the same rows with the flag set to false switches the button's text to
        // `alarm_ignore`.
        adapter.setDataListType(rows, false);
        shadowOf(Looper.getMainLooper()).idle();
        follow = list.getChildAt(0).findViewById(R.id.tv_overlook_alarm);
        assertEquals(text(R.string.alarm_ignore), follow.getText().toString());
    }
}
