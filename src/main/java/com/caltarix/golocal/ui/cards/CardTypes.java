/*
 * Enumerates four card kinds as plain constants, with no fields or behavior.
 */
package com.caltarix.golocal.ui.cards;

public enum CardTypes {
  INIT, NO_RESULTS, ERROR, DESTINATION
}
