package com.caltarix.injector;

import android.app.Activity;
import android.content.Context;
import com.caltarix.ancillaries.interactor.AddAncillariesInteractor;
import com.caltarix.app.android.bookingflow.view.BlockingBinsMessageUiMapper;
import com.caltarix.bookingflow.insurance.validator.InsuranceTypeValidator;
import com.caltarix.bookingflow.payment.PaymentErrorHandler;
import com.caltarix.data.di.CoreDataInjectorProvider;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.di.CoreDomainInjectorProvider;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.onboarding.di.OnboardingInjector;
import com.caltarix.presentation.AppRateHelpImprovePresenter;
import com.caltarix.presentation.AppRatePresenter;
import com.caltarix.presentation.AppRateThanksPresenter;
import com.caltarix.presentation.IdentificationsPresenter;
import com.caltarix.presentation.TravellerDetailPresenter;
import com.caltarix.presentation.TravellersListPresenter;
import com.caltarix.presentation.bookingflow.passenger.BaggageCollectionItemPresenter;
import com.caltarix.presentation.bookingflow.passenger.BaggageCollectionPresenter;
import com.caltarix.presentation.bookingflow.payment.BinCheckPresenter;
import com.caltarix.presentation.bookingflow.payment.ExternalPaymentNavigatorPresenter;
import com.caltarix.presentation.bookingflow.payment.ExternalPaymentPresenter;
import com.caltarix.presentation.bookingflow.payment.PaymentFormWidgetPresenter;
import com.caltarix.presentation.bookingflow.payment.PaymentPresenter;
import com.caltarix.presentation.bookingflow.payment.PaymentPurchasePresenter;
import com.caltarix.presentation.bookingflow.payment.PromoCodeWidgetPresenter;
import com.caltarix.presentation.bookingflow.payment.cms.PaymentCmsProvider;
import com.caltarix.presentation.bookingflow.payment.cms.PaymentCmsProviderImpl;
import com.caltarix.presentation.bookingflow.payment.mapper.GrafanaErrorUiModelMapper;
import com.caltarix.presentation.bookingflow.payment.mapper.UserInteractionMapper;
import com.caltarix.presentation.postpurchaseancillaries.feedback.AncillariesFailureFeedbackPresenter;
import com.caltarix.presentation.postpurchaseancillaries.feedback.AncillariesSuccessFeedbackPresenter;
import com.caltarix.presentation.postpurchaseancillaries.payment.AncillariesPaymentPresenter;
import com.caltarix.presentation.postpurchaseancillaries.payment.mapper.ShoppingCartCollectionOptionMapper;
import com.caltarix.presentation.postpurchaseseats.seatselector.SeatSelectorPresenter;
import com.caltarix.presentation.smoothsearch.CalendarPresenter;
import com.caltarix.presentation.splash.SplashPresenter;
import com.caltarix.presenter.contracts.ExternalPaymentNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.AppRateFeedbackNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.AppRateNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.IdentificationsNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.PaymentNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.SplashNavigatorInterface;
import com.caltarix.presenter.contracts.navigators.TravellersListNavigatorInterface;
import com.caltarix.presenter.listeners.PaymentWidgetFormListener;
import com.caltarix.riskified.domain.interactors.CollectRichDeviceInfoInteractor;
import com.caltarix.riskified.domain.interactors.LogBookRequestInteractor;
import com.caltarix.riskified.domain.interactors.LogResumeRequestInteractor;
import com.caltarix.shoppingbasket.interactor.CheckOutAncillariesInteractor;
import com.caltarix.shoppingbasket.interactor.ResumeShoppingBasketInteractor;
import com.caltarix.shoppingbasket.mapper.ResumeDataRequestToResumeDataShoppingBasket;
import kotlinx.coroutines.CoroutineScope;

/**
 * Base wiring for presenters and their helpers. Every provider shown here builds new objects on
 * each call and caches nothing, so two presenters never share a mapper, CMS provider or error
 * handler unless a field supplies it.
 */
public abstract class Injector extends DomainInjector {

    /**
     * Must be set before calling provideExternalPaymentPresenter or provideSplashPresenter. The
     * first casts this object to CoreDataInjectorProvider; the second casts its application
     * context to CoreDomainInjectorProvider. Either cast fails with ClassCastException if the type
     * does not match.
     */
    public Context context;

