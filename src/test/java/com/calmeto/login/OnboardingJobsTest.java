/*
 * Runs the login screen's account flows through the UI against an in-memory cloud store: sign-up
 * by phone and by e-mail, code log-in by e-mail and by SMS, password reset and the trial-code
 * application. Codes are read back from the store with code(). Success is checked in the store
 * itself, either as a new row in users or as the userId of the first session row. owner() gives a
 * test its own account, so the seeded accounts shared with other tests stay unchanged. Toasts are
 * compared as whole lists, so each step must produce exactly the messages expected.
 */
package com.calmeto.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.start.AppTestBase;
import com.google.gson.JsonObject;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.SpConfig;

import org.junit.Test;

import java.util.List;

import standin.cloud.LoginApi;
import standin.cloud.OnboardingApi;

/** Sign-up, code log-in, password reset and the trial-code application from the login screen,
 *  and the rules and refusals they rest on. On a phone of 411x891dp: under the tests'
 *  plain graphics a line of text is about twice as tall as on a phone, so the login screen's lower
 *  entries and sign-up's Register would lie below a smaller screen's edge. */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class OnboardingJobsTest extends AppTestBase {

    /**
     * The code the cloud issued for that phone or address, or null if none was sent; the
     * refused-address test relies on that null.
     */
    private String code(String target) {
        return OnboardingApi.codeFor(cloud.store, target);
    }

    /** An owner of its own (the seeded ones are shared with the other tests). */
    private JsonObject owner(String account, String phone, String email) {
        // Every owner is created with the password abc123, which the reset test later shows no
        // longer works.
        JsonObject user = LoginApi.addUser(cloud.store, account, "abc123", 3);
        // Callers pass an empty phone or e-mail for the channel their test does not use.
        user.addProperty("userPhone", phone);
        user.addProperty("userEmail", email);
        return user;
    }

    /** The cloud's session: the user of the last log-in. */
    private void assertLoggedIn(JsonObject user) {
        // Ids are compared as strings, so a numeric id and a text id of the same value match.
        assertEquals(user.get("id").getAsString(), cloud.store.table("session").get(0).get("userId").getAsString());
    }

    private void signUpForm(String account, String code, String pwd) {
        // Code and both password fields get the same value, so a mismatched confirmation has to be
        // typed directly, as thePasswordRulesComeBeforeAnyRequest does.
        phone.type("et_input_code", code).type("et_input_pwd", pwd).type("et_input_pwd_confirm", pwd);
        // Ticks the policy box only when it is clear, because submitting the form a second time
        // would otherwise untick it.
        if (!((android.widget.CheckBox) phone.find("cb_agree_policy")).isChecked()) phone.click("cb_agree_policy");
        phone.click("tv_sign_up");
    }

    @Test
    public void signUpByPhoneThenLogInFromTheSuccessScreen() {
        // Resets both owner flags, so the new owner's first screen is the no-project overview.
        PermissionPathKt.setOwnerMonitorProjectDefault(); // the flags are static: as on a fresh install
        PermissionPathKt.setOwnerMonitorDeviceDefault();
        toLogin().click("tv_sign_up").click("tv_sign_up_via_phone")
                .type("et_input_phone_account", "13900000081").click("tv_request_code");
        // Exactly one toast, the code-sent message, is shown before the code is read back.
        assertEquals(List.of(text(R.string.phone_code_sent)), phone.toasts());
        signUpForm("13900000081", code("13900000081"), "abc123");
        assertEquals("SignUpSuccessActivity", topName());
        // The account appears in users only after the form succeeds.
        JsonObject user = cloud.store.find("users", "userPhone", "13900000081");
        assertNotNull(user);
        phone.click("login_to");
        assertLoggedIn(user);
        assertTrue(phone.texts().contains("tv_create_device: " + text(R.string.overview_no_project)));
        phone.top().finish();
        phone.settle();
        // Finishing the main screen must leave an empty stack.
        assertNull(phone.top()); // nothing of the sign-up or login stays under the main screen
        // A relaunch lands on NewMainActivity after the 3.5 seconds.
        phone.launch().waitSeconds(3.5);
        assertEquals("NewMainActivity", topName());
    }

    @Test
    public void backAfterSwitchingTabsLeavesTheSignUpWithoutACrash() {
        // A one-slot array lets the lambda record the crash, since a lambda can only capture an
        // effectively final variable.
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The swapped-in handler keeps the crash instead of ending the test; finally puts the old
        // handler back for later tests.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            // Switching from the phone tab to the e-mail tab and then going back is the sequence
            // under test.
            toLogin().click("tv_sign_up").click("tv_sign_up_via_phone").click("tv_sign_up_via_email").back().waitSeconds(1);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals("V2LoginActivity", topName());
        assertNull(crash[0]);
    }

    @Test
    public void signUpByEmail_aTakenAddressGets82AndAWrongCodeIsRefused() {
        // The address belongs to a seeded user, so the request is refused with a toast.
        toLogin().click("tv_sign_up").type("et_input_eamil_account", "owner@example.com").click("tv_request_code");
        assertEquals(List.of("The e-mail address is already registered"), phone.toasts());
        // No code is stored for a refused address.
        assertNull(code("owner@example.com"));
        phone.type("et_input_eamil_account", "new.user@example.com").waitSeconds(1).click("tv_request_code");
        assertEquals(List.of(text(R.string.email_code_sent)), phone.toasts());
        String right = code("new.user@example.com");
        // Picks a six-digit code sure to be wrong: 000000, unless that happens to be the right
        // code, in which case 111111.
        signUpForm("new.user@example.com", right.equals("000000") ? "111111" : "000000", "abc123");
        assertEquals(List.of("The verification code is incorrect or has expired"), phone.toasts());
        // A refused code creates no user.
        assertNull(cloud.store.find("users", "account", "new.user@example.com"));
        // Resubmits with the right code; the policy box stays ticked from the first try.
        signUpForm("new.user@example.com", right, "abc123");
        assertEquals("SignUpSuccessActivity", topName());
    }

    @Test
    public void thePasswordRulesComeBeforeAnyRequest() {
        // "Register" is enabled until a code, password or the policy box changes: without a code it says so
        toLogin().click("tv_sign_up").type("et_input_eamil_account", "rules@example.com").click("tv_sign_up");
        assertEquals(List.of("Please enter the verification code"), phone.toasts());
        // abcdef has no digit, so the number-and-letter rule fires.
        signUpForm("rules@example.com", "123456", "abcdef");
        assertEquals(List.of(text(R.string.pwd_number_letter)), phone.toasts());
        // ab1 mixes both but is too short, so the simplicity rule fires instead.
        signUpForm("rules@example.com", "123456", "ab1");
        assertEquals(List.of(text(R.string.pwd_too_simple)), phone.toasts());
        // Two valid but different passwords fail the confirmation check, and the screen stays on
        // sign-up.
        phone.type("et_input_pwd", "abc123").type("et_input_pwd_confirm", "abc124").click("tv_sign_up");
        assertEquals(List.of(text(R.string.different_pwd_input)), phone.toasts());
        assertEquals("SignUpActivity", topName());
    }

    @Test
    public void logInWithAnEmailCode() {
        JsonObject user = owner("mailer", "", "mailer@example.com");
        toLogin().click("iv_login_email").type("et_account", "mailer@example.com").click("tv_next");
        assertEquals("RetrieveViaEmailActivity", topName());
        // Typing the full code logs in without another tap.
        phone.type("et_sms", code("mailer@example.com"));
        assertLoggedIn(user);
    }

    @Test
    public void aCodeLoginOfAnAccountBeingDeletedGoesToTheDeletionScreenWhichWithdrawsIt() {
        // The account leaving is not created by this test; it comes from the shared store, where
        // it holds an endDay.
        toLogin().click("iv_login_email").type("et_account", "leaving@example.com").click("tv_next");
        phone.type("et_sms", code("leaving@example.com"));
        assertEquals("LogOutResultActivity", topName());
        signIn("owner"); // the stand-in answers for the caller unless the request names the account
        phone.click("che_hui_btn").click("tv_confirm");
        // Withdrawing the deletion removes the endDay field from the user row.
        assertFalse(cloud.store.find("users", "account", "leaving").has("endDay"));
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndAnUnknownNumberGetsNoCode() {
        JsonObject user = owner("texter", "13900000091", "");
        // 13900000099 belongs to no user, so the app refuses before sending a code and stays on
        // the entry screen.
        toLogin().click("iv_login_phone").type("et_account", "13900000099").click("tv_next");
        assertEquals(List.of(text(R.string.onboarding_account_not_registered)), phone.toasts());
        assertEquals("OtherLoginActivity", topName());
        phone.type("et_account", "13900000091").click("tv_next");
        assertEquals("RetrieveViaPhoneActivity", topName());
        assertEquals(List.of(text(R.string.phone_code_sent)), phone.toasts());
        String right = code("13900000091");
        // A code sure to differ from the right one, chosen as in the e-mail test.
        phone.type("et_sms", right.equals("000000") ? "111111" : "000000");
        assertEquals(List.of("The verification code is incorrect or has expired"), phone.toasts());
        assertEquals("RetrieveViaPhoneActivity", topName());
        // Retyping the right code into the same field logs in.
        phone.type("et_sms", right);
        assertLoggedIn(user);
    }

    @Test
    public void resetAForgottenPasswordThenOnlyTheNewOneLogsIn() {
        JsonObject user = owner("forgetful", "13900000101", "");
        toLogin().click("tv_forget_pwd").click(text(R.string.via_phone))
                .type("et_account", "13900000101").click("tv_next");
        assertEquals("RetrieveViaPhoneActivity", topName());
        assertEquals(List.of(text(R.string.phone_code_sent)), phone.toasts());
        phone.type("et_sms", code("13900000101"));
        assertEquals("ResetPwdActivity", topName());
        // A differing confirmation is refused before any request.
        phone.type("et_new_pwd", "newpass1").type("et_new_pwd_confirm", "newpass2").click("tv_confirm");
        assertEquals(List.of(text(R.string.different_pwd_input)), phone.toasts());
        phone.type("et_new_pwd_confirm", "newpass1").click("tv_confirm");
        assertEquals("V2LoginActivity", topName());
        assertEquals(List.of(text(R.string.chong_zhi_yes)), phone.toasts());
        // A dialog may cover the login screen after the reset, so it is closed only when present.
        if (!phone.dialogs().isEmpty()) phone.click("iv_close");
        phone.type("et_user_id", "forgetful").type("et_user_pwd", "abc123").click("tv_login");
        // The old password abc123 is refused after the reset.
        assertEquals(List.of("Incorrect account or password"), phone.toasts());
        phone.type("et_user_pwd", "newpass1").waitSeconds(1).click("tv_login");
        assertLoggedIn(user);
    }

    @Test
    public void aTrialCodeApplicationFromTheLoginIsRefusedOnceItsCodeIsRight() {
        toLogin().click("tv_exp").click(text(R.string.onboarding_apply_trial_code));
        assertEquals("TrialCodeActivity", topName());
        // Opening the screen sets the IS_TRIAL_CODE preference.
        assertTrue(SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false));
        // 13800000001 is already registered, and typing it alone triggers the check.
        phone.click("tv_sign_up_via_phone").type("et_phone_input_account", "13800000001");
        assertEquals(List.of("The phone number is already registered"), phone.toasts());
        phone.type("et_phone_input_account", "13900000111").click("tv_phone_request_code");
        assertEquals(List.of(text(R.string.phone_code_sent)), phone.toasts());
        // "Register" is disabled while the name is empty: a tap does nothing
        phone.type("et_phone_input_code", code("13900000111")).click("tv_phone_sign_up");
        assertEquals(List.of(), phone.toasts());
        phone.type("et_phone_input_name", "Trial").click("cb_phone_agree_policy").click("tv_phone_sign_up");
        // Every field is valid, so the refusal comes from the cloud, and no user is created.
        assertEquals(List.of("No trial code can be issued"), phone.toasts());
        assertEquals("TrialCodeActivity", topName());
        assertNull(cloud.store.find("users", "userPhone", "13900000111"));
    }
}
