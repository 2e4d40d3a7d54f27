package com.calmeto.start;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.manager.constants.PermissionPathKt;
import com.google.gson.JsonObject;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import standin.cloud.CloudServer;
import standin.cloud.LoginApi;

/**
 * The tests' start: one stand-in cloud on 127.0.0.1 for each test class (the app is pointed at it by
 * Constants.SERVER_KEY), a phone, and the privacy prompt already agreed to (its own test aside).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.BackKey.class)
public abstract class AppTestBase {
    protected static CloudServer cloud;
    protected Phone phone;

    @Before
    public void startCloud() throws IOException {
        if (cloud == null) {
            cloud = new CloudServer();
            cloud.start();
        }
        System.setProperty(Constants.SERVER_KEY, cloud.baseUrl());
        SharedPrefrenceUtils.saveBoolean("FirstIn", true);
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_REMIND, false);
        phone = new Phone();
        forgetEarlierTestsScreens();
        forgetEarlierTestsAnimationTime();
        // the account type is static and outlives a test, as a new app process would not: a login
        // that sets none (the old one) would find an earlier test's owner
        PermissionPathKt.setDefault();
    }

    /**
     * utilcode's activity list is static and outlives a test, so screens an earlier test left open
     * would count as open here (NewCreateProjectActivity asks it whether ProjectDetailsActivity is).
     * Its click debouncing is static too: a test that ends within a click's pause would leave the
     * next test's debounced clicks ignored.
     */
    private static void forgetEarlierTestsScreens() {
        try {
            Class<?> impl = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
            Field instance = impl.getDeclaredField("INSTANCE");
            Field list = impl.getDeclaredField("mActivityList");
            instance.setAccessible(true);
            list.setAccessible(true);
            ((List<?>) list.get(instance.get(null))).clear();
            Field enabled = Class.forName("com.blankj.utilcode.util.ClickUtils$OnDebouncingClickListener")
                    .getDeclaredField("mEnabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each test's clock starts again near 0, but the main thread (the same for every test) keeps
     * AnimationUtils' last reported animation time, which never goes back: a scroller started in
     * a later test would wait, frame after frame, until the clock passes the earlier test's time
     * (a ViewPager2 page then opens only tens of seconds later).
     */
    private static void forgetEarlierTestsAnimationTime() {
        try {
            Field state = android.view.animation.AnimationUtils.class.getDeclaredField("sAnimationState");
            state.setAccessible(true);
            ((ThreadLocal<?>) state.get(null)).remove();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app ends (its screens' timers and sockets with it); other tests reach their own servers: the
     *  app's base URLs go back to the code's. */
    @After
    public void forgetCloud() {
        phone.close();
        System.clearProperty(Constants.SERVER_KEY);
    }

    /** Each test class starts from the seeded store: tests of other classes add and delete. */
    @AfterClass
    public static void stopCloud() {
        if (cloud != null) cloud.stop();
        cloud = null;
    }

    /** From the launcher to the login screen (first run of the day: 5 s of splash), its notice closed. */
    protected Phone toLogin() {
        phone.launch().advance(5.5);
        return phone.dialogs().isEmpty() ? phone : phone.click("iv_close");
    }

    protected Phone logIn(String account, String password) {
        return toLogin().type("et_user_id", account).type("et_user_pwd", password).click("tv_login");
    }

    /** The stand-in cloud takes the account as its caller, as after a login (the app's state aside). */
    protected JsonObject signIn(String account) {
        JsonObject user = cloud.store.find("users", "account", account);
        LoginApi.session(cloud.store, user);
        return user;
    }

    /** Logs in with the seeded password; the main screen's notice closed. */
    protected Phone toMain(String account) {
        logIn(account, "123456");
        return phone.dialogs().isEmpty() ? phone : phone.click("iv_close");
    }

    /** Scrolls the list with that id until the text shows, then clicks it. */
    protected Phone clickInList(String list, String text) {
        RecyclerView rv = (RecyclerView) phone.find(list);
        for (int i = 0; phone.find(text) == null && i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            phone.settle();
        }
        return phone.click(text);
    }

    public static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    protected String topName() {
        return phone.top() == null ? null : phone.top().getClass().getSimpleName();
    }
}
