package com.caltarix.domain.entities.bookingflow;

/**
 * A document a traveller can be identified by; the names match those of the stored
 * identifications.
 */
public enum TravellerIdentificationType {
  PASSPORT,
  NIE,
  NIF,
  CIF,
  NATIONAL_ID_CARD,
  BIRTH_DATE;

  public static TravellerIdentificationType fromValue(String v) {
    return valueOf(v);
  }

  public String value() {
    return name();
  }
}
