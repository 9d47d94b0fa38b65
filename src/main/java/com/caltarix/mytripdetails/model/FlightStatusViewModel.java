package com.caltarix.mytripdetails.model;

/**
 * Mirrors FlightStat's constants with the same names in the same order, but has no color logic.
 */
public enum FlightStatusViewModel {
  UNKNOWN,
  CANCELLED,
  ARRIVED,
  ACTIVE,
  REDIRECTED,
  SCHEDULED,
  DIVERTED,
  DELAYED,
  UPDATED
}
