package com.caltarix.injector;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import com.caltarix.ancillaries.presentation.checkin.tracker.CheckinPaymentTracker;
import com.caltarix.bookingflow.search.controller.net.SearchesNetControllerInterface;
import com.caltarix.data.ab.LoadingSeatMapABTestController;
import com.caltarix.data.ab.RemoteConfigControllerInterface;
import com.caltarix.data.ab.SeatWidgetABTestController;
import com.caltarix.data.siftscience.SiftScienceController;
import com.caltarix.dataodigeo.auth.GoogleAuth;
import com.caltarix.dataodigeo.net.controllers.FacebookController;
import com.caltarix.dataodigeo.net.controllers.FacebookSignInCallback;
import com.caltarix.dataodigeo.net.controllers.GoogleSignInCallback;
import com.caltarix.dataodigeo.net.controllers.GoogleSignInController;
import com.caltarix.dataodigeo.net.controllers.SocialSignInResultCallback;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.common.tracking.WebViewTrackerController;
import com.caltarix.domain.core.clipboard.CopyToClipboardController;
import com.caltarix.domain.core.net.DomainHelperInterface;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.data.db.helper.CitiesHandlerInterface;
import com.caltarix.domain.data.db.helper.SearchesHandlerInterface;
import com.caltarix.domain.data.db.helper.UserCreateOrUpdateHandlerInterface;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.location.LocationRequestType;
import com.caltarix.domain.login.UserNetControllerInterface;
import com.caltarix.domain.repositories.EitherRepository;
import com.caltarix.domain.repositories.SimpleRepository;
import com.caltarix.guidedlogin.createpassword.presentation.presenters.sociallogin.GuidedLoginSmartlockController;
import com.caltarix.guidedlogin.enteremail.domain.interactor.LoginInteractor;
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.FacebookSignInController;
import com.caltarix.guidedlogin.enterpassword.domain.interactor.RequestForgotPasswordInteractor;
import com.caltarix.inbox.di.InboxInjector;
import com.caltarix.injector.adapter.guidedlogin.password.ForgotPasswordAdapter;
import com.caltarix.injector.adapter.guidedlogin.social.GuidedLoginFacebookSignInControllerAdapter;
import com.caltarix.injector.adapter.guidedlogin.social.GuidedLoginGoogleSignInControllerAdapter;
import com.caltarix.injector.adapter.guidedlogin.social.GuidedLoginSmartlockControllerAdapter;
import com.caltarix.injector.adapter.guidedlogin.social.GuidedLoginSocialLoginAdapter;
import com.caltarix.notifications.di.NotificationsInjector;
import com.caltarix.onboarding.di.OnboardingInjector;
import com.caltarix.presentation.ChangePasswordPresenter;
import com.caltarix.presentation.FrequentFlyerCodesPresenter;
import com.caltarix.presentation.FrequentFlyerDetailPresenter;
import com.caltarix.presentation.ancillaries.AncillariesFeedbackTrackingInterface;
import com.caltarix.presentation.bookingflow.passenger.PassengerWidgetPresenter;
import com.caltarix.presentation.myaccount.AboutContactUsCOVIDViewPresenter;
import com.caltarix.presentation.myaccount.AboutContactUsViewPresenter;
import com.caltarix.presentation.myaccount.TermsAndConditionsPresenter;
import com.caltarix.presentation.postpurchaseancillaries.BaggagePaymentTracker;
import com.caltarix.presentation.postpurchaseancillaries.SeatsPaymentTracker;
import com.caltarix.presenter.LoginViewPresenter;
import com.caltarix.presenter.contracts.navigators.AccountPreferencesNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.ContactUsNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.FrequentFlyerCodesNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.LoginNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.TermsAndConditionsNavigatorInterface;
import com.caltarix.presenter.contracts.views.LoginSocialInterface;
import com.caltarix.riskified.domain.interactors.CollectRichDeviceInfoInteractor;
import com.caltarix.riskified.domain.interactors.LogAddPassengerRequestInteractor;
import com.caltarix.riskified.domain.interactors.LogBookRequestInteractor;
import com.caltarix.riskified.domain.interactors.LogResumeRequestInteractor;
import com.caltarix.searchbymap.di.SearchByMapInjector;
import com.caltarix.tracking.TrackerManager;
import java.util.Map;

/**
 * Subclasses supply the concrete wiring; this class forwards most data-layer lookups to one lazily
 * built DataInjector and builds presenters and adapters itself.
 */
public abstract class Injector extends DomainInjector {

