/*
 * Marks Section's departure and arrival times as actual, estimated or scheduled.
 */
package com.caltarix.domain.booking.entities;

public enum TimeType {
  ACTUAL,
  ESTIMATED,
  SCHEDULED
}
