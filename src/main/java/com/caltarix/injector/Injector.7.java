package com.caltarix.injector;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.caltarix.ancillaries.models.FeedbackNavigationModel;
import com.caltarix.bookingflow.search.controller.ResidentDiscountController;
import com.caltarix.common.PageModel;
import com.caltarix.common.WebViewPageModel;
import com.caltarix.data.configuration.Fonts;
import com.caltarix.data.di.CoreDataDependenciesInjector;
import com.caltarix.data.helpers.PermissionsHelperInterface;
import com.caltarix.data.storage.MockRepository;
import com.caltarix.domain.adapter.AppsFlyerController;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.chatbot.InitChatbotModel;
import com.caltarix.domain.common.tracking.entity.checkout.CheckOutTracker;
import com.caltarix.domain.deeplinks.CarsTouchPoint;
import com.caltarix.domain.deeplinks.OpenUrlModel;
import com.caltarix.domain.deeplinks.PrimeDeeplinkActionParam;
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.SmoothSearch;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.home.bottommenu.UrlBuilder;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.DeepLinkPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.navigation.PageWithResult;
import com.caltarix.domain.openticket.HasIncidentsInteractorInterface;
import com.caltarix.domain.passenger.validator.SeatsMapValidator;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.domain.security.Cipher;
import com.caltarix.domain.utils.CalendarHelperInterface;
import com.caltarix.domain.utils.DurationFormatter;
import com.caltarix.domain.validators.UrlValidator;
import com.caltarix.golocal.di.GoLocalInjector;
import com.caltarix.home.deeplinks.ImportTripModel;
import com.caltarix.home.deeplinks.ResetPasswordModel;
import com.caltarix.incidents.alternatives.navigation.RefundAlternativesConsentPage;
import com.caltarix.incidents.core.di.IncidentsCoreDependenciesInjector;
import com.caltarix.interactors.CheckerInteractorInterface;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.interactors.localizables.ChangeMarketInteractor;
import com.caltarix.managemybooking.domain.ChatBotProviderInterface;
import com.caltarix.mytripdetails.di.MyTripDetailsInjector;
import com.caltarix.mytripdetails.interactors.GetMyTripDetailsTouchPointInteractor;
import com.caltarix.mytripdetails.page.PdfNavigationModel;
import com.caltarix.mytripdetails.presentation.boardingpass.CheckinResourceProvider;
import com.caltarix.mytripdetails.presentation.seats.resources.MyTripSeatsCardResourceProvider;
import com.caltarix.mytripdetails.presentation.tracker.SeatsWidgetTracker;
import com.caltarix.mytripdetails.resource.MyTripDetailsResourceProvider;
import com.caltarix.notifications.data.repositories.NotificationsBookingsRepository;
import com.caltarix.notifications.di.NotificationsInjector;
import com.caltarix.offers.di.OffersInjector;
import com.caltarix.payment_methods.presentation.model.CreditCardForm;
import com.caltarix.presentation.ancillaries.handluggage.tracker.HandLuggageTracker;
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters;
import com.caltarix.presentation.ancillaries.seats.resources.SeatsScreenResourceProvider;
import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider;
import com.caltarix.presentation.bookingflow.confirmation.resource.ResourcesProvider;
import com.caltarix.presentation.bookingflow.insurance.cms.InsuranceWidgetV2CmsProvider;
import com.caltarix.presentation.bookingflow.insurance.tracker.InsuranceV2Tracker;
import com.caltarix.presentation.bookingflow.passenger.resource.ResourceProvider;
import com.caltarix.presentation.bookingflow.search.model.PaxAndClassConfig;
import com.caltarix.presentation.myaccount.model.EditCreditCardParams;
import com.caltarix.presentation.mytrips.FlightDetailsNavigatorPageModel;
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel;
import com.caltarix.presentation.mytrips.tracker.MyTripsTracker;
import com.caltarix.presentation.mytripslist.MyTripsPresenter;
import com.caltarix.presentation.postpurchaseancillaries.SeatSelectedParameter;
import com.caltarix.presentation.usermoment.UserMomentResourcesProvider;
import com.caltarix.qualtrics.QualtricsController;
import com.caltarix.seats.domain.interactor.SeatsAvailableInteractor;
import com.caltarix.supportpack.di.SupportPackInjector;
import com.caltarix.ui.image.CaltarixImageLoader;
import com.caltarix.ui.utils.PhoneCallProvider;
import com.caltarix.xselling.interactors.GetPostBookingHotelUrlInteractor;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * This class must provide all the dependencies needed to build the domain and presentation layers.
 * Forward calls to <code>DomainInjector</code> and <code>DataInjector</code>.
 */
