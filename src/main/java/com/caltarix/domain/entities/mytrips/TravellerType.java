/*
 * Traveller age categories (adult, child and infant) as enum constants.
 */
package com.caltarix.domain.entities.mytrips;

public enum TravellerType {
    ADULT,
    CHILD,
    INFANT
}
