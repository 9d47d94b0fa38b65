/*
 * Two-constant enum naming which retention flow applies: DEFAULT or UPCOMING_TRIP.
 */
package com.caltarix.prime.retention.domain;

public enum PrimeRetentionFlowType {
   DEFAULT,
   UPCOMING_TRIP
}