  private CollectRichDeviceInfoInteractor collectRichDeviceInfoInteractor;
  private LogResumeRequestInteractor logResumeRequestInteractor;
  private LogBookRequestInteractor logBookRequestInteractor;
  private LogAddPassengerRequestInteractor logAddPassengerRequestInteractor;
  private SearchByMapInjector searchByMapInjector;
  /**
   * Assigning this field directly skips the lazy creation in getDataInjector, so whatever is set
   * here is what every provider below uses.
   */
  public DataInjector dataInjector;
  public NotificationsInjector notificationsInjector;
  public OnboardingInjector onboardingInjector;
  public InboxInjector inboxInjector;
  public ConfigurationInjector configurationInjector;
  public Context context;
  public Application application;

  public void setLogBookRequestInteractor(LogBookRequestInteractor logBookRequestInteractor) {
    this.logBookRequestInteractor = logBookRequestInteractor;
  }

  public void setLogAddPassengerRequestInteractor(
      LogAddPassengerRequestInteractor logAddPassengerRequestInteractor) {
    this.logAddPassengerRequestInteractor = logAddPassengerRequestInteractor;
  }

  public void setLogResumeRequestInteractor(
      LogResumeRequestInteractor logResumeRequestInteractor) {
    this.logResumeRequestInteractor = logResumeRequestInteractor;
  }

  public void setCollectRichDeviceInfoInteractor(
      CollectRichDeviceInfoInteractor collectRichDeviceInfoInteractor) {
    this.collectRichDeviceInfoInteractor = collectRichDeviceInfoInteractor;
  }

  @Override public ConfigurationInjector provideConfigurationInjector() {
    return configurationInjector;
  }


  /**
   * Each call builds a new tracker around the shared TrackerController, so tracker instances are
   * never reused between screens.
   */
  private BaggagePaymentTracker provideBaggagePaymentTracker() {
    return new BaggagePaymentTracker(getDataInjector().provideTrackerController());
  }

  private SeatsPaymentTracker provideSeatsPaymentTracker() {
    return new SeatsPaymentTracker(getDataInjector().provideTrackerController());
  }

  private CheckinPaymentTracker provideCheckinPaymentTracker() {
    return new CheckinPaymentTracker(getDataInjector().provideTrackerController());
  }

  @Override
  public DataInjector getDataInjector() {
    // The DataInjector is built only once, from the context, application and configurationInjector
    // values current at that moment. A later setApplication pushes only the context into it, so
    // application and configuration must be set before the first provider call.
    if (dataInjector == null) {
      dataInjector = new DataInjector(context, application, configurationInjector);
    }
    return dataInjector;
  }

  /**
   * Call this before any provide method; otherwise the DataInjector has already been created
   * without the application and configuration.
   */
  public void setApplication(Application application, ConfigurationInjector configurationInjector) {
    this.application = application;
    this.configurationInjector = configurationInjector;
    // The application doubles as the context, so every context handed to the data layer is
    // application-scoped rather than tied to an Activity.
    this.context = application;
    // The DataInjector may already exist at this point, so the context is pushed into it
    // explicitly.
    getDataInjector().setContext(context);
  }

  /**
   * Goes through getDataInjector, so calling this before setApplication creates the DataInjector
   * with whatever application and configuration are set at that moment.
   */
  public void configureBuildTypes(boolean isTestMode) {
    getDataInjector().setIsTestEnvironment(isTestMode);
  }

  public HeaderHelperInterface provideHeaderHelper() {
    return getDataInjector().provideHeaderHelper();
  }

  public CitiesHandlerInterface provideCitiesHandler() {
    return getDataInjector().provideCitiesHandler();
  }

  public DomainHelperInterface provideDomainHelper() {
    return getDataInjector().provideDomainHelper();
  }

  public CrashlyticsController provideCrashlyticsController() {
    return getDataInjector().provideCrashlyticsController();
  }

  public Store<Map<String, Double>> provideEmergingLayerVisitStore() {
    return getDataInjector().provideEmergingLayerVisitStore();
  }

  public boolean isTestEnvironment() {
    return getDataInjector().isTestEnvironment();
  }

  private AncillariesFeedbackTrackingInterface provideSeatsFeedbackTracker() {
    return getDataInjector().provideSeatsFeedbackTracker();
  }

  private AncillariesFeedbackTrackingInterface provideBaggageFeedbackTracker() {
    return getDataInjector().provideBaggageFeedbackTracker();
  }

  @Override
  public TrackerController provideTrackerController() {
    return getDataInjector().provideTrackerController();
  }

