package com.calmeto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.calmeto.smartvalue.R;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.SpConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Auto-login, the login to the main screen, the tabs by account type, the alarm badge. */
public class MainJobsTest extends AppTestBase {

    /** The labels the bottom bar shows. */
    private List<String> tabs() {
        List<String> labels = new ArrayList<>();
        for (String t : phone.texts()) if (t.startsWith("navigation_bar_item_")) labels.add(t.substring(t.indexOf(": ") + 2));
        return labels;
    }

    private int badge() {
        phone.waitSeconds(1);
        return phone.top().findViewById(R.id.tv_badge).getVisibility();
    }

    /** A login stores the user, its credentials and auto-login; closed and launched again, the app logs in by itself. */
    @Test
    public void withAutoLoginAndStoredCredentialsTheAppLogsInByItself() {
        logIn("owner", "123456");
        for (int i = 0; i < 10 && phone.top() != null; i++) {
            phone.top().finish();
            phone.settle();
        }
        phone.launch();
        assertEquals("SplashActivity", topName());
        phone.waitSeconds(3.5);
        assertEquals("NewMainActivity", topName());
    }

    /** The add-device screen is left with back; on the main screen one back only warns, a second within 2 s closes the app. */
    @Test
    public void backLeavesTheAddDeviceScreenAndClosesTheMainScreenOnlyAtTheSecondPress() {
        toMain("owner").click("img_add").click("rl_add_device");
        assertEquals("AddDeviceActivity", topName());
        phone.back().back(); // the first closes the location permission prompt
        assertEquals("NewMainActivity", topName());
        phone.back();
        assertEquals(List.of(text(R.string.is_china_11)), phone.toasts());
        assertEquals("NewMainActivity", topName());
        phone.back();
        assertNull(phone.top());
    }

    @Test
    public void anOwnerGetsMonitorAlarmAndMineAndTheBadgeOfItsWarning() {
        logIn("owner", "123456");
        assertEquals("NewMainActivity", topName());
        assertEquals(List.of("Monitor", "Alarm", "Mine"), tabs());
        assertEquals(View.VISIBLE, badge());
        View mark = phone.top().findViewById(R.id.tv_badge);
        assertEquals(true, mark.getBackground() != null && mark.getWidth() > 0);
        // a swipe on the project list moves the list, never a tap on the badge's tab below it
        phone.click("iv_close").click("Project").scroll("Home PV");
        assertTrue(phone.texts().containsAll(List.of("tv_project_name: Home PV", "navigation_bar_item_large_label_view: Monitor")));
    }

    /** With the app's notifications off the main screen offers them; the first choice opens their settings. */
    @Test
    public void withNotificationsOffTheMainScreenOffersToTurnThemOn() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_REMIND, true);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        logIn("owner", "123456");
        assertTrue(phone.texts().containsAll(List.of("tv_agree: Turn on notifications", "tv_disagree: Not now")));
        phone.click("iv_close"); // the maintenance notice came after it
        TextView tick = (TextView) phone.find("icon_not_remind");
        assertEquals("Don't remind me again", tick.getText().toString());
        int unticked = tickColour(tick);
        phone.click("icon_not_remind");
        assertNotEquals(unticked, tickColour(tick));
        phone.click("tv_agree");
        assertFalse(SharedPrefrenceUtils.getBoolean(SpConfig.IS_REMIND, true)); // ticked: not offered again
        Intent settings = shadowOf(app).peekNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    private static int tickColour(TextView tick) {
        return ((GradientDrawable) tick.getCompoundDrawablesRelative()[0].getCurrent()).getColor().getDefaultColor();
    }

    @Test
    public void aNewOwnerWithoutAlarmsHasNoBadge() {
        logIn("newowner", "123456");
        assertEquals(View.GONE, badge());
    }

    @Test
    public void aDealerGetsMonitorUserAlarmAndMineAndNoBadge() {
        logIn("dealer", "123456");
        assertEquals(List.of("Monitor", "User", "Alarm", "Mine"), tabs());
        assertEquals(View.GONE, badge());
    }

    @Test
    public void anAdminGetsUserAndMine() {
        logIn("admin", "123456");
        assertEquals(List.of("User", "Mine"), tabs());
    }

    /** The main screen made again (the phone turned) keeps an admin's tabs: the user list is no monitor. */
    @Test
    public void anAdminsMainScreenIsMadeAgainWithItsTabs() {
        logIn("admin", "123456");
        phone.top().recreate();
        phone.settle();
        assertEquals("NewMainActivity", topName());
        assertEquals(List.of("User", "Mine"), tabs());
    }
}
