package com.caltarix.domain.booking.entities;

import java.util.List;

/**
 * The flight part of a booking: where it goes and its segments.
 */
public class ItineraryProviderBookings {

  private BookingItinerary bookingItinerary;
  private List<SegmentResult> itinerarySegments;

  public BookingItinerary getBookingItinerary() {
    return bookingItinerary;
  }

  public void setBookingItinerary(BookingItinerary bookingItinerary) {
    this.bookingItinerary = bookingItinerary;
  }

  public List<SegmentResult> getItinerarySegments() {
    return itinerarySegments;
  }

  public void setItinerarySegments(List<SegmentResult> itinerarySegments) {
    this.itinerarySegments = itinerarySegments;
  }
}
