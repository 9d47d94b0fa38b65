/*
 * Fills a SeatsMapViewCheckin in two steps. The image loader and airline logos URL go through
 * SeatsMapView_MembersInjector's static setters, which take a SeatsMapView, so this view's fields
 * inherited from SeatsMapView are filled the same way as for a plain SeatsMapView. Only then is a
 * Booking-typed SeatsMapPresenter passed through the view's setPresenter method, so that setter
 * sees the loader and URL already in place.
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
public final class SeatsMapViewCheckin_MembersInjector implements MembersInjector<SeatsMapViewCheckin> {
  private final Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider;

  private final Provider<String> airlineLogosUrlProvider;

  private final Provider<SeatsMapPresenter<Booking>> presenterProvider;

  public SeatsMapViewCheckin_MembersInjector(
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider,
      Provider<String> airlineLogosUrlProvider,
      Provider<SeatsMapPresenter<Booking>> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.airlineLogosUrlProvider = airlineLogosUrlProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeatsMapViewCheckin> create(
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider,
      Provider<String> airlineLogosUrlProvider,
      Provider<SeatsMapPresenter<Booking>> presenterProvider) {
    return new SeatsMapViewCheckin_MembersInjector(imageLoaderProvider, airlineLogosUrlProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SeatsMapViewCheckin instance) {
    // Reuses the shared static setters instead of repeating the field writes for the inherited
    // fields.
    SeatsMapView_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SeatsMapView_MembersInjector.injectAirlineLogosUrl(instance, airlineLogosUrlProvider.get());
    injectSetPresenter(instance, presenterProvider.get());
  }

  // Goes through setPresenter rather than a field write, so the view decides how the presenter is
  // stored.
  public static void injectSetPresenter(SeatsMapViewCheckin instance,
      SeatsMapPresenter<Booking> presenter) {
    instance.setPresenter(presenter);
  }
}
