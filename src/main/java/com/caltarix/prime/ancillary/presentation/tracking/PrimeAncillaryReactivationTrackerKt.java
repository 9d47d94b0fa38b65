/*
 * Holds one string constant, the letter that also appears in several Labels values.
 */
package com.caltarix.prime.ancillary.presentation.tracking;

public final class PrimeAncillaryReactivationTrackerKt {
  public static final String REPLACE_CHAR = "A";
}
