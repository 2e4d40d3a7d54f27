package com.calmeto.dev.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The device models loaded so far, by device code (DevRtuLoader registers each one it parses). */
public final class DevMgr {

    private DevMgr() {
    }

    public static final Map<Integer, Dev> devs = new ConcurrentHashMap<>();
}
