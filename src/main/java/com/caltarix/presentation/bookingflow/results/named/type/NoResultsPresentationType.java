/*
 * Enumerates the two no-results presentation variants, RESET_FILTERS and RESET_MULTI.
 */
package com.caltarix.presentation.bookingflow.results.named.type;

public enum NoResultsPresentationType {
  RESET_FILTERS, RESET_MULTI
}
