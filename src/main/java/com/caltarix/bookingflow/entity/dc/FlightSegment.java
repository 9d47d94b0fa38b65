package com.caltarix.bookingflow.entity.dc;

import com.caltarix.domain.entities.geo.City;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One leg of a flight search (from a city to a city on a date) and, once an itinerary is chosen,
 * the sections flown on it. Dates are epoch milliseconds.
 */
public class FlightSegment implements Serializable {

  private City departureCity;
  private City arrivalCity;
  private long date;
  private long arrivalDate;
  private List<Section> sections = new ArrayList<>();

  public City getDepartureCity() {
    return departureCity;
  }

  public void setDepartureCity(City departureCity) {
    this.departureCity = departureCity;
  }

  public City getArrivalCity() {
    return arrivalCity;
  }

  public void setArrivalCity(City arrivalCity) {
    this.arrivalCity = arrivalCity;
  }

  public long getDate() {
    return date;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public long getArrivalDate() {
    return arrivalDate;
  }

  public void setArrivalDate(long arrivalDate) {
    this.arrivalDate = arrivalDate;
  }

  public List<Section> getSections() {
    return sections;
  }

  public void setSections(List<Section> sections) {
    this.sections = sections;
  }
}
