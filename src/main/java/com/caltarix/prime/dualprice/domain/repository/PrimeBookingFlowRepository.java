/*
 * Contract for saving, clearing and reading whether the prime fare is the selected one of the two
 * prices.
 */
package com.caltarix.prime.dualprice.domain.repository;

public interface PrimeBookingFlowRepository {

  void saveDualPriceSelection(boolean isPrimeFare);

  void clearDualPriceSelection();

  boolean isDualPriceSelected();
}
