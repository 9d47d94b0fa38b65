/*
 * Converts between Android Location objects and LocationSample entities by copying provider,
 * latitude, longitude and time in both directions. Other Location fields, such as accuracy, are
 * not carried over.
 */
package com.caltarix.dataodigeo.helper;

import android.location.Location;

import com.caltarix.data.entity.location.LocationSample;

public class LocationSamplesMapper {

  public static Location fromSample(LocationSample locationSample) {
    Location location = new Location(locationSample.getProvider());

    location.setLatitude(locationSample.getLatitude());
    location.setLongitude(locationSample.getLongitude());
    location.setTime(locationSample.getTime());

    return location;
  }

  public static LocationSample fromLocation(Location location) {
    if (location == null) {
      // A null location maps to a sample built with no fields set, not to null.
      return new LocationSample.Builder().build();
    }
    return new LocationSample.Builder().setProvider(location.getProvider())
        .setLatitude(location.getLatitude())
        .setLongitude(location.getLongitude())
        .setTime(location.getTime())
        .build();
  }
}
