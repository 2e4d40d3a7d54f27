/*
 * Stand-in cloud: devices and dataloggers in the cloud. The device and datalogger lists
 * (filtered by name, status and project, paged), one device's details, renaming and deleting it,
 * its realtime readings (also pushed over the live-data websocket relay/monitor/data), its
 * historical records and charts, its energy statistics, remote commands with the command and
 * operation logs, the datalogger's details, restart, restore and deletion, the micro-inverter and
 * battery (BMS) pages, smart sockets with their timers, and a dealer's datalogger assignment.
 * Tables: devices (OverviewApi's and DeviceAddApi's rows {userId, itemId, pn, sn, devaddr, devcode,
 * deviceName, deviceType, deviceTypeEname (answered as deviceType), deviceStatus (0 offline, 1 normal,
 * 2 alarm, 3 standby, 4 reminder)},
 * plus productSolution (0 inverter, 2 micro inverter, 7 TDP micro inverter, 9 battery),
 * defaultOptionals (the charted parameters), bms {soc, remainCapacity, fullCapacity, voltage,
 * current, temperature}); dataloggers (LoginApi's and DeviceAddApi's {pn, userId, itemId}, plus
 * alias, status (0 normal, 1 offline, 3 not activated, 4 reminder, 5 alarm), signal,
 * firmwareVersion, typeName, dealerId); collectorMeta (DeviceAddApi's: transmissionMode, baudrate);
 * orders {orderNo, pns}: the dataloggers of a purchase order a dealer's order number assigns;
 * readings {pn, devaddr, group (pv_, gd_, bt_, bc_, ol_), packetname, title, val, unit};
 * chartParams {optional, name, unit}; history {pn, devaddr, time "yyyy-MM-dd HH:mm:ss", values
 * {optional: value}}; deviceLogs {pnSnAddressPl, operationTypeVal (1 setting, 2 control,
 * 3 upgrade), operation, content, operationResult ("成功" or "失败"), resultReason, operationTime,
 * userName, optionalLabel}; cmdLog {pn, line}; sockets {pn, sn, order, index, address (mesh, hex),
 * socketName, off, power, timings [{id, date "HH:mm", repeatDay, isOff (true: switches on)}]}.
 * A user sees the devices and dataloggers of the accounts below it (a dealer its owners); a
 * device of an account below is view only (grantType 0).
 * Business errors: 401 not logged in; 1 a required value is missing or malformed; 3 no such device
 * or datalogger; 4 not the caller's own; 21 the datalogger is offline; 22 the device is offline;
 * 23 the datalogger is assigned already.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;
import static standin.cloud.CloudServer.text;

public final class DeviceApi {
    /** The device fields a list row or the details screen reads. */
    private static final String[] ROW_TEXT = {"pn", "sn", "deviceSn", "deviceName", "imgUrl"};
    private static final String[] ROW_INT = {"devaddr", "devcode", "devTypeId", "deviceStatus", "productSolution", "bizType"};
    private static final String[] FLOW_GROUPS = {"pv_", "bt_", "gd_", "bc_", "ol_", "we_", "mi_", "mt_", "wp_"};

    private DeviceApi() {
    }

    static void register(CloudServer server) {
        Store store = server.store;
        seed(store);
        // ---- lists
        // The devices: by name/SN/PN search, status, project (pid) or datalogger (pn); paged.
        server.route("dev/api/auth/app/dev/listTDeviceInfo", (r, user) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject d : visibleDevices(store, user)) {
                if (!matches(r, "pid", text(d, "itemId")) || !matches(r, "pn", text(d, "pn"))
                        || !matches(r, "deviceStatus", text(d, "deviceStatus"))
                        || !found(r, text(d, "deviceName"), text(d, "sn"), text(d, "pn"))) continue;
                rows.add(row(d, user));
            }
            return ok(page(rows, r));
        });
        // The dataloggers, each with its devices; the same filters (status: the datalogger's).
        server.route("css/api/auth/app/collectors", (r, user) -> {
            List<JsonObject> devices = visibleDevices(store, user);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject logger : visibleLoggers(store, user)) {
                String pn = text(logger, "pn");
                List<Map<String, Object>> own = new ArrayList<>();
                boolean inProject = matches(r, "pid", text(logger, "itemId"));
                for (JsonObject d : devices) {
                    if (!pn.equals(text(d, "pn"))) continue;
                    own.add(row(d, user));
                    inProject |= matches(r, "pid", text(d, "itemId"));
                }
                if (!inProject || !matches(r, "status", text(logger, "status"))
                        || !found(r, text(logger, "alias"), pn)) continue;
                JsonObject meta = store.find("collectorMeta", "pn", pn);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("pn", pn);
                m.put("alias", logger.has("alias") ? text(logger, "alias") : null);
                m.put("img", "");
                m.put("transmissionMode", meta == null ? null : text(meta, "transmissionMode"));
                m.put("signal", num(logger, "signal"));
                m.put("status", num(logger, "status"));
                m.put("currentLoad", own.size());
                m.put("mDeviceDataTwo", own);
                rows.add(m);
            }
            return ok(page(rows, r));
        });
        // ---- one device
        CloudServer.UserRoute single = onDevice(store, (r, user, d) -> ok(row(d, user)));
        server.route("app/singleDeviceInfo_APP", single);
        server.route("app/singleDeviceInfo", single);
        server.route("app/singleDeviceInfoPV", single);
        // Rename (and rated power): the caller's own device only, a name is required.
        server.route("dev/api/auth/app/dev/DeviceArtificialInfo", onDevice(store, (r, user, d) -> {
            if (!own(d, user)) return fail(4, "You have no right to change this device");
            String name = r.param("deviceName") == null ? "" : r.param("deviceName").trim();
            if (name.isEmpty()) return fail(1, "The device name is required");
            d.addProperty("deviceName", name);
            if (r.param("devRatePower") != null && !r.param("devRatePower").isEmpty()) d.addProperty("devRatePower", r.param("devRatePower"));
            log(store, d, user, 1, "Device name", name, "成功", "");
            return ok(true);
        }));
        server.route("dev/api/auth/app/dev/tDeviceInfo", onDevice(store, (r, user, d) -> {
            if (!own(d, user)) return fail(4, "You have no right to delete this device");
            store.remove("devices", x -> x == d);
            return ok(true);
        }));
        // ---- realtime readings, energy flow, the live-data socket
        server.route("app/queryRealTimeList", onDevice(store, (r, user, d) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject reading : readings(store, d)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("packetname", text(reading, "packetname"));
                m.put("title", text(reading, "title"));
                m.put("val", text(reading, "val"));
                m.put("unit", text(reading, "unit"));
                list.add(m);
            }
            // the last row is the readings' time, which the app leaves out of the groups
            list.add(Map.of("packetname", "", "title", "time", "val", now(), "unit", ""));
            return ok(list);
        }));
        server.route("app/queryDeviceEnergyFlow", onDevice(store, (r, user, d) -> ok(flow(store, d))));
        server.route("app/querySPDeviceLastData", onDevice(store, (r, user, d) -> ok(Map.of("pars", pars(store, d)))));
        server.route("app/getStrategyType", r -> ok(Map.of("functionType", 1, "strategyType", 0)));
        server.socket("relay/monitor/data", (socket, r) -> {
            JsonObject d = store.first("devices", x -> text(x, "pn").equals(r.param("pn")) && text(x, "devaddr").equals(r.param("devaddr")));
            // one push on opening, another for each message the app sends, until it closes
            do {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("code", d == null ? 3 : 0);
                m.put("message", d == null ? "The device does not exist" : "success");
                m.put("type", 1);
                m.put("data", d == null ? null : flow(store, d));
                socket.send(CloudServer.GSON.toJson(m));
            } while (socket.read() != null);
        });
        // ---- historical data
        server.route("app/queryDeviceChartsOptional", onDevice(store, (r, user, d) -> {
            List<String> chosen = optionals(d);
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonObject p : store.table("chartParams")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("choose", chosen.contains(text(p, "optional")));
                m.put("name", text(p, "name"));
                m.put("optional", text(p, "optional"));
                m.put("uint", text(p, "unit"));
                items.add(m);
            }
            return ok(Map.of("items", items));
        }));
        server.route("app/setHistoryChartsDefaultOptional", onDevice(store, (r, user, d) -> {
            JsonElement chosen = r.body.get("defaultOptionals");
            if (chosen == null || !chosen.isJsonArray() || chosen.getAsJsonArray().isEmpty()) return fail(1, "Choose a parameter");
            d.add("defaultOptionals", chosen.deepCopy());
            return ok(true);
        }));
        server.route("app/queryDeviceChartsValue", onDevice(store, (r, user, d) -> {
            String optional = String.valueOf(r.param("optional"));
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonObject h : history(store, d, String.valueOf(r.param("startTime")))) {
                JsonElement v = h.getAsJsonObject("values").get(optional);
                if (v == null) continue;
                items.add(Map.of("key", text(h, "time"), "val", v.getAsString()));
            }
            return ok(Map.of("items", items));
        }));
        // The day's records, newest first: id, time, then one column a parameter (title).
        server.route("app/getDeviceDats", onDevice(store, (r, user, d) -> {
            List<JsonObject> records = history(store, d, String.valueOf(r.param("date")));
            records.sort(Comparator.comparing((JsonObject h) -> text(h, "time")).reversed());
            List<Map<String, Object>> title = new ArrayList<>();
            title.add(titled("ID", ""));
            title.add(titled("Time", ""));
            for (JsonObject p : store.table("chartParams")) title.add(titled(text(p, "name"), text(p, "unit")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject h : records) {
                List<String> field = new ArrayList<>();
                field.add(text(h, "id"));
                field.add(text(h, "time"));
                for (JsonObject p : store.table("chartParams")) {
                    JsonElement v = h.getAsJsonObject("values").get(text(p, "optional"));
                    field.add(v == null ? "null" : v.getAsString());
                }
                rows.add(Map.of("field", field));
            }
            Map<String, Object> paged = page(rows, r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pageSize", r.intParam("pageSize", 15));
            m.put("total", paged.get("total"));
            m.put("title", title);
            m.put("row", paged.get("items"));
            return ok(m);
        }));
        // ---- energy statistics of a device: the day's power, energy per day/month/year
        for (String prefix : new String[]{"app/get", "app/getSolarPower"}) {
            server.route(prefix + "OutputPowerOneDayDevice", onDevice(store, (r, user, d) -> statistics(store, r, d, 0)));
            server.route(prefix + "EnergyMonthPerDayDevice", onDevice(store, (r, user, d) -> statistics(store, r, d, 1)));
            server.route(prefix + "EnergyYearPerMonthDevice", onDevice(store, (r, user, d) -> statistics(store, r, d, 2)));
            server.route(prefix + "EnergyTotalPerYearDevice", onDevice(store, (r, user, d) -> statistics(store, r, d, 3)));
        }
        // ---- remote control and logs
        server.route("ppe/api/auth/web/sendCmd", onDevice(store, (r, user, d) -> {
            String cmd = String.valueOf(r.param("cmd")).replace(" ", "").toUpperCase(Locale.ROOT);
            if (!cmd.matches("([0-9A-F]{2})+")) return fail(1, "The command must be hex digits");
            boolean offline = num(d, "deviceStatus") == 0;
            String now = now();
            line(store, text(d, "pn"), now + " >> " + cmd);
            line(store, text(d, "pn"), now + " << " + (offline ? "timeout" : "ack " + cmd.substring(0, Math.min(4, cmd.length()))));
            log(store, d, user, 2, "Command", cmd, offline ? "失败" : "成功", offline ? "timeout" : "");
            return offline ? fail(22, "The device is offline") : ok(true);
        }));
        server.route("dcc/api/auth/tcpPool/verified/pn/log", (r, user) -> {
            List<String> lines = new ArrayList<>();
            for (JsonObject l : store.where("cmdLog", l -> text(l, "pn").equals(r.param("pn")))) lines.add(text(l, "line"));
            return ok(lines);
        });
        server.route("log/api/app/log/facDeviceLog/auth/pagesToQuery", (r, user) -> {
            String from = String.valueOf(r.param("startTime"));
            String to = String.valueOf(r.param("endTime"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonObject l : store.where("deviceLogs", l -> text(l, "pnSnAddressPl").equals(r.param("pnSnAddressPl"))
                    && text(l, "operationTime").compareTo(from) >= 0 && text(l, "operationTime").compareTo(to) <= 0)) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String f : new String[]{"operation", "content", "operationResult", "resultReason", "operationTime", "userName", "optionalLabel"}) {
                    m.put(f, text(l, f));
                }
                m.put("operationTypeVal", num(l, "operationTypeVal"));
                rows.add(0, m);
            }
            return ok(page(rows, r));
        });
        // ---- the datalogger
        server.route("app/getCollectorDetails", (r, user) -> {
            JsonObject logger = logger(store, user, r.param("pn"));
            if (logger == null) return fail(3, "The datalogger does not exist");
            JsonObject meta = store.find("collectorMeta", "pn", text(logger, "pn"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("typeName", logger.has("typeName") ? text(logger, "typeName") : "Wi-Fi stick");
            m.put("firmwareVersion", text(logger, "firmwareVersion"));
            m.put("transmissionMode", meta == null ? "Wi-Fi" : text(meta, "transmissionMode"));
            m.put("baudrate", meta == null ? "9600-8-N-1" : text(meta, "baudrate") + "-8-N-1");
            m.put("img", "");
            m.put("grantType", accountOf(logger, user) ? 1 : 0);
            m.put("grantAccount", null);
            m.put("signal", num(logger, "signal"));
            m.put("status", num(logger, "status"));
            m.put("datFetch", 5);
            m.put("load", 8);
            m.put("currentLoad", store.where("devices", d -> text(d, "pn").equals(text(logger, "pn"))).size());
            return ok(m);
        });
        server.route("app/getRestartCollector", (r, user) -> collectorCommand(store, r, user, "AT+RESET"));
        server.route("app/restoreCollector", (r, user) -> collectorCommand(store, r, user, "AT+RESTORE"));
        server.route("app/deleteDataCollectorInfo", (r, user) -> {
            JsonObject logger = logger(store, user, r.param("pn"));
            if (logger == null) return fail(3, "The datalogger does not exist");
            if (!accountOf(logger, user)) return fail(4, "You have no right to delete this datalogger");
            String pn = text(logger, "pn");
            store.remove("devices", d -> text(d, "pn").equals(pn));
            store.remove("dataloggers", l -> l == logger);
            return ok(true);
        });
        server.route("app/Collector", (r, user) -> {
            JsonObject logger = logger(store, user, r.param("pn"));
            if (logger == null) return fail(3, "The datalogger does not exist");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("pn", text(logger, "pn"));
            m.put("alias", logger.has("alias") ? text(logger, "alias") : null);
            m.put("typeName", logger.has("typeName") ? text(logger, "typeName") : "Wi-Fi stick");
            m.put("firmwareVersion", text(logger, "firmwareVersion"));
            m.put("load", store.where("devices", d -> text(d, "pn").equals(text(logger, "pn"))).size());
            m.put("status", num(logger, "status"));
            return ok(m);
        });
        // ---- micro inverter (TDP) page
        server.route("app/queryPVDeviceEnergyFlow", onDevice(store, (r, user, d) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", num(d, "deviceStatus"));
            for (String group : new String[]{"pv_", "bc_", "gd_", "mi_"}) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonObject reading : readings(store, d)) {
                    if (!group.equals(text(reading, "group"))) continue;
                    list.add(Map.of("val", text(reading, "val"), "unit", text(reading, "unit"), "status", flowStatus(reading)));
                    break;
                }
                data.put(group + "status", list);
            }
            return ok(data);
        }));
        server.route("app/querySPMicroLastData", onDevice(store, (r, user, d) -> ok(Map.of("pars", pars(store, d)))));
        server.route("app/energyDetailPV", onDevice(store, (r, user, d) -> {
            BigDecimal day = energy(store, d, today());
            BigDecimal total = day.add(BigDecimal.valueOf(num(d, "totalEnergy")));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("energyDay", day.toPlainString());
            m.put("energyDayUnit", "kWh");
            m.put("energyTotal", total.toPlainString());
            m.put("energyTotalUnit", "kWh");
            m.put("buyEnergyTotal", "0");
            m.put("buyEnergyTotalUnit", "kWh");
            m.put("sellEnergyTotal", total.toPlainString());
            m.put("sellEnergyTotalUnit", "kWh");
            return ok(m);
        }));
        server.route("app/getDayEconomizeSum", onDevice(store, (r, user, d) -> {
            JsonObject project = store.find("projects", "id", text(d, "itemId"));
            BigDecimal price = project == null || !project.has("price") ? new BigDecimal("0.5") : project.get("price").getAsBigDecimal();
            return ok(Map.of("money", energy(store, d, today()).multiply(price).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                    "currency", project == null ? "$" : text(project, "currency")));
        }));
        // ---- battery (BMS)
        server.route("ppe/api/auth/app/queryBmsCapacitanceInfo", onDevice(store, (r, user, d) -> {
            return d.has("bms") ? ok(d.getAsJsonObject("bms")) : fail(3, "The device is not a battery");
        }));
        // ---- a dealer's dataloggers: assign an order's or the picked ones to a dealer, import a PN into a dealer
        server.route("css/api/auth/app/orderAssignPNtoDid", (r, user) -> {
            String did = r.param("did");
            if (did == null || store.find("users", "id", did) == null) return fail(1, "Choose a dealer");
            // the dataloggers picked from the caller's list (pns) instead of an order's
            if (r.body.has("pns")) {
                List<String> pns = strings(r.body.get("pns"));
                if (pns.isEmpty()) return fail(1, "Choose a datalogger");
                for (String pn : pns) if (logger(store, user, pn) == null) return fail(3, "The datalogger " + pn + " does not exist");
                for (String pn : pns) logger(store, user, pn).addProperty("dealerId", did);
                return ok(new LinkedHashMap<>());
            }
            String orderNo = r.param("userOrderNo") == null ? "" : r.param("userOrderNo").trim();
            if (orderNo.isEmpty()) return fail(1, "Enter the order number");
            JsonObject order = store.find("orders", "orderNo", orderNo);
            if (order == null) return fail(3, "The order does not exist");
            // dataloggers of the order another dealer holds stay there and are answered
            List<String> taken = new ArrayList<>();
            for (String pn : strings(order.get("pns"))) {
                JsonObject logger = loggerRow(store, pn);
                if (logger.has("dealerId") && !text(logger, "dealerId").equals(did)) taken.add(pn);
                else logger.addProperty("dealerId", did);
            }
            return ok(taken.isEmpty() ? new LinkedHashMap<>() : Map.of("items", taken));
        });
        server.route("auth/app/importOnePNtoDid", (r, user) -> {
            String pn = r.param("pn") == null ? "" : r.param("pn").trim();
            if (store.find("collectorMeta", "pn", pn) == null) return fail(3, "The datalogger " + pn + " does not exist");
            JsonObject logger = loggerRow(store, pn);
            if (logger.has("dealerId")) return fail(23, "The datalogger " + pn + " is assigned already");
            logger.addProperty("dealerId", text(user, "id"));
            return ok(new LinkedHashMap<>());
        });
        // ---- smart sockets: the outlets behind a device (pn), switched, renamed, deleted, and their timers
        CloudServer.UserRoute sockets = (r, user) -> ok(Map.of("socketList", store.where("sockets", x -> text(x, "pn").equals(r.param("pn")))));
        server.route("app/getSocketList", sockets);
        server.route("app/getSocketJsonAndList", sockets);
        server.route("app/ctrSocketOff", r -> {
            JsonObject socket = socket(store, r.param("pn"), r.param("order"));
            if (socket == null) return fail(3, "The outlet does not exist");
            socket.addProperty("off", Boolean.parseBoolean(String.valueOf(r.param("off"))));
            socket.addProperty("power", socket.get("off").getAsBoolean() ? "0" : "1.2");
            return ok(true);
        });
        server.route("app/updateSocketName", r -> {
            JsonObject socket = socket(store, r.param("pn"), r.param("order"));
            if (socket == null) return fail(3, "The outlet does not exist");
            String name = r.param("name") == null ? "" : r.param("name").trim();
            if (name.isEmpty()) return fail(1, "The outlet name is required");
            socket.addProperty("socketName", name);
            return ok(true);
        });
        server.route("app/deleteSocketList", r -> {
            List<String> indexes = strings(r.body.get("index"));
            if (indexes.isEmpty()) return fail(1, "Choose an outlet");
            store.remove("sockets", x -> text(x, "pn").equals(r.param("pn")) && indexes.contains(text(x, "index")));
            return ok(true);
        });
        server.route("app/savaSocketTiming", r -> timing(store, r, null));
        server.route("app/updateSocketTiming", r -> timing(store, r, r.param("id")));
        server.route("app/delSocketTiming", r -> {
            List<String> ids = strings(r.body.get("index"));
            boolean found = false;
            for (JsonObject socket : store.table("sockets")) {
                JsonArray timings = socket.getAsJsonArray("timings");
                for (int i = timings.size() - 1; i >= 0; i--) {
                    if (ids.contains(text(timings.get(i).getAsJsonObject(), "id"))) {
                        timings.remove(i);
                        found = true;
                    }
                }
            }
            return found ? ok(true) : fail(3, "The schedule does not exist");
        });
    }

    // ---------------------------------------------------------------- helpers

    /** The ids of the user and of every account below it. */
    static List<String> accounts(Store store, JsonObject user) {
        List<String> ids = new ArrayList<>();
        ids.add(text(user, "id"));
        for (int i = 0; i < ids.size(); i++) {
            String id = ids.get(i);
            for (JsonObject u : store.where("users", u -> text(u, "parentId").equals(id))) {
                if (!ids.contains(text(u, "id"))) ids.add(text(u, "id"));
            }
        }
        return ids;
    }

    static List<JsonObject> visibleDevices(Store store, JsonObject user) {
        List<String> ids = accounts(store, user);
        return store.where("devices", d -> ids.contains(text(d, "userId")));
    }

    static List<JsonObject> visibleLoggers(Store store, JsonObject user) {
        List<String> ids = accounts(store, user);
        return store.where("dataloggers", l -> ids.contains(text(l, "userId")) || text(l, "dealerId").equals(text(user, "id")));
    }

    /** A route on the visible device the request names (see device): 3 when there is none. */
    private interface DeviceRoute {
        Object answer(CloudServer.Request r, JsonObject user, JsonObject d);
    }

    private static CloudServer.UserRoute onDevice(Store store, DeviceRoute route) {
        return (r, user) -> {
            JsonObject d = device(store, user, r);
            return d == null ? fail(3, "The device does not exist") : route.answer(r, user, d);
        };
    }

    /** The visible device the request names by pn and devaddr (sn when given), or null. */
    private static JsonObject device(Store store, JsonObject user, CloudServer.Request r) {
        String pn = r.param("pn");
        String devaddr = r.param("devaddr");
        String sn = r.param("sn");
        for (JsonObject d : visibleDevices(store, user)) {
            if (text(d, "pn").equals(pn) && String.valueOf(num(d, "devaddr")).equals(devaddr)
                    && (sn == null || sn.isEmpty() || "null".equals(sn) || sn.equals(text(d, "sn")))) {
                return d;
            }
        }
        return null;
    }

    private static JsonObject logger(Store store, JsonObject user, String pn) {
        for (JsonObject l : visibleLoggers(store, user)) if (text(l, "pn").equals(pn)) return l;
        return null;
    }

    private static boolean own(JsonObject row, JsonObject user) {
        return text(row, "userId").equals(text(user, "id"));
    }

    private static boolean accountOf(JsonObject logger, JsonObject user) {
        return own(logger, user) || text(logger, "dealerId").equals(text(user, "id"));
    }

    /** A device as the beans read it (DeviceListInfo.DeviceItemInfo). */
    static Map<String, Object> row(JsonObject d, JsonObject user) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String f : ROW_TEXT) m.put(f, text(d, f));
        for (String f : ROW_INT) m.put(f, num(d, f));
        // the type's name in English: the app sends no language
        m.put("deviceType", text(d, "deviceTypeEname"));
        // 0 view only (a device of an account below the caller), 1 own
        m.put("grantType", own(d, user) ? 1 : 0);
        return m;
    }

    /** The page asked for (page from 1, pageSize 10 by default) as {total, items}. */
    static Map<String, Object> page(List<Map<String, Object>> rows, CloudServer.Request r) {
        return CloudServer.page(rows, Math.max(1, r.intParam("page", 1)), Math.max(1, r.intParam("pageSize", 10)));
    }

    private static Map<String, Object> titled(String title, String unit) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("unit", unit);
        return m;
    }

    private static List<JsonObject> readings(Store store, JsonObject d) {
        return store.where("readings", x -> text(x, "pn").equals(text(d, "pn")) && num(x, "devaddr") == num(d, "devaddr"));
    }

    /** The device's last figures by group {pv_: [{par, val, unit}], gd_ ...}. */
    private static Map<String, Object> pars(Store store, JsonObject d) {
        Map<String, Object> pars = new LinkedHashMap<>();
        for (JsonObject reading : readings(store, d)) {
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) pars.computeIfAbsent(text(reading, "group"), g -> new ArrayList<>());
            list.add(Map.of("par", text(reading, "title"), "val", text(reading, "val"), "unit", text(reading, "unit")));
        }
        return pars;
    }

    /** 1: power flows (a reading above 0), 0: none. */
    private static int flowStatus(JsonObject reading) {
        try {
            return Double.parseDouble(text(reading, "val")) > 0 ? 1 : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The energy flow of a device: its status, the time and each group's figures with their state. */
    private static Map<String, Object> flow(Store store, JsonObject d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", num(d, "deviceStatus"));
        m.put("date", now());
        for (String group : FLOW_GROUPS) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject reading : readings(store, d)) {
                if (!group.equals(text(reading, "group"))) continue;
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("status", flowStatus(reading));
                s.put("par", text(reading, "title"));
                s.put("val", text(reading, "val"));
                s.put("unit", text(reading, "unit"));
                list.add(s);
            }
            m.put(group + "status", list);
        }
        return m;
    }

    private static List<String> optionals(JsonObject d) {
        List<String> chosen = new ArrayList<>();
        if (d.has("defaultOptionals")) for (JsonElement e : d.getAsJsonArray("defaultOptionals")) chosen.add(e.getAsString());
        return chosen;
    }

    /** The device's records of the day of the given time ("yyyy-MM-dd ..."), oldest first. */
    private static List<JsonObject> history(Store store, JsonObject d, String day) {
        String date = day.length() >= 10 ? day.substring(0, 10) : day;
        List<JsonObject> rows = store.where("history", h -> text(h, "pn").equals(text(d, "pn"))
                && num(h, "devaddr") == num(d, "devaddr") && text(h, "time").startsWith(date));
        rows.sort(Comparator.comparing((JsonObject h) -> text(h, "time")));
        return rows;
    }

    /** The energy of a day (kWh): the hourly power records summed. */
    private static BigDecimal energy(Store store, JsonObject d, String date) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject h : history(store, d, date)) {
            JsonElement p = h.getAsJsonObject("values").get("power");
            if (p != null) sum = sum.add(p.getAsBigDecimal());
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    /** Period 0: the power of each record of the day; 1/2/3: the energy per day of the month, per month of the year, per year. */
    private static Object statistics(Store store, CloudServer.Request r, JsonObject d, int period) {
        List<Map<String, Object>> items = new ArrayList<>();
        if (period == 0) {
            for (JsonObject h : history(store, d, String.valueOf(r.param("date")))) {
                JsonElement p = h.getAsJsonObject("values").get("power");
                if (p != null) items.add(Map.of("key", text(h, "time"), "val", p.getAsString()));
            }
            return ok(Map.of("items", items));
        }
        Map<String, BigDecimal> sums = new java.util.TreeMap<>();
        String prefix = period == 3 ? "" : String.valueOf(r.param("date"));
        int keyLength = period == 1 ? 10 : period == 2 ? 7 : 4;
        for (JsonObject h : store.where("history", h -> text(h, "pn").equals(text(d, "pn")) && num(h, "devaddr") == num(d, "devaddr"))) {
            String time = text(h, "time");
            JsonElement p = h.getAsJsonObject("values").get("power");
            if (!time.startsWith(prefix) || p == null) continue;
            sums.merge(time.substring(0, keyLength), p.getAsBigDecimal(), BigDecimal::add);
        }
        for (Map.Entry<String, BigDecimal> e : sums.entrySet()) items.add(Map.of("key", e.getKey(), "val", e.getValue().toPlainString()));
        return ok(Map.of("items", items));
    }

    private static Object collectorCommand(Store store, CloudServer.Request r, JsonObject user, String command) {
        JsonObject logger = logger(store, user, r.param("pn"));
        if (logger == null) return fail(3, "The datalogger does not exist");
        if (num(logger, "status") == 1) return fail(21, "The datalogger is offline");
        line(store, text(logger, "pn"), now() + " >> " + command);
        return ok(true);
    }

    /** The datalogger row of a PN, made (not activated) when the cloud has none yet. */
    private static JsonObject loggerRow(Store store, String pn) {
        JsonObject logger = store.find("dataloggers", "pn", pn);
        return logger != null ? logger : store.insert("dataloggers", row("pn", pn, "status", 3));
    }

    private static JsonObject socket(Store store, String pn, String order) {
        return store.first("sockets", x -> text(x, "pn").equals(pn) && text(x, "order").equals(String.valueOf(order)));
    }

    private static List<String> strings(JsonElement list) {
        List<String> out = new ArrayList<>();
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) out.add(e.getAsString());
        return out;
    }

    /**
     * Adds a timer (id null) or changes the timer id of an outlet: time "HH:mm", the week days it
     * repeats on, on (isOff true) or off. The timers of the outlet at the same time on a shared day
     * (or both once) are the answer instead, and nothing is saved.
     */
    private static Object timing(Store store, CloudServer.Request r, String id) {
        JsonObject socket = socket(store, r.param("pn"), r.param("socketOrder"));
        if (socket == null) return fail(3, "The outlet does not exist");
        String time = String.valueOf(r.param("date"));
        if (!time.matches("([01]\\d|2[0-3]):[0-5]\\d")) return fail(1, "The time must be HH:mm");
        List<String> days = strings(r.body.get("repeatDay"));
        JsonArray timings = socket.getAsJsonArray("timings");
        JsonObject timer = null;
        List<JsonObject> conflicts = new ArrayList<>();
        for (JsonElement e : timings) {
            JsonObject t = e.getAsJsonObject();
            if (text(t, "id").equals(id)) {
                timer = t;
                continue;
            }
            List<String> other = strings(t.get("repeatDay"));
            boolean shared = days.isEmpty() && other.isEmpty() || other.stream().anyMatch(days::contains);
            if (text(t, "date").equals(time) && shared) conflicts.add(t);
        }
        if (!conflicts.isEmpty()) return ok(conflicts);
        if (id != null && timer == null) return fail(3, "The schedule does not exist");
        if (timer == null) {
            timer = new JsonObject();
            timer.addProperty("id", store.nextId());
            timings.add(timer);
        }
        timer.addProperty("date", time);
        JsonArray repeat = new JsonArray();
        days.forEach(repeat::add);
        timer.add("repeatDay", repeat);
        timer.addProperty("isOff", Boolean.parseBoolean(String.valueOf(r.param("isOff"))));
        return ok(new ArrayList<>());
    }

    private static void log(Store store, JsonObject d, JsonObject user, int type, String label, String content, String result, String reason) {
        JsonObject l = new JsonObject();
        l.addProperty("pnSnAddressPl", text(d, "sn") + text(d, "pn") + num(d, "devaddr") + num(d, "devcode"));
        l.addProperty("operationTypeVal", type);
        l.addProperty("operation", label);
        l.addProperty("content", content);
        l.addProperty("operationResult", result);
        l.addProperty("resultReason", reason);
        l.addProperty("operationTime", now());
        l.addProperty("userName", text(user, "account"));
        l.addProperty("optionalLabel", label);
        store.insert("deviceLogs", l);
    }

    private static void line(Store store, String pn, String text) {
        JsonObject l = new JsonObject();
        l.addProperty("pn", pn);
        l.addProperty("line", text);
        store.insert("cmdLog", l);
    }

    /** True when the request leaves the filter out or its value equals the field. */
    private static boolean matches(CloudServer.Request r, String name, String value) {
        String want = r.param(name);
        return want == null || want.isEmpty() || want.equals(value);
    }

    /** True when the search is empty or one of the texts contains it (case ignored). */
    private static boolean found(CloudServer.Request r, String... texts) {
        String search = r.param("search");
        if (search == null || search.trim().isEmpty()) return true;
        for (String t : texts) if (t.toLowerCase().contains(search.trim().toLowerCase())) return true;
        return false;
    }

    static int num(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        try {
            return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble();
        } catch (NumberFormatException | UnsupportedOperationException ex) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    // ---------------------------------------------------------------- seed

    private static JsonObject row(Object... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof Number) row.addProperty((String) pairs[i], (Number) v);
            else if (v instanceof Boolean) row.addProperty((String) pairs[i], (Boolean) v);
            else if (v instanceof JsonElement) row.add((String) pairs[i], (JsonElement) v);
            else row.addProperty((String) pairs[i], String.valueOf(v));
        }
        return row;
    }

    /** A device of the project on the datalogger pn. */
    private static JsonObject addDevice(Store store, JsonObject project, String pn, int devaddr, String name, String type,
                                        String typeEname, int status, int productSolution) {
        return store.insert("devices", row("userId", text(project, "userId"), "itemId", text(project, "id"), "pn", pn,
                "sn", "SN" + pn.substring(pn.length() - 4) + devaddr, "deviceSn", "SN" + pn.substring(pn.length() - 4) + devaddr,
                "devaddr", devaddr, "devcode", 1281, "deviceName", name, "deviceType", type, "deviceTypeEname", typeEname, "deviceStatus", status,
                "productSolution", productSolution, "bizType", 1, "imgUrl", "", "createTime", System.currentTimeMillis()));
    }

    private static void reading(Store store, JsonObject d, String group, String packet, String title, String val, String unit) {
        store.insert("readings", row("pn", text(d, "pn"), "devaddr", num(d, "devaddr"), "group", group,
                "packetname", packet, "title", title, "val", val, "unit", unit));
    }

    /** Hourly records of yesterday and today: power follows the sun, voltage and temperature around it. */
    private static void history(Store store, JsonObject d, double peak) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        for (int n = 0; n < 2; n++, c.add(Calendar.DAY_OF_MONTH, 1)) {
            String date = day.format(c.getTime());
            for (int hour = 0; hour < 24; hour++) {
                double sun = Math.max(0, Math.sin((hour - 6) * Math.PI / 12));
                JsonObject values = new JsonObject();
                values.addProperty("power", BigDecimal.valueOf(peak * sun * (n == 0 ? 0.9 : 1)).setScale(2, RoundingMode.HALF_UP).toPlainString());
                values.addProperty("voltage", BigDecimal.valueOf(228 + 4 * sun).setScale(1, RoundingMode.HALF_UP).toPlainString());
                values.addProperty("temperature", BigDecimal.valueOf(18 + 20 * sun).setScale(1, RoundingMode.HALF_UP).toPlainString());
                store.insert("history", row("pn", text(d, "pn"), "devaddr", num(d, "devaddr"),
                        "time", String.format(Locale.ENGLISH, "%s %02d:00:00", date, hour), "values", values));
            }
        }
    }

    private static void seed(Store store) {
        JsonObject owner = store.find("users", "account", "owner");
        // OverviewApi's devices hang on the datalogger E0000000001 of the owner: addresses, codes.
        int devaddr = 0;
        for (JsonObject d : store.table("devices")) {
            if (!d.has("devaddr")) d.addProperty("devaddr", ++devaddr);
            if (!d.has("devcode")) d.addProperty("devcode", 1281);
            if (!d.has("deviceSn")) d.addProperty("deviceSn", text(d, "sn"));
            if (!d.has("bizType")) d.addProperty("bizType", 1);
        }
        if (owner != null && store.find("dataloggers", "pn", "E0000000001") == null) {
            store.insert("dataloggers", row("pn", "E0000000001", "userId", text(owner, "id"), "alias", "Roof datalogger",
                    "signal", 80, "status", 0, "firmwareVersion", "V1.2.0"));
        }
        JsonObject home = store.find("dataloggers", "pn", "E0A1B2C3D4E5F6");
        if (home != null && !home.has("status")) home.addProperty("status", 1);
        store.insert("chartParams", row("optional", "power", "name", "Output power", "unit", "kW"));
        store.insert("chartParams", row("optional", "voltage", "name", "Grid voltage", "unit", "V"));
        store.insert("chartParams", row("optional", "temperature", "name", "Inverter temperature", "unit", "°C"));
        // the account of the device tests: a PV plant with two dataloggers and five devices
        JsonObject pv = LoginApi.addUser(store, "pvowner", "123456", 3);
        JsonObject plant = ProjectApi.addProject(store, pv, "Sunny roof", 1, "China", "8");
        store.insert("dataloggers", row("pn", "E6000000000001", "userId", text(pv, "id"), "itemId", text(plant, "id"),
                "alias", "Roof stick", "signal", 90, "status", 0, "firmwareVersion", "V2.0.3", "typeName", "Wi-Fi stick"));
        store.insert("dataloggers", row("pn", "E6000000000002", "userId", text(pv, "id"), "itemId", text(plant, "id"),
                "alias", "Meter box", "signal", 20, "status", 1, "firmwareVersion", "V1.0.9", "typeName", "4G stick"));
        DeviceAddApi.addCollector(store, "E6000000000001", "Wi-Fi", 1281, 1, "逆变器", "Inverter", "1:Hybrid inverter:SN00011");
        DeviceAddApi.addCollector(store, "E6000000000002", "4G", 1793, 1, "电表", "Meter", "1:Grid meter:SN00021");
        JsonObject hybrid = addDevice(store, plant, "E6000000000001", 1, "Hybrid inverter", "逆变器", "Inverter", 1, 0);
        JsonArray charted = new JsonArray();
        charted.add("power");
        hybrid.add("defaultOptionals", charted);
        reading(store, hybrid, "pv_", "PV", "PV voltage", "380.5", "V");
        reading(store, hybrid, "pv_", "PV", "PV power", "3.2", "kW");
        reading(store, hybrid, "gd_", "Grid", "Grid voltage", "230.1", "V");
        reading(store, hybrid, "gd_", "Grid", "Grid frequency", "50.0", "Hz");
        reading(store, hybrid, "bt_", "Battery", "Battery SOC", "76", "%");
        reading(store, hybrid, "ol_", "Grid", "Load power", "1.4", "kW");
        history(store, hybrid, 4.8);
        JsonObject micro = addDevice(store, plant, "E6000000000001", 2, "Micro inverter", "微逆", "Micro inverter", 1, 7);
        reading(store, micro, "pv_", "PV", "PV power", "0.6", "kW");
        reading(store, micro, "gd_", "Grid", "Grid power", "0.58", "kW");
        reading(store, micro, "mi_", "Micro", "Output power", "0.58", "kW");
        history(store, micro, 0.8);
        micro.addProperty("totalEnergy", 320);
        JsonObject battery = addDevice(store, plant, "E6000000000001", 3, "Battery rack", "储能", "Battery", 3, 9);
        battery.add("bms", row("soc", "76", "remainCapacity", "76", "fullCapacity", "100", "voltage", "51.2",
                "current", "-12.5", "temperature", "24.5"));
        addDevice(store, plant, "E6000000000001", 4, "Micro inverter S", "微逆", "Micro inverter", 0, 2);
        JsonObject meter = addDevice(store, plant, "E6000000000002", 1, "Grid meter", "电表", "Meter", 0, 0);
        reading(store, meter, "gd_", "Grid", "Grid power", "0", "kW");
        store.insert("deviceLogs", row("pnSnAddressPl", text(hybrid, "sn") + "E6000000000001" + 1 + 1281, "operationTypeVal", 1,
                "operation", "Power limit", "content", "80%", "operationResult", "成功", "resultReason", "",
                "operationTime", today() + " 08:15:00", "userName", "pvowner", "optionalLabel", "Power limit"));
        store.insert("deviceLogs", row("pnSnAddressPl", text(hybrid, "sn") + "E6000000000001" + 1 + 1281, "operationTypeVal", 2,
                "operation", "Restart", "content", "", "operationResult", "失败", "resultReason", "timeout",
                "operationTime", today() + " 09:40:00", "userName", "pvowner", "optionalLabel", "Restart"));
        // an order of two new dataloggers a dealer assigns, and one more the cloud knows
        for (String pn : new String[]{"E7000000000011", "E7000000000012", "E7000000000013"}) {
            DeviceAddApi.addCollector(store, pn, "Wi-Fi", 1281, 1, "逆变器", "Inverter", "1:Inverter:SN" + pn.substring(10));
        }
        JsonArray pns = new JsonArray();
        pns.add("E7000000000011");
        pns.add("E7000000000012");
        store.insert("orders", row("orderNo", "SO-2026-001", "pns", pns));
        // the smart sockets behind the hybrid inverter's datalogger
        for (int order = 1; order <= 2; order++) {
            store.insert("sockets", row("pn", "E6000000000001", "sn", text(hybrid, "sn"), "order", order, "index", order,
                    "address", "000" + (order + 1), "socketName", order == 1 ? "Water heater" : "Washing machine",
                    "off", order == 2, "power", order == 1 ? "1.2" : "0", "timings", new JsonArray()));
        }
    }
}
