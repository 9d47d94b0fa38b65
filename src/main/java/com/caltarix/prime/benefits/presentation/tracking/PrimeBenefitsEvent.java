/*
 * Two callbacks: a carousel page change with its int position, and a card click.
 */
package com.caltarix.prime.benefits.presentation.tracking;

public interface PrimeBenefitsEvent {

  void onCarouselPageChanged(int position);

  void onCarouselCardClicked();
}
