/*
 * Checks the shared helpers through their public calls. SharedPrefrenceUtils round-trips strings,
 * booleans, integers, objects and string lists. A server system property redirects the URL
 * builders. The string, date, hash and JSON-body helpers give fixed outputs for sample inputs.
 * Runs under Robolectric.
 */
package com.mivovex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calmeto.smartvalue.util.DateUtils;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.util.JsonUtil;
import com.selrivia.frame10.util.Shutil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import okio.Buffer;

/** The utilities the screens lean on: settings, the stand-in server setting, text and time helpers. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * The server setting is a JVM-wide system property, so it is cleared after each test;
     * otherwise it would still redirect URLs in later tests in the same JVM.
     */
    @After
    public void clearServer() {
        System.clearProperty(Constants.SERVER_KEY);
    }

    @Test
    public void settingsKeepValuesObjectsAndLists() {
        SharedPrefrenceUtils.saveString("k", "v");
        SharedPrefrenceUtils.saveBoolean("b", true);
        SharedPrefrenceUtils.saveInteger("i", 7);
        SharedPrefrenceUtils.putObject("o", "token-1");
        // A list key that was never written reads back as null, not as an empty list.
        assertNull(SharedPrefrenceUtils.getStringList("none"));
        SharedPrefrenceUtils.putStringList("l", Arrays.asList("a", "b"));
        assertEquals("v", SharedPrefrenceUtils.getString("k"));
        assertTrue(SharedPrefrenceUtils.getBoolean("b"));
        assertEquals(7, SharedPrefrenceUtils.getInteger("i", 0));
        assertEquals("token-1", SharedPrefrenceUtils.getObject("o"));
        assertEquals(Arrays.asList("a", "b"), SharedPrefrenceUtils.getStringList("l"));
        // clear removes that one key, after which the object reads back as null.
        SharedPrefrenceUtils.clear("o");
        assertNull(SharedPrefrenceUtils.getObject("o"));
    }

    @Test
    public void serverSettingMovesEveryBaseUrlToTheStandIn() {
        System.setProperty(Constants.SERVER_KEY, "http://127.0.0.1:8123");
        assertTrue(UrlConstant.isUrl().startsWith("http://127.0.0.1:8123/"));
        assertTrue(UrlConstant.emailUrl().startsWith("http://127.0.0.1:8123/"));
        // server() puts the property's base in front of the path, so IMG_URL + FILE resolves to
        // the base followed by file/.
        assertEquals("http://127.0.0.1:8123/file/", Constants.server(Constants.IMG_URL + Constants.FILE));
    }

    @Test
    public void textAndTimeHelpers() throws Exception {
        // subZeroAndDot drops trailing zeros and then a bare dot: 12.500 gives 12.5, and 3.0 gives
        // 3.
        assertEquals("12.5", StringUtils.subZeroAndDot("12.500"));
        assertEquals("3", StringUtils.subZeroAndDot("3.0"));
        // The literal text null counts as empty, while a zero number does not.
        assertTrue(EmptyUtil.isEmpty("null"));
        assertFalse(EmptyUtil.isEmpty(0L));
        // SplitTime pulls the offset out of a zone label, so (GMT +08:00) gives 8 and GMT+5.5
        // gives 5.5. numSplitTime goes the other way, turning -3 into GMT-03.
        assertEquals("8", DateUtils.SplitTime("(GMT +08:00) Beijing"));
        assertEquals("5.5", DateUtils.SplitTime("GMT+5.5"));
        assertEquals("GMT-03", DateUtils.numSplitTime("-3"));
        // 40 characters is the length of a 160-bit digest written in hex.
        assertEquals(40, Shutil.encryptToSHA("abc").length());
        // add collects fields and getBody turns them into a request body. Writing that body into
        // an okio Buffer exposes the JSON text, here the single field.
        JsonUtil.add("parentId", 0);
        Buffer body = new Buffer();
        JsonUtil.getBody().writeTo(body);
        assertEquals("{\"parentId\":0}", body.readUtf8());
    }
}
