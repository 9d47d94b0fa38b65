package com.caltarix.msl.model.flight.response;

/**
 * Age band of a passenger a fare applies to.
 */
public enum TravellerType {
    ADULT, CHILD, INFANT
}
