/*
 * Eight card kinds; reordering the constants changes their ordinal values and compareTo order.
 */
package com.caltarix.presentation.bookingflow.results.model;

public enum CardType {
  RESULT,
  NO_RESULTS_ERROR_MESSAGE,
  CLEAR_FILTERS,
  SEARCH_WIDGET,
  FILTERS_SUMMARY,
  EMPTY,
  PRIME_DAY_BANNER,
  PRIME_DAY_COUNTDOWN,
}
