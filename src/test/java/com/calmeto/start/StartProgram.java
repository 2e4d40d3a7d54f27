package com.calmeto.start;

import com.selrivia.frame10.constants.Constants;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import standin.cloud.CloudServer;
import standin.cloud.LoginApi;

/**
 * The start command (tools/start.sh): starts the stand-in cloud on 127.0.0.1, points the app at it
 * (Constants.SERVER_KEY), launches the app under Robolectric as a phone does, then reads touches
 * from standard input, one a line, and after each prints the activity on top, its texts and each new toast:
 * click ID-OR-TEXT | hold ID-OR-TEXT (long press) | type ID TEXT | enter ID (the keyboard's action key)
 * | scroll ID-OR-TEXT (swipe the lists until it shows) | back | wait SECONDS | shot FILE.png
 * | launch (tap the icon again) | allow / deny (the permission prompt) | pick [FILE] (the gallery's pick).
 * Of several same views, ID-OR-TEXT#2 is the second, ID-OR-TEXT@TEXT the one in the row showing TEXT.
 * Setting: START_ACCOUNT=account:password:accountType adds an account to the cloud.
 * Not named *Test: the build's tests don't run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.BackKey.class)
public class StartProgram {
    private static final boolean NATIVE = "amd64".equals(System.getProperty("os.arch"))
            || "x86_64".equals(System.getProperty("os.arch"));

    public static void main(String[] args) throws Exception {
        CloudServer cloud = new CloudServer();
        String account = System.getenv("START_ACCOUNT");
        if (account != null && !account.isEmpty()) {
            String[] a = account.split(":");
            LoginApi.addUser(cloud.store, a[0], a[1], a.length > 2 ? Integer.parseInt(a[2]) : 3);
        }
        System.setProperty(Constants.SERVER_KEY, cloud.start());
        System.out.println("stand-in cloud: " + cloud.baseUrl());
        org.junit.runner.Result result = new JUnitCore().run(Request.method(StartProgram.class, NATIVE ? "drawn" : "plain"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        cloud.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Robolectric's native graphics (pictures) has its library for x86_64 only here. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawn() throws Exception {
        play();
    }

    @Test
    public void plain() throws Exception {
        play();
    }

    private void play() throws Exception {
        // The phone's Bluetooth is on and allowed, with the stand-in datalogger in range (its PN,
        // Wi-Fi networks ... from the standin.datalogger.* settings).
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_ADVERTISE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA);
        org.robolectric.Shadows.shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        com.clj.fastble.standin.Air.add(new standin.datalogger.Datalogger());
        Phone phone = new Phone();
        print(phone.launch());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty() || w[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            try {
                switch (w[0]) {
                    case "click": phone.click(line.trim().substring(6).trim()); break;
                    case "hold": phone.hold(line.trim().substring(5).trim()); break;
                    case "type": type(phone, line.trim().substring(4).trim()); break;
                    case "enter": phone.enter(line.trim().substring(5).trim()); break;
                    case "scroll": phone.scroll(line.trim().substring(6).trim()); break;
                    case "allow": phone.answerPermission(true); break;
                    case "deny": phone.answerPermission(false); break;
                    case "pick": if (w.length > 1) phone.pick(new File(w[1])); else phone.pick(); break;
                    case "back": phone.back(); break;
                    case "wait": phone.waitSeconds(Double.parseDouble(w[1])); break;
                    case "launch": phone.launch(); break;
                    case "shot":
                        if (NATIVE) {
                            phone.shot(new File(w[1]));
                            System.out.println("  (drawn to " + w[1] + ")");
                        } else {
                            System.out.println("  (no picture: Robolectric's native graphics has no library for "
                                    + System.getProperty("os.arch") + " here)");
                        }
                        break;
                    default: System.out.println("  (unknown: use click, hold, type, enter, scroll, back, wait, shot, launch, allow, deny, pick)");
                }
            } catch (RuntimeException | Error e) {
                System.out.println("  (failed: " + e + ")");
                e.printStackTrace();
            }
            print(phone);
        }
    }

    /** "ID TEXT": the target is the longest run of leading words that names a view (a hint may have spaces). */
    private static void type(Phone phone, String args) {
        String[] words = args.split(" ");
        for (int k = words.length - 1; k >= 1; k--) {
            String target = String.join(" ", java.util.Arrays.copyOfRange(words, 0, k));
            if (phone.find(target) != null) {
                phone.type(target, String.join(" ", java.util.Arrays.copyOfRange(words, k, words.length)));
                return;
            }
        }
        phone.type(words[0], "");
    }

    private static void print(Phone phone) {
        System.out.println("== " + (phone.top() == null ? "(no activity: the app is closed)" : phone.top().getClass().getName()));
        for (String t : phone.texts()) System.out.println("  " + t);
        String[] asked = phone.permissionPrompt();
        if (asked != null) System.out.println("  -- permission prompt (allow / deny): " + String.join(", ", asked));
        for (String t : phone.toasts()) System.out.println("  toast: " + t);
    }
}
