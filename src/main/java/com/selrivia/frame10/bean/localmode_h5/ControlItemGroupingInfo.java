package com.selrivia.frame10.bean.localmode_h5;

import java.util.LinkedHashMap;

/**
 * A control group of a protocol. The app only hands it on to the H5 page as JSON, so it keeps every key the server sends.
 */
public class ControlItemGroupingInfo extends LinkedHashMap<String, Object> {
}
