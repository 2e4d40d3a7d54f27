package com.selrivia.datalibrary;

import java.util.HashMap;

/**
 * EventBus event: a place picked on the map search.
 */
public class MapMessageEvent {
    private String address;
    private HashMap<String, Object> hashMap;

    @SuppressWarnings("unchecked") // the poster's map holds BigDecimal values, read as Object
    public MapMessageEvent(String address, HashMap<String, ?> hashMap) {
        this.address = address;
        this.hashMap = (HashMap<String, Object>) hashMap;
    }

    public String getAddress() {
        return address;
    }

    public HashMap<String, Object> getHashMap() {
        return hashMap;
    }
}
