/*
 * Stand-in cloud: adding a device. The dataloggers the cloud knows (collectorMeta: what
 * their PN brings along), the PN check, the filter of BLE-scanned PNs, the add itself (into a
 * given project, or into a new one), and the product catalogue of the model pick.
 * Tables: collectorMeta {pn, baudrate, customerCode, transmissionMode ("Wi-Fi", "4G" ...), devcode
 * (0: the model must be picked), itemTypeId, bizType, deviceType, deviceTypeEname, addresses
 * [{devaddr, alias, sn}]}; dataloggers (LoginApi's {pn, userId}, plus itemId); devices
 * (OverviewApi's {userId, itemId, pn, sn, deviceName, deviceType, deviceTypeEname, deviceStatus},
 * plus devaddr, devcode, deviceSn); industries {id, industryName}; brands {id, productBrandName};
 * deviceTypes {id, industryId, deviceTypeName, deviceTypeEname}; products {id (model number),
 * protocol (the devcode it gives), img, productName, productBrand, brandId, deviceType (a
 * deviceTypes id), industryId}.
 * Business errors: 11 unknown PN, 12 PN bound to another account, 13 device already added,
 * 401 not logged in.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;
import static standin.cloud.CloudServer.text;

/**
 * Seeds the known dataloggers and the product catalogue into the shared Store when registered,
 * then answers the add-device routes from those tables. A PN lookup returns the datalogger's
 * metadata with a hasDev flag for each address, and the scan filter keeps only known PNs, dropping
 * bound ones unless inclusionBound is "true". Both add routes call check first (unknown PN, PN
 * bound to another account, address already taken), then add binds the datalogger to the caller
 * and project and inserts one device row for each address, using the metadata's devcode when the
 * request gives 0. The catalogue routes treat an absent or "0" filter as no filter.
 */
public final class DeviceAddApi {
    private DeviceAddApi() {
    }

    static void register(CloudServer server) {
        Store store = server.store;
        seed(store);
        server.route("app/getCollectorMetaLoadInfoPPrBody", (r, user) -> {
            String pn = String.valueOf(r.param("pn")).trim();
            JsonObject meta = store.find("collectorMeta", "pn", pn);
            if (meta == null) return fail(11, "The PN does not exist");
            if (boundToOther(store, pn, user)) return fail(12, "The datalogger belongs to another account");
            Map<String, Object> info = new LinkedHashMap<>();
            for (String f : new String[]{"pn", "baudrate", "customerCode", "transmissionMode"}) info.put(f, text(meta, f));
            for (String f : new String[]{"devcode", "itemTypeId", "bizType"}) info.put(f, meta.get(f).getAsInt());
            List<Map<String, Object>> addresses = new ArrayList<>();
            for (JsonElement e : meta.getAsJsonArray("addresses")) {
                JsonObject a = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("alias", text(a, "alias"));
                m.put("sn", text(a, "sn"));
                m.put("devaddr", a.get("devaddr").getAsInt());
                m.put("hasDev", device(store, pn, a.get("devaddr").getAsInt()) != null);
                m.put("edit", false);
                addresses.add(m);
            }
            info.put("devAddressStatus", addresses);
            return ok(info);
        });
        // The scanned PNs the cloud knows and nobody has bound yet (inclusionBound=false).
        server.route("app/filtrationOfPn", r -> {
            List<String> known = new ArrayList<>();
            JsonElement pns = r.body.get("pn");
            if (pns != null && pns.isJsonArray()) {
                for (JsonElement e : pns.getAsJsonArray()) {
                    String pn = e.getAsString();
                    if (store.find("collectorMeta", "pn", pn) != null && !known.contains(pn)
                            && ("true".equals(r.param("inclusionBound")) || !bound(store, pn))) {
                        known.add(pn);
                    }
                }
            }
            return ok(known);
        });
        // Without a project: the device goes into a new project named after it.
        server.route("app/addDeviceInfo", (r, user) -> {
            JsonObject dto = r.body.getAsJsonObject("deviceDTO");
            String pn = text(dto, "pn");
            JsonObject meta = store.find("collectorMeta", "pn", pn);
            Map<String, Object> error = check(store, meta, pn, user, List.of(dto.get("devaddr").getAsInt()));
            if (error != null) return error;
            JsonObject extra = dto.getAsJsonObject("extra");
            String alias = extra != null && !text(extra, "alias").isEmpty() ? text(extra, "alias") : pn;
            JsonObject project = ProjectApi.addProject(store, user, alias, r.intParam("itemType", 1), text(user, "country"), r.param("timeZone"));
            add(store, user, project, meta, dto.get("devcode").getAsInt(), dto.get("devaddr").getAsInt(), alias);
            return ok(Map.of("itemId", text(project, "id")));
        });
        // Into the project extra.pid: each address of multiDevice (or the first one).
        server.route("app/addDeviceInfoPPrBody", (r, user) -> {
            String pn = String.valueOf(r.param("pn"));
            JsonObject meta = store.find("collectorMeta", "pn", pn);
            JsonObject extra = r.body.getAsJsonObject("extra");
            String pid = extra == null ? "" : text(extra, "pid");
            JsonObject project = store.find("projects", "id", pid);
            if (project == null || !text(project, "userId").equals(text(user, "id"))) return fail(14, "The project does not exist");
            List<Integer> addresses = new ArrayList<>();
            Map<Integer, String> aliases = new LinkedHashMap<>();
            JsonElement multi = r.body.get("multiDevice");
            if (multi != null && multi.isJsonArray()) {
                for (JsonElement e : multi.getAsJsonArray()) {
                    JsonObject a = e.getAsJsonObject();
                    addresses.add(a.get("devaddr").getAsInt());
                    aliases.put(a.get("devaddr").getAsInt(), text(a, "alias"));
                }
            }
            if (addresses.isEmpty() && meta != null) {
                addresses.add(meta.getAsJsonArray("addresses").get(0).getAsJsonObject().get("devaddr").getAsInt());
            }
            Map<String, Object> error = check(store, meta, pn, user, addresses);
            if (error != null) return error;
            for (int devaddr : addresses) {
                String alias = aliases.getOrDefault(devaddr, "");
                add(store, user, project, meta, r.intParam("devcode", 0), devaddr, alias.isEmpty() ? pn + "-" + devaddr : alias);
            }
            return ok(Map.of("itemId", pid));
        });
        // ---- the product catalogue (the model pick)
        server.route("app/getAppIndustryList", r -> ok(items(store.table("industries"))));
        server.route("app/getindustryList", r -> ok(items(store.table("industries"))));
        server.route("app/getbrandList", r -> ok(items(store.table("brands"))));
        server.route("app/getDeviceTypeList", r -> {
            String industry = String.valueOf(r.param("bizType"));
            return ok(items(store.where("deviceTypes", t -> text(t, "industryId").equals(industry))));
        });
        server.route("app/getstorageList", r -> {
            String brandId = r.param("brandId");
            String type = r.param("deviceType");
            String industry = r.param("industryId");
            String name = r.param("productNameOrId") == null ? "" : r.param("productNameOrId").trim().toLowerCase();
            return ok(items(store.where("products", p ->
                    (brandId == null || "0".equals(brandId) || text(p, "brandId").equals(brandId))
                            && (type == null || "0".equals(type) || text(p, "deviceType").equals(type))
                            && (industry == null || "0".equals(industry) || text(p, "industryId").equals(industry))
                            && (name.isEmpty() || text(p, "productName").toLowerCase().contains(name) || text(p, "id").equals(name)))));
        });
    }

