/*
 * Holds one private string constant, reachable only from inside this class.
 */
package com.caltarix.prime.ancillary.view;

public final class PrimeAncillaryFreeTrialLimitationFragmentKt {

  private static final String EXTRA_FREE_TRIAL_LIMITATION_UI_MODEL =
      "extra_free_trial_limitation_ui_model";
}
