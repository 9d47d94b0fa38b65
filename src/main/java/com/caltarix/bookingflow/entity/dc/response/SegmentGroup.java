package com.caltarix.bookingflow.entity.dc.response;

import com.caltarix.domain.entities.Carrier;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The segments of one leg of an itinerary (outbound, return...), in order, with the carrier of
 * its first segment and the baggage it includes. The parent itinerary is left out of JSON and
 * serialized copies: it points back to the itinerary that holds the group.
 */
public class SegmentGroup implements Serializable {

  private int segmentGroupIndex;
  private List<SegmentWrapper> segmentWrappers = new ArrayList<>();
  private Carrier carrier;
  private BaggageIncluded baggageIncluded;
  private transient FareItinerary itineraryResultParent;

  public int getSegmentGroupIndex() {
    return segmentGroupIndex;
  }

  public void setSegmentGroupIndex(int segmentGroupIndex) {
    this.segmentGroupIndex = segmentGroupIndex;
  }

  public List<SegmentWrapper> getSegmentWrappers() {
    return segmentWrappers;
  }

  public void setSegmentWrappers(List<SegmentWrapper> segmentWrappers) {
    this.segmentWrappers = segmentWrappers;
  }

  public Carrier getCarrier() {
    return carrier;
  }

  public void setCarrier(Carrier carrier) {
    this.carrier = carrier;
  }

  public BaggageIncluded getBaggageIncluded() {
    return baggageIncluded;
  }

  public void setBaggageIncluded(BaggageIncluded baggageIncluded) {
    this.baggageIncluded = baggageIncluded;
  }

  public FareItinerary getItineraryResultParent() {
    return itineraryResultParent;
  }

  public void setItineraryResultParent(FareItinerary itineraryResultParent) {
    this.itineraryResultParent = itineraryResultParent;
  }
}
