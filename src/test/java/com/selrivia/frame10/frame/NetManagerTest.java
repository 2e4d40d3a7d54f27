/*
 * Runs real requests through the frame's network path. A JDK HttpServer on a free local port
 * returns whatever status and body the test has set, and a CommonPresenter forwards each outcome
 * to a recording ICommonView. Results reach the view through the main looper, so each test waits
 * in awaitCalls. awaitCalls idles the Robolectric main looper until the expected number of calls
 * has arrived or ten seconds have passed. The tests cover a parsed body, HTTP and parse failures,
 * plain versus load-typed results, and a detached presenter.
 */
package com.selrivia.frame10.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.calmeto.smartvalue.SmartValueApplication;
import com.mivovex.utils.UtilInitializer;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Java HTTP path: model -> NetManager -> presenter -> view, against a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SmartValueApplication.class)
public class NetManagerTest {
    private HttpServer server;
    private String baseUrl;
    /**
     * The server thread reads status and answer on every request, so a test changes them between
     * requests to vary the reply.
     */
    private int status = 200;
    private String answer = "";

    /** What the view got, one line per call. */
    private final List<String> calls = new ArrayList<>();
    /**
     * Parallel to calls: for each call it holds the first result object, or the Throwable for a
     * failure.
     */
    private final List<Object> results = new ArrayList<>();

    /**
     * Each callback records one line naming its kind and the action, plus the load type where
     * there is one.
     */
    private final ICommonView view = new ICommonView() {
        @Override
        public void onDataBack(int action, Object... objects) {
            calls.add("back " + action);
            results.add(objects[0]);
        }

        @Override
        public void onDataBackWithLoadType(int action, int loadType, Object... objects) {
            calls.add("load " + action + " " + loadType);
            results.add(objects[0]);
        }

        @Override
        public void onFailed(int action, Throwable throwable) {
            calls.add("failed " + action);
            results.add(throwable);
        }
    };

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is then read back into baseUrl, so the
        // test does not depend on a fixed port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // With an empty answer the length is 0, which the JDK server treats as a chunked reply
            // rather than no body. Closing the stream ends the exchange.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Sets the property the URL helpers read, so any base URL built from it also points at
        // this server, not only the one loginModel passes explicitly.
        System.setProperty(com.selrivia.frame10.constants.Constants.SERVER_KEY, baseUrl);
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
        System.clearProperty(com.selrivia.frame10.constants.Constants.SERVER_KEY);
    }

    /** Lets the request finish and its result reach the main thread. */
    private void awaitCalls(int count) throws InterruptedException {
        // Each pass sleeps so the worker thread can progress, then runs whatever it posted to the
        // main looper. The final assert reports the calls seen if too few arrived in ten seconds,
        // and also if more than expected came.
        long end = System.currentTimeMillis() + 10_000;
        while (calls.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(calls.toString(), count, calls.size());
    }

    /**
     * getData sends a login request with the first argument as the account, through NetManager,
     * back to the presenter under the given action. Load-typed requests do nothing.
     */
    private ICommonModel loginModel() {
        return new ICommonModel() {
            @Override
            public void getData(Context context, int action, ICommonPresenter presenter, Object... objects) {
                // The account goes into the JSON text as is, without escaping.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        "{\"account\":\"" + objects[0] + "\"}");
                NetManager.getNetManager().netWork(NetManager.getNetService(baseUrl).V2Login(body), presenter, action);
            }

            @Override
            public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter presenter, Object... objects) {
            }
        };
    }

    @Test
    public void applicationIsTheFrameApplication() {
        // The application under test is the frame's application, and UtilInitializer already holds
        // a context when the tests run.
        assertSame(SmartValueApplication.getInstance(), SmartLinkApplication.getFrameApplication());
        assertNotNull(UtilInitializer.context);
        // For ppr and 37, getCodeString gives the key and the code joined by a space.
        assertEquals("ppr 37", SmartLinkApplication.getCodeString("ppr", 37));
    }

    @Test
    public void bodyReachesOnDataBack() throws InterruptedException {
        // A login reply with code 0. The casts below show it is parsed into V2BaseInfo carrying
        // LoginVo data.
        answer = "{\"code\":0,\"message\":\"ok\",\"data\":{\"userId\":\"7\",\"token\":\"t\",\"secret\":\"s\"}}";
        CommonPresenter presenter = new CommonPresenter(view, loginModel());
        // loginModel ignores the context, so null is passed.
        presenter.getData(null, 100, "user");
        awaitCalls(1);
        assertEquals("back 100", calls.get(0));
        V2BaseInfo<?> info = (V2BaseInfo<?>) results.get(0);
        assertEquals(0, info.code);
        assertEquals("7", ((LoginVo) info.data).userId);
    }

    @Test
    public void httpErrorAndBadBodyReachOnFailed() throws InterruptedException {
        CommonPresenter presenter = new CommonPresenter(view, loginModel());
        // First a 500 reply, then a 200 reply whose body is not JSON; both must end in onFailed.
        // The first awaitCalls runs before status and answer change, so the second reply cannot be
        // served to the first request.
        status = 500;
        answer = "{}";
        presenter.getData(null, 100, "user");
        awaitCalls(1);
        status = 200;
        answer = "not json";
        presenter.getData(null, 100, "user");
        awaitCalls(2);
        assertEquals("[failed 100, failed 100]", calls.toString());
    }

    @Test
    public void loadTypeZeroIsAPlainResult() throws InterruptedException {
        CommonPresenter presenter = new CommonPresenter(view, loginModel());
        // Load type 0 through netWork arrives as a plain result at onDataBack. netWorkByObserver
        // with 10010 keeps the load type and arrives at onDataBackWithLoadType. contains is used
        // because the two streams finish in no fixed order.
        NetManager.getNetManager().netWork(Observable.just("a"), presenter, 187, 0);
        NetManager.getNetManager().netWorkByObserver(Observable.just("b"), presenter, 66, 10010);
        awaitCalls(2);
        assertTrue(calls.contains("back 187"));
        assertTrue(calls.contains("load 66 10010"));
    }

    @Test
    public void detachedViewGetsNothing() throws InterruptedException {
        CommonPresenter presenter = new CommonPresenter(view, loginModel());
        // After detach, the presenter drops both results and failures, so nothing reaches the
        // view. These calls go straight to the presenter, with no request made.
        presenter.detach();
        presenter.onDataBack(1, "x");
        presenter.onFailed(1, new IOException());
        assertTrue(calls.isEmpty());
        // A class that was never a tracked activity has no AppManager entry.
        assertNull(AppManager.getInstance().getActivity(NetManagerTest.class));
    }
}
