package com.calmeto.smartvalue.monitoring.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.start.AppTestBase;
import com.calmeto.start.Phone;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import standin.cloud.ProjectApi;

/**
 * P4, projects: J14 the Projects page (list, filters, open, delete), J15 creating a project, J16 a
 * project's screen, J17 its information and edits; each from the log-in, on a tall phone so that
 * the list shows every card.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class ProjectJobsTest extends AppTestBase {
    private final List<JsonObject> added = new ArrayList<>();

    @After
    public void removeWhatWasAdded() {
        for (JsonObject row : added) cloud.store.remove("projects", p -> p == row);
    }

    /** Logs in and opens the Monitoring tab's Projects page. */
    private Phone toProjects(String account) {
        logIn(account, "123456");
        if (!phone.dialogs().isEmpty()) phone.click("iv_close");
        RecyclerView tabs = (RecyclerView) phone.find("rv_monitoring_options");
        tabs.scrollToPosition(tabs.getAdapter().getItemCount() - 1);
        phone.settle();
        return phone.click("Project");
    }

    /** The project names the list shows, top down. */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (String s : phone.texts()) if (s.startsWith("tv_project_name: ")) names.add(s.substring(17));
        return names;
    }

    /** A long press on the card showing that name. */
    private void longPress(String name) {
        View v = phone.find(name);
        while (!v.isLongClickable()) v = (View) v.getParent();
        v.performLongClick();
        phone.settle();
    }

    private JsonObject owner() {
        return cloud.store.find("users", "account", "owner");
    }

    @Test
    public void j14_theProjectsPageListsFiltersOpensAndDeletesAProject() {
        added.add(ProjectApi.addProject(cloud.store, owner(), "Spare roof", 2, "China", "8"));
        toProjects("owner");
        assertEquals(List.of("Spare roof", "Bella's roof", "Garage storage", "Home PV"), names());
        assertTrue(phone.texts().containsAll(List.of("tv_all_state: All4", "tv_normal_state: Normal0",
                "tv_offline_state: Offline2", "tv_alarm_state: Alarm1", "tv_warn_state: Warning0")));

        phone.click("tv_alarm_state");
        assertEquals(List.of("Home PV"), names());
        phone.click("tv_all_state").click("ll_all_type").click("Energy storage");
        assertEquals(List.of("Garage storage"), names());
        assertTrue(phone.texts().contains("tv_all_type: Energy storage"));
        phone.click("ll_all_type").click("All types");

        phone.click("Home PV");
        assertEquals("ProjectDetailsActivity", topName());
        phone.back();

        longPress("Spare roof");
        phone.click("tv_delete").type("et_content", "yes").click("tv_confirm");
        assertTrue(phone.toasts().contains("After deletion the project data can no longer be viewed. Type YES to confirm."));
        assertTrue(names().contains("Spare roof"));
        longPress("Spare roof");
        phone.click("tv_delete").type("et_content", "YES").click("tv_confirm");
        assertTrue(phone.toasts().contains("Deleted successfully"));
        assertEquals(List.of("Bella's roof", "Garage storage", "Home PV"), names());
        assertNull(cloud.store.find("projects", "itemName", "Spare roof"));
        phone.click("Overview");
        assertTrue(phone.texts().contains("tv_total_number_of_items: 2"));
    }
}
