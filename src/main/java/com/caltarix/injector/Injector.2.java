package com.caltarix.injector;

import android.app.Activity;

import com.caltarix.bookingflow.passenger.interactor.GetTravellersByTypeInteractor;
import com.caltarix.domain.checkin.GetBoardingPassInteractor;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.interactors.IsPrimeTrackingAttributeInteractor;
import com.caltarix.home.GetHomeContentInteractor;
import com.caltarix.home.GetHomeLocalContentInteractor;
import com.caltarix.injector.adapter.mytripdetails.GetBoardingPassAdapter;
import com.caltarix.presentation.BlockedAccountPresenter;
import com.caltarix.presentation.FacebookAlreadyRegisteredPresenter;
import com.caltarix.presentation.GoogleAlreadyRegisteredPresenter;
import com.caltarix.presentation.JoinUsPresenter;
import com.caltarix.presentation.LegacyUserPresenter;
import com.caltarix.presentation.RequestForgottenPasswordInstructionsSentPresenter;
import com.caltarix.presentation.RequestForgottenPasswordPresenter;
import com.caltarix.presentation.boardingpass.mapper.BoardingPassMapper;
import com.caltarix.presentation.bookingflow.insurance.GuaranteePresenter;
import com.caltarix.presentation.bookingflow.insurance.mapper.InsuranceWidgetUiModelMapper;
import com.caltarix.presentation.bookingflow.passenger.ContactDetailPresenter;
import com.caltarix.presentation.bookingflow.passenger.PassengerPresenter;
import com.caltarix.presentation.bookingflow.passenger.PassengerResidentDiscountWidgetPresenter;
import com.caltarix.presentation.bookingflow.passenger.cms.PassengerCmsProvider;
import com.caltarix.presentation.bookingflow.passenger.cms.PassengerCmsProviderImpl;
import com.caltarix.presentation.bookingflow.passenger.navigators.PassengerNavigatorInterface;
import com.caltarix.presentation.home.HomePresenter;
import com.caltarix.presentation.importtrip.MyTripsManualImportPresenter;
import com.caltarix.presenter.RegisterViewPresenter;
import com.caltarix.presenter.contracts.navigators.InsurancesNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.JoinUsNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.LoginNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.RegisterNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.RequestForgottenPasswordNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.SocialLoginNavigatorInterface;
import com.caltarix.presenter.contracts.views.RegisterViewInterface;
import com.caltarix.prime.onboarding.domain.interactors.IsMembershipExpiredDialogShownInteractor;
import com.caltarix.riskified.domain.interactors.CollectRichDeviceInfoInteractor;
import com.caltarix.riskified.domain.interactors.LogAddPassengerRequestInteractor;
import com.caltarix.tracking.interactors.TrackImportTripSuccessInteractor;
import kotlin.jvm.functions.Function0;

/**
 * Presenter factories take the view and navigator from the caller and build every other dependency
 * on each call. Nothing is cached in this class, except the two interactor fields below.
 */
public abstract class Injector extends DomainInjector {

  /**
   * configurationInjector is dereferenced directly by several provide methods. It must be assigned
   * before any of them run, or they throw NullPointerException.
   */
  public ConfigurationInjector configurationInjector;
  public DataInjector dataInjector;
  /**
   * These two instances are passed unchanged to every PassengerPresenter built here, so all such
   * presenters share them.
   */
  private CollectRichDeviceInfoInteractor collectRichDeviceInfoInteractor;
  private LogAddPassengerRequestInteractor logAddPassengerRequestInteractor;

