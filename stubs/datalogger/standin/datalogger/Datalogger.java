// Stand-in for the datalogger (a device: the Wi-Fi/BLE collector in front of an inverter or
// meter). Put it on the FastBle stand-in's air: Air.add(new Datalogger()).
//
// It advertises its PN as its name (scan record: flags + complete local name), and offers the
// service 53300000-0023-4BD4-BBD5-A6920E4C5653 with the characteristics …0001… (write; a read
// gives the latest answer), …0002… (indication, unused) and …0005… (notify; a read gives the
// latest answer). Each write gets one answer, sent as a notification of …0005… after the answer
// delay; until then a read gives "--------" (answer not ready). A write is:
// - an AT command (text starting with "AT"), answered as text:
//   AT+WFLKAP=<ssid>,<enc>,<auth>,<pwd>  -> AT+WFLKAP:W000 (kept; the Wi-Fi joins at once when
//       <ssid> is in range with that password), AT+WFLKAP:W003 for an empty SSID or a WPA2_PSK
//       password not 8-64 characters long
//   AT+INTPARA<n>?   -> AT+INTPARA:<n>,<value> (AT+INTPARA:<n>, when unset); n=1 model, 2 PN,
//       5 firmware, 6 hardware, 7 production date, 11 boot count, 26 clock, and:
//       48 -> AT+INTPARA:48,<device>,<router>,<cloud>: device 1 when the inverter answers, router
//          0 when the Wi-Fi joined (1 not set or not in range, 2 wrong password), cloud 0 when
//          the Wi-Fi joined and the cloud is reachable (else 1)
//       49 -> AT+INTPARA:49,[<ssid>,<rssi>],[…]… the Wi-Fi networks in range
//   AT+INTPARA=<n>,<value> -> AT+INTPARA:W000 (AT+INTPARA:W001 when malformed); n=29 value 1
//       reboots; n a baud rate (1200…115200) sets the inverter port ("AT+INTPARA=9600,81NONE"):
//       a change is notified as any answer (the DTU page shows it); the setting the port already
//       has is answered on a read only, not notified: the BLE monitor repeats its setting after
//       each notify subscription, reads the answer and takes each notification over 8 bytes for
//       a Modbus answer
//   AT+UART?  -> AT+UART:<baud>,<format>    AT+FWVER? -> AT+FWVER:<x.y.z>
//   AT+RESET, AT+RESET=S -> AT+RESET:W000, then a reboot    anything else -> ERROR
//   A reboot drops the BLE link after the answer, stops advertising for the reboot time and
//   counts a boot; the Wi-Fi settings stay.
// - a Modbus RTU frame for the inverter behind it (CRC-16 0xA001/0xFFFF, low byte first),
//   answered from one register table (65536 registers, 0 unless set) for function 03 and 04
//   (1-125 registers), 06 and 10 (writes, kept). The answer goes out behind the datalogger's
//   8-byte header, which the app drops: transaction id (2 bytes), device code (2), length of
//   what follows the length field (2: answer + 2), device address (1), function 0x04 (forward
//   to device); all big-endian. Unsupported function: exception 01; bad count: exception 03.
//   A frame with a wrong CRC or another address, or when the inverter is off: the header
//   alone (length 2), as when the inverter does not answer.
//
// Its starting state comes from system properties (all optional):
//   standin.datalogger.pn        PN and advertised name (default E5000012345678)
//   standin.datalogger.mac       Bluetooth address (default C0:FF:EE:00:00:01)
//   standin.datalogger.networks  Wi-Fi networks in range, ssid:password:rssi;… (default
//                                Home1:abc12345:-45;Office-2G:office2024:-70)
//   standin.datalogger.wifi      Wi-Fi already set, ssid:password (default none)
//   standin.datalogger.cloud     whether the cloud is reachable from the routers (default true)
//   standin.datalogger.fwver     firmware version x.y.z (default 3.20.6)
//   standin.datalogger.model     model name, parameter 1 (default WB-D100)
//   standin.datalogger.devaddr   the inverter's Modbus address (default 1)
//   standin.datalogger.devcode   the inverter's device code, for the header (default 0x0000)
//   standin.datalogger.registers register table, reg=value;… decimal or 0x hex (default empty)
// The inverter behind it is an Inverter (its register table and Modbus answers).
//   standin.datalogger.delayMs   answer delay in ms (default 50)
//   standin.datalogger.rebootMs  reboot time in ms (default 3000)
package standin.datalogger;

import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.standin.Peripheral;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static standin.datalogger.Inverter.number;
import static standin.datalogger.Inverter.prop;

public class Datalogger implements Peripheral {

