/*
 * Severity classes for booking messages, from critical through successful, plus UNKNOWN.
 */
package com.caltarix.domain.incidents;

public enum BookingMessageSemantic {
  CRITICAL, INFORMATIVE, SUCCESSFUL, UNKNOWN
}
