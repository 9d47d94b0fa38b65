package com.caltarix.msl.model.flight.response;

import java.util.List;

/**
 * The itineraries of a results page by kind: simple ones, cross-farings made of two simple ones,
 * hubs and smart hubs.
 */
public class Itineraries {

    private List<ItineraryProvider> simples;
    private List<CrossFaringItinerary> crossFarings;
    private List<HubItinerary> hubs;
    private List<SmartHubItinerary> smartHubs;

    public List<ItineraryProvider> getSimples() {
        return simples;
    }

    public List<CrossFaringItinerary> getCrossFarings() {
        return crossFarings;
    }

    public List<HubItinerary> getHubs() {
        return hubs;
    }

    public List<SmartHubItinerary> getSmartHubs() {
        return smartHubs;
    }
}
