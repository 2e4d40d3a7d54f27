package com.calmeto.wifi;

import com.calmeto.start.AppTestBase;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.nio.channels.FileLock;

import standin.wifidatalogger.WifiDatalogger;

/**
 * The Wi-Fi set-up tests' start: bound services created as on a phone, port 8899 held for the test;
 * at its end every screen closed (the set-up service frees the port), the datalogger stopped.
 */
public abstract class WifiTestBase extends AppTestBase {
    private FileLock port;
    protected WifiDatalogger datalogger;
    /** The app's Rx clock (the screens' countdowns), moved by the tests. */
    protected final TestScheduler clock = new TestScheduler();

    /** Robolectric connects a null binder otherwise. */
    @BeforeClass
    public static void services() {
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @AfterClass
    public static void noServices() {
        System.clearProperty("robolectric.bindRealServices");
    }

    @Before
    public void holdPort() {
        port = WifiPhone.holdPort();
    }

    @After
    public void off() {
        try {
            WifiPhone.closeAll(phone);
            if (datalogger != null) {
                datalogger.stop();
            }
            RxJavaPlugins.reset();
        } finally {
            WifiPhone.freePort(port);
        }
    }
}
