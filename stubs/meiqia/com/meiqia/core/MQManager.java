// Stand-in for the Meiqia chat SDK's MQManager: only the debug switch is called, and the
// stand-in has no SDK log to switch.
package com.meiqia.core;

public class MQManager {

    public static void setDebugMode(boolean debug) {
    }
}
