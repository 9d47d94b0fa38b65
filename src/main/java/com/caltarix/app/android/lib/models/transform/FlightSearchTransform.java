/*
 * Resolves the integer references in a flight search response into linked objects, changing the
 * response in place. makeFlightSearchResponseFriendly first builds id-keyed lookup tables for
 * segments, sections and locations from the legend; building the section table also fills each
 * section's cabin class and carrier. translateSegments then turns each itinerary's first to sixth
 * segment id lists into SegmentGroup objects. A final pass numbers each group, links it to its
 * itinerary, attaches carriers and fills the section objects. Groups are appended, so running it
 * twice on the same response adds them again.
 */
package com.caltarix.app.android.lib.models.transform;

import android.util.SparseArray;

import com.caltarix.bookingflow.entity.dc.response.BaggageIncluded;
import com.caltarix.bookingflow.entity.dc.response.FareItinerary;
import com.caltarix.bookingflow.entity.dc.response.FlightSearchResponse;
import com.caltarix.bookingflow.entity.dc.response.SectionResult;
import com.caltarix.bookingflow.entity.dc.response.SegmentGroup;
import com.caltarix.bookingflow.entity.dc.response.SegmentResult;
import com.caltarix.domain.entities.Carrier;
import com.caltarix.domain.entities.Location;
import com.caltarix.domain.entities.Section;
import com.caltarix.domain.entities.Segment;
import com.caltarix.domain.entities.bookingflow.SegmentWrapper;

import java.util.List;

public class FlightSearchTransform {

    /**
     * Thresholds for the fourth, fifth and sixth groups, which are added when noOfSegments is
     * above 3, 4 or 5.
     */
    private static final int MIN_NO_SEGMENTS_1 = 3;
    private static final int MIN_NO_SEGMENTS_2 = 4;
    private static final int MIN_NO_SEGMENTS_3 = 5;

    /**
     * noOfSegments sets how many groups each itinerary gets, at most six. For 2, only the first
     * and second segment lists are translated.
     */
    public final void makeFlightSearchResponseFriendly(FlightSearchResponse flightSearchResponse, int noOfSegments) {
        SparseArray<Segment> segments = getSegmentDTOSparseArray(flightSearchResponse);
        SparseArray<Section> sections = getSectionDTOSparseArray(flightSearchResponse);
        SparseArray<Location> locations = getLocationDTOSparseArray(flightSearchResponse);
        List<Carrier> carriers = flightSearchResponse.getItineraryResultsPage().getLegend().getCarriers();

        // Must run before the loop below, which walks the groups this call adds.
        translateSegments(flightSearchResponse, noOfSegments, segments);

        for (FareItinerary fareItinerary : flightSearchResponse.getItineraryResultsPage().getItineraryResults()) {
            // Position of the group within its itinerary, restarted for each itinerary so the
            // first group is 0.
            int i = 0;
            for (SegmentGroup segmentGroup : fareItinerary.getSegmentGroups()) {
                segmentGroup.setSegmentGroupIndex(i);
                segmentGroup.setItineraryResultParent(fareItinerary);
                for (SegmentWrapper sw : segmentGroup.getSegmentWrappers()) {
                    // The segment's carrier value is used as a position in the legend carrier
                    // list, not matched by id, so it must be a valid index or get throws
                    // IndexOutOfBoundsException.
                    sw.setCarrier(carriers.get(sw.getSegment().getCarrier()));
                    fareItinerary.getCarriers().add(sw.getCarrier());
                    // The group takes the carrier of its first segment; later segments never
                    // replace it.
                    if (segmentGroup.getCarrier() == null) {
                        segmentGroup.setCarrier(sw.getCarrier());
                    }
                    fillSections(sections, locations, carriers, sw);
                }
                i++;
            }
        }
    }

    private void fillSections(SparseArray<Section> sections, SparseArray<Location> locations, List<Carrier> carriers,
            SegmentWrapper segmentWrapper) {
        // Looks up each section id of the segment and appends the result to the wrapper's section
        // list, one entry per id.
        for (Integer sectionNum : segmentWrapper.getSegment().getSections()) {

            Section section = sections.get(sectionNum);

            if (section != null) {
                // SparseArray.get returns null for an absent key, so an unknown location id leaves
                // a null endpoint.
                section.setLocationFrom(locations.get(section.getFrom()));
                section.setLocationTo(locations.get(section.getTo()));
                if (section.getOperatingCarrier() != null) {
                    // The operating carrier is also a position in the carrier list, and is used
                    // only when present.
                    section.setOperatingCarrierObject(carriers.get(section.getOperatingCarrier()));
                }
            }

            // A missing section id still appends null, keeping the list the same length and order
            // as the segment's ids.
            segmentWrapper.getSectionsObjects().add(section);
        }
    }

