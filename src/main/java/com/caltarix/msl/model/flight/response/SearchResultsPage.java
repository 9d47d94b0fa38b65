package com.caltarix.msl.model.flight.response;

import com.caltarix.domain.entities.dc.CabinClass;

import java.util.List;

/**
 * A page of flight search results: the priced itineraries and the legend they point into.
 */
public class SearchResultsPage {

    private long searchId;
    private CabinClass cabinClass;
    private boolean fullTransparency;
    private ItinerariesLegend legend;
    private List<FareItinerary> itineraryResults;

    public long getSearchId() {
        return searchId;
    }

    public CabinClass getCabinClass() {
        return cabinClass;
    }

    public boolean isFullTransparency() {
        return fullTransparency;
    }

    public ItinerariesLegend getLegend() {
        return legend;
    }

    public List<FareItinerary> getItineraryResults() {
        return itineraryResults;
    }

    public void setItineraryResults(List<FareItinerary> itineraryResults) {
        this.itineraryResults = itineraryResults;
    }
}
