package com.calmeto.old;

import android.content.Intent;

import com.calmeto.smartvalue.Activity.UpdatePassWordActivity;
import com.calmeto.smartvalue.Activity.UpdatePassWordSuccessActivity;
import com.calmeto.smartvalue.activity.MineMessageActivity;
import com.calmeto.start.AppTestBase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.frame10.util.Shutil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The older version's screens, opened from an intent as its Mine tab opened them: the profile page
 * (MineMessageActivity, with the user the tab read from `Mine`) and its password page
 * (UpdatePassWordActivity), which changes the password on the stand-in cloud (OldApi).
 */
public class OldScreensTest extends AppTestBase {

    private JsonObject owner() {
        return cloud.store.find("users", "account", "owner");
    }

    private void openProfile() {
        JsonObject u = owner();
        JsonObject info = new JsonObject();
        info.add("id", u.get("id"));
        info.add("account", u.get("account"));
        info.addProperty("userName", "Owner");
        info.addProperty("userPhone", "13800000000");
        MineInfo userData = new Gson().fromJson(info, MineInfo.class);
        phone.open(new Intent(RuntimeEnvironment.getApplication(), MineMessageActivity.class).putExtra("userData", userData));
    }

    @Test
    public void theOldProfileChangesThePasswordOnTheCloud() {
        String before = owner().get("password").getAsString();
        openProfile();
        assertEquals("MineMessageActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().contains("phone_num: 13800000000"));

        phone.click("password_liner");
        assertEquals("UpdatePassWordActivity", topName());
        assertTrue(phone.texts().toString(), phone.texts().contains("name: owner"));

        phone.type("yuan_password", "999999").type("new_password", "abc12345").type("confirm_password", "abc12345").click("yes");
        assertEquals("a wrong current password is refused", UpdatePassWordActivity.class, phone.top().getClass());
        assertFalse(phone.toasts().isEmpty());
        assertEquals(before, owner().get("password").getAsString());

        try {
            phone.type("yuan_password", "123456").click("yes");
            assertEquals(UpdatePassWordSuccessActivity.class, phone.top().getClass());
            assertEquals(Shutil.encryptToSHA("abc12345"), owner().get("password").getAsString());
        } finally {
            owner().addProperty("password", before); // the other tests log in with 123456
        }
    }

    @Test
    public void aWeakOrUnconfirmedNewPasswordIsNotSent() {
        String before = owner().get("password").getAsString();
        openProfile();
        phone.click("password_liner");
        String weak = RuntimeEnvironment.getApplication().getString(com.calmeto.smartvalue.R.string.pwd_count);
        String differ = RuntimeEnvironment.getApplication().getString(com.calmeto.smartvalue.R.string.password_no);

        phone.type("yuan_password", "123456").type("new_password", "abcdef").type("confirm_password", "abcdef").click("yes");
        assertEquals("letters only", weak, phone.toasts().get(0));
        phone.type("new_password", "abc12345").type("confirm_password", "abc12346").click("yes");
        assertEquals(differ, phone.toasts().get(0));
        assertEquals(UpdatePassWordActivity.class, phone.top().getClass());
        assertEquals(before, owner().get("password").getAsString());
    }
}
