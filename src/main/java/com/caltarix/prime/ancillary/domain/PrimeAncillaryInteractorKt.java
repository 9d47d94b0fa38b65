/*
 * Holds a private date pattern made of a four-digit year, a two-digit month and a two-digit day
 * joined by hyphens.
 */
package com.caltarix.prime.ancillary.domain;

public final class PrimeAncillaryInteractorKt {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
}
