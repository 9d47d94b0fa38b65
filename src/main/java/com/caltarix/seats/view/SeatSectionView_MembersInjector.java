/*
 * Fills three fields of a SeatSectionView (presenter, image loader and airlines logo URL) by
 * direct assignment, so the fields must be visible from this package. injectMembers reads each
 * provider once per call, in that order, and passes the value to a static setter that can also be
 * used on its own.
 */
package com.caltarix.seats.view;

import android.widget.ImageView;

import com.caltarix.seats.presentation.SeatSectionPresenter;
import com.caltarix.ui.image.CaltarixImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SeatSectionView_MembersInjector implements MembersInjector<SeatSectionView> {
  private final Provider<SeatSectionPresenter> presenterProvider;

  private final Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider;

  // Supplies a String whose value comes from the binding behind the provider, not from this class.
  private final Provider<String> airlinesLogoUrlProvider;

  public SeatSectionView_MembersInjector(Provider<SeatSectionPresenter> presenterProvider,
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider,
      Provider<String> airlinesLogoUrlProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.airlinesLogoUrlProvider = airlinesLogoUrlProvider;
  }

  public static MembersInjector<SeatSectionView> create(
      Provider<SeatSectionPresenter> presenterProvider,
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider,
      Provider<String> airlinesLogoUrlProvider) {
    return new SeatSectionView_MembersInjector(presenterProvider, imageLoaderProvider, airlinesLogoUrlProvider);
  }

  @Override
  public void injectMembers(SeatSectionView instance) {
    // Values are not cached here; a second injection asks every provider again and gets whatever
    // its scope yields.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAirlinesLogoUrl(instance, airlinesLogoUrlProvider.get());
  }

  public static void injectPresenter(SeatSectionView instance, SeatSectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(SeatSectionView instance,
      CaltarixImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // Assigns the string as given, without checking its content.
  public static void injectAirlinesLogoUrl(SeatSectionView instance, String airlinesLogoUrl) {
    instance.airlinesLogoUrl = airlinesLogoUrl;
  }
}
