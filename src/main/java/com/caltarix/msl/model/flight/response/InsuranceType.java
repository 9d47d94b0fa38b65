/*
 * Fixed pair of insurance type constants, C and CA.
 */
package com.caltarix.msl.model.flight.response;

public enum InsuranceType {
    C, CA
}
