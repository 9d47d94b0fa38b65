package com.caltarix.domain.booking.entities;

/**
 * Live status of a flight section.
 */
public enum TripStatusType {
  SCHEDULED, ACTIVE, DELAYED, UPDATED, REDIRECTED, DIVERTED, ARRIVED, CANCELLED, UNKNOWN
}
