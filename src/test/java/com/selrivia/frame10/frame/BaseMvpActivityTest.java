/*
 * Drives a minimal BaseMvpActivity subclass under Robolectric to pin down the frame's contract.
 * setUpView runs before setUpData. The presenter built from setModel forwards getData to the model
 * and the model's answer back to the screen's onDataBack. Load-typed requests also come back to
 * the screen. AppManager tracks the screen only while it lives. A second test checks which
 * PermissionPathKt flags each reset call clears.
 */
package com.selrivia.frame10.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.smartvalue.SmartValueApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A screen on BaseMvpActivity: set-up order, requests through the presenter to the model, the
 * screen list, and the permission flags the login step sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SmartValueApplication.class)
public class BaseMvpActivityTest {

    /**
     * A model that answers synchronously: it records the action and the argument count, then calls
     * the presenter back at once, so the result is in before setup returns.
     */
    public static class Model implements ICommonModel {
        final List<String> asked = new ArrayList<>();

        @Override
        public void getData(Context context, int action, ICommonPresenter presenter, Object... objects) {
            // For the call in setUpData, action 187 with two extra arguments is recorded as 187 2.
            asked.add(action + " " + objects.length);
            presenter.onDataBack(action, "answer");
        }

        @Override
        public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter presenter, Object... objects) {
            // Answers every load-typed request with page and records nothing.
            presenter.onDataBackWithLoadType(action, loadType, "page");
        }
    }

    /**
     * Records each step in order, so the test can check the sequence the base class drives.
     */
    public static class Screen extends BaseMvpActivity<Model> {
        final List<String> steps = new ArrayList<>();
        final Model model = new Model();

        @Override
        public int setLayout() {
            // A framework layout is enough, because the test never looks at the views.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void setUpView() {
            steps.add("view");
        }

        @Override
        public void setUpData() {
            steps.add("data");
            // mPresenter is already set when this runs, so the base class has built it from
            // setModel before calling setUpData.
            mPresenter.getData(this, 187, "a", "b");
        }

        @Override
        public Model setModel() {
            return model;
        }

        @Override
        public void onDataBack(int action, Object... objects) {
            // Only the first result object is kept; the model here always sends exactly one.
            steps.add("back " + action + " " + objects[0]);
        }
    }

    @Test
    public void setUpThenRequestsReachTheScreen() {
        // setup() takes the activity through creation to a resumed, visible state, so setUpView
        // and setUpData have both run by the next line.
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        // The whole round trip finished inside setup, because the model answers without a thread
        // hop.
        assertEquals("[view, data, back 187 answer]", screen.steps.toString());
        assertEquals("[187 2]", screen.model.asked.toString());
        // The screen overrides only onDataBack, so the base class's load-typed callback has to
        // pass the action and the result on to it. The load type 10010 does not show up in the
        // recorded step.
        screen.mPresenter.getDataWithLoadType(screen, 66, 10010);
        assertEquals("back 66 page", screen.steps.get(3));
        // AppManager holds the activity while it lives and drops it on destroy, so a lookup by
        // class gives null afterwards.
        assertSame(screen, AppManager.getInstance().getActivity(Screen.class));
        controller.destroy();
        assertNull(AppManager.getInstance().getActivity(Screen.class));
    }

    @Test
    public void permissionGroupsReset() {
        // setDefault clears the account-type flag but leaves the owner tab flag set. Together,
        // setTabDefault and setDealerWaringDefault clear the tab flag and the dealer warning flag.
        PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
        PermissionPathKt.setOWNER_APP_MONITOR(true);
        PermissionPathKt.setDEALER_EV_WARNING_LIST(true);
        PermissionPathKt.setDefault();
        assertFalse(PermissionPathKt.getACCOUNT_TYPE_OWNER());
        assertTrue(PermissionPathKt.getOWNER_APP_MONITOR());
        PermissionPathKt.setTabDefault();
        PermissionPathKt.setDealerWaringDefault();
        assertFalse(PermissionPathKt.getOWNER_APP_MONITOR());
        assertFalse(PermissionPathKt.getDEALER_EV_WARNING_LIST());
    }
}
