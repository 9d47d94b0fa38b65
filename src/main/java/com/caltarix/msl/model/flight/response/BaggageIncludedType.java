package com.caltarix.msl.model.flight.response;

/**
 * Whether the fare of a segment includes checked baggage.
 */
public enum BaggageIncludedType {
    INCLUDED, SMALL_BAG_INCLUDED, NOT_INCLUDED, UNKNOWN, INCONSISTENT
}
