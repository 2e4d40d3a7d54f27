package com.calmeto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calmeto.login.R;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;

import org.junit.Test;

import java.util.List;

/** The splash, the login by password or trial code, the account hint from a datalogger PN and the
 *  language, up to the main screen, and the rules and failures the login rests on. On a phone of
 *  411x891dp: under the tests'
 *  plain graphics a line of text is about twice as tall as on a phone, so the login screen's lower
 *  entries and sign-up's Register would lie below a smaller screen's edge. */
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class LoginJobsTest extends AppTestBase {

    @Test
    public void firstRunOfTheDayShowsTheSplashThenTheLoginWithNoticeAndPrivacyPrompt() {
        SharedPrefrenceUtils.saveBoolean("FirstIn", false);
        phone.launch();
        assertEquals("SplashActivity", topName());
        assertFalse(phone.texts().toString().contains("tv_skip")); // no advert on the first run of the day
        phone.advance(5.5);
        assertEquals("V2LoginActivity", topName());
        assertTrue(phone.texts().containsAll(List.of("tv_title: Maintenance notice", "tv_agree: Agree", "tv_disagree: Disagree")));
        // the notice's words take its width, not that of its close button
        assertTrue(phone.find("tv_content").getWidth() > 4 * phone.find("iv_close").getWidth());
        phone.click("iv_close").click("tv_agree");
        assertTrue(SharedPrefrenceUtils.getBoolean("FirstIn"));
        assertTrue(phone.dialogs().isEmpty());
    }

    @Test
    public void emptyFieldsGetTheHintAWrongPasswordTheServersMessage() {
        toLogin().click("tv_login");
        assertEquals(List.of(text(R.string.please_enter_account_num)), phone.toasts());
        phone.type("et_user_id", "owner").waitSeconds(1).click("tv_login");
        assertEquals(List.of(text(R.string.hint_pwd)), phone.toasts());
        phone.type("et_user_pwd", "wrong").waitSeconds(1).click("tv_login");
        assertEquals(List.of("Incorrect account or password"), phone.toasts());
        assertEquals("V2LoginActivity", topName());
    }

    @Test
    public void anAccountBeingDeletedGoesToTheDeletionScreenAndCanWithdrawIt() {
        logIn("leaving", "123456");
        assertEquals("LogOutResultActivity", topName());
        signIn("owner"); // the stand-in answers for the caller unless the request names the account
        phone.click("che_hui_btn").click("tv_confirm");
        assertEquals("V2LoginActivity", topName());
        assertFalse(cloud.store.find("users", "account", "leaving").has("endDay"));
    }

    @Test
    public void theTrialCodeIsRefused() {
        toLogin().click("tv_exp").type("Trial code", "TRIAL-2024").click(text(R.string.confirm));
        assertEquals(List.of("The trial code is invalid or has expired"), phone.toasts());
        assertEquals("V2LoginActivity", topName());
        assertFalse(SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false));
    }

    @Test
    public void aDataloggerPnShowsItsAccountHidden() {
        toLogin().click("tv_forget_account").type("et_pn", "E0A1").click("tv_confirm");
        assertEquals(List.of(text(R.string.pn_count)), phone.toasts());
        phone.type("et_pn", "E0A1B2C3D4E5F6").click("tv_confirm");
        List<String> shown = phone.texts();
        assertTrue(shown.toString(), shown.contains("tv_username_0: o") && shown.contains("tv_username_3: r"));
        phone.click("tv_confirm").click("tv_forget_account").type("et_pn", "X0X1X2X3X4X5X6").click("tv_confirm");
        assertEquals(List.of("No account is bound to this PN"), phone.toasts());
    }

    @Test
    public void aLanguageIsStoredAndTheAppRestartsWithIt() {
        toLogin().click("ll_language");
        assertEquals("MoreLanguageActivity", topName());
        phone.click("English");
        assertEquals("V2LoginActivity", topName());
        assertEquals("en_US", SharedPrefrenceUtils.getString(SpConfig.LANGUAGE_MARK));
        assertTrue(phone.texts().contains("tv_language: English"));
    }

    @Test
    public void aNetworkFailureReachesOnFailed() {
        toLogin();
        SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
        System.setProperty(Constants.SERVER_KEY, "http://127.0.0.1:9/");
        phone.type("et_user_id", "owner").type("et_user_pwd", "123456").click("tv_login");
        assertTrue(SharedPrefrenceUtils.getBoolean("LOADFAIL"));
        assertEquals("V2LoginActivity", topName());
    }
}
