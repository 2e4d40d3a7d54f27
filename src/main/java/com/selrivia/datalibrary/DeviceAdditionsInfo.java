package com.selrivia.datalibrary;

import java.util.List;

/**
 * The devices added in a period (the overview's device additions): their number and the count per
 * hour of a day, day of a month, month of a year or year (items, oldest first).
 */
public class DeviceAdditionsInfo {
    public int total;
    public List<Item> items;

    public static class Item {
        public String time;
        public int count;
    }
}