public abstract class Injector extends DomainInjector {

    /**
     * Assigned from outside this class; nothing here sets it. It must be non-null before
     * provideQualtricsController is called, because that method dereferences it without a check.
     */
    public DataInjector dataInjector;

    /**
     * Feature injectors are supplied by the concrete subclass. This class only declares them, so
     * feature code can reach them through an Injector reference.
     */
    public abstract GoLocalInjector getGoLocalInjector();
    @Override
    public abstract CoreDataDependenciesInjector getCoreDataDependenciesInjector();
    public abstract OffersInjector getOffersInjector();
    public abstract NotificationsInjector getNotificationsInjector();
    public abstract SupportPackInjector provideSupportPackInjector();

    @NonNull
    public abstract Page<Void> provideQAModePage(@NonNull Activity activity);

    public abstract NotificationsBookingsRepository provideNotificationBookingRepository();

    @Override
    public abstract CalendarHelperInterface provideCalendarHelper(Activity activity);

    /**
     * The ResourcesController is passed in rather than built here.
     * provideResourcesController(Activity) is one source for it.
     */
    public abstract ChangeMarketInteractor provideChangeMarketInteractor(ResourcesController resourcesController, Activity activity);

    public abstract Page<Void> provideLocalizablesUpdaterPage(Context context);

    @NonNull
    public abstract Page<Void> provideGooglePlayStorePage(@NonNull Activity activity);

    @NonNull
    public abstract Page<Void> provideLoginWithResultPage(@NonNull Object fragment);

    @NonNull
    public abstract Page<Void> provideScanCardPage(@NonNull Activity activity);

    public abstract Page<String> provideMyTripDetails(@NonNull Activity activity);

    @Override
    public abstract DeepLinkPage<Void> provideAddPaymentMethodPage(@NonNull Activity activity);

    @NonNull
    public abstract Page<Map<String, String>> provideCustomerCarePage(@NonNull Activity activity);

    public abstract HasIncidentsInteractorInterface provideHasOpenTicketInteractorInterface();

    public abstract CheckerInteractorInterface provideCheckerInteractor();

    public abstract com.caltarix.interactors.LoginInteractor provideLoginInteractor();

    @NonNull
    public abstract Page<Void> provideEndpointsConfWithResultPage(@NonNull Activity activity);

    @NonNull
    public abstract Page<Void> provideFrontEndEndpointsConfWithResultPage(@NonNull Activity activity);

    @NonNull
    public QualtricsController provideQualtricsController() {
        // Throws NullPointerException if dataInjector is still unassigned. Unlike most members
        // here, this provider is concrete and simply forwards to the data layer.
        return dataInjector.provideQualtricsController();
    }

    public abstract Page<Unit> providePriceFreezeDebugPage(Activity activity);

    public abstract Page<Void> provideOutOfDatePage(@NonNull Activity activity);

    public abstract Page<Void> provideTermsAndConditionsPage(@NonNull Activity activity);

    public abstract Page<Void> provideCloseAddPaymentMethodPage(@NonNull Activity activity);

    @NonNull
    public abstract Page<FlightDetailsNavigatorPageModel> provideFlightDetailsPage(@NonNull Activity activity);

    @NonNull
    public abstract Page<Void> provideStoredTravellersPage(@NonNull Activity activity);

    public abstract ResourceProvider providePassengerResourceProvider();

    @Override
    public abstract Page<Long> provideEditCreditCardPage(@NonNull Activity activity);

