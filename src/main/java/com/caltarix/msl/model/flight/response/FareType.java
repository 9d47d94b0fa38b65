/*
 * Fixed set of three fare categories a passenger fare carries.
 */
package com.caltarix.msl.model.flight.response;

public enum FareType {
    PUBLIC, NEGOTIATED, PRIVATE
}