    /** The add's refusal, or null: unknown PN, PN of another account, an address already taken. */
    private static Map<String, Object> check(Store store, JsonObject meta, String pn, JsonObject user, List<Integer> addresses) {
        if (meta == null) return fail(11, "The PN does not exist");
        if (boundToOther(store, pn, user)) return fail(12, "The datalogger belongs to another account");
        for (int devaddr : addresses) {
            if (device(store, pn, devaddr) != null) return fail(13, "The device has been added already");
        }
        return null;
    }

    private static void add(Store store, JsonObject user, JsonObject project, JsonObject meta, int devcode, int devaddr, String name) {
        JsonObject logger = store.find("dataloggers", "pn", text(meta, "pn"));
        if (logger == null) {
            logger = new JsonObject();
            logger.addProperty("pn", text(meta, "pn"));
            store.insert("dataloggers", logger);
        }
        logger.addProperty("userId", text(user, "id"));
        logger.addProperty("itemId", text(project, "id"));
        String sn = "";
        for (JsonElement e : meta.getAsJsonArray("addresses")) {
            if (e.getAsJsonObject().get("devaddr").getAsInt() == devaddr) sn = text(e.getAsJsonObject(), "sn");
        }
        JsonObject device = new JsonObject();
        device.addProperty("userId", text(user, "id"));
        device.addProperty("itemId", text(project, "id"));
        device.addProperty("pn", text(meta, "pn"));
        device.addProperty("sn", sn);
        device.addProperty("deviceSn", sn);
        device.addProperty("devaddr", devaddr);
        device.addProperty("devcode", devcode != 0 ? devcode : meta.get("devcode").getAsInt());
        device.addProperty("deviceName", name);
        device.addProperty("deviceType", text(meta, "deviceType"));
        device.addProperty("deviceTypeEname", text(meta, "deviceTypeEname"));
        device.addProperty("bizType", meta.get("bizType").getAsInt());
        device.addProperty("deviceStatus", 0);
        device.addProperty("createTime", System.currentTimeMillis());
        store.insert("devices", device);
    }

    private static JsonObject device(Store store, String pn, int devaddr) {
        return store.first("devices", d -> text(d, "pn").equals(pn) && d.has("devaddr") && d.get("devaddr").getAsInt() == devaddr);
    }

