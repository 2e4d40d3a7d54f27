package com.calmeto.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmeto.start.AppTestBase;
import com.google.gson.JsonObject;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.frame10.constants.SpConfig;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * For the tests of the Mine tab and user management: the stand-in cloud and the phone of
 * AppTestBase, the state a log-in leaves, and a
 * plain screen that shows one fragment (for a tab whose host is not in the build yet).
 */
public abstract class MineTestBase extends AppTestBase {

    /**
     * Statics a test leaves behind: AndroidUtilCode's application (this test's is another one) and
     * ButterKnife's debounced clicks' shared switch (a test may end before its timer does).
     */
    @Before
    public void freshStatics() throws ReflectiveOperationException {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        java.lang.reflect.Field butterknife = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        butterknife.setAccessible(true);
        butterknife.setBoolean(null, true);
    }

    /** What logging in as that account leaves: the session on the stand-in, the account in the app's store. */
    protected JsonObject loggedIn(String account) {
        JsonObject user = signIn(account);
        LoginInfo info = new LoginInfo();
        info.userId = user.get("id").getAsString();
        info.account = account;
        info.token = "token-" + account;
        info.secret = "secret-" + account;
        SharedPrefrenceUtils.putObject(SpConfig.USERID, info.userId);
        SharedPrefrenceUtils.putObject(SpConfig.TOKEN, info.token);
        SharedPrefrenceUtils.putObject(SpConfig.SECRET, info.secret);
        SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, info);
        return user;
    }

    protected Intent screen(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Clicks the view with that id name in the list row showing that name. */
    protected void clickInRow(String name, String idName) {
        android.view.View row = phone.find(name);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.findViewById(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName())).performClick();
        phone.settle();
    }

    protected int id(String account) {
        return cloud.store.find("users", "account", account).get("id").getAsInt();
    }

    /** Shows the fragment named by the extra "fragment", as its tab host would. */
    public static class Host extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(android.R.id.custom);
            setContentView(frame);
            try {
                Fragment fragment = (Fragment) Class.forName(getIntent().getStringExtra("fragment")).getDeclaredConstructor().newInstance();
                getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected Intent host(Class<? extends Fragment> fragment) {
        return screen(Host.class).putExtra("fragment", fragment.getName());
    }
}
