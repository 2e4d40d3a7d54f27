/*
 * A Serializable holder, filled through setters, with the project, name, type ids, time zone,
 * coordinates and address parts of a device being added. Only pid is public; the other fields have
 * setters but no getters in this class.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * The "extra" part of a device to add: its project and place.
 */
public class AdditionalInfo implements Serializable {
    /**
     * pid is public, so it can also be read directly, unlike the private fields below.
     */
    public String pid;
    private String alias;
    private int itemTypeId;
    private int itemBusinessId;
    /**
     * The time zone is an int here, while CreateDeviceInfo.AccessDeviceBean keeps it as text.
     */
    private int timezone;
    /**
     * The coordinates are doubles and stay 0.0 until their setters run.
     */
    private double lat;
    private double lon;
    private String country;
    private String province;
    private String city;
    private String county;
    private String address;

    /**
     * The no-argument constructor leaves numbers at 0 and strings null until the setters run.
     */
    public AdditionalInfo() {
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setItemTypeId(int itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public void setItemBusinessId(int itemBusinessId) {
        this.itemBusinessId = itemBusinessId;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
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

    public void setAddress(String address) {
        this.address = address;
    }
}
