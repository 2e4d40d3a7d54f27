// Stand-in for the datalogger as the app meets it through the datalogger's own Wi-Fi hotspot (a
// device: the Wi-Fi collector in front of an inverter). While the phone is on its hotspot the
// datalogger connects to the phone's TCP port 8899 (here 127.0.0.1:8899) and answers the app's
// frames from the parameter table and the inverter's register table it keeps. start() puts it on
// the air, stop() takes it away (the link drops).
//
// Link: it retries the connection every 200 ms; a connection on which no frame comes within 1 s
// is dropped and made again (nobody is serving it). After a restart it is away for the reboot
// time, then connects again; the Wi-Fi settings stay.
//
// Frames (both ways): transaction id (2 bytes), device code (2), length of what follows the
// length field (2: payload + 2), device address (1, 0xFF the datalogger), function code (1),
// payload; big-endian. An answer repeats the request's header with its own length.
//   0x01 query parameter, payload <n>       -> <code><value text>: code 0 read, 1 no such
//        parameter, 2 not one parameter asked. Parameters: 1 model, 2 PN, 5 firmware version,
//        41 the router SSID set, 43 its password, 48 "<device>,<router>,<cloud>" (device 1 when
//        the inverter answers; router 0 joined, 1 no Wi-Fi set or not in range, 2 wrong
//        password; cloud 0 when joined and the cloud is reachable, else 1), 49 the networks in
//        range "[ssid,strength %],[...]".
//   0x02 set parameter, payload <n><value>  -> <status>: 0 set, 1 value refused, 3 not supported.
//        41 router SSID (not empty), 43 router password (empty or 8-64 characters), 29 "1"
//        restart, "2" reset (forgets the Wi-Fi), "3" upgrade (a restart here): answered, then
//        the link drops for the reboot.
//   0x04 forward to the inverter, payload a Modbus RTU frame (CRC-16 0xA001/0xFFFF, low byte
//        first) -> the inverter's RTU answer from one register table: 03/04 read 1-125
//        registers, 06 write one; another function: exception 01; bad count: exception 03;
//        wrong CRC, another address or the inverter off: an empty payload (no answer).
//   any other function -> exception: function | 0x80, payload 01.
//
// Its starting state comes from system properties (all optional), the same as the BLE
// stand-in's (standin.datalogger.*): pn, networks (ssid:password:rssi;...; the strength is
// 2*(rssi+100) %), wifi (ssid:password), cloud, fwver, model, devaddr, registers (reg=value;...),
// delayMs (answer delay, default 50), rebootMs (default 3000), inverter (whether the inverter
// answers, default true) and state (parameter 48's answer as given, e.g. "1,0" from a firmware
// that sends two fields; default: made from the state); standin.wifidatalogger.port (default
// 8899). The inverter is the BLE stand-in's standin.datalogger.Inverter (without function 10).
package standin.wifidatalogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import standin.datalogger.Inverter;

import static standin.datalogger.Inverter.prop;

public class WifiDatalogger {

    private final Map<Integer, String> params = new TreeMap<>();
    /** ssid -> {password, rssi} */
    private final Map<String, String[]> networks = new LinkedHashMap<>();
    private final int port;
    private final boolean cloudReachable;
    private final long delayMs;
    private final long rebootMs;
    private final String state;

    private volatile String ssid;
    private volatile String password;
    private final Inverter inverter;
    private volatile boolean running;
    private volatile int boots = 1;
    private volatile boolean linked;
    private Thread thread;
    private Socket socket;

    public WifiDatalogger() {
        port = Integer.parseInt(System.getProperty("standin.wifidatalogger.port", "8899"));
        params.put(1, prop("model", "WB-D100"));
        params.put(2, prop("pn", "E5000012345678"));
        params.put(5, prop("fwver", "3.20.6"));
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
        inverter = new Inverter(Boolean.parseBoolean(prop("inverter", "true")));
        delayMs = Long.parseLong(prop("delayMs", "50"));
        rebootMs = Long.parseLong(prop("rebootMs", "3000"));
        state = prop("state", null);
    }

    // ---- for the start command and tests ----

    /** The hotspot name: the PN. */
    public String getPn() {
        return params.get(2);
    }

    /** The router Wi-Fi set last (null: none). */
    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    /** Times it has (re)started. */
    public int getBoots() {
        return boots;
    }

    /** Whether the app serves its connection now (a frame came on it). */
    public boolean isLinked() {
        return linked;
    }

