package com.calmeto.start;

import static org.junit.Assert.assertEquals;

import android.view.MenuItem;
import android.view.View;

import com.calmeto.smartvalue.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.SpConfig;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J1 auto-login, J2 to the main screen, J6 the tabs by account type, J7 the alarm badge. */
public class MainJobsTest extends AppTestBase {

    private List<String> tabs() {
        BottomNavigationView nav = phone.top().findViewById(R.id.nav_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < nav.getMenu().size(); i++) {
            MenuItem item = nav.getMenu().getItem(i);
            if (item.isVisible()) titles.add(String.valueOf(item.getTitle()));
        }
        return titles;
    }

    private int badge() {
        phone.waitSeconds(1);
        return phone.top().findViewById(R.id.tv_badge).getVisibility();
    }

    @Test
    public void j1_withAutoLoginAndStoredCredentialsTheAppLogsInByItself() {
        SharedPrefrenceUtils.saveString(SpConfig.isDateSplash, DateUtil.getYyyyMmDd());
        SharedPrefrenceUtils.saveBoolean("ISAUTOLOGIN", true);
        SharedPrefrenceUtils.putStringList(SpConfig.USER_LIST_1, new ArrayList<>(List.of("owner")));
        SharedPrefrenceUtils.putStringList(SpConfig.PASS_LIST_1, new ArrayList<>(List.of("123456")));
        phone.launch().waitSeconds(3.5);
        assertEquals("NewMainActivity", topName());
    }

    @Test
    public void j2_j6_j7_anOwnerGetsMonitorAlarmAndMineAndTheBadgeOfItsWarning() {
        logIn("owner", "123456");
        assertEquals("NewMainActivity", topName());
        assertEquals(List.of("Monitor", "Alarm", "Mine"), tabs());
        assertEquals(View.VISIBLE, badge());
    }

    @Test
    public void j6_j7_aDealerGetsMonitorUserAlarmAndMineAndNoBadge() {
        logIn("dealer", "123456");
        assertEquals(List.of("Monitor", "User", "Alarm", "Mine"), tabs());
        assertEquals(View.GONE, badge());
    }

    @Test
    public void j6_anAdminGetsUserAndMine() {
        logIn("admin", "123456");
        assertEquals(List.of("User", "Mine"), tabs());
    }
}
