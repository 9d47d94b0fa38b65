/*
 * Callback that receives a selected price and a flag saying whether a membership discount applies.
 */
package com.caltarix.prime.funnel.presentation;

public interface MembershipTravellerChangeDelegate {
  void updatePriceForMembership(double selectedPrice, boolean membershipDiscount);
}
