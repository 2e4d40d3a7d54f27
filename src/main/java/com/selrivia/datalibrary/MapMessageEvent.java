package com.selrivia.datalibrary;

import java.util.HashMap;

/**
 * EventBus event: a place picked on the map search.
 */
public class MapMessageEvent {
    private String address;
    private HashMap<String, Object> hashMap;

    public MapMessageEvent(String address, HashMap<String, Object> hashMap) {
        this.address = address;
        this.hashMap = hashMap;
    }

    public String getAddress() {
        return address;
    }

    public HashMap<String, Object> getHashMap() {
        return hashMap;
    }
}
