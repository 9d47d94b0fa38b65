/*
 * Holds the string constants for analytics tracking of the location selector in flight search: one
 * screen path, one category, one action and a set of event labels.
 */
package com.caltarix.presentation.bookingflow.search.destination.tracker;

@SuppressWarnings("checkstyle:HideUtilityClassConstructor")
public class AnalyticsConstants {

    // Technical constants
    public static final String SMOOTH_SEARCH_SCREEN = "/A_app/flights/home/locations_selector";

    // GA labels - categories
    public static final String CATEGORY_FLIGHT_SEARCH = "flights_search";

    // GA labels - actions
    public static final String ACTION_SEARCHER_FLIGHTS = "searcher_flights";

    //GA labels - labels
    public static final String LABEL_CANCEL_INPUT = "cancel_input";
    /**
     * Departure and arrival labels come in matching pairs for recent, closest-airport,
     * closest-city and geolocated entries, so a new kind of entry needs one constant for each
     * direction.
     */
    public static final String LABEL_AUTOCOMPLETE_DEPARTURE_RECENT = "autocomplete_departure_closest_recent";
    public static final String LABEL_AUTOCOMPLETE_ARRIVAL_RECENT = "autocomplete_arrival_closest_recent";
    public static final String LABEL_AUTOCOMPLETE_ARRIVAL_CLOSEST_AIRPORTS = "autocomplete_arrival_closest_airports";
    public static final String LABEL_AUTOCOMPLETE_ARRIVAL_CLOSEST_CITIES = "autocomplete_arrival_closest_cities";
    public static final String LABEL_AUTOCOMPLETE_DEPARTURE_CLOSEST_AIRPORTS = "autocomplete_departure_closest_airports";
    public static final String LABEL_AUTOCOMPLETE_DEPARTURE_CLOSEST_CITIES = "autocomplete_departure_closest_cities";
    /**
     * Unlike the labels around it, this one is not split by departure or arrival.
     */
    public static final String LABEL_GEOLOCATION_CLICKS = "geolocation_clicks";
    public static final String LABEL_AUTOCOMPLETE_DEPARTURE_GEOLOCATED = "autocomplete_departure_geolocated";
    public static final String LABEL_AUTOCOMPLETE_ARRIVAL_GEOLOCATED = "autocomplete_arrival_geolocated";
}