  public WebViewTrackerController provideWebViewTrackerController() {
    return getDataInjector().provideWebViewTrackerController();
  }

  @Override
  public TrackerManager provideTrackerManager() {
    return getDataInjector().provideTrackerManager();
  }

  public FacebookController provideFacebookController(FacebookSignInCallback facebookSignInCallback,
      SocialSignInResultCallback callback) {
    return getDataInjector().provideFacebookController(facebookSignInCallback, callback);
  }

  public GoogleSignInController provideGooglePlusController(
      GoogleSignInCallback googleSignInCallback, SocialSignInResultCallback callback) {
    return getDataInjector().provideGooglePlusController(googleSignInCallback, callback);
  }

  /**
   * Returns the guided-login interface type, not the data-layer GoogleSignInController above; the
   * adapter wraps the shared GoogleAuth.
   */
  public com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInController provideGuidedLoginGoogleSignInAdapter() {
    return new GuidedLoginGoogleSignInControllerAdapter(provideGoogleAuth());
  }

  /**
   * A new adapter per call, bound to the given Activity, so it must not be kept beyond that
   * Activity.
   */
  public GuidedLoginSmartlockController provideGuidedLoginSmartlockController(Activity activity) {
    return new GuidedLoginSmartlockControllerAdapter(provideGoogleAuth(), activity);
  }

  public FacebookSignInController provideGuidedLoginFacebookSignInAdapter() {
    return new GuidedLoginFacebookSignInControllerAdapter();
  }

  /**
   * Wraps the shared login interactor so guided login can use it through its own LoginInteractor
   * type.
   */
  public LoginInteractor provideGuidedLoginSocialLoginInteractorAdapter() {
    return new GuidedLoginSocialLoginAdapter(provideLoginInteractor());
  }

  /**
   * The adapter exposes the existing forgotten-password interactor under the guided-login
   * interface.
   */
  public RequestForgotPasswordInteractor provideRequestForgotPasswordInteractor() {
    return new ForgotPasswordAdapter(provideRequestForgottenPasswordInteractor());
  }

  public GoogleAuth provideGoogleAuth() {
    return getDataInjector().provideGoogleAuth();
  }

  @Override
  public SessionController provideSessionController() {
    return getDataInjector().provideSessionController();
  }

  public PreferencesControllerInterface providePreferencesController() {
    return getDataInjector().providePreferencesController();
  }

  public SearchesHandlerInterface provideSearchHandler() {
    return getDataInjector().provideSearchesHandler();
  }

  public RemoteConfigControllerInterface provideRemoteConfigController() {
    return getDataInjector().provideRemoteConfigController();
  }

  public UserNetControllerInterface provideUserNetController() {
    return getDataInjector().provideUserNetController();
  }

  public SearchesNetControllerInterface provideSearchesNetController() {
    return getDataInjector().provideSearchesNetController();
  }

  public SiftScienceController provideSiftScienceController() {
    return getDataInjector().provideSiftScienceController();
  }

  public UserCreateOrUpdateHandlerInterface provideUserCreateOrUpdateDBHandler() {
    return getDataInjector().provideUserCreateOrUpdateDBHandler();
  }

  public SimpleRepository<String, City> provideSimpleCitiesRepository() {
    return getDataInjector().provideSimpleCitiesRepository();
  }

  /**
   * The overload without an Activity asks the data layer for the plain location repository; both
   * variants run on the executor from provideExecutor.
   */
  @Override
  public EitherRepository<LocationRequestType, City> provideLocationRepository() {
    return getDataInjector().provideLocationRepository(provideExecutor());
  }

  /**
   * With an Activity, the data layer's search variant of the location repository is used instead
   * of the plain one.
   */
  public EitherRepository<LocationRequestType, City> provideLocationRepository(Activity activity) {
    return getDataInjector().provideLocationRepositorySearch(provideExecutor(), activity);
  }

  @Override
  public ABTestController provideABTestController() {
    return getDataInjector().provideABTestController();
  }

  @Override
  public CopyToClipboardController provideCopyToClipboardController() {
    return getDataInjector().provideCopyToClipboardController();
  }

  /**
   * Pre-purchase and post-booking seat widgets use separate A/B controllers, so each flow is
   * switched on its own.
   */
  public SeatWidgetABTestController providePrePurchaseSeatWidgetABTestController() {
    return getDataInjector().provideSeatWidgetAbTestController();
  }

