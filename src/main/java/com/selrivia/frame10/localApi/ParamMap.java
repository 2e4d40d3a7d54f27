package com.selrivia.frame10.localApi;

import java.util.HashMap;

/**
 * One shared map: add() returns it for chaining, and entries stay until clears(), which starts a
 * new map, so that a request already handed on keeps its own entries.
 */
public class ParamMap extends HashMap {
    public static volatile ParamMap mParamMap;

    static {
        mParamMap = new ParamMap();
    }

    public static ParamMap add(String key,Object object) {
        mParamMap.put(key,object);
        return mParamMap;
    }

    public static void clears() {
        mParamMap = new ParamMap();
    }
}
