package com.calmeto.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.calmeto.smartvalue.Able.AbleActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.able.AbleMessageActivity;
import com.calmeto.smartvalue.able.AbleNotifUtil;
import com.calmeto.start.AppTestBase;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.standin.Air;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import standin.datalogger.Datalogger;

/**
 * The old BLE monitor (opened as the old home opens it): a datalogger over BLE, its
 * inverter's protocol downloaded, the Modbus answers of the stand-in's registers decoded by the
 * protocol, a setting written and read back, raw AT commands; the Mine tab's DTU set-up.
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
        phone.open(new Intent(app, AbleActivity.class));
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

        // the answer to the port setting (AT+INTPARA=<baud>,81NONE) is not decoded as a Modbus
        // answer: only the register values are printed (that answer decoded gives "PV voltage:2232V")
        // stderr is not checked: the monitor's own polling threads race (a round restarted from
        // another thread while one decodes) and log decode errors it recovers from
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            phone.waitSeconds(1).click("1-2317").waitSeconds(8);
            assertEquals("DeviceMessageActivity", topName());
            phone.click(app.getString(R.string.shi_shi_can_shu)).waitSeconds(2);
        } finally {
            System.setOut(stdout);
        }
        assertEquals(List.of("PV voltage:230.5V", "PV current:8.12A", "Output power:1800W", "Work mode:Normal",
                "Energy today:12.3kWh", "Grid connection:Off", "Temperature:-12°C"),
                out.toString().lines().filter(l -> l.matches("[A-Z][a-zA-Z ]+:[^:]+")).distinct().collect(Collectors.toList()));
        assertEquals(List.of("230.5", "8.12", "1800", "Normal", "12.3", "Off", "-12"), values());

        // a setting: grid connection on, written as Modbus function 06, then read back by the polling
        phone.click("setting");
        assertEquals("DeviceSettingActivity", topName());
        phone.click("Grid connection");
        assertEquals("SettingBleDeviceActivity", topName());
        phone.click("On").waitSeconds(1);
        assertEquals(1, logger.getRegister(6));
        phone.back().back().waitSeconds(5);
        assertEquals("DeviceMessageActivity", topName());
        assertEquals(List.of("230.5", "8.12", "1800", "Normal", "12.3", "On", "-12"), values());

        // the datalogger's own data (AT commands) and a raw command
        phone.click("re_liner").waitSeconds(6);
        assertEquals("AbleMessageActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().toString().contains("E5000012345678"));
        phone.click("deBuge");
        assertEquals("AbleDeBugActivity", topName());
        phone.type("device_zhi_ling", "AT+FWVER?").click("send").waitSeconds(3);
        assertTrue(phone.texts().toString(), phone.texts().toString().contains("AT+FWVER:3.20.6"));
    }

    /** The realtime page's values, in order. */
    private List<String> values() {
        return phone.texts().stream().filter(t -> t.startsWith("dian_ya: ")).map(t -> t.substring(9)).collect(Collectors.toList());
    }

    /** A connection made as the monitor makes it (the screens after the scan get it as bleDevice). */
    private BleDevice connect(String pn, String mac) {
        BleDevice device = new BleDevice(pn, mac, -58, new byte[0]);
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
        phone.waitSeconds(1);
        assertTrue(BleManager.getInstance().isConnected(device));
        return device;
    }

    @Test
    public void notifUtilGivesOnlyItsConnectionsBytes() {
        BleDevice device = connect(logger.getPn(), logger.getMac());
        AbleNotifUtil.initDevice(device);
        phone.waitSeconds(0.5);
        BleManager.getInstance().write(device, Datalogger.SERVICE.toString(), Datalogger.WRITE.toString(), "AT+FWVER?".getBytes(StandardCharsets.US_ASCII), new BleWriteCallback() {
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
            }

            public void onWriteFailure(BleException e) {
            }
        });
        phone.waitSeconds(1);
        // the same connection: the last notified answer
        assertEquals("AT+FWVER:3.20.6", new String(AbleNotifUtil.initDevice(device), StandardCharsets.US_ASCII));
        // another datalogger, and the first one again in a new session: nothing notified on their connections yet
        Datalogger other = new Datalogger("E5000087654321", "C0:FF:EE:00:00:02");
        Air.add(other);
        assertNull(AbleNotifUtil.initDevice(connect(other.getPn(), other.getMac())));
        BleManager.getInstance().disconnect(device);
        phone.waitSeconds(1);
        assertNull(AbleNotifUtil.initDevice(connect(logger.getPn(), logger.getMac())));
    }

    @Test
    public void datalogInfoTakesAPortAnswerWithoutValue() {
        // a datalogger that answers the port query without a value ("AT+UART:")
        Air.clear();
        Air.add(new Datalogger("E5000012345678", "C0:FF:EE:00:00:01") {
            private boolean uart;

            @Override
            public boolean onWrite(UUID service, UUID characteristic, byte[] value) {
                uart = new String(value, StandardCharsets.US_ASCII).trim().equals("AT+UART?");
                return super.onWrite(service, characteristic, value);
            }

            @Override
            public byte[] onRead(UUID service, UUID characteristic) {
                byte[] answer = super.onRead(service, characteristic);
                return uart && answer.length > 0 && answer[0] == 'A' ? "AT+UART:".getBytes(StandardCharsets.US_ASCII) : answer;
            }
        });
        BleDevice device = connect("E5000012345678", "C0:FF:EE:00:00:01");
        phone.open(new Intent(app, AbleMessageActivity.class).putExtra("bleDevice", device)
                .putExtra("rw_uuid_service", Datalogger.SERVICE.toString()).putExtra("rw_uuid_chara", Datalogger.WRITE.toString()));
        phone.waitSeconds(6);
        assertEquals("AbleMessageActivity", topName());
        // the port stays as it was, and the query after it is still answered (boot count 1)
        assertTrue(phone.texts().toString(), phone.texts().contains("start_num: 1"));
        assertFalse(phone.texts().toString(), phone.texts().toString().contains("bps"));
    }

    @Test
    public void monitorReadsAnRwProtocolCfgThenDat() {
        // an RW protocol: its cfg segment (grid connection) is read, then its dat one (PV voltage, current;
        // the current shown, as many fields as the cloud's important parameters for it)
        JsonObject p = new JsonObject();
        p.addProperty("devcode", 0x090F);
        p.addProperty("devtype", "1");
        p.addProperty("devbrand", "Sunny");
        p.addProperty("proname", "Sunny SPH 6K");
        p.addProperty("baudrate", 9600);
        p.addProperty("xml", "<protocol protype=\"RW\"><cfg><seg rsreg=\"0x0006\" rereg=\"0x0006\" rfunc=\"3\">"
                + "<field id=\"grid_on\" reg=\"0x0006\" struct=\"ENUM\" rw=\"true\" disp=\"1\" en_US=\"Grid connection\">"
                + "<enum key=\"0\" en_US=\"Off\"/><enum key=\"1\" en_US=\"On\"/></field></seg></cfg>"
                + "<dat><seg rsreg=\"0x0000\" rereg=\"0x0001\" rfunc=\"3\">"
                + "<field id=\"pv_voltage\" reg=\"0x0000\" struct=\"UINT16\" rate=\"0.1\" unit=\"V\" en_US=\"PV voltage\"/>"
                + "<field id=\"pv_current\" reg=\"0x0001\" struct=\"UINT16\" rate=\"0.01\" unit=\"A\" disp=\"1\" en_US=\"PV current\"/>"
                + "</seg></dat></protocol>");
        cloud.store.insert("ableProtocols", p);
        logIn("owner", "123456");
        if (!phone.dialogs().isEmpty()) phone.click("iv_close");
        phone.open(new Intent(app, AbleActivity.class)).waitSeconds(6);
        phone.click("E5000012345678").waitSeconds(2).click("Sunny").waitSeconds(1);
        // the first answer decoded as printed (the screen and its two pages each poll, on one
        // notification stream: later rounds of a protocol of several commands decode out of step)
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            phone.click("1-2319").waitSeconds(8);
        } finally {
            System.setOut(stdout);
        }
        assertEquals("DeviceMessageActivity", topName());
        assertTrue(out.toString(), out.toString().lines().collect(Collectors.toList()).contains("Grid connection:Off"));
        // the realtime page lists the fields shown of both segments
        phone.click(app.getString(R.string.shi_shi_can_shu)).waitSeconds(1);
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("device_name: Grid connection", "device_name: PV current")));
    }

    @Test
    public void dtuReadsEachCommandsLateAnswer() {
        // a datalogger answering after 5.5 s: the DTU page reads "--------" (not ready) four times a command
        Air.clear();
        System.setProperty("standin.datalogger.delayMs", "5500");
        logger = new Datalogger("E5000012345678", "C0:FF:EE:00:00:01");
        System.clearProperty("standin.datalogger.delayMs");
        Air.add(logger);
        logIn("owner", "123456");
        if (!phone.dialogs().isEmpty()) phone.click("iv_close");
        phone.click("Mine").click(app.getString(R.string.dtu)).click("dtu_ble").waitSeconds(6);
        phone.click("E5000012345678").waitSeconds(2);
        assertEquals("DtuSettingActivity", topName());
        // the port's own setting: answered on a read only, not notified
        phone.click("rb_1").type("ed_atText", "AT+INTPARA=9600,81NONE").click("send_at").waitSeconds(8);
        assertTrue(phone.texts().toString(), phone.texts().contains("result_text: AT+INTPARA:W000"));
        // again, with the page cleared by a switch of format
        phone.click("rb_2").click("rb_1").type("ed_atText", "AT+INTPARA=9600,81NONE").click("send_at").waitSeconds(8);
        assertTrue(phone.texts().toString(), phone.texts().contains("result_text: AT+INTPARA:W000"));
    }

    @Test
    public void dtuSetUpSendsRawCommands() {
        // Mine's DTU entry -> the DTU page -> the BLE scan in DTU mode -> the DTU settings
        logIn("owner", "123456");
        if (!phone.dialogs().isEmpty()) phone.click("iv_close");
        phone.click("Mine").click(app.getString(R.string.dtu));
        assertEquals("DtuConfigActivity", topName());
        phone.click("dtu_ble").waitSeconds(6);
        assertEquals("AbleActivity", topName());
        phone.click("E5000012345678").waitSeconds(2);
        assertEquals("DtuSettingActivity", topName());
        // no format chosen yet: the screen asks for one
        phone.type("ed_atText", "AT+INTPARA2?").click("send_at");
        assertEquals(app.getString(R.string.select_data_fromat), ShadowToast.getTextOfLatestToast());
        phone.click("rb_1").type("ed_atText", "AT+INTPARA2?").click("send_at").waitSeconds(3);
        assertTrue(phone.texts().toString(), phone.texts().contains("result_text: AT+INTPARA:2,E5000012345678"));
        // once a notification came in, the page shows notified answers only: a port setting's is notified too
        phone.type("ed_atText", "AT+FWVER?").click("send_at").waitSeconds(3)
                .type("ed_atText", "AT+INTPARA=19200,81NONE").click("send_at").waitSeconds(3);
        assertTrue(phone.texts().toString(), phone.texts().contains("result_text: AT+INTPARA:W000"));
        // the restart: its command goes out, then the datalogger drops the link to reboot
        phone.toasts();
        phone.click("chang_btn").click("re_start");
        assertEquals(List.of(app.getString(R.string.is_china_205), app.getString(R.string.link_disconnect)), phone.toasts());
    }
}
