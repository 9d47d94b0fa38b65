/*
 * Parent injector whose only member hands out builders for the carousel widget subcomponent.
 */
package com.caltarix.prime.di.deals;

public interface PrimeDealsSubComponent {

  PrimeDealsCarouselWidgetSubComponent.Builder dealsCarouselWidgetSubComponentBuilder();

  interface Builder {

    PrimeDealsSubComponent build();
  }
}
