/*
 * Holds three private string constants, two named as request parameters and one as a brand code.
 */
package com.caltarix.dataodigeo.accommodation.net;

public final class AccommodationUrlRepositoryImplKt {
    private static final String PARAM_NO_PRIME = "appandroid";
    private static final String PARAM_PRIME = "prime";
    private static final String TRAVELLINK_BRAND = "T";
}
