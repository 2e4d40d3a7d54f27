package com.calmeto.newvalue.home.datalogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calmeto.smartvalue.R;
import com.calmeto.start.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.cloud.LoginApi;

/**
 * A dealer's dataloggers: importing a PN, assigning an order's dataloggers and the ticked
 * ones to a dealer below it, from the "more" menu of its datalogger list, with the stand-in cloud (DeviceApi).
 */
@Config(application = com.calmeto.smartvalue.SmartValueApplication.class)
public class AssignmentJobsTest extends AppTestBase {

    @After
    public void forgetTheAssignments() {
        cloud.store.remove("dataloggers", l -> l.get("pn").getAsString().startsWith("E70000000000"));
        cloud.store.remove("users", u -> u.get("account").getAsString().equals("sub1"));
    }

    /** The order pop-up shows the tree's first dealer (the caller): confirmed without a pick, the order goes to it. */
    @Test
    public void anOrderConfirmedWithoutAPickGoesToTheDealerShown() {
        JsonObject dealer = cloud.store.find("users", "account", "dealer");
        toMain("dealer");
        clickInList("rv_monitoring_options", text(R.string.device));
        phone.click("tv_data_collector_tab").click("iv_more").click("rl_order_assignment");
        assertTrue(phone.texts().toString(), phone.texts().contains("tv_dealer: dealer"));
        phone.type("et_order_assignment", "SO-2026-001").click("tv_confirm");
        assertEquals(List.of(text(R.string.allocation_success)), phone.toasts());
        for (String pn : new String[]{"E7000000000011", "E7000000000012"}) {
            assertEquals(dealer.get("id").getAsString(), cloud.store.find("dataloggers", "pn", pn).get("dealerId").getAsString());
        }
    }

    @Test
    public void aDealerImportsAPnAndAssignsAnOrdersDataloggersToADealerBelowIt() {
        JsonObject dealer = cloud.store.find("users", "account", "dealer");
        JsonObject sub = LoginApi.addUser(cloud.store, "sub1", "123456", 2);
        sub.addProperty("parentId", dealer.get("id").getAsString());
        toMain("dealer");
        clickInList("rv_monitoring_options", text(R.string.device));
        phone.click("tv_data_collector_tab").click("iv_more");
        assertEquals(List.of("tv_collector_data_collector_assignment: Datalogger assignment",
                        "tv_collector_import_data_collector: Import datalogger",
                        "tv_collector_order_assignment: " + text(R.string.collector_order_assignment)),
                phone.texts().stream().filter(t -> t.startsWith("tv_collector_")).toList());

        // the import pop-up starts in order mode; its PN tab shows the PN field
        phone.click("rl_import_data_collector");
        assertNull(phone.find("et_import_pn"));
        phone.click("tv_import_pn").type("et_import_pn", "E7000000000013").click("tv_confirm");
        assertEquals(List.of(text(R.string.allocation_success)), phone.toasts());
        phone.click("iv_more").click("rl_import_data_collector").click("tv_import_pn").type("et_import_pn", "E7000000000013").click("tv_confirm");
        assertEquals(List.of("The datalogger E7000000000013 is assigned already"), phone.toasts());
        assertEquals(dealer.get("id").getAsString(), cloud.store.find("dataloggers", "pn", "E7000000000013").get("dealerId").getAsString());

        // the tree of dealers starts at the caller: the dealer below it is picked under it
        phone.click("iv_more").click("rl_order_assignment").type("et_order_assignment", "SO-2026-001")
                .click("ll_dealer").click("+ dealer").click("sub1").click("tv_confirm");
        assertEquals(List.of(text(R.string.allocation_success)), phone.toasts());
        for (String pn : new String[]{"E7000000000011", "E7000000000012"}) {
            assertEquals(sub.get("id").getAsString(), cloud.store.find("dataloggers", "pn", pn).get("dealerId").getAsString());
        }

        // datalogger assignment: the dealer's dataloggers with ticks, the ticked ones to the dealer picked
        phone.click("iv_more").click("rl_collector_assignment").click("E0A1B2C3D4E5F6").click("Roof datalogger")
                .click(text(R.string.confirm)).click("ll_dealer").click("+ dealer").click("sub1").click("tv_confirm");
        assertEquals(List.of(text(R.string.allocation_success)), phone.toasts());
        for (String pn : new String[]{"E0A1B2C3D4E5F6", "E0000000001"}) {
            assertEquals(sub.get("id").getAsString(), cloud.store.find("dataloggers", "pn", pn).get("dealerId").getAsString());
        }
        phone.click("iv_more").click("rl_collector_assignment").click(text(R.string.confirm))
                .click("ll_dealer").click("+ dealer").click("sub1").click("tv_confirm");
        assertEquals(List.of("Choose a datalogger"), phone.toasts());
    }
}
