/*
 * Stand-in cloud: the monitoring overview. Everything is computed from the store for the
 * caller (the user of the last login): projects by type, devices by type and by status, the PV
 * page (power, energy, income, environmental figures), the storage page, and the weather.
 * Fields read: projects {userId, itemType (1 PV, 4 energy storage), itemTypeName, price (income
 * per kWh), currency}; devices {userId, itemId (the project's id), deviceType, deviceTypeEname,
 * deviceStatus (0 offline, 1 normal, 2 fault, 3 standby, 4 warning, as the device list reads it),
 * power (kW), dayEnergy, totalEnergy, dayCharge, dayDischarge, totalCharge, totalDischarge (kWh),
 * createTime (ms, when it was added: the device additions by hour, day, month or year)};
 * weather {lat, lng, temperature, skycon, skyconKey}: the row nearest the asked place, none beyond
 * WEATHER_REACH degrees.
 */
package standin.cloud;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.cloud.CloudServer.num;
import static standin.cloud.CloudServer.ok;
import static standin.cloud.CloudServer.text;

public final class OverviewApi {
    /** How far (degrees of latitude and longitude, as one distance) a weather row reaches. */
    private static final double WEATHER_REACH = 1.0;

    private OverviewApi() {
    }

    static void register(CloudServer server) {
        Store store = server.store;
        seed(store);
        server.route("app/getItemStatistics", (r, user) -> {
            List<JsonObject> projects = projects(store, user, null);
            Map<Integer, Map<String, Object>> byType = new LinkedHashMap<>();
            for (JsonObject p : projects) {
                Map<String, Object> row = byType.computeIfAbsent(num(p, "itemType").intValue(), t -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("itemType", t);
                    m.put("itemTypeName", text(p, "itemTypeName"));
                    m.put("count", 0);
                    return m;
                });
                row.put("count", (Integer) row.get("count") + 1);
            }
            for (Map<String, Object> row : byType.values()) {
                row.put("proportion", share((Integer) row.get("count"), projects.size()));
            }
            return ok(new ArrayList<>(byType.values()));
        });
        server.route("app/getDevTypeStatistics", (r, user) -> {
            List<JsonObject> devices = devices(store, user, null, null);
            Map<String, Map<String, Object>> byType = new LinkedHashMap<>();
            for (JsonObject d : devices) {
                Map<String, Object> row = byType.computeIfAbsent(text(d, "deviceType"), t -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("name", t);
                    m.put("ename", text(d, "deviceTypeEname"));
                    m.put("count", 0);
                    m.put("total", devices.size());
                    m.put("i18nMap", null);
                    return m;
                });
                row.put("count", (Integer) row.get("count") + 1);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("total", String.valueOf(devices.size()));
            m.put("items", new ArrayList<>(byType.values()));
            return ok(m);
        });
        server.route("dev/api/auth/app/dev/deviceStatusInfo", (r, user) -> {
            int[] counts = new int[5];
            List<JsonObject> devices = devices(store, user, r.param("itemBusinessId"), r.param("pid"));
            for (JsonObject d : devices) {
                int status = num(d, "deviceStatus").intValue();
                if (status >= 0 && status < counts.length) counts[status]++;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("totalNum", devices.size());
            m.put("nomarlStatusNum", counts[1]);
            m.put("standbyStatusNum", counts[3]);
            m.put("faultStatusNum", counts[2]);
            m.put("warningStatusNum", counts[4]);
            m.put("offLineStatusNum", counts[0]);
            return ok(m);
        });
        server.route("app/getSolarPowerOverview", (r, user) -> {
            String type = r.param("itemBusinessId") == null ? "1" : r.param("itemBusinessId");
            BigDecimal power = BigDecimal.ZERO, day = BigDecimal.ZERO, total = BigDecimal.ZERO, income = BigDecimal.ZERO;
            String currency = "";
            for (JsonObject p : projects(store, user, type)) {
                BigDecimal projectTotal = BigDecimal.ZERO;
                for (JsonObject d : devices(store, user, null, text(p, "id"))) {
                    power = power.add(num(d, "power"));
                    day = day.add(num(d, "dayEnergy"));
                    projectTotal = projectTotal.add(num(d, "totalEnergy"));
                }
                total = total.add(projectTotal);
                income = income.add(projectTotal.multiply(num(p, "price")));
                if (currency.isEmpty()) currency = text(p, "currency");
            }
            BigDecimal co2 = total.multiply(new BigDecimal("0.000997"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("currentPower", round(power));
            m.put("dayEnergy", round(day));
            m.put("totalEnergy", round(total));
            m.put("totalIncome", round(income));
            m.put("currency", currency);
            m.put("saveCarbonDioxide", round(co2));
            m.put("saveStandardCoal", round(total.multiply(new BigDecimal("0.0004"))));
            m.put("equivalentPlantingAmount", co2.multiply(new BigDecimal("1000")).divide(new BigDecimal("18.3"), 0, RoundingMode.HALF_UP));
            return ok(m);
        });
        server.route("app/getEnergyDetail", (r, user) -> {
            String[] keys = {"dayCharge", "dayDischarge", "totalCharge", "totalDischarge"};
            Map<String, Object> m = new LinkedHashMap<>();
            for (String key : keys) {
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonObject d : devices(store, user, "4", null)) sum = sum.add(num(d, key));
                m.put(key, round(sum));
            }
            return ok(m);
        });
        // the devices added in the period of date ("2026-3-5" as the app shows it, padded or not):
        // type 0 a day by hour, 1 a month by day, 2 a year by month, 3 every year up to this one
        server.route("app/getDeviceAdditions", (r, user) -> {
            int type = r.intParam("type", 0);
            int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY};
            int unit = type == 3 ? 0 : 3 - type; // the field counted; the ones before it name the period
            String[] date = String.valueOf(r.param("date")).split("-");
            Calendar c = Calendar.getInstance();
            int from = value(c, Calendar.YEAR), to = from;
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JsonObject d : devices(store, user, null, null)) {
                c.setTimeInMillis(num(d, "createTime").longValue());
                boolean in = true;
                for (int i = 0; i < unit; i++) in &= value(c, fields[i]) == Integer.parseInt(date[i].trim());
                if (in) counts.merge(value(c, fields[unit]), 1, Integer::sum);
            }
            if (unit == 3) {
                from = 0;
                to = 23;
            } else if (unit == 2) {
                c.set(Integer.parseInt(date[0].trim()), Integer.parseInt(date[1].trim()) - 1, 1);
                from = 1;
                to = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else if (unit == 1) {
                from = 1;
                to = 12;
            } else {
                for (int year : counts.keySet()) from = Math.min(from, year);
            }
            List<Map<String, Object>> items = new ArrayList<>();
            int total = 0;
            for (int at = from; at <= to; at++) {
                total += counts.getOrDefault(at, 0);
                items.add(Map.of("time", String.valueOf(at), "count", counts.getOrDefault(at, 0)));
            }
            return ok(Map.of("total", total, "items", items));
        });
        server.route("app/getWeather", r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            double lat, lng;
            try {
                lat = Double.parseDouble(r.param("lat"));
                lng = Double.parseDouble(r.param("lng"));
            } catch (RuntimeException e) {
                m.put("err", 1);
                m.put("errorMessage", "lat and lng must be numbers");
                return m;
            }
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonObject w : store.table("weather")) {
                double d = Math.hypot(num(w, "lat").doubleValue() - lat, num(w, "lng").doubleValue() - lng);
                if (d < best) {
                    best = d;
                    nearest = w;
                }
            }
            if (nearest == null || best > WEATHER_REACH) {
                m.put("err", 2);
                m.put("errorMessage", "No weather data for this place");
                return m;
            }
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("temperature", num(nearest, "temperature"));
            w.put("skycon", text(nearest, "skycon"));
            w.put("skyconKey", text(nearest, "skyconKey"));
            return CloudServer.dat(w);
        });
    }

    /** The user's projects, of one item type when type is given. */
    static List<JsonObject> projects(Store store, JsonObject user, String type) {
        String id = user.get("id").getAsString();
        return store.where("projects", p -> id.equals(text(p, "userId"))
                && (type == null || type.isEmpty() || type.equals(text(p, "itemType"))));
    }

    /** The user's devices, of projects of one item type and/or of one project when given. */
    static List<JsonObject> devices(Store store, JsonObject user, String type, String projectId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject p : projects(store, user, type)) ids.add(text(p, "id"));
        return store.where("devices", d -> ids.contains(text(d, "itemId"))
                && (projectId == null || projectId.isEmpty() || projectId.equals(text(d, "itemId"))));
    }

    private static BigDecimal share(int count, int total) {
        return total == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(count).divide(BigDecimal.valueOf(total), 4, RoundingMode.HALF_UP);
    }

    /** A calendar field as people count it (months from 1). */
    private static int value(Calendar c, int field) {
        return c.get(field) + (field == Calendar.MONTH ? 1 : 0);
    }

    private static BigDecimal round(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    /** Adds a project of the given type for the user; returns the row. */
    public static JsonObject addProject(Store store, JsonObject user, String name, int itemType, String itemTypeName) {
        JsonObject project = new JsonObject();
        project.addProperty("userId", user.get("id").getAsString());
        project.addProperty("itemName", name);
        project.addProperty("itemType", itemType);
        project.addProperty("itemTypeName", itemTypeName);
        project.addProperty("price", 0.5);
        project.addProperty("currency", "$");
        return store.insert("projects", project);
    }

    /** Adds a device to a project; the figures are name/value pairs (power, dayEnergy ...). */
    public static JsonObject addDevice(Store store, JsonObject project, String type, String typeEname, int status, Object... figures) {
        JsonObject device = new JsonObject();
        device.addProperty("userId", text(project, "userId"));
        device.addProperty("itemId", text(project, "id"));
        device.addProperty("pn", "E0000000001");
        device.addProperty("sn", "SN" + store.nextId());
        device.addProperty("deviceName", typeEname + " " + (store.where("devices", d -> true).size() + 1));
        device.addProperty("deviceType", type);
        device.addProperty("deviceTypeEname", typeEname);
        device.addProperty("deviceStatus", status);
        device.addProperty("createTime", System.currentTimeMillis());
        for (int i = 0; i + 1 < figures.length; i += 2) device.addProperty((String) figures[i], (Number) figures[i + 1]);
        return store.insert("devices", device);
    }

    private static void seed(Store store) {
        JsonObject owner = store.find("users", "account", "owner");
        JsonObject home = null;
        for (JsonObject p : projects(store, owner, null)) {
            if (!p.has("itemType")) {
                p.addProperty("itemType", 1);
                p.addProperty("itemTypeName", "PV");
                p.addProperty("price", 0.5);
                p.addProperty("currency", "$");
            }
            if (home == null) home = p;
        }
        addDevice(store, home, "逆变器", "Inverter", 1, "power", 3.2, "dayEnergy", 12.5, "totalEnergy", 4200);
        addDevice(store, home, "逆变器", "Inverter", 2, "power", 0, "dayEnergy", 3.5, "totalEnergy", 1800);
        addDevice(store, home, "电表", "Meter", 0);
        JsonObject storage = addProject(store, owner, "Garage storage", 4, "Energy storage");
        addDevice(store, storage, "储能", "Battery", 3, "dayCharge", 8, "dayDischarge", 6.5, "totalCharge", 900, "totalDischarge", 850);
        LoginApi.addUser(store, "newowner", "123456", 3);
        JsonObject shenzhen = new JsonObject();
        shenzhen.addProperty("lat", 22.55);
        shenzhen.addProperty("lng", 113.94);
        shenzhen.addProperty("temperature", 23.8);
        shenzhen.addProperty("skycon", "Partly cloudy");
        shenzhen.addProperty("skyconKey", "PARTLY_CLOUDY_DAY");
        store.insert("weather", shenzhen);
        JsonObject munich = new JsonObject();
        munich.addProperty("lat", 48.14);
        munich.addProperty("lng", 11.58);
        munich.addProperty("temperature", -2.6);
        munich.addProperty("skycon", "Light snow");
        munich.addProperty("skyconKey", "LIGHT_SNOW");
        store.insert("weather", munich);
    }
}
