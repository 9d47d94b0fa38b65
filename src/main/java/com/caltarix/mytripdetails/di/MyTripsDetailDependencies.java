/*
 * Lists the collaborators an implementation must supply for the trip-details code: trackers,
 * preferences, serialization, interactors, mappers, resource providers, image loading and
 * navigation pages. It holds no state or logic; each object comes from the implementation when the
 * matching provide method is called. Every return is annotated @NonNull, so an implementation must
 * hand back a usable object on each call. Methods that take an Activity, AppCompatActivity or
 * Context can only be called by a caller that holds one, while the rest need no UI context.
 */
package com.caltarix.mytripdetails.di;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.caltarix.common.PageModel;
import com.caltarix.common.WebViewPageModel;
import com.caltarix.data.helpers.PermissionsHelperInterface;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.deeplinks.CarsTouchPoint;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.home.bottommenu.UrlBuilder;
import com.caltarix.domain.incidents.BIMRequestParams;
import com.caltarix.domain.incidents.BookingMessage;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.navigation.PageWithResult;
import com.caltarix.domain.openticket.HasIncidentsInteractorInterface;
import com.caltarix.domain.repositories.EitherRepository;
import com.caltarix.domain.repositories.prime.ExposedIsPrimeSharedPreferenceDataSource;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.domain.security.Cipher;
import com.caltarix.domain.usecases.GetInternetConnectionInteractor;
import com.caltarix.domain.utils.CalendarHelperInterface;
import com.caltarix.domain.utils.DurationFormatter;
import com.caltarix.incidents.alternatives.navigation.RefundAlternativesConsentPage;
import com.caltarix.incidents.domain.GetFlightBookingInterface;
import com.caltarix.incidents.domain.GetRefundStatusUrlInteractor;
import com.caltarix.incidents.presentation.GetSegmentTypeBuilderInterface;
import com.caltarix.mytripdetails.domain.GetBoardingPassInterface;
import com.caltarix.mytripdetails.domain.GetBookingInterface;
import com.caltarix.mytripdetails.domain.GetBookingWithAvailableOptionsInterface;
import com.caltarix.mytripdetails.domain.GetLastBookingUpdateInterface;
import com.caltarix.mytripdetails.domain.LastCheckInRequestRepository;
import com.caltarix.mytripdetails.domain.SpecialDayInterface;
import com.caltarix.mytripdetails.domain.openticket.GetOpenTicketsStatusListInteractorInterface;
import com.caltarix.mytripdetails.interactors.GetMyTripDetailsTouchPointInteractor;
import com.caltarix.mytripdetails.page.PdfNavigationModel;
import com.caltarix.mytripdetails.presentation.boardingpass.CheckinResourceProvider;
import com.caltarix.mytripdetails.presentation.openticket.OpenTicketStatusTrackerMapper;
import com.caltarix.mytripdetails.presentation.seats.MyTripSeatsCardMapper;
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider;
import com.caltarix.mytripdetails.presentation.tracker.SeatsWidgetTracker;
import com.caltarix.mytripdetails.presentation.xsell.mapper.BookingCalendarMapper;
import com.caltarix.mytripdetails.resource.MyTripDetailsResourceProvider;
import com.caltarix.presentation.boardingpass.mapper.BoardingPassMapper;
import com.caltarix.presentation.bookingdetails.GetManageMyBookingInformationInteractor;
import com.caltarix.presentation.bookingdetails.GetManageMyBookingLastUpdateInteractor;
import com.caltarix.presentation.mytrips.FlightDetailsNavigatorPageModel;
import com.caltarix.presentation.xsell.model.CrossSellMapper;
import com.caltarix.qualtrics.QualtricsController;
import com.caltarix.tracking.TrackerManager;
import com.caltarix.ui.image.CaltarixImageLoader;
import com.caltarix.ui.utils.PhoneCallProvider;
import com.caltarix.xselling.interactors.GetPostBookingHotelUrlInteractor;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * None of these methods has a default body, so adding one here forces every implementing class to
 * provide it as well.
 */
public interface MyTripsDetailDependencies {

  @NonNull
  TrackerController provideTrackerController();

