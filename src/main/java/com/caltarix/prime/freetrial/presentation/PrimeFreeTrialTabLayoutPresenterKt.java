/*
 * Tab indices for the fare toggle: prime fare is tab 0 and full fare is tab 1.
 */
package com.caltarix.prime.freetrial.presentation;

public final class PrimeFreeTrialTabLayoutPresenterKt {

  public static final int PRIME_FARE_TAB_POSTION = 0;
  public static final int FULL_FARE_TAB_POSITION = 1;
}
