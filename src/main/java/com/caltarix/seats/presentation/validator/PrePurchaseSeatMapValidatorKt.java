/*
 * Declares private integer limits of one seat map, one cabin and two travellers.
 */
package com.caltarix.seats.presentation.validator;

public final class PrePurchaseSeatMapValidatorKt {

  private static final int MAX_SEAT_MAPS = 1;

  private static final int MAX_CABINS = 1;

  private static final int MAX_TRAVELLERS = 2;
}
