/*
 * Stand-in cloud: the old BLE monitor's catalogue and protocol download.
 * app/AllCollecotrType (device types {devtype, typename, etypename}, wrapped as the screen reads
 * it: data.data.records), app/CollecotrBrand (brands by devtype and a name part: data
 * [{brandName}]), app/CollecotrProtocol (the protocols of a brand and type: data.records
 * [{devtype, devcode, baudrate, codehex, proname}]), app/AbleDownLoad (a protocol by devcode:
 * name = the hex devcode, the file's name; data = the Modbus protocol XML in base64, read by
 * com.calmeto.dev.rtu.DevRtuLoader; its important parameters kanbanFieldList: the shown fields in
 * protocol order, as the key-parameter page fills its rows by that order). A protocol listed
 * without a file: code 15 "no protocol file".
 * Table ableProtocols {devcode, devtype, devbrand, proname, baudrate, xml (null: no file)}.
 * Seed: an inverter "Sunny SPH 5K" (0x090D, registers 0x0000-0x0007 read as one segment: PV
 * voltage, current, power (2), work mode, energy today, grid connection, temperature; the settings
 * work mode and grid connection), a meter "Volta DDSU" (0x0A01), and "Sunny SPH 8K"
 * (0x090E) whose file is missing.
 */
package standin.cloud;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;

public final class AbleApi {

    static final String INVERTER_XML = "<protocol protype=\"MIXED\"><mixed>"
            + "<seg rsreg=\"0x0000\" rereg=\"0x0007\" rfunc=\"3\">"
            + "<field id=\"pv_voltage\" reg=\"0x0000\" struct=\"UINT16\" rate=\"0.1\" unit=\"V\" disp=\"1\" zh_CN=\"光伏电压\" en_US=\"PV voltage\"/>"
            + "<field id=\"pv_current\" reg=\"0x0001\" struct=\"UINT16\" rate=\"0.01\" unit=\"A\" disp=\"1\" zh_CN=\"光伏电流\" en_US=\"PV current\"/>"
            + "<field id=\"ac_power\" reg=\"0x0002\" struct=\"UINT32\" unit=\"W\" disp=\"1\" zh_CN=\"输出功率\" en_US=\"Output power\"/>"
            + "<field id=\"work_mode\" reg=\"0x0004\" struct=\"ENUM\" rw=\"true\" order=\"1\" disp=\"1\" zh_CN=\"工作模式\" en_US=\"Work mode\">"
            + "<enum key=\"0\" zh_CN=\"待机\" en_US=\"Standby\"/><enum key=\"1\" zh_CN=\"正常\" en_US=\"Normal\"/><enum key=\"2\" zh_CN=\"故障\" en_US=\"Fault\"/>"
            + "<unexpect zh_CN=\"未知\" en_US=\"Unknown\"/></field>"
            + "<field id=\"today_energy\" reg=\"0x0005\" struct=\"UINT16\" rate=\"0.1\" unit=\"kWh\" disp=\"1\" zh_CN=\"今日发电量\" en_US=\"Energy today\"/>"
            + "<field id=\"grid_on\" reg=\"0x0006\" struct=\"ENUM\" rw=\"true\" order=\"2\" disp=\"1\" zh_CN=\"并网开关\" en_US=\"Grid connection\">"
            + "<enum key=\"0\" zh_CN=\"断开\" en_US=\"Off\"/><enum key=\"1\" zh_CN=\"并网\" en_US=\"On\"/></field>"
            + "<field id=\"temperature\" reg=\"0x0007\" struct=\"INT16\" rate=\"0.1\" unit=\"°C\" disp=\"1\" zh_CN=\"温度\" en_US=\"Temperature\"/>"
            + "</seg></mixed></protocol>";

    static final String METER_XML = "<protocol protype=\"MIXED\"><mixed>"
            + "<seg rsreg=\"0x0000\" rereg=\"0x0001\" rfunc=\"4\">"
            + "<field id=\"grid_voltage\" reg=\"0x0000\" struct=\"UINT16\" rate=\"0.1\" unit=\"V\" disp=\"1\" zh_CN=\"电网电压\" en_US=\"Grid voltage\"/>"
            + "<field id=\"grid_power\" reg=\"0x0001\" struct=\"INT16\" unit=\"W\" disp=\"1\" zh_CN=\"电网功率\" en_US=\"Grid power\"/>"
            + "</seg></mixed></protocol>";

