/*
 * Stand-in cloud: accounts, login, the account checks after it, permissions, the splash
 * advert, the notice, push tokens, the account of a datalogger PN, and the STOMP alarm badge.
 * Tables: users {id, account, password (Shutil.encryptToSHA of the plain one: SHA-1, lower-case
 * hex), accountType (3 owner, 5 admin, 2 dealer, 1 device dealer), userPhone, userEmail, userName,
 * endDay (set while a deletion is pending), disabled}; groups {id, userId}; projects {id, userId,
 * parentId, itemName}; dataloggers {pn, userId}; adverts; notices; deviceTokens; warnings {userId,
 * kind "device"|"strategy", ignored}; session {userId} = the caller.
 * The app's NetManager sends no token, so the caller of a request is the user of the last login.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;
import static standin.cloud.CloudServer.text;

/**
 * register seeds the shared Store and then binds each route, and the handlers change its
 * JsonObject rows in place, so an edit made by one request shows in every later one. login finds
 * the account, refuses a disabled row, and compares the password parameter case-insensitively with
 * the stored value; addUser stores the SHA-1 hex, so sending the plain password fails. session
 * empties the session table before inserting one row, so the latest login is the caller that user
 * and caller fall back to. Account type 3 gets the owner tree, 5 only EVAppUser, and any other
 * type the EV monitor, user and warning trees.
 */
public final class LoginApi {
    /** The trial code check stays in force: this stand-in accepts no code. */
    static final String TRIAL_REFUSED = "The trial code is invalid or has expired";

    private LoginApi() {
    }