  public PassengerPresenter providePassengersPresenter(PassengerPresenter.View view, Activity activity) {
    // The hosting activity acts as the passenger navigator
    PassengerNavigatorInterface passengerNavigatorInterface = (PassengerNavigatorInterface) activity;
    // The same navigator is passed to the presenter and to provideLoginWithResultPage, so both
    // navigate through one activity. The cast runs before any dependency is built. An activity
    // that does not implement PassengerNavigatorInterface fails here with ClassCastException
    // instead of partway through construction.
    return new PassengerPresenter(view, passengerNavigatorInterface, provideMainDispatcher(), provideIODispatcher(),
        provideAddPassengerToShoppingCartInteractor(), provideCheckUserCredentialsInteractor(),
        provideMixBuyerAndTravellerHelper(), provideTotalPriceCalculatorInteractor(), getDataInjector().provideTrackerController(),
        providePrePurchaseSeatMapValidator(), provideUpdateAncilliariesInteractor(),
        provideLocalizableInteractor(), provideABTestController(), provideUnsubscribeInteractor(),
        providePassengerResourceProvider(), provideUpdateUserTravellerWithTravellerRequestAndBuyerRequest(),
        provideSaveTravellersInteractor(), provideSiftScienceController(),
        configurationInjector.provideConfiguration().getCurrentMarket(), provideExecutor(), provideGetAvailableHandLuggageOptionsInteractor(),
        provideHandLuggageTracker(), providePreferencesController(), provideGetBaggageSelectionInteractor(), provideUpdateBaggageSelectionInteractor(),
        provideCreateShoppingCartInteractor(), provideCrashlyticsController(), provideTrackerManager(), provideSeatSelectedInteractor(),
        provideGetPrimeMembershipStatusInteractor(), providePrimeSubscriptionOfferRepositoryAdapter(),
        providePrimeFeaturesProvider(), providePrimeAutoApplyTracker(), providePricingBreakdownTypeRepository(),
        logAddPassengerRequestInteractor, collectRichDeviceInfoInteractor, provideGetPrimeModeDataInteractor(), providePrimeModeTracker(),
        provideResidentDiscountRepository(), providePricingBreakdownModeRepository(), provideLoginWithResultPage(passengerNavigatorInterface),
        provideIsAutoRenewalDeactivatedInteractor(), provideSpecialDayInteractor(provideResourcesController(activity)),
        provideGetSubscriptionOffersInteractorAdapter(), provideExposedPrimeAncillaryReactivationTracker()
    );
  }

  public ContactDetailPresenter provideContactDetailPresenter(ContactDetailPresenter.View view) {
    return new ContactDetailPresenter(view, provideCheckUserBirthdayInteractor(), provideDateHelper(),
        provideABTestController(), provideCheckUserCredentialsInteractor(), provideCountriesInteractor(),
        provideFindBuyerInLocalPassengersInteractor(), provideTrackerController(), provideLocalizableInteractor(),
        provideGetUserTravellersByTypeInteractor(), provideCheckStateInteractor(),
        configurationInjector.provideConfiguration().getCurrentMarket(),
            provideCrashlyticsController(), provideExecutor(),
            provideGetAddressSuggestions(), provideGetPlaceInteractor(),
            provideAddressSuggestionUiModelMapper(), providePlaceUiModelMapper(),
            provideSubscribeToFDOInteractor(), provideGetStateListInteractor());
  }

  /**
   * The whole configuration is handed over here, not just the current market as in the other
   * passenger presenters.
   */
  public PassengerResidentDiscountWidgetPresenter providePassengerResidentDiscountWidgetPresenter(PassengerResidentDiscountWidgetPresenter.View view) {
    return new PassengerResidentDiscountWidgetPresenter(
        view,
        provideABTestController(),
        providePassengerCmsProvider(),
        provideTripSummaryGetSearchInteractor(),
        providesHasResidentsDiscountInteractor(),
        provideTrackerController(),
        provideExecutor(),
        provideConfigurationInjector().provideConfiguration()
    );
  }

  /**
   * A new provider is created on every call. Callers that need one shared instance must keep the
   * result themselves.
   */
  public PassengerCmsProvider providePassengerCmsProvider() {
    return new PassengerCmsProviderImpl(provideLocalizableInteractor());
  }

  /**
   * Travellers are read from the repository supplied by the data injector at the time of the call.
   */
  private GetTravellersByTypeInteractor provideGetTravellersByTypeInteractor() {
    return new GetTravellersByTypeInteractor(getDataInjector().provideTravellersInformationRepository());
  }

  public RegisterViewPresenter provideRegisterPresenter(RegisterViewInterface rvi, RegisterNavigatorInterface rni) {
    return new RegisterViewPresenter(rvi, rni, provideSessionController(), provideTrackerController(), provideRegisterUserPasswordInteractor(),
        provideLoginInteractor(), provideLogoutInteractor(), provideGetBookingOfflineV4Interactor(), provideTrackerManager(),
        getDataInjector().providePlayServices(), getDaggerPrimeInjector().savePrimeCD31Interactor(), provideGetPrimeMembershipStatusInteractor());
  }

