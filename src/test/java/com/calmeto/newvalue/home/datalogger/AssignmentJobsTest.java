package com.calmeto.newvalue.home.datalogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.calmeto.newvalue.home.datalogger.contact.AssignmentContact;
import com.calmeto.newvalue.home.datalogger.presenter.AssignmentPresenter;
import com.calmeto.newvalue.home.devicedetail.widget.CollectorAssignmentPopup;
import com.calmeto.newvalue.home.devicedetail.widget.CollectorImportPopup;
import com.calmeto.smartvalue.R;
import com.calmeto.start.AppTestBase;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.DataCollectorInfo;
import com.selrivia.datalibrary.DealerInfo2;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * P5, J31: a dealer's dataloggers: importing a PN and assigning an order's dataloggers to a
 * dealer, through the import and assignment pop-ups with the stand-in cloud (DeviceApi).
 */
@Config(application = com.calmeto.smartvalue.SmartValueApplication.class)
public class AssignmentJobsTest extends AppTestBase {

    @After
    public void forgetTheImport() {
        JsonObject logger = cloud.store.find("dataloggers", "pn", "E7000000000013");
        if (logger != null) cloud.store.remove("dataloggers", l -> l == logger);
    }

    @Test
    public void j31_theManufacturerImportsAPnAndAssignsAnOrdersDataloggersToADealer() {
        logIn("admin", "123456");
        AppCompatActivity host = (AppCompatActivity) phone.top();
        // the popups' host screen is not in the app: this view plays it
        List<DealerInfo2> dealers = new ArrayList<>();
        AssignmentPresenter presenter = new AssignmentPresenter();
        presenter.attach(new AssignmentContact.AssignmentView() {
            public void refreshDataLoggerList(List<DataCollectorInfo.DataCollectorItemInfo> items) {
            }

            public void refreshLevelDealer(List<DealerInfo2> list) {
                dealers.addAll(list);
            }

            public void assignment() {
            }

            public Context getViewContext() {
                return host;
            }

            public LifecycleOwner getLifecycleOwner() {
                return host;
            }
        });
        CollectorImportPopup.ImportListener importer = new CollectorImportPopup.ImportListener() {
            public void orderImport(String order) {
            }

            public void pnImport(String pn) {
                presenter.importPn(pn);
            }
        };
        for (String expected : new String[]{text(R.string.allocation_success), "The datalogger E7000000000013 is assigned already"}) {
            new XPopup.Builder(host).asCustom(new CollectorImportPopup(host, importer)).show();
            phone.settle().type("et_import_pn", "E7000000000013").click("tv_confirm");
            assertEquals(List.of(expected), phone.toasts());
        }
        assertEquals(cloud.store.find("users", "account", "admin").get("id").getAsString(),
                cloud.store.find("dataloggers", "pn", "E7000000000013").get("dealerId").getAsString());

        presenter.getLevelDealer();
        phone.settle();
        new XPopup.Builder(host).asCustom(new CollectorAssignmentPopup(host, 0, dealers, 0,
                (userId, userName, label, order, hierarchy) -> presenter.orderAssign(userId, order))).show();
        // no dealer picked from the tree yet: the cloud refuses
        phone.settle().type("et_order_assignment", "SO-2026-001").click("tv_confirm");
        assertEquals(List.of("Choose a dealer"), phone.toasts());
        assertNull(cloud.store.find("dataloggers", "pn", "E7000000000011"));
        presenter.detach();
    }
}
