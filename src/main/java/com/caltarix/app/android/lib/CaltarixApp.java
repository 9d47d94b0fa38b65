/*
 * Sets up the whole app when its process starts. It builds the app configuration, starts
 * third-party SDKs and resets preference flags, then builds Dagger components from the shared
 * AndroidDependencyInjector singleton and hands them out through many provider interfaces that
 * feature modules look up on the application. onCreate calls initialize, which runs in a fixed
 * order: configuration and injector first, then SDKs, lifecycle registration and preference
 * resets, then a Prime-membership migration, antibot and chat setup, and last the common
 * components followed by the feature components built on them. As an activity and process
 * lifecycle observer it drives Sift sessions and shows or cancels a booking-flow notification. It
 * also maps booking-flow steps to the next screen's activity class.
 */
package com.caltarix.app.android.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.stetho.Stetho;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.caltarix.ancillaries.di.AncillariesComponent;
import com.caltarix.ancillaries.di.AncillariesComponentProvider;
import com.caltarix.ancillaries.di.DaggerAncillariesComponent;
import com.caltarix.app.android.bookingflow.navigator.GuaranteesContainer;
import com.caltarix.app.android.bookingflow.navigator.PassengerNavigator;
import com.caltarix.app.android.bookingflow.navigator.PaymentNavigator;
import com.caltarix.app.android.home.HomeContainerView;
import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.activities.FiltersActivity;
import com.caltarix.app.android.lib.activities.CaltarixConfirmationActivity;
import com.caltarix.app.android.lib.activities.CaltarixDuplicatedBookingActivity;
import com.caltarix.app.android.lib.activities.CaltarixNoConnectionActivity;
import com.caltarix.app.android.lib.activities.CaltarixSummaryActivity;
import com.caltarix.app.android.lib.activities.SearchResultsActivity;
import com.caltarix.app.android.lib.utils.PreferencesManager;
import com.caltarix.app.android.services.BookingFlowNotificationManager;
import com.caltarix.app.android.view.CaltarixEndpointsConfActivity;
import com.caltarix.app.android.view.CaltarixSearchView;
import com.caltarix.app.android.view.custom.search.activities.PaxAndClassSelectionActivity;
import com.caltarix.baggageInFunnel.di.BaggageInFunnelGeneralComponent;
import com.caltarix.baggageInFunnel.di.BaggageInFunnelProvider;
import com.caltarix.baggageInFunnel.di.DaggerBaggageInFunnelGeneralComponent;
import com.caltarix.bookingdetails.di.BookingDetailsComponent;
import com.caltarix.bookingdetails.di.BookingDetailsComponentProvider;
import com.caltarix.bookingdetails.di.DaggerBookingDetailsComponent;
import com.caltarix.chatbot.di.ChatBot;
import com.caltarix.chatbot.di.ChatBotDependenciesInjector;
import com.caltarix.chatbot.di.ChatBotLibraryInjectorProvider;
import com.caltarix.checkin.di.CheckInDependenciesInjector;
import com.caltarix.checkin.di.CheckInDependenciesInjectorProvider;
import com.caltarix.credit_card_form.di.CreditCardFormComponent;
import com.caltarix.credit_card_form.di.CreditCardFormComponentProvider;
import com.caltarix.credit_card_form.di.DaggerCreditCardFormComponent;
import com.caltarix.data.configuration.AndroidAssetsProvider;
import com.caltarix.data.configuration.ConfigurationBuilder;
import com.caltarix.data.configuration.DeviceUtils;
import com.caltarix.data.configuration.HeaderHelper;
import com.caltarix.data.configuration.sync.repositories.UpdateAndroidConfigurationRepository;
import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.data.di.CommonDataComponentProvider;
import com.caltarix.data.di.ContextModule;
import com.caltarix.data.di.CoreDataDependenciesInjector;
import com.caltarix.data.di.CoreDataInjectorProvider;
import com.caltarix.data.di.DaggerCommonDataComponent;
import com.caltarix.data.siftscience.SiftScienceController;
import com.caltarix.data.storage.DefaultSettingsControllerImpl;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.preferences.DefaultSettingsController;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.data.AssetsProvider;
import com.caltarix.domain.di.CommonDomainComponentProvider;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.di.CoreDomainDependenciesInjector;
import com.caltarix.domain.di.CoreDomainInjectorProvider;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.di.common.DaggerCommonDomainComponent;
import com.caltarix.domain.di.navigation.DaggerNavPagesComponent;
import com.caltarix.domain.di.navigation.NavPagesComponent;
import com.caltarix.domain.di.navigation.NavPagesComponentProvider;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.prime.Membership;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.repositories.configuration.UpdateSystemConfigurationRepository;
import com.caltarix.domain.repositories.prime.ExposedIsPrimeSharedPreferenceDataSource;
import com.caltarix.golocal.di.GoLocalInjector;
import com.caltarix.golocal.di.GoLocalInjectorProvider;
import com.caltarix.guidedlogin.common.di.DaggerGuidedLoginComponent;
import com.caltarix.guidedlogin.common.di.GuidedLoginComponent;
import com.caltarix.guidedlogin.common.di.GuidedLoginComponentProvider;
import com.caltarix.inbox.di.InboxInjector;
import com.caltarix.inbox.di.InboxInjectorProvider;
import com.caltarix.incidents.di.IncidentsDependenciesInjector;
import com.caltarix.incidents.di.IncidentsDependenciesInjectorProvider;
import com.caltarix.injector.adapter.ancillaries.AncillariesBookingFlowTravellersRepositoryAdapter;
import com.caltarix.injector.adapter.ancillaries.AncillariesSeatsSelectedRepositoryAdapter;
import com.caltarix.injector.adapter.ancillaries.AncillariesShoppingBasketRepositoryAdapter;
import com.caltarix.injector.adapter.ancillaries.AncillariesShoppingCartRepositoryAdapter;
import com.caltarix.injector.adapter.ancillaries.AncillariesVisitRepositoryAdapter;
import com.caltarix.injector.adapter.ancillaries.UpdateAncillariesInteractorInterfaceAdapter;
import com.caltarix.injector.adapter.login.LoginInjector;
import com.caltarix.injector.adapter.login.LoginInjectorProvider;
import com.caltarix.injector.adapter.seatslibrary.BookingFlowSeatsRepositoryAdapter;
import com.caltarix.injector.adapter.seatslibrary.SeatSelectedInteractorAdapter;
import com.caltarix.injector.adapter.seatslibrary.SeatsItineraryRepositoryAdapter;
import com.caltarix.injector.adapter.seatslibrary.SeatsMapRepositoryAdapter;
import com.caltarix.injector.adapter.seatslibrary.SeatsSeatMapRepositoryInterfaceAdapter;
import com.caltarix.injector.adapter.seatslibrary.SeatsTravellersInformationRepositoryAdapter;
import com.caltarix.injector.adapter.tracking.AppsFlyerInjector;
import com.caltarix.injector.adapter.tracking.AppsFlyerInjectorProvider;
import com.caltarix.managemybooking.di.ManageMyBookingInjector;
import com.caltarix.managemybooking.di.ManageMyBookingInjectorProvider;
import com.caltarix.mytripdetails.di.MyTripDetailsInjector;
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider;
import com.caltarix.notifications.di.NotificationsInjector;
import com.caltarix.notifications.di.NotificationsInjectorProvider;
import com.caltarix.offers.di.OffersInjector;
import com.caltarix.offers.di.OffersInjectorProvider;
import com.caltarix.onboarding.di.OnboardingInjector;
import com.caltarix.onboarding.di.OnboardingInjectorProvider;
import com.caltarix.onboarding.presentation.presenters.views.OnboardingLoginView;
import com.caltarix.payment.vouchers.common.di.VoucherCardInjector;
import com.caltarix.payment.vouchers.common.di.VoucherCardInjectorProvider;
import com.caltarix.payment.vouchers.list_activity.di.VouchersListActivityInjector;
import com.caltarix.payment.vouchers.list_activity.di.VouchersListActivityInjectorProvider;
import com.caltarix.payment.vouchers.widget.di.VouchersWidgetInjector;
import com.caltarix.payment.vouchers.widget.di.VouchersWidgetInjectorProvider;
import com.caltarix.payment_methods.di.DaggerPaymentMethodComponent;
import com.caltarix.payment_methods.di.PaymentMethodComponent;
import com.caltarix.payment_methods.di.PaymentMethodComponentProvider;
import com.caltarix.pricefreeze.common.di.DaggerPriceFreezeComponent;
import com.caltarix.pricefreeze.common.di.PriceFreezeComponent;
import com.caltarix.pricefreeze.common.di.PriceFreezeComponentProvider;
import com.caltarix.prime.di.DaggerPrimeComponent;
import com.caltarix.prime.di.PrimeComponent;
import com.caltarix.prime.di.PrimeComponentProvider;
import com.caltarix.prime.di.PrimeInjector;
import com.caltarix.prime.di.PrimeInjectorProvider;
import com.caltarix.qualtrics.QualtricsInjector;
import com.caltarix.qualtrics.QualtricsInjectorProvider;
import com.caltarix.riskified.di.DaggerRiskfieldComponent;
import com.caltarix.riskified.di.RiskfieldComponent;
import com.caltarix.riskified.di.RiskfieldComponentProvider;
import com.caltarix.searchbymap.di.SearchByMapInjector;
import com.caltarix.searchbymap.di.SearchByMapInjectorProvider;
import com.caltarix.seats.di.DaggerSeatsLibraryComponent;
import com.caltarix.seats.di.SeatsLibraryComponent;
import com.caltarix.seats.di.SeatsLibraryProvider;
import com.caltarix.sharetheapp.di.ShareTheAppInjector;
import com.caltarix.sharetheapp.di.ShareTheAppInjectorProvider;
import com.caltarix.supportpack.di.SupportPackInjector;
import com.caltarix.supportpack.di.SupportPackInjectorProvider;
import com.caltarix.travelpass.di.TravelPassInjector;
import com.caltarix.trip_summary_card.di.DaggerTripSummaryCardComponent;
import com.caltarix.trip_summary_card.di.TripSummaryCardComponent;
import com.caltarix.trip_summary_card.di.TripSummaryCardComponentProvider;
import com.caltarix.trip_summary_toolbar.di.TripSummaryInjector;
import com.caltarix.trip_summary_toolbar.di.TripSummaryInjectorProvider;
import com.caltarix.ui.di.CommonUiComponent;
import com.caltarix.ui.di.CommonUiComponentProvider;
import com.caltarix.ui.di.DaggerCommonUiComponent;
import com.caltarix.ui.di.UiInjector;
import com.caltarix.ui.di.UiInjectorProvider;
import com.ixvadex.cvv_dialog.di.PaymentCommonInjector;
import com.ixvadex.cvv_dialog.di.PaymentCommonInjectorProvider;

