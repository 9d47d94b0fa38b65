/*
 * Four price states, declared in order CHEAPER, EQUAL, MORE_EXPENSIVE, then INVALID.
 */
package com.caltarix.presentation.bookingflow.results.model;

public enum PriceStatus {
  CHEAPER,
  EQUAL,
  MORE_EXPENSIVE,
  INVALID
}
