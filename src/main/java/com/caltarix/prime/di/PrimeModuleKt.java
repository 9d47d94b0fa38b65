/*
 * Holds one constant, half an hour in milliseconds: 30 * 60 * 1000 = 1,800,000.
 */
package com.caltarix.prime.di;

public final class PrimeModuleKt {
  private static final long HALF_AN_HOUR_MILLIS = 30 * 60 * 1000;
}
