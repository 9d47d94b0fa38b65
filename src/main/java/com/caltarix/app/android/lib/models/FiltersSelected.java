package com.caltarix.app.android.lib.models;

import com.caltarix.domain.entities.Carrier;
import com.caltarix.domain.entities.Location;

import java.io.Serializable;
import java.util.List;

/**
 * The filters chosen on the results. A null list means that filter is not set; stops and times
 * hold one model per leg, in leg order.
 */
public class FiltersSelected implements Serializable {

  private List<Carrier> carriers;
  private List<Location> airports;
  private List<FilterStopModel> stops;
  private List<FilterTimeModel> times;

  public List<Carrier> getCarriers() {
    return carriers;
  }

  public void setCarriers(List<Carrier> carriers) {
    this.carriers = carriers;
  }

  public List<Location> getAirports() {
    return airports;
  }

  public void setAirports(List<Location> airports) {
    this.airports = airports;
  }

  public List<FilterStopModel> getStops() {
    return stops;
  }

  public void setStops(List<FilterStopModel> stops) {
    this.stops = stops;
  }

  public List<FilterTimeModel> getTimes() {
    return times;
  }

  public void setTimes(List<FilterTimeModel> times) {
    this.times = times;
  }
}
