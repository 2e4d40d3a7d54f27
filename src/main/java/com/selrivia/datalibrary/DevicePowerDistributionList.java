/*
 * The outer class has no members; each DevicePowerDistributionInfo pairs a title with a float
 * value, read through getters.
 */
package com.selrivia.datalibrary;

/**
 * Power distribution of devices.
 */
public class DevicePowerDistributionList {

    public static class DevicePowerDistributionInfo {
        private String title;
        private float value;

        public String getTitle() {
            return title;
        }

        public float getValue() {
            return value;
        }
    }
}
