/*
 * Records a click on the continue button on the results screen.
 */
package com.caltarix.domain.common.tracking;

public interface ExposedPrimeFreeTrialTracker {
  void trackResultsContinueButtonClicked();
}
