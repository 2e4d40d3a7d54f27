/*
 * A Serializable value for a map location: latitude, longitude and address text, set by the
 * three-argument constructor or by the setters.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;

/**
 * A place picked on the map (passed back in the Intent).
 */
public class AddressBean implements Serializable {
    private double latitude;
    private double longitude;
    private String address;

    /**
     * An empty bean starts at 0.0, 0.0 with a null address.
     */
    public AddressBean() {
    }

    public AddressBean(double latitude, double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
