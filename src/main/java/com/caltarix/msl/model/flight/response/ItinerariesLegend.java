package com.caltarix.msl.model.flight.response;

import com.google.gson.JsonObject;
import com.caltarix.domain.entities.Carrier;
import com.caltarix.domain.entities.Location;

import java.util.List;

/**
 * The dictionary of a results page: carriers, locations, sections and segments, and the kinds of
 * itinerary built from them. The collection methods and fee estimations are kept as they came, so
 * that they pass on unchanged when the page is converted for the results screen.
 */
public class ItinerariesLegend {

    private List<Carrier> carriers;
    private List<Location> locations;
    private List<SectionResult> sectionResults;
    private List<SegmentResult> segmentResults;
    private Itineraries itineraries;
    private List<JsonObject> collectionMethods;
    private List<JsonObject> collectionEstimationFees;

    public List<Carrier> getCarriers() {
        return carriers;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public List<SectionResult> getSectionResults() {
        return sectionResults;
    }

    public List<SegmentResult> getSegmentResults() {
        return segmentResults;
    }

    public Itineraries getItineraries() {
        return itineraries;
    }
}
