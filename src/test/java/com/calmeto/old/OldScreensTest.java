package com.calmeto.old;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmeto.smartvalue.Activity.DataCountentActivity;
import com.calmeto.smartvalue.Activity.ProjectMapActivity;
import com.calmeto.smartvalue.Activity.ProjectMessageActivity;
import com.calmeto.smartvalue.Adapter.ChildProjectDeviceAdapter;
import com.calmeto.smartvalue.Activity.UpdatePassWordActivity;
import com.calmeto.smartvalue.Activity.UpdatePassWordSuccessActivity;
import com.calmeto.smartvalue.activity.LoginActivity;
import com.calmeto.smartvalue.activity.MineMessageActivity;
import com.calmeto.smartvalue.activity.ProjectManagerActivity;
import com.calmeto.smartvalue.Fragment.ChildProjectDeviceFragment;
import com.calmeto.start.AppTestBase;
import com.example.smartlink.Activity.ChildDeviceActivtiy;
import com.example.smartlink.Activity.QrCodeActivity;
import com.example.smartlink.Activity.QuaryCollectorActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.datalibrary.ProjectInfo;
import com.selrivia.datalibrary.QuaryCollectorInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.Shutil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.cloud.CloudServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's screens, opened from an intent as its Mine tab opened them: the profile page
 * (MineMessageActivity, with the user the tab read from `Mine`) and its password page
 * (UpdatePassWordActivity), which changes the password on the stand-in cloud (OldApi); the old
 * login (LoginActivity, its privacy terms agreed to before), which goes on to the current main screen;
 * the old project list (ProjectManagerActivity) of the account logged in there; the project page's
 * device tab (ProjectMessageActivity, opened with the record it reads), whose pull-to-refresh ends,
 * and whose row clears an alarm label when it is bound again to a device without one;
 * the datalogger page (QuaryCollectorActivity), which shows the cloud's refusal of an unknown PN;
 * the scan page (QrCodeActivity), which stays when a picked picture holds no code;
 * the project map (ProjectMapActivity), which asks for the points of the user logged in;
 * the device summary (DataCountentActivity), the device page's details and alarm tabs (ChildDeviceActivtiy)
 * and the project page's survey and alarm tabs, which ask with their own parameters only, whatever an
 * earlier request left in the shared ones.
 */
public class OldScreensTest extends AppTestBase {

    private JsonObject owner() {
        return cloud.store.find("users", "account", "owner");
    }

    private void openProfile() {
        JsonObject u = owner();
        JsonObject info = new JsonObject();
        info.add("id", u.get("id"));
        info.add("account", u.get("account"));
        info.addProperty("userName", "Owner");
        info.addProperty("userPhone", "13800000000");
        MineInfo userData = new Gson().fromJson(info, MineInfo.class);
        phone.open(new Intent(RuntimeEnvironment.getApplication(), MineMessageActivity.class).putExtra("userData", userData));
    }

