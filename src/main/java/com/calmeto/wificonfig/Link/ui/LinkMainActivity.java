/*
 * Builds the three tab fragments in onCreate and shows the connect tab. It then binds
 * ModbusTCPService and registers a WifiBroadcastReceiver with this activity as its listener.
 * initCollector hands the service the current SSID, the phone's IP and the DHCP server's IP as
 * text. It runs when the service binds and again each time the phone rejoins the SSID stored at
 * start. Fragments reach this shared state through getService, getWifiAdmin and getStoredSSID;
 * getService returns null until the binding completes.
 */
package com.calmeto.wificonfig.Link.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calmeto.wifi.misc.Net;
import com.calmeto.wifi.service.ModbusTCPService;
import com.calmeto.wifi.util.WiFiAdmin;
import com.calmeto.wificonfig.Link.broadcastreceiver.WifiBroadcastReceiver;
import com.calmeto.wificonfig.R;

/**
 * The Link tool, opened while the phone is on a datalogger's hotspot (that network is the stored
 * SSID): three tabs, 0 connect (LinkReconnectFragment), 1 settings (LinkSettingFragment) and
 * 2 diagnosis (LinkDiagnosisFragment), over the link to the datalogger that ModbusTCPService
 * keeps. Each network the phone joins goes to the shown tab's onWifiChange.
 */
public class LinkMainActivity extends AppCompatActivity implements WifiBroadcastReceiver.WifiChangeListener {

    private static final int TAB_CONNECT = 0;

    /**
     * Indexed by tab number: the same index picks the fragment, its tab view and the selectTab
     * value.
     */
    private final BaseFragment[] fragments = new BaseFragment[3];
    private final TextView[] tabs = new TextView[3];
    /**
     * Stays -1 until markTab first runs; while it is -1, onWifiChange tells no fragment.
     */
    private int selectTab = -1;
    private String storedSSID;
    private WiFiAdmin wifiAdmin;
    private ModbusTCPService service;
    private WifiBroadcastReceiver wifiReceiver;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((ModbusTCPService.LocalBinder) binder).getService();
            initCollector();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.link_activity_link_main);
        wifiAdmin = new WiFiAdmin(this, "ALL");
        WifiInfo current = wifiAdmin.getCurrentInfo();
        // Set only here, from the network the phone is on at start; it is null when Wi-Fi is off.
        storedSSID = wifiAdmin.trimSSIDQuato(current == null ? null : current.getSSID());

        LinkReconnectFragment connect = new LinkReconnectFragment();
        connect.setStoredSSID(storedSSID);
        fragments[0] = connect;
        fragments[1] = new LinkSettingFragment();
        fragments[2] = new LinkDiagnosisFragment();
        FragmentTransaction add = getSupportFragmentManager().beginTransaction();
        // Removes any fragments the manager already holds, such as those restored after a
        // recreation, so the container holds only the three new instances.
        for (Fragment old : getSupportFragmentManager().getFragments()) {
            add.remove(old);
        }
        for (int i = 0; i < fragments.length; i++) {
            add.add(R.id.link_container, fragments[i]);
            if (i != TAB_CONNECT) {
                add.hide(fragments[i]);
            }
        }
        // commitNow applies the adds at once, so later show and hide calls in selectTab act on
        // fragments that are already attached.
        add.commitNow();
        int[] tabIds = {R.id.tab_connect, R.id.tab_setting, R.id.tab_diagnosis};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i] = findViewById(tabIds[i]);
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        // markTab alone is enough here, since the transaction above already shows the connect tab
        // and hides the others.
        markTab(TAB_CONNECT);

        bindService(new Intent(this, ModbusTCPService.class), connection, BIND_AUTO_CREATE);
        wifiReceiver = new WifiBroadcastReceiver(this);
        registerReceiver(wifiReceiver, WiFiAdmin.getWifiIntentFilter());
    }

    /** Waits for the datalogger of the hotspot the phone is on. */
    private void initCollector() {
        WifiInfo current = wifiAdmin.getCurrentInfo();
        // Skipped when the service is not bound or Wi-Fi is off. The next onServiceConnected, or a
        // return to the stored SSID, calls it again.
        if (service != null && current != null) {
            service.initCollector(current.getSSID(), Net.ip2StrReverseOrder(current.getIpAddress()),
                    Net.ip2StrReverseOrder(wifiAdmin.getServerIpAddress()));
        }
    }

    public void selectTab(int index) {
        if (index == selectTab || index < 0 || index >= fragments.length) {
            return;
        }
        FragmentTransaction show = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                show.show(fragments[i]);
            } else {
                show.hide(fragments[i]);
            }
        }
        // This commit does not throw when called after the activity state is saved, but the switch
        // may then be lost if the activity is recreated.
        show.commitNowAllowingStateLoss();
        markTab(index);
    }

    private void markTab(int index) {
        selectTab = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.link_bgcolor : R.color.link_top_tab_text_color_default));
        }
    }

    public int getSelectTab() {
        return selectTab;
    }

    public void backConnectTab() {
        selectTab(TAB_CONNECT);
    }

    public String getStoredSSID() {
        return storedSSID;
    }

    public ModbusTCPService getService() {
        return service;
    }

    public WiFiAdmin getWifiAdmin() {
        return wifiAdmin;
    }

    /** Back on the stored hotspot, the link is set up again; the shown tab decides what to tell. */
    @Override
    public void onWifiChange(String ssid) {
        // The null check comes first, so a null ssid never matches, even when storedSSID is also
        // null.
        if (ssid != null && ssid.equals(storedSSID)) {
            initCollector();
        }
        BaseFragment shown = selectTab < 0 ? null : fragments[selectTab];
        // Only the visible fragment hears about the change. A fragment receives it only if it has
        // set its wifiChangeListener.
        if (shown != null && shown.wifiChangeListener != null) {
            shown.wifiChangeListener.onWifiChange(ssid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(connection);
        unregisterReceiver(wifiReceiver);
    }
}
