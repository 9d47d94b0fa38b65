package com.caltarix.msl.model.flight.response;

/**
 * A smart hub itinerary and the insurance offer that covers its connection.
 */
public class SmartHubItinerary {

    private InsuranceOffer smartHubItineraryInsurances;

    public InsuranceOffer getSmartHubItineraryInsurances() {
        return smartHubItineraryInsurances;
    }
}
