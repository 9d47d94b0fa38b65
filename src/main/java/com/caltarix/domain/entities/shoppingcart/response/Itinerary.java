package com.caltarix.domain.entities.shoppingcart.response;

import java.io.Serializable;
import java.util.List;

/**
 * The flights of the shopping cart: the legend, and once booked the itinerary's segments with
 * their sections.
 */
public class Itinerary implements Serializable {

  private ItinerariesLegend legend;
  private List<SegmentResult> itinerarySegments;

  public ItinerariesLegend getLegend() {
    return legend;
  }

  public List<SegmentResult> getItinerarySegments() {
    return itinerarySegments;
  }

  /**
   * When the trip starts: the departure of the first section of the first segment, in epoch
   * milliseconds; 0 when the legend has no segments.
   */
  public long getDepartureDate() {
    Section first = findSectionOfSegment(0, true);
    return first != null ? first.getDepartureDate() : 0;
  }

  /**
   * When the trip ends: the arrival of the last section of the last segment, in epoch
   * milliseconds; 0 when the legend has no segments.
   */
  public long getLastArrivalDate() {
    int lastSegment = legend != null && legend.getSegmentResults() != null
        ? legend.getSegmentResults().size() - 1 : -1;
    Section last = findSectionOfSegment(lastSegment, false);
    return last != null ? last.getArrivalDate() : 0;
  }

  private Section findSectionOfSegment(int segmentPosition, boolean first) {
    if (legend == null || legend.getSegmentResults() == null || legend.getSectionResults() == null
        || segmentPosition < 0 || segmentPosition >= legend.getSegmentResults().size()) {
      return null;
    }
    Segment segment = legend.getSegmentResults().get(segmentPosition).getSegment();
    if (segment == null || segment.getSections() == null || segment.getSections().isEmpty()) {
      return null;
    }
    List<Integer> sectionIds = segment.getSections();
    int sectionId = first ? sectionIds.get(0) : sectionIds.get(sectionIds.size() - 1);
    for (SectionResult sectionResult : legend.getSectionResults()) {
      if (sectionResult.getId() == sectionId) {
        return sectionResult.getSection();
      }
    }
    return null;
  }
}
