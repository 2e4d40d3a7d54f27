package com.calmeto.wifi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;
import android.widget.Toast;

import com.calmeto.start.Phone;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import standin.wifidatalogger.WifiDatalogger;

/**
 * The phone's side of the Wi-Fi set-up in the tests: its Wi-Fi on a network (a datalogger's
 * hotspot), the routers it sees, the Wi-Fi datalogger on the air, and the text of the app's
 * view toasts.
 */
public final class WifiPhone {
    public static final String HOTSPOT = "E5000012345678";

    private WifiPhone() {
    }

    /**
     * Port 8899 for this test alone: the app's service listens on it, so tests of other builds
     * running at the same time on this machine wait (a file lock in the temp folder); then checks
     * that no set-up service of an earlier test still holds it.
     */
    public static FileLock holdPort() {
        try {
            FileChannel channel = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "wifi-setup-8899.lock"),
                    StandardOpenOption.CREATE, StandardOpenOption.WRITE);
            FileLock lock = channel.lock();
            for (int i = 0; ; i++) {
                try (ServerSocket free = new ServerSocket(8899)) {
                    return lock;
                } catch (IOException taken) {
                    if (i == 50) {
                        channel.close();
                        throw new IllegalStateException("port 8899 stays taken (a set-up service still runs?)");
                    }
                    Thread.sleep(100);
                }
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Frees port 8899 for other tests. */
    public static void freePort(FileLock lock) {
        try {
            lock.channel().close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone's Wi-Fi joins that network (192.168.4.2, gateway 192.168.4.1). */
    public static void join(String ssid) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setRssi(-50);
        try {
            shadowOf(info).setInetAddress(InetAddress.getByName("192.168.4.2"));
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.serverAddress = 0x0104A8C0;
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    /** The phone's Wi-Fi moves to that network, and the app hears of it. */
    public static void switchTo(String ssid) {
        join(ssid);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI,
                0, true, NetworkInfo.State.CONNECTED);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
    }

    /** The networks the phone's own scan finds, name and rssi in turn. */
    public static void inRange(Object... ssidAndRssi) {
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < ssidAndRssi.length; i += 2) {
            ScanResult r = new ScanResult();
            r.SSID = (String) ssidAndRssi[i];
            r.level = (Integer) ssidAndRssi[i + 1];
            results.add(r);
        }
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(results);
    }

    /** A Wi-Fi datalogger on the air, answering after delayMs and away rebootMs for a restart. */
    public static WifiDatalogger datalogger(long delayMs, long rebootMs) {
        return datalogger(delayMs, rebootMs, "");
    }

    /** The same, its router Wi-Fi already set (ssid:password). */
    public static WifiDatalogger datalogger(long delayMs, long rebootMs, String wifi) {
        System.setProperty("standin.datalogger.wifi", wifi);
        System.setProperty("standin.datalogger.delayMs", String.valueOf(delayMs));
        System.setProperty("standin.datalogger.rebootMs", String.valueOf(rebootMs));
        try {
            WifiDatalogger d = new WifiDatalogger();
            d.start();
            return d;
        } finally {
            System.clearProperty("standin.datalogger.wifi");
            System.clearProperty("standin.datalogger.delayMs");
            System.clearProperty("standin.datalogger.rebootMs");
        }
    }

    /** Lets time pass until the app serves the datalogger's link (at most 5 s). */
    public static void waitForLink(Phone phone, WifiDatalogger datalogger) {
        for (int i = 0; i < 25 && !datalogger.isLinked(); i++) {
            phone.waitSeconds(0.2);
        }
        if (!datalogger.isLinked()) {
            throw new AssertionError("the datalogger's link is not served");
        }
    }

    /** Closes every screen, so the set-up service stops and frees its port. */
    public static void closeAll(Phone phone) {
        for (int i = 0; i < 20 && phone.top() != null; i++) {
            Activity top = phone.top();
            top.finish();
            phone.settle();
        }
    }

    /** The text of the latest toast, also of one showing a view. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView text = toast.getView().findViewById(com.mivovex.utils.R.id.toast_text);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
