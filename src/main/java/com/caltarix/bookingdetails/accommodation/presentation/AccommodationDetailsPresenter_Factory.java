/*
 * Builds AccommodationDetailsPresenter instances from fourteen dependencies, each held behind its
 * own Provider. The constructor, or the static create(), only stores the providers; get() then
 * resolves every provider and forwards the values to newInstance, which calls the presenter
 * constructor. Argument order is the contract throughout: the constructor, create(), get() and
 * newInstance() all list the dependencies in the same sequence, from scope to bookingId.
 */
package com.caltarix.bookingdetails.accommodation.presentation;

import com.caltarix.bookingdetails.accommodation.domain.CipherInteractor;
import com.caltarix.bookingdetails.accommodation.domain.ClipboardTextController;
import com.caltarix.bookingdetails.cms.CmsProvider;
import com.caltarix.bookingdetails.resources.ResourcesProvider;
import com.caltarix.common.WebViewPageModel;
import com.caltarix.domain.booking.interactor.GetBookingInteractor;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.navigation.PageWithResult;
import com.caltarix.presentation.bookingdetails.tracker.BookingDetailsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AccommodationDetailsPresenter_Factory implements Factory<AccommodationDetailsPresenter> {
  /**
   * Scope comes first, then the default and IO dispatchers; this leading order matches the
   * presenter constructor.
   */
  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Has the same type as ioDispatcherProvider, so only position tells the two dispatchers apart;
   * swapping them in any argument list still compiles but hands the presenter the wrong
   * dispatcher.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AccommodationDetailsPresenter.View> viewProvider;

  private final Provider<ClipboardTextController> clipboardTextControllerProvider;

  /**
   * Holds a Provider of CmsProvider, not a CmsProvider itself; the field resourcesProvider below
   * follows the same naming.
   */
  private final Provider<CmsProvider> cmsProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * The binding key is the full generic type, so the graph must supply exactly
   * PageWithResult<WebViewPageModel, Boolean> for this to resolve.
   */
  private final Provider<PageWithResult<WebViewPageModel, Boolean>> webViewPageProvider;

  private final Provider<CipherInteractor> cipherInteractorProvider;

  private final Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider;

  private final Provider<GetBookingInteractor> getBookingInteractorProvider;

  private final Provider<BookingDetailsTracker> trackerProvider;

  /**
   * Read once per get(), so each presenter keeps the booking id that the provider returned when
   * that presenter was created.
   */
  private final Provider<String> bookingIdProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so dependencies are created when a
   * presenter is built, not when the factory is.
   */
  public AccommodationDetailsPresenter_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AccommodationDetailsPresenter.View> viewProvider,
      Provider<ClipboardTextController> clipboardTextControllerProvider,
      Provider<CmsProvider> cmsProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<Configuration> configurationProvider,
      Provider<PageWithResult<WebViewPageModel, Boolean>> webViewPageProvider,
      Provider<CipherInteractor> cipherInteractorProvider,
      Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider,
      Provider<GetBookingInteractor> getBookingInteractorProvider,
      Provider<BookingDetailsTracker> trackerProvider, Provider<String> bookingIdProvider) {
    this.scopeProvider = scopeProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.viewProvider = viewProvider;
    this.clipboardTextControllerProvider = clipboardTextControllerProvider;
    this.cmsProvider = cmsProvider;
    this.resourcesProvider = resourcesProvider;
    this.configurationProvider = configurationProvider;
    this.webViewPageProvider = webViewPageProvider;
    this.cipherInteractorProvider = cipherInteractorProvider;
    this.getStoredBookingInteractorProvider = getStoredBookingInteractorProvider;
    this.getBookingInteractorProvider = getBookingInteractorProvider;
    this.trackerProvider = trackerProvider;
    this.bookingIdProvider = bookingIdProvider;
  }

  /**
   * Resolves all fourteen providers left to right on each call and builds a new presenter every
   * time; if any provider throws, no presenter is created and the providers after it are not
   * asked.
   */
  @Override
  public AccommodationDetailsPresenter get() {
    return newInstance(scopeProvider.get(), defaultDispatcherProvider.get(), ioDispatcherProvider.get(), viewProvider.get(), clipboardTextControllerProvider.get(), cmsProvider.get(), resourcesProvider.get(), configurationProvider.get(), webViewPageProvider.get(), cipherInteractorProvider.get(), getStoredBookingInteractorProvider.get(), getBookingInteractorProvider.get(), trackerProvider.get(), bookingIdProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in exactly the same
   * order.
   */
  public static AccommodationDetailsPresenter_Factory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AccommodationDetailsPresenter.View> viewProvider,
      Provider<ClipboardTextController> clipboardTextControllerProvider,
      Provider<CmsProvider> cmsProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<Configuration> configurationProvider,
      Provider<PageWithResult<WebViewPageModel, Boolean>> webViewPageProvider,
      Provider<CipherInteractor> cipherInteractorProvider,
      Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider,
      Provider<GetBookingInteractor> getBookingInteractorProvider,
      Provider<BookingDetailsTracker> trackerProvider, Provider<String> bookingIdProvider) {
    return new AccommodationDetailsPresenter_Factory(scopeProvider, defaultDispatcherProvider, ioDispatcherProvider, viewProvider, clipboardTextControllerProvider, cmsProvider, resourcesProvider, configurationProvider, webViewPageProvider, cipherInteractorProvider, getStoredBookingInteractorProvider, getBookingInteractorProvider, trackerProvider, bookingIdProvider);
  }

  /**
   * Builds the presenter from values that are already resolved, bypassing the providers; the
   * parameter order mirrors the presenter constructor one to one.
   */
  public static AccommodationDetailsPresenter newInstance(CoroutineScope scope,
      CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher,
      AccommodationDetailsPresenter.View view,
      ClipboardTextController clipboardTextController, CmsProvider cmsProvider,
      ResourcesProvider resourcesProvider, Configuration configuration,
      PageWithResult<WebViewPageModel, Boolean> webViewPage, CipherInteractor cipherInteractor,
      GetStoredBookingInteractor getStoredBookingInteractor,
      GetBookingInteractor getBookingInteractor, BookingDetailsTracker tracker, String bookingId) {
    return new AccommodationDetailsPresenter(scope, defaultDispatcher, ioDispatcher, view, clipboardTextController, cmsProvider, resourcesProvider, configuration, webViewPage, cipherInteractor, getStoredBookingInteractor, getBookingInteractor, tracker, bookingId);
  }
}