    @Override
    public abstract DateHelperInterface provideDateHelper();

    public abstract DeepLinkPage<Void> provideJoinUsPage(@NonNull Context context);

    public abstract Page<Void> provideSettingsPage(@NonNull Activity activity);

    @Override
    @NonNull
    public abstract Fonts provideFonts();

    public abstract ChatBotProviderInterface provideChatBotMMBInterface();

    public abstract DeepLinkPage<Void> provideAppRatePage(@NonNull Context context);

    public abstract DeepLinkPage<String> provideAppRateFeedbackPage(@NonNull Context context);

    @NonNull
    public abstract Page<String> provideConfirmationPage();

    @NonNull
    public abstract Page<FeedbackNavigationModel> provideBaggageFeedbackPage(@NonNull Activity activity);

    public abstract Page<Void> provideBenefitsPage(@NonNull Activity activity);

    @NonNull
    public abstract Page<FeedbackNavigationModel> provideSeatsFeedbackPage(@NonNull Activity activity);

    public abstract Page<PdfNavigationModel> providePdfViewerPage(Activity activity);

    @NonNull
    public abstract DurationFormatter provideDurationFormatter();

    public abstract Page<Search> provideResultsPage(@NonNull Context context);

    /**
     * Returns a factory rather than a page. The Activity is supplied later through invoke, so one
     * producer can build pages for several activities.
     */
    public abstract Function1<Activity, Page<AncillariesSelectedParameters>> provideCheckinPaymentPageNavigatorProducer();

    public abstract Page<AncillariesSelectedParameters> provideBaggagePaymentPage(@NonNull Activity activity);

    public abstract Page<AncillariesSelectedParameters> provideSeatsPaymentPage(@NonNull Activity activity);

    public abstract com.caltarix.presentation.ancillaries.ResourceProvider provideBaggageResourceProvider();

    public abstract ResourcesProvider provideConfirmationResourceProvider(Context context);

    @NonNull
    public abstract Page<Void> providePaymentMethodsPage(@NonNull Activity activity);

    public abstract Page<SeatSelectedParameter> provideSeatMapSelectorPage(@NonNull Activity activity);

    @NonNull
    public abstract Page<EditCreditCardParams> provideEditCreditCardPageWithTransitionAnimation(@NonNull Activity activity);

    public abstract Page<PaxAndClassConfig> providePaxAndClassSelectionPage(Context context);

    public abstract SeatsAvailableInteractor provideSeatsAvailable();

    public abstract SeatsMapValidator<List<TravellerRequiredFields>> providePrePurchaseSeatMapValidator();

    public abstract SeatsMapValidator<Booking> providePostPurchaseSeatMapValidator();

    public abstract SeatsScreenResourceProvider provideSeatsScreenResourceProvider();

    public abstract Page<String> provideQAModeWebViewPage(Activity activity);

    public abstract Page<Void> provideWidgetsDebugActivity(@NonNull Context context);

    @NonNull
    public abstract Page<MyTripsDetailsPageModel> provideMyTripDetailsPage(@NonNull Activity activity);

    public abstract AutoPage<String> provideMyTripDetailsAutoPage(Activity activity);

    @NonNull
    public abstract Page<Void> provideRelaunchPage(@NonNull Activity activity);

    public abstract DeepLinkPage<String> provideHotelsPage();

    public abstract AutoPage<Unit> provideGoLocalPage();

    public abstract AppsFlyerController provideAppsFlyerController();

    public abstract Page<Search> provideEditSearchPage();

    @NonNull
    public abstract Page<Search> provideSearchResultsPage(@NonNull Context context);

    public abstract AutoPage<CarsTouchPoint> provideCarsAutoPage(Activity activity);

    @Override
    public abstract Page<Void> provideHomePage(Activity activity);

    @Override
    public abstract Page<Void> provideContactUsPage(Activity activity);

    public abstract Page<String> provideArticlePage(Context context);

    public abstract AutoPage<Void> provideContactUsAutoPage(Activity activity);

