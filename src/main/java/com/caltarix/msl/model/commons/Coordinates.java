/*
 * Serializable latitude and longitude pair stored as BigDecimal, with value equality over both
 * fields. Either field may be null, and both equals and hashCode treat null as a value of its own.
 */
package com.caltarix.msl.model.commons;

import java.io.Serializable;
import java.math.BigDecimal;

public class Coordinates implements Serializable {

  private BigDecimal latitude;
  private BigDecimal longitude;

  public BigDecimal getLatitude() {
    return latitude;
  }

  public void setLatitude(BigDecimal value) {
    latitude = value;
  }

  public BigDecimal getLongitude() {
    return longitude;
  }

  public void setLongitude(BigDecimal value) {
    longitude = value;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // The exact-class check means a subclass instance never equals a plain Coordinates.
    if (o == null || getClass() != o.getClass()) return false;

    Coordinates that = (Coordinates) o;

    // BigDecimal.equals compares scale too, so 1.0 and 1.00 count as different latitudes.
    if (latitude != null ? !latitude.equals(that.latitude) : that.latitude != null) return false;
    return longitude != null ? longitude.equals(that.longitude) : that.longitude == null;
  }

  @Override public int hashCode() {
    // A null field hashes as 0, and the result is 31 times the latitude hash plus the longitude
    // hash, matching equals' null handling.
    int result = latitude != null ? latitude.hashCode() : 0;
    result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
    return result;
  }
}
