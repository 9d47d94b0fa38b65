/*
 * Mutable holder that pairs a flight segment with the baggage option chosen for it and the fee
 * charged. The constructor sets all three fields, and the setters can replace any of them later.
 * Nothing is validated, so any field may be null.
 */
package com.caltarix.domain.entities.ancillaries.baggages;

import com.caltarix.domain.entities.common.Price;
import com.caltarix.domain.entities.mytrips.BaggageOption;
import com.caltarix.domain.entities.mytrips.FlightSegment;

public class BaggageSelected {
  private FlightSegment flightSegment;
  private BaggageOption baggageOption;
  private Price baggageFee;

  /**
   * Arguments are stored as given, without copying, so later changes to these objects show through
   * the getters.
   */
  public BaggageSelected(FlightSegment flightSegment, BaggageOption baggageOption,
      Price baggageFee) {
    this.flightSegment = flightSegment;
    this.baggageOption = baggageOption;
    this.baggageFee = baggageFee;
  }

  public Price getBaggageFee() {
    return baggageFee;
  }

  public void setBaggageFee(Price baggageFee) {
    this.baggageFee = baggageFee;
  }

  public FlightSegment getFlightSegment() {
    return flightSegment;
  }

  public void setFlightSegment(FlightSegment flightSegment) {
    this.flightSegment = flightSegment;
  }

  public BaggageOption getBaggageOption() {
    return baggageOption;
  }

  public void setBaggageOption(BaggageOption baggageOption) {
    this.baggageOption = baggageOption;
  }
}
