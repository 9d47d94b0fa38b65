/*
 * Placeholder letter X that appears at the end of the blocking-bins tracking labels.
 */
package com.caltarix.prime.funnel.tracking;

public final class PrimeBlockingBinsTrackerKt {

  public static final String PARAMETER_X = "X";
}
