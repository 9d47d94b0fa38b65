/*
 * Fills four fields of a SeatSectionViewV2, namely presenter, image loader, localizables
 * interactor and airline logos URL, by writing them directly, so those fields must be reachable
 * from this package. injectMembers takes one value from each provider in that fixed order and
 * hands it to the matching static setter. Each setter can also be called alone with a value built
 * elsewhere, which skips the providers entirely.
 */
package com.caltarix.seats.view;

import android.widget.ImageView;

import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.seats.presentation.SeatSectionPresenterV2;
import com.caltarix.ui.image.CaltarixImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeatSectionViewV2_MembersInjector implements MembersInjector<SeatSectionViewV2> {
  private final Provider<SeatSectionPresenterV2> presenterProvider;

  private final Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider;

  private final Provider<GetLocalizablesInterface> localizablesInteractorProvider;

  // A plain String provider; which string arrives is decided by whatever binding supplies it, not
  // by this class.
  private final Provider<String> airlineLogosUrlProvider;

  public SeatSectionViewV2_MembersInjector(Provider<SeatSectionPresenterV2> presenterProvider,
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider,
      Provider<GetLocalizablesInterface> localizablesInteractorProvider,
      Provider<String> airlineLogosUrlProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.localizablesInteractorProvider = localizablesInteractorProvider;
    this.airlineLogosUrlProvider = airlineLogosUrlProvider;
  }

  public static MembersInjector<SeatSectionViewV2> create(
      Provider<SeatSectionPresenterV2> presenterProvider,
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider,
      Provider<GetLocalizablesInterface> localizablesInteractorProvider,
      Provider<String> airlineLogosUrlProvider) {
    return new SeatSectionViewV2_MembersInjector(presenterProvider, imageLoaderProvider, localizablesInteractorProvider, airlineLogosUrlProvider);
  }

  @Override
  public void injectMembers(SeatSectionViewV2 instance) {
    // Each get call may yield a new or a shared object depending on the provider's scope; nothing
    // here caches the values, so a second injection asks all four providers again.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectLocalizablesInteractor(instance, localizablesInteractorProvider.get());
    injectAirlineLogosUrl(instance, airlineLogosUrlProvider.get());
  }

  // Writes the field directly, so unlike a setter no view logic runs at injection time.
  public static void injectPresenter(SeatSectionViewV2 instance,
      SeatSectionPresenterV2 presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SeatSectionViewV2 instance,
      CaltarixImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectLocalizablesInteractor(SeatSectionViewV2 instance,
      GetLocalizablesInterface localizablesInteractor) {
    instance.localizablesInteractor = localizablesInteractor;
  }

  // Stores the string exactly as given, with no check on its content.
  public static void injectAirlineLogosUrl(SeatSectionViewV2 instance, String airlineLogosUrl) {
    instance.airlineLogosUrl = airlineLogosUrl;
  }
}
