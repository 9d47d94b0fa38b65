/*
 * Holds one public static string constant, EMPTY, and nothing else.
 */
package com.caltarix.presentation.bookingflow.payment.tracker;

public final class PrimeDiscountsPayloadKt {
  public static final String EMPTY = "";
}