    @Test
    public void theOldProfileChangesThePasswordOnTheCloud() {
        String before = owner().get("password").getAsString();
        openProfile();
        assertEquals("MineMessageActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().contains("phone_num: 13800000000"));

        phone.click("password_liner");
        assertEquals("UpdatePassWordActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().contains("name: owner"));

        phone.type("yuan_password", "999999").type("new_password", "abc12345").type("confirm_password", "abc12345").click("yes");
        assertEquals("a wrong current password is refused", UpdatePassWordActivity.class, phone.top().getClass());
        assertFalse(phone.toasts().isEmpty());
        assertEquals(before, owner().get("password").getAsString());

        try {
            phone.type("yuan_password", "123456").click("yes");
            assertEquals(UpdatePassWordSuccessActivity.class, phone.top().getClass());
            assertEquals(Shutil.encryptToSHA("abc12345"), owner().get("password").getAsString());
        } finally {
            owner().addProperty("password", before); // the other tests log in with 123456
        }
    }

    @Test
    public void aWeakOrUnconfirmedNewPasswordIsNotSent() {
        String before = owner().get("password").getAsString();
        openProfile();
        phone.click("password_liner");
        String weak = text(com.calmeto.smartvalue.R.string.pwd_count);
        String differ = text(com.calmeto.smartvalue.R.string.password_no);

        phone.type("yuan_password", "123456").type("new_password", "abcdef").type("confirm_password", "abcdef").click("yes");
        assertEquals("letters only", weak, phone.toasts().get(0));
        phone.type("new_password", "abc12345").type("confirm_password", "abc12346").click("yes");
        assertEquals(differ, phone.toasts().get(0));
        assertEquals(UpdatePassWordActivity.class, phone.top().getClass());
        assertEquals(before, owner().get("password").getAsString());
    }

    private void oldLogIn(String password) {
        SharedPrefrenceUtils.saveBoolean("isFirstApp", true);
        phone.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertEquals("LoginActivity", topName());
        phone.type("ed_user", "owner").type("ed_password", password).click("login");
    }

    @Test
    public void theOldLoginGoesOnToTheMainScreen() {
        oldLogIn("123456");
        assertEquals("NewMainActivity", topName());
        assertEquals("owner", SharedPrefrenceUtils.getString(SpConfig.user));
    }

    @Test
    public void theOldLoginShowsAWrongPasswordAndStays() {
        oldLogIn("654321");
        assertEquals("LoginActivity", topName());
        assertEquals(SmartLinkApplication.getCodeString("ppr", 5), phone.toasts().get(0));
    }

    @Test
    public void theOldProjectListShowsTheAccountsProjectsAndOpensOne() {
        oldLogIn("123456");
        phone.open(new Intent(RuntimeEnvironment.getApplication(), ProjectManagerActivity.class));
        assertEquals("ProjectManagerActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().contains("project_name: Home PV"));
        assertTrue(phone.texts().toString(), phone.texts().contains("project_name: Garage storage"));

        // the project page's tabs read another bean than the list hands on: its start is looked at, not run
        RecyclerView list = phone.top().findViewById(com.calmeto.smartvalue.R.id.recyclerView);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(phone.top()).getNextStartedActivity();
        assertEquals(ProjectMessageActivity.class.getName(), next.getComponent().getClassName());
        ProjectInfo.ItemsBean project = next.getParcelableExtra("ProjectData");
        assertEquals(cloud.store.find("projects", "itemName", "Home PV").get("id").getAsInt(), project.id);
    }

    @Test
    public void theOldProjectPagesDeviceTabEndsAPullToRefresh() {
        NewProjectInfo.RecordsBean project = new Gson().fromJson("{\"itemId\":1,\"itemName\":\"Home PV\"}", NewProjectInfo.RecordsBean.class);
        phone.open(new Intent(RuntimeEnvironment.getApplication(), ProjectMessageActivity.class).putExtra("ProjectData", project));
        SmartRefreshLayout pull = null;
        for (Fragment f : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments())
            if (f instanceof ChildProjectDeviceFragment) pull = f.requireView().findViewById(com.calmeto.smartvalue.R.id.refreshLayout);
        pull.autoRefresh();
        phone.waitSeconds(2);
        assertEquals(RefreshState.None, pull.getState());
    }

    /** The shared parameters after the project page's device tab asked for its page (page, pageSize, search, pid). */
    private void openTheProjectPagesDeviceTab() {
        NewProjectInfo.RecordsBean project = new Gson().fromJson("{\"itemId\":1,\"itemName\":\"Home PV\"}", NewProjectInfo.RecordsBean.class);
        phone.open(new Intent(RuntimeEnvironment.getApplication(), ProjectMessageActivity.class).putExtra("ProjectData", project));
    }

    /** The parameter names of each request on these paths, in order. */
    private List<Set<String>> asked(Object answer, String... paths) {
        List<Set<String>> asked = new CopyOnWriteArrayList<>();
        for (String path : paths) {
            cloud.route(path, r -> {
                asked.add(new TreeSet<>(r.query.keySet()));
                return CloudServer.ok(answer);
            });
        }
        return asked;
    }

    @Test
    public void theDeviceSummaryAsksWithItsOwnParametersOnly() {
        List<Set<String>> asked = asked(new JsonObject(), "app/DeviceCount", "app/DeviceStatus", "app/DeviceTypeContent");
        openTheProjectPagesDeviceTab();
        phone.open(new Intent(RuntimeEnvironment.getApplication(), DataCountentActivity.class));
        assertEquals(List.of(Set.of("pid"), Set.of("pid"), Set.of("pid")), asked);
    }

    @Test
    public void theDeviceDetailsTabAsksWithItsOwnParametersOnly() {
        List<Set<String>> asked = asked(new Gson().fromJson("{\"title\":[],\"row\":[]}", JsonObject.class), "app/DataDetailed");
        DeviceInfo.ItemsBean device = new Gson().fromJson("{\"pn\":\"E0000000001\",\"sn\":\"INV001\",\"devcode\":2317,\"devaddr\":1,\"deviceName\":\"Inverter\"}", DeviceInfo.ItemsBean.class);
        phone.open(new Intent(RuntimeEnvironment.getApplication(), ChildDeviceActivtiy.class).putExtra("DeviceData", device));
        // the data tab has asked for its line (optional, startTime, endTime) and the alarm tab for its alarms
        ((ViewPager) phone.find("view_pager")).setCurrentItem(2);
        phone.settle();
        assertEquals(List.of(Set.of("date", "devaddr", "devcode", "page", "pageSize", "pn", "sn")), asked);
    }

    @Test
    public void theProjectPagesSurveyAndAlarmsAndTheDevicePagesAlarmsAskWithTheirOwnParametersOnly() {
        JsonObject none = new Gson().fromJson("{\"items\":[],\"nomarlStatusNum\":0,\"warningStatusNum\":0}", JsonObject.class);
        List<Set<String>> deviceAlarms = asked(none, "app/Warning");
        List<Set<String>> project = asked(none, "app/ProjectWarningNum", "app/ProjectWarinig");
        List<Set<String>> types = asked(new JsonArray(), "app/DeviceType");
        DeviceInfo.ItemsBean device = new Gson().fromJson("{\"pn\":\"E0000000001\",\"sn\":\"INV001\",\"devcode\":2317,\"devaddr\":1,\"deviceName\":\"Inverter\"}", DeviceInfo.ItemsBean.class);
        // the data tab asks first (devcode, i18n), then the alarm tab
        phone.open(new Intent(RuntimeEnvironment.getApplication(), ChildDeviceActivtiy.class).putExtra("DeviceData", device));
        assertEquals(List.of(Set.of("devaddr", "devcode", "endTime", "handle", "level", "page", "pn", "sn", "startTime")), deviceAlarms);
        // the device page's alarm parameters are left in the shared ones
        openTheProjectPagesDeviceTab();
        ((ViewPager) phone.find("view_pager")).setCurrentItem(2);
        phone.settle();
        assertEquals(List.of(Set.of("pid")), types);
        assertEquals(List.of(Set.of("pid"), Set.of("endTime", "handle", "level", "page", "pid", "startTime")), project);
    }

    @Test
    public void theOldDataloggerPageShowsTheCloudsRefusalAndStays() {
        signIn("owner");
        QuaryCollectorInfo.ItemsBean gone = new Gson().fromJson("{\"pn\":\"E0A1B2C3D4E5F7\"}", QuaryCollectorInfo.ItemsBean.class);
        phone.open(new Intent(RuntimeEnvironment.getApplication(), QuaryCollectorActivity.class).putExtra("CollectorData", gone));
        assertEquals("QuaryCollectorActivity", topName());
        assertEquals("The datalogger does not exist", phone.toasts().get(0));
    }

    @Test
    public void theOldScanPageStaysWhenAPictureHoldsNoCode() throws IOException {
        phone.open(new Intent(RuntimeEnvironment.getApplication(), QrCodeActivity.class));
        phone.click("image").answerPermission(true).click("image").pick();
        assertEquals("QrCodeActivity", topName());
        assertEquals("未识别到二维码", phone.toasts().get(0));
    }

    @Test
    public void theOldProjectMapOpensForTheUserLoggedIn() {
        toMain("owner");
        phone.open(new Intent(RuntimeEnvironment.getApplication(), ProjectMapActivity.class));
        assertEquals("ProjectMapActivity", topName());
    }

    @Test
    public void theDeviceTabsRowDropsAnAlarmLabelWhenTheDeviceHasNone() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<DeviceInfo.ItemsBean> rows = new ArrayList<>();
        rows.add(new Gson().fromJson("{\"deviceName\":\"Inverter\",\"deviceOnlineStatus\":1,\"deviceAlarmStatus\":1}", DeviceInfo.ItemsBean.class));
        ChildProjectDeviceAdapter adapter = new ChildProjectDeviceAdapter(rows);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = list.getChildAt(0).findViewById(com.calmeto.smartvalue.R.id.status);
        assertEquals(text(com.calmeto.smartvalue.R.string.zhen_chang), label.getText().toString());

        rows.set(0, new Gson().fromJson("{\"deviceName\":\"Inverter\",\"deviceOnlineStatus\":1,\"deviceAlarmStatus\":0}", DeviceInfo.ItemsBean.class));
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        label = list.getChildAt(0).findViewById(com.calmeto.smartvalue.R.id.status);
        assertEquals("", label.getText().toString());
    }
}
