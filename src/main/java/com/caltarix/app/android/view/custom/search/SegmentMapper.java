/*
 * Translates between domain Segment and RoundSegment objects and FlightSegment records in both
 * directions. FlightSegment keeps its date as epoch milliseconds, with NO_DATE standing for no
 * date, so a null Date becomes NO_DATE and NO_DATE becomes null again. A RoundSegment splits into
 * an outbound and a reversed return flight segment. For the ROUND travel type, the first two
 * flight segments are folded back into one RoundSegment.
 */
package com.caltarix.app.android.view.custom.search;

import com.caltarix.bookingflow.entity.dc.FlightSegment;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.search.RoundSegment;
import com.caltarix.domain.entities.search.Segment;
import com.caltarix.domain.entities.search.TravelType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class SegmentMapper {
  /**
   * The timestamp stored in a FlightSegment when a segment has no date, and read back as a null
   * Date.
   */
  private static final long NO_DATE = 0L;

  /**
   * Each segment gives one flight segment, and a RoundSegment gives a second one. For example, a
   * RoundSegment from A to B with outbound d1 and return d2 becomes [A→B at d1, B→A at d2].
   */
  public List<FlightSegment> mapSegments(List<Segment> segments) {
    List<FlightSegment> flightSegments = new ArrayList<>();

    for (Segment segment : segments) {
      flightSegments.add(
          createFlightSegment(segment.getOrigin(), segment.getDestination(), segment.getOutboundDate()));

      if (segment instanceof RoundSegment) {
        flightSegments.add(createFlightSegment(segment.getDestination(), segment.getOrigin(),
            ((RoundSegment) segment).getReturnDate()));
      }
    }
    return flightSegments;
  }

  public List<Segment> mapFlightSegments(TravelType travelType, List<FlightSegment> flightSegments) {
    // A null input yields an empty list rather than null.
    if (flightSegments == null) {
      return new ArrayList<>();
    }
    // Only ROUND takes the folding path; any other travel type maps one to one.
    return travelType == TravelType.ROUND ? fillWithRoundSegment(flightSegments)
        : fillWithOneWaySegments(flightSegments);
  }

  private FlightSegment createFlightSegment(City origin, City destination, Date outboundDate) {
    FlightSegment flightSegment = new FlightSegment();
    flightSegment.setDepartureCity(origin);
    flightSegment.setArrivalCity(destination);
    flightSegment.setDate(outboundDate == null ? NO_DATE : outboundDate.getTime());
    return flightSegment;
  }

  private List<Segment> fillWithRoundSegment(List<FlightSegment> flightSegments) {
    List<Segment> segments = new ArrayList<>();

    int flightSegmentsSize = flightSegments.size();

    // An empty list yields no RoundSegment at all.
    if (flightSegmentsSize == 0) {
      return segments;
    }

    // Origin and destination come only from the first flight segment.
    FlightSegment outboundFlightSegments = flightSegments.get(0);

    RoundSegment roundSegment = new RoundSegment();
    roundSegment.setOrigin(outboundFlightSegments.getDepartureCity());
    roundSegment.setDestination(outboundFlightSegments.getArrivalCity());
    roundSegment.setDepartureDate(buildDate(outboundFlightSegments.getDate()));

    // Only the second element's date is used, and its cities are ignored. Elements after the
    // second are ignored, and with a single element the return date is left unset.
    if (flightSegmentsSize > 1) {
      FlightSegment returnFlightSegments = flightSegments.get(1);
      roundSegment.setReturnDate(buildDate(returnFlightSegments.getDate()));
    }

    segments.add(roundSegment);

    return segments;
  }

  private Date buildDate(long timestamp) {
    return timestamp == NO_DATE ? null : new Date(timestamp);
  }

  /**
   * Builds one plain Segment per flight segment, in order.
   */
  private List<Segment> fillWithOneWaySegments(List<FlightSegment> flightSegments) {
    List<Segment> segments = new ArrayList<>();
    Segment segment;

    for (FlightSegment flightSegment : flightSegments) {
      segment = new Segment();
      segment.setOrigin(flightSegment.getDepartureCity());
      segment.setDestination(flightSegment.getArrivalCity());
      segment.setDepartureDate(buildDate(flightSegment.getDate()));
      segments.add(segment);
    }

    return segments;
  }
}
