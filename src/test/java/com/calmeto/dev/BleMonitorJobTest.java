package com.calmeto.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.calmeto.ble.activity.BleChooseActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Activity.DtuConfigActivity;
import com.calmeto.start.AppTestBase;
import com.clj.fastble.BleManager;
import com.clj.fastble.standin.Air;
import com.selrivia.frame10.constants.IntentConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.datalogger.Datalogger;

/**
 * P10, J46: the old BLE monitor from its entry (BleChooseActivity flag 2, as the Mine tab opens
 * it): a datalogger over BLE, its inverter's protocol downloaded, the Modbus answers of the
 * stand-in's registers decoded by the protocol, a setting written and read back, raw AT commands.
 */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2000dp")
public class BleMonitorJobTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    private Datalogger logger;

    @Before
    public void radio() {
        // the inverter's registers: PV 230.5 V, 8.12 A, 1800 W, mode 1 (Normal), 12.3 kWh; grid off, -12.0 °C (0xFF88 = -120 at 0.1)
        System.setProperty("standin.datalogger.registers", "0=2305;1=812;3=1800;4=1;5=123;6=0;7=0xFF88");
        BleManager.getInstance().init(app);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        logger = new Datalogger("E5000012345678", "C0:FF:EE:00:00:01");
        Air.add(logger);
    }

    @After
    public void radioOff() {
        System.clearProperty("standin.datalogger.registers");
        Air.clear();
        BleManager.getInstance().destroy();
    }

    @Test
    public void monitorReadsDecodesWritesAndTalksAt() {
        logIn("owner", "123456");
        if (!phone.dialogs().isEmpty()) phone.click("iv_close"); // the main screen's maintenance notice
        phone.open(new Intent(app, BleChooseActivity.class).putExtra(IntentConfig.isLocalModeOrBle, 2));
        assertEquals("AbleActivity", topName());
        phone.waitSeconds(6);
        phone.click("E5000012345678").waitSeconds(2);
        assertEquals("AbleDeviceConFigureActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().contains("device_brnd: Sunny"));
        phone.click("Sunny");
        assertEquals("AbleProtocolActivity", topName());
        // a protocol the cloud has no file for
        phone.waitSeconds(1).click("1-2318");
        assertEquals("AbleProtocolActivity", topName());
        assertEquals(app.getString(R.string.jina_cha_prot), ShadowToast.getTextOfLatestToast());

        phone.waitSeconds(1).click("1-2317").waitSeconds(8);
        assertEquals("DeviceMessageActivity", topName());
        phone.click(app.getString(R.string.shi_shi_can_shu)).waitSeconds(2);
        String shown = phone.texts().toString();
        assertTrue(shown, shown.contains("dian_ya: 230.5"));
        assertTrue(shown, shown.contains("dian_ya: 1800"));
        assertTrue(shown, shown.contains("dian_ya: Normal"));
        assertTrue(shown, shown.contains("dian_ya: -12"));
        assertTrue(shown, shown.contains("dian_ya: Off"));

        // a setting: grid connection on, written as Modbus function 06, then read back by the polling
        phone.click("setting");
        assertEquals("DeviceSettingActivity", topName());
        phone.click("Grid connection");
        assertEquals("SettingBleDeviceActivity", topName());
        phone.click("On").waitSeconds(1);
        assertEquals(1, logger.getRegister(6));
        phone.back().back().waitSeconds(5);
        assertEquals("DeviceMessageActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().contains("dian_ya: On"));

        // the datalogger's own data (AT commands) and a raw command
        phone.click("re_liner").waitSeconds(6);
        assertEquals("AbleMessageActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().toString().contains("E5000012345678"));
        phone.click("deBuge");
        assertEquals("AbleDeBugActivity", topName());
        phone.type("device_zhi_ling", "AT+FWVER?").click("send").waitSeconds(3);
        assertTrue(phone.texts().toString(), phone.texts().toString().contains("AT+FWVER:3.20.6"));
    }

    @Test
    public void dtuSetUpSendsRawCommands() {
        // the DTU page (its tab, the older home, opens it) -> the BLE scan in DTU mode -> the DTU settings
        phone.open(new Intent(app, DtuConfigActivity.class));
        phone.click("dtu_ble").waitSeconds(6);
        assertEquals("AbleActivity", topName());
        phone.click("E5000012345678").waitSeconds(2);
        assertEquals("DtuSettingActivity", topName());
        // no format chosen yet: the screen asks for one
        phone.type("ed_atText", "AT+INTPARA2?").click("send_at");
        assertEquals(app.getString(R.string.select_data_fromat), ShadowToast.getTextOfLatestToast());
        phone.click("rb_1").type("ed_atText", "AT+INTPARA2?").click("send_at").waitSeconds(3);
        assertTrue(phone.texts().toString(), phone.texts().contains("result_text: AT+INTPARA:2,E5000012345678"));
    }
}
