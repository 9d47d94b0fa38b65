/*
 * Two-constant enum that pairs each constant with a fixed lowercase text, returned by getValue for
 * places that need that text rather than the constant name.
 */
package com.caltarix.domain.entities.prime;

public enum PrimeCD31 {
  SUBSCRIBER("subscriber"), NON_SUBSCRIBER("non-subscriber");

  private final String value;

  PrimeCD31(String value) {this.value = value;}

  public final String getValue() {
    return value;
  }
}