    public abstract Page<Void> provideABPartitionsPage(@NonNull Activity activity);

    public abstract Page<Void> provideBookingBustersDebugPage(Context context);

    public abstract Page<Void> provideLogsOptions(@NonNull Activity activity);

    public abstract Page<Void> provideHomeSinglePage(@NonNull Activity activity);

    public abstract Page<Void> provideMembershipQAPage(@NonNull Context context);

    public abstract HandLuggageTracker provideHandLuggageTracker();

    @NonNull
    public abstract CheckOutTracker provideCheckOutParameter();

    public abstract InsuranceV2Tracker provideInsuranceV2Tracker();

    public abstract Page<Unit> provideVerticalTimelineDebugPage(@NonNull Activity activity);

    public abstract Page<Unit> provideMockResponseDebugPage(@NonNull Activity activity);

    public abstract Page<PriceFreezeProduct> providePastPriceFreezeDebugPage(@NonNull Activity activity);

    public abstract Page<Unit> provideUserMomentDebugPage(@NonNull Activity activity);

    public abstract UserMomentResourcesProvider providePriceFreezeResourcesProvider(@NonNull Activity activity);

    public abstract Page<Unit> providePriceFreezeTripDebugPage(@NonNull Activity activity);

    @NonNull
    public abstract AutoPage<PageModel> provideManageMyBookingAutoPage(@NonNull Context context);

    /**
     * The second element of the pair is a no-argument callback returning Unit, Kotlin's
     * counterpart of a Runnable.
     */
    public abstract AutoPage<Pair<String, Function0<Unit>>> provideCheckInFunnelMock(@NonNull Activity activity);

    public abstract AutoPage<List<String>> provideRedemptionAwareForResultPage(@NonNull Activity activity);

    /**
     * PageWithResult has a second type argument, here Boolean, besides the PageModel it is opened
     * with.
     */
    public abstract PageWithResult<PageModel, Boolean> provideManageMyBookingPage(@NonNull Activity activity);

    public abstract AutoPage<String> provideManageMyBookingWebViewPage(@NonNull Context context);

    /**
     * Same shape as provideManageMyBookingPage: opened with a WebViewPageModel and typed to yield
     * a Boolean.
     */
    public abstract PageWithResult<WebViewPageModel, Boolean> provideNewModificationAwareWebviewPage(@NonNull Activity activity);

    public abstract AutoPage<String> provideNewCheckinFunnelAutoPage(@NonNull Activity activity, GetLocalizablesInteractor getLocalizablesInteractor);

    public abstract AutoPage<String> provideCheckinAutoPage(@NonNull Activity activity, GetLocalizablesInteractor getLocalizablesInteractor);

    public abstract AutoPage<String> provideHotelsAutoPage(@NonNull Activity activity);

    public abstract AutoPage<Object> provideMyTripsAutoPage();

    public abstract AutoPage<String> provideChatBotPage(@NonNull Context context);

    public abstract AutoPage<Void> provideConversationPage(Activity activity);

    public abstract DeepLinkPage<InitChatbotModel> provideConversationDeepLinkPage(Activity activity);

    public abstract UrlValidator provideUrlValidator();

    public abstract AutoPage<Pair<String, String>> provideBoardingPassAutoPage(Activity activity);

    public abstract AutoPage<String> provideAddBaggageAutoPage(@NonNull Activity activity);

    public abstract CheckinResourceProvider provideCheckInResourceProvider();

    public abstract MyTripDetailsInjector provideMyTripDetailInjector();

    public abstract MyTripDetailsResourceProvider provideMyTripsDetailsResourceProvider();

    public abstract MyTripSeatsCardResourceProvider provideMyTripSeatsCardResourceProvider();

    public abstract SeatsWidgetTracker provideMyTripDetailsSeatsWidgetTracker();

    public abstract ResidentDiscountController provideResidentDiscountsController();

    public abstract Page<Void> provideTravelPassPage(Context context);

    @NonNull
    public abstract Page<WebViewPageModel> provideWebViewPageWithExtras(@NonNull Activity activity);

