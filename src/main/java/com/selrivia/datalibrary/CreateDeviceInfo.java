/*
 * Serializable state of a datalogger being added while a project is created, built up through
 * setters and passed on as a whole. The top-level fields hold the PN, type, baud rate and device
 * code. extra holds project and location data in the nested AccessDeviceBean, and multiDevice
 * holds the MultiDeviceInfo entries. Only extra, multiDevice and the nested itemTypeId have
 * getters here.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;
import java.util.List;

/**
 * The datalogger of a project being created (passed on in the Intent).
 */
public class CreateDeviceInfo implements Serializable {
    private String pn;
    private int pitemTypeId;
    private String baudrate;
    private int devcode;
    /**
     * devcodeBind is a separate flag from devcode and stays false until it is set.
     */
    private boolean devcodeBind;
    /**
     * The reference is shared: getExtra returns this same object, so changes made through it
     * change this info.
     */
    private AccessDeviceBean extra;
    /**
     * The list is stored as given, not copied, and a null list stays null.
     */
    private List<MultiDeviceInfo> multiDevice;

    public CreateDeviceInfo() {
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setPitemTypeId(int pitemTypeId) {
        this.pitemTypeId = pitemTypeId;
    }

    public void setBaudrate(String baudrate) {
        this.baudrate = baudrate;
    }

    public void setDevcode(int devcode) {
        this.devcode = devcode;
    }

    public void setDevcodeBind(boolean devcodeBind) {
        this.devcodeBind = devcodeBind;
    }

    public AccessDeviceBean getExtra() {
        return extra;
    }

    public void setExtra(AccessDeviceBean extra) {
        this.extra = extra;
    }

    /**
     * Returns the stored list itself, so edits to it appear here too.
     */
    public List<MultiDeviceInfo> getMultiDevice() {
        return multiDevice;
    }

    public void setMultiDevice(List<MultiDeviceInfo> multiDevice) {
        this.multiDevice = multiDevice;
    }

    /**
     * The nested bean must be Serializable as well, or serializing the outer object fails with
     * NotSerializableException.
     */
    public static class AccessDeviceBean implements Serializable {
        private String address;
        private String alias;
        private String country;
        private String province;
        private String city;
        private String county;
        private int itemBusinessId;
        private int itemTypeId;
        private String pid;
        private double lon;
        private double lat;
        /**
         * The time zone is kept as text here, unlike the int in AdditionalInfo.
         */
        private String timezone;

        public AccessDeviceBean() {
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setItemBusinessId(int itemBusinessId) {
            this.itemBusinessId = itemBusinessId;
        }

        /**
         * This is the nested bean's only getter; its other fields can only be written in this
         * class.
         */
        public int getItemTypeId() {
            return itemTypeId;
        }

        public void setItemTypeId(int itemTypeId) {
            this.itemTypeId = itemTypeId;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setTimezone(String timezone) {
            this.timezone = timezone;
        }
    }
}
