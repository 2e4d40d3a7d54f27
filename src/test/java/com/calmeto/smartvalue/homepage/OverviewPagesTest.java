/*
 * Checks the overview's PV and energy storage tiles against the cloud data of the account that is
 * logged in. Each test logs in through the app's own network client. `tiles()` then hosts a new
 * fragment in a bare activity, runs the main looper until the card's adapter has rows, and reads
 * each row's total. Because the cloud answers for the last login, every page load has to come
 * after the login it depends on. The PV test also adds a project to the shared store and takes it
 * out again in a finally block.
 */
package com.calmeto.smartvalue.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.homepage.overview.EnergyStorageFragment;
import com.calmeto.smartvalue.homepage.overview.solarpower.SolarPowerFragment;
import com.calmeto.start.AppTestBase;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.SolarPowerInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.Shutil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import standin.cloud.OverviewApi;

/**
 * The PV and energy storage pages of the overview show what the stand-in cloud computes from the
 * projects and devices of the account logged in.
 */
public class OverviewPagesTest extends AppTestBase {

    @Test
    public void pvPageSumsTheAccountsPvProjectsAndASecondProjectChangesIt() throws Exception {
        // The page asks the cloud for the figures of the last login, so the login has to come
        // before the first page load.
        logInByApi("owner");
        assertEquals(List.of("3.2", "16 kWh", "6000 kWh", "3000", "5.98", "2.4", "327"),
                tiles(new SolarPowerFragment(), R.id.cv_solar_power));

        JsonObject owner = cloud.store.find("users", "account", "owner");
        // The row goes into the same store the app's requests read from, so the next page load
        // sums it in with the owner's other PV projects.
        JsonObject roof = OverviewApi.addProject(cloud.store, owner, "Roof 2", 1, "PV");
        try {
            OverviewApi.addDevice(cloud.store, roof, "逆变器", "Inverter", 1, "power", 2, "dayEnergy", 4, "totalEnergy", 1000);
            // The new device's readings raise the first three tiles by its own values: power 3.2 +
            // 2 = 5.2, today 16 + 4 = 20 kWh, total 6000 + 1000 = 7000 kWh.
            assertEquals(List.of("5.2", "20 kWh", "7000 kWh", "3500", "6.98", "2.8", "381"),
                    tiles(new SolarPowerFragment(), R.id.cv_solar_power));
        } finally {
            // This runs even when an assertion fails. It removes the devices by the project's id
            // and the project by identity, so later tests see the store as it was.
            cloud.store.remove("devices", d -> d.get("itemId").getAsString().equals(roof.get("id").getAsString()));
            cloud.store.remove("projects", p -> p == roof);
        }
    }

    @Test
    public void storagePageShowsTheBatteriesEnergyAndAnAccountWithoutProjectsGetsZeros() throws Exception {
        logInByApi("owner");
        assertEquals(List.of("8 kWh", "6.5 kWh", "900 kWh", "850 kWh"),
                tiles(new EnergyStorageFragment(), R.id.cv_energy_storage));

        // A second login changes the account the cloud answers for. This account has no projects,
        // so every storage figure comes back as 0 kWh.
        logInByApi("newowner");
        assertEquals(List.of("0 kWh", "0 kWh", "0 kWh", "0 kWh"),
                tiles(new EnergyStorageFragment(), R.id.cv_energy_storage));
    }

    /** Logs in through the app's own API client (the stand-in serves the user of the last login). */
    private void logInByApi(String account) {
        // The password is sent as the SHA digest that `Shutil` makes of the plain text, inside the
        // same JSON fields the request needs.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                "{\"account\":\"" + account + "\",\"password\":\"" + Shutil.encryptToSHA("123456") + "\",\"project\":\"IOT\"}");
        V2BaseInfo<LoginVo> login = NetManager.getNetService(UrlConstant.isUrl() + "ppr/").V2Login(body).blockingFirst();
        // Code 0 is the success answer. A refused login stops the test here, not later at a page
        // showing another account's figures.
        assertEquals(0, login.code);
    }

    /** Shows the page, waits for its reply and returns the figures of its tiles. */
    private List<String> tiles(Fragment page, int card) throws InterruptedException {
        // Each call builds a new bare activity, so the page is created from scratch and sends its
        // request again.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().findViewById(card).findViewById(R.id.rv_overview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // This polls at most 200 times. Each round sleeps 25 ms of real time for the reply and
        // then idles the looper 25 ms so posted callbacks run, which gives about 5 s in all. If no
        // rows arrive, the list comes back empty and the caller's assertion fails.
        for (int i = 0; i < 200 && adapter.getData().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        List<String> figures = new ArrayList<>();
        // The cast requires every adapter item to be a `SolarPowerInfo`; its total is the figure
        // the tile shows.
        for (Object tile : adapter.getData()) figures.add(((SolarPowerInfo) tile).getTotal());
        return figures;
    }
}
