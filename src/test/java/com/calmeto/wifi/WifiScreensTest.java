/*
 * Opens each Wi-Fi set-up screen straight from the application while the phone is on the hotspot.
 * It checks input rules, diagnosis results, and what happens when the datalogger drops or answers
 * oddly. onHotspot runs before each test, joining the hotspot and putting the computation
 * scheduler on the test clock, so every timed step waits for clock.advanceTimeBy. configure makes
 * a datalogger with a chosen answer delay, opens WiFiConfigActivity, waits for the link and
 * submits router and password without waiting, leaving each test to pace the rest.
 */
package com.calmeto.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.calmeto.wifi.activity.WiFiConfigActivity;
import com.calmeto.wifi.activity.WiFiDiagnosisActivity;
import com.calmeto.wifi.bean.WifiListBean;
import com.calmeto.wificonfig.Link.ui.BaseFragment;
import com.calmeto.wificonfig.Link.ui.LinkMainActivity;
import com.calmeto.wificonfig.Link.ui.WifiScanActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The rules and error paths of the Wi-Fi set-up screens, each screen opened on its own while
 * the phone is on the datalogger's hotspot.
 */
public class WifiScreensTest extends WifiTestBase {

    @Before
    public void onHotspot() {
        WifiPhone.join(WifiPhone.HOTSPOT);
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    private void open(Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        // NEW_TASK is needed because the start comes from the application context, not from an
        // activity.
        app.startActivity(new Intent(app, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle();
    }

    /** The router's Wi-Fi typed in and confirmed on WiFiConfigActivity, the datalogger linked. */
    private void configure(long answerDelayMs, String ssid, String pwd) {
        // answerDelayMs sets how long each answer takes; 1500 ms keeps a request pending long
        // enough to drop the link under it.
        datalogger = WifiPhone.datalogger(answerDelayMs, 300);
        open(WiFiConfigActivity.class);
        WifiPhone.waitForLink(phone, datalogger);
        // No wait after the click, so a caller can still see the process screen.
        phone.type("et_router_input", ssid).type("et_pwd_input", pwd).click("tv_confirm");
    }

    @Test
    public void aWrongRouterPasswordIsSetButTheDiagnosisShowsTheRouterLinkBroken() {
        configure(20, "Office-2G", "office2025");
        // One second lets the set-up finish and the success screen open.
        phone.waitSeconds(1);
        assertEquals("NetworkConfigSuccessActivity", topName());
        assertEquals("office2025", datalogger.getPassword());
        phone.click("tv_network_diagnosis");
        // Asked right after the set-up, the diagnosis is refused with the restart-wait toast.
        assertEquals(text(R.string.device_restarted_wait_hint), WifiPhone.lastToast());
        // After 31 s of clock time the same click opens the diagnosis.
        clock.advanceTimeBy(31, TimeUnit.SECONDS);
        phone.settle().click("tv_network_diagnosis").waitSeconds(1);
        assertEquals("WiFiDiagnosisActivity", topName());
        List<String> shown = phone.texts();
        // The password was stored, but the result and the advice both name the router step.
        assertTrue(shown.toString(), shown.contains("tv_diagnosis_result: " + text(R.string.collector_bt_router)));
        assertTrue(shown.toString(), shown.contains("tv_diagnosis_advice: " + text(R.string.diagnosis_collector_router2)));
    }

    /** All three checks pass: the success screen names the network the screen before it showed. */
    @Test
    public void theSuccessScreenNamesTheNetworkShownBeforeIt() {
        // the phone's network, as Android tells each receiver on registering (a sticky broadcast)
        Intent connected = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendStickyBroadcast(connected);
        try {
            configure(20, "Home1", "abc12345");
            phone.waitSeconds(1);
        } finally {
            // Removed whether or not the set-up failed, so no receiver registered later gets it.
            RuntimeEnvironment.getApplication().removeStickyBroadcast(connected);
        }
        assertEquals("NetworkConfigSuccessActivity", topName());
        // Here the network name appears in quotes; the success screen at the end shows it bare.
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_current_wifi: \"" + WifiPhone.HOTSPOT + "\""));
        clock.advanceTimeBy(31, TimeUnit.SECONDS);
        phone.settle().click("tv_network_diagnosis").waitSeconds(1);
        assertEquals("WiFiSuccessActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_current_wifi: " + WifiPhone.HOTSPOT));
    }

