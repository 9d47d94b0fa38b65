/*
 * Location value holding a provider, latitude, longitude and time, with getters only. The nested
 * Builder creates one instance up front and writes straight into its private fields.
 */
package com.caltarix.data.entity.location;

public class LocationSample {
  private static final String EMPTY = "";
  private static final int DEFAULT_COORDINATE = 0;
  private static final long DEFAULT_TIME = 0;

  private String provider;
  private double latitude;
  private double longitude;
  private long time;

  /**
   * Coordinates start at 0.0 and time at 0. These defaults remain for any setter the builder never
   * calls.
   */
  private LocationSample() {
    this.provider = EMPTY;
    this.latitude = DEFAULT_COORDINATE;
    this.longitude = DEFAULT_COORDINATE;
    this.time = DEFAULT_TIME;
  }

  public String getProvider() {
    return provider;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public long getTime() {
    return time;
  }

  public static class Builder {
    /**
     * The builder holds a single instance, and build returns that same object. Calling a setter
     * after build therefore changes the sample already handed out, so use one Builder per sample.
     */
    private final LocationSample location = new LocationSample();

    public Builder setProvider(String provider) {
      location.provider = provider;
      return this;
    }

    public Builder setLatitude(double latitude) {
      location.latitude = latitude;
      return this;
    }

    public Builder setLongitude(double longitude) {
      location.longitude = longitude;
      return this;
    }

    public Builder setTime(long time) {
      location.time = time;
      return this;
    }

    public LocationSample build() {
      return location;
    }
  }

}