  public GoogleAlreadyRegisteredPresenter provideGoogleRegisteredPresenter(
      GoogleAlreadyRegisteredPresenter.View view, SocialLoginNavigatorInterface slni) {
    return new GoogleAlreadyRegisteredPresenter(view, provideLoginInteractor(), slni, getDataInjector().provideTrackerController(),
        provideGetBookingOfflineV4Interactor(), provideTrackerManager(), getDataInjector().providePlayServices(), getDaggerPrimeInjector().savePrimeCD31Interactor(),
        provideGetPrimeMembershipStatusInteractor());
  }

  public FacebookAlreadyRegisteredPresenter provideFacebookRegisteredPresenter(
      FacebookAlreadyRegisteredPresenter.View view, SocialLoginNavigatorInterface slni) {
    return new FacebookAlreadyRegisteredPresenter(view, provideLoginInteractor(), slni, getDataInjector().provideTrackerController(),
        provideGetBookingOfflineV4Interactor(), provideTrackerManager(), getDataInjector().providePlayServices(), getDaggerPrimeInjector().savePrimeCD31Interactor(),
        provideGetPrimeMembershipStatusInteractor());
  }

  public RequestForgottenPasswordPresenter provideRequestForgottenPasswordPresenter(
      RequestForgottenPasswordPresenter.View view, RequestForgottenPasswordNavigatorInterface rfpni) {
    return new RequestForgottenPasswordPresenter(view, provideRequestForgottenPasswordInteractor(),
        rfpni, provideLogoutInteractor(), getDataInjector().provideSessionController(), getDataInjector().provideTrackerController());
  }

  public RequestForgottenPasswordInstructionsSentPresenter
  provideRequestForgottenPasswordIntructionsSentPresenter(RequestForgottenPasswordInstructionsSentPresenter.View view, RequestForgottenPasswordNavigatorInterface rfpni) {
    return new RequestForgottenPasswordInstructionsSentPresenter(view, rfpni);
  }

  public BlockedAccountPresenter provideBlockedAccountPresenter(BlockedAccountPresenter.View view, LoginNavigatorInterface lni) {
    return new BlockedAccountPresenter(view, lni);
  }

  public JoinUsPresenter provideJoinUsPresenter(JoinUsPresenter.View view, JoinUsNavigatorInterface juni) {
    return new JoinUsPresenter(view, juni);
  }

  /**
   * Thread executor and post-execution thread are passed in that order. The crash controller comes
   * from the core data dependencies injector rather than from this class's
   * provideCrashlyticsController().
   */
  private IsMembershipExpiredDialogShownInteractor provideIsMembershipExpiredInteractor() {
    return new IsMembershipExpiredDialogShownInteractor(provideThreadExecutor(), providePostExecutionThread(),
      getDataInjector().provideMembershipHandler(), configurationInjector.provideConfiguration().getCurrentMarket(),
        providePreferencesController(), getCoreDataDependenciesInjector().provideCrashlyticsController());
  }

  /**
   * Pages and teasers are built from the given activity, so each activity gets its own set.
   */
  public HomePresenter provideNewHomePresenter(Activity activity) {
    // provideSpecialDayInteractor and provideResourcesController are called more than once from
    // the same activity while building this presenter. Each call produces its own instance.
    return new HomePresenter(provideMainDispatcher(), provideIODispatcher(), provideSyncInteractor(), provideGetNextBookingInteractor(), provideLogoutInteractor(), provideLoginInteractor(),
            provideHomeInAppReviewInteractor(), provideSessionController(), provideCrashlyticsController(), provideExecutor(), provideGetHomeLocalContentInteractor(activity),
            provideGetHomeContentInteractor(activity), provideIsMembershipExpiredInteractor(), provideTrackerController(), provideLocalizableInteractor(),
            getOffersInjector().provideOfferValidator(), getOffersInjector().provideVoucherValidator(), getOffersInjector().provideCampaignValidator(),
        provideAddPaymentMethodPage(activity), provideSpecialDayInteractor(provideResourcesController(activity)), provideABTestController(),
        provideIsPrimeDealsBannerShownInteractor(), provideSaveIsPrimeDealsBannerShownInteractor(), providePrimeDealsExposedTracker(),
        provideHomePrimeTabPage(activity), providePrimeFeaturesProvider(), getPrimeInjector().providePrimeDaysTeaserVisibilityInteractor(activity),
        getPrimeInjector().providePrimeDaysTeaserPage(activity), provideExposedGetPriceFreezeItinerariesInteractor());
  }

