/*
 * Drives the local-monitoring flows end to end under Robolectric: a fake radio holds two
 * dataloggers, one with four inverter registers set, and the app scans, connects, downloads a page
 * and protocol, and exchanges Modbus frames with them. Robolectric's WebView runs no script, so
 * each test plays the page's part itself: it answers the javascript: calls the app made through
 * PageShadow, and it calls the page's Java bridge objects by their JavaScript names. Before each
 * test, setup grants the Bluetooth and location permissions, turns the adapter on and clears
 * recorded page calls. Teardown empties the radio and destroys BleManager, so no device or
 * connection carries into the next test. The last two tests cover the settings list's recycling
 * and the location prompt below Android 12.
 */
package com.calmeto.localmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.calmeto.ble.R;
import com.calmeto.ble.activity.DataInfoWebViewActivity;
import com.calmeto.ble.util.BlePermissionUtils;
import com.calmeto.start.AppTestBase;
import com.calmeto.localmode.activity.DataloggerInfoActivity;
import com.calmeto.localmode.single.LocalSingleControlActivity;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.standin.Air;
import com.google.gson.Gson;
import com.selrivia.frame10.util.ZipFolderUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import standin.cloud.LocalModeApi;
import standin.datalogger.Datalogger;

/** Local mode over BLE (the H5 page from the login page's tools; the datalogger screen, which nothing starts). */
@Config(qualifiers = "w411dp-h891dp", shadows = PageShadow.class)
public class LocalModeJobsTest extends AppTestBase {
    /**
     * Robolectric's application, used for strings, system services and the private folders.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The known datalogger whose registers the tests read and write, rebuilt by radio() before
     * each test.
     */
    private Datalogger logger;

    @Before
    public void radio() {
        // Initialises BleManager with the application before any scan or connect; radioOff()
        // destroys it again.
        BleManager.getInstance().init(app);
        // Every Bluetooth and location permission is granted up front, which keeps permission
        // pop-ups out of the scanning flows; only the last test deals with a pop-up.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Serial and MAC address; together they also name the protocol file
        // E5000012345678_C0:FF:EE:00:00:01.xml that the tests look for.
        logger = new Datalogger("E5000012345678", "C0:FF:EE:00:00:01");
        // the inverter: PV 352.0 V, 8.45 A, 3000 W, 20.0 kWh today
        logger.setRegister(0x100, 3520);
        logger.setRegister(0x101, 845);
        logger.setRegister(0x102, 3000);
        logger.setRegister(0x103, 200);
        // Puts the datalogger in range of the scan; this one and the next together give the "2
        // datalogger(s) found" result.
        Air.add(logger);
        // a datalogger the cloud does not know
        Air.add(new Datalogger("E5000099999999", "C0:FF:EE:00:00:09"));
        // PageShadow keeps its calls in static lists, so calls recorded by an earlier test must be
        // dropped here.
        PageShadow.clear();
    }

    @After
    public void radioOff() {
        // Empties the radio, so the next radio() starts from no devices.
        Air.clear();
        BleManager.getInstance().destroy();
    }

    /**
     * Returns the bridge object that the top activity's WebView registered under that JavaScript
     * name, so a test can call it as the page's script would.
     */
    private Object page(String name) {
        return shadowOf((WebView) phone.top().findViewById(R.id.web_view)).getJavascriptInterface(name);
    }

