/*
 * Fills a SeatsMapViewPostPurchase in a fixed order: the image loader and airline logos URL
 * through SeatsMapView_MembersInjector's static setters, which accept it as a SeatsMapView, then a
 * SeatsMapPresenter typed to Booking through the view's own setPresenter method. Because the
 * presenter is set last, setPresenter runs with the loader and URL already assigned.
 */
package com.caltarix.seats.view;

import android.widget.ImageView;

import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.seats.presentation.SeatsMapPresenter;
import com.caltarix.ui.image.CaltarixImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatsMapViewPostPurchase_MembersInjector implements MembersInjector<SeatsMapViewPostPurchase> {
  private final Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider;

  private final Provider<String> airlineLogosUrlProvider;

  private final Provider<SeatsMapPresenter<Booking>> presenterProvider;

  public SeatsMapViewPostPurchase_MembersInjector(
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider,
      Provider<String> airlineLogosUrlProvider,
      Provider<SeatsMapPresenter<Booking>> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.airlineLogosUrlProvider = airlineLogosUrlProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeatsMapViewPostPurchase> create(
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider,
      Provider<String> airlineLogosUrlProvider,
      Provider<SeatsMapPresenter<Booking>> presenterProvider) {
    return new SeatsMapViewPostPurchase_MembersInjector(imageLoaderProvider, airlineLogosUrlProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SeatsMapViewPostPurchase instance) {
    // The shared static setters keep the fields inherited from SeatsMapView filled the same way
    // for every view that extends it.
    SeatsMapView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SeatsMapView_MembersInjector.injectAirlineLogosUrl(instance, airlineLogosUrlProvider.get());
    injectSetPresenter(instance, presenterProvider.get());
  }

  // A static entry point, so a presenter built elsewhere can be set without the provider.
  public static void injectSetPresenter(SeatsMapViewPostPurchase instance,
      SeatsMapPresenter<Booking> presenter) {
    instance.setPresenter(presenter);
  }
}
