/*
 * Two booking kinds, accommodation and flights, as enum values.
 */
package com.caltarix.common;

public enum MMBType {
    ACCOMMODATION,
    FLIGHTS,
}
