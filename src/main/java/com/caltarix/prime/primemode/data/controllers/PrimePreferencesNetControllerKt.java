/*
 * Private preferences path template, with a uuid placeholder in braces.
 */
package com.caltarix.prime.primemode.data.controllers;

public final class PrimePreferencesNetControllerKt {
  private static final String PRIME_PREFERENCES_PATH = "app/{uuid}/preferences";
}
