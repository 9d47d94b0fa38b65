/*
 * Kinds of place a location description can refer to, from airports to regions.
 */
package com.caltarix.domain.entities.geo;

public enum LocationDescriptionType {

  AIRPORT,
  CITY,
  TRAIN_STATION,
  IATA_CODE,
  BUS_STATION,
  COUNTRY,
  REGION;
}
