package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;

/**
 * A flight of the itinerary. from and to are geo node ids of the legend's locations; carrier and
 * operatingCarrier are ids of its carriers. Dates are in epoch milliseconds and the duration in
 * minutes.
 */
public class Section implements Serializable {

  private String id;
  private int from;
  private int to;
  private long departureDate;
  private long arrivalDate;
  private String departureTerminal;
  private String arrivalTerminal;
  private int carrier;
  private Integer operatingCarrier;
  private CabinClass cabinClass;
  private String vehicleModel;
  private Long duration;
  private Long itineraryBookingId;
  private boolean lcc;

  public String getId() {
    return id;
  }

  public int getFrom() {
    return from;
  }

  public int getTo() {
    return to;
  }

  public long getDepartureDate() {
    return departureDate;
  }

  public long getArrivalDate() {
    return arrivalDate;
  }

  public String getDepartureTerminal() {
    return departureTerminal;
  }

  public String getArrivalTerminal() {
    return arrivalTerminal;
  }

  public int getCarrier() {
    return carrier;
  }

  public Integer getOperatingCarrier() {
    return operatingCarrier;
  }

  public CabinClass getCabinClass() {
    return cabinClass;
  }

  public String getVehicleModel() {
    return vehicleModel;
  }

  public Long getDuration() {
    return duration;
  }

  public Long getItineraryBookingId() {
    return itineraryBookingId;
  }

  /**
   * Whether a low-cost carrier flies it.
   */
  public boolean isLcc() {
    return lcc;
  }
}
