// Stand-in for FastBle's BleManager (com.clj.fastble; the library is not served). Instead of
// Android's Bluetooth stack it works over the stand-in air (com.clj.fastble.standin.Air): a scan
// lists the advertising Peripherals, connect/write/read/notify/indicate talk to the one with the
// device's address. Every callback is delivered on the main looper, later than the call (post),
// as from the real radio; under Robolectric a test idles the main looper to get them.
// - A write goes out whole (one packet: onWriteSuccess(1, 1, data)).
// - notify/indicate keep one callback per characteristic (a new call replaces it); a value the
//   peripheral sends is first set on that characteristic of the connection's BluetoothGatt (so
//   getValue() shows it), then handed to onCharacteristicChanged.
// - The BluetoothGatt is the one BluetoothDevice.connectGatt gives; under Robolectric its services
//   are the peripheral's GATT layout, added to Robolectric's shadow (found by reflection, as main
//   code cannot name it) and discovered.
// - A connect to an address not on the air (or not advertising) fails after setConnectOverTime,
//   retried setReConnectCount times.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.bluetooth.MultipleBluetoothController;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.standin.Air;
import com.clj.fastble.standin.Peripheral;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {

    private static final String TAG = "FastBle";
    /** How long the radio takes to find a device or to connect. */
    private static final long RADIO_DELAY_MS = 100;
    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private BluetoothManager bluetoothManager;
    private MultipleBluetoothController multipleBluetoothController;
    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
    private boolean log;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;

    private Handler handler;
    private volatile BleScanState scanState = BleScanState.STATE_IDLE;
    /** Token of the current scan's posted steps, so cancelScan can remove them. */
    private Object scanToken;
    private final Map<String, Connection> connections = new LinkedHashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
        bluetoothManager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        multipleBluetoothController = new MultipleBluetoothController();
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    /**
     * The timeout is only stored: operations here never time out and each ends one main-looper
     * turn later, whereas FastBle fails a notify, indicate, write, read or MTU request that gets
     * no answer within it.
     */
    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRuleConfig = config;
    }

    public BluetoothManager getBluetoothManager() {
        return bluetoothManager;
    }

    public MultipleBluetoothController getMultipleBluetoothController() {
        return multipleBluetoothController;
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    // ---- scan ----

    public synchronized void scan(final BleScanCallback callback) {
        // There is no check that Bluetooth is on: FastBle reports onScanStarted(false) when it is
        // off, while here only a scan that is already running is refused.
        if (scanState == BleScanState.STATE_SCANNING) {
            post(() -> callback.onScanStarted(false));
            return;
        }
        scanState = BleScanState.STATE_SCANNING;
        final Object token = new Object();
        scanToken = token;
        final List<BleDevice> found = new ArrayList<>();
        handler().postDelayed(() -> callback.onScanStarted(true), token, 0);
        // Only the rule's scan timeout is used. The name, address and service filters of the
        // BleScanRuleConfig are not applied, so every advertising peripheral is reported, where
        // FastBle drops devices that do not match them.
        List<Peripheral> inRange = Air.all();
        for (int i = 0; i < inRange.size(); i++) {
            final Peripheral p = inRange.get(i);
            handler().postDelayed(() -> {
                if (!p.isAdvertising()) {
                    return;
                }
                BleDevice device = new BleDevice(p.getName(), p.getMac(), p.getRssi(), p.getScanRecord());
                found.add(device);
                log("found " + p.getName() + " " + p.getMac());
                callback.onLeScan(device);
                callback.onScanning(device);
            }, token, RADIO_DELAY_MS * (i + 1));
        }
        handler().postDelayed(() -> {
            synchronized (BleManager.this) {
                if (scanToken == token) {
                    scanToken = null;
                    scanState = BleScanState.STATE_IDLE;
                }
            }
            callback.onScanFinished(new ArrayList<>(found));
        }, token, Math.max(scanRuleConfig.getScanTimeOut(), RADIO_DELAY_MS * (inRange.size() + 1)));
    }

    /** Stops a running scan; its callback gets nothing more. */
    public synchronized void cancelScan() {
        if (scanToken != null) {
            handler().removeCallbacksAndMessages(scanToken);
            scanToken = null;
        }
        scanState = BleScanState.STATE_IDLE;
    }

    // ---- connection ----

    public BluetoothGatt connect(final BleDevice device, final BleGattCallback callback) {
        post(callback::onStartConnect);
        connectAttempt(device, callback, reConnectCount);
        // Always null, while FastBle returns the BluetoothGatt it opens; here the app gets the
        // gatt only through onConnectSuccess and getBluetoothGatt, and there is no Bluetooth-on
        // check before connecting.
        return null;
    }

    private void connectAttempt(final BleDevice device, final BleGattCallback callback, final int retriesLeft) {
        final Peripheral p = Air.find(device.getMac());
        if (p == null || !p.isAdvertising()) {
            handler().postDelayed(() -> {
                if (retriesLeft > 0) {
                    handler().postDelayed(() -> connectAttempt(device, callback, retriesLeft - 1), reConnectInterval);
                } else {
                    callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
                }
            }, connectOverTime);
            return;
        }
        handler().postDelayed(() -> {
            if (!p.isAdvertising()) {
                callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred!"));
                return;
            }
            Connection old;
            Connection c = new Connection(device, p, callback);
            synchronized (BleManager.this) {
                old = connections.put(key(device), c);
            }
            if (old != null) {
                old.closed = true;
                old.peripheral.onDisconnect();
            }
            c.gatt = openGatt(c);
            log("connected " + device.getMac());
            p.onConnect(c);
            callback.onConnectSuccess(device, c.gatt, BluetoothGatt.GATT_SUCCESS);
        }, RADIO_DELAY_MS);
    }

    public synchronized boolean isConnected(BleDevice device) {
        return device != null && connections.containsKey(key(device));
    }

    public synchronized BluetoothGatt getBluetoothGatt(BleDevice device) {
        Connection c = device == null ? null : connections.get(key(device));
        return c == null ? null : c.gatt;
    }

    public void disconnect(BleDevice device) {
        Connection c;
        synchronized (this) {
            c = device == null ? null : connections.remove(key(device));
        }
        if (c != null) {
            closeByApp(c);
        }
    }

    public void disconnectAllDevice() {
        List<Connection> all;
        synchronized (this) {
            all = new ArrayList<>(connections.values());
            connections.clear();
        }
        for (Connection c : all) {
            closeByApp(c);
        }
    }

    /** Stops the scan and drops every connection. */
    public void destroy() {
        cancelScan();
        disconnectAllDevice();
    }

    private void closeByApp(final Connection c) {
        log("disconnect " + c.device.getMac());
        c.closed = true;
        post(() -> {
            c.peripheral.onDisconnect();
            c.gattCallback.onDisConnected(true, c.device, c.gatt, BluetoothGatt.GATT_SUCCESS);
        });
    }

    public void setMtu(BleDevice device, final int mtu, final BleMtuChangedCallback callback) {
        final Connection c = connection(device);
        post(() -> {
            if (c == null || c.closed) {
                callback.onSetMTUFailure(notConnected());
            } else {
                // Any request is granted up to 512, and a connected device never fails. FastBle
                // instead rejects an MTU above 512 or below 23 with onSetMTUFailure and reports
                // the MTU that the device grants.
                callback.onMtuChanged(Math.min(mtu, 512));
            }
        });
    }

    // ---- characteristics ----

    public void notify(BleDevice device, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        notify(device, uuidService, uuidNotify, false, callback);
    }

    /**
     * useCharacteristicDescriptor is ignored and no descriptor is written. In FastBle it picks the
     * characteristic's own descriptor instead of the client configuration descriptor when enabling
     * notifications.
     */
    public void notify(BleDevice device, String uuidService, String uuidNotify, boolean useCharacteristicDescriptor,
                       final BleNotifyCallback callback) {
        final Connection c = connection(device);
        final UUID chr = uuid(uuidNotify);
        final boolean known = c != null && c.has(uuid(uuidService), chr);
        if (known) {
            synchronized (this) {
                c.notifyCallbacks.put(chr, callback);
            }
        }
        post(() -> {
            if (c == null || c.closed) {
                callback.onNotifyFailure(notConnected());
            } else if (!known) {
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
            } else {
                callback.onNotifySuccess();
            }
        });
    }

    /**
     * Only forgets the callback and returns whether one was set. FastBle writes the descriptor to
     * turn notifications off at the peripheral; here the peripheral keeps sending, and its values
     * are dropped in Connection.notify for lack of a callback.
     */
    public boolean stopNotify(BleDevice device, String uuidService, String uuidNotify) {
        Connection c = connection(device);
        if (c == null) {
            return false;
        }
        synchronized (this) {
            return c.notifyCallbacks.remove(uuid(uuidNotify)) != null;
        }
    }

    public void indicate(BleDevice device, String uuidService, String uuidIndicate, final BleIndicateCallback callback) {
        final Connection c = connection(device);
        final UUID chr = uuid(uuidIndicate);
        final boolean known = c != null && c.has(uuid(uuidService), chr);
        if (known) {
            synchronized (this) {
                c.indicateCallbacks.put(chr, callback);
            }
        }
        post(() -> {
            if (c == null || c.closed) {
                callback.onIndicateFailure(notConnected());
            } else if (!known) {
                callback.onIndicateFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support indicate!"));
            } else {
                callback.onIndicateSuccess();
            }
        });
    }

    public void write(BleDevice device, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        write(device, uuidService, uuidWrite, data, true, callback);
    }

    /**
     * split is ignored. FastBle, with split true, cuts data longer than 20 bytes into 20-byte
     * packets and calls onWriteSuccess once per packet with its index and the total.
     */
    public void write(BleDevice device, String uuidService, String uuidWrite, final byte[] data, boolean split,
                      final BleWriteCallback callback) {
        final Connection c = connection(device);
        final UUID svc = uuid(uuidService);
        final UUID chr = uuid(uuidWrite);
        if (c != null) {
            synchronized (this) {
                c.pendingWrites(chr).add(callback);
            }
        }
        post(() -> {
            boolean pending;
            synchronized (BleManager.this) {
                pending = c != null && c.pendingWrites(chr).remove(callback);
            }
            if (c == null || c.closed) {
                callback.onWriteFailure(notConnected());
            } else if (data == null || data.length == 0) {
                if (pending) {
                    callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "the data to be written is empty"));
                }
            } else if (!c.has(svc, chr) || !c.peripheral.onWrite(svc, chr, data)) {
                if (pending) {
                    callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred!"));
                }
            } else if (pending) {
                callback.onWriteSuccess(1, 1, data);
            }
        });
    }

    /** Drops the write callbacks still waiting on this characteristic; their results are not delivered. */
    public void removeWriteCallback(BleDevice device, String uuidWrite) {
        Connection c = connection(device);
        if (c != null) {
            synchronized (this) {
                c.pendingWrites(uuid(uuidWrite)).clear();
            }
        }
    }

    public void read(BleDevice device, String uuidService, String uuidRead, final BleReadCallback callback) {
        final Connection c = connection(device);
        final UUID svc = uuid(uuidService);
        final UUID chr = uuid(uuidRead);
        post(() -> {
            byte[] value = c == null || c.closed || !c.has(svc, chr) ? null : c.peripheral.onRead(svc, chr);
            if (c == null || c.closed) {
                callback.onReadFailure(notConnected());
            } else if (value == null) {
                callback.onReadFailure(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred!"));
            } else {
                c.setValue(chr, value);
                callback.onReadSuccess(value);
            }
        });
    }

    // ---- inner workings ----

    /** One connection to a peripheral; the peripheral's side of it is the Link. */
    private final class Connection implements Peripheral.Link {
        final BleDevice device;
        final Peripheral peripheral;
        final BleGattCallback gattCallback;
        final Map<UUID, UUID[]> layout = new HashMap<>();
        final Map<UUID, BluetoothGattCharacteristic> characteristics = new HashMap<>();
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        final Map<UUID, BleIndicateCallback> indicateCallbacks = new HashMap<>();
        final Map<UUID, List<BleWriteCallback>> writeCallbacks = new HashMap<>();
        BluetoothGatt gatt;
        volatile boolean closed;

        Connection(BleDevice device, Peripheral peripheral, BleGattCallback gattCallback) {
            this.device = device;
            this.peripheral = peripheral;
            this.gattCallback = gattCallback;
            for (Map.Entry<UUID, List<UUID>> e : peripheral.getGattServices().entrySet()) {
                for (UUID chr : e.getValue()) {
                    layout.put(chr, new UUID[]{e.getKey()});
                }
            }
        }

        boolean has(UUID service, UUID characteristic) {
            UUID[] s = layout.get(characteristic);
            return s != null && s[0].equals(service);
        }

        List<BleWriteCallback> pendingWrites(UUID chr) {
            List<BleWriteCallback> list = writeCallbacks.get(chr);
            if (list == null) {
                list = new ArrayList<>();
                writeCallbacks.put(chr, list);
            }
            return list;
        }

        void setValue(UUID chr, byte[] value) {
            BluetoothGattCharacteristic characteristic = characteristics.get(chr);
            if (characteristic != null) {
                characteristic.setValue(value);
            }
        }

        @Override
        public void notify(UUID service, final UUID characteristic, final byte[] value) {
            post(() -> {
                if (closed) {
                    return;
                }
                setValue(characteristic, value);
                BleNotifyCallback n;
                BleIndicateCallback i;
                synchronized (BleManager.this) {
                    n = notifyCallbacks.get(characteristic);
                    i = indicateCallbacks.get(characteristic);
                }
                if (n != null) {
                    n.onCharacteristicChanged(value);
                }
                if (i != null) {
                    i.onCharacteristicChanged(value);
                }
            });
        }

        @Override
        public void drop() {
            synchronized (BleManager.this) {
                if (connections.get(key(device)) == this) {
                    connections.remove(key(device));
                }
            }
            if (closed) {
                return;
            }
            closed = true;
            log("lost " + device.getMac());
            post(() -> gattCallback.onDisConnected(false, device, gatt, 19));
        }
    }

    /**
     * The BluetoothGatt of a connection, with the peripheral's services. Null without init or when
     * the platform gives none.
     */
    private BluetoothGatt openGatt(Connection c) {
        if (bluetoothManager == null || bluetoothManager.getAdapter() == null) {
            return null;
        }
        BluetoothGatt gatt;
        try {
            BluetoothDevice remote = bluetoothManager.getAdapter().getRemoteDevice(c.device.getMac());
            gatt = remote.connectGatt(context, false, new BluetoothGattCallback() {
            });
        } catch (RuntimeException e) {
            Log.w(TAG, "no BluetoothGatt for " + c.device.getMac(), e);
            return null;
        }
        List<BluetoothGattService> services = new ArrayList<>();
        for (Map.Entry<UUID, List<UUID>> e : c.peripheral.getGattServices().entrySet()) {
            BluetoothGattService service = new BluetoothGattService(e.getKey(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            for (UUID chr : e.getValue()) {
                BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(chr,
                        BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                                | BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE,
                        BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
                service.addCharacteristic(characteristic);
                c.characteristics.put(chr, characteristic);
            }
            services.add(service);
        }
        try {
            // Robolectric's BluetoothGatt lists the services added to its shadow once discovered.
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow")
                    .getMethod("extract", Object.class).invoke(null, gatt);
            Method add = shadow.getClass().getMethod("addDiscoverableService", BluetoothGattService.class);
            for (BluetoothGattService service : services) {
                add.invoke(shadow, service);
            }
            gatt.discoverServices();
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "services not added to the BluetoothGatt", e);
        }
        return gatt;
    }

    private synchronized Connection connection(BleDevice device) {
        return device == null ? null : connections.get(key(device));
    }

    private static String key(BleDevice device) {
        return device.getMac() == null ? "" : device.getMac().toUpperCase();
    }

    private static UUID uuid(String s) {
        return UUID.fromString(s);
    }

    private static BleException notConnected() {
        return new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!");
    }

    private synchronized Handler handler() {
        Looper main = Looper.getMainLooper();
        if (handler == null || handler.getLooper() != main) {
            handler = new Handler(main);
        }
        return handler;
    }

    private void post(Runnable r) {
        handler().post(r);
    }

    private void log(String msg) {
        if (log) {
            Log.i(TAG, msg);
        }
    }
}
