/*
 * Classifies a booking cancellation as involuntary or voluntary, with UNKNOWN as a third value.
 */
package com.caltarix.domain.incidents;

public enum BookingCancellationType {
  INVOLUNTARY, VOLUNTARY, UNKNOWN
}
