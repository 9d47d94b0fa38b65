package com.caltarix.msl.model.flight.response;

import java.util.List;

/**
 * A simple itinerary sold by one provider, with the ids of its sections.
 */
public class ItineraryProvider {

    private int id;
    private List<Integer> sections;

    public int getId() {
        return id;
    }

    public List<Integer> getSections() {
        return sections;
    }
}