  /**
   * The declared return type is Function0, so callers only see it as a no-argument function.
   * GetHomeLocalContentInteractor must keep implementing Function0 for this to compile.
   */
  private Function0 provideGetHomeLocalContentInteractor(Activity activity) {
    return new GetHomeLocalContentInteractor(provideGetSearchesInteractor(), provideABTestController(), provideLocalizableInteractor(), getDataInjector().providePlayServices(), provideSpecialDayInteractor(provideResourcesController(activity)));
  }

  private GetHomeContentInteractor provideGetHomeContentInteractor(Activity activity) {
    // This builds a second GetHomeLocalContentInteractor, separate from the one HomePresenter
    // receives directly. The two do not share state.
    return new GetHomeContentInteractor(provideGetHomeLocalContentInteractor(activity),
            getDataInjector().provideOffersRepository(provideDateHelper()), provideExecutor());
  }

  public LegacyUserPresenter provideLegacyUserPresenter(LegacyUserPresenter.View view, LoginNavigatorInterface lni) {
    return new LegacyUserPresenter(view, lni);
  }

  /**
   * This reads the dataInjector field directly instead of going through getDataInjector(). The
   * field must already be set when this runs.
   */
  private IsPrimeTrackingAttributeInteractor provideIsPrimeInteractor() {
    return dataInjector.provideIsPrimeInteractor();
  }

  /**
   * Each call creates a new interactor over the check-in repository V5 and the shared executor.
   */
  public GetBoardingPassInteractor provideGetBoardingPassInteractor() {
    return new GetBoardingPassInteractor(getDataInjector().provideCheckInRepositoryV5(), provideExecutor());
  }

  /**
   * The adapter wraps a freshly built GetBoardingPassInteractor, not one returned by an earlier
   * provideGetBoardingPassInteractor() call.
   */
  public GetBoardingPassAdapter provideGetBoardingPassInterface() {
    return new GetBoardingPassAdapter(provideGetBoardingPassInteractor());
  }

  /**
   * Resources come from the given activity, so mapped text follows that activity's resources.
   */
  public BoardingPassMapper provideBoardingPassMapper(Activity activity) {
    return new BoardingPassMapper(provideGetLocalizablesAdapter(), provideResourcesController(activity));
  }

  /**
   * Both pages are bound to the given activity. The presenter should not outlive it.
   */
  public MyTripsManualImportPresenter provideMyTripsManualImportPresenter(MyTripsManualImportPresenter.View view, Activity activity) {
    return new MyTripsManualImportPresenter(view, getDataInjector().provideTrackerController(),
        provideGetBookingInteractor(), provideLocalizableInteractor(),
        configurationInjector.provideConfiguration(), provideCheckerInteractor(),
        provideMyTripDetailsPage(activity), provideBookingDetailsPage(activity), provideTrackImportTripSuccessInteractor());
  }

  /**
   * Tracking uses the is-prime interactor from the data injector, which means the dataInjector
   * field must be set.
   */
  private TrackImportTripSuccessInteractor provideTrackImportTripSuccessInteractor() {
    return new TrackImportTripSuccessInteractor(provideExecutor(), provideSessionController(), provideIsPrimeInteractor(),
        provideTrackerManager());
  }

  public GuaranteePresenter provideGuaranteePresenter(GuaranteePresenter.View view,
      InsurancesNavigatorInterface ini) {
    // The market is read when the presenter is built, as in the passenger presenters.
    return new GuaranteePresenter(view, ini, provideAddProductsInteractor(),
        provideRemoveProductsInteractor(), provideTrackerController(),
        provideLocalizableInteractor(), provideABTestController(),
        configurationInjector.provideConfiguration().getCurrentMarket(),
        provideGetInsuranceOffersInteractor(), provideInsuranceWidgetUiModelMapper(),
        providePricingBreakdownModeRepository());
  }

  /**
   * This mapper takes no dependencies, and a new one is returned on every call.
   */
  public InsuranceWidgetUiModelMapper provideInsuranceWidgetUiModelMapper() {
    return new InsuranceWidgetUiModelMapper();
  }

}
