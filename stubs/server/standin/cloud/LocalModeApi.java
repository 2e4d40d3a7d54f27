/*
 * Stand-in cloud: local mode over BLE. What DataInfoWebViewActivity's model downloads:
 * the datalogger's details by PN (with or without a login), the version of the local-mode H5
 * package and the package itself (a zip, base64: index.html, the page the WebView shows, whose
 * functions the activity calls), the device's protocol XML by devcode (base64) with its adaption
 * entry (none here) and the protocol's important parameters, parameter groups and control groups.
 * libDeviceJsZip() is the other page of that shape (libdevicejs/index.html: loadProtocol,
 * getAllDisplayableFields, getAllWritableFields, getRequestCmd, parseResponse) that
 * DataloggerInfoActivity loads from the app's private folder.
 * The pages parse the XML (fields read as one Modbus function-03 block, controls written one
 * register each with function 06) and build and decode the Modbus RTU frames (CRC-16).
 * Tables: collectorMeta (DeviceAddApi's dataloggers: devcode, baudrate, transmissionMode, addresses);
 * protocols {devcode, name (hex devcode), devbrand, devtype}. Seed: devcode 1281 (0x0501), the
 * inverter behind E5000012345678 and E5000087654321.
 * Business errors: 11 unknown PN, 15 no protocol for the devcode, 3 no such package, 401 not
 * logged in (the logged-in variant).
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;

public final class LocalModeApi {
    public static final String VERSION = "1.0.0";
    public static final String VERSION_PATH = "localmode/h5/" + VERSION + ".zip";

    /** The protocol of devcode 0x0501: id, Chinese and English name, register, ratio, unit. */
    private static final String[][] FIELDS = {
            {"pv_voltage", "光伏电压", "PV voltage", "0x0100", "0.1", "V"},
            {"pv_current", "光伏电流", "PV current", "0x0101", "0.01", "A"},
            {"ac_power", "输出功率", "Output power", "0x0102", "1", "W"},
            {"today_energy", "今日发电量", "Energy today", "0x0103", "0.1", "kWh"}};
    /** Its settings: id, names, register, unit, min, max. */
    private static final String[][] CONTROLS = {
            {"power_limit", "功率限制", "Power limit", "0x0200", "%", "0", "100"},
            {"grid_on", "并网开关", "Grid connection", "0x0201", "", "0", "1"}};

    private static final String COMMON_JS = """
// The protocol XML: fields (read as one block) and controls (written one register each).
function parseProtocol(xml) {
  var p = {fields: [], controls: []};
  var re = /<(field|control)\\s([^>]*?)\\/>/g, m;
  while ((m = re.exec(xml)) !== null) {
    var a = {}, r = /(\\w+)="([^"]*)"/g, k;
    while ((k = r.exec(m[2])) !== null) a[k[1]] = k[2];
    a.reg = parseInt(a.reg, 16);
    a.ratio = parseFloat(a.ratio || '1');
    (m[1] === 'field' ? p.fields : p.controls).push(a);
  }
  return p;
}
function label(f, i18n) { return i18n && i18n.indexOf('zh') === 0 ? f.nameC : f.nameE; }
function crc16(b) {
  var c = 0xFFFF;
  for (var i = 0; i < b.length; i++) {
    c ^= b[i];
    for (var k = 0; k < 8; k++) c = (c & 1) ? (c >>> 1) ^ 0xA001 : c >>> 1;
  }
  return b.concat([c & 0xFF, c >> 8]);
}
function frame(addr, func, reg, word) {
  return crc16([parseInt(addr, 10) & 0xFF, func, reg >> 8, reg & 0xFF, word >> 8 & 0xFF, word & 0xFF]);
}
// The read of all fields: one function-03 frame from the lowest to the highest register.
function readFrame(p, addr) {
  var regs = p.fields.map(function (f) { return f.reg; });
  var lo = Math.min.apply(null, regs), hi = Math.max.apply(null, regs);
  return frame(addr, 3, lo, hi - lo + 1);
}
// The fields' values in a function-03 answer (hex); [] when it is none.
function decode(p, hex) {
  if (!hex || hex.length < 10 || parseInt(hex.substr(2, 2), 16) !== 3) return [];
  var lo = Math.min.apply(null, p.fields.map(function (f) { return f.reg; }));
  var n = parseInt(hex.substr(4, 2), 16) / 2;
  return p.fields.filter(function (f) { return f.reg - lo < n; }).map(function (f) {
    var v = parseInt(hex.substr(6 + 4 * (f.reg - lo), 4), 16);
    return {id: f.id, field: f, value: String(Math.round(v * f.ratio * 1000) / 1000)};
  });
}
""";

    private static final String H5_JS = """
var P = null, I18N = 'en', ADDR = '1';
function $(id) { return document.getElementById(id); }
function row(id, name, unit) {
  var d = document.createElement('div');
  d.innerHTML = '<span>' + name + '</span> <b id="' + id + '">--</b> ' + (unit || '');
  return d;
}
function initFun(pn, important, groups, xml, i18n, type, addr, controls) {
  P = parseProtocol(xml); I18N = i18n; ADDR = addr;
  $('pn').textContent = pn;
  P.fields.forEach(function (f) { $('data').appendChild(row(f.id, label(f, i18n), f.unit)); });
  P.controls.forEach(function (c) {
    var d = row(c.id, label(c, i18n), c.unit);
    d.innerHTML += ' <input id="in_' + c.id + '" size="5"> <button onclick="readControl(\\'' + c.id + '\\')">R</button>'
      + ' <button onclick="sendControl(\\'' + c.id + '\\')">W</button>';
    $('control').appendChild(d);
  });
  return true;
}
function getAllCmdFun(addr) { return P ? JSON.stringify([readFrame(P, addr)]) : null; }
function parseResFun(hex, index) {
  decode(P, hex).forEach(function (v) { $(v.id).textContent = v.value; });
  return true;
}
function control(id) { return P.controls.filter(function (c) { return c.id === id; })[0]; }
function readControl(id) {
  window.getHtmlRead.getHtmlRead(JSON.stringify({id: id, val: JSON.stringify(frame(ADDR, 3, control(id).reg, 1))}));
}
function sendControl(id) {
  var c = control(id), v = Math.round(parseFloat($('in_' + id).value) / c.ratio);
  window.getHtmlSend.getHtmlSend(JSON.stringify({id: id, val: JSON.stringify(frame(ADDR, 6, c.reg, v))}));
}
function readControlEchoFun(id, hex) {
  if (hex && hex.length >= 10) $(id).textContent = String(parseInt(hex.substr(6, 4), 16) * control(id).ratio);
  return true;
}
function updateBaseInfo(id, val) { $('info').appendChild(row(id, id, '')).children[1].textContent = val; return true; }
function updateModuleInfo(id, val) { return updateBaseInfo(id, val); }
function customStyle(styles, mode) { document.body.className = mode; return true; }
function showH5Toast(message) { $('toast').textContent = message; return true; }
function showWifiFun(type) { $('wifi').style.display = type === 'show' ? '' : 'none'; return true; }
window.onload = function () { if (window.viewOnLoad) window.viewOnLoad.viewOnLoad(); };
""";

    private static final String LIB_JS = """
var P = null;
function loadProtocol(i18n, xml) { P = parseProtocol(xml); return P.fields.length > 0; }
function getAllDisplayableFields() {
  return JSON.stringify(P.fields.map(function (f) { return {id: f.id, name: label(f, 'en'), unit: f.unit}; }));
}
function getAllWritableFields() {
  return JSON.stringify(P.controls.map(function (c) {
    return {id: c.id, name: label(c, 'en'), unit: c.unit || '', reg: c.reg, ratio: c.ratio, min: c.min, max: c.max};
  }));
}
function getRequestCmd(addr) { return JSON.stringify([readFrame(P, addr)]); }
function parseResponse(i18n, hex, index) {
  return JSON.stringify(decode(P, hex).map(function (v) {
    return {id: v.id, name: label(v.field, i18n), value: v.value, unit: v.field.unit};
  }));
}
""";

    private LocalModeApi() {
    }

    static void register(CloudServer server) {
        Store store = server.store;
        JsonObject protocol = new JsonObject();
        protocol.addProperty("devcode", 1281);
        protocol.addProperty("name", "0x0501");
        protocol.addProperty("devbrand", "Sunny");
        protocol.addProperty("devtype", "Inverter");
        store.insert("protocols", protocol);
        server.route("app/localMode/auth/collector", r -> LoginApi.caller(store, r) == null
                ? fail(401, "Please log in") : collector(store, r.param("pn")));
        server.route("app/localMode/pub/collector", r -> collector(store, r.param("pn")));
        server.route("app/localMode/pub/jsVersion", r -> {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("version", VERSION);
            v.put("versionMd5", md5(h5Zip()));
            v.put("versionPath", VERSION_PATH);
            return ok(v);
        });
        server.route("app/localMode/pub/jsDownload", r -> {
            if (!VERSION_PATH.equals(r.param("path"))) return fail(3, "No such package");
            return ok(Map.of("data", Base64.getEncoder().encodeToString(h5Zip())));
        });
        server.route("app/localMode/pub/adaptionPath", r -> {
            JsonObject p = store.find("protocols", "devcode", r.intParam("devcode", -1));
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("name", p == null ? "" : p.get("name").getAsString());
            v.put("adaption", false); // no model here needs an adaption script
            v.put("adaptionUrl", "");
            v.put("adaptionJs", "");
            v.put("adaptionMd5", "");
            return ok(v);
        });
        server.route("app/localMode/pub/adaptionDownload", r -> {
            JsonObject p = store.find("protocols", "devcode", r.intParam("devcode", -1));
            if (p == null) return fail(15, "No protocol for this device");
            Map<String, Object> v = new LinkedHashMap<>();
            for (String f : new String[]{"name", "devbrand", "devtype"}) v.put(f, p.get(f).getAsString());
            v.put("data", Base64.getEncoder().encodeToString(protocolXml().getBytes(StandardCharsets.UTF_8)));
            return ok(v);
        });
        server.route("app/localMode/pub/importantParameters", r -> {
            if (store.find("protocols", "devcode", r.intParam("devcode", -1)) == null) return ok(new ArrayList<>());
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] f : FIELDS) list.add(Map.of("id", f[0], "nameC", f[1], "nameE", f[2], "unit", f[5]));
            return ok(list);
        });
        server.route("app/localMode/pub/parameterGroups", r -> ok(groups(store, r, "fields", FIELDS)));
        server.route("app/localMode/pub/controlGroups", r -> ok(groups(store, r, "controls", CONTROLS)));
    }

    private static Object collector(Store store, String pn) {
        JsonObject meta = pn == null ? null : store.find("collectorMeta", "pn", pn.trim());
        if (meta == null) return fail(11, "The PN does not exist");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("typeName", "WB-D100");
        info.put("firmwareVersion", "3.20.6");
        info.put("transmissionMode", meta.get("transmissionMode").getAsString());
        info.put("baudrate", meta.get("baudrate").getAsString());
        info.put("signal", 58);
        info.put("status", 0);
        info.put("devcode", meta.get("devcode").getAsInt());
        int min = 247;
        for (JsonElement a : meta.getAsJsonArray("addresses")) min = Math.min(min, a.getAsJsonObject().get("devaddr").getAsInt());
        info.put("devaddrMin", min);
        return ok(info);
    }

    private static List<Map<String, Object>> groups(Store store, CloudServer.Request r, String key, String[][] rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (store.find("protocols", "devcode", r.intParam("devcode", -1)) == null) return list;
        List<String> ids = new ArrayList<>();
        for (String[] f : rows) ids.add(f[0]);
        list.add(Map.of("groupNameC", rows == FIELDS ? "实时数据" : "设置", "groupNameE", rows == FIELDS ? "Realtime data" : "Settings", key, ids));
        return list;
    }

    /** The protocol XML of devcode 0x0501, as the pages read it. */
    public static String protocolXml() {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<protocol devcode=\"0x0501\" brand=\"Sunny\" type=\"Inverter\">\n");
        for (String[] f : FIELDS) {
            x.append("  <field id=\"").append(f[0]).append("\" nameC=\"").append(f[1]).append("\" nameE=\"").append(f[2])
                    .append("\" reg=\"").append(f[3]).append("\" ratio=\"").append(f[4]).append("\" unit=\"").append(f[5]).append("\"/>\n");
        }
        for (String[] c : CONTROLS) {
            x.append("  <control id=\"").append(c[0]).append("\" nameC=\"").append(c[1]).append("\" nameE=\"").append(c[2])
                    .append("\" reg=\"").append(c[3]).append("\" unit=\"").append(c[4]).append("\" min=\"").append(c[5])
                    .append("\" max=\"").append(c[6]).append("\"/>\n");
        }
        return x.append("</protocol>\n").toString();
    }

    /** The H5 package: index.html at its root. */
    public static byte[] h5Zip() {
        return zip("index.html", page(H5_JS, "<p>PN <b id=\"pn\"></b></p><div id=\"info\"></div><div id=\"data\"></div>"
                + "<div id=\"control\"></div><p id=\"wifi\" style=\"display:none\">No network</p><p id=\"toast\"></p>"
                + "<button onclick=\"goBack.goBack('close')\">Back</button>"));
    }

    /** The device library page: libdevicejs/index.html. */
    public static byte[] libDeviceJsZip() {
        return zip("libdevicejs/index.html", page(LIB_JS, ""));
    }

    private static String page(String script, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><script>\n" + COMMON_JS + script
                + "</script></head><body>" + body + "</body></html>\n";
    }

    private static byte[] zip(String name, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry(name);
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(text.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
