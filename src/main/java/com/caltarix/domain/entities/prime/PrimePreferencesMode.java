/*
 * Plain two-value enum for the preferences mode; its constants carry no data.
 */
package com.caltarix.domain.entities.prime;

public enum PrimePreferencesMode {
  PRIME,
  DEFAULT
}
