// Stand-in for the Google Places SDK's Place: a place picked in the Autocomplete widget (the app
// reads its address and position).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    public enum Field { ID, NAME, ADDRESS, LAT_LNG }

    private final String address;
    private final LatLng latLng;

    public Place(String address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
