/*
 * Two constants, BASIC and EXTENDED, for insurance conditions URL types.
 */
package com.caltarix.msl.model.flight.response;

public enum InsuranceConditionsUrlType {
    BASIC, EXTENDED
}