    private void translateSegments(FlightSearchResponse flightSearchResponse, int noOfSegments,
            SparseArray<Segment> segments) {
        for (FareItinerary fareItinerary : flightSearchResponse.getItineraryResultsPage().getItineraryResults()) {

            // Each check adds one group in order, so the groups follow the order first to sixth.
            if (noOfSegments > 0) {
                fareItinerary.getSegmentGroups()
                        .add(makeSegmentsFriendly(fareItinerary.getFirstSegments(), fareItinerary.getFirstSegmentsKeys(),
                                segments, fareItinerary.getFirstSegmentBaggageIncluded()));
            }
            if (noOfSegments > 1) {
                fareItinerary.getSegmentGroups().add(
                        makeSegmentsFriendly(fareItinerary.getSecondSegments(), fareItinerary.getSecondSegmentsKeys(),
                                segments, fareItinerary.getSecondSegmentBaggageIncluded()));
            }

            if (noOfSegments > 2) {
                fareItinerary.getSegmentGroups()
                        .add(makeSegmentsFriendly(fareItinerary.getThirdSegments(), fareItinerary.getThirdSegmentsKeys(),
                                segments, fareItinerary.getThirdSegmentBaggageIncluded()));
            }

            if (noOfSegments > MIN_NO_SEGMENTS_1) {
                fareItinerary.getSegmentGroups().add(
                        makeSegmentsFriendly(fareItinerary.getFourthSegments(), fareItinerary.getFourthSegmentsKeys(),
                                segments, fareItinerary.getFourthSegmentBaggageIncluded()));
            }

            if (noOfSegments > MIN_NO_SEGMENTS_2) {
                fareItinerary.getSegmentGroups()
                        .add(makeSegmentsFriendly(fareItinerary.getFifthSegments(), fareItinerary.getFifthSegmentsKeys(),
                                segments, fareItinerary.getFifthSegmentBaggageIncluded()));
            }

            if (noOfSegments > MIN_NO_SEGMENTS_3) {
                fareItinerary.getSegmentGroups()
                        .add(makeSegmentsFriendly(fareItinerary.getSixthSegments(), fareItinerary.getSixthSegmentsKeys(),
                                segments, fareItinerary.getSixthSegmentBaggageIncluded()));
            }
        }
    }

    /**
     * SparseArray.put replaces an existing key, so if two locations share a geo node id the later
     * one wins.
     */
    private SparseArray<Location> getLocationDTOSparseArray(FlightSearchResponse flightSearchResponse) {
        SparseArray<Location> locations = new SparseArray<>();
        for (Location location : flightSearchResponse.getItineraryResultsPage().getLegend().getLocations()) {
            locations.put(location.getGeoNodeId(), location);
        }
        return locations;
    }

    private SparseArray<Section> getSectionDTOSparseArray(FlightSearchResponse flightSearchResponse) {
        SparseArray<Section> sections = new SparseArray<>();
        for (SectionResult sectionResult : flightSearchResponse.getItineraryResultsPage().getLegend()
                .getSectionResults()) {
            // Section fields are completed here, before the section goes into the table, so every
            // section found later already has them.
            fillCabinClass(flightSearchResponse, sectionResult);
            fillCarrierItems(flightSearchResponse, sectionResult);
            sections.put(sectionResult.getId(), sectionResult.getSection());
        }
        return sections;
    }

    private void fillCarrierItems(FlightSearchResponse flightSearchResponse, SectionResult sectionResult) {
        Section section = sectionResult.getSection();
        if (section != null) {
            for (Carrier carrier : flightSearchResponse.getItineraryResultsPage().getLegend().getCarriers()) {
                // Here the carrier is matched by id, unlike the index lookups above; when several
                // carriers match, the last one is kept.
                if (carrier.getId() == (section.getCarrier())) {
                    section.setCarrierItem(carrier);
                }
            }
        }
    }

    private void fillCabinClass(FlightSearchResponse flightSearchResponse, SectionResult sectionResult) {
        Section section = sectionResult.getSection();
        // Keeps a section's own cabin class and falls back to the page-level class only when it is
        // null. The section must be non-null here.
        if (section.getCabinClass() == null) {
            section.setCabinClass(flightSearchResponse.getItineraryResultsPage().getCabinClass());
        }
    }

    private SparseArray<Segment> getSegmentDTOSparseArray(FlightSearchResponse flightSearchResponse) {
        SparseArray<Segment> segments = new SparseArray<>();
        for (SegmentResult segmentResult : flightSearchResponse.getItineraryResultsPage().getLegend()
                .getSegmentResults()) {
            segments.put(segmentResult.getId(), segmentResult.getSegment());
        }
        return segments;
    }

    /**
     * Pairs each segment id with the key at the same position. Keys are optional per position: ids
     * [7, 9] with keys ["a"] give wrappers (a, segment 7) and (null, segment 9). An id missing
     * from the table gives a wrapper with a null segment. segmentKeys must be non-null.
     */
    public final SegmentGroup makeSegmentsFriendly(List<Integer> segmentsNum, List<String> segmentKeys,
            SparseArray<Segment> segments, BaggageIncluded baggageIncluded) {
        SegmentGroup segmentGroup = new SegmentGroup();
        for (int i = 0; i < segmentsNum.size(); i++) {
            int segmentNum = segmentsNum.get(i);
            String segmentKey = null;
            if (segmentKeys.size() > i) {
                segmentKey = segmentKeys.get(i);
            }
            Segment segment = segments.get(segmentNum);

            SegmentWrapper segmentWrapper = new SegmentWrapper(segmentKey, segment);
            segmentGroup.getSegmentWrappers().add(segmentWrapper);
            // Set inside the loop, so an empty id list returns an empty group whose baggage is
            // never set.
            segmentGroup.setBaggageIncluded(baggageIncluded);
        }

        return segmentGroup;
    }
}
