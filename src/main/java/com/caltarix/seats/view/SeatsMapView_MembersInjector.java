/*
 * Fills the image loader and airline logos URL fields of a SeatsMapView by direct assignment, so
 * both fields must be visible from this package. Its static setters are also called by the
 * check-in, post-purchase and pre-purchase seat map injectors, which pass their views in as a
 * SeatsMapView.
 */
package com.caltarix.seats.view;

import android.widget.ImageView;

import com.caltarix.ui.image.CaltarixImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeatsMapView_MembersInjector implements MembersInjector<SeatsMapView> {
  private final Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider;

  private final Provider<String> airlineLogosUrlProvider;

  public SeatsMapView_MembersInjector(Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider,
      Provider<String> airlineLogosUrlProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.airlineLogosUrlProvider = airlineLogosUrlProvider;
  }

  public static MembersInjector<SeatsMapView> create(
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider,
      Provider<String> airlineLogosUrlProvider) {
    return new SeatsMapView_MembersInjector(imageLoaderProvider, airlineLogosUrlProvider);
  }

  @Override
  public void injectMembers(SeatsMapView instance) {
    // The loader is set before the URL, and each provider is asked again on every injection.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAirlineLogosUrl(instance, airlineLogosUrlProvider.get());
  }

  public static void injectImageLoader(SeatsMapView instance,
      CaltarixImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // Assigns the string as given, without checking its content.
  public static void injectAirlineLogosUrl(SeatsMapView instance, String airlineLogosUrl) {
    instance.airlineLogosUrl = airlineLogosUrl;
  }
}