  public SeatWidgetABTestController providePostBookingSeatWidgetABTestController() {
    return getDataInjector().providePostBookingSeatWidgetAbTestController();
  }

  /**
   * The pre-purchase and post-booking seat map loaders likewise map to separate A/B controllers.
   */
  public LoadingSeatMapABTestController provideLoadingSeatMapABTestController() {
    return getDataInjector().provideLoadSeatMapPrePurchaseAbTestController();
  }

  public LoadingSeatMapABTestController provideLoadingSeatMapPostBookingABTestController() {
    return getDataInjector().provideLoadSeatMapPostPurchaseAbTestController();
  }

  /**
   * Presenter providers build a new presenter for every call; the view and navigator passed in are
   * owned by the caller.
   */
  public FrequentFlyerCodesPresenter provideFrequentFlyerCodesPresenter(
      FrequentFlyerCodesPresenter.View view, FrequentFlyerCodesNavigatorInterface ffcni) {
    return new FrequentFlyerCodesPresenter(view, ffcni);
  }

  public AboutContactUsViewPresenter provideAboutContactUsPresenter(
      AboutContactUsViewPresenter.View view, ContactUsNavigatorInterface cuni) {
    return new AboutContactUsViewPresenter(view, cuni);
  }

  public AboutContactUsCOVIDViewPresenter provideAboutContactUsCOVIDViewPresenter(
      AboutContactUsCOVIDViewPresenter.View view, ContactUsNavigatorInterface cuni) {
    // Unlike the plain contact-us presenter, this one also needs localizables, tracking, the user
    // credentials check and the Prime membership status.
    return new AboutContactUsCOVIDViewPresenter(view, cuni, provideGetLocalizablesAdapter(),
        provideTrackerController(), provideCheckUserCredentialsInteractor(), provideGetPrimeMembershipStatusInteractor());
  }

  /**
   * The Activity is used only to build the web view page that the presenter opens.
   */
  public TermsAndConditionsPresenter provideTermsAndConditionsPresenter(
      TermsAndConditionsPresenter.View view, TermsAndConditionsNavigatorInterface tacni, Activity activity) {
    return new TermsAndConditionsPresenter(view, tacni, provideLocalizableInteractor(),
        provideWebViewPage(activity));
  }

  public PassengerWidgetPresenter providePassengerWidgetPresenter(
      PassengerWidgetPresenter.View view) {
    // Argument order must match the PassengerWidgetPresenter constructor, since several arguments
    // are interactors that are easy to swap.
    return new PassengerWidgetPresenter(view, provideCheckUserBirthdayInteractor(),
        provideDateHelper(), provideUpdateUserTravellerWithTravellerRequestAndBuyerRequest(),
        provideTravellerRequestToUserTravellerParser(), provideGetUserTravellersByTypeInteractor(),
        provideGetTravellersByTypeInteractor(), provideSortItinerarySectionsInteractor(),
        provideTrackerController(), provideSubscribeToFDOInteractor(), provideSessionController(),
        provideABTestController(), provideGetUserProfileInteractor());
  }

  public FrequentFlyerDetailPresenter provideFrequentFlyerDetailPresenter(
      FrequentFlyerDetailPresenter.View view, FrequentFlyerCodesNavigatorInterface ffcni) {
    return new FrequentFlyerDetailPresenter(view, ffcni);
  }

  public LoginViewPresenter provideLoginPresenter(LoginSocialInterface lsi,
      LoginNavigatorInterface lni) {

    // The tracker comes from the DataInjector directly, which gives the same controller as
    // provideTrackerController; the Prime CD31 interactor comes from the Dagger Prime injector
    // rather than this class.
    LoginViewPresenter loginViewPresenter =
        new LoginViewPresenter(lsi, lni, provideLoginInteractor(),
            getDataInjector().provideTrackerController(), provideGetBookingOfflineV4Interactor(),
            provideTrackerManager(), getDataInjector().providePlayServices(),
            getDaggerPrimeInjector().savePrimeCD31Interactor(), provideGetPrimeMembershipStatusInteractor());
    return loginViewPresenter;
  }

  public ChangePasswordPresenter provideChangePasswordPresenter(ChangePasswordPresenter.View view,
      AccountPreferencesNavigatorInterface apni, Activity activity) {
    // The session controller is taken straight from the DataInjector, the same one
    // provideSessionController returns; the Activity is used only to build the login page.
    return new ChangePasswordPresenter(view, apni, provideChangePasswordInteractor(),
        provideLogoutInteractor(), getDataInjector().provideSessionController(),
        provideLoginPage(activity));
  }
}
