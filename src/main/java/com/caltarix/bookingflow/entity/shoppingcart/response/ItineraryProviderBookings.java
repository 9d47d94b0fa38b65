package com.caltarix.bookingflow.entity.shoppingcart.response;

import com.caltarix.domain.booking.entities.SegmentResult;

import java.io.Serializable;
import java.util.List;

/**
 * The flight bookings made with the providers (one per PNR) and the segments they cover; each
 * section names the provider booking it belongs to.
 */
public class ItineraryProviderBookings implements Serializable {

  private List<ItineraryProviderBooking> bookings;
  private List<SegmentResult> itinerarySegments;

  public List<ItineraryProviderBooking> getBookings() {
    return bookings;
  }

  public void setBookings(List<ItineraryProviderBooking> bookings) {
    this.bookings = bookings;
  }

  public List<SegmentResult> getItinerarySegments() {
    return itinerarySegments;
  }

  public void setItinerarySegments(List<SegmentResult> itinerarySegments) {
    this.itinerarySegments = itinerarySegments;
  }
}
