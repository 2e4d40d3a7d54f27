package com.selrivia.frame10.localApi;

import java.util.HashMap;

/**
 * Parameters of one request (a query map or a JSON body); add() returns the map for chaining.
 */
public class BaseQueryMap extends HashMap<String, Object> {

    public BaseQueryMap add(String key, Object value) {
        put(key, value);
        return this;
    }
}
