package com.caltarix.domain.entities.geo;

import java.io.Serializable;

/**
 * A point on the map, in degrees.
 */
public class Coordinates implements Serializable {

  private final double latitude;
  private final double longitude;

  public Coordinates(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }
}
