/*
 * Checks that a dealer can act as one of its owners from the owner list. The first test goes
 * through the full main screen, then checks the permission flags, the stored user type and the
 * cloud's session record. The second opens OwnerFragment alone in Host and sets the owner's
 * disabled flag in cloud.store, clearing it again after the checks.
 */
package com.calmeto.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.user.ui.OwnerFragment;
import com.calmeto.smartvalue.R;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A dealer acts as one of its owners. */
public class OwnerJobsTest extends MineTestBase {

    @Test
    public void aDealerLogsInAsItsOwnerAndTheMainScreenRestartsWithTheOwnersTabs() {
        toMain("dealer");
        phone.click("navigation_user").click(text(R.string.tab_user_owner));
        assertTrue(phone.texts().containsAll(List.of("tv_user_name: owner", "tv_user_name: bella")));
        phone.scroll("btn_login@bella").click("btn_login@bella"); // the second owner's row, swiped open
        assertEquals("NewMainActivity", topName());
        // After the switch, the main screen runs with owner flags, the usertype is 2, and the
        // cloud's session record belongs to bella.
        assertTrue(PermissionPathKt.getACCOUNT_TYPE_OWNER() && PermissionPathKt.getOWNER_APP_MONITOR());
        assertEquals("2", SharedPrefrenceUtils.getObject("usertype"));
        assertEquals(String.valueOf(id("bella")), cloud.store.table("session").get(0).get("userId").getAsString());
    }

    @Test
    public void aDisabledOwnerCannotBeLoggedInAs() {
        loggedIn("dealer");
        // The admin flag is cleared so the list is opened with dealer rather than admin rights.
        PermissionPathKt.setACCOUNT_TYPE_ADMIN(false);
        cloud.store.find("users", "account", "bella").addProperty("disabled", true);
        phone.open(host(OwnerFragment.class));
        phone.scroll("btn_login@bella").click("btn_login@bella");
        assertEquals(List.of("The account is disabled"), phone.toasts());
        assertEquals("Host", topName());
        cloud.store.find("users", "account", "bella").addProperty("disabled", false);
    }
}
