/*
 * Pairs a Location with a nullable stop duration; equals and hashCode use both and treat two nulls
 * as equal.
 */
package com.caltarix.domain.booking.entities;

public class TechnicalStop {
  private Location location;
  private Long stopDuration;

  public Location getLocation() {
    return location;
  }

  public void setLocation(Location location) {
    this.location = location;
  }

  public Long getStopDuration() {
    return stopDuration;
  }

  public void setStopDuration(Long stopDuration) {
    this.stopDuration = stopDuration;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TechnicalStop that = (TechnicalStop) o;
    if (location != null ? !location.equals(that.location) : that.location != null) {
      return false;
    }
    return stopDuration != null ? stopDuration.equals(that.stopDuration) : that.stopDuration == null;

  }

  @Override
  public int hashCode() {
    // With location null and stopDuration 7 the hash is 31*0 + 7 = 7; a null duration adds 0, as a
    // duration of 0 does, though equals still tells them apart.
    int result = location != null ? location.hashCode() : 0;
    result = 31 * result + (stopDuration != null ? stopDuration.hashCode() : 0);
    return result;
  }
}
