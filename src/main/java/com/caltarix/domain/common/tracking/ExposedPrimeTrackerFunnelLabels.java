/*
 * Supplies the funnel label text for the free-trial limitation.
 */
package com.caltarix.domain.common.tracking;

public interface ExposedPrimeTrackerFunnelLabels {

  String getFreeTrialLimitationLabel();
}