    /**
     * Read directly only by provideBlockingBinsMessageUiMapper; every other provider goes through
     * getDataInjector(). That method therefore needs this field set even when getDataInjector()
     * would return a value.
     */
    public DataInjector dataInjector;

    /**
     * Supplies the deeplink and referrer extra keys to the splash presenter, so it must be set
     * before provideSplashPresenter runs.
     */
    public OnboardingInjector onboardingInjector;

    /**
     * Read directly by providePaymentPresenter. provideBlockingBinsMessageUiMapper reaches
     * configuration through provideConfigurationInjector() instead.
     */
    public ConfigurationInjector configurationInjector;

    /**
     * The three risk interactors are taken from fields, not built per call. Every PaymentPresenter
     * from this injector receives the same instances the fields hold at that moment.
     */
    private CollectRichDeviceInfoInteractor collectRichDeviceInfoInteractor;

    private LogBookRequestInteractor logBookRequestInteractor;

    private LogResumeRequestInteractor logResumeRequestInteractor;

    /**
     * The activity is cast to PaymentNavigatorInterface, so passing any other activity throws
     * ClassCastException. shoppingCart must be non-null, because its pricing breakdown is read
     * eagerly to build the last-chance widget tracker. The constructor is positional with many
     * arguments of similar types, so reordering any of them here changes which dependency the
     * presenter uses.
     */
    public PaymentPresenter providePaymentPresenter(PaymentPresenter.View view, Activity activity, ShoppingCart shoppingCart) {
        return new PaymentPresenter(view,
                (PaymentNavigatorInterface) activity,
                provideConfirmBookingWithStoredCreditCardInteractor(),
                provideCreditCardRequestToStoreCreditCardRequestMapper(),
                provideShoppingCartToFlightBookingMapper(),
                provideSaveBookingWithBaggageOptionsInteractor(),
                provideConfirmationPage(),
                provideTrackerController(),
                provideLocalizableInteractor(),
                provideABTestController(),
                provideGrafanaErrorUiModelMapper(),
                provideGetBookingInteractor(),
                provideCrashlyticsController(),
                provideGetUserSubscriptionStatusInteractor(),
                configurationInjector.provideConfiguration(),
                providePaymentResourceProvider(),
                getDataInjector().provideFlyingCartToFlyingBookingInteractor(),
                provideExecutor(),
                provideUserInteractorMapper(),
                providePreferencesController(),
                provideGetTotalLeftTicketsInteractor(),
                provideTrackerManager(),
                provideDateHelper(),
                getDataInjector().provideGooglePayController(),
                provideBase64Cipher(),
                providePricingBreakdownModeRepository(),
                provideResumeBookingInteractor(),
                providePaymentErrorHandler(),
                provideConfirmBookingInteractor(),
                provideExposedPrimeTrackerFunnelLabels(),
                provideGetPrimeMembershipStatusInteractor(),
                providePaymentCmsProvider(),
                providePaymentTracker(),
                collectRichDeviceInfoInteractor,
                logBookRequestInteractor,
                logResumeRequestInteractor,
                provideClearBlockingBINsInteractor(),
                provideExposedPrimeLastChanceWidgetTracker(shoppingCart.getPricingBreakdown()),
                provideExposedPrimeAncillaryReactivationTracker(),
                provideGetTravellersInBookingFlowInteractor(),
                provideSpecialDayInteractor(provideResourcesController(activity)));
    }

    /**
     * Each call creates its own handler around the crashlytics controller. PaymentPresenter gets a
     * fresh one rather than one shared with other screens.
     */
    public PaymentErrorHandler providePaymentErrorHandler() {
        return new PaymentErrorHandler(provideCrashlyticsController());
    }

    public UserInteractionMapper provideUserInteractorMapper() {
        return new UserInteractionMapper();
    }

    public GrafanaErrorUiModelMapper provideGrafanaErrorUiModelMapper() {
        return new GrafanaErrorUiModelMapper(provideLocalizableInteractor());
    }

    public CalendarPresenter provideCalendarPresenter(CalendarPresenter.View calendarView) {
        return new CalendarPresenter(calendarView, provideDateHelper(), provideGetLocalizablesAdapter(), provideABTestController());
    }

