/*
 * Stand-in cloud: the Mine tab (the caller's profile and its edits, the avatar file host,
 * the region lists, the device token at log-out, web-login QR codes, system messages) and the
 * user management of dealers and admins (dealer/owner lists, creating, disabling, deleting, new
 * passwords, logging in as an owner).
 * Tables: users (LoginApi's rows, plus headPortraitUrl, userCompanyName, userAddress, country,
 * province, city, area, timeZone, roleId, roleName, parentId, disabled); files {name, size, url};
 * regions {id, parentId (0 for a country), value, timeZone, lat, lng}; qrLogins {key, status
 * "waiting"|"scanned"|"confirmed"|"cancelled", userId}; messages {msgType, title, content,
 * createTime}; roles {roleId, roleName, roleType}.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.cloud.CloudServer.dat;
import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;
import static standin.cloud.CloudServer.slice;
import static standin.cloud.CloudServer.text;

/**
 * seed links the admin, dealer and owner rows by parentId and adds dealer2 and bella only when all
 * three exist; roles, regions, the QR row and messages are added either way. updateOwnInfo and
 * UpdateUser change a row only when the id parameter is the caller's. Management routes go through
 * managing, which answers 403 unless the caller's type is 5, 2 or 1. users shows an admin every
 * row and anyone else only rows whose parentId is theirs, and dealerTree and dealerNode recurse
 * down parentId one level at a time. A QR key goes from waiting to scanned, then to confirmed or
 * cancelled by the same caller.
 */
public final class MineApi {
    private MineApi() {
    }

