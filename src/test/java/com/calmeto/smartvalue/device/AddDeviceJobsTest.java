/*
 * Drives the add-device flow by clicks and typing on the phone helper of AppTestBase, then checks
 * the rows the cloud store holds afterwards. One before step frees the fixed PNs the tests use so
 * each test can add them again. Another grants the BLE, location and camera permissions, turns the
 * adapter on and puts three Datalogger objects on Air for the BLE scan. The after step clears Air,
 * destroys BleManager and clears the scan code property. The tests cover a typed and a scanned PN,
 * picking a model by brand and from the catalogue, Wi-Fi over BLE, back during progress, a
 * declined permission prompt, and the older success screens.
 */
package com.calmeto.smartvalue.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.device.ui.AddDeviceActivity;
import com.calmeto.smartvalue.monitoring.device.add_successfully.GPRSActivity;
import com.calmeto.smartvalue.monitoring.device.add_successfully.NetworkActivity;
import com.calmeto.start.AppTestBase;
import com.clj.fastble.BleManager;
import com.clj.fastble.standin.Air;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.datalogger.Datalogger;

/**
 * Adding a device: typed PN and scanned code, the model pick, BLE add with Wi-Fi, with the
 * stand-in cloud and stand-in dataloggers.
 */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class AddDeviceJobsTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    private Datalogger logger;
    private Datalogger other;

    /** The cloud is shared by the tests: the dataloggers these add are free again. */
    @Before
    public void freeDataloggers() {
        // E0A1B2C3D4E5F6 keeps its userId, so it stays bound to its account: newowner is refused
        // it, while owner can add it by scan.
        for (String pn : new String[]{"E5000012345678", "E5000087654321", "E4000000000001", "E4000000000002", "E0A1B2C3D4E5F6"}) {
            cloud.store.remove("devices", d -> pn.equals(d.get("pn").getAsString()));
            JsonObject logger = cloud.store.find("dataloggers", "pn", pn);
            if (logger != null && !pn.equals("E0A1B2C3D4E5F6")) {
                // Without a userId the datalogger counts as free, so the next add can claim it.
                logger.remove("userId");
            }
        }
    }

    @Before
    public void radio() {
        // The scan needs BleManager initialised with the application; radioOff destroys it so each
        // test starts from a fresh manager.
        BleManager.getInstance().init(app);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Kept in a field so the BLE test can read back the SSID this datalogger received.
        logger = new Datalogger("E5000012345678", "C0:FF:EE:00:00:01");
        other = new Datalogger("E5000087654321", "C0:FF:EE:00:00:02");
        Air.add(logger);
        Air.add(other);
        // one the cloud does not know: the app's PN filter leaves it out
        Air.add(new Datalogger("E7000000000009", "C0:FF:EE:00:00:09"));
    }

    @After
    public void radioOff() {
        Air.clear();
        BleManager.getInstance().destroy();
        System.clearProperty(RemoteView.CODE_PROPERTY);
    }

    /** The account's add-device screen, as the monitoring tab's "+" opens it, its BLE scan done. */
    private void openAddDevice(String account) {
        signIn(account);
        // Waiting 5.5 seconds lets the screen's BLE scan finish, so the found dataloggers are in
        // the shown texts.
        phone.open(AddDeviceActivity.getCallIntent(app)).waitSeconds(5.5);
        assertEquals("AddDeviceActivity", topName());
        // Reading the toasts here discards those of the sign-in and the scan, so a later toasts()
        // check sees only the toasts of the flow under test.
        phone.toasts();
    }

    private List<JsonObject> devices(String pn) {
        // A count over this list shows whether an add created a duplicate row.
        return cloud.store.where("devices", d -> pn.equals(d.get("pn").getAsString()));
    }

    @Test
    public void typedPnAddsTheDeviceIntoANewProject() {
        openAddDevice("newowner");
        phone.click("Scan code").click("tv_pn_code");
        assertEquals("EditPNCodeActivity", topName());
        // A PN the cloud does not know is refused with a toast, and the PN screen stays open.
        phone.type("et_pn_code", "E9999999999999").click("btn_confirm");
        assertEquals(List.of("Invalid PN code"), phone.toasts());
        assertEquals("EditPNCodeActivity", topName());

        phone.type("et_pn_code", "E4000000000002").click("btn_confirm");
        assertEquals("SuccessAddNetworkActivity", topName());
        assertTrue(phone.texts().contains("txt_add_device: PN: E4000000000002"));
        List<JsonObject> added = devices("E4000000000002");
        assertEquals(1, added.size());
        // newowner has no project yet, so the add creates one; its userId must be newowner's id.
        JsonObject project = cloud.store.find("projects", "id", added.get(0).get("itemId").getAsString());
        assertEquals(cloud.store.find("users", "account", "newowner").get("id").getAsString(), project.get("userId").getAsString());
        assertEquals(2049, added.get(0).get("devcode").getAsInt());

        // the same PN again: its device is there already
        phone.open(AddDeviceActivity.getCallIntent(app)).click("Scan code").click("tv_pn_code")
                .type("et_pn_code", "E4000000000002").click("btn_confirm");
        // A second add of the same PN stays on the PN screen, and the device count stays at 1.
        assertEquals("EditPNCodeActivity", topName());
        assertEquals(1, devices("E4000000000002").size());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp") // the Projects page as ProjectJobsTest opens it
    public void aProjectMadeByAnAddGetsItsTypeAndTimeZoneAndOpens() {
        toMain("newowner");
        phone.open(AddDeviceActivity.getCallIntent(app)).waitSeconds(5.5);
        phone.click("Scan code").click("tv_pn_code").type("et_pn_code", "E4000000000002").click("btn_confirm");
        assertEquals("SuccessAddNetworkActivity", topName());
        JsonObject project = cloud.store.find("projects", "id", devices("E4000000000002").get(0).get("itemId").getAsString());
        // The project the add created gets type "Generic" and time zone "8".
        assertEquals("Generic", project.get("itemTypeName").getAsString());
        assertEquals("8", project.get("timeZone").getAsString());
        // "View the project" opens it with its tabs
        phone.click("check_device");
        assertEquals("ProjectDetailsActivity", topName());
        assertTrue(phone.texts().contains(text(R.string.device_list)));
        // the add's screens closed, the project from the list
        for (int i = 0; i < 5 && !"NewMainActivity".equals(topName()); i++) {
            phone.top().finish();
            phone.settle();
        }
        clickInList("rv_monitoring_options", "Project").click(project.get("itemName").getAsString());
        assertEquals("ProjectDetailsActivity", topName());
        assertTrue(phone.texts().contains(text(R.string.device_list)));
    }

    @Test
    public void aScannedCodeAddsTheDeviceIntoTheOpenSeededProject() {
        // A project of pvowner already in the store; its id is what the new device's itemId must
        // match.
        JsonObject roof = cloud.store.find("projects", "itemName", "Sunny roof");
        // The scan view reports this code, so clicking "Scan code" adds the PN without any typing.
        System.setProperty(RemoteView.CODE_PROPERTY, "E5000087654321");
        signIn("pvowner");
        phone.open(AddDeviceActivity.getCallIntent(app, roof.get("id").getAsString(), "1", true)).waitSeconds(5.5);
        phone.click("Scan code");
        assertEquals("SuccessAddNetworkActivity", topName());
        assertEquals(roof.get("id").getAsString(), devices("E5000087654321").get(0).get("itemId").getAsString());
    }

    @Test
    public void scannedCodeAddsTheDeviceIntoTheOpenProjectsList() {
        // This datalogger keeps owner's userId through freeDataloggers, so owner can add it.
        System.setProperty(RemoteView.CODE_PROPERTY, "E0A1B2C3D4E5F6");
        toMain("owner");
        clickInList("rv_monitoring_options", app.getString(R.string.project));
        clickInList("recyclerView", "Home PV");
        phone.click("iv_add").click("rl_add_device").waitSeconds(5.5);
        phone.click("Scan code");
        assertEquals("SuccessAddNetworkActivity", topName());
        List<JsonObject> added = devices("E0A1B2C3D4E5F6");
        assertEquals(1, added.size());
        // leaving the end screen (the back key), the project's device list shows the device at once
        phone.back();
        assertEquals("ProjectDetailsActivity", topName());
        assertTrue(phone.texts().contains("tv_device_name: " + added.get(0).get("deviceName").getAsString()));
    }

    @Test
    public void dataloggerOfAnotherAccountIsRefused() {
        openAddDevice("newowner");
        // This datalogger is bound to another account, so newowner gets the invalid-PN toast and
        // no device row.
        phone.click("Scan code").click("tv_pn_code").type("et_pn_code", "E0A1B2C3D4E5F6").click("btn_confirm");
        assertEquals(List.of("Invalid PN code"), phone.toasts());
        assertEquals("EditPNCodeActivity", topName());
        assertTrue(devices("E0A1B2C3D4E5F6").isEmpty());
    }

    @Test
    public void pickedModelGivesTheDeviceItsCode() {
        openAddDevice("owner");
        phone.click("Scan code").click("tv_pn_code").type("et_pn_code", "E4000000000001").click("btn_confirm");
        // For owner this PN leads to the model list rather than straight to the end screen.
        assertEquals("ProductSelectionActivity", topName());
        List<String> shown = phone.texts();
        androidx.recyclerview.widget.RecyclerView rv = phone.top().findViewById(R.id.rv_product);
        System.out.println("Models: " + rv.getAdapter().getItemCount() + " " + rv.getChildCount() + " " + rv.getHeight() + " " + shown);
        assertTrue(shown.toString(), shown.contains("tv_product_name: SV-10K string inverter"));
        assertTrue(shown.contains("tv_product_name: GM-8 inverter"));
        // the brand pop-up narrows the models to one brand
        phone.click("tv_select_brand").click("Gridmax");
        shown = phone.texts();
        assertFalse(shown.contains("tv_product_name: SV-10K string inverter"));
        phone.click("GM-8 inverter");
        assertEquals("SuccessAddNetworkActivity", topName());
        // The model picked sets devcode 1537 on the new row.
        assertEquals(1537, devices("E4000000000001").get(0).get("devcode").getAsInt());
    }

    @Test
    public void modelPickedFromTheWholeCatalogue() {
        openAddDevice("owner");
        phone.click("Scan code").click("tv_pn_code").type("et_pn_code", "E4000000000001").click("btn_confirm");
        // tv_click_here opens the whole catalogue: a category first, then a model in it, which
        // sets devcode 1793.
        phone.click("tv_click_here");
        assertEquals("DeviceProductSelectionActivity", topName());
        assertTrue(phone.texts().contains("Energy storage"));
        phone.click("Meter");
        phone.click("GM three-phase meter");
        assertEquals("SuccessAddNetworkActivity", topName());
        assertEquals(1793, devices("E4000000000001").get(0).get("devcode").getAsInt());
    }

    @Test
    public void bleAddGivesTheDataloggerWifiThenAddsIt() {
        openAddDevice("owner");
        List<String> shown = phone.texts();
        assertTrue(shown.toString(), shown.contains("tv_mac_address_detail: E5000012345678"));
        assertTrue(shown.contains("tv_mac_address_detail: E5000087654321"));
        // E7000000000009 is on Air but unknown to the cloud, so the scan list leaves it out.
        assertFalse(shown.contains("tv_mac_address_detail: E7000000000009"));

        phone.click("E5000012345678").waitSeconds(1);
        // the datalogger has no Wi-Fi yet: the Wi-Fi form, then the networks it sees
        phone.click("iv_wifi_list").waitSeconds(1);
        assertTrue(phone.texts().contains("tv_router_name: Office-2G"));
        phone.click("Home1");
        // The short password "abc" is refused with a toast; the eight-character one is accepted,
        // and the 36-second wait outlasts the progress count-down.
        phone.type("et_pwd_input", "abc").click("tv_confirm");
        assertEquals(app.getString(R.string.is_china_198), phone.toasts().get(0));
        phone.type("et_pwd_input", "abc12345").click("tv_confirm").waitSeconds(36);
        // The Datalogger on Air now holds the chosen network, which proves the Wi-Fi was written
        // over BLE before the add.
        assertEquals("Home1", logger.getSsid());
        assertEquals("SuccessAddNetworkActivity", topName());
        assertEquals(1, devices("E5000012345678").size());
    }

    /** Back on the Wi-Fi progress closes it: its count-down does not add the datalogger later. */
    @Test
    public void backOnTheBleProgressAddsNothingLater() {
        openAddDevice("owner");
        phone.click("E5000012345678").waitSeconds(1);
        phone.click("iv_wifi_list").waitSeconds(1).click("Home1");
        phone.type("et_pwd_input", "abc12345").click("tv_confirm").waitSeconds(2);
        // Back two seconds into the progress, then waiting past the count-down: no device row may
        // appear.
        phone.back().waitSeconds(36);
        assertTrue(devices("E5000012345678").isEmpty());
    }

    /** The first prompt declined, the permissions granted later: the radar scans. */
    @Test
    public void radarScansAfterTheFirstPromptWasDeclined() {
        String[] ble = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE};
        // With the BLE permissions denied, the first prompt is declined through the policy_not_use
        // button; granting them afterwards and tapping the radar must start a scan.
        shadowOf(app).denyPermissions(ble);
        signIn("owner");
        phone.open(AddDeviceActivity.getCallIntent(app)).click(app.getString(R.string.policy_not_use));
        shadowOf(app).grantPermissions(ble);
        phone.click("img_radar").waitSeconds(5.5);
        assertTrue(phone.texts().contains("tv_mac_address_detail: E5000012345678"));
    }

    /** The older success screens (nothing starts them) show their steps, the fourth for Wi-Fi; "complete" closes them. */
    @Test
    public void olderSuccessScreensShow() {
        phone.open(new Intent(app, NetworkActivity.class));
        // NetworkActivity shows no fourth step, while GPRSActivity opened with isWiFi true shows
        // it; tv_complete closes the GPRS screen, so NetworkActivity is back on top.
        assertNull(phone.find("tv_four"));
        phone.open(new Intent(app, GPRSActivity.class).putExtra("isWiFi", true));
        assertNotNull(phone.find("tv_four"));
        phone.click("tv_complete");
        assertEquals("NetworkActivity", topName());
    }
}