    private AbleApi() {
    }

    static void register(CloudServer server) {
        Store store = server.store;
        seed(store);
        server.route("app/AllCollecotrType", r -> {
            List<Map<String, Object>> records = new ArrayList<>();
            records.add(map("devtype", "1", "typename", "逆变器", "etypename", "Inverter"));
            records.add(map("devtype", "2", "typename", "电表", "etypename", "Meter"));
            return ok(map("code", 0, "data", map("records", records)));
        });
        server.route("app/CollecotrBrand", r -> {
            String type = r.param("devtype");
            String name = r.param("devbrandName");
            List<Map<String, Object>> brands = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject p : store.table("ableProtocols")) {
                String brand = p.get("devbrand").getAsString();
                if ((type == null || type.isEmpty() || type.equals(p.get("devtype").getAsString()))
                        && (name == null || name.isEmpty() || brand.toLowerCase().contains(name.toLowerCase()))
                        && !seen.contains(brand)) {
                    seen.add(brand);
                    brands.add(map("brandName", brand));
                }
            }
            return ok(brands);
        });
        server.route("app/CollecotrProtocol", r -> {
            String type = r.param("devtype");
            String brand = r.param("devbrand");
            List<Map<String, Object>> records = new ArrayList<>();
            for (JsonObject p : store.table("ableProtocols")) {
                if ((type == null || type.isEmpty() || type.equals(p.get("devtype").getAsString()))
                        && p.get("devbrand").getAsString().equals(brand)) {
                    int devcode = p.get("devcode").getAsInt();
                    records.add(map("devtype", p.get("devtype").getAsString(), "devcode", devcode,
                            "baudrate", p.get("baudrate").getAsInt(), "codehex", String.format("%04X", devcode),
                            "proname", p.get("proname").getAsString()));
                }
            }
            return ok(map("records", records));
        });
        server.route("app/AbleDownLoad", r -> {
            JsonObject p = store.find("ableProtocols", "devcode", r.param("devcode"));
            if (p == null || !p.has("xml")) {
                return fail(15, "no protocol file");
            }
            String xml = p.get("xml").getAsString();
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("name", String.format("%04X", p.get("devcode").getAsInt()));
            d.put("prName", p.get("proname").getAsString());
            d.put("data", Base64.getEncoder().encodeToString(xml.getBytes(StandardCharsets.UTF_8)));
            d.put("list", new ArrayList<>());
            List<Map<String, Object>> kanban = new ArrayList<>();
            int order = 1;
            for (String[] k : kanban(p.get("devcode").getAsInt())) {
                kanban.add(map("optional", k[0], "name", k[1], "uint", k[2], "order", order++));
            }
            d.put("kanbanFieldList", kanban);
            return ok(d);
        });
    }

    /** The important parameters: the protocol's shown fields, in its order (the page fills them so). */
    private static String[][] kanban(int devcode) {
        return devcode == 0x090D
                ? new String[][]{{"pv_voltage", "PV voltage", "V"}, {"pv_current", "PV current", "A"}, {"ac_power", "Output power", "W"},
                {"work_mode", "Work mode", ""}, {"today_energy", "Energy today", "kWh"}, {"grid_on", "Grid connection", ""},
                {"temperature", "Temperature", "°C"}}
                : new String[][]{{"grid_voltage", "Grid voltage", "V"}, {"grid_power", "Grid power", "W"}};
    }

    private static void seed(Store store) {
        store.insert("ableProtocols", protocol(0x090D, "1", "Sunny", "Sunny SPH 5K", 9600, INVERTER_XML));
        store.insert("ableProtocols", protocol(0x090E, "1", "Sunny", "Sunny SPH 8K", 9600, null));
        store.insert("ableProtocols", protocol(0x0A01, "2", "Volta", "Volta DDSU", 9600, METER_XML));
    }

    private static JsonObject protocol(int devcode, String devtype, String brand, String name, int baud, String xml) {
        JsonObject p = new JsonObject();
        p.addProperty("devcode", devcode);
        p.addProperty("devtype", devtype);
        p.addProperty("devbrand", brand);
        p.addProperty("proname", name);
        p.addProperty("baudrate", baud);
        if (xml != null) {
            p.addProperty("xml", xml);
        }
        return p;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