  @NonNull
  PreferencesControllerInterface providePreferencesController();

  @NonNull
  ExposedIsPrimeSharedPreferenceDataSource provideIsPrimeDataSource();

  @NonNull
  CrashlyticsController provideCrashlyticsController();

  @NonNull
  Gson provideGson();

  @NonNull
  Cipher provideCipher();

  @NonNull
  Executor provideExecutor();

  @NonNull
  GetLocalizablesInterface provideGetLocalizables();

  /**
   * ResourcesController and CalendarHelperInterface are obtained with an Activity, so callers pass
   * the one they run in.
   */
  @NonNull
  ResourcesController provideResourcesController(@NonNull Activity activity);

  @NonNull
  CalendarHelperInterface provideCalendarHelper(@NonNull Activity activity);

  @NonNull
  DurationFormatter provideDurationFormatter();

  @NonNull
  DateHelperInterface provideDateHelperInterface();

  @NonNull
  HasIncidentsInteractorInterface provideHasOpenTicketInteractor();

  /**
   * The page providers all take the launching Activity as targetClass. Their type arguments differ
   * per destination: String for most AutoPages, CarsTouchPoint for cars, and a Pair of two Strings
   * for boarding passes.
   */
  @NonNull
  Page<FlightDetailsNavigatorPageModel> provideFlightDetailsPage(@NonNull Activity targetClass);

  @NonNull
  RefundAlternativesConsentPage provideRefundAlternativesConsentPage(@NonNull Activity targetClass);

  /**
   * Returned as a Kotlin Function1, so it is called through invoke with one BIMRequestParams. The
   * result is an Either parameterized by MslError and a List of BookingMessage.
   */
  @NonNull
  Function1<BIMRequestParams, Either<MslError, List<BookingMessage>>> provideBookingImportantMessagesInteractor();

  /**
   * This repository uses the same BIMRequestParams input and List of BookingMessage output as the
   * function above.
   */
  @NonNull
  EitherRepository<BIMRequestParams, List<BookingMessage>> provideBimRepository();

  @NonNull
  GetOpenTicketsStatusListInteractorInterface provideGetOpenTicketStatusListInteractor();

  @NonNull
  GetSegmentTypeBuilderInterface provideSegmentTypeBuilderInterface();

  @NonNull
  GetFlightBookingInterface provideGetFlightBookingAdapter();

  /**
   * Needs a Context, unlike most of the interactors here, which take no argument.
   */
  @NonNull
  GetRefundStatusUrlInteractor provideGetRefundStatusUrlInteractor(@NonNull Context context);

  @NonNull
  AutoPage<String> provideDefaultInboxAutoPage(@NonNull Activity targetClass);

  @NonNull
  AutoPage<String> provideHotelsAutoPage(@NonNull Activity targetClass);

  @NonNull
  AutoPage<CarsTouchPoint> provideCarsAutoPage(@NonNull Activity targetClass);

  @NonNull
  AutoPage<String> provideAddBaggagePage(@NonNull Activity targetClass);

  @NonNull
  AutoPage<String> provideAddSeatsPage(@NonNull Activity targetClass);

  /**
   * The two String values of the Pair are not named by this contract, so callers must keep their
   * order consistent with what the page reads.
   */
  @NonNull
  AutoPage<Pair<String, String>> provideBoardingPassAutoPage(@NonNull Activity targetClass);

  /**
   * Typed with Void, so the only value that can be passed as its model is null.
   */
  @NonNull
  DeepLinkPage<Void> provideJoinUsPage(@NonNull Activity targetClass);

  @NonNull
  Page<PdfNavigationModel> providePdfViewerPage(@NonNull Activity targetClass);

  @NonNull
  ExposedGetPrimeMembershipStatusInteractor provideGetPrimeMembershipStatusInteractor();

  /**
   * Unlike the other pages, this one declares a second type argument, Boolean, next to its
   * PageModel input.
   */
  @NonNull
  PageWithResult<PageModel, Boolean> provideManageMyBookingPage(@NonNull Activity targetClass);

  @NonNull
  GetManageMyBookingLastUpdateInteractor provideGetManageMyBookingLastUpdateInteractor();

