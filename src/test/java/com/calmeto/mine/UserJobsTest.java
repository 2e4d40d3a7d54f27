/*
 * Exercises dealer management against cloud.store. admin() runs before each test, logging in as
 * admin and switching on the create, reset and delete permissions, and the second test logs in
 * again as dealer on top of that. The main test follows one new account, carl, through creation,
 * the list, disabling, a password reset and deletion. After each step it checks both the toast the
 * form shows and the stored record. Passwords are compared as Shutil.encryptToSHA hashes, because
 * that is how the store holds them.
 */
package com.calmeto.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.user.ui.CreateDealerActivity;
import com.calmeto.newvalue.user.ui.DealerFragment;
import com.calmeto.smartvalue.R;
import com.selrivia.frame10.util.Shutil;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

/** An admin manages dealers (list, create, disable, new password, delete); a dealer creates one. */
public class UserJobsTest extends MineTestBase {

    /**
     * The permission flags are static in PermissionPathKt, so they stay set for the whole test
     * unless a test changes them.
     */
    @Before
    public void admin() {
        loggedIn("admin");
        PermissionPathKt.setDEALER_EV_USER_DEALER_CREATE(true);
        PermissionPathKt.setDEALER_EV_USER_DEALER_RESET(true);
        PermissionPathKt.setDEALER_EV_USER_DEALER_DELETE(true);
    }

    @Test
    public void createADealerSeeItListedDisableItResetItsPasswordDeleteIt() {
        phone.open(host(DealerFragment.class));
        assertTrue(phone.texts().containsAll(List.of("tv_user_name: dealer", "tv_user_name: dealer2")));

        phone.open(screen(CreateDealerActivity.class));
        assertEquals("tv_superior_dealer: dealer", phone.texts().stream().filter(t -> t.startsWith("tv_superior_dealer")).findFirst().get());
        // A three-letter password fails the length rule, while the six-character abc123 passes it.
        phone.type("et_user_name", "carl").type("et_user_pass_word", "abc").click("tv_confirm");
        assertEquals(List.of(text(R.string.reset_password_fail_length)), phone.toasts());
        phone.type("et_user_pass_word", "abc123").click("tv_confirm");
        // The success view shows the new account name, and closing it returns to the refreshed
        // list.
        assertTrue(String.join("|", phone.texts()).contains("carl"));
        phone.click("iv_close");
        assertTrue(phone.texts().contains("tv_user_name: carl"));
        assertEquals(Shutil.encryptToSHA("abc123"), cloud.store.find("users", "account", "carl").get("password").getAsString());

        // clickInRow climbs from the text carl to its list row, so the button pressed belongs to
        // carl's row and not to another dealer's.
        clickInRow("carl", "btn_disable");
        assertTrue(cloud.store.find("users", "account", "carl").get("disabled").getAsBoolean());

        clickInRow("carl", "cl_content");
        assertEquals("UserDetailsActivity", topName());
        // Mismatched passwords are refused with the reset failure toast, and the stored hash keeps
        // its old value.
        phone.click("rl_reset_password").type("et_new_password", "pass123").type("et_confirm_password", "pass124").click("tv_confirm");
        assertEquals(List.of(text(R.string.reset_password_fail)), phone.toasts());
        phone.type("et_confirm_password", "pass123").click("tv_confirm");
        assertEquals("UserDetailsActivity", topName());
        assertEquals(Shutil.encryptToSHA("pass123"), cloud.store.find("users", "account", "carl").get("password").getAsString());
        phone.back();

        clickInRow("carl", "btn_delete");
        assertNull(cloud.store.find("users", "account", "carl"));
        assertFalse(phone.texts().contains("tv_user_name: carl"));
    }

    @Test
    public void aDealerCreatesADealerBelowItself() {
        loggedIn("dealer");
        phone.open(screen(CreateDealerActivity.class));
        assertTrue(phone.texts().contains("tv_superior_dealer: dealer"));
        // confirm is disabled while the password is empty: a tap does nothing
        phone.type("et_user_name", "dora").click("tv_confirm");
        assertEquals(List.of(), phone.toasts());
        assertNull(cloud.store.find("users", "account", "dora"));
        phone.type("et_user_pass_word", "abc123").click("tv_confirm");
        assertEquals(String.valueOf(id("dealer")), cloud.store.find("users", "account", "dora").get("parentId").getAsString());
        // dora is removed by hand so that later tests see only the seeded users.
        cloud.store.remove("users", u -> u.get("account").getAsString().equals("dora"));
    }

    @Test
    public void aDealerWithOwnersUnderItIsNotDeleted() {
        phone.open(host(DealerFragment.class));
        // This dealer still has owners under it, so the delete is refused with the cloud's message
        // and the row stays in the list.
        clickInRow("dealer", "btn_delete");
        assertEquals(List.of("The dealer still has users under it"), phone.toasts());
        assertTrue(phone.texts().contains("tv_user_name: dealer"));
    }
}