import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;

import siftscience.android.Sift;

/**
 * Feature modules reach their injectors and components by casting the application to one of these
 * provider interfaces. Each getter either reads a field or delegates to the injector field, so it
 * returns null or fails if called before initialize has finished.
 */
public class CaltarixApp extends Application
    implements Application.ActivityLifecycleCallbacks, LifecycleObserver, PrimeInjectorProvider,
    CoreDataInjectorProvider, CoreDomainInjectorProvider, CheckInDependenciesInjectorProvider,
    UiInjectorProvider, ChatBotLibraryInjectorProvider,
    TripSummaryInjectorProvider, ShareTheAppInjectorProvider,
    ManageMyBookingInjectorProvider,
    OffersInjectorProvider, SearchByMapInjectorProvider, PaymentCommonInjectorProvider,
    GoLocalInjectorProvider, VouchersWidgetInjectorProvider, VoucherCardInjectorProvider,
    NotificationsInjectorProvider, MyTripDetailsInjectorProvider,
    IncidentsDependenciesInjectorProvider, VouchersListActivityInjectorProvider,
    SupportPackInjectorProvider, LoginInjectorProvider,
    InboxInjectorProvider, QualtricsInjectorProvider, OnboardingInjectorProvider,
    CommonUiComponentProvider, CommonDataComponentProvider, CommonDomainComponentProvider,
    NavPagesComponentProvider, TravelPassInjector.TravelPassInjectorProvider, AppsFlyerInjectorProvider,
    PrimeComponentProvider, TripSummaryCardComponentProvider, BaggageInFunnelProvider,
    CreditCardFormComponentProvider, GuidedLoginComponentProvider,
    PaymentMethodComponentProvider, RiskfieldComponentProvider, BookingDetailsComponentProvider,
    SeatsLibraryProvider, AncillariesComponentProvider, PriceFreezeComponentProvider {

  /**
   * Version-code threshold. An upgrade to this code or later sets the full-transparency dialog
   * flag in restartFullTransparencyDialog.
   */
  private static final int FULL_TRANSPARENCY_APP_VERSION = 3406;
  /**
   * Holds the value of AndroidDependencyInjector.getInstance() taken in initialize. It is
   * reassigned on every initialize, so after resetConfiguration it points at the new singleton.
   */
  public AndroidDependencyInjector injector;
  private HeaderHelperInterface headerHelper;
  private PreferencesControllerInterface mPreferencesController;
  private CrashlyticsController crashlyticsController;
  /**
   * Last activity that reached onResumed, read by onBackground. Only onActivityResumed writes it.
   */
  private Activity currentActivity;
  /**
   * Set in initSiftScienceAndManagers, before this object is registered for activity callbacks,
   * because the callbacks use it without null checks.
   */
  private BookingFlowNotificationManager bookingFlowNotificationManager;
  private SiftScienceController siftScienceController;
  /**
   * Built lazily on the first provideConfigurationInjector call and then kept for the life of this
   * object.
   */
  private ConfigurationInjector configurationInjector;
  /**
   * Public and mutable. initCommonDataComponent passes its own literal domain string rather than
   * reading this field.
   */
  public String mslUrl = "https://msl.travel.example/mobile-api/";
  /**
   * Read in initialize, where it is passed to configureBuildTypes and decides whether Stetho is
   * started.
   */
  public boolean isDebug = false;
  /**
   * Common components built in buildCommonComponents. The feature components take them as
   * dependencies, so all of these stay null until initialiseDependencyInjection runs.
   */
  public CommonDataComponent commonDataComponent;
  public CommonDomainComponent commonDomainComponent;
  private CommonUiComponent commonUiComponent;
  private NavPagesComponent navPagesComponent;
  /**
   * Feature components, built in buildFeatureComponent only after the common ones exist.
   */
  private PrimeComponent primeComponent;
  private TripSummaryCardComponent tripSummaryCardComponent;
  private BaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent;
  public CreditCardFormComponent creditCardFormComponent;
  private GuidedLoginComponent guidedLoginComponent;
  private PaymentMethodComponent paymentMethodComponent;
  private RiskfieldComponent riskfieldComponent;
  private BookingDetailsComponent bookingDetailsComponent;
  private SeatsLibraryComponent seatsLibraryComponent;
  private AncillariesComponent ancillariesComponent;
  private PriceFreezeComponent priceFreezeComponent;

  /**
   * Application.onCreate runs on the main thread before any activity is created, so the fields the
   * lifecycle callbacks use are set before those callbacks fire.
   */
  @Override public void onCreate() {
    super.onCreate();
    Log.i("TRAVEL APP", "Application onCreate()");
    initialize();
  }

  /**
   * Every created activity opens a Sift session and registers with the Sift controller.
   * onActivityPaused and onActivityDestroyed later pause and close it.
   */
  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    Sift.open(activity);
    siftScienceController.register();
  }

  /**
   * Required by ActivityLifecycleCallbacks. No work is done when an activity starts, stops or
   * saves its state.
   */
  @Override public void onActivityStarted(Activity activity) {

  }

  /**
   * Resuming any activity records it for onBackground and cancels the booking-flow notification,
   * which onBackground may have posted while the app was away.
   */
  @Override public void onActivityResumed(Activity activity) {
    currentActivity = activity;
    bookingFlowNotificationManager.cancelNotification();
  }

  @Override public void onActivityPaused(Activity activity) {
    siftScienceController.pause();
  }

  @Override public void onActivityStopped(Activity activity) {

  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  /**
   * Destroying a payment activity also removes its notification. Every destroyed activity closes
   * the Sift session.
   */
  @Override public void onActivityDestroyed(Activity activity) {
    if (activity instanceof PaymentNavigator) {
      bookingFlowNotificationManager.cancelNotification();
    }
    siftScienceController.close();
  }

  /**
   * ProcessLifecycleOwner sends ON_STOP when the whole app leaves the foreground, not once per
   * activity. A notification is posted only if the last resumed activity is a PaymentNavigator
   * whose session has not expired. For example, leaving from the payment screen with a live
   * session posts it, and the next onActivityResumed cancels it.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP) public void onBackground() {
    if (currentActivity instanceof PaymentNavigator && !((PaymentNavigator) currentActivity)
        .isSessionExpired()) {
      bookingFlowNotificationManager.createChannelAndNotification();
    }
  }

  /**
   * ProcessLifecycleOwner sends ON_START when the app comes to the foreground, including the first
   * launch. This method refreshes the token, then reports the app launch and the push token
   * through the notifications injector, in that order.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_START) public void onMoveToForeground() {
    getDependencyInjector().provideRefreshTokenInteractor().invoke();
    getNotificationsInjector().provideAppLaunchedInteractor().invoke();
    getNotificationsInjector().providePushTokenChangedInteractor().invoke();
  }

  /**
   * The common components must be built first because buildFeatureComponent passes them into every
   * feature builder. Dagger builders reject null component dependencies.
   */
  private void initialiseDependencyInjection() {
    buildCommonComponents();
    buildFeatureComponent();
  }

  /**
   * Builds the feature components in dependency order. seatsLibraryComponent must exist before
   * ancillariesComponent, which receives it. riskfieldComponent must exist before
   * initializeRiskfieldDependencies reads its interactors.
   */
  private void buildFeatureComponent() {
    baggageInFunnelGeneralComponent = DaggerBaggageInFunnelGeneralComponent.builder()
        .commonDomainComponent(commonDomainComponent)
        .commonDataComponent(commonDataComponent)
        .commonUiComponent(commonUiComponent)
        .build();
    // The interactor is fetched now, at build time. The page factory is a lambda, so a
    // smooth-search page is created for a given activity only when the component asks for one.
    primeComponent = DaggerPrimeComponent.builder()
        .application(this)
        .commonDataComponent(commonDataComponent)
        .commonDomainComponent(commonDomainComponent)
        .commonUiComponent(commonUiComponent)
        .navPagesComponent(navPagesComponent)
        .getPrimeMembershipStatusInteractor(getDependencyInjector().getPrimeInjector()
            .provideGetPrimeMembershipStatusInteractor())
        .getSmoothSearchPage(activity -> getDependencyInjector().provideSmoothSearchPage(activity))
        .build();
    // The sign-in adapters and the forgot-password interactor are taken from the injector once, at
    // build time. The dialog, web-view and smart-lock entries are factories that are called per
    // activity.
    guidedLoginComponent = DaggerGuidedLoginComponent.builder()
        .commonDomainComponent(commonDomainComponent)
        .commonDataComponent(commonDataComponent)
        .googleSignInController(getDependencyInjector().provideGuidedLoginGoogleSignInAdapter())
        .facebookSignInController(getDependencyInjector().provideGuidedLoginFacebookSignInAdapter())
        .socialLoginInteractor(getDependencyInjector().provideGuidedLoginSocialLoginInteractorAdapter())
        .dialogHelper(activity -> getDependencyInjector().provideLoadingDialogHelper(activity))
        .primeTheme(R.style.PrimeTheme_NoActionBar)
        .webViewPageCreator(
            activity -> getDependencyInjector().provideWebViewPage(activity))
        .smartLockController(activity -> getDependencyInjector().provideGuidedLoginSmartlockController(activity))
        .requestForgotPasswordInteractor(
            getDependencyInjector().provideRequestForgotPasswordInteractor())
        .savePrimeCD31Interactor(primeCD31 -> {
          // The Prime component is looked up when the callback runs, not captured here.
          // primeComponent has already been assigned above, so the lookup finds it.
          CaltarixApp.this.providePrimeComponent()
              .savePrimeCD31Interactor()
              .invoke(primeCD31);
          // The save produces no value, so the lambda returns null to satisfy its functional type.
          return null;
        })
        .build();
    // Takes the travellers interactor and the shopping cart repository from the injector field.
    // After initialize, that field is the same singleton that getDependencyInjector returns.
    tripSummaryCardComponent = DaggerTripSummaryCardComponent.builder()
        .commonDomainComponent(commonDomainComponent)
        .commonDataComponent(commonDataComponent)
        .commonUiComponent(commonUiComponent)
        .travellerInteractorInfo(injector.provideGetTravellersInBookingFlowInteractor())
        .shoppingCartRepository(injector.provideShoppingCartRepository())
        .build();
    // The credit cards repository comes from the data injector. The credit card form page comes
    // from the app injector.
    paymentMethodComponent = DaggerPaymentMethodComponent.builder()
        .commonDomainComponent(commonDomainComponent)
        .commonDataComponent(commonDataComponent)
        .creditCardsRepository(injector.getDataInjector().provideCreditCardsRepository())
        .creditCardFormPage(injector.provideCreditCardFormpage())
        .build();
    // Each library-facing interface wraps an app repository in an adapter. The booking-flow
    // repository backs both the booking-flow seats adapter and the pre-booking seat-map adapter.
    // The pre-purchase and post-purchase itinerary repositories feed separate seat-map adapters.
    seatsLibraryComponent = DaggerSeatsLibraryComponent.builder()
        .commonDomainComponent(commonDomainComponent)
        .commonUiComponent(commonUiComponent)
        .commonDataComponent(commonDataComponent)
        .postPurchaseSeatsMapRepository(new SeatsSeatMapRepositoryInterfaceAdapter<>(
            injector.getDataInjector().provideItineraryRepositoryPostPurchase()))
        .prePurchaseSeatsMapRepository(new SeatsSeatMapRepositoryInterfaceAdapter<>(
            injector.getDataInjector().provideItineraryRepositoryPrePurchase()))
        .seatsAbTestControllerPrePurchase(injector.providePrePurchaseSeatsAbTestController())
        .seatsAbTestControllerPostPurchase(injector.providePostPurchaseSeatsAbTestController())
        .seatsBookingRepository(injector.getDataInjector().provideBookingsRepository())
        .provideSeatsItineraryRepositoryPrePurchase(new SeatsItineraryRepositoryAdapter(
            injector.getDataInjector().provideItineraryRepositoryPrePurchase()))
        .provideSeatsTravellersInformationRepository(new SeatsTravellersInformationRepositoryAdapter(
            injector.getDataInjector().provideTravellersInformationRepository()))
        .provideBookingFlowSeatsRepository(
            new BookingFlowSeatsRepositoryAdapter(injector.provideBookingFlowRepository()))
        .provideSeatSelectedInteractor(
            new SeatSelectedInteractorAdapter(injector.provideSeatSelectedInteractor()))
        .providePreBookingSeatsMapRepository(
            new SeatsMapRepositoryAdapter(injector.provideBookingFlowRepository()))
        .providePostBookingSeatsMapRepository(
            new SeatsMapRepositoryAdapter(injector.providePostBookingSeatRepository()))
        .build();

    // Receives seatsLibraryComponent, so it must be built after it. The booking-flow repository is
    // shared here too, through the seats-selected adapter.
    ancillariesComponent = DaggerAncillariesComponent.builder()
        .commonDomainComponent(commonDomainComponent)
        .commonDataComponent(commonDataComponent)
        .ancillariesVisitRepository(
            new AncillariesVisitRepositoryAdapter(injector.provideVisitRepository()))
        .checkinPageProducer(injector.provideCheckinPaymentPageNavigatorProducer())
        .ancillariesShoppingBasketRepository(
            new AncillariesShoppingBasketRepositoryAdapter(injector.provideShoppingBasketRepository()))
        .ancillariesSeatsSelectedRepository(
            new AncillariesSeatsSelectedRepositoryAdapter(injector.provideBookingFlowRepository()))
        .ancillariesBookingFlowTravellersRepository(
            new AncillariesBookingFlowTravellersRepositoryAdapter(
                injector.provideTravellersRepository()))
        .updateAncillariesInteractor(new UpdateAncillariesInteractorInterfaceAdapter(
            injector.provideUpdateAncilliariesInteractor()))
        .ancillariesShoppingCartRepository(
            new AncillariesShoppingCartRepositoryAdapter(injector.provideShoppingCartRepository()))
        .seatsBookingRepository(injector.getDataInjector().provideBookingsRepository())
        .seatsLibraryComponent(seatsLibraryComponent)
        .phoneCallProvider(injector.providePhoneCallProvider())
        .build();

    // The customerCarePage lambda casts the injector's page to AutoPage. If the injector returned
    // a page of another type, the lambda would throw ClassCastException when it runs.
    bookingDetailsComponent = DaggerBookingDetailsComponent.builder()
        .commonDomainComponent(commonDomainComponent)
        .commonDataComponent(commonDataComponent)
        .commonUiComponent(commonUiComponent)
        .navPagesComponent(navPagesComponent)
        .manageMyBookingCancellationWebView(
            activity -> getDependencyInjector().provideNewModificationAwareWebviewPage(activity))
        .customerCarePage(activity -> (AutoPage) getDependencyInjector().provideCustomerCarePage(activity))
        .helpCenterInteractor(injector.provideCreateHelpCenterUrlInteractor())
        .manageMyBookingPage(activity -> getDependencyInjector().provideManageMyBookingPage(activity))
        .build();
    // The only feature component here that gets a ContextModule, built on this application. Its
    // interactors are pushed back into the injector right after.
    riskfieldComponent = DaggerRiskfieldComponent.builder()
        .commonDomainComponent(commonDomainComponent)
        .commonDataComponent(commonDataComponent)
        .commonUiComponent(commonUiComponent)
        .contextModule(new ContextModule(this))
        .build();
    // Must follow the assignment of riskfieldComponent, because it reads interactors from that
    // component.
    initializeRiskfieldDependencies();

    // The credit card form and price freeze components need only the common data and domain
    // components.
    creditCardFormComponent = initCreditCardFormComponent();
    priceFreezeComponent = initPriceFreezeComponent();
  }

  /**
   * Builds the UI, data, domain and navigation-page components that the feature components depend
   * on. The data and domain builders pull many of their inputs from the injector, so
   * setApplication in initialize must already have run.
   */
  private void buildCommonComponents() {
    commonUiComponent =
        DaggerCommonUiComponent.builder().applicationContext(this).build();
    commonDataComponent = initCommonDataComponent();
    commonDomainComponent = initCommonDomainComponent();
    // primeHotelsPage is set twice with the same value, and the later call wins. Pages built with
    // CaltarixApp.this receive the application as their context.
    navPagesComponent = DaggerNavPagesComponent.builder()
        .myTripsPage(getDependencyInjector().provideMyTripsAutoPage())
        .loginPage(getDependencyInjector().provideLoginPage(CaltarixApp.this))
        .searchDeeplinkPage(getDependencyInjector().provideSearchPage(CaltarixApp.this))
        .urlBuilder(getDependencyInjector().provideHotelsUrlBuilder())
        .chatBotPage(getDependencyInjector().provideChatBotPage(CaltarixApp.this))
        .primeHotelsPage(
            getDependencyInjector().getPrimeInjector().providePrimeHotelsPage(getBaseContext()))
        .searchResultsPage(getDependencyInjector().provideSearchResultsPage(CaltarixApp.this))
        .searchDynpackDeeplinkPage(getDependencyInjector().provideDynpackPage())
        .primeHotelsPage(
            getDependencyInjector().getPrimeInjector().providePrimeHotelsPage(getBaseContext()))
        .build();
  }

  /**
   * Hands this component's interactors to the injector. Code that gets the device-info or
   * request-logging interactors from the injector then uses these instances. Calling this before
   * riskfieldComponent is built would throw NullPointerException.
   */
  private void initializeRiskfieldDependencies() {
    injector.setCollectRichDeviceInfoInteractor(
        riskfieldComponent.collectRichDeviceInfoInteracotr());
    injector.setLogAddPassengerRequestInteractor(riskfieldComponent.logAddPassengerInteractor());
    injector.setLogResumeRequestInteractor(riskfieldComponent.logResumeRequestInteractor());
    injector.setLogBookRequestInteractor(riskfieldComponent.logBookRequestInteractor());
  }

  /**
   * Public, and builds a new component on each call; buildCommonComponents stores the result. The
   * configuration injector passed in is the cached one from provideConfigurationInjector.
   */
  public CommonDataComponent initCommonDataComponent() {
    return DaggerCommonDataComponent.builder()
        .application(this)
        .appName(injector.provideAppName())
        .domain("https://msl.travel.example/mobile-api/")
        .configurationInjector(provideConfigurationInjector())
        .authenticationProvider(
            getDependencyInjector().getDataInjector().provideTokenAuthenticatorAdapter())
        .antibot(getDependencyInjector().getDataInjector().provideAntibot())
        .tokenController(getDependencyInjector().getDataInjector().provideTokenController())
        .abTestController(injector.provideABTestController())
        .citiesRepository(
            getDependencyInjector().getDataInjector().provideSimpleCitiesRepository())
        .httpCookieStore(getDependencyInjector().getDataInjector().provideHttpCookieStore())
        .build();
  }

  /**
   * isPlayServicesAvailable is passed as a lambda, so availability is checked each time the domain
   * layer asks, not once at build time.
   */
  public CommonDomainComponent initCommonDomainComponent() {
    return DaggerCommonDomainComponent.builder()
        .localizableInterface(getDependencyInjector().provideGetLocalizables())
        .trackerManager(getDependencyInjector().getDataInjector().provideTrackerManager())
        .isPrimeInteractor(getDependencyInjector().getDataInjector().provideIsPrimeInteractor())
        .trackerController(getDependencyInjector().getDataInjector().provideTrackerController())
        .crashController(getDependencyInjector().getDataInjector().provideCrashlyticsController())
        .primeFeaturesProviderInterface(
            getDependencyInjector().getPrimeInjector().providePrimeFeaturesProvider()).
            isEligibleForPrimeHotels(getDependencyInjector().getPrimeInjector().provideIsEligibleForPrimeHotelsInteractor())
        .searchRepository(getDependencyInjector().getDataInjector().provideSearchRepository())
        .isPlayServicesAvailable(() -> {
          return getDependencyInjector().getDataInjector().isPlayServicesAvailable();
        })
            .exposedGetPrimeMembershipStatusInteractor(injector.provideGetPrimeMembershipStatusInteractor())
            .registerPasswordInteractor(getDependencyInjector().provideRegisterUserPasswordInteractor())
            .bookingRepository(getDependencyInjector().getDataInjector().provideBookingsRepository())
            .cipher(getDependencyInjector().provideBase64Cipher())
        .build();
  }

  /**
   * Public, and builds a fresh component on each call. Only the instance stored in
   * creditCardFormComponent is handed out by provideCreditCardFormComponent.
   */
  public CreditCardFormComponent initCreditCardFormComponent() {
    return DaggerCreditCardFormComponent.builder()
        .commonDomainComponent(commonDomainComponent)
        .commonDataComponent(commonDataComponent)
        .build();
  }

  private PriceFreezeComponent initPriceFreezeComponent() {
    return DaggerPriceFreezeComponent.builder()
        .commonDomainComponent(commonDomainComponent)
        .commonDataComponent(commonDataComponent)
        .build();
  }

  /**
   * Called from onCreate and again from resetConfiguration. setApplication must run before
   * anything reads the injector. The preferences and Crashlytics controllers must be set before
   * initConfiguration, which reads both. The component graphs are built last, after the antibot
   * and chat setup.
   */
  public void initialize() {

    // The provideConfigurationInjector argument builds and caches the configuration on its first
    // call, so the configuration exists before the injector receives it.
    getDependencyInjector().setApplication(this, provideConfigurationInjector());
    injector = getDependencyInjector();
    injector.configureBuildTypes(isDebug);
    injector.doChatBotProviderInit();

    mPreferencesController = injector.providePreferencesController();
    crashlyticsController = injector.provideCrashlyticsController();
    initConfiguration();

    if (isDebug) {
      Stetho.initializeWithDefaults(this);
    }

    migrateIsPrimeUserFromDBToSharedPreferences();

    this.initializeAntibot();
    this.doChatBotInit();
    initialiseDependencyInjection();
  }

  public void initializeAntibot() {
    // Initializes the antibot that the data injector provides. initCommonDataComponent later
    // passes the antibot provider from the same data injector to the common data component.
    injector.getDataInjector().provideAntibot().initialize();
  }

  /**
   * Chat library log messages go to Crashlytics, so crashlyticsController must already be set.
   */
  private void doChatBotInit() {
    ChatBot chatBot = new ChatBot();
    chatBot.initChatBotChat(message -> crashlyticsController.log(message));
  }

  /**
   * Runs on every start but returns early once a flag is stored for the current market's website.
   * Otherwise each non-null membership saves true under its own website, and a null entry calls
   * clear on the store instead. Entries are handled in list order, so a save that comes after a
   * clear in the same loop is still written.
   */
  private void migrateIsPrimeUserFromDBToSharedPreferences() {
    AndroidDependencyInjector androidDependencyInjector = getDependencyInjector();

    ExposedIsPrimeSharedPreferenceDataSource isPrimeSharedPreferenceDataSource =
        androidDependencyInjector.getDataInjector().provideIsPrimeSharedPreferenceDataSourceAdapter();

    String marketWebsite =
        provideConfigurationInjector().provideConfiguration().getCurrentMarket().getWebsite();

    if (isPrimeSharedPreferenceDataSource.isStored(marketWebsite)) {
      return;
    }

    for (Membership membership : androidDependencyInjector.getDataInjector()
        .provideMembershipHandler().getAllMembershipsOfUser()){
      if(membership != null) {
        isPrimeSharedPreferenceDataSource.save(membership.getWebsite(), true);
      } else{
        isPrimeSharedPreferenceDataSource.clear();
      }
    }
  }

  /**
   * Facebook SDK initialization and its debug logging run only in the test environment. Disabling
   * auto-logged events and activateApp run in every environment.
   */
  public void initConfiguration() {
    if (injector.isTestEnvironment()) {
      FacebookSdk.sdkInitialize(this);
    }

    FacebookSdk.setAutoLogAppEventsEnabled(false);
    AppEventsLogger.activateApp(this);

    if (injector.isTestEnvironment()) {
      FacebookSdk.setIsDebugEnabled(true);
      FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    // Must come before registerActivityLifecycleCallbacks, because the callbacks use
    // siftScienceController and bookingFlowNotificationManager without null checks.
    initSiftScienceAndManagers();
    registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    // Crashlytics collection is enabled before the APP_VERSION_NAME value and the initialization
    // keys are set below.
    initializeCrashlytics();
    initializeTrackers();
    restartFullTransparencyDialog();
    initializeGooglePlaces();
    setCrashlyticValue("APP_VERSION_NAME",
        DeviceUtils.getApplicationVersionName(getApplicationContext()));
    setCrashlyticsInitializationKeys();
    initDidomi();
    restartAppRateCard();
    restartSmartLockStatus();

    // Lets AppCompat inflate vector drawables from resources on older platform versions.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  private void initDidomi() {
    injector.provideConsentHelper().init();
  }

  /**
   * Uses getInstance directly instead of the injector field. Both refer to the same singleton once
   * initialize has assigned the field.
   */
  private void initSiftScienceAndManagers() {
    siftScienceController = AndroidDependencyInjector.getInstance().provideSiftScienceController();
    bookingFlowNotificationManager =
        AndroidDependencyInjector.getInstance().provideBookingFlowNotificationManager(getApplicationContext());
  }

  /**
   * Resets the smart-lock disable flag on every launch, so a disable set in one process lasts only
   * until the next start.
   */
  private void restartSmartLockStatus() {
    injector.providePreferencesController().saveBooleanValue("DISABLE_SMARTLOCK", false);
  }

  /**
   * Starts both the tracker controller and the tracker manager.
   */
  private void initializeTrackers() {
    Log.i("TRAVEL APP", "initTracker");
    injector.provideTrackerController()
        .initTracker();
    injector.provideTrackerManager().initTrackers();
  }

  /**
   * Sets the dialog flag only when the installed version code is higher than the stored
   * appVersionCode and at least FULL_TRANSPARENCY_APP_VERSION. For example, stored 3400 and
   * installed 3410 sets it, while stored 3410 and installed 3410 does not. The flag is only ever
   * set to true here, and appVersionCode is not written here. Integer.parseInt throws
   * NumberFormatException if the version code string is not a decimal integer.
   */
  private void restartFullTransparencyDialog() {
    final int oldAppVersionCode = mPreferencesController.getIntValue("appVersionCode");
    final int actualAppVersion =
        Integer.parseInt(DeviceUtils.getApplicationVersionCode(CaltarixApp.this));
    if (actualAppVersion > oldAppVersionCode) {
      if (actualAppVersion >= FULL_TRANSPARENCY_APP_VERSION) {
        mPreferencesController.saveBooleanValue("show_fulltransparency_dialog", true);
      }
    }
  }

  /**
   * A stored value of -1 skips the check. Otherwise an upgrade re-enables the my-trips rate card:
   * last 3400 and installed 3410 sets the flag, while an equal or lower version leaves it alone.
   * The last version code comes from PreferencesManager, a different source from the
   * appVersionCode key used for the dialog.
   */
  private void restartAppRateCard() {
    int lastAppVersionCode = PreferencesManager.readLastAppVersionCode(CaltarixApp.this);
    final int actualAppVersion =
        Integer.parseInt(DeviceUtils.getApplicationVersionCode(CaltarixApp.this));

    PreferencesControllerInterface preferencesController =
        injector.providePreferencesController();
    if (lastAppVersionCode != -1) {
      if (actualAppVersion > lastAppVersionCode) {
        preferencesController.saveBooleanValue("apprate_mytrips_showcard", true);
      }
    }
  }

  /**
   * These methods return the concrete activity class for each screen. getNextActivityClass chooses
   * among the booking-flow ones.
   */
  public Class getHomeActivity() {
    return HomeContainerView.class;
  }

  public Class getSearchResultsActivityClass() {
    return SearchResultsActivity.class;
  }

  public Class getFiltersActivityClass() {
    return FiltersActivity.class;
  }

  public Class getInsurancesActivityClass() {
    return GuaranteesContainer.class;
  }

  public Class getSummaryActivityClass() {
    return CaltarixSummaryActivity.class;
  }

  public Class getSearchFlightsActivityClass() {
    return CaltarixSearchView.class;
  }

  public Class getPassengersActivityClass() {
    return PassengerNavigator.class;
  }

  public Class getPaymentActivityClass() {
    return PaymentNavigator.class;
  }

  public Class getConfirmationActivityClass() {
    return CaltarixConfirmationActivity.class;
  }

  public Class getNoConnectionClass() {
    return CaltarixNoConnectionActivity.class;
  }

  public Class getPaxAndClassSelectionActivityClass() {
    return PaxAndClassSelectionActivity.class;
  }

  public Class getBookingDuplicatedActivityClass() {
    return CaltarixDuplicatedBookingActivity.class;
  }

  public Class getOnboardingLoginActivity() {
    return OnboardingLoginView.class;
  }

  public Class getEndpointsConfActivityClass() {
    return CaltarixEndpointsConfActivity.class;
  }

  /**
   * Passes one key-value pair to the Crashlytics controller. initConfiguration uses it for the app
   * version name.
   */
  @SuppressWarnings("unused") public void setCrashlyticValue(String key, String value) {
    crashlyticsController.setString(key, value);
  }

  /**
   * Turns on Firebase Crashlytics data collection for this install.
   */
  public void initializeCrashlytics() {
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
  }

  /**
   * The device id comes from getHeaderDeviceId. The session id key is added only when the stored
   * string is non-empty.
   */
  private void setCrashlyticsInitializationKeys() {
    crashlyticsController.setString("Device-ID", getHeaderDeviceId());
    String dapiSessionId = mPreferencesController.getStringValue("DAPI.JSESSIONID");
    if (!dapiSessionId.isEmpty()) {
      crashlyticsController.setString("DAPI.JSESSIONID",
          dapiSessionId);
    }
  }

  /**
   * Returns the current singleton on each call. The injector field instead holds the instance
   * captured in initialize.
   */
  public AndroidDependencyInjector getDependencyInjector() {
    return AndroidDependencyInjector.getInstance();
  }

  public CommonDataComponent getCommonDataComponent() {
    return commonDataComponent;
  }

  public PrimeComponent getPrimeComponent() {
    return primeComponent;
  }

  public SeatsLibraryComponent getSeatsLibraryComponent() {
    return seatsLibraryComponent;
  }

  /**
   * Finds the first position of step in the configured flow sequence, compared with ==, and
   * returns the element after it. It returns CONFIRMATION when step is last. Example: for sequence
   * [SUMMARY, PASSENGER, PAYMENT], step PASSENGER is at index 1, so PAYMENT is returned; step
   * PAYMENT gives index 3, past the end, so CONFIRMATION. If step is absent, the index goes from
   * -1 to 0 and the first step is returned. An empty sequence always gives CONFIRMATION.
   */
  public Step getNextActivityName(Step step) {
    List<Step> flowSequence =
        provideConfigurationInjector().provideConfiguration().getFlowSequence();
    int stepIndex = -1;
    // The loop stops at the first match, so a step listed twice resolves from its first
    // occurrence.
    for (int i = 0; i < flowSequence.size() && stepIndex == -1; i++) {
      if (flowSequence.get(i) == step) {
        stepIndex = i;
      }
    }
    stepIndex += 1;
    if (stepIndex < flowSequence.size()) {
      return flowSequence.get(stepIndex);
    }
    return Step.CONFIRMATION;
  }

  /**
   * Maps the next step to an activity class. Any step other than the five listed falls through to
   * the confirmation activity, the same result CONFIRMATION gives. Example: with the sequence
   * above, step SUMMARY yields PASSENGER and therefore PassengerNavigator.
   */
  public Class getNextActivityClass(Step step) {
    step = getNextActivityName(step);
    if (step == Step.SUMMARY) {
      return getSummaryActivityClass();
    } else if (step == Step.INSURANCE) {
      return getInsurancesActivityClass();
    } else if (step == Step.PASSENGER) {
      return getPassengersActivityClass();
    } else if (step == Step.PAYMENT) {
      return getPaymentActivityClass();
    } else if (step == Step.CONFIRMATION) {
      return getConfirmationActivityClass();
    }
    return getConfirmationActivityClass();
  }

  /**
   * Reads the device id by letting the header helper fill a scratch map and then taking the
   * "Device-ID" entry. The result is null if the helper puts nothing under that key. (Not named
   * getDeviceId: Context has a public getDeviceId() since API 34.)
   */
  private String getHeaderDeviceId() {
    headerHelper = injector.provideHeaderHelper();
    @SuppressWarnings("unchecked") HashMap<String, String> headerMap = new HashMap();
    headerHelper.putDeviceId(headerMap);

    return headerMap.get("Device-ID");
  }

  /**
   * Initializes Google Places with the maps key from string resources.
   */
  private void initializeGooglePlaces() {
    injector.provideGooglePlacesController().initGooglePlaces(getString(R.string.google_maps_api_key));
  }

  /**
   * Installs the same interceptor on the data injector's net client and on both clients from the
   * common data component. Call it only after initialize has built commonDataComponent, because
   * getCommonDataComponent returns the field directly.
   */
  @SuppressWarnings("unused") public void setRemoteMockResponsesInterceptor(
      Interceptor remoteMockResponsesInterceptor) {
    injector.getDataInjector()
        .provideNetClient()
        .setRemoteMockResponsesInterceptor(remoteMockResponsesInterceptor);
    getCommonDataComponent().provideNetClientProvider()
        .setRemoteMockResponsesInterceptor(remoteMockResponsesInterceptor);
    getCommonDataComponent().provideApolloHttpClientProvider()
        .setRemoteMockResponsesInterceptor(remoteMockResponsesInterceptor);
  }

  /**
   * The interface methods below delegate to the injector field and need initialize to have run.
   * Some map to injector methods with other names, for example incidents come from
   * provideOpenTicketDependenciesInjector.
   */
  @Override public PrimeInjector getPrimeInjector() {
    return injector.getPrimeInjector();
  }

  @Override public SearchByMapInjector getSearchByMapInjector() {
    return injector.getSearchByMapInjector();
  }

  @Override public CoreDataDependenciesInjector getCoreDataDependenciesInjector() {
    return injector.getCoreDataDependenciesInjector();
  }

  @Override public CoreDomainDependenciesInjector getCoreDomainDependenciesInjector() {
    return injector.getCoreDomainDependenciesInjector();
  }

  @Override public CheckInDependenciesInjector getCheckInDependenciesInjector() {
    return injector.getCheckInDependenciesInjector();
  }

  @Override public UiInjector getUiInjector() {
    return injector.getUiInjector();
  }

  @Override public TripSummaryInjector getTripSummaryInjector() {
    return injector.getTripSummaryInjector();
  }

  @Override public OffersInjector getOffersInjector() {
    return injector.getOffersInjector();
  }

  /**
   * The first call builds the configuration from resources, assets and default settings, sends its
   * current market to the system configuration repository, and caches the injector. Later calls
   * return the cached instance without rebuilding or updating the repository again.
   */
  public ConfigurationInjector provideConfigurationInjector() {
    if (configurationInjector == null) {
      Configuration configuration = provideConfigurationBuilder().build();
      provideUpdateSystemConfigurationRepository().updateConfiguration(
          configuration.getCurrentMarket());
      configurationInjector = new ConfigurationInjector(configuration);
    }
    return configurationInjector;
  }

  /**
   * Clears the HeaderHelper and dependency-injector singletons, then reruns initialize, which
   * rebuilds the injector, every component and the rest of the setup sequence.
   * configurationInjector is not cleared here, so initialize gets the cached configuration back.
   */
  public void resetConfiguration() {
    HeaderHelper.clearInstance();
    AndroidDependencyInjector.reset();
    initialize();
  }

  /**
   * Creates a new builder, assets provider and settings controller on each call. Only
   * provideConfigurationInjector calls it, on its first run.
   */
  private ConfigurationBuilder provideConfigurationBuilder() {
    return new ConfigurationBuilder(getResources(), provideAssetsProvider(), new Gson(),
        provideDefaultSettingsController());
  }

  private AssetsProvider provideAssetsProvider() {
    return new AndroidAssetsProvider(this);
  }

  private DefaultSettingsController provideDefaultSettingsController() {
    return new DefaultSettingsControllerImpl(this);
  }

  private UpdateSystemConfigurationRepository provideUpdateSystemConfigurationRepository() {
    return new UpdateAndroidConfigurationRepository(this);
  }

  @Override public ChatBotDependenciesInjector getChatBotLibraryInjector() {
    return injector.getChatBotDependenciesInjector();
  }


  @Override public ShareTheAppInjector getShareTheAppInjector() {
    return injector.getShareTheAppInjector();
  }

  @Override public ManageMyBookingInjector getManageMyBookingInjector() {
    return injector.getManageMyBookingInjector();
  }

  @Override public PaymentCommonInjector getPaymentCommonInjector() {
    return injector.getPaymentCommonInjector();
  }

  @Override public GoLocalInjector getGoLocalInjector() {
    return injector.getGoLocalInjector();
  }

  @Override public VouchersWidgetInjector getVouchersWidgetInjector() {
    return injector.getVouchersWidgetInjector();
  }

  @Override public VoucherCardInjector getVoucherCardInjector() {
    return injector.getVoucherCardInjector();
  }

  @Override public NotificationsInjector getNotificationsInjector() {
    return injector.getNotificationsInjector();
  }

  @Override public IncidentsDependenciesInjector getIncidentsDependenciesInjector() {
    return injector.provideOpenTicketDependenciesInjector();
  }

  @Override public VouchersListActivityInjector getVouchersListActivityInjector() {
    return injector.provideVouchersListActivityInjector();
  }

  @Override public MyTripDetailsInjector getMyTripsDetailsInjector() {
    return injector.provideMyTripDetailInjector();
  }

  @Override public SupportPackInjector provideSupportPackInjector() {
    return injector.provideSupportPackInjector();
  }

  @Override public LoginInjector getLoginInjector() {
    return injector.getLoginInjector();
  }

  @Override public InboxInjector getInboxInjector() {
    return injector.provideInboxInjector();
  }

  @Override public QualtricsInjector getQualtricsInjector() {
    return injector.provideQualtricsInjector();
  }

  @Override public OnboardingInjector getOnboardingInjector() {
    return injector.provideOnboardingInjector();
  }

  /**
   * These component providers return the stored fields. Each is null until
   * initialiseDependencyInjection has built it.
   */
  @Override public CommonDataComponent provideCommonDataComponent() {
    return this.commonDataComponent;
  }

  @Override public CommonDomainComponent provideCommonDomainComponent() {
    return commonDomainComponent;
  }

  @Override public CommonUiComponent provideCommonUiComponent() {
    return commonUiComponent;
  }

  @Override public NavPagesComponent provideNavPagesComponent() {
    return navPagesComponent;
  }

  @Override public TravelPassInjector provideTravelPassInjector() {
    return injector.provideTravelPassInjector();
  }

  @Override public AppsFlyerInjector getAppsFlyerInjector() {
    return injector.provideAppsFlyerInjector();
  }

  @Override public PrimeComponent providePrimeComponent() {
    return primeComponent;
  }

  @Override public TripSummaryCardComponent provideTripSummaryCardComponent() {
    return tripSummaryCardComponent;
  }

  @Override public BaggageInFunnelGeneralComponent provideBaggageInFunnelComponent() {
    return baggageInFunnelGeneralComponent;
  }

  @Override public BookingDetailsComponent provideBookingDetailsComponent() {
    return bookingDetailsComponent;
  }

  @Override public GuidedLoginComponent provideGuidedLoginComponent() {
    return guidedLoginComponent;
  }

  @Override public PaymentMethodComponent providePaymentMethodsComponent() {
    return paymentMethodComponent;
  }

  @Override public SeatsLibraryComponent provideSeatsLibraryComponent() {
    return seatsLibraryComponent;
  }

  @Override public AncillariesComponent provideAncillariesComponent() {
    return ancillariesComponent;
  }

  @Override public RiskfieldComponent provideRiskfieldComponent() {
    return riskfieldComponent;
  }

  @Override public CreditCardFormComponent provideCreditCardFormComponent() {
    return creditCardFormComponent;
  }

  @Override public PriceFreezeComponent providePriceFreezeComponent() {
    return priceFreezeComponent;
  }

  public String getAppIndexingBrandId() {
    return "tl";
  }
}