    @Test
    public void localMonitoringThroughTheDownloadedPage() throws Exception {
        toLogin().click("liner_gear_box").click(app.getString(R.string.ble_momitor));
        assertEquals("LocalModeH5Activity", topName());
        // Six seconds covers the scan, after which both dataloggers are listed.
        phone.waitSeconds(6);
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_scan_result: 2 datalogger(s) found"));
        // Tapping the known datalogger connects and downloads the page and protocol before
        // DataInfoWebViewActivity opens.
        phone.click("E5000012345678").waitSeconds(6);
        assertEquals("DataInfoWebViewActivity", topName());

        // the H5 package and the device's protocol came down into the private folder
        File downloads = new File(ZipFolderUtil.getPrivateDirDownloadPath(app));
        WebView web = phone.top().findViewById(R.id.web_view);
        // The page is loaded from the local file, not from the network.
        assertEquals("file://" + downloads + "/h5/index.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(new String(Files.readAllBytes(new File(downloads, "h5/index.html").toPath()), StandardCharsets.UTF_8)
                .contains("function getAllCmdFun("));
        // The protocol file is named serial_MAC.xml, and its content must equal what the cloud
        // serves.
        String xml = new String(Files.readAllBytes(new File(downloads, "E5000012345678_C0:FF:EE:00:00:01.xml").toPath()), StandardCharsets.UTF_8);
        assertEquals(LocalModeApi.protocolXml(), xml);

        // the page has loaded (its script calls these two), then it gets the protocol and the device
        ((DataInfoWebViewActivity.JSOnLoad) page("viewOnLoad")).viewOnLoad();
        // settle() lets the work posted by the bridge call run before the next step.
        phone.settle();
        ((DataInfoWebViewActivity.JSResultCallBack) page("resultCallBack")).resultCallBack();
        phone.settle();
        // Answers the app's initFun call with true and returns its script, whose arguments carry
        // the serial, the whole protocol XML and a '1'.
        String init = PageShadow.answer("initFun", "true");
        assertTrue(init, init.startsWith("javascript:initFun('E5000012345678',") && init.contains(xml) && init.contains(",'1',"));
        phone.settle();
        // Once initFun is answered, the app pushes module info naming the serial and base info
        // still showing "--" placeholders.
        assertTrue(PageShadow.last("updateModuleInfo"), PageShadow.last("updateModuleInfo").contains("\"E5000012345678\""));
        assertTrue(PageShadow.last("updateBaseInfo").contains("\"--\""));
        // the page's read of the fields (registers 0x100-0x103, address 1): the answer goes back to it
        PageShadow.answer("getAllCmdFun", new Gson().toJson("[[1,3,1,0,0,4,69,245]]"));
        phone.waitSeconds(1.5);
        // After 01 03 08, the reply carries 0DC0, 034D, 0BB8 and 00C8, which are 3520, 845, 3000
        // and 200, the values set in radio().
        assertTrue(PageShadow.last("parseResFun"), PageShadow.last("parseResFun").startsWith("javascript:parseResFun('0103080DC0034D0BB800C8"));

        // a setting written from the page: a frame with a broken CRC is refused, the right one kept
        DataInfoWebViewActivity.JSGetHtmlSend send = (DataInfoWebViewActivity.JSGetHtmlSend) page("getHtmlSend");
        // Function 6 writes 0x0050 (80) to register 0x0200, but the CRC bytes 0,0 are wrong, so
        // the frame is refused and the register keeps 0.
        send.getHtmlSend("{\"id\":\"power_limit\",\"val\":\"[1,6,2,0,0,80,0,0]\"}");
        phone.waitSeconds(1);
        assertEquals(app.getString(R.string.issued_failure), last(phone.toasts()));
        assertEquals(0, logger.getRegister(0x200));
        // The same frame with its correct CRC bytes 136,78 goes through.
        send.getHtmlSend("{\"id\":\"power_limit\",\"val\":\"[1,6,2,0,0,80,136,78]\"}");
        phone.waitSeconds(1);
        assertEquals(app.getString(R.string.issued_successfully), last(phone.toasts()));
        assertEquals(80, logger.getRegister(0x200));
        // and read back
        ((DataInfoWebViewActivity.JSGetHtmlRead) page("getHtmlRead")).getHtmlRead("{\"id\":\"power_limit\",\"val\":\"[1,3,2,0,0,1,133,178]\"}");
        // The reply 01 03 02 0050 carries the single register just written, 80, back to
        // readControlEchoFun together with the field id.
        phone.waitSeconds(1);
        assertEquals(app.getString(R.string.read_successfully), last(phone.toasts()));
        assertTrue(PageShadow.last("readControlEchoFun").startsWith("javascript:readControlEchoFun('power_limit','0103020050"));
    }

    @Test
    public void aDataloggerTheCloudDoesNotKnowClosesThePage() {
        toLogin().click("liner_gear_box").click(app.getString(R.string.ble_momitor));
        // The same scan, but this time the tap is on the serial the cloud has no record of.
        phone.waitSeconds(6).click("E5000099999999").waitSeconds(6);
        // The app stays on the scan screen and shows the cloud's refusal as a toast.
        assertEquals("LocalModeH5Activity", topName());
        assertEquals("The PN does not exist", last(phone.toasts()));
    }

    @Test
    public void withoutInternetAndNoProtocolYetThePageAsksForANetwork() {
        toLogin().click("liner_gear_box").click(app.getString(R.string.ble_momitor));
        // Clearing the active network after the scan screen opens makes the download before the
        // page impossible.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        phone.waitSeconds(6).click("E5000012345678").waitSeconds(3);
        assertEquals("DataInfoWebViewActivity", topName());
        // DataInfoWebViewActivity opens, but it shows the network-failure prompt instead of the
        // page.
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_content: " + app.getString(R.string.net_fail)));
        // Cancelling the prompt closes the page and returns to the scan list.
        phone.click("tv_cancel");
        assertEquals("LocalModeH5Activity", topName());
    }

