/*
 * Holds one private string constant, reachable only from inside this class.
 */
package com.caltarix.prime.ancillary.view;

public final class PrimeAncillaryRegularFragmentKt {

  private static final String EXTRA_REGULAR_UI_MODEL = "extra_regular_ui_model";
}
