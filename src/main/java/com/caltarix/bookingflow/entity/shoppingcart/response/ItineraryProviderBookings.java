package com.caltarix.bookingflow.entity.shoppingcart.response;

import com.caltarix.domain.entities.shoppingcart.response.ItinerariesLegend;
import com.caltarix.domain.entities.shoppingcart.response.SegmentResult;

import java.io.Serializable;
import java.util.List;

/**
 * The flight bookings made with the providers (one per PNR), the legend that names the places and
 * carriers, and the segments they cover; each section names the provider booking it belongs to.
 */
public class ItineraryProviderBookings implements Serializable {

  private List<ItineraryProviderBooking> bookings;
  private ItinerariesLegend legend;
  private List<SegmentResult> itinerarySegments;

  public List<ItineraryProviderBooking> getBookings() {
    return bookings;
  }

  public void setBookings(List<ItineraryProviderBooking> bookings) {
    this.bookings = bookings;
  }

  public ItinerariesLegend getLegend() {
    return legend;
  }

  public List<SegmentResult> getItinerarySegments() {
    return itinerarySegments;
  }

  public void setItinerarySegments(List<SegmentResult> itinerarySegments) {
    this.itinerarySegments = itinerarySegments;
  }
}
