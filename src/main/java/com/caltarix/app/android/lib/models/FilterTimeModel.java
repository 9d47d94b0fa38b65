package com.caltarix.app.android.lib.models;

import java.io.Serializable;
import java.util.Date;

/**
 * The time filter of one leg: the departure and arrival windows chosen and the longest flight
 * duration allowed, in whole hours.
 */
public class FilterTimeModel implements Serializable {

  private int numberWidget;
  private Date departureMinDate;
  private Date departureMaxDate;
  private Date arrivalMinDate;
  private Date arrivalMaxDate;
  private int maxFlightHours;

  public int getNumberWidget() {
    return numberWidget;
  }

  public void setNumberWidget(int numberWidget) {
    this.numberWidget = numberWidget;
  }

  public Date getDepartureMinDate() {
    return departureMinDate;
  }

  public void setDepartureMinDate(Date departureMinDate) {
    this.departureMinDate = departureMinDate;
  }

  public Date getDepartureMaxDate() {
    return departureMaxDate;
  }

  public void setDepartureMaxDate(Date departureMaxDate) {
    this.departureMaxDate = departureMaxDate;
  }

  public Date getArrivalMinDate() {
    return arrivalMinDate;
  }

  public void setArrivalMinDate(Date arrivalMinDate) {
    this.arrivalMinDate = arrivalMinDate;
  }

  public Date getArrivalMaxDate() {
    return arrivalMaxDate;
  }

  public void setArrivalMaxDate(Date arrivalMaxDate) {
    this.arrivalMaxDate = arrivalMaxDate;
  }

  public int getMaxFlightHours() {
    return maxFlightHours;
  }

  public void setMaxFlightHours(int maxFlightHours) {
    this.maxFlightHours = maxFlightHours;
  }
}
