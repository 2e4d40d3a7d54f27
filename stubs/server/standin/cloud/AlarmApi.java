/*
 * Stand-in cloud: alarms. The account's device and strategy alarms (paged, filtered by
 * status and level, search on name/sn/code), the alarms of one device, an alarm's details, and
 * ignoring alarms (an ignored alarm leaves the active lists).
 * Table: warnings (LoginApi's and ProjectApi's rows {userId, kind "device"|"strategy", ignored,
 * itemId, sn, alias, code, desc, level (0 reminder, 1 fault, 2 alarm), handle (recovered), gts},
 * plus pn, devcode, devaddr, deviceType, advice, cts). A row without a code is LoginApi's badge row
 * and is not listed. An alarm's details name its account's user (uname).
 * Business errors: 401 not logged in; 1 no ids to ignore; 3 the alarm does not exist.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;
import static standin.cloud.CloudServer.text;

final class AlarmApi {
    private AlarmApi() {
    }

    static void register(CloudServer server) {
        Store store = server.store;
        seed(store);
        server.route("alm/api/auth/app/usr/warnings", (r, user) -> list(store, r, user, "device"));
        server.route("alm/api/auth/app/usr/strategyWarnings", (r, user) -> list(store, r, user, "strategy"));
        // one device's alarms (its pn and sn)
        server.route("alm/api/auth/app/device/strategyWarnings", (r, user) -> list(store, r, user, "device"));
        server.route("alm/api/auth/app/device/ignoreWarnings", (r, user) -> {
            JsonElement ids = r.body.get("ids");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().isEmpty()) return fail(1, "No alarm chosen");
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject w = store.find("warnings", "id", id.getAsString());
                if (w == null) return fail(3, "The alarm does not exist");
                w.addProperty("ignored", true);
            }
            return ok(null);
        });
        server.route("app/warningsDetailsInfoPPrBody", (r, user) -> details(store, r));
        server.route("app/strategyWarningsDetailsInfoPPrBody", (r, user) -> details(store, r));
        server.route("app/warningsIgnoreDetailsInfoPPrBody", (r, user) -> details(store, r));
    }

    private static Object list(Store store, CloudServer.Request r, JsonObject user, String kind) {
        String handle = r.param("handle");
        String level = r.param("level");
        String search = r.param("search");
        String pn = r.param("pn");
        String sn = r.param("sn");
        // the caller's alarms and those of the accounts below it (a dealer's owners)
        List<String> accounts = DeviceApi.accounts(store, user);
        Predicate<JsonObject> test = w -> w.has("code") && accounts.contains(text(w, "userId"))
                && kind.equals(text(w, "kind")) && !w.get("ignored").getAsBoolean()
                && (empty(handle) || handle.equals(text(w, "handle")))
                && (empty(level) || level.equals(text(w, "level")))
                && (empty(pn) || pn.equals(text(w, "pn")))
                && (empty(sn) || sn.equals(text(w, "sn")))
                && (empty(search) || (text(w, "alias") + " " + text(w, "sn") + " " + text(w, "code")).contains(search));
        List<JsonObject> rows = store.where("warnings", test);
        rows.sort(Comparator.comparing((JsonObject w) -> w.get("gts").getAsLong()).reversed());
        rows.replaceAll(AlarmApi::shown);
        return ok(CloudServer.page(rows, r.intParam("page", 1), r.intParam("pageSize", 15)));
    }

    private static Object details(Store store, CloudServer.Request r) {
        JsonObject w = store.find("warnings", "id", String.valueOf(r.param("id")));
        if (w == null || !w.has("code")) return fail(3, "The alarm does not exist");
        JsonObject copy = shown(w);
        // the name of the account the alarm belongs to
        copy.addProperty("uname", text(store.find("users", "id", text(w, "userId")), "userName"));
        return ok(copy);
    }

    /** An alarm as the app gets it: its id as text (the lists go through a map of doubles). */
    private static JsonObject shown(JsonObject w) {
        JsonObject copy = w.deepCopy();
        copy.addProperty("id", text(w, "id"));
        return copy;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty() || "null".equals(s) || "-1".equals(s);
    }

    /** Fills in the device fields of the owner's alarms and adds a reminder, a recovered alarm and a strategy alarm. */
    private static void seed(Store store) {
        JsonObject owner = store.find("users", "account", "owner");
        if (owner == null) return;
        JsonObject first = null;
        for (JsonObject w : store.where("warnings", w -> w.has("code"))) {
            JsonObject d = store.first("devices", x -> text(x, "sn").equals(text(w, "sn")));
            if (d == null) continue;
            if (first == null) first = d;
            complete(w, d);
        }
        if (first == null) return;
        add(store, first, "device", "W101", "Fan speed low", 2, true, 1765800000000L);
        add(store, first, "device", "R007", "Firmware update available", 0, false, 1765700000000L);
        add(store, first, "strategy", "S001", "Battery below 20 %", 2, false, 1766000000000L);
    }

    private static void complete(JsonObject w, JsonObject d) {
        w.addProperty("pn", text(d, "pn"));
        w.addProperty("devcode", d.has("devcode") ? d.get("devcode").getAsInt() : 0);
        w.addProperty("devaddr", d.has("devaddr") ? d.get("devaddr").getAsInt() : 0);
        w.addProperty("deviceType", text(d, "deviceTypeEname"));
        if (!w.has("advice")) w.addProperty("advice", "Check the device on site");
        if (!w.has("cts")) w.addProperty("cts", 0);
    }

    static void add(Store store, JsonObject d, String kind, String code, String desc, int level, boolean handle, long gts) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", text(d, "userId"));
        row.addProperty("kind", kind);
        row.addProperty("ignored", false);
        row.addProperty("itemId", text(d, "itemId"));
        row.addProperty("sn", text(d, "sn"));
        row.addProperty("alias", text(d, "deviceName"));
        row.addProperty("code", code);
        row.addProperty("desc", desc);
        row.addProperty("level", level);
        row.addProperty("handle", handle);
        row.addProperty("gts", gts);
        if (handle) row.addProperty("cts", gts + 3600000L);
        complete(row, d);
        store.insert("warnings", row);
    }
}
