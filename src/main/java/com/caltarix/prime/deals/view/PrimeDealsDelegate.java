/*
 * Callback interface for a carousel item click with its tracking model, and for a loaded weekend.
 */
package com.caltarix.prime.deals.view;

public interface PrimeDealsDelegate {

    void trackOnCarouselItemClick(PrimeDealsCarouselWidgetPresenter.PrimeDealsCarouselTrackingModel primeDealsCarouselTrackingModel);

    void onWeekendLoaded();

}