    /** A state answer with a field missing ("1,0": no cloud field) is no success: the diagnosis shows the cloud link broken. */
    @Test
    public void aStateAnswerWithAFieldMissingIsDiagnosedAsTheCloudLinkBroken() {
        // Read by the datalogger made inside configure; it is cleared before the diagnosis asks,
        // so the datalogger keeps what it read.
        System.setProperty("standin.datalogger.state", "1,0");
        try {
            configure(20, "Home1", "abc12345");
        } finally {
            System.clearProperty("standin.datalogger.state");
        }
        phone.waitSeconds(1);
        assertEquals("NetworkConfigSuccessActivity", topName());
        clock.advanceTimeBy(31, TimeUnit.SECONDS);
        phone.settle().click("tv_network_diagnosis").waitSeconds(1);
        assertEquals("WiFiDiagnosisActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_diagnosis_result: " + text(R.string.router_bt_cloud)));
        // A rediagnosis must not clear the result: the same cloud step fails again.
        phone.click("tv_re_diagnosis").waitSeconds(1);
        assertEquals("WiFiDiagnosisActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_diagnosis_result: " + text(R.string.router_bt_cloud)));
    }

    @Test
    public void aRediagnosisShowsTheRouterLinkBrokenThatAnEarlierDiagnosisShowedUp() {
        // The first datalogger has a router set; the second, made after it stops, has none, and
        // the second rediagnosis must show that.
        datalogger = WifiPhone.datalogger(20, 300, "Home1:abc12345");
        open(WiFiDiagnosisActivity.class);
        WifiPhone.waitForLink(phone, datalogger);
        phone.click("tv_re_diagnosis").waitSeconds(1);
        datalogger.stop();
        // A new datalogger without a router takes the link; the app must link again before the
        // rediagnosis.
        datalogger = WifiPhone.datalogger(20, 300);
        WifiPhone.waitForLink(phone, datalogger);
        phone.click("tv_re_diagnosis").waitSeconds(1);
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_diagnosis_result: " + text(R.string.collector_bt_router)));
    }

    @Test
    public void theLinkLostDuringTheSetUpEndsItWithTheDeviceError() {
        configure(1500, "Home1", "abc12345");
        assertEquals("WiFiConfigProcessActivity", topName());
        // Stopped while the 1500 ms answer is pending.
        datalogger.stop();
        phone.waitSeconds(3);
        // After 3 s the device-fail toast shows and the process screen is gone; the password was
        // never stored.
        assertEquals(text(R.string.device_fail), WifiPhone.lastToast());
        assertNotEquals("WiFiConfigProcessActivity", topName());
        assertNull(datalogger.getPassword());
    }

    @Test
    public void theLinkLostWhileTheRouterListIsReadEndsWithTheTimeoutAndNoLoadingLeft() {
        datalogger = WifiPhone.datalogger(1500, 300);
        open(WiFiConfigActivity.class);
        WifiPhone.waitForLink(phone, datalogger);
        phone.click("iv_browse_wifi");
        assertEquals("WiFiListActivity", topName());
        // Stopped while the router list request waits for its 1500 ms answer.
        datalogger.stop();
        phone.waitSeconds(1);
        assertEquals(text(R.string.link_collector_result_tip_timeout), WifiPhone.lastToast());
        // No loading dialog may stay open after the timeout.
        assertTrue(phone.dialogs().isEmpty());
    }

    @Test
    public void theRouterNameIsCheckedAndNothingIsSentWithoutTheDatalogger() {
        datalogger = WifiPhone.datalogger(20, 300);
        // Stopped at once, so the screen never links.
        datalogger.stop();
        open(WiFiConfigActivity.class);
        phone.type("et_pwd_input", "abc12345").click("tv_confirm");
        assertEquals(text(R.string.wifi_router_name_empty), WifiPhone.lastToast());
        // A non-ASCII name is refused with its own toast.
        phone.type("et_router_input", "Büro").click("tv_confirm");
        assertEquals(text(R.string.wifi_router_name_ascii), WifiPhone.lastToast());
        phone.type("et_router_input", "Home1").click("tv_confirm");
        // A valid name with no link stays on this screen and asks to join the hotspot first.
        assertEquals("WiFiConfigActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_content: " + text(R.string.wifi_connect_hotspot_first)));
    }

    @Test
    public void theLinkToolShowsAJoinedRouterAndCallsBackToConnectWhenThePhoneLeavesTheHotspot() {
        datalogger = WifiPhone.datalogger(20, 300, "Home1:abc12345");
        open(LinkMainActivity.class);
        WifiPhone.waitForLink(phone, datalogger);
        phone.click("tab_diagnosis").click("btn_rediagnose").waitSeconds(1);
        List<String> shown = phone.texts();
        // With the router joined, none of the three router advices may show.
        for (int advice : new int[]{R.string.diagnosis_collector_router1, R.string.diagnosis_collector_router2, R.string.diagnosis_collector_router3}) {
            assertFalse(shown.toString(), shown.contains(text(advice)));
        }
        // The phone leaves the hotspot for the router, and the app is told by broadcast.
        WifiPhone.switchTo("Home1");
        phone.settle();
        assertTrue(phone.texts().toString(), phone.texts().contains("content: " + text(R.string.link_wifi_connect_interrupt)));
        // Confirming the dialog shows Home1 in the network list.
        phone.click("submit");
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_ssid: Home1"));
    }

    /** The Link tool made again (the phone turned) holds its three tabs once, not the old ones beside new ones. */
    @Test
    public void theLinkToolMadeAgainKeepsEachTabOnce() {
        datalogger = WifiPhone.datalogger(20, 300);
        open(LinkMainActivity.class);
        // Recreating restores the old fragments; the count checks that the activity did not add
        // new ones beside them.
        phone.top().recreate();
        phone.settle();
        assertEquals(3, ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseFragment).count());
    }

    @Test
    public void theWifiScanReturnsThePhonesNetworksOnlyWithLocationOn() {
        // Home1 is seen twice; the scan result lists it once, in first-seen order.
        WifiPhone.inRange("Home1", -50, "Home1", -52, "Office-2G", -80);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With the permissions granted and GPS on, the scan runs without prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertEquals(List.of("Home1", "Office-2G"), scan());
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Both providers are off, so the screen asks to turn location on; cancelling still returns
        // RESULT_OK but an empty list.
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertEquals(List.of(), scanRefusingTheLocationSettings());
    }

    private List<String> scan() {
        // setup runs the activity from create through resume, starting the scan.
        Activity scan = Robolectric.buildActivity(WifiScanActivity.class).setup().get();
        return names(scan);
    }

    private List<String> scanRefusingTheLocationSettings() {
        Activity scan = Robolectric.buildActivity(WifiScanActivity.class).setup().get();
        // Idles the main looper so the location prompt is up before cancel is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        phone.click("cancel");
        return names(scan);
    }

    private static List<String> names(Activity scan) {
        // Idles so the scan can finish; the screen must end with RESULT_OK.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        List<String> names = new ArrayList<>();
        // WIFI_LIST holds WifiListBean entries; their wifiName values are returned in order.
        ArrayList<WifiListBean> list = shadowOf(scan).getResultIntent().getParcelableArrayListExtra("WIFI_LIST");
        for (WifiListBean b : list) {
            names.add(b.wifiName);
        }
        return names;
    }
}
