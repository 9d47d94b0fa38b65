/*
 * Holds a mutable itinerary summary of two strings, two locations and two Calendar dates, and
 * defines value equality over all six fields with nulls equal to each other. Setters store the
 * caller's references as given, with no checks.
 */
package com.caltarix.domain.booking.entities;

import java.util.Calendar;

/**
 * Itinerary summary. Equality includes both Calendar dates, so the instant, time zone and calendar
 * settings must all match.
 */
public class BookingItinerary {

  private String type;
  private String tripType;
  private Location arrival;
  private Location departure;
  private Calendar arrivalDate;
  private Calendar departureDate;

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getTripType() {
    return tripType;
  }

  public void setTripType(String tripType) {
    this.tripType = tripType;
  }

  public Location getArrival() {
    return arrival;
  }

  public void setArrival(Location arrival) {
    this.arrival = arrival;
  }

  public Location getDeparture() {
    return departure;
  }

  public void setDeparture(Location departure) {
    this.departure = departure;
  }

  public Calendar getArrivalDate() {
    return arrivalDate;
  }

  /**
   * The caller's Calendar is kept as is, so changing it later changes this itinerary's equals and
   * hashCode; avoid that while the itinerary is a key in a hash set or map.
   */
  public void setArrivalDate(Calendar arrivalDate) {
    this.arrivalDate = arrivalDate;
  }

  public Calendar getDepartureDate() {
    return departureDate;
  }

  public void setDepartureDate(Calendar departureDate) {
    this.departureDate = departureDate;
  }

  /**
   * Fields are compared in declaration order and the first mismatch returns false; each check is
   * null-safe.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    BookingItinerary that = (BookingItinerary) o;

    if (type != null ? !type.equals(that.type) : that.type != null) return false;
    if (tripType != null ? !tripType.equals(that.tripType) : that.tripType != null) return false;
    if (arrival != null ? !arrival.equals(that.arrival) : that.arrival != null) return false;
    if (departure != null ? !departure.equals(that.departure) : that.departure != null) return false;
    // Calendar.equals also compares time zone and lenient settings, not only the instant.
    if (arrivalDate != null ? !arrivalDate.equals(that.arrivalDate) : that.arrivalDate != null) return false;
    return departureDate != null ? departureDate.equals(that.departureDate) : that.departureDate == null;
  }

  /**
   * Each step multiplies by 31 and adds the next field's hash, with 0 for a null field. For
   * example, with only type set to hash h, the result is h times 31 to the fifth power.
   */
  @Override public int hashCode() {
    int result = type != null ? type.hashCode() : 0;
    result = 31 * result + (tripType != null ? tripType.hashCode() : 0);
    result = 31 * result + (arrival != null ? arrival.hashCode() : 0);
    result = 31 * result + (departure != null ? departure.hashCode() : 0);
    result = 31 * result + (arrivalDate != null ? arrivalDate.hashCode() : 0);
    result = 31 * result + (departureDate != null ? departureDate.hashCode() : 0);
    return result;
  }
}