    @NonNull
    public abstract AutoPage<WebViewPageModel> provideAutoWebViewPageWithExtras(@NonNull Activity activity);

    @Override
    public abstract GetStoredBookingInteractor provideDomainGetStoredBookingInteractor();

    public abstract DeepLinkPage<String> provideMyTripDetailsDeepLinkPage(@NonNull Activity activity);

    public abstract CaltarixImageLoader<ImageView> provideImageLoader();

    public abstract GetLocalizablesInterface provideGetLocalizablesAdapter();

    public abstract PermissionsHelperInterface providePermissionsHelperAdapter();

    public abstract MockRepository provideMockRepository(Context context);

    @Override
    public abstract UrlBuilder provideHotelsUrlBuilder();

    public abstract com.caltarix.presentation.smoothsearch.resource.ResourcesProvider provideSmoothSearchResourcesProvider();

    public abstract com.caltarix.presentation.home.cards.ribbon.resources.ResourceProvider provideRibbonCardResourceProvider(Activity activity);

    @Override
    public GetPostBookingHotelUrlInteractor provideGetPostBookingHotelUrlInteractor() {
        // Adds no behaviour and returns exactly what DomainInjector builds. A subclass overriding
        // this method replaces the result for every caller that goes through Injector.
        return super.provideGetPostBookingHotelUrlInteractor();
    }

    public abstract GetMyTripDetailsTouchPointInteractor provideGetMyTripDetailsTouchPointInteractor();

    public abstract ResourcesController provideResourcesController(Activity activity);

    public abstract DeepLinkPage<String> provideCarsPage(Activity activity);

    public abstract AutoPage<String> provideDefaultInboxAutoPage(@NonNull Activity activity);

    public abstract AutoPage<String> provideWebViewAutoPage(@NonNull Activity activity);

    public abstract PrimeFunnelResourcesProvider providePrimeFunnelResourcesProvider(Activity activity);

    public abstract DeepLinkPage<PrimeDeeplinkActionParam> providePrimeOnboardingWelcomePage(Activity activity);

    public abstract InsuranceWidgetV2CmsProvider provideInsuranceWidgetV2CmsProvider();

    public abstract DeepLinkPage<String> provideHomePrimeTabPage(@NonNull Activity activity);

    public abstract DeepLinkPage<Void> provideHomeWalletTabPage(@NonNull Activity activity);

    public abstract Page<Void> provideRegisterWithResultPageFromOnboarding(@NonNull Activity activity);

    public abstract Page<Void> providePrimeDealsQAPage(@NonNull Context context);

    public abstract com.caltarix.presentation.home.resource.ResourcesProvider provideHomeResourceProvider();

    public abstract com.caltarix.presentation.bookingflow.results.resources.ResourcesProvider provideFullTransparencyBottomSheetResourcesProvider();

    public abstract Page<Void> provideFlightStatusPage(@NonNull Activity activity);

    @NonNull
    public abstract DeepLinkPage<SmoothSearch> provideSmoothSearchPage(@NonNull Activity activity);

    public abstract DeepLinkPage<Search> provideSmoothSearchFormPage(@NonNull Activity activity);

    public abstract RefundAlternativesConsentPage provideRefundAlternativesConsentPage(@NonNull Activity activity);

    public abstract com.caltarix.presentation.myaccount.resource.ResourceProvider provideMyAccountResourceProvider();

    public abstract com.caltarix.interactors.LogoutInteractor provideLogoutInteractor();

    /**
     * Returns the Cipher interface from the domain layer; callers depend only on that interface,
     * not on the implementing class.
     */
    public abstract Cipher provideBase64Cipher();

    /**
     * Like provideCheckinPaymentPageNavigatorProducer, this returns a factory that needs an
     * Activity before it yields the credit card form page.
     */
    public abstract Function1<Activity, Page<CreditCardForm>> provideCreditCardFormpage();

    public abstract com.caltarix.presentation.home.cards.customerservice.resources.ResourceProvider provideCustomerServiceResourceProvider();

