/*
 * Holds a latitude and longitude pair as floats, read-only and with no range checking.
 */
package com.caltarix.domain.booking.entities.accommodation;

public class GeoCoordinates {

    private float latitude;
    private float longitude;

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }
}
