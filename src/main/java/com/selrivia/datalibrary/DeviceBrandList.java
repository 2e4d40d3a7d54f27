/*
 * Wraps a list of brands; each brand has an id, a name and a mutable selection flag.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * The brands of a device type.
 */
public class DeviceBrandList {
    private List<DeviceBrand> items;

    public List<DeviceBrand> getItems() {
        return items;
    }

    public static class DeviceBrand {
        private int id;
        private String productBrandName;
        private boolean select;

        /**
         * Creates a brand with its selection state set directly; select can later be changed only
         * through setSelect.
         */
        public DeviceBrand(int id, String productBrandName, boolean select) {
            this.id = id;
            this.productBrandName = productBrandName;
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public String getProductBrandName() {
            return productBrandName;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
