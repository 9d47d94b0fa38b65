/*
 * Callback interface whose four no-argument methods report button clicks and fare card choices.
 */
package com.caltarix.prime.ancillary.view;

public interface ContentListener {

  void onMoreInfoButtonClick();

  void onTermsAndConditionsClick();

  void onFullFareCardSelected();

  void onFreeTrialFareCardSelected();
}