    /** Puts it on the air: it keeps connecting to the phone. */
    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        thread = new Thread(this::run, "wifi-datalogger");
        thread.setDaemon(true);
        thread.start();
    }

    /** Takes it off the air: the link drops and it connects no more. */
    public void stop() {
        Thread t;
        synchronized (this) {
            running = false;
            closeSocket();
            t = thread;
        }
        if (t != null) {
            t.interrupt();
            try {
                t.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // ---- the link ----

    private void run() {
        while (running) {
            Socket s = new Socket();
            try {
                s.connect(new InetSocketAddress("127.0.0.1", port), 500);
                synchronized (this) {
                    if (!running) {
                        s.close();
                        return;
                    }
                    socket = s;
                }
                if (serve(s)) {
                    closeSocket();
                    pause(rebootMs);
                    boots++;
                    continue;
                }
            } catch (IOException e) {
                // nobody listens yet, or the link dropped
            }
            closeSocket();
            pause(200);
        }
    }

    /** Answers frames until the link drops (false) or a restart is asked (true). */
    private boolean serve(Socket s) throws IOException {
        InputStream in = s.getInputStream();
        OutputStream out = s.getOutputStream();
        s.setSoTimeout(1000);
        boolean served = false;
        while (running) {
            byte[] head;
            try {
                head = readFully(in, 8);
            } catch (SocketTimeoutException e) {
                if (!served) {
                    return false;
                }
                continue;
            }
            served = true;
            linked = true;
            int len = (head[4] & 0xFF) << 8 | (head[5] & 0xFF);
            byte[] payload = readFully(in, Math.max(len, 2) - 2);
            boolean[] reboot = new boolean[1];
            byte[] answer = answer(head, payload, reboot);
            pause(delayMs);
            out.write(answer);
            out.flush();
            if (reboot[0]) {
                return true;
            }
        }
        return false;
    }

    private byte[] answer(byte[] head, byte[] payload, boolean[] reboot) {
        int fcode = head[7] & 0xFF;
        byte[] body;
        if (fcode == 0x01) {
            body = query(payload);
        } else if (fcode == 0x02) {
            body = new byte[]{(byte) set(payload, reboot)};
        } else if (fcode == 0x04) {
            body = forward(payload);
        } else {
            fcode |= 0x80;
            body = new byte[]{0x01};
        }
        byte[] out = Arrays.copyOf(head, 8 + body.length);
        out[4] = (byte) ((body.length + 2) >> 8);
        out[5] = (byte) (body.length + 2);
        out[7] = (byte) fcode;
        System.arraycopy(body, 0, out, 8, body.length);
        return out;
    }

    private byte[] query(byte[] pars) {
        if (pars.length != 1) {
            return text(2, "");
        }
        int n = pars[0] & 0xFF;
        switch (n) {
            case 41:
                return text(0, ssid == null ? "" : ssid);
            case 43:
                return text(0, password == null ? "" : password);
            case 48:
                if (state != null) {
                    return text(0, state);
                }
                int router = routerState();
                return text(0, (inverter.on ? 1 : 0) + "," + router + "," + (router == 0 && cloudReachable ? 0 : 1));
            case 49:
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, String[]> e : networks.entrySet()) {
                    int strength = Math.max(0, Math.min(100, 2 * (Integer.parseInt(e.getValue()[1]) + 100)));
                    sb.append(sb.length() == 0 ? "" : ",").append('[').append(e.getKey()).append(',').append(strength).append(']');
                }
                return text(0, sb.toString());
            default:
                String v = params.get(n);
                return v == null ? text(1, "") : text(0, v);
        }
    }

    private int set(byte[] payload, boolean[] reboot) {
        if (payload.length < 1) {
            return 1;
        }
        String value = new String(payload, 1, payload.length - 1, StandardCharsets.UTF_8);
        switch (payload[0] & 0xFF) {
            case 41:
                if (value.isEmpty()) {
                    return 1;
                }
                ssid = value;
                return 0;
            case 43:
                if (!value.isEmpty() && (value.length() < 8 || value.length() > 64)) {
                    return 1;
                }
                password = value;
                return 0;
            case 29:
                if (!value.equals("1") && !value.equals("2") && !value.equals("3")) {
                    return 1;
                }
                if (value.equals("2")) {
                    ssid = null;
                    password = null;
                }
                reboot[0] = true;
                return 0;
            default:
                return 3;
        }
    }

    /** 0 joined, 1 no Wi-Fi set or not in range, 2 wrong password. */
    private int routerState() {
        String[] net = ssid == null ? null : networks.get(ssid);
        if (net == null) {
            return 1;
        }
        return net[0].equals(password == null ? "" : password) ? 0 : 2;
    }

    /** The inverter's RTU answer; empty when it gives none. */
    private byte[] forward(byte[] f) {
        byte[] rtu = inverter.answer(f, false);
        return rtu == null ? new byte[0] : rtu;
    }

    // ---- helpers ----

    private static byte[] text(int code, String value) {
        byte[] v = value.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[1 + v.length];
        out[0] = (byte) code;
        System.arraycopy(v, 0, out, 1, v.length);
        return out;
    }

    private static byte[] readFully(InputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        int at = 0;
        while (at < n) {
            int r = in.read(b, at, n - at);
            if (r < 0) {
                throw new IOException("link closed");
            }
            at += r;
        }
        return b;
    }

    private synchronized void closeSocket() {
        linked = false;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
            socket = null;
        }
    }

    private void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            running = false;
        }
    }
}
