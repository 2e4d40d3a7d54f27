/*
 * Sets a datalogger's Wi-Fi over BLE from the login page's tools, without signing in, and checks
 * the network the Datalogger object on Air keeps. Before each test two dataloggers are put on Air,
 * and the second is kept in logger so its SSID can be read back; afterwards Air is cleared and
 * BleManager destroyed. The tests cover a refused and then an accepted password, the count-down
 * that leads to the diagnosis, a diagnosis started by hand, and a datalogger that answers too
 * late.
 */
package com.calmeto.smartvalue.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import com.calmeto.smartvalue.R;
import com.calmeto.start.AppTestBase;
import com.clj.fastble.BleManager;
import com.clj.fastble.standin.Air;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.datalogger.Datalogger;

/** A datalogger's network set over BLE without adding it (BleChooseActivity flag 1, from the login page). */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class BleNetworkSetUpTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    private Datalogger logger;

    @Before
    public void radio() {
        BleManager.getInstance().init(app);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // This datalogger is not kept; it only makes the scan count reach two.
        Air.add(new Datalogger("E5000012345678", "C0:FF:EE:00:00:01"));
        logger = new Datalogger("E5000087654321", "C0:FF:EE:00:00:02");
        Air.add(logger);
    }

    @After
    public void radioOff() {
        Air.clear();
        BleManager.getInstance().destroy();
    }

    @Test
    public void wifiPickedFromTheDataloggersListIsWhatItKeeps() {
        // the login page's tools, without an account
        toLogin().click("liner_gear_box").click(app.getString(R.string.ble_config));
        assertEquals("BleChooseActivity", topName());
        // Six seconds let the scan finish before its result line is read.
        phone.waitSeconds(6);
        assertTrue(phone.texts().contains("tv_scan_result: 2 datalogger(s) found"));
        phone.click("E5000087654321").waitSeconds(1);
        phone.click("iv_wifi_list").waitSeconds(1);
        assertEquals("WiFiListActivity", topName());
        // Picking a network in WiFiListActivity returns to BleChooseActivity, which then takes the
        // password without the router being typed.
        phone.click("Office-2G");
        assertEquals("BleChooseActivity", topName());
        // a password the datalogger refuses (WPA2 needs 8 to 64 characters)
        phone.type("et_pwd_input", "short").click("tv_confirm");
        assertEquals("BleChooseActivity", topName());
        assertEquals(app.getString(R.string.ble_wifi_set_failed), phone.toasts().get(0));
        // A refused password leaves the datalogger with no SSID at all.
        assertEquals(null, logger.getSsid());

        phone.type("et_pwd_input", "office2024").click("tv_confirm");
        assertEquals("NetworkConfigSuccessActivity", topName());
        assertEquals("Office-2G", logger.getSsid());
        // after its count-down the screen reads the datalogger's state back
        phone.waitSeconds(31);
        assertEquals("BleDiagnosisActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_diagnosis_result: " + app.getString(R.string.ble_diagnosis_ok)));
    }

    @Test
    public void networkDiagnosisReadsTheDataloggersAnswer() {
        toLogin().click("liner_gear_box").click(app.getString(R.string.ble_config));
        phone.waitSeconds(6).click("E5000087654321").waitSeconds(1);
        phone.click("iv_wifi_list").waitSeconds(1).click("Office-2G");
        phone.type("et_pwd_input", "office2024").click("tv_confirm");
        assertEquals("NetworkConfigSuccessActivity", topName());
        // before the count-down ends, the diagnosis asks the datalogger and goes on by its answer
        phone.click("tv_network_diagnosis").waitSeconds(3);
        assertEquals("BleSuccessActivity", topName());
    }

    @Test
    public void aWifiTheDataloggerLeavesUnansweredEndsAsAFailure() {
        // this datalogger would answer after ten minutes
        Air.clear();
        // The property is set only while this Datalogger is built and is cleared right after, so
        // only this datalogger answers late.
        System.setProperty("standin.datalogger.delayMs", "600000");
        Air.add(new Datalogger("E5000087654321", "C0:FF:EE:00:00:02"));
        System.clearProperty("standin.datalogger.delayMs");
        toLogin().click("liner_gear_box").click(app.getString(R.string.ble_config));
        phone.waitSeconds(6).click("E5000087654321").waitSeconds(1);
        // Here the router name is typed rather than picked from the list.
        phone.type("et_router_input", "Home1").type("et_pwd_input", "abc12345").click("tv_confirm");
        // Eleven seconds later the app has given up: one timeout toast, no dialog left open, still
        // on BleChooseActivity.
        phone.waitSeconds(11);
        assertEquals(List.of(app.getString(R.string.link_collector_result_tip_timeout)), phone.toasts());
        assertFalse(phone.texts().contains("-- dialog"));
        assertEquals("BleChooseActivity", topName());
    }
}
