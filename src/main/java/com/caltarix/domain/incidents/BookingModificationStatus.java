/*
 * Progress states of a booking modification, followed by UNKNOWN as the last constant.
 */
package com.caltarix.domain.incidents;

public enum BookingModificationStatus {
  REQUESTED, PRIORITISING, PROCESSING, REVIEWING, UNKNOWN
}
