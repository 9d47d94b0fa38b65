/*
 * Supplies two int text colours for membership perks, one for applied and one for not applied.
 */
package com.caltarix.presentation.bookingflow;

public interface PrimeFunnelResourcesProvider {
  int getMembershipPerksAppliedTextColor();

  int getMembershipPerksNotAppliedTextColor();
}
