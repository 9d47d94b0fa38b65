/*
 * Fills a SeatsMapViewPrePurchase in a fixed order. The image loader and airline logos URL go
 * through SeatsMapView_MembersInjector's static setters, which accept it as a SeatsMapView; then a
 * SeatsMapPresenter typed to Itinerary rather than Booking is passed to the view's setPresenter.
 * Setting the presenter last means setPresenter runs after the other two fields are assigned.
 */
package com.caltarix.seats.view;

import android.widget.ImageView;

import com.caltarix.domain.entities.shoppingcart.response.Itinerary;
import com.caltarix.seats.presentation.SeatsMapPresenter;
import com.caltarix.ui.image.CaltarixImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatsMapViewPrePurchase_MembersInjector implements MembersInjector<SeatsMapViewPrePurchase> {
  private final Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider;

  private final Provider<String> airlineLogosUrlProvider;

  private final Provider<SeatsMapPresenter<Itinerary>> presenterProvider;

  public SeatsMapViewPrePurchase_MembersInjector(
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider,
      Provider<String> airlineLogosUrlProvider,
      Provider<SeatsMapPresenter<Itinerary>> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.airlineLogosUrlProvider = airlineLogosUrlProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeatsMapViewPrePurchase> create(
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider,
      Provider<String> airlineLogosUrlProvider,
      Provider<SeatsMapPresenter<Itinerary>> presenterProvider) {
    return new SeatsMapViewPrePurchase_MembersInjector(imageLoaderProvider, airlineLogosUrlProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SeatsMapViewPrePurchase instance) {
    // Reuses the static setters shared with SeatsMapView so the inherited fields are filled
    // exactly as for the base view.
    SeatsMapView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SeatsMapView_MembersInjector.injectAirlineLogosUrl(instance, airlineLogosUrlProvider.get());
    injectSetPresenter(instance, presenterProvider.get());
  }

  // Takes an Itinerary presenter, so a Booking presenter bound for the other seat map views will
  // not fit here.
  public static void injectSetPresenter(SeatsMapViewPrePurchase instance,
      SeatsMapPresenter<Itinerary> presenter) {
    instance.setPresenter(presenter);
  }
}
