// Part of the FastBle stand-in (com.clj.fastble; the library is not served): the peripherals in
// radio range. BleManager.scan finds the advertising ones; connect looks them up by address.
// Tests: Air.clear() and BleManager.getInstance().destroy() between tests (both are static).
package com.clj.fastble.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Air {

    private static final Map<String, Peripheral> PERIPHERALS = new LinkedHashMap<>();

    private Air() {
    }

    /** Puts a peripheral in range (replacing one with the same address). */
    public static synchronized void add(Peripheral peripheral) {
        PERIPHERALS.put(peripheral.getMac().toUpperCase(), peripheral);
    }

    /** Takes a peripheral out of range. */
    public static synchronized void remove(Peripheral peripheral) {
        PERIPHERALS.remove(peripheral.getMac().toUpperCase());
    }

    public static synchronized void clear() {
        PERIPHERALS.clear();
    }

    public static synchronized List<Peripheral> all() {
        return new ArrayList<>(PERIPHERALS.values());
    }

    /** The peripheral with this address, or null. */
    public static synchronized Peripheral find(String mac) {
        return mac == null ? null : PERIPHERALS.get(mac.toUpperCase());
    }
}