    static void register(CloudServer server) {
        Store store = server.store;
        seed(store);
        server.route("app/login/pub/login", r -> login(store, r));
        CloudServer.Route trial = r -> {
            Map<String, Object> refused = fail(31, TRIAL_REFUSED);
            refused.put("data", TRIAL_REFUSED);
            return refused;
        };
        server.route("app/V2TrialCodeLogin", trial);
        server.route("app/login/pub/trialCodeLogin", trial); // the coroutine stack's path
        server.route("app/iotSysUser/checkUserDeleteStatus", r -> {
            JsonObject user = user(store, r);
            if (user == null) return fail(4, "The account does not exist");
            if (!user.has("endDay")) return ok(null);
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("endDay", user.get("endDay").getAsString());
            return ok(status);
        });
        server.route("app/LogOutUser", r -> {
            JsonObject user = user(store, r);
            if (user == null) return fail(4, "The account does not exist");
            user.remove("endDay");
            return ok(null);
        });
        server.route("app/login/auth/userMessage", (r, user) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("accountType", user.get("accountType").getAsString()); // a string: the Kotlin presenters parse it
            m.put("account", text(user, "account"));
            m.put("userPhone", text(user, "userPhone"));
            m.put("userEmail", text(user, "userEmail"));
            return ok(m);
        });
        server.route("dgm/api/dgm/app/itemseybond/auth/isHasItem", r -> {
            JsonObject user = user(store, r);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isHasItem", user != null && !store.where("projects", p -> same(p, "userId", user)).isEmpty());
            return ok(m);
        });
        server.route("dgm/api/dgm/itemgroupeybond/lists", (r, user) -> ok(store.where("groups", g -> same(g, "userId", user))));
        server.route("app/api/iotPermission", r -> {
            JsonObject user = user(store, r);
            if (user == null) return fail(4, "The account does not exist");
            return ok(permissions(user.get("accountType").getAsInt()));
        });
        server.route("app/iotSysUser/pub/getUserAccountByPN", r -> {
            String pn = r.param("pn") != null ? r.param("pn") : r.param("parmList"); // the coroutine stack's key
            JsonObject logger = store.find("dataloggers", "pn", String.valueOf(pn).trim());
            JsonObject user = logger == null ? null : store.find("users", "id", logger.get("userId").getAsString());
            if (user == null) return fail(11, "No account is bound to this PN");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("account", text(user, "account"));
            m.put("phone", text(user, "userPhone"));
            m.put("email", text(user, "userEmail"));
            return ok(m);
        });
        server.route("app/newAndroidAdvertisingPublish", r -> ok(store.first("adverts", x -> true)));
        server.route("app/iotappsysnotice/auth/info/newAndroidSysNotice", r -> ok(store.first("notices", x -> true)));
        server.route("app/iotappdeviceinfo/auth/save", r -> {
            store.insert("deviceTokens", r.body.deepCopy());
            return ok(true);
        });
        server.socket("cps/api/gs-guide-websocket/websocket", new StompBroker()
                .onSend("/iotToWeb/msg/getWarningStatstic", (session, body) -> {
                    JsonObject ask = com.google.gson.JsonParser.parseString(body).getAsJsonObject();
                    String userId = ask.get("userId").isJsonNull() ? "null" : ask.get("userId").getAsString();
                    Map<String, Object> content = new LinkedHashMap<>();
                    content.put("haveDeviceWarning", hasWarning(store, userId, "device"));
                    content.put("haveStrategyWarning", hasWarning(store, userId, "strategy"));
                    session.publish("/iotToOne/" + userId + "/msg", CloudServer.GSON.toJson(Map.of("content", content)));
                }));
    }

    /** Adds an account (password in plain text) with the default group; returns the user row. */
    public static JsonObject addUser(Store store, String account, String password, int accountType) {
        JsonObject user = new JsonObject();
        user.addProperty("id", store.nextId());
        user.addProperty("account", account);
        user.addProperty("password", sha1(password));
        user.addProperty("accountType", accountType);
        user.addProperty("userName", account);
        user.addProperty("userPhone", "");
        user.addProperty("userEmail", account + "@example.com");
        store.insert("users", user);
        JsonObject group = new JsonObject();
        group.addProperty("id", String.valueOf(store.nextId()));
        group.addProperty("userId", user.get("id").getAsString());
        store.insert("groups", group);
        return user;
    }

    /** The user a request is made for: the userId it names, else the caller. */
    public static JsonObject user(Store store, CloudServer.Request r) {
        String id = r.param("userId");
        return id == null || id.isEmpty() || "null".equals(id) ? caller(store, r) : store.find("users", "id", id);
    }

    /** The user of the last login (the app sends no token), or null. */
    public static JsonObject caller(Store store, CloudServer.Request r) {
        JsonObject session = store.first("session", x -> true);
        return session == null ? null : store.find("users", "id", session.get("userId").getAsString());
    }

    static Object login(Store store, CloudServer.Request r) {
        JsonObject user = store.find("users", "account", String.valueOf(r.param("account")));
        if (user == null) return fail(4, "The account does not exist");
        if (user.has("disabled") && user.get("disabled").getAsBoolean()) return fail(37, "The account is disabled");
        if (!user.get("password").getAsString().equalsIgnoreCase(String.valueOf(r.param("password")))) {
            return fail(5, "Incorrect account or password");
        }
        return session(store, user);
    }

    /** Makes the user the caller of the requests that follow; answers the login's token pair. */
    public static Map<String, Object> session(Store store, JsonObject user) {
        store.remove("session", s -> true);
        JsonObject session = new JsonObject();
        session.addProperty("userId", user.get("id").getAsString());
        store.insert("session", session);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("userId", user.get("id").getAsString());
        vo.put("account", user.get("account").getAsString());
        vo.put("token", UUID.randomUUID().toString());
        vo.put("secret", UUID.randomUUID().toString());
        return ok(vo);
    }

    /** The permission tree the account type gets (the routes SplashActivity/V2LoginActivity read). */
    static JsonArray permissions(int accountType) {
        JsonArray tree = new JsonArray();
        if (accountType == 3) {
            tree.add(node("appMonitor",
                    node("monitorOverview"),
                    node("monitorProject", "monitorAddProject", "monitorDeleteProject", "monitorEditProject", "monitorProjectMap"),
                    node("monitorDevice", "monitorAddDevice", "monitorDeleteDevice", "monitorEditDevice", "monitorDeviceControl"),
                    node("monitorDatalogger", "monitorDeleteDatalogger", "monitorEditDatalogger", "monitorRebootDatalogger")));
            tree.add(node("appWarnning"));
            return tree;
        }
        JsonObject user = node("EVAppUser",
                node("userDealer", "EVDealerRecord", "EVCreateDealer", "EVDeleteDealer", "EVResetPwdDealer", "EVUserEnableOrDisable"),
                node("userOwner", "EVOwnerRecord", "EVResetPwdOwner", "EVOwnerEnableOrDisable"));
        if (accountType != 5) {
            tree.add(node("EVAppMonitor",
                    node("EVMonitorProject", "EVMonitorAddProject", "EVMonitorDeleteProject", "EVMonitorEditProject"),
                    node("EVMonitorDevice", "EVMonitorAddDevice", "EVMonitorDeleteDevice", "EVMonitorDeviceDebug",
                            "EVMonitorEditDevice", "EVMonitorDeviceRecord", "EVMonitorDeviceControl"),
                    node("EVMonitorDatalogger", "EVMonitorDataloggerAssign", "EVMonitorDataloggerOrderAssign",
                            "EVMonitorDataloggerImport", "EVMonitorRebootDatalogger", "EVMonitorResetDatalogger")));
        }
        tree.add(user);
        if (accountType != 5) {
            tree.add(node("EVAppWarnning", node("EVWarningList"), node("EVWarningStraegy"), node("EVWarningPush")));
        }
        return tree;
    }

    private static JsonObject node(String route, Object... childrenOrButtons) {
        JsonObject node = new JsonObject();
        node.addProperty("controlRouter", route);
        JsonArray children = new JsonArray();
        JsonArray buttons = new JsonArray();
        for (Object o : childrenOrButtons) {
            if (o instanceof JsonObject) {
                children.add((JsonObject) o);
            } else {
                JsonObject button = new JsonObject();
                button.addProperty("controlRouter", (String) o);
                buttons.add(button);
            }
        }
        node.add("children", children);
        node.add("button", buttons);
        return node;
    }

    private static void seed(Store store) {
        JsonObject owner = addUser(store, "owner", "123456", 3);
        owner.addProperty("userPhone", "13800000001");
        addUser(store, "admin", "123456", 5);
        addUser(store, "dealer", "123456", 2);
        addUser(store, "leaving", "123456", 3).addProperty("endDay", "2099-12-31");
        String ownerId = owner.get("id").getAsString();
        JsonObject project = new JsonObject();
        project.addProperty("userId", ownerId);
        project.addProperty("parentId", store.where("groups", g -> g.get("userId").getAsString().equals(ownerId)).get(0).get("id").getAsString());
        project.addProperty("itemName", "Home PV");
        store.insert("projects", project);
        JsonObject logger = new JsonObject();
        logger.addProperty("pn", "E0A1B2C3D4E5F6");
        logger.addProperty("userId", ownerId);
        store.insert("dataloggers", logger);
        JsonObject warning = new JsonObject();
        warning.addProperty("userId", ownerId);
        warning.addProperty("kind", "device");
        warning.addProperty("ignored", false);
        store.insert("warnings", warning);
        JsonObject advert = new JsonObject();
        advert.addProperty("img", "");
        advert.addProperty("linkUrl", "");
        advert.addProperty("status", 3);
        advert.addProperty("model", 1);
        advert.addProperty("link", false);
        advert.addProperty("skip", false);
        store.insert("adverts", advert);
        JsonObject notice = new JsonObject();
        notice.addProperty("title", "Maintenance notice");
        notice.addProperty("content", "The cloud platform is maintained on Sunday from 02:00 to 04:00.");
        notice.addProperty("style", 1);
        notice.addProperty("status", 1);
        notice.addProperty("model", 1);
        store.insert("notices", notice);
    }

    private static boolean hasWarning(Store store, String userId, String kind) {
        return !store.where("warnings", w -> w.get("userId").getAsString().equals(userId)
                && kind.equals(w.get("kind").getAsString()) && !w.get("ignored").getAsBoolean()).isEmpty();
    }

    private static boolean same(JsonObject row, String field, JsonObject user) {
        return row.has(field) && row.get(field).getAsString().equals(user.get("id").getAsString());
    }

    static String sha1(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
