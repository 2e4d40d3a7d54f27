/*
 * Signs in and checks the monitoring tab's overview against the shared cloud store: project and
 * device totals, status counts, devices added, weather for a set location, the notice with a
 * pop-up advert, and the weather page's URL. The before step grants location and sets the location
 * client's property to a fixed point. Rows a test adds are collected in added and removed from the
 * store after each test, and the location property is cleared. Several tests change that property
 * or the permissions themselves before opening the overview.
 */
package com.calmeto.smartvalue.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.webkit.WebView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.StandInPlaces;
import com.calmeto.smartvalue.R;
import com.calmeto.start.AppTestBase;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import standin.cloud.OverviewApi;

/** The portfolio overview and the plant weather, from the login on. */
public class OverviewJobsTest extends AppTestBase {
    /**
     * Projects and devices a test put in the store, removed again after each test so the totals of
     * other tests stay the same.
     */
    private final List<JsonObject> added = new ArrayList<>();

    @Before
    public void atAPlace() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "22.5240,113.9380");
    }

    @After
    public void removeWhatWasAdded() {
        for (JsonObject row : added) {
            // Removal compares by identity, so only these exact objects go; one list holds both
            // kinds, so each row is tried against both tables.
            cloud.store.remove("devices", d -> d == row);
            cloud.store.remove("projects", p -> p == row);
        }
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    @Test
    public void theOverviewShowsTheStoresTotalsAndASecondProjectChangesThem() {
        toOverview("owner");
        List<String> shown = phone.texts();
        assertTrue(shown.toString(), shown.containsAll(List.of("Overview", "PV", "Energy storage",
                "tv_total_number_of_items: 2", "tv_device_count: 4",
                "tv_weather_number: 23", "tv_weather_content: Partly cloudy")));
        // The five status counts in screen order; before the add, the fourth status has no device.
        assertEquals(List.of("1", "1", "1", "0", "1"), values(shown, "tv_status_num"));
        assertEquals(List.of(text(R.string.is_china_13), text(R.string.is_china_17), text(R.string.is_china_18),
                text(R.string.is_china_15), text(R.string.is_china_14)), values(shown, "tv_status_name"));
        // The five status names must all differ.
        assertEquals(5, new HashSet<>(values(shown, "tv_status_name")).size());
        assertTrue(shown.contains("tv_new_devices_added_today: " + added(4)));

        JsonObject owner = cloud.store.find("users", "account", "owner");
        // A second PV project with one device: 3 projects and 5 devices, and PV holds 2 of 3
        // projects, 2 / 3 = 66.67%.
        JsonObject roof = OverviewApi.addProject(cloud.store, owner, "Roof 2", 1, "PV");
        added.add(roof);
        added.add(OverviewApi.addDevice(cloud.store, roof, "逆变器", "Inverter", 4, "power", 2, "totalEnergy", 1000));
        ((SmartRefreshLayout) phone.find("srl_overview")).autoRefresh();
        phone.settle();
        shown = phone.texts();
        assertTrue(shown.toString(), shown.containsAll(List.of("tv_total_number_of_items: 3", "tv_device_count: 5",
                "tv_type_name: PV", "tv_quantity: 2", "tv_percentage: 66.67%")));
        assertEquals(List.of("1", "1", "1", "1", "1"), values(shown, "tv_status_num"));
        // the device additions of this month, then of today again; their tabs lie below the fold
        phone.scroll(text(R.string.month)).click(text(R.string.month));
        assertTrue(phone.texts().contains("tv_new_devices_added_today: " + added(5)));
        phone.click(text(R.string.day));
        assertTrue(phone.texts().contains("tv_new_devices_added_today: " + added(5)));
    }

    @Test
    public void theNoticeAndAPopupAdvertOfTheStoreShowOverTheOverview() {
        JsonObject advert = cloud.store.table("adverts").get(0);
        // model 2 makes the first advert show as a pop-up, which the two dialogs check; finally
        // sets it back to 1 for the other tests that share the store.
        advert.addProperty("model", 2);
        try {
            toLogin();
            // The login is typed here because toMain closes the notice that this test needs to
            // see.
            phone.type("et_user_id", "owner").type("et_user_pwd", "123456").click("tv_login");
            List<String> shown = phone.texts();
            assertTrue(shown.toString(), shown.contains("tv_title: Maintenance notice"));
            assertEquals(2, phone.dialogs().size());
            assertTrue(phone.find("iv_advertising") != null);
        } finally {
            advert.addProperty("model", 1);
        }
    }

    @Test
    public void anAccountWithoutProjectsShowsTheEmptyState() {
        toOverview("newowner");
        List<String> shown = phone.texts();
        assertTrue(shown.toString(), shown.contains("tv_create_device: " + text(R.string.overview_no_project)));
        assertFalse(shown.toString(), shown.stream().anyMatch(s -> s.startsWith("tv_total_number_of_items")));
    }

    @Test
    public void aPlaceFarFromEveryWeatherRowGetsTheServersMessage() {
        // A point far from every weather row: the server's message is shown, with no temperature
        // and "--" as the place.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "-33.87,151.21");
        toOverview("owner");
        assertTrue(phone.toasts().contains("No weather data for this place"));
        assertFalse(phone.texts().stream().anyMatch(s -> s.startsWith("tv_weather_number")));
        assertTrue(phone.texts().contains("tv_weather_location: --"));
    }

    @Test
    public void withoutLocationThePlaceExplainsThePermissionThenAsksForIt() {
        toOverview("owner");
        // Permissions are withdrawn only after the overview has loaded, so the tap explains the
        // permission first; tv_agree, four seconds later, asks for fine location.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        phone.click("tv_weather_location");
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_content: " + text(R.string.permission_location_content)));
        phone.waitSeconds(4).click("tv_agree");
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, phone.permissionPrompt()[1]);
    }

    @Test
    public void theWeatherPageLoadsThePageBuiltForTheUsersPlace() {
        toOverview("owner");
        phone.click("cl_weather");
        assertEquals("WeatherWebActivity", topName());
        // The URL's coordinates are rounded to two decimals (113.9380 becomes 113.94, 22.5240
        // becomes 22.52), and location is the nearest place's city followed by its district.
        StandInPlaces.Place place = StandInPlaces.nearest(22.5240, 113.9380);
        String userId = cloud.store.find("users", "account", "owner").get("id").getAsString();
        assertEquals(origin() + "?lang=en_US&lng=113.94&lat=22.52&userId=" + userId + "&location=" + place.city + place.district,
                shadowOf((WebView) phone.find("weather_web")).getLastLoadedUrl());
        phone.click("iv_back");
        assertEquals("NewMainActivity", topName());
    }

    @Test
    public void withoutAFixThePageIsAskedWithoutCoordinates() {
        // With no location set there is no fix, so lng and lat are left out and location is "--".
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        toOverview("owner");
        phone.click("cl_weather");
        String userId = cloud.store.find("users", "account", "owner").get("id").getAsString();
        assertEquals(origin() + "?lang=en_US&userId=" + userId + "&location=--",
                shadowOf((WebView) phone.find("weather_web")).getLastLoadedUrl());
    }

    /** Logs in; the overview is the first page of the monitoring tab. The notice is closed. */
    private void toOverview(String account) {
        toMain(account);
        assertEquals("NewMainActivity", topName());
    }

    private static String added(int devices) {
        // The string resource formatted with the device count, as the overview shows it.
        return RuntimeEnvironment.getApplication().getString(R.string.overview_devices_added, devices);
    }

    private static String origin() {
        String base = cloud.baseUrl();
        // Drops the last character of the base URL, so the expected page URL is this origin
        // followed directly by "?lang=...".
        return base.substring(0, base.length() - 1);
    }

    private static List<String> values(List<String> shown, String id) {
        List<String> out = new ArrayList<>();
        // Keeps the text after "id: ", skipping the id's length plus two characters for the colon
        // and the space.
        for (String s : shown) if (s.startsWith(id + ": ")) out.add(s.substring(id.length() + 2));
        return out;
    }
}
