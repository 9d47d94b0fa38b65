/*
 * Holds one segment's data for baggage selection in final fields set once by the constructor: its
 * route cities, carrier, numbering, direction, the baggage already included and the baggage
 * options on offer. hasSelectableBaggage is the only value it derives rather than returns as
 * given.
 */
package com.caltarix.bookingflow.passenger.entity;

import com.caltarix.domain.entities.bookingflow.SegmentTypeIndex;

import java.util.List;

public class BaggageCollectionItem {

  public enum SegmentDirection {
    OUTBOUND,
    INBOUND,
    ROUND_TRIP,
    MULTI_DESTINATION
  }

  private final String departureCityName;
  private final String arrivalCityName;
  private final String carrierCode;
  private final int segmentNumber;
  /**
   * An index-like int rather than a BaggageItem; the constructor does not check it against the
   * size of baggageItems.
   */
  private final int preselectedBaggagePosition;
  private final boolean isItinerary;
  private final BaggageItem baggageIncluded;
  /**
   * Stored as passed and returned by getBaggageItems as the same reference, so a change made
   * through any holder is seen by all of them.
   */
  private final List<BaggageItem> baggageItems;
  private final SegmentTypeIndex segmentTypeIndex;
  private final boolean isRoundTrip;
  private final SegmentDirection segmentDirection;
  private final int sectionsNumber;

  public BaggageCollectionItem(String departureCityName, String arrivalCityName, String carrierCode,
                               int segmentNumber, int preselectedBaggagePosition, boolean isItinerary, BaggageItem baggageIncluded,
                               List<BaggageItem> baggageItems, SegmentTypeIndex segmentTypeIndex, boolean isRoundTrip, SegmentDirection segmentDirection, int sectionsNumber) {
    this.departureCityName = departureCityName;
    this.arrivalCityName = arrivalCityName;
    this.carrierCode = carrierCode;
    this.segmentNumber = segmentNumber;
    this.preselectedBaggagePosition = preselectedBaggagePosition;
    this.isItinerary = isItinerary;
    this.baggageIncluded = baggageIncluded;
    this.baggageItems = baggageItems;
    this.segmentTypeIndex = segmentTypeIndex;
    this.isRoundTrip = isRoundTrip;
    this.segmentDirection = segmentDirection;
    this.sectionsNumber = sectionsNumber;
  }

  public String getDepartureCityName() {
    return departureCityName;
  }

  public String getArrivalCityName() {
    return arrivalCityName;
  }

  public String getCarrierCode() {
    return carrierCode;
  }

  public int getSegmentNumber() {
    return segmentNumber;
  }

  public int getPreselectedBaggagePosition() {
    return preselectedBaggagePosition;
  }

  /**
   * True when at least one option is offered. baggageItems must not be null, or this throws a
   * NullPointerException.
   */
  public boolean hasSelectableBaggage() {
    return baggageItems.size() > 0;
  }

  public boolean isItinerary() {
    return isItinerary;
  }

  public BaggageItem getBaggageIncluded() {
    return baggageIncluded;
  }

  public List<BaggageItem> getBaggageItems() {
    return baggageItems;
  }

  public SegmentTypeIndex getSegmentTypeIndex() {
    return segmentTypeIndex;
  }

  public boolean isRoundTrip() {
    return isRoundTrip;
  }

  public SegmentDirection getSegmentDirection() {
    return segmentDirection;
  }

  public int getSectionsNumber() {
    return sectionsNumber;
  }
}