    public ExternalPaymentPresenter provideExternalPaymentPresenter(ExternalPaymentPresenter.View externalPaymentView, ExternalPaymentNavigatorInterface epni) {
        // The assets provider comes from the core data injector reached through context, not from
        // the data injector. This works only when context implements CoreDataInjectorProvider.
        return new ExternalPaymentPresenter(externalPaymentView,
                epni,
                ((CoreDataInjectorProvider) context).getCoreDataDependenciesInjector().provideAssetsProvider(),
                getDataInjector().provideCrashlyticsController(),
                provideTrackerController(),
                provideABTestController(),
                providePaymentCmsProvider());
    }

    /**
     * A new CMS provider is created per call. Payment, external payment, BIN check and form
     * presenters each hold their own copy over the same localizable interactor.
     */
    public PaymentCmsProvider providePaymentCmsProvider() {
        return new PaymentCmsProviderImpl(provideLocalizableInteractor());
    }

    /**
     * Shares the blocking-BIN and subscription-eligibility dependencies with the payment form
     * presenters. Keep these lists aligned when one of them changes.
     */
    public BinCheckPresenter provideCheckBinPresenter(BinCheckPresenter.View binCheckView) {
        return new BinCheckPresenter(binCheckView,
                providePaymentMethodCheckBinInteractor(),
                provideExecutor(),
                provideABTestController(),
                providePaymentCmsProvider(),
                provideBlockingBINsInteractor(),
                provideSaveIsEligibleForSubscriptionInteractor(),
                provideBlockingBinsTracker(),
                provideIsSubscriptionAttachedToShoppingCartInteractor());
    }

    public BlockingBinsMessageUiMapper provideBlockingBinsMessageUiMapper() {
        // getCurrentMarket() is called once, when the mapper is built. A market change afterwards
        // is seen only by mappers built later.
        return new BlockingBinsMessageUiMapper(provideGetLocalizablesAdapter(), provideConfigurationInjector().provideConfiguration().getCurrentMarket(), dataInjector.provideShoppingCartRepository());
    }

    public TravellersListPresenter provideTravellersListPresenter(TravellersListPresenter.View travellersListView, TravellersListNavigatorInterface tpni) {
        return new TravellersListPresenter(travellersListView, tpni, provideTravellerDetailInteractor());
    }

    public TravellerDetailPresenter provideTravellerDetailPresenter(TravellerDetailPresenter.View travellerDetailView, TravellersListNavigatorInterface tlni) {
        // The navigator is also cast to Activity to build the login page. The object passed as
        // tlni must be both a TravellersListNavigatorInterface and an Activity.
        return new TravellerDetailPresenter(travellerDetailView,
                tlni,
                provideTravellerDetailInteractor(),
                getDataInjector().provideSessionController(),
                provideLogoutInteractor(),
                provideLoginPage((Activity) tlni));
    }

    public BaggageCollectionItemPresenter provideBaggageCollectionItemPresenter(BaggageCollectionItemPresenter.View baggageCollectionItemView) {
        return new BaggageCollectionItemPresenter(baggageCollectionItemView, provideLocalizableInteractor(), provideABTestController(),
                provideTrackerController(), provideGetPrimeMembershipStatusInteractor());
    }

    public BaggageCollectionPresenter provideBaggageCollectionPresenter(BaggageCollectionPresenter.View baggageCollectionView) {
        return new BaggageCollectionPresenter(baggageCollectionView, provideCreateBaggageCollectionFromPassengerWidgetPositionInteractor(),
                provideABTestController(), providePrimeInjector().providePrimeFeaturesProvider(),
                provideGetPrimeMembershipStatusInteractor(), provideExecutor());
    }

    public IdentificationsPresenter provideIdentificationsPresenter(IdentificationsPresenter.View identificationsView, IdentificationsNavigatorInterface ini) {
        return new IdentificationsPresenter(identificationsView, ini, provideIdentificationsInteractor(), getDataInjector().provideCountriesDbHelper());
    }

    public AppRateThanksPresenter provideAppRateThanksPresenter(AppRateThanksPresenter.View appRateThanksView,
            AppRateFeedbackNavigatorInterface ani) {
        return new AppRateThanksPresenter(appRateThanksView, ani, getDataInjector().providePreferencesController(), provideTrackerController());
    }