  @NonNull
  GetManageMyBookingInformationInteractor provideGetManageMyBooking();

  @NonNull
  GetBookingWithAvailableOptionsInterface provideGetBookingWithAvailableOptionsAdapter();

  /**
   * A Kotlin Function0: invoke takes no arguments and returns the String.
   */
  @NonNull
  Function0<String> provideGetHelpCenterUrlInteractor();

  @NonNull
  Page<String> provideArticlePage(@NonNull Activity targetClass);

  @NonNull
  QualtricsController provideQualtricsController();

  @NonNull
  ConfigurationInjector provideConfigurationInjector();

  @NonNull
  CaltarixImageLoader<ImageView> provideImageLoader();

  @NonNull
  ResourcesProvider provideStatusResourcesProvider();

  @NonNull
  ABTestController provideAbTestController();

  @NonNull
  MyTripDetailsResourceProvider provideMyTripsDetailsResourceProvider();

  @NonNull
  GetInternetConnectionInteractor provideInternetConnectionInteractor(@NonNull Context context);

  /**
   * This is the only one of the three Function0 of Boolean providers that requires a Context.
   */
  @NonNull
  Function0<Boolean> provideShowMyTripsDetailsNotificationsAlertInteractor(@NonNull Context context);

  @NonNull
  Function0<Boolean> provideIsNewPrimeCrossSellingEnabledInteractor();

  /**
   * Returns a View rather than a controller. It is the only method here whose parameter is an
   * AppCompatActivity rather than a plain Activity or Context.
   */
  @NonNull
  View providePrimeCrossSellingCardsView(@NonNull AppCompatActivity activity);

  @NonNull
  Function0<Boolean> provideIsEligibleForPrimeHotelsInteractor();

  @NonNull
  GetPostBookingHotelUrlInteractor provideGetPostBookingHotelUrlInteractor();

  @NonNull
  UrlBuilder provideHotelsUrlBuilder();

  @NonNull
  GetMyTripDetailsTouchPointInteractor provideGetMyTripDetailsTouchPointInteractor();

  @NonNull
  OpenTicketStatusTrackerMapper provideOpenTicketStatusTrackerMapper();

  @NonNull
  CheckinResourceProvider provideCheckinResourcesProvider();

  /**
   * Although it is not a page, it still needs the Activity, as does BoardingPassMapper below.
   */
  @NonNull
  SpecialDayInterface provideSpecialDayInteractor(@NonNull Activity targetClass);

  /**
   * There are two web view pages: this one takes a plain String, and the next takes a
   * WebViewPageModel.
   */
  @NonNull
  Page<String> provideWebViewPage(@NonNull Activity targetClass);

  @NonNull
  Page<WebViewPageModel> provideWebViewPageExtras(@NonNull Activity targetClass);

  @NonNull
  BoardingPassMapper provideBoardingPassMapper(@NonNull Activity targetClass);

  @NonNull
  TrackerManager provideTrackerManager();

  @NonNull
  BookingCalendarMapper provideBookingCalendarMapper();

  @NonNull
  GetLastBookingUpdateInterface provideGetLastBookingUpdateInteractor();

  @NonNull
  LastCheckInRequestRepository provideLastCheckInRequestRepository();

  @NonNull
  GetBoardingPassInterface provideGetBoardingPassInteractor();

  @NonNull
  GetBookingInterface provideGetBookingInteractor();

  @NonNull
  CrossSellMapper provideCrossSellMapper();

  /**
   * The customer care page is typed on a Map from String to String.
   */
  @NonNull
  AutoPage<Map<String, String>> provideCustomerCarePage(@NonNull Activity targetClass);

  @NonNull
  PhoneCallProvider providePhoneCallProvider();

  @NonNull
  PermissionsHelperInterface providePermissionsHelperInterface();

  /**
   * The store is typed on a Map from String keys to Double values.
   */
  @NonNull
  Store<Map<String, Double>> provideEmergingLayerVisitStore();

  @NonNull
  MyTripSeatsCardMapper provideMyTripSeatsCardMapper();

  @NonNull
  SeatsWidgetTracker provideSeatsWidgetTracker();

  @NonNull
  SessionController provideSessionController();
}