    static void register(CloudServer server) {
        Store store = server.store;
        seed(store);
        // ---- the Mine tab
        server.route("app/Mine", r -> {
            JsonObject user = store.find("users", "account", String.valueOf(r.param("account")));
            if (user == null) user = LoginApi.caller(store, r);
            if (user == null) return fail(4, "The account does not exist");
            return ok(mineInfo(user));
        });
        server.route("app/getMineInfo", (r, user) -> ok(mineUserInfo(user)));
        server.route("app/updateOwnInfo", (r, user) -> {
            if (!user.get("id").getAsString().equals(r.param("id"))) return fail(403, "You can only change your own profile");
            String company = r.param("userCompanyName");
            if (company != null && company.length() > 20) return fail(21, "The name is longer than 20 characters");
            String address = r.param("userAddress");
            if (address != null && address.length() > 200) return fail(22, "The address is longer than 200 characters");
            for (String field : new String[]{"area", "city", "province", "country", "headPortraitUrl", "userAddress", "userCompanyName"}) {
                String value = r.param(field);
                if (value != null) user.addProperty(field, value);
            }
            Integer zone = timeZone(r.param("timeZone"));
            if (zone != null) user.addProperty("timeZone", zone);
            return ok(true);
        });
        server.route("app/UpdateUser", r -> {
            JsonObject user = LoginApi.caller(store, r);
            if (user == null || !user.get("id").getAsString().equals(r.param("id"))) return fail(403, "You can only change your own profile");
            for (String field : new String[]{"headPortraitUrl", "userName"}) {
                String value = r.param(field);
                if (value != null) user.addProperty(field, value);
            }
            return ok(true);
        });
        server.route("app/updateTimeZone", (r, user) -> {
            Integer zone = timeZone(r.param("timeZone"));
            if (zone == null) return fail(20, "Invalid time zone");
            user.addProperty("timeZone", zone);
            return ok(true);
        });
        // The file host (IMG_URL + "file/"): keeps what is uploaded and answers its address.
        server.route("file/", r -> {
            if (!"saveFile".equals(r.param("action")) || r.param("token") == null || r.param("sign") == null) {
                Map<String, Object> refused = dat(null);
                refused.put("err", 1);
                refused.put("desc", "The upload is not signed");
                return refused;
            }
            String name = "avatar-" + store.nextId() + ".jpg";
            JsonObject file = new JsonObject();
            file.addProperty("name", name);
            file.addProperty("size", r.rawBody.length());
            file.addProperty("url", server.baseUrl() + "file/" + name);
            store.insert("files", file);
            return dat(file.get("url").getAsString());
        });
        server.route("app/getAllCountry", r -> dat(regions(store, "0")));
        server.route("app/getAllProvince", r -> dat(regions(store, r.param("countryId"))));
        server.route("app/getAllCity", r -> dat(regions(store, r.param("parentId"))));
        server.route("cps/api/iot/app/iotappdeviceinfo/auth/deleteDevice", r -> {
            String token = r.param("deviceToken");
            boolean removed = store.remove("deviceTokens", t -> t.has("deviceToken") && t.get("deviceToken").getAsString().equals(token));
            return removed ? ok(true) : fail(30, "No such device token");
        });
        server.route("app/appScanLoginQr", (r, caller) -> answerQr(store, r, caller, false));
        server.route("app/appConfirmQrLogin", (r, caller) -> answerQr(store, r, caller, true));
        server.route("app/queryAndroidSystemMessage", r -> {
            String type = r.param("msgType");
            List<JsonObject> rows = store.where("messages", m -> m.get("msgType").getAsString().equals(type));
            int size = Math.max(1, r.intParam("size", 10));
            int current = Math.max(1, r.intParam("current", 1));
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("records", slice(rows, current, size));
            page.put("total", rows.size());
            page.put("current", current);
            page.put("size", size);
            return ok(page);
        });
        // ---- user management (the User tab of dealers and admins)
        server.route("iotSysUser/deviceOrCompany/userInfo", (r, caller) -> ok(users(store, caller, r)));
        server.route("valueCloud/app/deviceOrCompany/userInfo", (r, caller) -> {
            List<Map<String, Object>> all = users(store, caller, r);
            int size = Math.max(1, r.intParam("size", 15));
            int current = Math.max(1, r.intParam("current", 1));
            return ok(new ArrayList<>(slice(all, current, size)));
        });
        server.route("app/iotSysUser/getRoleSelectByUser", r -> {
            String type = r.param("roleType");
            List<Map<String, Object>> roles = new ArrayList<>();
            for (JsonObject role : store.where("roles", x -> type == null || x.get("roleType").getAsString().equals(type))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("roleId", role.get("roleId").getAsInt());
                m.put("roleName", role.get("roleName").getAsString());
                roles.add(m);
            }
            return ok(roles);
        });
        // an admin's tree: the top dealers; a dealer's: rooted at the dealer (the first node is the default superior)
        server.route("deviceOrCompany/getLevelSelectByUserIdApp", (r, caller) -> ok(caller.get("accountType").getAsInt() == 5
                ? dealerTree(store, caller, r.param("excludeUserId"), 1) : List.of(dealerNode(store, caller, r.param("excludeUserId"), 1))));
        server.route("app/iotSysUser/auth/createDIS", managing(store, (r, caller) -> {
            String name = r.param("userName");
            String password = r.param("password");
            if (name == null || name.trim().isEmpty() || password == null || password.isEmpty()) return fail(23, "Name and password are required");
            if (store.find("users", "account", name.trim()) != null) return fail(24, "The account already exists");
            JsonObject parent = store.find("users", "id", r.param("parentId"));
            if (parent == null) return fail(25, "The superior dealer does not exist");
            JsonObject dealer = LoginApi.addUser(store, name.trim(), "", 2);
            dealer.addProperty("password", password);
            dealer.addProperty("parentId", parent.get("id").getAsString());
            JsonObject role = store.find("roles", "roleId", r.param("roleId"));
            dealer.addProperty("roleName", role == null ? "Dealer" : role.get("roleName").getAsString());
            return ok(true);
        }));
        server.route("app/iotSysUser/auth/disable", managing(store, (r, caller) -> {
            int status = r.intParam("status", 1);
            JsonElement ids = r.body.get("ids");
            if (ids == null || !ids.isJsonArray()) return fail(26, "No user given");
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject user = store.find("users", "id", id.getAsString());
                if (user != null && user != caller) user.addProperty("disabled", status != 0);
            }
            return ok(null);
        }));
        server.route("app/iotSysUser/auth/deleteUser", managing(store, (r, caller) -> {
            String id = r.param("userId");
            JsonObject user = store.find("users", "id", id);
            if (user == null) return fail(4, "The account does not exist");
            if (!store.where("users", u -> id.equals(text(u, "parentId"))).isEmpty()) {
                return fail(27, "The dealer still has users under it");
            }
            store.remove("users", u -> u == user);
            store.remove("groups", g -> g.get("userId").getAsString().equals(id));
            return ok(true);
        }));
        server.route("app/iotSysUser/auth/resetPWD", managing(store, (r, caller) -> {
            JsonObject user = store.find("users", "id", r.param("userId"));
            if (user == null) return fail(4, "The account does not exist");
            String password = r.param("password");
            if (password == null || password.isEmpty()) return fail(23, "A password is required");
            user.addProperty("password", password);
            return ok(true);
        }));
        server.route("app/login/loginToManagerToCreateUser", managing(store, (r, caller) -> {
            JsonObject user = store.find("users", "id", r.param("userId"));
            if (user == null) return fail(4, "The account does not exist");
            if (user.has("disabled") && user.get("disabled").getAsBoolean()) return fail(37, "The account is disabled");
            return LoginApi.session(store, user);
        }));
    }

    /** Scanning (confirm false) and answering (confirm true) a web login's QR code. */
    private static Object answerQr(Store store, CloudServer.Request r, JsonObject caller, boolean answer) {
        JsonObject qr = store.find("qrLogins", "key", String.valueOf(r.param("key")));
        if (qr == null) return fail(40, "The QR code has expired, refresh it on the web page");
        String status = qr.get("status").getAsString();
        if (!answer) {
            if (!"waiting".equals(status)) return fail(41, "The QR code was used already");
            qr.addProperty("status", "scanned");
            qr.addProperty("userId", caller.get("id").getAsString());
            return ok(null);
        }
        if (!"scanned".equals(status) || !caller.get("id").getAsString().equals(text(qr, "userId"))) {
            return fail(42, "Scan the QR code first");
        }
        qr.addProperty("status", "true".equals(r.param("confirm")) ? "confirmed" : "cancelled");
        return ok(null);
    }

    /** A route for a caller who manages users: 403 for anyone else, also without a login. */
    private static CloudServer.Route managing(Store store, CloudServer.UserRoute route) {
        return r -> {
            JsonObject caller = LoginApi.caller(store, r);
            return caller == null || !manages(caller) ? fail(403, "No permission") : route.answer(r, caller);
        };
    }

    /** Admins (5) and dealers (1, 2) manage users; owners don't. */
    private static boolean manages(JsonObject user) {
        int type = user.get("accountType").getAsInt();
        return type == 5 || type == 2 || type == 1;
    }

    /** The users of an account type the caller manages: all for an admin, those it created for a dealer. */
    private static List<Map<String, Object>> users(Store store, JsonObject caller, CloudServer.Request r) {
        String type = r.param("accountType");
        String search = r.param("anp");
        String status = r.param("status");
        boolean admin = caller.get("accountType").getAsInt() == 5;
        String callerId = caller.get("id").getAsString();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject u : store.table("users")) {
            if (type != null && !u.get("accountType").getAsString().equals(type)) continue;
            if (!admin && !callerId.equals(text(u, "parentId"))) continue;
            if (search != null && !search.isEmpty() && !(text(u, "account") + " " + text(u, "userName")).toLowerCase().contains(search.toLowerCase())) continue;
            Map<String, Object> info = userInfo(u);
            if (status != null && !String.valueOf(info.get("status")).equals(status)) continue;
            out.add(info);
        }
        return out;
    }

    /** The dealers under a user, as a tree; without the excluded one. */
    private static List<Map<String, Object>> dealerTree(Store store, JsonObject caller, String excludeId, int level) {
        boolean admin = caller.get("accountType").getAsInt() == 5 && level == 1;
        String callerId = caller.get("id").getAsString();
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonObject u : store.table("users")) {
            if (u.get("accountType").getAsInt() != 2 || u.get("id").getAsString().equals(excludeId)) continue;
            boolean under = callerId.equals(text(u, "parentId"));
            boolean top = admin && store.find("users", "id", text(u, "parentId")) != null
                    && store.find("users", "id", text(u, "parentId")).get("accountType").getAsInt() != 2;
            if (!under && !top) continue;
            out.add(dealerNode(store, u, excludeId, level));
        }
        return out;
    }

    private static Map<String, Object> dealerNode(Store store, JsonObject u, String excludeId, int level) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userId", u.get("id").getAsInt());
        d.put("userName", text(u, "userName"));
        d.put("accountType", u.get("accountType").getAsInt());
        d.put("userBelongHierarchy", level);
        d.put("children", dealerTree(store, u, excludeId, level + 1));
        return d;
    }

    private static Map<String, Object> userInfo(JsonObject u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.get("id").getAsInt());
        m.put("userName", text(u, "userName"));
        m.put("showAccount", text(u, "account"));
        m.put("headPortraitUrl", text(u, "headPortraitUrl"));
        m.put("accountType", u.get("accountType").getAsInt());
        texts(m, u, "userPhone", "userEmail");
        m.put("status", u.has("disabled") && u.get("disabled").getAsBoolean() ? 1 : 0);
        m.put("userCompanyName", text(u, "userCompanyName"));
        m.put("roleName", text(u, "roleName"));
        return m;
    }

    private static Map<String, Object> mineInfo(JsonObject u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.get("id").getAsInt());
        texts(m, u, "account", "userName", "userPhone", "userEmail");
        m.put("headPortraitUrl", u.has("headPortraitUrl") ? text(u, "headPortraitUrl") : null);
        m.put("roleName", text(u, "roleName"));
        m.put("roleId", u.has("roleId") ? u.get("roleId").getAsInt() : 0);
        m.put("accountType", u.get("accountType").getAsInt());
        m.put("factoryId", u.has("factoryId") ? text(u, "factoryId") : null);
        m.put("timeZone", String.valueOf(zone(u)));
        m.put("userCompanyName", text(u, "userCompanyName"));
        return m;
    }

    private static Map<String, Object> mineUserInfo(JsonObject u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.get("id").getAsInt());
        m.put("userName", text(u, "userName"));
        m.put("showAccount", text(u, "account"));
        texts(m, u, "userPhone", "userEmail");
        m.put("headPortraitUrl", u.has("headPortraitUrl") ? text(u, "headPortraitUrl") : null);
        texts(m, u, "userCompanyName", "userAddress", "country", "province", "city", "area");
        m.put("timeZone", zone(u));
        return m;
    }

    private static void texts(Map<String, Object> m, JsonObject u, String... fields) {
        for (String field : fields) m.put(field, text(u, field));
    }

    private static int zone(JsonObject u) {
        return u.has("timeZone") ? u.get("timeZone").getAsInt() : 8;
    }

    /** A time zone in hours, -12 to 14, kept as whole hours; null when it is not one. */
    private static Integer timeZone(String text) {
        try {
            double hours = Double.parseDouble(String.valueOf(text).trim());
            return hours < -12 || hours > 14 ? null : (int) Math.round(hours);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonArray regions(Store store, String parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject row : store.where("regions", x -> x.get("parentId").getAsString().equals(String.valueOf(parentId)))) {
            out.add(row);
        }
        return out;
    }

    private static void seed(Store store) {
        JsonObject admin = store.find("users", "account", "admin");
        JsonObject dealer = store.find("users", "account", "dealer");
        JsonObject owner = store.find("users", "account", "owner");
        if (admin != null && dealer != null && owner != null) {
            dealer.addProperty("parentId", admin.get("id").getAsString());
            dealer.addProperty("roleName", "Distributor");
            dealer.addProperty("userCompanyName", "Sunny Trade");
            owner.addProperty("parentId", dealer.get("id").getAsString());
            owner.addProperty("userCompanyName", "");
            owner.addProperty("country", "Germany");
            owner.addProperty("timeZone", 1);
            JsonObject dealer2 = LoginApi.addUser(store, "dealer2", "123456", 2);
            dealer2.addProperty("parentId", admin.get("id").getAsString());
            dealer2.addProperty("roleName", "Installer");
            JsonObject owner2 = LoginApi.addUser(store, "bella", "123456", 3);
            owner2.addProperty("parentId", dealer.get("id").getAsString());
        }
        role(store, 11, "Distributor", 2);
        role(store, 12, "Installer", 2);
        role(store, 21, "Owner", 1);
        region(store, 1, 0, "China", "+08", "39.90", "116.40");
        region(store, 2, 0, "Germany", "+01", "52.52", "13.40");
        region(store, 3, 0, "Australia", "+10", "-33.87", "151.21");
        region(store, 11, 1, "Guangdong", "+08", "23.13", "113.26");
        region(store, 12, 1, "Zhejiang", "+08", "30.27", "120.15");
        region(store, 111, 11, "Shenzhen", "+08", "22.54", "114.06");
        region(store, 1111, 111, "Nanshan", "+08", "22.53", "113.93");
        region(store, 1112, 111, "Futian", "+08", "22.52", "114.05");
        JsonObject qr = new JsonObject();
        qr.addProperty("key", "web-7f3a");
        qr.addProperty("status", "waiting");
        store.insert("qrLogins", qr);
        message(store, 1, "Welcome", "Your account is ready. Add a plant to start monitoring.", "2026-12-01 09:00:00");
        message(store, 1, "Firmware update", "A new datalogger firmware is available.", "2026-12-10 14:30:00");
        message(store, 2, "Maintenance notice", "The cloud platform is maintained on Sunday from 02:00 to 04:00.", "2026-12-12 18:00:00");
    }

    private static void role(Store store, int id, String name, int type) {
        JsonObject role = new JsonObject();
        role.addProperty("roleId", id);
        role.addProperty("roleName", name);
        role.addProperty("roleType", type);
        store.insert("roles", role);
    }

    private static void region(Store store, int id, int parentId, String value, String timeZone, String lat, String lng) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("parentId", parentId);
        row.addProperty("value", value);
        row.addProperty("timeZone", timeZone);
        row.addProperty("lat", lat);
        row.addProperty("lng", lng);
        store.insert("regions", row);
    }

    private static void message(Store store, int type, String title, String content, String time) {
        JsonObject row = new JsonObject();
        row.addProperty("msgType", type);
        row.addProperty("title", title);
        row.addProperty("content", content);
        row.addProperty("createTime", time);
        store.insert("messages", row);
    }
}
