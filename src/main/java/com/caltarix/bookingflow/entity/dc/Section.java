package com.caltarix.bookingflow.entity.dc;

import com.caltarix.domain.entities.Location;
import java.io.Serializable;

/**
 * One flight of a chosen itinerary's leg, kept on its {@link FlightSegment}. Dates are epoch
 * milliseconds; the carriers are the carrier ids as text.
 */
public class Section implements Serializable {

  private String id;
  private long departureDate;
  private long arrivalDate;
  private String carrier;
  private String operatingCarrier;
  private Location locationFrom;
  private Location locationTo;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public long getDepartureDate() {
    return departureDate;
  }

  public void setDepartureDate(long departureDate) {
    this.departureDate = departureDate;
  }

  public long getArrivalDate() {
    return arrivalDate;
  }

  public void setArrivalDate(long arrivalDate) {
    this.arrivalDate = arrivalDate;
  }

  public String getCarrier() {
    return carrier;
  }

  public void setCarrier(String carrier) {
    this.carrier = carrier;
  }

  public String getOperatingCarrier() {
    return operatingCarrier;
  }

  public void setOperatingCarrier(String operatingCarrier) {
    this.operatingCarrier = operatingCarrier;
  }

  public Location getLocationFrom() {
    return locationFrom;
  }

  public void setLocationFrom(Location locationFrom) {
    this.locationFrom = locationFrom;
  }

  public Location getLocationTo() {
    return locationTo;
  }

  public void setLocationTo(Location locationTo) {
    this.locationTo = locationTo;
  }
}
