/*
 * Runs two set-up flows end to end from the main screen as a logged-in owner. openFromMain joins
 * the phone to the hotspot, starts a datalogger, puts the computation scheduler on the test clock
 * and opens the screen from the top activity. Each test then clicks through and checks what the
 * datalogger received.
 */
package com.calmeto.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.calmeto.wifi.activity.FrontPageWiFiActivity;
import com.calmeto.wificonfig.Link.ui.LinkMainActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The Wi-Fi set-up through the datalogger's hotspot and the Link tool, from the program's start:
 * logged in, the phone on the datalogger's hotspot, the
 * set-up opened the way its caller opens it (the energy flow's link for the Wi-Fi set-up, the old
 * login's local link for the Link tool).
 */
public class WifiJobsTest extends WifiTestBase {

    private void openFromMain(Class<? extends Activity> screen) {
        toMain("owner");
        assertEquals("NewMainActivity", topName());
        WifiPhone.join(WifiPhone.HOTSPOT);
        // Answers after 20 ms and is away 300 ms when restarted.
        datalogger = WifiPhone.datalogger(20, 300);
        // Timers on the computation scheduler now move only when the test advances clock, as the
        // 31 s step below does.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        phone.top().startActivity(new Intent(phone.top(), screen));
        phone.settle();
    }

    @Test
    public void theRouterPickedFromTheDataloggersScanIsSetAndTheDataloggerGoesOnline() {
        openFromMain(FrontPageWiFiActivity.class);
        assertTrue(phone.texts().contains("tv_current_wifi: " + WifiPhone.HOTSPOT));
        phone.click("tv_next");
        // tv_next starts the link; waitForLink fails if it is not served within 5 s.
        WifiPhone.waitForLink(phone, datalogger);
        phone.click("iv_browse_wifi").waitSeconds(1);
        assertEquals("WiFiListActivity", topName());
        phone.click("Home1");
        assertTrue(phone.texts().contains("et_router_input: Home1"));
        phone.type("et_pwd_input", "abc").click("tv_confirm");
        // A 3-character password is refused with a toast; 8 characters pass.
        assertEquals(text(R.string.wifi_router_pwd_short), WifiPhone.lastToast());
        phone.type("et_pwd_input", "abc12345").click("tv_confirm").waitSeconds(1);
        assertEquals("NetworkConfigSuccessActivity", topName());
        assertEquals("Home1", datalogger.getSsid());
        assertEquals("abc12345", datalogger.getPassword());
        // Lets 31 s of clock time pass so the diagnosis can be opened.
        clock.advanceTimeBy(31, TimeUnit.SECONDS);
        phone.settle().click("tv_network_diagnosis").waitSeconds(1);
        assertEquals("WiFiSuccessActivity", topName());
    }

    @Test
    public void theLinkToolShowsTheHotspotDiagnosesAndRestartsTheDatalogger() {
        WifiPhone.inRange(WifiPhone.HOTSPOT, -45, "Home1", -60);
        openFromMain(LinkMainActivity.class);
        WifiPhone.waitForLink(phone, datalogger);
        List<String> shown = phone.texts();
        // The list must hold both the hotspot and the router from the phone's own scan set on
        // entry.
        assertTrue(shown.toString(), shown.contains("tv_ssid: " + WifiPhone.HOTSPOT) && shown.contains("tv_ssid: Home1"));
        phone.click("tab_diagnosis").click("btn_rediagnose").waitSeconds(1);
        assertEquals(text(R.string.link_collector_result_tip_success_diagnose), WifiPhone.lastToast());
        assertTrue(phone.texts().contains(text(R.string.diagnosis_collector_router2)));
        phone.click("tab_setting").click("setting_layout1").click("submit").waitSeconds(1);
        assertEquals(2, datalogger.getBoots());
    }
}
