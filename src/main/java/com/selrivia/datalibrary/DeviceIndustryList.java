/*
 * Wraps a list of industries, each an id and a name read through getters; items stays null if
 * never filled.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * The industries (business types) devices belong to.
 */
public class DeviceIndustryList {
    private List<DeviceIndustry> items;

    public List<DeviceIndustry> getItems() {
        return items;
    }

    public static class DeviceIndustry {
        private int id;
        private String industryName;

        public int getId() {
            return id;
        }

        public String getIndustryName() {
            return industryName;
        }
    }
}
