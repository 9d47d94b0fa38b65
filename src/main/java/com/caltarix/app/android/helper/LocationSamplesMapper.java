/*
 * Converts in both directions between stored location samples and Android Location objects. Only
 * provider, latitude, longitude and time are copied, so accuracy, altitude, speed and bearing are
 * lost on a round trip.
 */
package com.caltarix.app.android.helper;

import android.location.Location;

import com.caltarix.data.entity.location.LocationSample;

public class LocationSamplesMapper {

  /**
   * The sample's provider becomes the Location's provider name.
   */
  public static Location fromSample(LocationSample record) {
    Location target = new Location(record.getProvider());
    target.setLatitude(record.getLatitude());
    target.setLongitude(record.getLongitude());
    target.setTime(record.getTime());
    return target;
  }

  public static LocationSample fromLocation(Location source) {
    // A null Location yields a sample built with nothing set, rather than null, so callers always
    // get an object back.
    if (source == null) {
      return new LocationSample.Builder()
          .build();
    } else {
      return new LocationSample.Builder()
          .setProvider(source.getProvider())
          .setLatitude(source.getLatitude())
          .setLongitude(source.getLongitude())
          .setTime(source.getTime())
          .build();
    }
  }

}
