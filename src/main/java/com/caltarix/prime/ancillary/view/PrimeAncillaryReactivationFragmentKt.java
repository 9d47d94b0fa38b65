/*
 * Holds three private constants: a string key, the name of a scroll property and a duration of 300
 * milliseconds.
 */
package com.caltarix.prime.ancillary.view;

public final class PrimeAncillaryReactivationFragmentKt {

  private static final String EXTRA_REACTIVATION_UI_MODEL = "extra_reactivation_ui_model";
  private static final String SCROLL_Y_PROPERTY = "scrollY";
  private static final long SCROLL_DURATION_MILLIS = 300L;
}
