/*
 * Tracking hooks for a deals screen: screen view, origin and passenger choices, carousel clicks,
 * loaded deal positions and a banner display.
 */
package com.caltarix.domain.prime.tracking;

import java.util.List;

public interface ExposedPrimeDealsTracker {

  void trackScreen();

  void trackOnOriginSelection();

  void trackOnOriginErrorSelection();

  void trackOnPassengersSelection(int totalPassengers);

  /**
   * Location codes are passed as ints, while the carousel and item positions together locate the
   * clicked tile.
   */
  void trackOnCarouselItemClicked(
      int carouselPosition,
      int itemPosition,
      int originLocationCode,
      int destinationLocationCode,
      int passengers,
      boolean isPrimeExclusive,
      boolean isSubscriber
  );

  void trackOnDealsLoaded(List<Integer> itemPositions);

  void trackOnBannerShown();
}
