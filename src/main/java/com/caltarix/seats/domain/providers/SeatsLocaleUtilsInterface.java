/*
 * Contract that returns a symbol string for a given locale.
 */
package com.caltarix.seats.domain.providers;

import java.util.Locale;

public interface SeatsLocaleUtilsInterface {
  String getSymbol(Locale defaultLocale);
}
