/*
 * Fills the presenter and image loader fields of an existing BookingDetailsActivity. injectMembers
 * takes one value from each provider and writes it through the static inject methods. Those
 * methods assign the activity's fields directly, so the fields must be visible from this package.
 */
package com.caltarix.bookingdetails.container.view;

import android.widget.ImageView;

import com.caltarix.bookingdetails.container.presentation.BookingDetailsPresenter;
import com.caltarix.ui.image.CaltarixImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingDetailsActivity_MembersInjector implements MembersInjector<BookingDetailsActivity> {
  private final Provider<BookingDetailsPresenter> presenterProvider;

  private final Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider;

  public BookingDetailsActivity_MembersInjector(Provider<BookingDetailsPresenter> presenterProvider,
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BookingDetailsActivity> create(
      Provider<BookingDetailsPresenter> presenterProvider,
      Provider<CaltarixImageLoader<ImageView>> imageLoaderProvider) {
    return new BookingDetailsActivity_MembersInjector(presenterProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BookingDetailsActivity instance) {
    // The presenter is set before the image loader. Each call to injectMembers asks both providers
    // again, so repeating it may replace the fields with new objects.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectPresenter(BookingDetailsActivity instance,
      BookingDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(BookingDetailsActivity instance,
      CaltarixImageLoader<ImageView> imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