    public static final UUID SERVICE = UUID.fromString("53300000-0023-4BD4-BBD5-A6920E4C5653");
    public static final UUID WRITE = UUID.fromString("53300001-0023-4BD4-BBD5-A6920E4C5653");
    public static final UUID INDICATE = UUID.fromString("53300002-0023-4BD4-BBD5-A6920E4C5653");
    public static final UUID NOTIFY = UUID.fromString("53300005-0023-4BD4-BBD5-A6920E4C5653");

    private static final byte[] NOT_READY = "--------".getBytes(StandardCharsets.US_ASCII);
    private static final List<Integer> BAUDS = Arrays.asList(1200, 2400, 4800, 9600, 19200, 38400, 57600, 115200);

    private final String mac;
    private final Map<Integer, String> params = new TreeMap<>();
    /** ssid -> {password, rssi} */
    private final Map<String, String[]> networks = new LinkedHashMap<>();
    private final Inverter inverter = new Inverter(true);
    private final boolean cloudReachable;
    private final int devcode;
    private final long delayMs;
    private final long rebootMs;

    private String ssid;
    private String password;
    private int uartBaud = 9600;
    private String uartFormat = "81NONE";
    private boolean advertising = true;
    private Link link;
    private byte[] lastAnswer = new byte[0];
    private int tid;

    /** The datalogger the system properties describe. */
    public Datalogger() {
        this(prop("pn", "E5000012345678"), prop("mac", "C0:FF:EE:00:00:01"));
    }

    /** Another datalogger with this PN and address; the rest as the system properties say. */
    public Datalogger(String pn, String mac) {
        this.mac = mac.toUpperCase(Locale.ROOT);
        params.put(1, prop("model", "WB-D100"));
        params.put(2, pn);
        params.put(5, prop("fwver", "3.20.6"));
        params.put(6, "H1.2");
        params.put(7, "2023-06-01");
        params.put(11, "1");
        for (String n : prop("networks", "Home1:abc12345:-45;Office-2G:office2024:-70").split(";")) {
            String[] f = n.split(":");
            if (f.length == 3) {
                networks.put(f[0], new String[]{f[1], f[2]});
            }
        }
        String wifi = prop("wifi", "");
        if (wifi.contains(":")) {
            ssid = wifi.substring(0, wifi.indexOf(':'));
            password = wifi.substring(wifi.indexOf(':') + 1);
        }
        cloudReachable = Boolean.parseBoolean(prop("cloud", "true"));
        devcode = number(prop("devcode", "0"));
        delayMs = Long.parseLong(prop("delayMs", "50"));
        rebootMs = Long.parseLong(prop("rebootMs", "3000"));
    }

    // ---- state, for the start command and tests ----

    public String getPn() {
        return params.get(2);
    }

    /** The Wi-Fi set last (null: none). */
    public String getSsid() {
        return ssid;
    }

    public int getRegister(int reg) {
        return inverter.registers[reg];
    }

    public void setRegister(int reg, int value) {
        inverter.registers[reg] = value & 0xFFFF;
    }

    /** Whether the inverter behind it answers (Modbus, status field "device"). */
    public void setInverterOn(boolean on) {
        inverter.on = on;
    }

    // ---- Peripheral ----

    @Override
    public String getMac() {
        return mac;
    }

    @Override
    public String getName() {
        return getPn();
    }

    @Override
    public int getRssi() {
        return -58;
    }

    @Override
    public byte[] getScanRecord() {
        byte[] name = getName().getBytes(StandardCharsets.US_ASCII);
        byte[] record = new byte[3 + 2 + name.length];
        record[0] = 2;
        record[1] = 0x01;
        record[2] = 0x06;
        record[3] = (byte) (name.length + 1);
        record[4] = 0x09;
        System.arraycopy(name, 0, record, 5, name.length);
        return record;
    }

    @Override
    public boolean isAdvertising() {
        return advertising;
    }

    @Override
    public Map<UUID, List<UUID>> getGattServices() {
        return Collections.singletonMap(SERVICE, Arrays.asList(WRITE, INDICATE, NOTIFY));
    }

    @Override
    public void onConnect(Link link) {
        this.link = link;
    }

    @Override
    public void onDisconnect() {
        link = null;
    }