    public AppRateHelpImprovePresenter provideAppRateHelpImprovePresenter(AppRateHelpImprovePresenter.View appRateHelpImproveView,
            AppRateFeedbackNavigatorInterface ani) {
        return new AppRateHelpImprovePresenter(appRateHelpImproveView, provideSendFeedbackInteractor(),
                ani, getDataInjector().provideSessionController(), getDataInjector().providePreferencesController(), provideExecutor());
    }

    public AppRatePresenter provideAppRatePresenter(AppRatePresenter.View appRateView, AppRateNavigatorInterface ani) {
        return new AppRatePresenter(appRateView, ani, provideTrackerController());
    }

    private AddAncillariesInteractor provideAddBaggageInteractor() {
        return new AddAncillariesInteractor(getDataInjector().providePurchaseBaggageRepository(),
                getDataInjector().provideVisitRepository(), getDataInjector().provideAncillariesRepository());
    }

    /**
     * The baggage, seats and check-in payment presenters are wired identically except for the
     * tracker. A dependency added to one of the three usually needs adding to the other two.
     */
    public AncillariesPaymentPresenter provideBaggagePaymentPresenter(AncillariesPaymentPresenter.View ancillariesView) {
        return new AncillariesPaymentPresenter(ancillariesView, provideLocalizableInteractor(),
                provideGetBookingDomainInteractor(), provideGetBookingInteractor(), isTestEnvironment(),
                provideSavePaymentMethodInteractor(), provideCalculatePriceInteractor(),
                provideCheckOutAncillariesInteractor(), provideCrashlyticsController(),
                provideBaggagePaymentTracker(), provideExecutor(), provideResumDataRequestToResumeShoppingBasket(),
                provideResumeShoppingBasketInteractor());
    }

    /**
     * Same wiring as the baggage payment presenter, with only the seats payment tracker differing.
     */
    public AncillariesPaymentPresenter provideSeatsPaymentPresenter(AncillariesPaymentPresenter.View ancillariesView) {
        return new AncillariesPaymentPresenter(ancillariesView, provideLocalizableInteractor(),
                provideGetBookingDomainInteractor(), provideGetBookingInteractor(), isTestEnvironment(),
                provideSavePaymentMethodInteractor(), provideCalculatePriceInteractor(),
                provideCheckOutAncillariesInteractor(), provideCrashlyticsController(),
                provideSeatsPaymentTracker(), provideExecutor(), provideResumDataRequestToResumeShoppingBasket(),
                provideResumeShoppingBasketInteractor());
    }

    /**
     * Same wiring as the baggage payment presenter, with only the check-in payment tracker
     * differing.
     */
    public AncillariesPaymentPresenter provideCheckinPaymentPresenter(AncillariesPaymentPresenter.View ancillariesView) {
        return new AncillariesPaymentPresenter(ancillariesView, provideLocalizableInteractor(),
                provideGetBookingDomainInteractor(), provideGetBookingInteractor(), isTestEnvironment(),
                provideSavePaymentMethodInteractor(), provideCalculatePriceInteractor(),
                provideCheckOutAncillariesInteractor(), provideCrashlyticsController(),
                provideCheckinPaymentTracker(), provideExecutor(), provideResumDataRequestToResumeShoppingBasket(),
                provideResumeShoppingBasketInteractor());
    }

    public ResumeDataRequestToResumeDataShoppingBasket provideResumDataRequestToResumeShoppingBasket() {
        return new ResumeDataRequestToResumeDataShoppingBasket();
    }

    public ResumeShoppingBasketInteractor provideResumeShoppingBasketInteractor() {
        return new ResumeShoppingBasketInteractor(getDataInjector().provideShoppingBasketRepository());
    }

    private CheckOutAncillariesInteractor provideCheckOutAncillariesInteractor() {
        return new CheckOutAncillariesInteractor(getDataInjector().provideShoppingBasketRepository());
    }

    private ShoppingCartCollectionOptionMapper provideShoppingCartCollectionOptionMapper() {
        return new ShoppingCartCollectionOptionMapper();
    }

