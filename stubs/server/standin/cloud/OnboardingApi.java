/*
 * Stand-in cloud: sign-up by phone or e-mail, log-in and password reset with a code sent
 * by SMS or e-mail, and the trial-code application.
 * The SMS and e-mail senders are outside services: each code "sent" is kept in the table codes
 * {target (phone or address), code (6 digits)} and printed to stdout, so a person can
 * type it. Accounts are the users rows of LoginApi; a new one is an owner (accountType 3) whose
 * account is the phone or address it signed up with. The trial-code check stays in force: the
 * application is refused once its code is right, no trial code is issued (LoginApi refuses them all).
 */
package standin.cloud;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

import static standin.cloud.CloudServer.fail;
import static standin.cloud.CloudServer.ok;

public final class OnboardingApi {
    static final String PHONE_TAKEN = "The phone number is already registered";
    static final String EMAIL_TAKEN = "The e-mail address is already registered";
    static final String WRONG_CODE = "The verification code is incorrect or has expired";
    static final String NO_ACCOUNT = "No account is registered with it";
    static final String NO_TRIAL = "No trial code can be issued";

    private static final Random RANDOM = new Random();

    private OnboardingApi() {
    }

    static void register(CloudServer server) {
        Store store = server.store;
        server.route("app/checkEmailOrPhone", r -> taken(store, r.param("userPhone"), r.param("userEmail")));
        server.route("app/V2checkPhoneOrEmail", r -> {
            String check = text(r.param("check"));
            return check.contains("@") ? taken(store, null, check) : taken(store, check, null);
        });
        server.route("app/getPhoneCode", r -> send(store, r.param("phone"), "SMS"));
        server.route("app/getEmailCode", r -> send(store, r.param("email"), "e-mail"));
        server.route("app/V2sendPhone", r -> send(store, r.param("phone"), "SMS"));
        server.route("app/V2sendEmail", r -> send(store, r.param("email"), "e-mail"));
        server.route("app/V2ForgetPwdSMS", r -> {
            if (byPhone(store, r.param("phone")) == null) {
                Map<String, Object> refused = fail(4, NO_ACCOUNT);
                refused.put("data", NO_ACCOUNT);
                return refused;
            }
            return send(store, r.param("phone"), "SMS");
        });
        server.route("app/RegisterPhone", r -> signUp(store, r.param("userPhone"), null, r));
        server.route("app/RegisterEmail", r -> signUp(store, null, r.param("userEmail"), r));
        server.route("app/V2CheckIdViaPhone", r -> checkId(store, byPhone(store, r.param("phone")), r.param("phone"), r.param("checkCode")));
        server.route("app/V2CheckIdViaEmail", r -> checkId(store, byEmail(store, r.param("email")), r.param("email"), r.param("checkCode")));
        server.route("app/V2PhoneLogin", r -> codeLogin(store, byPhone(store, r.param("userPhone")), r.param("userPhone"), r.param("checkCode")));
        server.route("app/V2EmailLogin", r -> codeLogin(store, byEmail(store, r.param("userEmail")), r.param("userEmail"), r.param("checkCode")));
        server.route("app/AfterCheckChangPassWord", r -> {
            JsonObject user = store.find("users", "id", text(r.param("userId")));
            String code = r.param("checkCode");
            if (user == null || text(r.param("newPassword")).isEmpty()
                    || !(take(store, CloudServer.text(user, "userPhone"), code) || take(store, CloudServer.text(user, "userEmail"), code))) {
                return fail(6, WRONG_CODE);
            }
            user.addProperty("password", r.param("newPassword").toLowerCase());
            return ok(null);
        });
        server.route("app/V2registerByPhone", r -> trial(store, r.param("phone"), r.param("checkCode")));
        server.route("app/V2registerByEmail", r -> trial(store, r.param("email"), r.param("checkCode")));
    }

    /** The code last sent to the target, or null. */
    public static String codeFor(Store store, String target) {
        JsonObject row = store.find("codes", "target", target);
        return row == null ? null : row.get("code").getAsString();
    }

    /** 81 when the phone, 82 when the address belongs to an account, else success. */
    private static Map<String, Object> taken(Store store, String phone, String email) {
        if (!text(phone).isEmpty() && byPhone(store, phone) != null) return fail(81, PHONE_TAKEN);
        if (!text(email).isEmpty() && byEmail(store, email) != null) return fail(82, EMAIL_TAKEN);
        return ok(null);
    }

    private static Map<String, Object> send(Store store, String target, String channel) {
        if (text(target).isEmpty()) {
            Map<String, Object> refused = fail(3, "No phone number or e-mail address");
            refused.put("data", "No phone number or e-mail address");
            return refused;
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        store.remove("codes", c -> c.get("target").getAsString().equals(target));
        JsonObject row = new JsonObject();
        row.addProperty("target", target);
        row.addProperty("code", code);
        store.insert("codes", row);
        System.out.println("[stand-in cloud] verification code for " + target + " (" + channel + "): " + code);
        return ok("The verification code has been sent");
    }

    /** Whether the code is the one last sent to the target; a right one is used up. */
    private static boolean take(Store store, String target, String code) {
        if (text(target).isEmpty() || text(code).isEmpty() || !code.equals(codeFor(store, target))) return false;
        store.remove("codes", c -> c.get("target").getAsString().equals(target));
        return true;
    }

    private static Object signUp(Store store, String phone, String email, CloudServer.Request r) {
        Map<String, Object> taken = taken(store, phone, email);
        if ((int) taken.get("code") != 0) return taken;
        String account = text(phone).isEmpty() ? text(email) : phone;
        if (!take(store, account, r.param("checkCode"))) return fail(6, WRONG_CODE);
        if (text(r.param("password")).isEmpty()) return fail(7, "No password");
        JsonObject user = LoginApi.addUser(store, account, "", 3);
        user.addProperty("password", r.param("password").toLowerCase());
        user.addProperty("userPhone", text(phone));
        user.addProperty("userEmail", text(email));
        return ok(null);
    }

    /** Checks the code without using it up (the reset that follows sends it again); data = account id. */
    private static Object checkId(Store store, JsonObject user, String target, String code) {
        if (user == null) return fail(4, NO_ACCOUNT);
        if (text(code).isEmpty() || !code.equals(codeFor(store, target))) return fail(6, WRONG_CODE);
        return ok(user.get("id").getAsInt());
    }

    private static Object codeLogin(Store store, JsonObject user, String target, String code) {
        if (user == null) return fail(4, NO_ACCOUNT);
        if (!take(store, target, code)) return fail(6, WRONG_CODE);
        return LoginApi.session(store, user);
    }

    private static Object trial(Store store, String target, String code) {
        if (!take(store, target, code)) return fail(6, WRONG_CODE);
        return fail(31, NO_TRIAL);
    }

    private static JsonObject byPhone(Store store, String phone) {
        if (text(phone).isEmpty()) return null;
        JsonObject user = store.find("users", "userPhone", phone);
        return user != null ? user : store.find("users", "account", phone);
    }

    private static JsonObject byEmail(Store store, String email) {
        if (text(email).isEmpty()) return null;
        for (JsonObject user : store.table("users")) {
            if (CloudServer.text(user, "userEmail").equalsIgnoreCase(email) || CloudServer.text(user, "account").equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    private static String text(String s) {
        return s == null ? "" : s.trim();
    }
}
