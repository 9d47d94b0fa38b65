package com.caltarix.domain.entities;

import com.caltarix.domain.entities.dc.CabinClass;

import java.io.Serializable;

/**
 * A flight of the search results legend. from, to, carrier and operatingCarrier point into the
 * legend's locations and carriers; the location and carrier objects are filled in from it once the
 * results are read.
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
  private Long duration;
  private CabinClass cabinClass;
  private String aircraft;
  private Location locationFrom;
  private Location locationTo;
  private Carrier carrierItem;
  private Carrier operatingCarrierObject;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getFrom() {
    return from;
  }

  public void setFrom(int from) {
    this.from = from;
  }

  public int getTo() {
    return to;
  }

  public void setTo(int to) {
    this.to = to;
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

  public String getDepartureTerminal() {
    return departureTerminal;
  }

  public void setDepartureTerminal(String departureTerminal) {
    this.departureTerminal = departureTerminal;
  }

  public String getArrivalTerminal() {
    return arrivalTerminal;
  }

  public void setArrivalTerminal(String arrivalTerminal) {
    this.arrivalTerminal = arrivalTerminal;
  }

  public int getCarrier() {
    return carrier;
  }

  public void setCarrier(int carrier) {
    this.carrier = carrier;
  }

  public Integer getOperatingCarrier() {
    return operatingCarrier;
  }

  public void setOperatingCarrier(Integer operatingCarrier) {
    this.operatingCarrier = operatingCarrier;
  }

  public Long getDuration() {
    return duration;
  }

  public void setDuration(Long duration) {
    this.duration = duration;
  }

  public CabinClass getCabinClass() {
    return cabinClass;
  }

  public void setCabinClass(CabinClass cabinClass) {
    this.cabinClass = cabinClass;
  }

  public String getAircraft() {
    return aircraft;
  }

  public void setAircraft(String aircraft) {
    this.aircraft = aircraft;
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

  public Carrier getCarrierItem() {
    return carrierItem;
  }

  public void setCarrierItem(Carrier carrierItem) {
    this.carrierItem = carrierItem;
  }

  public Carrier getOperatingCarrierObject() {
    return operatingCarrierObject;
  }

  public void setOperatingCarrierObject(Carrier operatingCarrierObject) {
    this.operatingCarrierObject = operatingCarrierObject;
  }
}
