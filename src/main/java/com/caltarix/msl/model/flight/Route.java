/*
 * Serializable route between two geo node ids, compared by value; unset ids default to 0.
 */
package com.caltarix.msl.model.flight;

import java.io.Serializable;

public class Route implements Serializable {

  private int departureGeoNodeId;
  private int arrivalGeoNodeId;

  /**
   * Direction matters: a route from node 1 to 2 never equals one from 2 to 1.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Route route = (Route) o;
    if (departureGeoNodeId != route.departureGeoNodeId) return false;
    return arrivalGeoNodeId == route.arrivalGeoNodeId;
  }

  @Override public int hashCode() {
    // The hash is 31 times departure plus arrival, so 1→2 gives 33 and 2→1 gives 63; large ids
    // overflow and wrap without error.
    int result = departureGeoNodeId;
    result = 31 * result + arrivalGeoNodeId;
    return result;
  }

  public int getDepartureGeoNodeId() {
    return departureGeoNodeId;
  }

  public void setDepartureGeoNodeId(int departureGeoNodeId) {
    this.departureGeoNodeId = departureGeoNodeId;
  }

  public int getArrivalGeoNodeId() {
    return arrivalGeoNodeId;
  }

  public void setArrivalGeoNodeId(int arrivalGeoNodeId) {
    this.arrivalGeoNodeId = arrivalGeoNodeId;
  }
}