    @Override
    public boolean onWrite(UUID service, UUID characteristic, byte[] value) {
        if (!WRITE.equals(characteristic)) {
            return false;
        }
        lastAnswer = NOT_READY;
        String text = new String(value, StandardCharsets.UTF_8).trim();
        boolean reboot = false;
        boolean notify = true;
        final byte[] answer;
        if (text.startsWith("AT")) {
            String port = uartBaud + "," + uartFormat;
            String reply = at(text);
            reboot = reply.startsWith("AT+RESET:") || text.replace(" ", "").equals("AT+INTPARA=29,1");
            notify = !(reply.equals("AT+INTPARA:W000") && BAUDS.contains(number(text.substring(11).split(",")[0].trim()))
                    && port.equals(uartBaud + "," + uartFormat));
            answer = reply.getBytes(StandardCharsets.UTF_8);
        } else {
            answer = modbus(value);
        }
        final Link to = link;
        final boolean rebootAfter = reboot;
        final boolean notifyAnswer = notify;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            lastAnswer = answer;
            if (to != null && to == link && notifyAnswer) {
                to.notify(SERVICE, NOTIFY, answer);
            }
            if (rebootAfter) {
                reboot();
            }
        }, delayMs);
        return true;
    }

    @Override
    public byte[] onRead(UUID service, UUID characteristic) {
        return INDICATE.equals(characteristic) ? new byte[0] : lastAnswer;
    }

    // ---- AT commands ----

    private String at(String cmd) {
        if (cmd.startsWith("AT+WFLKAP=")) {
            String[] f = cmd.substring("AT+WFLKAP=".length()).split(",", 4);
            if (f.length < 4 || f[0].isEmpty()
                    || ("WPA2_PSK".equals(f[2]) && (f[3].length() < 8 || f[3].length() > 64))) {
                return "AT+WFLKAP:W003";
            }
            ssid = f[0];
            password = f[3];
            return "AT+WFLKAP:W000";
        }
        if (cmd.startsWith("AT+INTPARA") && cmd.endsWith("?")) {
            String n = cmd.substring("AT+INTPARA".length(), cmd.length() - 1);
            if ("48".equals(n)) {
                return "AT+INTPARA:48," + (inverter.on ? 1 : 0) + "," + routerState() + ","
                        + (routerState() == 0 && cloudReachable ? 0 : 1);
            }
            if ("49".equals(n)) {
                StringBuilder sb = new StringBuilder("AT+INTPARA:49");
                for (Map.Entry<String, String[]> e : networks.entrySet()) {
                    sb.append(",[").append(e.getKey()).append(',').append(e.getValue()[1]).append(']');
                }
                return sb.toString();
            }
            if ("26".equals(n)) {
                return "AT+INTPARA:26," + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
            }
            try {
                String v = params.get(Integer.parseInt(n));
                return "AT+INTPARA:" + n + "," + (v == null ? "" : v);
            } catch (NumberFormatException e) {
                return "ERROR";
            }
        }
        if (cmd.startsWith("AT+INTPARA=")) {
            String[] f = cmd.substring("AT+INTPARA=".length()).split(",", 2);
            int n;
            try {
                n = Integer.parseInt(f[0].trim());
            } catch (NumberFormatException e) {
                return "AT+INTPARA:W001";
            }
            if (f.length < 2) {
                return "AT+INTPARA:W001";
            }
            if (BAUDS.contains(n)) {
                uartBaud = n;
                uartFormat = f[1];
            } else if (n != 29) {
                params.put(n, f[1]);
            }
            return "AT+INTPARA:W000";
        }
        if (cmd.equals("AT+UART?")) {
            return "AT+UART:" + uartBaud + "," + uartFormat;
        }
        if (cmd.equals("AT+FWVER?")) {
            return "AT+FWVER:" + params.get(5);
        }
        if (cmd.equals("AT+RESET") || cmd.equals("AT+RESET=S")) {
            return "AT+RESET:W000";
        }
        return "ERROR";
    }

    /** 0 joined, 1 no Wi-Fi set or not in range, 2 wrong password. */
    private int routerState() {
        String[] net = ssid == null ? null : networks.get(ssid);
        if (net == null) {
            return 1;
        }
        return net[0].equals(password) ? 0 : 2;
    }

    private void reboot() {
        Link l = link;
        link = null;
        advertising = false;
        if (l != null) {
            l.drop();
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            params.put(11, String.valueOf(Integer.parseInt(params.get(11)) + 1));
            lastAnswer = new byte[0];
            advertising = true;
        }, rebootMs);
    }

    // ---- Modbus RTU ----

    private byte[] modbus(byte[] f) {
        byte[] rtu = inverter.answer(f, true);
        return header(f.length > 0 ? f[0] : 0, rtu == null ? new byte[0] : rtu);
    }

    /** The datalogger's 8-byte header in front of the inverter's answer. */
    private byte[] header(byte addr, byte[] rtu) {
        tid = (tid + 1) & 0xFFFF;
        byte[] out = new byte[8 + rtu.length];
        out[0] = (byte) (tid >> 8);
        out[1] = (byte) tid;
        out[2] = (byte) (devcode >> 8);
        out[3] = (byte) devcode;
        out[4] = (byte) ((rtu.length + 2) >> 8);
        out[5] = (byte) (rtu.length + 2);
        out[6] = addr;
        out[7] = 0x04;
        System.arraycopy(rtu, 0, out, 8, rtu.length);
        return out;
    }
}
