/*
 * Extends the serializable Location with a boolean origin flag and a long timestamp. Neither has a
 * setter, so both are fixed at construction, and the no-argument constructor leaves every field at
 * its default of null, false or 0.
 */
package com.caltarix.data.entity.booking;

public class LastOriginDestination extends Location {

  private boolean mIsOrigin;
  private long mTimestamp;

  public LastOriginDestination() {
    super();
  }

  public LastOriginDestination(String cityIATACode, String cityName, String country, long geoNodeId, long latitude,
      String locationCode, String locationName, String locationType, long longitude, String matchName, boolean isOrigin,
      long timestamp) {

    super(cityIATACode, cityName, country, geoNodeId, latitude, locationCode, locationName, locationType, longitude,
        matchName);
    mIsOrigin = isOrigin;
    mTimestamp = timestamp;
  }

  public boolean getIsOrigin() {
    return mIsOrigin;
  }

  public long getTimestamp() {
    return mTimestamp;
  }
}