    @Override
    public abstract DeepLinkPage<Search> provideDynpackPage();

    public abstract DeepLinkPage<Void> provideHomeDeepLinkPage(@NonNull Context context);

    public abstract DeepLinkPage<ImportTripModel> provideImportTripDeepLinkPage(@NonNull Context context);

    /**
     * Takes the host as Object with no null annotation. provideMyTripsPresenter passes its
     * fragment here as it is, which may be null.
     */
    public abstract Page<Void> provideImportTripPage(Object fragment);

    @Override
    public abstract IncidentsCoreDependenciesInjector provideIncidentsCoreDependenciesInjector();

    public abstract com.caltarix.presentation.bookingflow.insurance.resource.ResourceProvider provideInsuranceResourceProvider();

    public abstract DeepLinkPage<Void> provideLoginPage(@NonNull Context context);

    public abstract DeepLinkPage<Void> provideMyTripsPage(@NonNull Context context);

    public abstract com.caltarix.presentation.bookingflow.payment.resource.ResourceProvider providePaymentResourceProvider();

    public abstract PhoneCallProvider providePhoneCallProvider();

    public abstract DeepLinkPage<ResetPasswordModel> provideResetPasswordDeepLinkPage(@NonNull Context context);

    @Override
    public abstract DeepLinkPage<Search> provideSearchPage(@NonNull Context context);

    public abstract AutoPage<String> provideSeatSelectorAutoPage(@NonNull Activity activity);

    public abstract DeepLinkPage<OpenUrlModel> provideStandardWebViewPage();

    public abstract com.caltarix.mytripdetails.presentation.status.ResourcesProvider provideTripStatusResourcesProvider();

    /**
     * Builds a new MyTripsTracker on every call. It is private, so only provideMyTripsPresenter
     * uses it, and each presenter gets its own tracker.
     */
    @NonNull
    private MyTripsTracker provideMyTripsTracker() {
        return new MyTripsTracker(
            this.provideTrackerController(),
            this.provideExecutor(),
            this.provideGetBookingOfflineV4Interactor(),
            this.provideCrashlyticsController()
        );
    }

    /**
     * Arguments are positional and must follow the MyTripsPresenter constructor order. Several
     * share a type: the two CoroutineDispatchers, and the Page<Void> results from the import-trip
     * and login providers. Swapping either pair still compiles but passes the wrong object.
     */
    @NonNull
    public MyTripsPresenter provideMyTripsPresenter(@NonNull final Activity activity, @Nullable Fragment fragment) {
        // The main dispatcher comes first and the IO dispatcher second. The activity goes to four
        // page providers and the fragment to two. A null fragment is passed on unchanged to
        // provideImportTripPage and provideLoginWithResultPage.
        return new MyTripsPresenter(
            provideMainDispatcher(),
            this.provideIODispatcher(),
            this.provideTrackerController(),
            this.providePreferencesController(),
            this.provideLocalizableInteractor(),
            this.provideCheckUserCredentialsInteractor(),
            this.provideGetBookingOfflineV4Interactor(),
            this.provideGetBookingsInteractor(),
            this.provideAppRateFeedbackPage(activity),
            this.provideMyTripDetailsPage(activity),
            this.provideBookingDetailsPage(activity),
            this.provideImportTripPage(fragment),
            this.provideLoginWithResultPage(fragment),
            this.provideMyTripsTracker(),
            this.provideTrackerManager(),
            this.provideSessionController(),
            this.provideIsPrimeInteractor(),
            this.provideExposedGetPriceFreezeItinerariesInteractor(),
            this.providePriceFreezeSummaryPage(activity)
        );
    }

    /**
     * Dispatchers.getMain() is the Java accessor for Dispatchers.Main. It needs a main-thread
     * dispatcher implementation on the classpath, such as the one from kotlinx-coroutines-android.
     * Without one, using the dispatcher throws IllegalStateException. Nothing is cached here; each
     * presenter build fetches it again.
     */
    private CoroutineDispatcher provideMainDispatcher() {
        return Dispatchers.getMain();
    }
}