    /**
     * The constructor takes a localizable interactor in two positions, and each receives its own
     * instance from a separate call.
     */
    public SeatSelectorPresenter provideSeatSelectorPresenter(SeatSelectorPresenter.View seatSelectorView,
            Activity activity) {
        return new SeatSelectorPresenter(seatSelectorView,
                provideLocalizableInteractor(),
                provideSeatMapSelectorPage(activity),
                provideLegacyGetStoredBookingInteractor(),
                provideSeatSelectedInteractor(),
                provideSeatsPaymentPage(activity),
                providePassengerResourceProvider(),
                provideCalculatePriceInteractor(),
                provideTrackerController(),
                provideClearSelectedSeatsInteractor(),
                provideCreateShoppingBasketInteractor(),
                provideSetAncillariesInteractor(),
                provideCrashlyticsController(),
                provideExecutor(),
                provideABTestController(),
                provideLocalizableInteractor(),
                provideSeatsFeedbackPage(activity));
    }

    /**
     * Success and failure feedback presenters for baggage and seats differ only in the tracker.
     * The activity is used solely to build the trip-details page.
     */
    public AncillariesSuccessFeedbackPresenter provideBaggageFeedbackSuccessPresenter(
            AncillariesSuccessFeedbackPresenter.View ancillariesFeedbackView, Activity activity) {
        return new AncillariesSuccessFeedbackPresenter(ancillariesFeedbackView, provideMyTripDetails(activity),
                provideBaggageFeedbackTracker(), provideLocalizableInteractor());
    }

    public AncillariesSuccessFeedbackPresenter provideSeatsFeedbackSuccessPresenter(
            AncillariesSuccessFeedbackPresenter.View ancillariesFeedbackView, Activity activity) {
        return new AncillariesSuccessFeedbackPresenter(ancillariesFeedbackView, provideMyTripDetails(activity),
                provideSeatsFeedbackTracker(), provideLocalizableInteractor());
    }

    public AncillariesFailureFeedbackPresenter provideBaggageFeedbackFailurePresenter(
            AncillariesFailureFeedbackPresenter.View ancillariesFeedbackView, Activity activity) {
        return new AncillariesFailureFeedbackPresenter(ancillariesFeedbackView, provideMyTripDetails(activity),
                provideBaggageFeedbackTracker(), provideLocalizableInteractor());
    }

    public AncillariesFailureFeedbackPresenter provideSeatsFeedbackFailurePresenter(
            AncillariesFailureFeedbackPresenter.View ancillariesFeedbackView, Activity activity) {
        return new AncillariesFailureFeedbackPresenter(ancillariesFeedbackView, provideMyTripDetails(activity),
                provideSeatsFeedbackTracker(), provideLocalizableInteractor());
    }

    /**
     * The booking-flow and post-booking form presenters are built with identical arguments. Keep
     * the two lists in step so both flows behave the same.
     */
    public PaymentFormWidgetPresenter providePaymentFormPresenter(PaymentFormWidgetPresenter.View paymentFormWidgetView,
            BinCheckPresenter binCheckPresenter, PaymentWidgetFormListener listener) {
        return new PaymentFormWidgetPresenter(paymentFormWidgetView, binCheckPresenter, getDataInjector().provideSessionController(),
                providePaymentMethodOrderCreditCardsByLastUsageInteractor(), listener, getDataInjector().provideTrackerController(),
                provideABTestController(), provideTrackIfUserIsReadyToPayWithGooglePayInteractor(),
                provideRetrieveCreditCardsInteractor(), providePaymentCmsProvider(),
                provideGetSubscriptionOfferInteractorAdapter(), provideDateHelper(), provideBlockingBINsInteractor(),
                provideSaveIsEligibleForSubscriptionInteractor(), provideBlockingBinsTracker(), provideExecutor(), provideCrashlyticsController(),
                provideIsSubscriptionAttachedToShoppingCartInteractor());
    }

    public ExternalPaymentNavigatorPresenter provideExternalPaymentNavigatorPresenter() {
        return new ExternalPaymentNavigatorPresenter(provideABTestController(), providePaymentCmsProvider(), provideTrackerController());
    }

