/*
 * Drives the Mine tab through the phone helper and checks both what the screens show and what
 * cloud.store holds after each user action. Most tests start with mine(), which stores a logged-in
 * session via loggedIn and opens NewMineFragment inside the Host activity. Later steps click view
 * id names or visible texts and read back phone.texts(), phone.toasts() and topName(). webUrl
 * finds the WebView on the top screen and reports the last URL Robolectric recorded for it. The
 * scan tests pass a code through a system property that noCode clears after every test.
 */
package com.calmeto.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.mine.NewMineFragment;
import com.calmeto.start.Phone;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.util.List;

/** The Mine tab with the stand-in cloud's data. */
public class MineJobsTest extends MineTestBase {

    /**
     * Stores the account's session before the fragment is created, then returns the phone so
     * clicks can be chained onto the opened screen.
     */
    private Phone mine(String account) {
        loggedIn(account);
        return phone.open(host(NewMineFragment.class));
    }

    /**
     * Searches from the top activity's decor view, so it reads whichever web screen is on top at
     * the moment of the call, and returns the URL the shadow recorded last.
     */
    private String webUrl() {
        WebView web = findWebView(phone.top().getWindow().getDecorView());
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Depth-first search: returns the view itself when it is a WebView, otherwise the first match
     * in child order, or null when the subtree holds none.
     */
    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /**
     * Without this, a code set by one scan test would stay set in the JVM's properties for every
     * later test.
     */
    @After
    public void noCode() {
        System.clearProperty(RemoteView.CODE_PROPERTY);
    }

    @Test
    public void theAccountPageShowsTheUsersNameAndRole() {
        // The dealer shows its company name and distributor role, while bella shows its account
        // name and the owner role string.
        mine("dealer");
        assertTrue(phone.texts().containsAll(List.of("tv_account_name: Sunny Trade", "tv_account_type: Distributor")));
        mine("bella");
        assertTrue(phone.texts().containsAll(List.of("tv_account_name: bella", "tv_account_type: " + text(R.string.tab_user_owner))));
    }

    @Test
    public void aNewNicknameAndRegionShowWhenThePageIsOpenedAgain() {
        // The nickname edit and the region pick each save to the users record before the page is
        // left, so the store is checked first, then the Mine tab and a second visit to the account
        // page.
        mine("owner").waitSeconds(1).click("cl_account_info");
        assertEquals("AccountInformationActivity", topName());
        assertTrue(phone.texts().contains("tv_local_area_content: Germany"));
        phone.waitSeconds(1).click("ll_enterprise_name");
        assertTrue(phone.find("popup_title").getTop() < phone.find("popup_edit").getTop()); // the title above the field
        phone.type("popup_edit", "Sun Roof").click("popup_sure");
        // The four-level pick stores only its last level in area, yet on the next visit the page
        // shows the three levels below the country joined by spaces.
        phone.waitSeconds(1).click("tv_local_area_content").click("China").click("Guangdong").click("Shenzhen").click("Nanshan");
        JsonObject owner = cloud.store.find("users", "account", "owner");
        assertEquals("Sun Roof", owner.get("userCompanyName").getAsString());
        assertEquals("Nanshan", owner.get("area").getAsString());
        phone.waitSeconds(1).click("iv_back");
        assertTrue(phone.texts().contains("tv_account_name: Sun Roof"));
        phone.waitSeconds(1).click("cl_account_info");
        assertTrue(phone.texts().containsAll(List.of("tv_enterprise_name: Sun Roof", "tv_local_area_content: Guangdong Shenzhen Nanshan")));
    }

    @Test
    public void aPickedPhotoIsUploadedToTheFileHostAndBecomesTheAvatar() throws IOException {
        // The company name is saved on the same visit before the avatar is changed, so the final
        // assertion can show that the avatar save leaves it in place.
        mine("pvowner").waitSeconds(1).click("cl_account_info").waitSeconds(1);
        phone.click("ll_enterprise_name").type("popup_edit", "Kestrel Ridge Solar").click("popup_sure").waitSeconds(1);
        phone.click("img_avatar");
        assertEquals("ShowAvatarActivity", topName());
        phone.waitSeconds(1).click("tvRightTitle");
        phone.pick();
        JsonObject user = cloud.store.find("users", "account", "pvowner");
        String avatar = user.get("headPortraitUrl").getAsString();
        // The URL must point into the cloud's file route with an avatar- prefix, and exactly one
        // file is stored, so the picked photo was uploaded once.
        assertTrue(avatar, avatar.startsWith(cloud.baseUrl() + "file/avatar-"));
        assertEquals(1, cloud.store.table("files").size());
        // the avatar's save keeps the name given on the same visit
        assertEquals("Kestrel Ridge Solar", user.get("userCompanyName").getAsString());
    }

    @Test
    public void logOutDeletesTheDeviceTokenAndShowsTheLoginWhereLoggingInWorks() {
        // Seeds the same device token in the cloud and in preferences, so log-out has a stored
        // token to send and the cloud has a record to delete.
        JsonObject token = new JsonObject();
        token.addProperty("userId", String.valueOf(id("owner")));
        token.addProperty("deviceToken", "device-1");
        cloud.store.insert("deviceTokens", token);
        SharedPrefrenceUtils.putObject(SpConfig.deviceToken, "device-1");
        mine("owner").waitSeconds(1).click("tv_log_out").click("tv_confirm");
        assertEquals("V2LoginActivity", topName());
        assertTrue(cloud.store.where("deviceTokens", t -> "device-1".equals(t.get("deviceToken").getAsString())).isEmpty());
        // A null TOKEN shows that log-out cleared the session that loggedIn wrote.
        assertNull(SharedPrefrenceUtils.getObject(SpConfig.TOKEN));
        // A dialog may show over the login screen; it is closed only when present, so the typing
        // reaches the form either way.
        if (!phone.dialogs().isEmpty()) phone.click("iv_close");
        // 123456 is the password the seeded accounts use, so this proves that logging in works
        // again after log-out.
        phone.type("et_user_id", "owner").type("et_user_pwd", "123456").click("tv_login");
        assertEquals("NewMainActivity", topName());
    }

    @Test
    public void aScannedWebLoginCodeIsConfirmed() {
        // The code is a web-login link carrying qrLogin=1 and a key; scanning marks the cloud's
        // qrLogins record as scanned before the confirm screen shows, and confirming marks it
        // confirmed and returns to Host.
        System.setProperty(RemoteView.CODE_PROPERTY, "https://www.cloud.example/#/login?qrLogin=1&key=web-7f3a");
        mine("owner").click("img_scan_code");
        assertEquals("ScanCodeToConfirmLoginActivity", topName());
        assertEquals("scanned", cloud.store.find("qrLogins", "key", "web-7f3a").get("status").getAsString());
        phone.click("tv_confirm_login");
        assertEquals("confirmed", cloud.store.find("qrLogins", "key", "web-7f3a").get("status").getAsString());
        assertEquals("Host", topName());
    }

    @Test
    public void aCodeThatIsNoWebLoginOrHasExpiredIsRefused() {
        // A code that is not a web-login link is refused with the invalid-code toast.
        System.setProperty(RemoteView.CODE_PROPERTY, "E0000000001");
        mine("owner").click("img_scan_code");
        assertEquals(List.of(text(R.string.invalid_qrcode)), phone.toasts());
        // This is a well-formed link, but the cloud reports its key as expired; the cloud's
        // message is shown as the toast and the app stays on Host.
        System.setProperty(RemoteView.CODE_PROPERTY, "https://www.cloud.example/#/login?qrLogin=1&key=old-0000");
        phone.waitSeconds(3).click("img_scan_code");
        assertEquals(List.of("The QR code has expired, refresh it on the web page"), phone.toasts());
        assertEquals("Host", topName());
    }

    @Test
    public void messagesSettingsAndTheAccountSecurityPage() {
        mine("owner").waitSeconds(1).click("img_notification");
        assertTrue(phone.texts().containsAll(List.of("tv_message_title: Welcome", "tv_message_title: Firmware update")));
        phone.click(text(R.string.mine_message_notice));
        assertTrue(phone.texts().contains("tv_message_title: Maintenance notice"));
        phone.back().waitSeconds(1).click("img_setting");
        // The settings page shows the account's phone number as its hint.
        assertTrue(phone.texts().contains("tv_setting_hint: 13800000001"));
        phone.waitSeconds(1).click(text(R.string.mine_account_security));
        assertEquals("AccountSecurityWebActivity", topName());
        String url = webUrl();
        // The session travels in the URL: token and userId come from the stored login, and mobile
        // and email come last, with the @ percent-encoded as %40.
        assertTrue(url, url.contains("token=token-owner") && url.contains("userId=" + id("owner")) && url.endsWith("&mobile=13800000001&email=owner%40example.com"));
    }

    @Test
    public void theCommunityHelpAndElectricityPricePagesOpenWithTheirUrls() {
        // An owner is refused the community with a tip toast, while a dealer opens it with its
        // user id as pprId and its token.
        mine("owner").click(text(R.string.wu_lian_she_qu));
        assertEquals(List.of(text(R.string.enter_the_iot_community_tips)), phone.toasts());
        mine("dealer").click(text(R.string.wu_lian_she_qu));
        assertEquals("NoTitleNewWebActivity", topName());
        assertTrue(webUrl().startsWith(UrlConstant.isBBSUrl() + "#/pages/user/go-login/?pprId=" + id("dealer") + "&token=token-dealer"));
        phone.back().click(text(R.string.help_and_feedback));
        assertEquals("NoTitleWebActivity", topName());
        // The help page passes a JSON object in the data parameter, and the token is one of its
        // fields.
        assertTrue(webUrl().startsWith(UrlConstant.isUrlH5() + "?data={"));
        assertTrue(webUrl().contains("\"token\":\"token-dealer\""));
        phone.back().click(text(R.string.electricity_price));
        assertEquals("ElectricityPriceActivity", topName());
        // The electricity price page receives both the token and the secret that loggedIn stored.
        assertTrue(webUrl().contains("token=token-dealer&secret=secret-dealer"));
    }

    @Test
    public void theCommunityPageLoadsALinkWithTelInItAndDialsAPhoneLinksNumber() {
        mine("dealer").click(text(R.string.wu_lian_she_qu));
        WebView web = findWebView(phone.top().getWindow().getDecorView());
        // A web link is loaded in the same WebView, while a tel: link starts an activity that
        // carries the number as its data.
        String hotel = UrlConstant.isBBSUrl() + "#/pages/hotel";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, hotel);
        assertEquals(hotel, webUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4008001234");
        assertEquals("tel:4008001234", shadowOf(phone.top()).getNextStartedActivity().getDataString());
    }

    @Test
    public void theCustomerChatOpensOnceItsMediaPermissionsAreAllowed() {
        mine("owner").click(text(R.string.manual_customer_service));
        // Up to three prompts are answered in turn, and the loop stops as soon as none is left, so
        // it copes with anywhere from zero to three.
        for (int i = 0; i < 3 && phone.permissionPrompt() != null; i++) phone.answerPermission(true);
        assertEquals("MQConversationActivity", topName());
    }
}
