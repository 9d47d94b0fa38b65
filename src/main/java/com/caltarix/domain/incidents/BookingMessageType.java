/*
 * Kinds of booking message: cancellation, modification or UNKNOWN as the remaining value.
 */
package com.caltarix.domain.incidents;

public enum BookingMessageType {
  CANCELLATION, MODIFICATION, UNKNOWN
}
