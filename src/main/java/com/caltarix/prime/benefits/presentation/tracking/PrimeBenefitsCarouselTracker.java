/*
 * Two tracking methods for carousel page changes and clicks; only the page change takes an int
 * position.
 */
package com.caltarix.prime.benefits.presentation.tracking;

public interface PrimeBenefitsCarouselTracker {
  void trackCarouselPageChanged(int position, String benefit, String buttonPosition);

  void trackCarouselPageClicked(String benefit, String buttonPosition);
}