    @Test
    public void parametersReadAndWrittenOverBleModbus() throws Exception {
        // what the datalogger screen's missing entry leaves in the private folder: the device's
        // protocol (downloaded as for the H5 page's local monitoring) and the device library page
        File downloads = new File(ZipFolderUtil.getPrivateDirDownloadPath(app));
        // Writes the protocol straight into the same download folder the first test's download
        // fills, so DataloggerInfoActivity can start without a scan.
        Files.write(new File(downloads, "E5000012345678_C0:FF:EE:00:00:01.xml").toPath(), LocalModeApi.protocolXml().getBytes(StandardCharsets.UTF_8));
        File zip = new File(downloads, "libdevicejs.zip");
        Files.write(zip.toPath(), LocalModeApi.libDeviceJsZip());
        // Unzips the device library page into the private folder, giving the
        // libdevicejs/index.html that the activity loads.
        ZipFolderUtil.unzip(zip.getPath(), ZipFolderUtil.getPrivateDirPath(app));
        // and a connected datalogger
        BleDevice device = new BleDevice("E5000012345678", "C0:FF:EE:00:00:01", -58, new byte[0]);
        // The callbacks do nothing; the outcome is checked through isConnected after settle().
        BleManager.getInstance().connect(device, new BleGattCallback() {
            public void onStartConnect() {
            }

            public void onConnectFail(BleDevice d, BleException e) {
            }

            public void onConnectSuccess(BleDevice d, BluetoothGatt gatt, int status) {
            }

            public void onDisConnected(boolean active, BleDevice d, BluetoothGatt gatt, int status) {
            }
        });
        phone.settle();
        // The connection is confirmed before the screen opens and reads through it.
        assertTrue(BleManager.getInstance().isConnected(device));

        // The extras give the screen the device, the protocol file name, device code 1281, Modbus
        // address 1, the serial, PN, type and brand.
        phone.open(new Intent(app, DataloggerInfoActivity.class).putExtra("bleDevice", device)
                .putExtra("mFileName", "E5000012345678_C0:FF:EE:00:00:01.xml").putExtra("mDevCode", 1281).putExtra("mDevAddr", 1)
                .putExtra("snCode", "SN0001").putExtra("pnCode", "E5000012345678").putExtra("mDeviceType", "Inverter")
                .putExtra("mDeviceBrand", "Sunny"));
        WebView web = phone.top().findViewById(R.id.web_view);
        // This page loads from the private folder's root, not from the download folder.
        assertEquals("file://" + ZipFolderUtil.getPrivateDirPath(app) + "/libdevicejs/index.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(new File(ZipFolderUtil.getPrivateDirPath(app), "libdevicejs/index.html").isFile());
        // the page has loaded; it answers as its functions would
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        phone.settle();
        // The app's first call hands the protocol XML to the page.
        assertTrue(PageShadow.answer("loadProtocol", "true").contains(LocalModeApi.protocolXml()));
        Gson gson = new Gson();
        // One displayable field here, then two writable ones: power_limit at register 512 (0x200)
        // with range 0 to 100, and grid_on at 513 with range 0 to 1.
        PageShadow.answer("getAllDisplayableFields", gson.toJson("[{\"id\":\"pv_voltage\",\"name\":\"PV voltage\",\"unit\":\"V\"}]"));
        PageShadow.answer("getAllWritableFields", gson.toJson("[{\"id\":\"power_limit\",\"name\":\"Power limit\",\"unit\":\"%\",\"reg\":512,\"ratio\":1,\"min\":\"0\",\"max\":\"100\"},"
                + "{\"id\":\"grid_on\",\"name\":\"Grid connection\",\"unit\":\"\",\"reg\":513,\"ratio\":1,\"min\":\"0\",\"max\":\"1\"}]"));
        // The request frames are answered with the same 4-register read, and the returned script
        // shows the app asked for address '1', which comes from mDevAddr.
        assertEquals("javascript:getRequestCmd('1')", PageShadow.answer("getRequestCmd", gson.toJson("[[1,3,1,0,0,4,69,245]]")));
        phone.waitSeconds(1);
        // The read reply reaches parseResponse with the locale and the same hex as in the H5 test.
        assertTrue(PageShadow.last("parseResponse"), PageShadow.last("parseResponse").startsWith("javascript:parseResponse('zh_CN','0103080DC0034D0BB800C8"));
        // These are the page's parsed values; pv_voltage's 352 is what the screen then shows as
        // its main parameter.
        PageShadow.answer("parseResponse", gson.toJson("[{\"id\":\"pv_voltage\",\"name\":\"PV voltage\",\"value\":\"352\",\"unit\":\"V\"},"
                + "{\"id\":\"ac_power\",\"name\":\"Output power\",\"value\":\"3000\",\"unit\":\"W\"}]"));
        phone.waitSeconds(1.5);
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_important_parameter_value: 352"));

        // the device page asks the datalogger itself (AT commands) between the reads
        phone.click(app.getString(R.string.device_info)).waitSeconds(10);
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_type_name: WB-D100"));
        assertTrue(phone.texts().contains("tv_firmware_version_value: 3.20.6"));
        // The serial shown matches the snCode extra, not the datalogger's scan name.
        assertTrue(phone.texts().contains("tv_sn_value: SN0001"));

        // the settings: a value out of the field's range is not sent, one within it is kept and read back
        phone.click("iv_set");
        assertEquals("LocalSingleControlActivity", topName());
        // 150 is above power_limit's max of 100, so the app refuses it before sending anything,
        // and register 0x200 stays 0.
        phone.type("et_input", "150").click("tv_send");
        assertEquals(app.getString(R.string.lm_value_range, "0", "100"), last(phone.toasts()));
        assertEquals(0, logger.getRegister(0x200));
        // 80 lies within range, so a write frame goes out and the register holds 80.
        phone.type("et_input", "80").click("tv_send").waitSeconds(1);
        assertEquals(app.getString(R.string.issued_successfully), last(phone.toasts()));
        assertEquals(80, logger.getRegister(0x200));
        // The input is cleared first, so the 80 shown afterwards comes from the read and not from
        // typing.
        phone.type("et_input", "").click("tv_read").waitSeconds(1);
        assertEquals(app.getString(R.string.read_successfully), last(phone.toasts()));
        assertTrue(phone.texts().contains("et_input: 80"));
    }

    @Test
    public void aValueTypedInASettingDoesNotShowInAnotherRowAfterScrolling() {
        // Builds 30 writable fields, f1 to f30, each at its own register with range 0 to 100,
        // enough that the list must scroll.
        StringBuilder fields = new StringBuilder("[");
        for (int i = 1; i <= 30; i++) {
            fields.append(i > 1 ? "," : "").append("{\"id\":\"f").append(i).append("\",\"name\":\"Field ").append(i)
                    .append("\",\"unit\":\"V\",\"reg\":").append(i).append(",\"ratio\":1,\"min\":\"0\",\"max\":\"100\"}");
        }
        // The screen is opened with only the fields' JSON and no device, since nothing is sent or
        // read.
        phone.open(new Intent(app, LocalSingleControlActivity.class).putExtra("controlData", fields + "]"));
        // A recycled row that kept the typed text would show et_input: 7 again after scrolling to
        // Field 6.
        phone.type("et_input", "7").scroll("Field 6");
        assertFalse(phone.texts().toString(), phone.texts().contains("et_input: 7"));
    }

    /** Below Android 12, location allowed but its switch off: the Bluetooth pop-up's setting opens the location switch, not the app's permissions. */
    @Test
    public void belowAndroid12WithTheLocationSwitchOffTheSettingOpensIt() {
        // Only the GPS provider is switched off; the location permissions stay granted from
        // radio().
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // registerForActivityResult has to be called before start(), so at this point the activity
        // is only created.
        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).create();
        ActivityResultLauncher<Intent> launcher = screen.get().registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> { });
        screen.start().resume().visible();
        int sdk = Build.VERSION.SDK_INT;
        // Forces SDK_INT to Android 11 (R), the level just below 12, so BlePermissionUtils takes
        // its location-switch path; the finally block restores the real value for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            // The last argument is what runs once everything is allowed, and here it fails the
            // test, since no scan may start while the location switch is off.
            BlePermissionUtils.getInstance().setPermissions(screen.get(), BluetoothAdapter.getDefaultAdapter(), launcher,
                    () -> fail("a scan with the location switch off"));
            // One second of main-looper time lets the pop-up appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById(R.id.tv_ble_location_permission_setting).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // The intent the launcher started opens the location-source settings, not the app's
        // permissions page.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen.get()).getNextStartedActivityForResult().intent.getAction());
        screen.pause().stop().destroy();
    }

    /**
     * Returns the latest entry, or null for an empty list, so assertEquals then fails with a
     * readable message.
     */
    private static String last(java.util.List<String> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