    private static boolean bound(Store store, String pn) {
        JsonObject logger = store.find("dataloggers", "pn", pn);
        return logger != null && logger.has("userId");
    }

    private static boolean boundToOther(Store store, String pn, JsonObject user) {
        JsonObject logger = store.find("dataloggers", "pn", pn);
        return logger != null && logger.has("userId") && !text(logger, "userId").equals(text(user, "id"));
    }

    private static Map<String, Object> items(List<JsonObject> rows) {
        return Map.of("items", rows);
    }

    /** A datalogger the cloud knows, with the devices behind it (devaddr:alias:sn …). */
    public static JsonObject addCollector(Store store, String pn, String transmissionMode, int devcode, int bizType,
                                         String deviceType, String deviceTypeEname, String... addresses) {
        JsonObject meta = new JsonObject();
        meta.addProperty("pn", pn);
        meta.addProperty("baudrate", "9600");
        meta.addProperty("customerCode", "C001");
        meta.addProperty("transmissionMode", transmissionMode);
        meta.addProperty("devcode", devcode);
        meta.addProperty("itemTypeId", bizType);
        meta.addProperty("bizType", bizType);
        meta.addProperty("deviceType", deviceType);
        meta.addProperty("deviceTypeEname", deviceTypeEname);
        JsonArray list = new JsonArray();
        for (String a : addresses) {
            String[] f = a.split(":");
            JsonObject address = new JsonObject();
            address.addProperty("devaddr", Integer.parseInt(f[0]));
            address.addProperty("alias", f[1]);
            address.addProperty("sn", f[2]);
            list.add(address);
        }
        meta.add("addresses", list);
        return store.insert("collectorMeta", meta);
    }

    private static JsonObject row(Object... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) row.addProperty((String) pairs[i], (Number) v);
            else row.addProperty((String) pairs[i], String.valueOf(v));
        }
        return row;
    }

    private static void seed(Store store) {
        // the stand-in datalogger's default PN: Wi-Fi, inverter known (devcode 0x0501)
        addCollector(store, "E5000012345678", "Wi-Fi", 1281, 1, "逆变器", "Inverter", "1:Inverter 1:SN0001");
        // a second one in BLE range in the tests and the start command
        addCollector(store, "E5000087654321", "Wi-Fi", 1281, 1, "逆变器", "Inverter", "1:Inverter 2:SN0002");
        // a 4G datalogger whose inverter model the user picks
        addCollector(store, "E4000000000001", "4G", 0, 1, "逆变器", "Inverter", "1:Rooftop inverter:SN0101");
        // a datalogger of a battery cabinet with two devices
        addCollector(store, "E4000000000002", "4G", 2049, 2, "储能", "Battery", "1:Battery A:SN0201", "2:Battery B:SN0202");
        // the owner's datalogger that LoginApi seeds
        addCollector(store, "E0A1B2C3D4E5F6", "Wi-Fi", 1281, 1, "逆变器", "Inverter", "1:Home inverter:SN0301");
        store.insert("industries", row("id", 1, "industryName", "Photovoltaic"));
        store.insert("industries", row("id", 2, "industryName", "Energy storage"));
        store.insert("brands", row("id", 1, "productBrandName", "Sunvolt"));
        store.insert("brands", row("id", 2, "productBrandName", "Gridmax"));
        store.insert("deviceTypes", row("id", 11, "industryId", 1, "deviceTypeName", "逆变器", "deviceTypeEname", "Inverter"));
        store.insert("deviceTypes", row("id", 12, "industryId", 1, "deviceTypeName", "电表", "deviceTypeEname", "Meter"));
        store.insert("deviceTypes", row("id", 21, "industryId", 2, "deviceTypeName", "电池", "deviceTypeEname", "Battery"));
        store.insert("products", row("id", 3001, "protocol", 1281, "img", "", "productName", "SV-5K hybrid inverter",
                "productBrand", "Sunvolt", "brandId", 1, "deviceType", 11, "industryId", 1));
        store.insert("products", row("id", 3002, "protocol", 1282, "img", "", "productName", "SV-10K string inverter",
                "productBrand", "Sunvolt", "brandId", 1, "deviceType", 11, "industryId", 1));
        store.insert("products", row("id", 3101, "protocol", 1537, "img", "", "productName", "GM-8 inverter",
                "productBrand", "Gridmax", "brandId", 2, "deviceType", 11, "industryId", 1));
        store.insert("products", row("id", 3201, "protocol", 1793, "img", "", "productName", "GM three-phase meter",
                "productBrand", "Gridmax", "brandId", 2, "deviceType", 12, "industryId", 1));
        store.insert("products", row("id", 4001, "protocol", 2049, "img", "", "productName", "SV battery 10 kWh",
                "productBrand", "Sunvolt", "brandId", 1, "deviceType", 21, "industryId", 2));
    }
}
