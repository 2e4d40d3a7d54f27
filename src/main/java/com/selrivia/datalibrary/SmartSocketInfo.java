/*
 * The outer class holds no state. Its nested socketBean describes one outlet with a name, an
 * address, index and order, an off flag, a selection flag, power text and its timer list.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The outlets of a smart socket.
 */
public class SmartSocketInfo {

    /**
     * Serializable, so it can be passed whole. This also requires each TimingSettingInfo in
     * timings to be Serializable, which it is. index is an Integer and may be null, while order
     * defaults to 0.
     */
    public static class socketBean implements Serializable {
        public String socketName;
        private String address;
        public Integer index;
        public int order;
        public boolean off;
        public boolean isChoose;
        public String power;
        public ArrayList<TimingSettingInfo> timings;

        public String getSocketName() {
            return socketName;
        }

        public String getAddress() {
            return address;
        }
    }
}
