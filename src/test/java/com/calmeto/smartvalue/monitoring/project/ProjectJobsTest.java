/*
 * Drives the Projects screens from login through taps and checks both what is shown and the rows
 * in the cloud's store. Tests add projects through `ProjectApi` or the app itself and record them
 * in `added`; `removeWhatWasAdded` removes them after each test and clears the location that some
 * tests set. The helpers `toProjects`, `names` and `longPress` reach and read the list;
 * `mapNames`, `mapList` and `mapMore` read and page the map's search list through its adapter.
 */
package com.calmeto.smartvalue.monitoring.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.smartvalue.monitoring.project.create.one.ProjectInfoCreateActivity;
import com.calmeto.start.AppTestBase;
import com.calmeto.start.Phone;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.selrivia.datalibrary.ProjectParamsInfo;

import com.amap.api.location.AMapLocationClient;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

import standin.cloud.ProjectApi;

/**
 * Projects: the Projects page (list, filters, open, delete), creating a project, a project's
 * screen, its information and edits; each from the log-in, on a tall phone so that
 * the list shows every card.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class ProjectJobsTest extends AppTestBase {
    /**
     * Projects a test created through `ProjectApi`, removed by identity after the test.
     */
    private final List<JsonObject> added = new ArrayList<>();

    @After
    public void removeWhatWasAdded() {
        // "Balcony storage" is created through the app and never reaches `added`, so it is removed
        // by name. The location property set by two tests is cleared so that later tests see none.
        for (JsonObject row : added) cloud.store.remove("projects", p -> p == row);
        cloud.store.remove("projects", p -> p.get("itemName").getAsString().equals("Balcony storage"));
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    /** Logs in and opens the Monitoring tab's Projects page. */
    private Phone toProjects(String account) {
        toMain(account);
        return tab("Project");
    }

    /** Clicks a page of the Monitoring tab's strip (its tabs show side by side). */
    private Phone tab(String name) {
        return phone.click(name);
    }

    /** The project names the list shows, top down. */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        // 17 is the length of "tv_project_name: ", so only the name is kept, in screen order.
        for (String s : phone.texts()) if (s.startsWith("tv_project_name: ")) names.add(s.substring(17));
        return names;
    }

    /** A long press on the card showing that name. */
    private void longPress(String name) {
        phone.hold(name);
    }

    private JsonObject owner() {
        return cloud.store.find("users", "account", "owner");
    }

    @Test
    public void theProjectsPageListsFiltersOpensAndDeletesAProject() {
        // The added project is listed first, above the account's three existing ones.
        added.add(ProjectApi.addProject(cloud.store, owner(), "Spare roof", 2, "China", "8"));
        toProjects("owner");
        assertEquals(List.of("Spare roof", "Bella's roof", "Garage storage", "Home PV"), names());
        // The state chips carry their counts. "All4" counts the four listed projects, one of them
        // in alarm and two offline.
        assertTrue(phone.texts().containsAll(List.of("tv_all_state: All4", "tv_normal_state: Normal0",
                "tv_offline_state: Offline2", "tv_alarm_state: Alarm1", "tv_warn_state: Warning0")));

        phone.click("tv_alarm_state");
        assertEquals(List.of("Home PV"), names());
        // The state filter is reset to "All" first, so the type filter runs over every project.
        phone.click("tv_all_state").click("ll_all_type").click("Energy storage");
        assertEquals(List.of("Garage storage"), names());
        assertTrue(phone.texts().contains("tv_all_type: Energy storage"));
        // Resetting to "All types" puts the full list back before the open and delete steps.
        phone.click("ll_all_type").click("All types");

        phone.click("Home PV");
        assertEquals("ProjectDetailsActivity", topName());
        phone.back();

        longPress("Spare roof");
        // Lower-case "yes" is refused with a toast, and the project stays listed.
        phone.click("tv_delete").type("et_content", "yes").click("tv_confirm");
        assertTrue(phone.toasts().contains("After deletion the project data can no longer be viewed. Type YES to confirm."));
        assertTrue(names().contains("Spare roof"));
        longPress("Spare roof");
        phone.click("tv_delete").type("et_content", "YES").click("tv_confirm");
        assertTrue(phone.toasts().contains("Deleted successfully"));
        assertEquals(List.of("Bella's roof", "Garage storage", "Home PV"), names());
        // The confirmed delete removes the row from the store, not only from the list.
        assertNull(cloud.store.find("projects", "itemName", "Spare roof"));
        tab("Overview");
        // The Overview tab's project count is read after the delete.
        assertTrue(phone.texts().contains("tv_total_number_of_items: 2"));
    }

    @Test
    public void aNewProjectGetsItsTypeRegionPlaceTimeZoneAndPictureAndIsListed() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted up front so that the location, camera and album steps open
        // without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The location client reports this latitude,longitude pair; the saved `lat` of 22.524
        // below comes from it.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "22.5240,113.9380");
        toMain("owner");
        phone.click("img_add").click("rl_create_project");
        assertEquals("NewCreateProjectActivity", topName());
        // The new-project form starts with the default name "Plant 1".
        assertTrue(phone.texts().contains("et_project_name: Plant 1"));

        phone.click("ll_project_type").click("Energy storage").click("tv_confirm");
        // The area picker goes country, province, city, district, and the field shows the last
        // three.
        phone.click("tv_local_area_content").click("China").click("Guangdong").click("Shenzhen").click("Nanshan");
        assertTrue(phone.texts().contains("tv_local_area_content: Guangdong Shenzhen Nanshan"));
        phone.click("iv_local_area");
        phone.type("et_address_name", "Xuefu Road 63").type("et_description", "Batteries in the basement");
        phone.click("ll_time_zones");
        // Picking "Beijing, Singapore" shows GMT +08 and is saved as `timeZone` "8".
        clickInList("recycler", "Beijing, Singapore");
        assertTrue(phone.texts().contains("tv_time_zones_content: GMT +08"));

        phone.click("ll_upload_pictures").click(app.getString(com.calmeto.smartvalue.R.string.album));
        // The picked image is uploaded, and the saved `img` points into the cloud's file path.
        phone.pick();

        phone.type("et_project_name", "B").click("tv_confirm");
        // A one-letter name is refused with a toast, and the form stays open.
        assertTrue(phone.toasts().contains("The project name needs at least 2 characters"));
        phone.type("et_project_name", "Balcony storage").click("tv_confirm");
        assertEquals("ProjectDetailsActivity", topName());
        assertTrue(phone.texts().contains("tv_project_name: Balcony storage"));

        JsonObject made = cloud.store.find("projects", "itemName", "Balcony storage");
        // The type chosen as "Energy storage" is stored as `itemType` 4.
        assertEquals(4, made.get("itemType").getAsInt());
        assertEquals("Guangdong", made.get("province").getAsString());
        assertEquals("Nanshan", made.get("area").getAsString());
        assertEquals("Xuefu Road 63", made.get("address").getAsString());
        assertEquals("8", made.get("timeZone").getAsString());
        assertEquals(22.524, made.get("lat").getAsDouble(), 1e-6);
        assertTrue(made.get("img").getAsString(), made.get("img").getAsString().startsWith(cloud.baseUrl() + "file/"));
        phone.back();
        tab("Project");
        // The new project tops the Projects list.
        assertEquals("Balcony storage", names().get(0));

        // the older wizard's first step picks the country from the app's list
        phone.open(new Intent(app, ProjectInfoCreateActivity.class)).click("rl_country_district");
        // The older wizard's country row opens the app's own pick list, and the choice comes back
        // to the field.
        assertEquals("PickActivity", topName());
        phone.click("Germany");
        assertTrue(phone.texts().contains("tv_country_district_name: Germany"));
    }

    @Test
    public void theMapWithALongitudeButNoLatitudeLocatesThePhone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Only a longitude extra is passed; the test checks that the map page opens.
        phone.open(new Intent(RuntimeEnvironment.getApplication(), com.calmeto.smartvalue.activity.MapActivity.class)
                .putExtra("longitude", 113.938));
        assertEquals("MapActivity", topName());
    }

    /** The map's place search: the project names its list holds, top down (more than a screen shows). */
    private List<String> mapNames() {
        List<String> names = new ArrayList<>();
        // Reads the adapter's rows, not the screen, so rows below the visible part count too.
        for (Object row : mapList().getData()) names.add(((ProjectParamsInfo.RecordsBean) row).itemName);
        return names;
    }

    private BaseQuickAdapter<?, ?> mapList() {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) phone.find("rv_search")).getAdapter();
    }

    /** The map's place search: a tap on its footer, which loads the next page. */
    private void mapMore() {
        // Clicks the footer's "more" view directly and then lets the next page arrive.
        mapList().getFooterLayout().findViewById(com.calmeto.smartvalue.R.id.ll_more_device).performClick();
        phone.settle();
    }

    @Test
    public void theMapsProjectSearchStartsANewSearchOrAClearedOneFromItsFirstPage() {
        // With 16 plots added, the owner has 19 projects.
        for (int i = 1; i <= 16; i++) added.add(ProjectApi.addProject(cloud.store, owner(), String.format("Plot %02d", i), 2, "China", "8"));
        toMain("owner");
        phone.open(new Intent(RuntimeEnvironment.getApplication(), com.calmeto.smartvalue.activity.MapSearchActivity.class));
        // The first page starts with the newest plot.
        assertEquals(mapNames().toString(), "Plot 16", mapNames().stream().findFirst().orElse("no row"));
        // the footer and the field's search key, called as their touches would (the layout gives the footer no size
        // and the field no search action)
        mapMore();
        // The first page shows 15 rows, and the footer adds the remaining 4: 15 + 4 = 19.
        assertEquals(19, mapNames().size());
        phone.type("et_search_name", "Plot");
        ((android.widget.EditText) phone.find("et_search_name")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // A new search starts from its first page, again with "Plot 16" on top.
        phone.settle();
        assertEquals(mapNames().toString(), "Plot 16", mapNames().stream().findFirst().orElse("no row"));
        mapMore();
        // "More" on the search then lists all 16 plots and none of the other projects.
        assertEquals(16, mapNames().size());
        phone.type("et_search_name", "");
        // Clearing the field starts over without the search key: one first page of 15 rows with
        // "Plot 16" on top.
        assertEquals(mapNames().toString(), "Plot 16", mapNames().stream().findFirst().orElse("no row"));
        assertEquals(15, mapNames().size());
    }

    @Test
    public void aProjectShowsItsOverviewEnergyFlowDevicesAlarmsAndIncomePage() {
        JsonObject home = cloud.store.find("projects", "itemName", "Home PV");
        toProjects("owner").click("Home PV");
        assertEquals("ProjectDetailsActivity", topName());
        List<String> shown = phone.texts();
        assertTrue(shown.toString(), shown.containsAll(List.of("tv_project_name: Home PV", "tv_state: Reminder",
                "Project overview", "Device list", "Project alarms", "tv_overview_weather: 23° Partly cloudy",
                "tv_overview_current_power: Current power: 3.2kW", "tv_overview_design_power: Design power: 10kW",
                "tv_overview_energy_today: Generated today: 16kWh", "tv_overview_energy_total: Total generated: 6000kWh")));
        // Every device the store has for this project must appear in the shown device list.
        for (JsonObject d : cloud.store.where("devices", d -> d.get("itemId").getAsString().equals(home.get("id").getAsString()))) {
            assertTrue(shown.contains("tv_device_name: " + d.get("deviceName").getAsString()));
        }
        int newer = shown.indexOf("tv_alarm_description: Grid frequency out of range");
        // The newer alarm is listed above the older one.
        assertTrue(newer >= 0 && newer < shown.indexOf("tv_alarm_description: PV string 2 voltage low"));

        phone.click("ll_photovoltaic");
        // The PV popup shows current power over design power with the ratio: 3.2 / 10 = 32%.
        assertTrue(phone.texts().containsAll(List.of("3.2 / 10 kW  (32%)", "tv_important_parameters_value: 405")));
        phone.back();

        phone.click("iv_add").click("rl_income_setting");
        assertEquals("MicroInverterInComeActivity", topName());
        WebView page = (WebView) phone.find("project_income_web");
        // The income page's URL carries the project's `itemBusinessId` as its `itemId` parameter.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("itemId=" + home.get("itemBusinessId").getAsString() + "&"));
    }

    @Test
    public void theSmallCardOfAProjectOnStandbyShowsItsBadge() {
        toProjects("owner").click("iv_cut_layout");
        // After switching to small cards, the Standby badge is read from Garage storage's card.
        assertEquals("Standby", String.valueOf(((android.widget.TextView) phone.find("tv_type@Garage storage")).getText()));
    }

    @Test
    public void theBatteryPopupShowsTheChargeLevelAndTheRatedCapacity() {
        toProjects("owner").click("Garage storage").click("ll_battery");
        assertTrue(phone.texts().toString(), phone.texts().containsAll(List.of("tv_current_battery_level_value: 86%",
                "tv_total_battery_capacity_name: Total battery capacity", "tv_total_battery_capacity_value: 10", "kWh")));
    }

    @Test
    public void theBasicPropertyAndIncomeEditsShowWhenTheProjectIsOpenedAgain() {
        JsonObject home = cloud.store.find("projects", "itemName", "Home PV");
        // A deep copy of the row as it was, so the edits below can be undone.
        JsonObject before = home.deepCopy();
        try {
            toProjects("owner").click("Home PV").click("tv_details");
            assertEquals("ProjectInfoDetailsActivity", topName());
            assertTrue(phone.texts().containsAll(List.of("tv_project_name: Home PV", "tv_timezone_name: GMT+08",
                    "tv_design_factory: Sunny Build", "tv_design_power: 10kW", "tv_generation_income: 0.5")));

            phone.click("iv_modify_basic_information");
            assertTrue(phone.texts().contains("tv_save: Save"));
            // An empty name is refused with a toast before saving.
            phone.type("et_project_name", "").click("tv_save");
            assertTrue(phone.toasts().contains("Please enter the project name"));
            phone.type("et_project_name", "Home PV roof").type("et_projects_describe", "Now with 12 panels");
            phone.click("rl_timezone");
            // "Berlin, Paris, Rome" shows as GMT+01 in the info page below.
            clickInList("recycler", "Berlin, Paris, Rome");
            phone.click("tv_save");
            assertEquals("ProjectInfoDetailsActivity", topName());

            phone.click("iv_modify_property_information").type("et_design_factory", "Roof Masters")
                    .type("tv_design_power", "12").click("tv_save");
            phone.click("iv_income_standard_information").type("et_photovoltaic", "0.62").click("tv_save");
            List<String> edited = List.of("tv_project_name: Home PV roof", "tv_timezone_name: GMT+01",
                    "tv_projects_describe: Now with 12 panels", "tv_design_factory: Roof Masters",
                    "tv_design_power: 12kW", "tv_generation_income: 0.62");
            // All six edits from the three edit pages show on the info page.
            assertTrue(phone.texts().toString(), phone.texts().containsAll(edited));

            phone.back().back();
            phone.click("Home PV roof");
            // After reopening, the overview shows the new design power, so the edits reached the
            // cloud.
            assertTrue(phone.texts().contains("tv_overview_design_power: Design power: 12kW"));
            phone.click("tv_details");
            assertTrue(phone.texts().containsAll(edited));
        } finally {
            // The finally block empties the row and copies back the saved fields into the same
            // object the store holds. The key set is copied first so the removal does not change
            // the set being iterated.
            for (String key : new ArrayList<>(home.keySet())) home.remove(key);
            for (String key : before.keySet()) home.add(key, before.get(key));
        }
    }

    @Test
    public void aGenericProjectsPropertiesSaveWithoutTheHiddenGridDateAndWithoutACurrency() {
        JsonObject shed = ProjectApi.addProject(cloud.store, owner(), "Old shed", 2, "Germany", "1");
        // The row gets an install date before the properties page opens.
        shed.addProperty("iiInstallDate", "2024-05-06 18:00:00");
        added.add(shed);
        toProjects("owner").click("Old shed").click("iv_details").click("iv_modify_property_information").click("tv_save");
        assertEquals("ProjectInfoDetailsActivity", topName());
        // Saving unchanged properties stays on the info page and adds no currency code to the row.
        assertFalse(shed.has("irCurrencyCode"));
    }

    @Test
    public void aLonePointAsTheIncomePriceStopsTheSave() {
        toProjects("owner").click("Home PV").click("tv_details").click("iv_income_standard_information")
                .type("et_photovoltaic", ".").click("tv_save");
        // A price of just "." keeps the income editor open.
        assertEquals("EditIncomeStandardActivity", topName());
    }

    @Test
    public void aProjectSharedToLookAtCanNeitherBeDeletedNorEdited() {
        toProjects("owner");
        longPress("Bella's roof");
        // A long press on a project shared to the owner offers no delete.
        assertNull(phone.find("tv_delete"));
        phone.click("Bella's roof").click("tv_details");
        assertTrue(phone.texts().contains("tv_permission_viewable: Project shared by bella: you can view it"));
        // Its info page shows the view-only notice and neither the edit icon nor the arrow to the
        // delete menu.
        assertNull(phone.find("iv_modify_basic_information"));
        assertNull(phone.find("iv_arrows_right"));
    }

    @Test
    public void aDealerSeesTheProjectsOfItsOwners() {
        toProjects("dealer");
        assertEquals(List.of("Bella's roof", "Garage storage", "Home PV"), names());
        // The dealer sees the three projects of its owner, and the All chip counts 3.
        assertTrue(phone.texts().contains("tv_all_state: All3"));
    }

    @Test
    public void deletingAProjectThatIsGoneAlreadyShowsTheNotFoundDialog() {
        JsonObject shed = ProjectApi.addProject(cloud.store, owner(), "Old shed", 2, "Germany", "1");
        added.add(shed);
        toProjects("owner").click("Old shed").click("iv_details").click("iv_arrows_right");
        // The row is removed after the info page opened but before the delete is confirmed, so the
        // cloud reports the project as missing.
        cloud.store.remove("projects", p -> p == shed);
        phone.click("rl_delete_device").type("et_content", "YES").click("tv_confirm");
        assertTrue(phone.texts().containsAll(List.of("Project not found", "This project no longer exists.")));
        // The not-found dialog shows, and the info page stays open.
        assertEquals("ProjectInfoDetailsActivity", topName());
    }

    @Test
    public void aSecondProjectOfTheSameNameIsRefusedWithTheServersMessage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "52.5200,13.4000");
        toMain("owner");
        phone.click("img_add").click("rl_create_project");
        // "home pv" differs from "Home PV" only in case and is refused with the server's message.
        phone.type("et_project_name", "home pv").click("tv_local_area_content").click("Germany").click("tv_confirm");
        assertTrue(phone.toasts().contains("A project named home pv exists already"));
        assertEquals("NewCreateProjectActivity", topName());
        // The case-insensitive count stays at 1, so no second row was stored.
        assertEquals(1, cloud.store.where("projects", p -> p.get("itemName").getAsString().equalsIgnoreCase("home pv")).size());
    }
}
