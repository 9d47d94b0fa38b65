package com.caltarix.mytripdetails.model;

/**
 * Lists segment kinds; only SCALE changes the color choice in FlightStat.getFlightStatColorBrand.
 */
public enum TypeOfSegment {
  DEPARTURE,
  ARRIVE,
  SCALE,
  CHANGE_AIRPORT,
  UNKNOWN
}
