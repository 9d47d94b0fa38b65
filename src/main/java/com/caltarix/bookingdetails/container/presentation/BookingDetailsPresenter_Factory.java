/*
 * Assembles a BookingDetailsPresenter from eleven dependencies through Dagger's Factory interface.
 * The constructor keeps one Provider per presenter argument, and get() resolves them all and hands
 * the values in a fixed positional order to newInstance, which calls the presenter constructor.
 * The static create mirrors the constructor, and newInstance lets callers pass ready values
 * without providers. Nothing is cached here, so the order of the eleven parameters must stay
 * identical across the constructor, create, newInstance and the presenter itself.
 */
package com.caltarix.bookingdetails.container.presentation;

import com.caltarix.bookingdetails.cms.CmsProvider;
import com.caltarix.common.PageModel;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.PageWithResult;
import com.caltarix.presentation.bookingdetails.tracker.BookingDetailsTracker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class BookingDetailsPresenter_Factory implements Factory<BookingDetailsPresenter> {
  private final Provider<BookingDetailsPresenter.View> viewProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * Both dispatcher providers share the type Provider<CoroutineDispatcher>, so only their position
   * tells them apart. Swapping the io and default arguments in create or the constructor still
   * compiles but hands each dispatcher to the other role.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private final Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider;

  private final Provider<CmsProvider> cmsProvider;

  private final Provider<String> bookingIdProvider;

  private final Provider<BookingDetailsTracker> trackerProvider;

  private final Provider<AutoPage<Map<String, String>>> helpCenterPageProvider;

  /**
   * Holds a Kotlin Function0 rather than a String, so the presenter receives the function itself.
   * The factory never invokes it, so no URL is produced while the presenter is being built.
   */
  private final Provider<Function0<String>> getHelpCenterUrlInteractorProvider;

  private final Provider<PageWithResult<PageModel, Boolean>> manageMyBookingPageProvider;

  public BookingDetailsPresenter_Factory(Provider<BookingDetailsPresenter.View> viewProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider,
      Provider<CmsProvider> cmsProvider, Provider<String> bookingIdProvider,
      Provider<BookingDetailsTracker> trackerProvider,
      Provider<AutoPage<Map<String, String>>> helpCenterPageProvider,
      Provider<Function0<String>> getHelpCenterUrlInteractorProvider,
      Provider<PageWithResult<PageModel, Boolean>> manageMyBookingPageProvider) {
    this.viewProvider = viewProvider;
    this.scopeProvider = scopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.getStoredBookingInteractorProvider = getStoredBookingInteractorProvider;
    this.cmsProvider = cmsProvider;
    this.bookingIdProvider = bookingIdProvider;
    this.trackerProvider = trackerProvider;
    this.helpCenterPageProvider = helpCenterPageProvider;
    this.getHelpCenterUrlInteractorProvider = getHelpCenterUrlInteractorProvider;
    this.manageMyBookingPageProvider = manageMyBookingPageProvider;
  }

  @Override
  public BookingDetailsPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order on
    // every call, and each call builds a new presenter; any sharing comes from the providers
    // passed in.
    return newInstance(viewProvider.get(), scopeProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get(), getStoredBookingInteractorProvider.get(), cmsProvider.get(), bookingIdProvider.get(), trackerProvider.get(), helpCenterPageProvider.get(), getHelpCenterUrlInteractorProvider.get(), manageMyBookingPageProvider.get());
  }

  public static BookingDetailsPresenter_Factory create(
      Provider<BookingDetailsPresenter.View> viewProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider,
      Provider<GetStoredBookingInteractor> getStoredBookingInteractorProvider,
      Provider<CmsProvider> cmsProvider, Provider<String> bookingIdProvider,
      Provider<BookingDetailsTracker> trackerProvider,
      Provider<AutoPage<Map<String, String>>> helpCenterPageProvider,
      Provider<Function0<String>> getHelpCenterUrlInteractorProvider,
      Provider<PageWithResult<PageModel, Boolean>> manageMyBookingPageProvider) {
    return new BookingDetailsPresenter_Factory(viewProvider, scopeProvider, ioDispatcherProvider, defaultDispatcherProvider, getStoredBookingInteractorProvider, cmsProvider, bookingIdProvider, trackerProvider, helpCenterPageProvider, getHelpCenterUrlInteractorProvider, manageMyBookingPageProvider);
  }

  /**
   * Builds the presenter from already resolved values without touching any provider; the argument
   * list must match BookingDetailsPresenter's constructor order one for one.
   */
  public static BookingDetailsPresenter newInstance(BookingDetailsPresenter.View view,
      CoroutineScope scope, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher, GetStoredBookingInteractor getStoredBookingInteractor,
      CmsProvider cmsProvider, String bookingId, BookingDetailsTracker tracker,
      AutoPage<Map<String, String>> helpCenterPage,
      Function0<String> getHelpCenterUrlInteractor,
      PageWithResult<PageModel, Boolean> manageMyBookingPage) {
    return new BookingDetailsPresenter(view, scope, ioDispatcher, defaultDispatcher, getStoredBookingInteractor, cmsProvider, bookingId, tracker, helpCenterPage, getHelpCenterUrlInteractor, manageMyBookingPage);
  }
}
