/*
 * Stand-in cloud: the older screens' API variants (com.calmeto.smartvalue's old
 * activity/ screens). The profile screen (MineMessageActivity) reads `Mine` (MineApi); its
 * password page (UpdatePassWordActivity) changes the password here.
 * UpPwd {userId, oldPassword, newPassword} (both Shutil.encryptToSHA): unknown user 4, a wrong
 * old password 5 (as the login's), else the users row takes the new one. The old login
 * (activity.LoginActivity) posts `app/login`, answered as the current one (LoginApi).
 * The old project list (ProjectManagerActivity) posts `app/Project` {current, size} and gets a page
 * of the projects the caller sees (ProjectApi) as ProjectInfo items, oldest first; `app/ProjectStatus`
 * {pids} gives each project's devices online and offline (deviceStatus 0). Not logged in: 401.
 */
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;
import static standin.cloud.CloudServer.slice;
import static standin.cloud.CloudServer.text;

public final class OldApi {
    private OldApi() {
    }

    static void register(CloudServer server) {
        Store store = server.store;
        server.route("app/login", r -> LoginApi.login(store, r));
        server.route("app/UpPwd", r -> {
            JsonObject user = LoginApi.user(store, r);
            if (user == null) return fail(4, "The account does not exist");
            if (!user.get("password").getAsString().equals(r.param("oldPassword"))) return fail(5, "The password is wrong");
            user.addProperty("password", r.param("newPassword"));
            return ok(null);
        });
        server.route("app/Project", (r, user) -> {
            List<JsonObject> projects = ProjectApi.visible(store, user, null);
            projects.sort(Comparator.comparing((JsonObject p) -> p.get("id").getAsInt()));
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonObject p : slice(projects, Math.max(1, r.intParam("current", 1)), Math.max(1, r.intParam("size", 10)))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", p.get("id").getAsInt());
                m.put("deviceGroupName", text(p, "itemName"));
                m.put("deviceGroupImage", text(p, "img"));
                m.put("address", text(p, "address"));
                m.put("addressLat", p.has("lat") ? p.get("lat").getAsDouble() : 0);
                m.put("addressLon", p.has("lng") ? p.get("lng").getAsDouble() : 0);
                m.put("remark", text(p, "introduce"));
                items.add(m);
            }
            return ok(Map.of("items", items));
        });
        server.route("app/ProjectStatus", r -> {
            Map<String, Object> counts = new LinkedHashMap<>();
            for (JsonElement id : r.body.has("pids") ? r.body.getAsJsonArray("pids") : new com.google.gson.JsonArray()) {
                int online = 0, offline = 0;
                for (JsonObject d : store.where("devices", d -> text(d, "itemId").equals(id.getAsString()))) {
                    if (d.has("deviceStatus") && d.get("deviceStatus").getAsInt() != 0) online++;
                    else offline++;
                }
                counts.put(id.getAsString(), Map.of("onLineNum", online, "offLineNum", offline));
            }
            return ok(counts);
        });
    }
}
