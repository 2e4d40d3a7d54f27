/*
 * Stand-in cloud, part P12: the older screens' API variants (com.calmeto.smartvalue's old
 * activity/ screens). The profile screen (MineMessageActivity) reads `Mine` (MineApi); its
 * password page (UpdatePassWordActivity) changes the password here.
 * UpPwd {userId, oldPassword, newPassword} (both Shutil.encryptToSHA): unknown user 4, a wrong
 * old password 5 (as the login's), else the users row takes the new one. The old login
 * (activity.LoginActivity) posts `app/login`, answered as the current one (LoginApi).
 */
package standin.cloud;

import com.google.gson.JsonObject;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;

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
    }
}
