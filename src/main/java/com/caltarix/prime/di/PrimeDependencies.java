/*
 * Gathers what the prime feature takes from the rest of the app: executors and threads, A/B tests,
 * session, configuration, dates, tracking, bookings, shopping cart and price freeze work, credit
 * cards, subscriptions and a set of pages. It also returns the two narrower sets,
 * PrimeDataDependencies and PrimeAndroidDependencies, so a host that implements this one interface
 * supplies all three. As elsewhere, a page's type argument is its payload, and Void means there is
 * none.
 */
package com.caltarix.prime.di;

import android.app.Activity;
import android.content.Context;

import com.caltarix.data.configuration.Fonts;
import com.caltarix.domain.adapter.ExposedAddSubscriptionInteractor;
import com.caltarix.domain.adapter.ExposedLoginInteractor;
import com.caltarix.domain.booking.interactor.GetBookingsInteractor;
import com.caltarix.domain.bookingflow.data.BookingFlowRepository;
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractor;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.location.LocationRequestType;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.home.bottommenu.UrlBuilder;
import com.caltarix.domain.home.sync.SyncInteractor;
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor;
import com.caltarix.domain.interactors.GetNextFlightBookingInteractor;
import com.caltarix.bookingflow.interactor.AddSubscriptionInteractor;
import com.caltarix.bookingflow.interactor.TotalPriceCalculatorInteractor;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.payment.interactors.RetrieveCreditCardsInteractor;
import com.caltarix.domain.pricefreeze.interactor.HasShoppingCartPriceFreezeInteractor;
import com.caltarix.domain.pricefreeze.interactor.PriceFreezeCalculationInteractor;
import com.caltarix.domain.prime.tracking.ExposedPrimeDealsTracker;
import com.caltarix.domain.repositories.EitherRepository;
import com.caltarix.domain.repositories.ResidentDiscountRepository;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.prime.primedeals.domain.tracking.PrimeDealsTracker;
import com.caltarix.tracking.TrackerManager;

import kotlinx.coroutines.CoroutineDispatcher;

public interface PrimeDependencies {

  /**
   * There are two execution pieces: this Executor and the PostExecutionThread below. An IO
   * CoroutineDispatcher for coroutine code is declared last.
   */
  Executor provideExecutor();

  ABTestController provideABTestController();

  CheckUserCredentialsInteractor provideCheckUserCredentialsInteractor();

  PriceFreezeCalculationInteractor providePriceFreezeCalculationIteractor();

  PostExecutionThread providePostExecutionThread();

  SyncInteractor provideSyncInteractor();

  SessionController provideSessionController();

  ConfigurationInjector provideConfigurationInjector();

  ResidentDiscountRepository provideResidentDiscountRepository();

  EitherRepository<LocationRequestType, City> provideLocationRepository();

  Fonts provideFonts();

  /**
   * Needs a ResourcesController argument, and PrimeAndroidDependencies.provideResourcesController
   * can build one from an Activity.
   */
  SpecialDayInteractor provideSpecialDayInteractor(ResourcesController resourcesController);

  Page<Void> provideContactUsPage(Activity activity);

  Page<Void> provideHomePage(Activity activity);

  /**
   * Returns the data-layer set, so code that holds only PrimeDependencies can still reach Gson,
   * preferences and the other data services.
   */
  PrimeDataDependencies providePrimeDataDependencies();

  DateHelperInterface provideDateHelper();

  TrackerManager provideTrackerManager();

  TrackerController provideTrackerController();

  /**
   * PrimeAndroidDependencies declares a method with the same name and signature, so both sets
   * offer a web view page for an Activity.
   */
  Page<String> provideWebViewPage(Activity activity);

  /**
   * Unlike most pages here, it takes a Context instead of an Activity and carries a Search
   * payload.
   */
  DeepLinkPage<Search> provideSearchPage(Context context);

  RetrieveCreditCardsInteractor provideRetrieveCreditCardsInteractor();

  HasShoppingCartPriceFreezeInteractor provideHasPriceFreezeInteractor();

  RemoveProductsFromShoppingCartInteractor provideRemoveProductsInteractor();

  GetNextFlightBookingInteractor provideGetNextBookingInteractor();

  GetBookingsInteractor provideGetBookingsInteractor();

  PrimeAndroidDependencies providePrimeAndroidDependencies();

  ExposedLoginInteractor provideExposedLoginInteractor();

  ExposedAddSubscriptionInteractor provideExposedAddSubscriptionInteractor();

  AddSubscriptionInteractor provideAddSubscriptionInteractor();

  TotalPriceCalculatorInteractor provideTotalPriceCalculatorInteractor();

  BookingFlowRepository provideBookingFlowRepository();

  UrlBuilder provideHotelsUrlBuilder();

  /**
   * The payload is a Long, so this page opens with a Long value.
   */
  Page<Long> provideEditCreditCardPage(Activity activity);

  DeepLinkPage<Void> provideAddPaymentMethodPage(Activity activity);

  /**
   * There are two trackers: this PrimeDealsTracker from the prime deals package, and the
   * ExposedPrimeDealsTracker below from the domain package. PrimeModule also has its own
   * providePrimeDealsTracker, built from a TrackerController and a membership status interactor.
   */
  PrimeDealsTracker providePrimeDealsTracker();

  ExposedPrimeDealsTracker providePrimeDealsExposedTracker();

  CoroutineDispatcher provideIODispatcher();
}
