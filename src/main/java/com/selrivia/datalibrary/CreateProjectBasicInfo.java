/*
 * A Serializable holder for a project's group, picture, name, time zone, address parts,
 * coordinates, description and type ids while the project is created. The location fields have
 * getters and setters. img, businessId, introduce, itemType and itemBusinessId can only be set in
 * this class.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * The basic information of a project being created.
 */
public class CreateProjectBasicInfo implements Serializable {
    private String itemGroupId;
    private String img;
    private String itemName;
    /**
     * The time zone is kept as text.
     */
    private String timeZone;
    private String country;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * The coordinates default to 0.0, 0.0, which is a valid point, so an unset location cannot be
     * told apart from one placed there.
     */
    private double lng;
    private double lat;
    /**
     * businessId and itemBusinessId are separate int fields, both 0 until set.
     */
    private int businessId;
    private String introduce;
    private int itemType;
    private int itemBusinessId;

    /**
     * The constructor leaves strings null and numbers 0 until the setters run.
     */
    public CreateProjectBasicInfo() {
    }

    public String getItemGroupId() {
        return itemGroupId;
    }

    public void setItemGroupId(String itemGroupId) {
        this.itemGroupId = itemGroupId;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Reads back the longitude stored through setLng.
     */
    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Sets itemBusinessId without touching businessId.
     */
    public void setItemBusinessId(int itemBusinessId) {
        this.itemBusinessId = itemBusinessId;
    }
}