    /**
     * Identical wiring to providePaymentFormPresenter, exposed under a separate name for the
     * post-booking flow.
     */
    public PaymentFormWidgetPresenter providePostBookingPaymentFormPresenter(
            PaymentFormWidgetPresenter.View paymentFormWidgetView, BinCheckPresenter binCheckPresenter,
            PaymentWidgetFormListener listener) {
        return new PaymentFormWidgetPresenter(paymentFormWidgetView, binCheckPresenter,
                getDataInjector().provideSessionController(), providePaymentMethodOrderCreditCardsByLastUsageInteractor(),
                listener, getDataInjector().provideTrackerController(), provideABTestController(),
                provideTrackIfUserIsReadyToPayWithGooglePayInteractor(),
                provideRetrieveCreditCardsInteractor(), providePaymentCmsProvider(),
                provideGetSubscriptionOfferInteractorAdapter(), provideDateHelper(),
                provideBlockingBINsInteractor(), provideSaveIsEligibleForSubscriptionInteractor(),
                provideBlockingBinsTracker(), provideExecutor(), provideCrashlyticsController(),
                provideIsSubscriptionAttachedToShoppingCartInteractor());
    }

    public InsuranceTypeValidator provideInsuranceValidator() {
        return new InsuranceTypeValidator(provideABTestController());
    }

    public PromoCodeWidgetPresenter providePromoCodeWidgetPresenter(PromoCodeWidgetPresenter.View promoCodePresenter) {
        return new PromoCodeWidgetPresenter(promoCodePresenter,
                provideAddProductsInteractor(),
                provideRemoveProductsInteractor(),
                getDataInjector().providePreferencesController(),
                provideABTestController(),
                providePricingBreakdownModeRepository());
    }

    public PaymentPurchasePresenter providePaymentPurchasePresenter(PaymentPurchasePresenter.View paymentPurchaseView) {
        return new PaymentPurchasePresenter(paymentPurchaseView, getDataInjector().provideTrackerController());
    }

    /**
     * The caller owns splashScope, and the presenter runs in it, so cancelling that scope stops
     * its work. The activity feeds the resources controller, several pages and the notification
     * interactors. The brand-configuration sync cast uses the application context of context, so
     * context itself may be an Activity as long as the application implements
     * CoreDomainInjectorProvider.
     */
    public SplashPresenter provideSplashPresenter(SplashPresenter.View splashView, SplashNavigatorInterface splashNavigator,
            CoroutineScope splashScope, Activity activity) {
        return new SplashPresenter(
                splashView,
                splashNavigator,
                splashScope,
                provideExecutor(),
                getDataInjector().providePreferencesController(),
                provideVisitsInteractor(provideHttpCookieController()),
                getDataInjector().provideTrackerController(),
                provideGetBookingOfflineV4Interactor(),
                provideUpdateAppVersionCacheInteractor(),
                getDataInjector().provideRemoteConfigController(),
                provideSpecialDayInteractor(provideResourcesController(activity)),
                provideSessionController(),
                provideCheckVersionInteractor(),
                provideOutOfDatePage(activity),
                provideSearchPage(activity),
                provideHotelsPage(),
                provideCarsPage(activity),
                provideHotelsUrlBuilder(),
                provideGetPrimeMembershipStatusInteractor(),
                ((CoreDomainInjectorProvider) context
                        .getApplicationContext()).getCoreDomainDependenciesInjector().provideSyncBrandConfigurationInteractor(),
                getNotificationsInjector().provideCreateSupportedNotificationsChannelsInteractor(activity),
                getNotificationsInjector().provideMigrateNotificationsPreferencesKeysInteractor(),
                getNotificationsInjector().provideUpdateNotificationsProvidersInteractor(activity),
                getNotificationsInjector().provideResetNotificationsAlertInteractor(activity),
                provideCrashlyticsController(),
                provideTrackDefaultUserPropertiesInteractor(),
                provideSsoTokenMigrationInteractor(),
                provideLoginPage(activity),
                provideTrackAppLaunchedInteractor(),
                provideGetPrimePreferencesInteractor(),
                providePrimeModeTracker(),
                onboardingInjector.provideDeeplinkExtraParamKeyUrl(),
                onboardingInjector.provideDeeplinkExtraParamKeyReferrer(),
                onboardingInjector.provideOneLinkExtraParamKeyReferrer(),
                provideGetLocalizablesAdapter(),
                provideSavePrimeModeDataInteractor(),
                getDaggerPrimeInjector().getPrimeCD31Interactor(),
                provideSyncLocalizablesInteractor()
        );
    }
}
