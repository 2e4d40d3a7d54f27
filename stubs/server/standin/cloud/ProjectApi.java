/*
 * Stand-in cloud: projects (plants). The project list of an owner's group (with its counts
 * by state) or of every project a dealer's owners have, the business and project types, creating,
 * viewing, editing (basic, property and income information) and deleting a project, its overview
 * figures (power, energy, battery, load, grid) and its alarms.
 * Tables: projects (LoginApi's and OverviewApi's {userId, parentId (the group), itemName, itemType,
 * itemTypeName, price (income per kWh), currency}, plus itemBusinessId (the key of its property
 * record, given on first use), img, introduce, country, province, city, area, address, lat, lng,
 * timeZone (hours, e.g. "8"), createTime, and the property fields of ProjectInfoDetailsPropertyInfo);
 * itemTypes {id, itemTypeName, bizType}; projectGrants {itemId, userId, grantType (0 view only,
 * 1 authorised), grantAccount}: a project another account shares with the user (the user's own
 * projects have no grantType); devices (see
 * OverviewApi; a project's state follows them: any fault (2) alarm 4, else any warning (4) 7, else
 * any normal (1) 1, else any standby (3) 3, else offline 0); warnings (LoginApi's rows, plus itemId,
 * sn, alias, code, desc, level, handle, gts).
 * Business errors: 401 not logged in; 1 a required field is missing; 2 a project of that name
 * exists already; 3 the project does not exist; 4 the project is not the caller's (no right).
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.num;
import static standin.cloud.CloudServer.ok;
import static standin.cloud.CloudServer.slice;
import static standin.cloud.CloudServer.text;

public final class ProjectApi {
    /** The fields of a project's property record (ProjectInfoDetailsPropertyInfo), as stored. */
    private static final String[] PROPERTY = {"iiInstallDate", "iiParallelInDate", "iiDesignManuf", "iiDesignPower",
            "iiDesignPowerUnit", "iiPlanGeneratedEnergy", "iiPlanGeneratedEnergyUnit", "irCurrencyCode", "irItemCost",
            "irKilowattSubsidy", "buyElectricityPrice", "sellElectricityPrice", "erSavingStandardCoal",
            "erCarbonDioxideEmission", "erEqTreePlanting"};
    /** The fields of a project's basic information the edit screen saves. */
    private static final String[] BASIC = {"itemName", "img", "introduce", "country", "province", "city", "area",
            "address", "lat", "lng", "timeZone", "itemGroupId"};

    private ProjectApi() {
    }

    static void register(CloudServer server) {
        Store store = server.store;
        seed(store);
        // ---- the list page
        server.route("app/getBusinessListByUserIdPPrBody", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject t : store.table("itemTypes")) {
                list.add(Map.of("id", t.get("bizType").getAsInt(), "viewName", text(t, "itemTypeName")));
            }
            return ok(list);
        });
        server.route("app/getItemTypeListByUserIdPPrBody", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject t : store.table("itemTypes")) {
                list.add(Map.of("id", t.get("id").getAsInt(), "itemTypeName", text(t, "itemTypeName")));
            }
            return ok(list);
        });
        server.route("app/getStatusStatisticsPPrBody", (r, user) -> {
            int[] counts = new int[8];
            List<JsonObject> projects = filter(store, visible(store, user, r.param("parentId")), r);
            for (JsonObject p : projects) counts[status(store, p)]++;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("allCount", projects.size());
            m.put("normalCount", counts[1]);
            m.put("offlineCount", counts[0]);
            m.put("alarmCount", counts[4]);
            m.put("warnCount", counts[7]);
            return ok(m);
        });
        // The projects of an owner's group (and those shared with the caller) ...
        server.route("app/getInfoByParamsPPrBody", (r, user) -> ok(page(store, user, filter(store, visible(store, user, r.param("parentId")), r), r)));
        // ... and every project of the owners below a dealer.
        server.route("app/getInfoByParamsOfUserPPrBody", (r, user) -> ok(page(store, user, filter(store, visible(store, user, null), r), r)));
        server.route("app/delProjectPPrBody", onProject(store, "id", "itemId", "delete", (r, user, project) -> {
            String id = text(project, "id");
            store.remove("projects", p -> p == project);
            store.remove("devices", d -> text(d, "itemId").equals(id));
            store.remove("warnings", w -> text(w, "itemId").equals(id));
            store.remove("projectGrants", g -> text(g, "itemId").equals(id));
            for (JsonObject logger : store.where("dataloggers", l -> text(l, "itemId").equals(id))) logger.remove("itemId");
            return ok(null);
        }));
        // ---- creating a project
        server.route("app/itemGroupListOfCreatePPrBody", (r, user) -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (JsonObject g : store.where("groups", g -> text(g, "userId").equals(text(user, "id")))) {
                groups.add(Map.of("id", text(g, "id"), "groupName", user.get("account").getAsString()));
            }
            return ok(Map.of("groups", groups));
        });
        server.route("app/getDefaultItemName", (r, user) -> {
            int n = 1;
            while (named(store, user, "Plant " + n) != null) n++;
            return ok("Plant " + n);
        });
        server.route("app/getBizTypeAndItemType", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject t : store.table("itemTypes")) {
                list.add(Map.of("itemTypeIdName", text(t, "itemTypeName"), "itemTypeId", t.get("id").getAsInt(),
                        "bizType", t.get("bizType").getAsInt()));
            }
            return ok(list);
        });
        server.route("app/newSaveItemAndAttr", (r, user) -> {
            String name = String.valueOf(r.param("itemName")).trim();
            if (r.param("itemName") == null || name.isEmpty()) return fail(1, "Please enter the project name");
            JsonObject type = store.find("itemTypes", "id", r.param("itemType"));
            if (type == null) return fail(1, "Please select the project type");
            if (r.param("country") == null || r.param("country").isEmpty()) return fail(1, "Please select the country or region");
            if (named(store, user, name) != null) return fail(2, "A project named " + name + " exists already");
            JsonObject project = new JsonObject();
            project.addProperty("userId", text(user, "id"));
            String group = r.param("itemGroupId");
            if (group == null || group.isEmpty()) {
                group = text(store.first("groups", g -> text(g, "userId").equals(text(user, "id"))), "id");
            }
            project.addProperty("parentId", group);
            project.addProperty("itemName", name);
            project.addProperty("itemType", type.get("id").getAsInt());
            project.addProperty("itemTypeName", text(type, "itemTypeName"));
            for (String field : new String[]{"img", "introduce", "country", "province", "city", "area", "address", "timeZone"}) {
                project.addProperty(field, r.param(field) == null ? "" : r.param(field));
            }
            project.addProperty("lat", decimal(r.param("lat")));
            project.addProperty("lng", decimal(r.param("lng")));
            project.addProperty("price", 0);
            project.addProperty("currency", "$");
            project.addProperty("iiDesignPowerUnit", "kW");
            project.addProperty("iiPlanGeneratedEnergyUnit", "kWh");
            project.addProperty("createTime", System.currentTimeMillis());
            store.insert("projects", project);
            ensure(store, project);
            return ok(text(project, "id"));
        });
        // ---- a project's information
        server.route("app/getProjectDetailsBasicInfoPPrBody", onProject(store, "id", "itemId", null, (r, user, project) -> {
            ensure(store, project);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", text(project, "id"));
            for (String field : BASIC) m.put(field, value(project, field));
            m.put("itemType", project.has("itemType") ? project.get("itemType").getAsInt() : 1);
            m.put("itemTypeName", value(project, "itemTypeName"));
            m.put("itemBusinessId", project.get("itemBusinessId").getAsInt());
            m.put("itemGroupId", text(project, "parentId"));
            JsonObject owner = store.find("users", "id", text(project, "userId"));
            m.put("itemGroupName", owner == null ? "" : text(owner, "account"));
            m.put("status", status(store, project));
            JsonObject grant = grant(store, project, user);
            m.put("grantType", grant == null ? null : grant.get("grantType").getAsInt());
            m.put("grantAccount", grant == null ? null : text(grant, "grantAccount"));
            return ok(m);
        }));
        server.route("app/getUpdateProjectBasicInfoPPrBody", onProject(store, "id", "id", "edit", (r, user, project) -> {
            String name = r.param("itemName") == null ? "" : r.param("itemName").trim();
            if (name.isEmpty()) return fail(1, "Please enter the project name");
            JsonObject other = named(store, user, name);
            if (other != null && other != project) return fail(2, "A project named " + name + " exists already");
            for (String field : BASIC) {
                JsonElement e = r.body.get(field);
                if (e == null || e.isJsonNull()) continue;
                if ("itemGroupId".equals(field)) {
                    if (!e.getAsString().isEmpty()) project.addProperty("parentId", e.getAsString());
                } else {
                    project.add(field, e);
                }
            }
            project.addProperty("itemName", name);
            return ok("success");
        }));
        server.route("app/getProjectDetailsPropertyInfoPPrBody", onProject(store, "id", "itemId", null, (r, user, project) -> {
            ensure(store, project);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("itemBusinessId", project.get("itemBusinessId").getAsInt());
            for (String field : PROPERTY) m.put(field, value(project, field));
            m.put("irKilowattGeneratingIncome", value(project, "price"));
            return ok(m);
        }));
        // The property record is named by its key itemBusinessId (the bean has no project id).
        server.route("app/updateProjectDetailsPropertyInfoPPrBody", onProject(store, "itemBusinessId", "itemBusinessId", "edit", (r, user, project) -> {
            for (String field : PROPERTY) {
                JsonElement e = r.body.get(field);
                if (e != null && !e.isJsonNull()) project.add(field, e);
            }
            JsonElement income = r.body.get("irKilowattGeneratingIncome");
            if (income != null && !income.isJsonNull()) project.add("price", income);
            return ok(null);
        }));
        // ---- a project's overview (ProjectOverviewFragment, EnergyFlowDiagramFragment)
        server.route("app/getInstrumentViewOfItemId", r -> {
            JsonObject project = store.find("projects", "id", r.param("itemId"));
            if (project == null) return fail(3, "The project does not exist");
            BigDecimal power = sum(store, project, "power");
            BigDecimal design = new BigDecimal(text(project, "iiDesignPower").isEmpty() ? "0" : text(project, "iiDesignPower"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("outputPower", power.toPlainString());
            m.put("iiDesignPower", design.toPlainString());
            m.put("iiDesignPowerUnit", text(project, "iiDesignPowerUnit").isEmpty() ? "kW" : text(project, "iiDesignPowerUnit"));
            m.put("val", design.signum() == 0 ? "0" : power.multiply(BigDecimal.valueOf(100)).divide(design, 0, RoundingMode.HALF_UP).toPlainString());
            return ok(m);
        });
        server.route("app/queryPlantEnergyParam", r -> figures(store, r, "energy", "dayEnergy", "monthEnergy", "yearEnergy", "totalEnergy"));
        server.route("app/queryPlantBatteryParam", r -> figures(store, r, "batteryChargeEnergy", "dayCharge", "monthCharge", "yearCharge", "totalCharge",
                "batteryDischargeEnergy", "dayDischarge", "monthDischarge", "yearDischarge", "totalDischarge", "batteryCapacity", "batteryRated"));
        server.route("app/queryPlantLoadEnergyParam", r -> figures(store, r, "loadEnergy", "dayLoad", "monthLoad", "yearLoad", "totalLoad"));
        server.route("app/queryPlantGridEnergyParam", r -> figures(store, r, "buyFromEnergy", "dayBuy", "monthBuy", "yearBuy", "totalBuy",
                "sellEnergy", "daySell", "monthSell", "yearSell", "totalSell"));
        server.route("app/queryPlantEnergyFlow", r -> ok(null));
        // ---- a project's alarms, newest first
        server.route("app/getProjectWarningsPPrBody", (r, user) -> {
            String id = r.param("itemId");
            if (store.find("projects", "id", id) == null) return fail(3, "The project does not exist");
            List<JsonObject> rows = store.where("warnings", w -> text(w, "itemId").equals(id));
            rows.sort(Comparator.comparing((JsonObject w) -> num(w, "gts")).reversed());
            return ok(CloudServer.page(rows, r.intParam("page", 1), r.intParam("pageSize", 15)));
        });
    }

    /** Adds a project of the user with the given type, place and time zone; returns the row. */
    public static JsonObject addProject(Store store, JsonObject user, String name, int itemType, String country, String timeZone) {
        JsonObject type = store.find("itemTypes", "id", itemType);
        JsonObject project = OverviewApi.addProject(store, user, name, itemType, type == null ? "" : text(type, "itemTypeName"));
        List<JsonObject> groups = store.where("groups", g -> text(g, "userId").equals(text(user, "id")));
        if (!groups.isEmpty()) project.addProperty("parentId", text(groups.get(0), "id"));
        project.addProperty("country", country);
        project.addProperty("timeZone", timeZone);
        ensure(store, project);
        return project;
    }

    /**
     * The projects the user sees: an owner those of a group's owner (of the user when no group is
     * named) and those other accounts share with it; another account (a dealer) its own and those
     * of the owners below it.
     */
    static List<JsonObject> visible(Store store, JsonObject user, String groupId) {
        if (user.get("accountType").getAsInt() != 3) {
            List<String> owners = new ArrayList<>();
            owners.add(text(user, "id"));
            for (JsonObject u : store.where("users", u -> text(u, "parentId").equals(text(user, "id")))) owners.add(text(u, "id"));
            return store.where("projects", p -> owners.contains(text(p, "userId")));
        }
        JsonObject group = groupId == null || groupId.isEmpty() ? null : store.find("groups", "id", groupId);
        String owner = group == null ? text(user, "id") : text(group, "userId");
        List<String> shared = new ArrayList<>();
        for (JsonObject g : store.where("projectGrants", g -> text(g, "userId").equals(text(user, "id")))) shared.add(text(g, "itemId"));
        return store.where("projects", p -> text(p, "userId").equals(owner) || shared.contains(text(p, "id")));
    }

    /** The projects that pass the request's filters: itemName (a part of the name), businessId, itemType, itemStatus. */
    private static List<JsonObject> filter(Store store, List<JsonObject> projects, CloudServer.Request r) {
        String name = r.param("itemName");
        String business = r.param("businessId");
        String type = r.param("itemType");
        String state = r.param("itemStatus");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : projects) {
            JsonObject t = store.find("itemTypes", "id", text(p, "itemType"));
            if (name != null && !name.isEmpty() && !text(p, "itemName").toLowerCase().contains(name.toLowerCase())) continue;
            if (business != null && !business.isEmpty() && (t == null || !text(t, "bizType").equals(business))) continue;
            if (type != null && !type.isEmpty() && !text(p, "itemType").equals(type)) continue;
            if (state != null && !state.isEmpty() && !String.valueOf(status(store, p)).equals(state)) continue;
            out.add(p);
        }
        return out;
    }

    /** A page (current, size) of the projects, newest first, as ProjectParamsInfo. */
    private static Map<String, Object> page(Store store, JsonObject user, List<JsonObject> projects, CloudServer.Request r) {
        projects.sort(Comparator.comparing((JsonObject p) -> p.get("id").getAsInt()).reversed());
        List<Map<String, Object>> records = new ArrayList<>();
        for (JsonObject p : slice(projects, Math.max(1, r.intParam("current", 1)), Math.max(1, r.intParam("size", 15)))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("itemId", text(p, "id"));
            m.put("itemName", text(p, "itemName"));
            m.put("img", text(p, "img"));
            m.put("itemType", p.has("itemType") ? p.get("itemType").getAsInt() : 1);
            m.put("itemTypeName", text(p, "itemTypeName"));
            m.put("status", status(store, p));
            JsonObject grant = grant(store, p, user);
            m.put("grantType", grant == null ? null : grant.get("grantType").getAsInt());
            m.put("address", text(p, "address"));
            List<String> parts = new ArrayList<>();
            for (String field : new String[]{"country", "province", "city", "area"}) if (!text(p, field).isEmpty()) parts.add(text(p, field));
            m.put("countryArea", String.join("-", parts));
            m.put("timeZone", text(p, "timeZone").isEmpty() ? null : text(p, "timeZone"));
            m.put("lat", p.has("lat") ? num(p, "lat") : null);
            m.put("lng", p.has("lng") ? num(p, "lng") : null);
            int online = 0, warning = 0, offline = 0;
            List<JsonObject> devices = devices(store, p);
            for (JsonObject d : devices) {
                int s = num(d, "deviceStatus").intValue();
                if (s == 0) offline++;
                else online++;
                if (s == 2 || s == 4) warning++;
            }
            m.put("deviceCount", devices.size());
            m.put("deviceOnline", online);
            m.put("deviceWarning", warning);
            m.put("deviceOffline", offline);
            records.add(m);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", projects.size());
        page.put("records", records);
        return page;
    }

    /** A route on the project whose field is the request's key: 3 when there is none, 4 when it is not the caller's to verb. */
    private interface ProjectRoute {
        Object answer(CloudServer.Request r, JsonObject user, JsonObject project);
    }

    private static CloudServer.UserRoute onProject(Store store, String field, String key, String verb, ProjectRoute route) {
        return (r, user) -> {
            JsonObject project = store.find("projects", field, r.param(key));
            if (project == null) return fail(3, "The project does not exist");
            if (verb != null && !text(project, "userId").equals(text(user, "id"))) return fail(4, "You have no right to " + verb + " this project");
            return route.answer(r, user, project);
        };
    }

    /** A project's state from its devices (see the top of this file). */
    static int status(Store store, JsonObject project) {
        boolean normal = false, standby = false, warning = false;
        for (JsonObject d : devices(store, project)) {
            switch (num(d, "deviceStatus").intValue()) {
                case 2:
                    return 4;
                case 4:
                    warning = true;
                    break;
                case 1:
                    normal = true;
                    break;
                case 3:
                    standby = true;
                    break;
                default:
                    break;
            }
        }
        return warning ? 7 : normal ? 1 : standby ? 3 : 0;
    }

    private static List<JsonObject> devices(Store store, JsonObject project) {
        String id = text(project, "id");
        return store.where("devices", d -> text(d, "itemId").equals(id));
    }

    /** The share of the project with the user, or null when it is the user's own (or not shared). */
    private static JsonObject grant(Store store, JsonObject project, JsonObject user) {
        if (text(project, "userId").equals(text(user, "id"))) return null;
        return store.first("projectGrants", g -> text(g, "itemId").equals(text(project, "id")) && text(g, "userId").equals(text(user, "id")));
    }

    private static JsonObject named(Store store, JsonObject user, String name) {
        return store.first("projects", p -> text(p, "userId").equals(text(user, "id")) && text(p, "itemName").equalsIgnoreCase(name));
    }

    /** Gives a project made elsewhere (LoginApi, OverviewApi, DeviceAddApi) the key of its property record. */
    private static void ensure(Store store, JsonObject project) {
        if (!project.has("itemBusinessId")) project.addProperty("itemBusinessId", store.nextId());
    }

    /**
     * Sums of device figures of the project pid: each five names (prefix, day, month, year, total
     * fields) as {prefix}Today/Month/Year/Total, then each name left over under its own name.
     */
    private static Map<String, Object> figures(Store store, CloudServer.Request r, String... names) {
        JsonObject project = store.find("projects", "id", r.param("pid"));
        if (project == null) return fail(3, "The project does not exist");
        Map<String, Object> m = new LinkedHashMap<>();
        int i = 0;
        for (; i + 4 < names.length; i += 5) {
            m.put(names[i] + "Today", sum(store, project, names[i + 1]).toPlainString());
            m.put(names[i] + "Month", sum(store, project, names[i + 2]).toPlainString());
            m.put(names[i] + "Year", sum(store, project, names[i + 3]).toPlainString());
            m.put(names[i] + "Total", sum(store, project, names[i + 4]).toPlainString());
        }
        for (; i < names.length; i++) m.put(names[i], sum(store, project, names[i]).toPlainString());
        return ok(m);
    }

    private static BigDecimal sum(Store store, JsonObject project, String field) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject d : devices(store, project)) sum = sum.add(num(d, field));
        return sum.stripTrailingZeros();
    }

    private static Object value(JsonObject row, String field) {
        JsonElement e = row.get(field);
        if (e == null || e.isJsonNull()) return null;
        return e.getAsJsonPrimitive().isNumber() ? e.getAsBigDecimal() : e.getAsString();
    }

    private static BigDecimal decimal(String text) {
        try {
            return text == null ? BigDecimal.ZERO : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static void type(Store store, int id, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("itemTypeName", name);
        row.addProperty("bizType", id);
        store.insert("itemTypes", row);
    }

    private static void seed(Store store) {
        type(store, 1, "PV");
        type(store, 4, "Energy storage");
        type(store, 2, "Generic");
        JsonObject owner = store.find("users", "account", "owner");
        for (JsonObject p : store.where("projects", p -> text(p, "userId").equals(text(owner, "id")))) {
            ensure(store, p);
            if ("Home PV".equals(text(p, "itemName"))) {
                place(p, "China", "Guangdong", "Shenzhen", "Nanshan", "Keyuan Road 1", 22.53, 113.93, "8");
                p.addProperty("introduce", "Rooftop PV on the family house");
                p.addProperty("iiDesignPower", 10);
                p.addProperty("iiDesignPowerUnit", "kW");
                p.addProperty("iiPlanGeneratedEnergy", 12);
                p.addProperty("iiPlanGeneratedEnergyUnit", "MWh");
                p.addProperty("iiInstallDate", "2024-05-06 18:00:00");
                p.addProperty("iiParallelInDate", "2024-05-20 18:00:00");
                p.addProperty("iiDesignManuf", "Sunny Build");
                p.addProperty("irCurrencyCode", "USD ($)");
                p.addProperty("irItemCost", 8000);
                p.addProperty("irKilowattSubsidy", 0.05);
                p.addProperty("erSavingStandardCoal", 0.4);
                p.addProperty("erCarbonDioxideEmission", 0.997);
                p.addProperty("erEqTreePlanting", 0.054);
                int i = 0;
                for (JsonObject d : devices(store, p)) {
                    if (!"Inverter".equals(text(d, "deviceTypeEname"))) continue;
                    d.addProperty("monthEnergy", i == 0 ? 310 : 95);
                    d.addProperty("yearEnergy", i == 0 ? 2900 : 1100);
                    if (i++ == 0) {
                        AlarmApi.add(store, d, "device", "E012", "PV string 2 voltage low", 0, false, 1765940000000L);
                        AlarmApi.add(store, d, "device", "F003", "Grid frequency out of range", 1, false, 1766030000000L);
                    }
                }
            } else if ("Garage storage".equals(text(p, "itemName"))) {
                place(p, "Germany", "", "", "", "Torstrasse 5, Berlin", 52.52, 13.40, "1");
                p.addProperty("iiDesignPower", 5);
                p.addProperty("iiDesignPowerUnit", "kW");
                p.addProperty("irCurrencyCode", "EUR (€)");
                p.addProperty("buyElectricityPrice", 0.32);
                p.addProperty("sellElectricityPrice", 0.08);
                for (JsonObject d : devices(store, p)) {
                    d.addProperty("batteryCapacity", 86);
                    d.addProperty("batteryRated", 10);
                    d.addProperty("monthCharge", 120);
                    d.addProperty("yearCharge", 640);
                    d.addProperty("monthDischarge", 101);
                    d.addProperty("yearDischarge", 590);
                }
            }
        }
        // A project of another owner that is shared with owner, to look at only.
        JsonObject bella = store.find("users", "account", "bella");
        if (bella != null && owner != null) {
            JsonObject roof = addProject(store, bella, "Bella's roof", 1, "Australia", "10");
            place(roof, "Australia", "", "", "", "George Street 200, Sydney", -33.87, 151.21, "10");
            JsonObject grant = new JsonObject();
            grant.addProperty("itemId", text(roof, "id"));
            grant.addProperty("userId", text(owner, "id"));
            grant.addProperty("grantType", 0);
            grant.addProperty("grantAccount", "bella");
            store.insert("projectGrants", grant);
        }
    }

    private static void place(JsonObject p, String country, String province, String city, String area, String address,
                              double lat, double lng, String timeZone) {
        p.addProperty("country", country);
        p.addProperty("province", province);
        p.addProperty("city", city);
        p.addProperty("area", area);
        p.addProperty("address", address);
        p.addProperty("lat", lat);
        p.addProperty("lng", lng);
        p.addProperty("timeZone", timeZone);
    }
}
