package com.caltarix.data.net.model;

import java.util.Objects;

/**
 * Mobile boarding-pass details of one section and passenger as the check-in service sends them;
 * dates and times stay text. boardingTime may be missing.
 */
public class BoardingPassMobile {
  private String flightName;
  private String departureAirport;
  private String departureAirportName;
  private String departureDate;
  private String departureTime;
  private String boardingTime;
  private String arrivalAirport;
  private String arrivalAirportName;
  private String arrivalTime;
  private String carrierName;
  private String seat;

  public String getFlightName() {
    return flightName;
  }

  public String getDepartureAirport() {
    return departureAirport;
  }

  public String getDepartureAirportName() {
    return departureAirportName;
  }

  public String getDepartureDate() {
    return departureDate;
  }

  public String getDepartureTime() {
    return departureTime;
  }

  public String getBoardingTime() {
    return boardingTime;
  }

  public String getArrivalAirport() {
    return arrivalAirport;
  }

  public String getArrivalAirportName() {
    return arrivalAirportName;
  }

  public String getArrivalTime() {
    return arrivalTime;
  }

  public String getCarrierName() {
    return carrierName;
  }

  public String getSeat() {
    return seat;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    BoardingPassMobile that = (BoardingPassMobile) o;
    return Objects.equals(flightName, that.flightName)
        && Objects.equals(departureAirport, that.departureAirport)
        && Objects.equals(departureAirportName, that.departureAirportName)
        && Objects.equals(departureDate, that.departureDate)
        && Objects.equals(departureTime, that.departureTime)
        && Objects.equals(boardingTime, that.boardingTime)
        && Objects.equals(arrivalAirport, that.arrivalAirport)
        && Objects.equals(arrivalAirportName, that.arrivalAirportName)
        && Objects.equals(arrivalTime, that.arrivalTime)
        && Objects.equals(carrierName, that.carrierName)
        && Objects.equals(seat, that.seat);
  }

  @Override
  public int hashCode() {
    return Objects.hash(flightName, departureAirport, departureAirportName, departureDate, departureTime, boardingTime, arrivalAirport, arrivalAirportName, arrivalTime, carrierName, seat);
  }
}
