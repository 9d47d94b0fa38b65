/*
 * Runs the payment step of the flight booking flow. initializePresenter receives the shopping cart
 * and prices. A continue or purchase action builds a booking request for the chosen collection
 * method and sends it through the confirm or stored-card interactor on the executor. Responses
 * from a first confirm and from a resume after an external or Google Pay interaction are first
 * screened for timeout and error flags. They then reach processBooking, which updates the cart and
 * price breakdown and branches on status into confirmation navigation, a user-interaction handoff,
 * payment retry or repricing. Mutable fields carry the cart, the last user interaction, the
 * selected option, the save-card request and the repricing model between these asynchronous steps,
 * and many branches depend on A/B flags.
 */
package com.caltarix.presentation.bookingflow.payment;

import com.google.gson.Gson;
import com.caltarix.bookingflow.entity.shoppingcart.request.BookingRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.BookingRequestV5;
import com.caltarix.bookingflow.entity.shoppingcart.request.ExpectedPriceRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.InvoiceRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.PaymentDataRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.ShoppingCartBookingRequest;
import com.caltarix.bookingflow.entity.shoppingcart.request.ShoppingCartBookingRequestV5;
import com.caltarix.bookingflow.entity.shoppingcart.request.UserInteractionNeededRequest;
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingAdditionalParameter;
import com.caltarix.domain.booking.entities.BookingBasicInfo;
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail;
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse;
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponseStatus;
import com.caltarix.bookingflow.entity.shoppingcart.response.FlowError;
import com.caltarix.bookingflow.entity.shoppingcart.response.MarketingRevenueDataAdapter;
import com.caltarix.domain.entities.bookingflow.Money;
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeBooking;
import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeDataRequest;
import com.caltarix.bookingflow.entity.shoppingcart.response.ShoppingCartCollectionState;
import com.caltarix.bookingflow.interactor.SaveBookingWithBaggageOptionsInteractor;
import com.caltarix.bookingflow.interactor.ShoppingCartToFlightBookingInteractor;
import com.caltarix.bookingflow.mapper.ShoppingCartToFlightBookingMapper;
import com.caltarix.bookingflow.passenger.interactor.GetTravellersSummaryInfoInteractor;
import com.caltarix.bookingflow.payment.PaymentErrorHandler;
import com.caltarix.bookingflow.payment.data.BookingResult;
import com.caltarix.bookingflow.payment.entity.error.ConfirmBookingWithStoredCreditCardError;
import com.caltarix.bookingflow.payment.interactor.ConfirmBookingInteractor;
import com.caltarix.bookingflow.payment.interactor.ConfirmBookingWithStoredCreditCardInteractor;
import com.caltarix.bookingflow.payment.interactor.ResumeBookingInteractor;
import com.caltarix.bookingflow.ticketsleft.interactor.GetTotalLeftTicketsInteractor;
import com.caltarix.bookings.provider.GetBookingInteractor;
import com.caltarix.data.entity.contract.UserInteractionNeededResponse;
import com.caltarix.domain.adapter.ExposedClearBlockingBINsInteractor;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.ExposedGetUserSubscriptionStatusInteractor;
import com.caltarix.domain.booking.ImportBookingRequestInfo;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.common.tracking.ExposedPrimeLastChanceWidgetTracker;
import com.caltarix.domain.common.tracking.ExposedPrimeTrackerFunnelLabels;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.configuration.ABPartition;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.Result;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.data.net.error.DAPIError;
import com.caltarix.domain.data.userData.InsertCreditCardRequest;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.PricingBreakdownMode;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.error.DomainError;
import com.caltarix.domain.entities.error.ErrorCode;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus;
import com.caltarix.domain.entities.payment.GPayRequest;
import com.caltarix.domain.entities.shoppingbasket.UserInteraction;
import com.caltarix.domain.entities.shoppingcart.PromoCode;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;
import com.caltarix.domain.entities.shoppingcart.request.CreditCardCollectionDetailsParametersRequest;
import com.caltarix.domain.entities.shoppingcart.request.StoredCreditCardCollectionDetailsParametersRequest;
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus;
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType;
import com.caltarix.domain.entities.shoppingcart.response.MessageResponse;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownStep;
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.payment.GooglePayController;
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository;
import com.caltarix.domain.repositories.prime.ExposedPrimeAncillaryReactivationTracker;
import com.caltarix.domain.security.Cipher;
import com.caltarix.domain.usecases.Callback;
import com.caltarix.domain.utils.StringUtils;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.insurance.entity.BottomSheetAlertUiModel;
import com.caltarix.presentation.bookingflow.payment.cms.PaymentCmsProvider;
import com.caltarix.presentation.bookingflow.payment.mapper.GrafanaErrorUiModelMapper;
import com.caltarix.presentation.bookingflow.payment.mapper.GrafanaErrorsMap;
import com.caltarix.presentation.bookingflow.payment.mapper.UserInteractionMapper;
import com.caltarix.presentation.bookingflow.payment.model.BookingRepricingDialogUiModel;
import com.caltarix.presentation.bookingflow.payment.model.GrafanaErrorUiModel;
import com.caltarix.presentation.bookingflow.payment.model.PaymentRetryDialogUiModel;
import com.caltarix.presentation.bookingflow.payment.model.SecureReservationUiModel;
import com.caltarix.presentation.bookingflow.payment.resource.ResourceProvider;
import com.caltarix.presentation.bookingflow.payment.tracker.BookingResponseException;
import com.caltarix.presentation.bookingflow.payment.tracker.ExternalWebViewException;
import com.caltarix.presentation.bookingflow.payment.tracker.HiddenWebViewException;
import com.caltarix.presentation.bookingflow.payment.tracker.PaymentTracker;
import com.caltarix.presentation.bookingflow.payment.tracker.ResumeBookingErrorException;
import com.caltarix.presentation.bookingflow.payment.tracker.ResumeBookingException;
import com.caltarix.presentation.bookingflow.pricebreakdown.PriceBreakdownWidgetPresenter;
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackModel;
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackerFlowSession;
import com.caltarix.presenter.BasePresenter;
import com.caltarix.presenter.BaseViewInterface;
import com.caltarix.presenter.contracts.navigators.PaymentNavigatorInterface;
import com.caltarix.presenter.listeners.PaymentPurchaseListener;
import com.caltarix.presenter.listeners.PromoCodeWidgetListener;
import com.caltarix.tools.CreditCardRequestToStoreCreditCardRequestMapper;
import com.caltarix.tracking.AttributeTracks;
import com.caltarix.tracking.EventTracks;
import com.caltarix.tracking.TrackerManager;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements both widget listener interfaces so the promo-code widget and the purchase widget
 * report back here once setPresenterWidgets has registered this instance with them. The View
 * interface at the bottom lists every UI operation the presenter drives; navigator and view come
 * from BasePresenter.
 */
public class PaymentPresenter extends BasePresenter<PaymentPresenter.View, PaymentNavigatorInterface> implements PromoCodeWidgetListener, PaymentPurchaseListener {

    /**
     * SimpleDateFormat pattern used by getCurrentYear, which turns a Calendar time into a
     * two-character year string.
     */
    private static final String FORMAT_YEAR = "yy";
    /**
     * Message of the non-fatal exception reported when the cart arrives at this step with a null
     * or empty collection option list.
     */
    private static final String EMPTY_COLLECTION = "Empty Collection Options";
    private static final String OLD_PRICE_BREAK_DOWN = "Old pricebreakdown ";
    private static final String NEW_PRICE_BREAK_DOWN = "New pricebreakdown";
    /**
     * Prefix of the non-fatal message raised when the price breakdown widget has no total. The
     * breakdown label is appended, for example "Expected price is null from pbd: New
     * pricebreakdown".
     */
    private static final String EXPECTED_PRICE_NULL = "Expected price is null from pbd: ";

    /**
     * Repricing cutoff for A/B partition TWO in shouldNotShowRepricing. A whole-unit increase of
     * at least this amount shows the repricing error dialog instead of the bottom sheet.
     */
    private static final int FIRST_THRESHOLD = 100;
    /**
     * Repricing cutoff for A/B partition THREE. An increase of 120 passes the partition TWO cutoff
     * but stays under this one, so partition THREE still shows the bottom sheet.
     */
    private static final int SECOND_THRESHOLD = 150;

    /**
     * Puts the free-cancellation title on its own line under the end-booking label in the
     * repricing button text.
     */
    private static final String LINE_SEPARATOR = "\n";
    private static final String NOT_FOUND = "Not found";
    private static final String EMPTY = new String();
    /**
     * Used as the booking id of the resume request when onExternalPaymentFinished is called with
     * isRandomBookingId set, in place of the cart's booking id.
     */
    private static final int RANDOM_BOOKING_ID = 12345;
    /**
     * Return URL set on every UserInteractionNeededRequest this class builds: external payment
     * methods, new and stored credit cards, and the 3ds test path. Bank transfer requests carry
     * none.
     */
    public static final String REDIRECT_URL_EXTERNAL_PAYMENT = "http://checkout.example";
    public static final String NEW_REDIRECT_URL_EXTERNAL_PAYMENT = "https://www.checkout-new.example";
    /**
     * Key read from the parameters map of a user-interaction response when building the Google Pay
     * request; the keys below are read the same way.
     */
    private static final String AMOUNT = "amount";
    private static final String ALLOWED_CARD_NETWORKS = "allowedCardNetworks";
    private static final String GATEWAY_MERCHANT_ID = "gatewayMerchantId";
    private static final String CURRENCY_CODE = "currencyCode";
    private static final String ALLOWED_AUTH_METHODS = "allowedAuthMethods";
    private static final String COUNTRY_CODE = "countryCode";
    private static final String GATEWAY = "gateway";
    /**
     * Name given to the single additional parameter that carries the encoded Google Pay token in
     * the resume request.
     */
    private static final String TOKEN = "token";

    private final ResourceProvider resourceProvider;
    private final PreferencesControllerInterface preferencesController;
    private final SaveBookingWithBaggageOptionsInteractor saveBookingInteractor;
    private final ShoppingCartToFlightBookingInteractor shoppingCartToFlightBookingInteractor;
    private final Page<String> confirmationPage;
    private final ShoppingCartToFlightBookingMapper shoppingCartToFlightBookingMapper;
    private final GetBookingInteractor bookingInteractor;
    private final PaymentCmsProvider paymentCmsProvider;
    private final PaymentTracker paymentTracker;
    private CreditCardRequestToStoreCreditCardRequestMapper creditCardRequestToStoreCreditCardRequestMapper;
    private ConfirmBookingWithStoredCreditCardInteractor confirmBookingWithStoredCreditCardInteractor;
    private TrackerController trackerController;
    private CrashlyticsController crashlyticsController;
    private TrackerManager trackerManager;
    private GooglePayController googlePayController;
    /**
     * Sent as the sort criteria of every booking request and in stored-card and resume requests.
     * Nothing in this class assigns it after this initializer, so it stays DEFAULT.
     */
    private PricingBreakdownMode pricingBreakdownMode = PricingBreakdownMode.DEFAULT;
    /**
     * When true and the trip summary card is off, each price update through updatePriceViews also
     * rebuilds the top brief and toolbar.
     */
    private boolean isFullTransparency;
    private boolean areAllFormFieldsCorrect;
    /**
     * Set from the view through setRepricingViewShown. While true, a purchase click also fires the
     * repricing-closed event, and that event reads bookingRepricingDialogUiModel.
     */
    private boolean isRepricingViewShown;
    private double lastTicketsPrice;
    private double lastInsurancePrice;
    /**
     * Repricing amount received at init. Only a positive value shows the repricing insurance
     * message.
     */
    private double repricing;
    private double lastTotalPrice;
    /**
     * Collection option last matched by onCollectionOptionSelected or onPaymentMethodSelected. It
     * is handed to the confirmation screens and stays null if no option ever matched.
     */
    private ShoppingCartCollectionOption shoppingCartCollectionOption;
    /**
     * Cart shared by every step. Booking responses, promo code results, voucher changes and the
     * last-chance widget all mutate this one instance in place rather than replacing it.
     */
    private ShoppingCart shoppingCart;
    /**
     * Interaction returned with a USER_INTERACTION_NEEDED response. It is kept so the later resume
     * call can send back its interaction step and payment interaction id.
     */
    private UserInteraction userInteraction;
    /**
     * Request for storing the card, filled only when the store-payment checkbox is ticked at send
     * time. It is passed to both confirmation navigation routes and to the test-response routes.
     */
    private InsertCreditCardRequest savePaymentMethodRequest;
    /**
     * Snapshot of the breakdown widget's items taken in initializePresenter. Only the promo code
     * check at init reads it; later breakdown updates do not refresh it.
     */
    private List<PricingBreakdownItem> pricingBreakdownItems;
    private PromoCodeWidgetPresenter promoCodeWidgetPresenter;
    private PaymentPurchasePresenter paymentPurchasePresenter;
    private PriceBreakdownWidgetPresenter priceBreakdownWidgetPresenter;
    /**
     * Built by calculateNewTotalPriceAndShowRepricing. Every repricing tracking method
     * dereferences it, so those methods need a repricing dialog to have been built first.
     */
    private BookingRepricingDialogUiModel bookingRepricingDialogUiModel;
    private GetLocalizablesInteractor localizables;
    /**
     * Method type of the most recent continue click. It lets checkUpdateCollectionOptions skip
     * refreshing the payment form after a credit card retry when the error-map flag is on.
     */
    private CollectionMethodType lastCollectionMethodTypeUsed;
    private ABTestController abTestController;
    /**
     * Created in initializePresenter from the UI model mapper. Flow error lookups in
     * checkBookingFlowErrorMessage go through the static GrafanaErrorsMap.getMap().
     */
    private GrafanaErrorsMap grafanaErrorsMap;
    private GrafanaErrorUiModelMapper grafanaErrorUiModelMapper;
    /**
     * Filled as a side effect of hasVelocityErrors with the description of the first matching
     * message. It is then shown by showPaymentRetry.
     */
    private String velocityErrorMessage;
    private final ExposedGetUserSubscriptionStatusInteractor getUserSubscriptionStatusInteractor;
    private final Configuration configuration;
    private Executor executor;
    private UserInteractionMapper userInteractionMapper;
    private GetTotalLeftTicketsInteractor getTotalLeftTicketsInteractor;
    private DateHelperInterface dateHelperInterface;
    private Cipher base64Cipher;
    private PricingBreakdownModeRepository pricingBreakdownModeRepository;
    private ResumeBookingInteractor resumeBookingInteractor;
    private PaymentErrorHandler paymentErrorHandler;
    private ConfirmBookingInteractor confirmBookingInteractor;
    private ExposedPrimeTrackerFunnelLabels exposedPrimeTrackerFunnelLabels;
    private ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor;
    /**
     * Invoked after each confirm or resume response is handled, on the success path only, together
     * with one of the two logging callbacks below.
     */
    private Function0<Unit> collectRiskifiedInformationInteractor;
    private Function0<Unit> logBookRequestInteractor;
    private Function0<Unit> logResumeRequestInteractor;
    private ExposedClearBlockingBINsInteractor clearBlockingBINsInteractor;
    private ExposedPrimeLastChanceWidgetTracker primeLastChanceWidgetTracker;
    private ExposedPrimeAncillaryReactivationTracker primeAncillaryReactivationTracker;
    private GetTravellersSummaryInfoInteractor getTravellersSummaryInfoInteractor;
    private SpecialDayInteractor specialDayInteractor;

    /**
     * Only stores collaborators. No cart or price state exists until initializePresenter runs, and
     * the widget presenters arrive later through their own setters.
     */
    public PaymentPresenter(View view, PaymentNavigatorInterface paymentNavigator, ConfirmBookingWithStoredCreditCardInteractor confirmBookingWithStoredCreditCardInteractor, CreditCardRequestToStoreCreditCardRequestMapper creditCardRequestToStoreCreditCardRequestMapper, ShoppingCartToFlightBookingMapper shoppingCartToFlightBookingMapper, SaveBookingWithBaggageOptionsInteractor saveBookingInteractor, Page confirmationPage, TrackerController trackerController, GetLocalizablesInteractor localizables, ABTestController abTestController, GrafanaErrorUiModelMapper grafanaErrorUiModelMapper, GetBookingInteractor bookingInteractor, CrashlyticsController crashlyticsController, ExposedGetUserSubscriptionStatusInteractor getUserSubscriptionStatusInteractor, Configuration configuration, ResourceProvider resourceProvider, ShoppingCartToFlightBookingInteractor shoppingCartToFlightBookingInteractor, Executor executor, UserInteractionMapper userInteractionMapper, PreferencesControllerInterface preferencesController, GetTotalLeftTicketsInteractor getTotalLeftTicketsInteractor, TrackerManager trackerManager, DateHelperInterface dateHelperInterface, GooglePayController googlePayController, Cipher base64Cipher, PricingBreakdownModeRepository pricingBreakdownModeRepository, ResumeBookingInteractor resumeBookingInteractor, PaymentErrorHandler paymentErrorHandler, ConfirmBookingInteractor confirmBookingInteractor, ExposedPrimeTrackerFunnelLabels exposedPrimeTrackerFunnelLabels, ExposedGetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor, PaymentCmsProvider paymentCmsProvider, PaymentTracker paymentTracker, Function0<Unit> collectRiskifiedInformationInteractor,
            Function0<Unit> logBookRequestInteractor, Function0<Unit> logResumeRequestInteractor, ExposedClearBlockingBINsInteractor clearBlockingBINsInteractor, ExposedPrimeLastChanceWidgetTracker primeLastChanceWidgetTracker, ExposedPrimeAncillaryReactivationTracker primeAncillaryReactivationTracker,GetTravellersSummaryInfoInteractor getTravellersSummaryInfoInteractor, SpecialDayInteractor specialDayInteractor) {
        super(view, paymentNavigator);
        this.confirmBookingWithStoredCreditCardInteractor = confirmBookingWithStoredCreditCardInteractor;
        this.creditCardRequestToStoreCreditCardRequestMapper = creditCardRequestToStoreCreditCardRequestMapper;
        this.shoppingCartToFlightBookingMapper = shoppingCartToFlightBookingMapper;
        this.crashlyticsController = crashlyticsController;
        this.saveBookingInteractor = saveBookingInteractor;
        this.trackerController = trackerController;
        this.confirmationPage = confirmationPage;
        this.localizables = localizables;
        this.abTestController = abTestController;
        this.grafanaErrorUiModelMapper = grafanaErrorUiModelMapper;
        this.bookingInteractor = bookingInteractor;
        this.getUserSubscriptionStatusInteractor = getUserSubscriptionStatusInteractor;
        this.configuration = configuration;
        this.resourceProvider = resourceProvider;
        this.userInteractionMapper = userInteractionMapper;
        this.shoppingCartToFlightBookingInteractor = shoppingCartToFlightBookingInteractor;
        this.executor = executor;
        this.preferencesController = preferencesController;
        this.getTotalLeftTicketsInteractor = getTotalLeftTicketsInteractor;
        this.trackerManager = trackerManager;
        this.dateHelperInterface = dateHelperInterface;
        this.googlePayController = googlePayController;
        this.base64Cipher = base64Cipher;
        this.pricingBreakdownModeRepository = pricingBreakdownModeRepository;
        this.resumeBookingInteractor = resumeBookingInteractor;
        this.paymentErrorHandler = paymentErrorHandler;
        this.confirmBookingInteractor = confirmBookingInteractor;
        this.exposedPrimeTrackerFunnelLabels = exposedPrimeTrackerFunnelLabels;
        this.getPrimeMembershipStatusInteractor = getPrimeMembershipStatusInteractor;
        this.paymentCmsProvider = paymentCmsProvider;
        this.paymentTracker = paymentTracker;
        this.collectRiskifiedInformationInteractor = collectRiskifiedInformationInteractor;
        this.logBookRequestInteractor = logBookRequestInteractor;
        this.logResumeRequestInteractor = logResumeRequestInteractor;
        this.clearBlockingBINsInteractor = clearBlockingBINsInteractor;
        this.primeLastChanceWidgetTracker = primeLastChanceWidgetTracker;
        this.primeAncillaryReactivationTracker = primeAncillaryReactivationTracker;
        this.getTravellersSummaryInfoInteractor = getTravellersSummaryInfoInteractor;
        this.specialDayInteractor = specialDayInteractor;
    }

    /**
     * Must run after setNewPbdPresenterWidget and setPresenterWidgets. It reads breakdown items
     * from the price widget and the existing code from the promo widget, so either field still
     * being null here throws.
     */
    public void initializePresenter(ShoppingCart shoppingCart, boolean isFullTransparency, double ticketsPrice, double insurancePrice, double repricing, double totalPrice) {
        this.shoppingCart = shoppingCart;
        this.isFullTransparency = isFullTransparency;
        lastTicketsPrice = ticketsPrice;
        lastInsurancePrice = insurancePrice;
        lastTotalPrice = totalPrice;
        this.repricing = repricing;
        // Taken before checkPromoCode, which scans these items for a promo discount.
        pricingBreakdownItems = getPricingBreakdownItems();
        // Resets the form validity flag; the payment widget updates it later through
        // onPaymentWidgetValidation.
        areAllFormFieldsCorrect = false;
        grafanaErrorsMap = new GrafanaErrorsMap(grafanaErrorUiModelMapper);

        // The three checks only adjust the view. An empty collection list shows the general error
        // but does not stop the A/B steps below.
        checkRepricing();

        checkPromoCode();

        checkCollectionMethodsAreNotEmpty();

        // The view starts watching for a notification to cancel only under this flag.
        if (abTestController.isFlowNotificationEnabled()) {
            view.monitorIfNotificationNeedsToBeCancel();
        }

        // Blocked card prefixes are cleared only when the flag shows that feature, so each entry
        // into the step starts with an empty list.
        if (abTestController.shouldShowBlockingBINs()) {
            clearBlockingBINsInteractor.invoke();
        }
    }

    /**
     * Adapts confirm-call outcomes to view actions. Every failure hides the loading dialog first.
     * Success passes the response to processInternalBooking, which does its own hiding per status.
     */
    private com.caltarix.bookingflow.payment.interactor.contract.OnPurchaseBookingListener onInternalPurchaseBookingListener() {
        return new com.caltarix.bookingflow.payment.interactor.contract.OnPurchaseBookingListener() {
            @Override
            public void onSuccess(BookingResponse bookingResponse) {
                processInternalBooking(bookingResponse);
            }

            // Unknown errors from the response end in the general error screen, with no retry
            // offered.
            @Override
            public void onGeneralError() {
                view.hideLoadingDialog();
                view.showGeneralMslError();
            }

            @Override
            public void onNoConnectionError() {
                view.hideLoadingDialog();
                view.showNoConnectionActivity();
            }

            // Internal errors offer a retry through the payment retry dialog, which also fires its
            // appearance event.
            @Override
            public void onInternalError() {
                view.hideLoadingDialog();
                showPaymentRetryDialog();
            }

            // Rejection, including any non-connection MslError, leads to the rejected screen with
            // a freshly built REJECTED detail.
            @Override
            public void onBookingRejected() {
                view.hideLoadingDialog();
                goToBookingRejected();
            }

            // A session timeout is shown with the same general error screen as onGeneralError.
            @Override
            public void onSessionTimeOut() {
                view.hideLoadingDialog();
                view.showGeneralMslError();
            }
        };
    }

    /**
     * Listener used for resume responses. Each of its callbacks routes to the same view action as
     * the matching callback in onInternalPurchaseBookingListener.
     */
    private com.caltarix.bookingflow.payment.interactor.contract.OnPurchaseBookingListener onExternalPurchaseBookingListener() {
        return new com.caltarix.bookingflow.payment.interactor.contract.OnPurchaseBookingListener() {
            @Override
            public void onSuccess(BookingResponse bookingResponse) {
                processInternalBooking(bookingResponse);
            }

            @Override
            public void onGeneralError() {
                view.hideLoadingDialog();
                view.showGeneralMslError();
            }

            @Override
            public void onNoConnectionError() {
                view.hideLoadingDialog();
                view.showNoConnectionActivity();
            }

            @Override
            public void onInternalError() {
                view.hideLoadingDialog();
                showPaymentRetryDialog();
            }

            @Override
            public void onBookingRejected() {
                view.hideLoadingDialog();
                goToBookingRejected();
            }

            @Override
            public void onSessionTimeOut() {
                view.hideLoadingDialog();
                view.showGeneralMslError();
            }
        };
    }

    /**
     * Delegates to the breakdown widget; the field is only set through setNewPbdPresenterWidget.
     */
    private List<PricingBreakdownItem> getPricingBreakdownItems() {
        return priceBreakdownWidgetPresenter.getPricingBreakdownItems();
    }

    /**
     * Reports a checkout navigation action with fixed labels through the tracker controller.
     */
    public void trackForterNavigationType() {
        trackerController.trackForterAction("CHECKOUT", "Payment");
    }

    /**
     * A null or empty option list shows the general error and is reported as a non-fatal. The rest
     * of initialization still runs.
     */
    private void checkCollectionMethodsAreNotEmpty() {
        if (shoppingCart.getCollectionOptions() == null || shoppingCart.getCollectionOptions().isEmpty()) {
            view.showGeneralMslError();
            crashlyticsController.trackNonFatal(new Exception(EMPTY_COLLECTION));
        }
    }

    /**
     * Registers this presenter as listener on both widgets. Promo code results then arrive through
     * onUpdatePromoCodeSuccessful and purchase clicks through onPaymentPurchaseContinue.
     */
    public void setPresenterWidgets(PromoCodeWidgetPresenter promoCodeWidgetPresenter, PaymentPurchasePresenter paymentPurchasePresenter) {
        this.promoCodeWidgetPresenter = promoCodeWidgetPresenter;
        this.paymentPurchasePresenter = paymentPurchasePresenter;
        this.promoCodeWidgetPresenter.setPromoCodeWidgetListener(this);
        this.paymentPurchasePresenter.setPaymentPurchaseListener(this);
    }

    public void setNewPbdPresenterWidget(PriceBreakdownWidgetPresenter priceBreakdownWidgetPresenter) {
        this.priceBreakdownWidgetPresenter = priceBreakdownWidgetPresenter;
    }

    /**
     * Acts only when the breakdown already has a promo discount item. If the promo widget holds a
     * code, it is restored with the breakdown's discount amount, for example code X with amount
     * -10 becomes PromoCode(X, -10), and the widget expands while the vouchers widget hides.
     * Otherwise, under the vouchers flag, the promo widget hides instead.
     */
    private void checkPromoCode() {
        if (hasPricingBreakdownPromoCode(pricingBreakdownItems)) {
            String promoCode = promoCodeWidgetPresenter.getExistingCode();
            // getExistingCode must return a non-null string, since isEmpty is called on it
            // directly.
            if (!promoCode.isEmpty()) {
                BigDecimal value = getPromoCodeValue(pricingBreakdownItems);
                PromoCode promoCodeObject = new PromoCode(promoCode, value);
                promoCodeWidgetPresenter.setPromotionalCode(promoCodeObject);
                promoCodeWidgetPresenter.expandWidget();
                view.hideVouchersWidget();
            }
            else if (abTestController.shouldShowVouchersPaymentOption()) {
                view.hidePromoCodeWidget();
            }
        }
    }

    /**
     * Zero or negative repricing shows nothing.
     */
    private void checkRepricing() {
        if (repricing > 0) {
            view.showRepricingInsuranceMessage(repricing);
        }
    }

    /**
     * Sums the amounts of INSURANCE_PRICE items in the last breakdown step only. Items 12.50 and
     * 7.50 give 20.0, and a step with no insurance gives 0.
     */
    private double getInsurancesTotalPrice() {
        double insurancePrice = 0;

        // The last step is the one read. An empty step list makes this index -1, and get then
        // throws IndexOutOfBoundsException.
        int lastIndex = shoppingCart.getPricingBreakdown().getPricingBreakdownSteps().size() - 1;
        List<PricingBreakdownItem> pricingBreakdownItems = shoppingCart.getPricingBreakdown().getPricingBreakdownSteps().get(lastIndex).getPricingBreakdownItems();
        for (PricingBreakdownItem pricingBreakdownItem : pricingBreakdownItems) {
            if (pricingBreakdownItem.getPriceItemType() == PricingBreakdownItemType.INSURANCE_PRICE) {
                insurancePrice += pricingBreakdownItem.getPriceItemAmount().doubleValue();
            }
        }
        return insurancePrice;
    }

    /**
     * Adds up adult, children and infant price items of the last breakdown step. Adults 200 plus
     * children 150 gives 350.0; the index rule of getInsurancesTotalPrice applies here too.
     */
    private double getTicketsTotalPrice() {
        double ticketsTotalPrice = 0;

        int lastIndex = shoppingCart.getPricingBreakdown().getPricingBreakdownSteps().size() - 1;
        List<PricingBreakdownItem> pricingBreakdownItems = shoppingCart.getPricingBreakdown().getPricingBreakdownSteps().get(lastIndex).getPricingBreakdownItems();
        for (PricingBreakdownItem pricingBreakdownItem : pricingBreakdownItems) {
            if (pricingBreakdownItem.getPriceItemType() == PricingBreakdownItemType.ADULTS_PRICE
                    || pricingBreakdownItem.getPriceItemType() == PricingBreakdownItemType.CHILDREN_PRICE
                    || pricingBreakdownItem.getPriceItemType() == PricingBreakdownItemType.INFANTS_PRICE) {
                ticketsTotalPrice += pricingBreakdownItem.getPriceItemAmount().doubleValue();
            }
        }
        return ticketsTotalPrice;
    }

    /**
     * Needs a non-null list, unlike hasPrimeMembershipItems, which returns false for null.
     */
    private boolean hasPricingBreakdownPromoCode(List<PricingBreakdownItem> pricingBreakdownItems) {
        for (PricingBreakdownItem pricingBreakdownItem : pricingBreakdownItems) {
            if (pricingBreakdownItem.getPriceItemType() == PricingBreakdownItemType.PROMOCODE_DISCOUNT) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the amount of the first promo discount item as stored, sign included, or
     * BigDecimal.ZERO when none exists.
     */
    private BigDecimal getPromoCodeValue(List<PricingBreakdownItem> pricingBreakdownItems) {
        for (PricingBreakdownItem pricingBreakdownItem : pricingBreakdownItems) {
            if (pricingBreakdownItem.getPriceItemType() == PricingBreakdownItemType.PROMOCODE_DISCOUNT) {
                return pricingBreakdownItem.getPriceItemAmount();
            }
        }
        return BigDecimal.ZERO;
    }

    /**
     * True as soon as one item is a membership subscription or membership perks price. A null list
     * gives false.
     */
    private boolean hasPrimeMembershipItems(List<PricingBreakdownItem> pricingBreakdownItems) {
        if (pricingBreakdownItems == null) {
            return false;
        }
        for (PricingBreakdownItem pricingBreakdownItem : pricingBreakdownItems) {
            if (pricingBreakdownItem.getPriceItemType() == PricingBreakdownItemType.MEMBERSHIP_SUBSCRIPTION
                    || pricingBreakdownItem.getPriceItemType() == PricingBreakdownItemType.MEMBERSHIP_PERKS) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point of a purchase. It records the method and fires the payment, bag, reactivation
     * and last-chance events, then dispatches on the method. A method outside the listed cases
     * only produces the tracking.
     */
    public void onContinueButtonClick(CollectionMethodType collectionMethod) {
        this.lastCollectionMethodTypeUsed = collectionMethod;
        trackPaymentMethodSelected(collectionMethod.value());
        trackPaymentConfirmed();
        trackBagsContinue();
        if (abTestController.shouldShowReactivation()) {
            trackPrimeReactivation();
        }
        // The last-chance tracker is the only step here guarded against a missing cart; the
        // dispatch below still dereferences the cart.
        if (shoppingCart != null) primeLastChanceWidgetTracker.trackOnPurchaseWithoutErrors(shoppingCart.getPricingBreakdown());
        // The repricing-closed event reads bookingRepricingDialogUiModel, which is set only once a
        // repricing dialog has been built.
        if (isRepricingViewShown()) {
            trackWhenRepricingIsCancelledButUserPays();
        }
        // All redirect-style methods share one request shape that carries only the return URL.
        // Card and bank transfer payments need their own request contents.
        switch (collectionMethod) {
            case PAYPAL:
            case KLARNA:
            case IDEAL:
            case SOFORT:
            case TRUSTLY:
            case GOOGLEPAY:
                onContinueButtonClickWithExternalPayment(collectionMethod);
                break;
            case CREDITCARD:
                // The view decides whether a saved card is in use. That path goes through a
                // separate interactor and result handlers.
                if (isStoredCreditCardSelected()) {
                    onContinueButtonClickWithStoredCreditCard(collectionMethod);
                } else {
                    onContinueButtonClickWithCreditCard(collectionMethod);
                }
                break;
            case BANKTRANSFER:
                onContinueButtonClickWithBankTransfer(collectionMethod);
                break;
            default:
                break;
        }
    }

    private void trackPrimeReactivation() {
        primeAncillaryReactivationTracker.trackOnPaymentButtonClicked();
    }

    private boolean isStoredCreditCardSelected() {
        return view.isStoredCreditCardSelected();
    }

    private void trackPaymentMethodSelected(String paymentMethod) {
        trackerController.trackAnalyticsEvent("flights_pay_page",
                "payment_details",
                "payment_method_selected_" + paymentMethod);
    }

    /**
     * Builds a request with the method and return URL but no card data. createBookingRequest adds
     * the expected price, and the confirm call follows.
     */
    private void onContinueButtonClickWithExternalPayment(CollectionMethodType collectionMethod) {
        view.showLoadingDialog();
        ShoppingCartBookingRequest shoppingCartBookingRequest = new ShoppingCartBookingRequest();
        UserInteractionNeededRequest userInteractionNeededRequest = new UserInteractionNeededRequest();
        userInteractionNeededRequest.setReturnUrl(REDIRECT_URL_EXTERNAL_PAYMENT);
        shoppingCartBookingRequest.setUserInteractionNeededRequest(userInteractionNeededRequest);
        shoppingCartBookingRequest.setCollectionMethodType(collectionMethod);
        BookingRequest bookingRequest = createBookingRequest(shoppingCartBookingRequest);
        confirmBookingCall(bookingRequest);
    }

    /**
     * Bank transfer requests carry neither card data nor a return URL. showPaymentRetry calls this
     * directly to resubmit when bank transfer is the only option left.
     */
    public void onContinueButtonClickWithBankTransfer(CollectionMethodType collectionMethod) {
        view.showLoadingDialog();
        ShoppingCartBookingRequest shoppingCartBookingRequest = new ShoppingCartBookingRequest();
        shoppingCartBookingRequest.setCollectionMethodType(collectionMethod);
        BookingRequest bookingRequest = createBookingRequest(shoppingCartBookingRequest);
        confirmBookingCall(bookingRequest);
    }

    /**
     * Uses the V5 request with the stored card from the view, the return URL and the expected
     * price. The loading dialog appears only after the view has built the stored-card request.
     */
    public void onContinueButtonClickWithStoredCreditCard(CollectionMethodType collectionMethod) {
        UserInteractionNeededRequest userInteractionNeededRequest = new UserInteractionNeededRequest();
        userInteractionNeededRequest.setReturnUrl(REDIRECT_URL_EXTERNAL_PAYMENT);
        ShoppingCartBookingRequestV5 shoppingCartBookingRequest = new ShoppingCartBookingRequestV5(collectionMethod, view.createStoredCreditCardRequest(), userInteractionNeededRequest, createExpectedPriceRequest());
        view.showLoadingDialog();
        confirmBookingWithStoredCreditCard(new BookingRequestV5(shoppingCartBookingRequest, pricingBreakdownMode), shoppingCart.getBookingId());
    }

    /**
     * If the view returns a null card request, no loading dialog is shown and nothing is sent.
     * When the store checkbox is ticked, the mapping to a store request still runs first.
     */
    public void onContinueButtonClickWithCreditCard(CollectionMethodType collectionMethod) {
        ShoppingCartBookingRequest shoppingCartBookingRequest = new ShoppingCartBookingRequest();
        shoppingCartBookingRequest.setCollectionMethodType(collectionMethod);
        CreditCardCollectionDetailsParametersRequest creditCardRequest = view.createCreditCardRequest();
        if (view.isStorePaymentMethodChecked()) {
            savePaymentMethodRequest = creditCardRequestToStoreCreditCardRequestMapper.map(creditCardRequest);
        }

        if (creditCardRequest != null) {
            view.showLoadingDialog();
            shoppingCartBookingRequest.setCreditCardRequest(creditCardRequest);
            UserInteractionNeededRequest userInteractionNeededRequest = new UserInteractionNeededRequest();
            userInteractionNeededRequest.setReturnUrl(REDIRECT_URL_EXTERNAL_PAYMENT);
            shoppingCartBookingRequest.setUserInteractionNeededRequest(userInteractionNeededRequest);
            BookingRequest bookingRequest = createBookingRequest(shoppingCartBookingRequest);
            confirmBookingCall(bookingRequest);
        }
    }

    /**
     * Fills the expected price on the inner request and then wraps it. The cart's booking id is
     * used both as the numeric id and, as text, as the client reference, so id 42 gives reference
     * "42".
     */
    private BookingRequest createBookingRequest(ShoppingCartBookingRequest shoppingCartBookingRequest) {
        shoppingCartBookingRequest.setExpectedPrice(createExpectedPriceRequest());
        BookingRequest bookingRequest = new BookingRequest();
        bookingRequest.setBookingId(shoppingCart.getBookingId());
        bookingRequest.setClientBookingReferenceId(String.valueOf(shoppingCart.getBookingId()));
        bookingRequest.setSortCriteria(pricingBreakdownMode);
        bookingRequest.setInvoice(createInvoice());
        PaymentDataRequest paymentDataRequest = new PaymentDataRequest();
        paymentDataRequest.setBookingRequest(shoppingCartBookingRequest);
        bookingRequest.setPaymentData(paymentDataRequest);
        return bookingRequest;
    }

    /**
     * Expected price is the breakdown widget's total in the current market currency. The total may
     * be null, which is only reported, not prevented.
     */
    private ExpectedPriceRequest createExpectedPriceRequest() {
        return new ExpectedPriceRequest(getPBDTotalPrice(), configuration.getCurrentMarket().getCurrency());
    }

    /**
     * Reads the widget total twice, once for the null report and once for the return value, so a
     * null total is still returned after being reported.
     */
    private Double getPBDTotalPrice() {
        trackExpectedPriceNull(priceBreakdownWidgetPresenter.getTotalPrice(), NEW_PRICE_BREAK_DOWN);
        return priceBreakdownWidgetPresenter.getTotalPrice();
    }

    private void trackExpectedPriceNull(Double price, String pbd) {
        if (price == null) {
            crashlyticsController.trackNonFatal(new Exception(EXPECTED_PRICE_NULL + pbd));
        }
    }

    /**
     * Every booking request states that no invoice is required and that the buyer is not
     * professional.
     */
    private InvoiceRequest createInvoice() {
        InvoiceRequest invoiceRequest = new InvoiceRequest();
        invoiceRequest.setRequired(false);
        invoiceRequest.setProfessional(false);
        return invoiceRequest;
    }

    /**
     * The executor runs the stored-card interactor and hands its result to the callback, which
     * folds the left side into handleError and the right side into handleSuccess.
     */
    private void confirmBookingWithStoredCreditCard(BookingRequestV5 bookingRequest, Long bookingId) {
        executor.enqueueAndDispatch(() -> confirmBookingWithStoredCreditCardInteractor.invoke(bookingRequest, bookingId),
                result -> result.fold(this::handleError, this::handleSuccess));
    }

    /**
     * Only a ConfirmBookingWithStoredCreditCardError hides the loading dialog and offers a retry.
     * Other DomainError types return without touching the view.
     */
    private Unit handleError(DomainError error) {
        if (error instanceof ConfirmBookingWithStoredCreditCardError) {
            view.hideLoadingDialog();
            showPaymentRetryDialog();
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps each BookingResult subtype to the same action the listener would take. A booking
     * response continues through processInternalBooking, and any other subtype returns without
     * touching the view.
     */
    private Unit handleSuccess(BookingResult bookingResult) {
        if (bookingResult instanceof BookingResult.BookingResponseWithStoredCreditCard) {
            BookingResult.BookingResponseWithStoredCreditCard bookingResponse = (BookingResult.BookingResponseWithStoredCreditCard) bookingResult;
            processInternalBooking(bookingResponse.getBookingResponse());
        } else if (bookingResult instanceof BookingResult.OnGeneralError) {
            view.hideLoadingDialog();
            view.showGeneralMslError();
        } else if (bookingResult instanceof BookingResult.OnInternalError) {
            view.hideLoadingDialog();
            showPaymentRetryDialog();
        } else if (bookingResult instanceof BookingResult.OnSessionTimeOut) {
            view.hideLoadingDialog();
            view.showGeneralMslError();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each side of the fold gets a freshly built internal listener. MslError goes to
     * handleConfirmBookingError and BookingResponse to handleConfirmBookingSuccess.
     */
    private void confirmBookingCall(BookingRequest bookingRequest) {

        executor.enqueueAndDispatch(() -> confirmBookingInteractor.invoke(bookingRequest),
                responseBookingResult -> responseBookingResult.fold(mslError -> handleConfirmBookingError(mslError, onInternalPurchaseBookingListener()),
                        bookingResponse -> handleConfirmBookingSuccess(bookingResponse, onInternalPurchaseBookingListener())));
    }

    /**
     * No-connection errors open the no-connection screen. Every other MslError is tracked with its
     * message and then ends in the rejected screen.
     */
    private Unit handleConfirmBookingError(MslError mslError, com.caltarix.bookingflow.payment.interactor.contract.OnPurchaseBookingListener onPurchaseBookingListener) {
        if (mslError.getErrorCode().equals(ErrorCode.NO_CONNECTION)) {
            onPurchaseBookingListener.onNoConnectionError();
        } else {
            paymentErrorHandler.trackMslError(mslError, mslError.getMessage());
            onPurchaseBookingListener.onBookingRejected();
        }
        return Unit.INSTANCE;
    }

    /**
     * The checks run in a fixed order: session timeout, then unknown error, then internal errors.
     * Only a response passing all three has its options filtered and reaches onSuccess. Unlike the
     * resume handler, a payment-retry status is not caught here; it reaches processBooking through
     * onSuccess.
     */
    private Unit handleConfirmBookingSuccess(BookingResponse bookingResponse, com.caltarix.bookingflow.payment.interactor.contract.OnPurchaseBookingListener onPurchaseBookingListener) {
        if (paymentErrorHandler.hasBeenSessionTimeout(bookingResponse)) {
            onPurchaseBookingListener.onSessionTimeOut();
        } else if (paymentErrorHandler.hasUnknownError(bookingResponse)) {
            onPurchaseBookingListener.onGeneralError();
        } else if (paymentErrorHandler.hasInternalErrors(bookingResponse)) {
            onPurchaseBookingListener.onInternalError();
        } else {
            // Options with a null method type are dropped before processing, so later lookups can
            // rely on getType being set.
            if (bookingResponse.getCollectionOptions() != null) {
                bookingResponse.setCollectionOptions(checkAllowedPaymentMethods(bookingResponse.getCollectionOptions()));
            }
            onPurchaseBookingListener.onSuccess(bookingResponse);
        }
        // Both callbacks run after every branch of this handler, but not on the MslError path.
        logBookRequestInteractor.invoke();
        collectRiskifiedInformationInteractor.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Reports each response that reaches processing as a non-fatal with booking id and status
     * name, so the status must be non-null.
     */
    private void processInternalBooking(BookingResponse bookingResponse) {
        crashlyticsController.trackNonFatal(new BookingResponseException(shoppingCart.getBookingId(), bookingResponse.getStatus().name()));
        BookingDetail bookingDetail = bookingResponse.getBookingDetail();
        trackBookingStatus(bookingDetail);
        processBooking(bookingResponse);
    }

    /**
     * Returns early when the detail or its collection state is missing. Given status value
     * "Contract" and state "COLLECTED", it tracks event "flight_confirmation_page_contract" with
     * label "booking-status_onload_status:contract_collectionstate:collected". A blank state
     * becomes "unknown".
     */
    public void trackBookingStatus(BookingDetail bookingDetail) {
        if (bookingDetail == null || bookingDetail.getCollectionState() == null) {
            return;
        }

        String collectionState = bookingDetail.getCollectionState().toLowerCase(Locale.ROOT);
        // The trim is used only for the blank test; a non-blank state is sent with its original
        // spacing.
        if (collectionState.trim().isEmpty()) collectionState = "unknown";
        String bookingStatus = bookingDetail.getBookingStatus().value().toLowerCase(Locale.ROOT);
        trackerController.trackAnalyticsEvent(
            String.format("flight_confirmation_page_%s", bookingStatus),
            "booking-status",
            String.format("booking-status_onload_status:%s_collectionstate:%s", bookingStatus, collectionState)
        );
    }

    /**
     * Updates the cart id, total and breakdown before branching on status, so repricing and
     * confirmation read the response's values. When the response carries a booking detail, the
     * cart total has already been replaced by the detail price when repricing takes its "old"
     * total.
     */
    private void processBooking(BookingResponse bookingResponse) {
        checkUpdateShoppingCartWithBookingDetail(bookingResponse.getBookingDetail());
        checkUpdatePricingBreakdown(bookingResponse.getPricingBreakdown());
        updateTopBrief();
        // Collection options are refreshed only for statuses outside the excluded set, such as
        // payment retry and repricing.
        if (hasToUpdateCollectionOptions(bookingResponse.getStatus())) {
            checkUpdateCollectionOptions(bookingResponse.getCollectionOptions(), bookingResponse.getStatus());
        }
        // The prime check is synchronous. For non-prime users, the subscription status is fetched
        // through the executor, and the event fires only on a successful fetch with a subscription
        // attached.
        if (isPrimeUserLoggedForCurrentMarket()) {
            trackerController.trackAnalyticsEvent("flights_pay_page", "unlocked", String.format("subscriber_included_booking_user:%1$s", "paidprime"));
        } else {
            executor.enqueueAndDispatch(getUserSubscriptionStatusInteractor, getUserSubscriptionStatusInteractorResult -> {
                if (getUserSubscriptionStatusInteractorResult.isSuccess() && getUserSubscriptionStatusInteractorResult.get().getHasSubscriptionAttached()) {
                    trackerController.trackAnalyticsEvent("flights_pay_page", "unlocked",
                            String.format("subscriber_included_booking_user:%1$s", exposedPrimeTrackerFunnelLabels.getFreeTrialLimitationLabel()));
                }
                return Unit.INSTANCE;
            });
        }
        // Statuses without their own case, such as BOOKING_ERROR or ON_HOLD, end in the rejected
        // screen.
        switch (bookingResponse.getStatus()) {
            case BOOKING_CONFIRMED:
                // The original status is kept before the detail is overwritten with its final
                // state. Confirmation routing and matchesTripDetailsRedirection use the original;
                // the detail carries the converted one.
                BookingStatus originalStatus = bookingResponse.getBookingDetail().getBookingStatus();
                bookingResponse.getBookingDetail().setBookingStatus(convertBookingStatusToFinalState(bookingResponse));
                processResponse(originalStatus, bookingResponse);
                break;
            case USER_INTERACTION_NEEDED:
                userInteractionNeededCase(bookingResponse);
                break;
            case BOOKING_PAYMENT_RETRY:
                onBookingPaymentRetry(bookingResponse);
                break;
            case BOOKING_REPRICING:
                onBookingRepricing();
                break;
            default:
                goToBookingRejected();
                break;
        }
    }

    /**
     * Returns a boxed value that processBooking unboxes in its if test.
     */
    private Boolean isPrimeUserLoggedForCurrentMarket() {
        return getPrimeMembershipStatusInteractor.invoke().isPrime();
    }

    /**
     * The loading dialog is hidden here and again in showPaymentRetry.
     */
    private void onBookingPaymentRetry(BookingResponse bookingResponse) {
        view.hideLoadingDialog();
        showPaymentRetry(bookingResponse);
    }

    /**
     * Precedence: an only-bank-transfer cart resubmits at once; a velocity message is shown next;
     * then mapped flow errors; otherwise the generic retry dialog.
     */
    private void showPaymentRetry(BookingResponse bookingResponse) {
        view.hideLoadingDialog();
        // A cart whose single option is BANKTRANSFER resubmits with the method type currently
        // selected in the view, with no dialog shown.
        if (hasOnlyBTPaymentMethod()) {
            onContinueButtonClickWithBankTransfer(view.getCollectionMethodTypeSelected());
        } else if (hasVelocityErrors(bookingResponse.getMessages())) {
            view.showVelocityError(velocityErrorMessage);
        } else {
            List<FlowError> flowErrorList = bookingResponse.getFlowErrors();
            if (flowErrorList != null && !flowErrorList.isEmpty()) {
                checkBookingFlowErrorMessage(flowErrorList);
            } else {
                showPaymentRetryDialog();
            }
        }
    }

    /**
     * Chooses between the blocking repricing error and the bottom sheet that lets the user
     * continue.
     */
    public void onBookingRepricing() {
        if (shouldNotShowRepricing()) {
            showRepricingErrorDialog();
        } else {
            showRepricingBottomSheet();
        }
    }

    /**
     * Returns true when partition TWO sees an increase of at least 100 or partition THREE one of
     * at least 150. An increase of 120 gives the error dialog under TWO and the bottom sheet under
     * THREE; other partitions always get the bottom sheet.
     */
    private boolean shouldNotShowRepricing() {
        return ((abTestController.shouldShowPaymentRepricing() == ABPartition.TWO) && (calculateRepricing() >= FIRST_THRESHOLD)) ||
                ((abTestController.shouldShowPaymentRepricing() == ABPartition.THREE) && (calculateRepricing() >= SECOND_THRESHOLD));
    }

    /**
     * Each total is truncated by intValue before subtracting, so old 500.99 and new 601.20 give
     * 601 - 500 = 101. A price drop gives a negative result, which never reaches a threshold.
     */
    private int calculateRepricing() {
        BigDecimal oldTotalPrice = shoppingCart.getTotalPrice();
        BigDecimal newTotalPrice = getTotalPriceFromRepricing(shoppingCart.getPricingBreakdown());
        return newTotalPrice.intValue() - oldTotalPrice.intValue();
    }

    /**
     * Marks the navigator as repriced, recomputes the cart total and shows the dialog, then
     * restores the fixed bottom bar.
     */
    private void showRepricingBottomSheet() {
        view.hideLoadingDialog();
        navigator.setHasBeenRepricing();
        calculateNewTotalPriceAndShowRepricing();
        view.showFixedBottomBar();
    }

    private void showRepricingErrorDialog() {
        view.hideLoadingDialog();
        view.showRepricingError();
    }

    /**
     * Branches on the method selected in the view, not on the method in the sent request. Google
     * Pay opens its own dialog; other methods go through the mapped user interaction.
     */
    private void userInteractionNeededCase(BookingResponse bookingResponse) {
        if (view.getCollectionMethodTypeSelected().equals(CollectionMethodType.GOOGLEPAY)) {
            showGPayDialog(bookingResponse.getUserInteractionNeededResponse());
        } else {
            checkIfNeedShowHiddenWebView(userInteractionMapper.map(bookingResponse.getUserInteractionNeededResponse()), bookingResponse.getStatus());
        }
    }

    /**
     * Reads seven values from the response parameter map, which must be non-null. A missing key
     * gives a null field, as Map.get returns null for absent keys.
     */
    private void showGPayDialog(UserInteractionNeededResponse userInteractionNeededResponse) {
        Map<String, String> parameters = userInteractionNeededResponse.getParameters();
        GPayRequest gPayRequest = new GPayRequest(
                parameters.get(AMOUNT),
                parameters.get(ALLOWED_CARD_NETWORKS),
                parameters.get(GATEWAY_MERCHANT_ID),
                parameters.get(CURRENCY_CODE),
                parameters.get(ALLOWED_AUTH_METHODS),
                parameters.get(COUNTRY_CODE),
                parameters.get(GATEWAY));
        // The loading dialog is hidden before the Google Pay sheet opens. The result comes back
        // through onGooglePayFinished.
        view.hideLoadingDialog();
        navigator.showGPayDialog(googlePayController.getPaymentDataRequest(gPayRequest));
    }

    /**
     * Stores the interaction before navigating so a later resume can send its step and id. A
     * non-null script goes to the hidden web view; anything else goes to the external payment
     * screen.
     */
    private void checkIfNeedShowHiddenWebView(UserInteraction userInteraction, BookingResponseStatus bookingResponseStatus) {
        this.userInteraction = userInteraction;
        if (userInteraction.getScript() != null) {
            navigateToHiddenWebView(userInteraction, bookingResponseStatus);
        } else {
            navigateToExternalPayment(userInteraction, bookingResponseStatus);
        }
    }

    /**
     * Logs the interaction as JSON and then records a non-fatal with booking id and response
     * status, so each hidden web view launch leaves a trace.
     */
    private void trackNonFatalHiddenWebView(UserInteraction userInteraction, Long bookingId, String bookingResponseStatus) {
        crashlyticsController.log(new Gson().toJson(userInteraction));
        crashlyticsController.trackNonFatal(new HiddenWebViewException(userInteraction, bookingId, bookingResponseStatus));
    }

    private void trackNonFatalExternalWebView(UserInteraction userInteraction, Long bookingId, String bookingResponseStatus) {
        crashlyticsController.log(new Gson().toJson(userInteraction));
        crashlyticsController.trackNonFatal(new ExternalWebViewException(userInteraction, bookingId, bookingResponseStatus));
    }

    /**
     * The view receives the interaction script through its launchHiddenWebView parameter.
     */
    private void navigateToHiddenWebView(UserInteraction userInteraction, BookingResponseStatus bookingResponseStatus) {
        trackNonFatalHiddenWebView(userInteraction, shoppingCart.getBookingId(), bookingResponseStatus.name());
        view.launchHiddenWebView(userInteraction.getScript());
    }

    /**
     * Enables the view's foreground status observer and hides the loading dialog before the
     * navigator leaves for the external payment. The selected method and cart booking id go along.
     */
    private void navigateToExternalPayment(UserInteraction userInteraction, BookingResponseStatus bookingResponseStatus) {
        trackNonFatalExternalWebView(userInteraction, shoppingCart.getBookingId(), bookingResponseStatus.name());
        view.enableForegroundStatusObserver();
        view.hideLoadingDialog();
        navigator.navigateToExternalPayment(userInteraction, view.getCollectionMethodTypeSelected(), shoppingCart.getBookingId());
    }

    /**
     * Walks the static error map and, for each entry, the flow errors. The first match found is
     * shown with its texts and tracked, and the method returns. If no key matches, the generic
     * retry dialog appears, so map iteration order decides when several keys match.
     */
    private void checkBookingFlowErrorMessage(List<FlowError> flowErrorList) {
        for (Map.Entry<String, GrafanaErrorUiModel> entry : GrafanaErrorsMap.getMap().entrySet()) {
            for (FlowError bookingFlowError : flowErrorList) {
                if (entry.getKey().equals(bookingFlowError.getErrorMessageKey())) {
                    GrafanaErrorUiModel model = entry.getValue();
                    view.showPaymentRetryFlowError(model.getTitle(), model.getBody(), model.getCallToAction());
                    trackerController.trackAnalyticsEvent("flights_pay_page", "back_end_errors", model.getTracker());
                    return;
                }
            }
        }
        showPaymentRetryDialog();
    }

    private Boolean doesNotContainNotFoundText(String description) {
        return !description.contains(NOT_FOUND);
    }

    /**
     * Lets the view fill the flow error dialog's title, body and check-payment button text in two
     * calls.
     */
    public void fillBookingFlowErrorDialog(String title, String body, String checkPaymentButtonText) {
        view.addTextToErrorDialogTitleAndbody(title, body);
        view.addTextToErrorDialogCheckPaymentButtonText(checkPaymentButtonText);
    }

    /**
     * Shows the retry dialog and fires its appearance event every time it is shown here.
     */
    private void showPaymentRetryDialog() {
        view.showPaymentRetryDialog();
        trackerController.trackAnalyticsEvent("flights_pay_page",
                "payment_retry",
                "payment_retry_appearances");
    }

    /**
     * Returns false for the six listed statuses. BOOKING_PAYMENT_RETRY and BOOKING_REPRICING
     * return true, so only those and statuses outside the list refresh the options.
     */
    private boolean hasToUpdateCollectionOptions(BookingResponseStatus status) {
        return status != BookingResponseStatus.BOOKING_CONFIRMED &&
                status != BookingResponseStatus.USER_INTERACTION_NEEDED &&
                status != BookingResponseStatus.BOOKING_ERROR &&
                status != BookingResponseStatus.BROKEN_FLOW &&
                status != BookingResponseStatus.BOOKING_STOP &&
                status != BookingResponseStatus.ON_HOLD;
    }

    /**
     * A non-null detail must also carry basic info and a price, since both are read without
     * checks.
     */
    private void checkUpdateShoppingCartWithBookingDetail(BookingDetail bookingDetail) {
        if (bookingDetail != null) {
            shoppingCart.setBookingId(bookingDetail.getBookingBasicInfo().getId());
            shoppingCart.setTotalPrice(bookingDetail.getPrice().getAmount());
        }
    }

    /**
     * A null breakdown leaves both the cart and the widget unchanged.
     */
    private void checkUpdatePricingBreakdown(PricingBreakdown pricingBreakDown) {
        if (pricingBreakDown != null) {
            shoppingCart.setPricingBreakdown(pricingBreakDown);
            setPricingBreakdown(pricingBreakDown, shoppingCart.getFreeCancellationLimit());
        }
    }

    /**
     * Forwards only the breakdown to the widget; the free-cancellation limit plays no part in this
     * call.
     */
    private void setPricingBreakdown(PricingBreakdown pricingBreakDown, Long freeCancellationLimit) {
        priceBreakdownWidgetPresenter.onPricingBreakdowUpdated(pricingBreakDown);
    }

    /**
     * Null or empty lists are ignored. A non-empty list replaces the cart's options, and the
     * payment form is refreshed only on payment retry. With the error-map flag on and a last
     * method of CREDITCARD, the form is left as it is.
     */
    private void checkUpdateCollectionOptions(List<ShoppingCartCollectionOption> collectionOptions, BookingResponseStatus status) {
        if (collectionOptions != null && collectionOptions.size() > 0) {
            shoppingCart.setCollectionOptions(collectionOptions);
            if (status == BookingResponseStatus.BOOKING_PAYMENT_RETRY) {
                if (abTestController.showGrafanaError() && lastCollectionMethodTypeUsed != null && lastCollectionMethodTypeUsed == CollectionMethodType.CREDITCARD) {
                    return;
                }
                view.onRefreshPaymentFormWidgetView(collectionOptions);
            }
        }
    }

    /**
     * Takes the cart total as old and the DEFAULT step total as new, writes the new total into the
     * cart and shows both. Because the cart is updated, a second call shows equal old and new
     * prices. Old 250.00 and new 262.40 appear as localized currency strings.
     */
    public void calculateNewTotalPriceAndShowRepricing() {
        BigDecimal oldTotalPrice = shoppingCart.getTotalPrice();
        BigDecimal newTotalPrice = getTotalPriceFromRepricing(shoppingCart.getPricingBreakdown());
        shoppingCart.setTotalPrice(newTotalPrice);
        bookingRepricingDialogUiModel = createBookingRepricingUiModel(oldTotalPrice.doubleValue(), newTotalPrice.doubleValue());
        view.showRepricingDialog(createBottomSheetAlertUiModel(getNewRepricingButtonText()), bookingRepricingDialogUiModel);
    }

    /**
     * With the free-cancellation flag and a known limit, the button text gets a second line with
     * the free-cancellation title. Otherwise the end-booking label is upper-cased with the default
     * locale.
     */
    private CharSequence getNewRepricingButtonText() {
        if (abTestController.hasToShowNewRepricingDialogWithFreeCancellation() && shoppingCart.getFreeCancellationLimit() != null) {
            return addFreeCancelationText();
        }
        return localizables.getString("repricingnag_endbooking").toUpperCase();
    }

    private CharSequence addFreeCancelationText() {
        String freeCancelationTitle = getFreeCancellationTitle(shoppingCart.getFreeCancellationLimit());
        return formatFreeCancelationText(localizables.getString("repricingnag_endbooking")
                + LINE_SEPARATOR + freeCancelationTitle);
    }

    /**
     * Computes the hours from now until the limit and picks the quantity form of the title for
     * that count, such as a form for 1 hour or for 24 hours.
     */
    private String getFreeCancellationTitle(Long freeCancellationLimit) {
        int hoursDiff = dateHelperInterface.hoursBetween(Calendar.getInstance().getTimeInMillis(), freeCancellationLimit);
        return localizables.getStringForQuantity("repricing_freecancellation_title", hoursDiff);
    }

    private CharSequence formatFreeCancelationText(String freeCancelationText) {
        return view.formatFreeCancelationText(freeCancelationText);
    }

    /**
     * The view picks a dialog layout depending on whether a tickets-left count is available.
     */
    public void initNewRepricingDialog(BookingRepricingDialogUiModel repricingDialogModel) {
        if (shouldshowTicketLeft()) {
            view.initRepricingWithTicketLeft(repricingDialogModel);
        } else {
            view.initRepricingWithoutTicketLeft(repricingDialogModel);
        }
    }

    /**
     * Any non-zero count, including negative values, counts as tickets left.
     */
    private boolean shouldshowTicketLeft() {
        return getTotalLeftTicketsInteractor.getLeftTickets() != 0;
    }

    /**
     * Title, description, icon and call text are fixed localizables; only the button text varies,
     * as chosen by getNewRepricingButtonText.
     */
    private BottomSheetAlertUiModel createBottomSheetAlertUiModel(CharSequence buttonText) {
        return new BottomSheetAlertUiModel(
                localizables.getString("repricing_tendency_title"),
                localizables.getString("repricing_tendency_description"),
                resourceProvider.getBookingRepricingIcon(),
                localizables.getString("repricing_tendency_call"),
                buttonText,
                localizables.getString("repricingnag_backpayment"));
    }

    /**
     * Returns the total of the first DEFAULT step, or the first step's total when there is none.
     * An empty step list throws IndexOutOfBoundsException.
     */
    private BigDecimal getTotalPriceFromRepricing(PricingBreakdown pricingBreakdown) {
        for (PricingBreakdownStep step : pricingBreakdown.getPricingBreakdownSteps()) {
            if (step.getStep().equals(Step.DEFAULT)) {
                return step.getTotalPrice();
            }
        }
        return pricingBreakdown.getPricingBreakdownSteps().get(0).getTotalPrice();
    }

    /**
     * Prices are formatted with the current market's locale. The tickets-left count is read again
     * here rather than reused.
     */
    private BookingRepricingDialogUiModel createBookingRepricingUiModel(double oldTotalPrice, double newTotalPrice) {
        return new BookingRepricingDialogUiModel(
                localizables.getString("repricing_tendency_final_description"),
                configuration.getCurrentMarket().getLocaleEntity().getLocalizedCurrencyValue(oldTotalPrice),
                configuration.getCurrentMarket().getLocaleEntity().getLocalizedCurrencyValue(newTotalPrice),
                localizables.getString("repricingnag_ticketsleft", String.valueOf(getTotalLeftTicketsInteractor.getLeftTickets())),
                localizables.getString("repricing_tendency_price_call"),
                localizables.getString("repricing_tendency_call")
        );
    }

    /**
     * True only for a list of exactly one option whose method type is BANKTRANSFER; a second
     * option of any type makes it false.
     */
    private boolean hasOnlyBTPaymentMethod() {
        return shoppingCart.getCollectionOptions().size() == 1 && shoppingCart.getCollectionOptions().get(0).getMethod().getType().equals(CollectionMethodType.BANKTRANSFER);
    }

    /**
     * Compares each message code to the velocity error code, ignoring case. On the first match it
     * stores that message's description and returns true. Message codes must be non-null.
     */
    private boolean hasVelocityErrors(List<MessageResponse> messageList) {
        if (messageList != null && !messageList.isEmpty()) {
            for (MessageResponse messageResponse : messageList) {
                if (messageResponse.getCode().equalsIgnoreCase(DAPIError.VEL_003.getDapiError())) {
                    velocityErrorMessage = messageResponse.getDescription();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Navigates with a new detail that holds only the REJECTED status; no response data is passed
     * on.
     */
    private void goToBookingRejected() {
        BookingDetail bookingDetail = new BookingDetail();
        bookingDetail.setBookingStatus(BookingStatus.REJECTED);
        navigator.navigateToBookingRejected(bookingDetail);
    }

    /**
     * Maps raw statuses to three final states. REQUEST becomes CONTRACT only when the collection
     * state equals COLLECTED's value and PENDING otherwise, so REQUEST with "COLLECTED" gives
     * CONTRACT. Unlisted statuses become REJECTED. A REQUEST with a null collection state throws.
     */
    private BookingStatus convertBookingStatusToFinalState(BookingResponse bookingResponse) {
        switch (bookingResponse.getBookingDetail().getBookingStatus()) {
            case CONTRACT:
                return BookingStatus.CONTRACT;
            case PENDING:
            case RETAINED:
            case HOLD:
            case UNKNOWN:
                return BookingStatus.PENDING;
            case REJECTED:
            case FINAL_RET:
                return BookingStatus.REJECTED;
            case REQUEST:
                return bookingResponse.getBookingDetail().getCollectionState().equals(ShoppingCartCollectionState.COLLECTED.value()) ? BookingStatus.CONTRACT : BookingStatus.PENDING;
            default:
                return BookingStatus.REJECTED;
        }
    }

    /**
     * With a detail present, the booking is mapped locally from cart and response through the
     * executor, and a mapping failure falls back to the network fetch. Without a detail it fetches
     * directly. Both paths end in navigateToBookingConfirmed with the original status.
     */
    private void processResponse(BookingStatus bookingStatus, BookingResponse bookingResponse) {
        if (bookingResponse.getBookingDetail() != null) {
            executor.enqueueAndDispatch(() -> executeMapBooking(bookingResponse, shoppingCart),
                    either -> either.fold(error -> {
                        getBookingFromNet(bookingStatus, shoppingCart, bookingResponse);
                        return Unit.INSTANCE;
                    }, booking -> {
                        navigateToBookingConfirmed(bookingStatus, bookingResponse);
                        return Unit.INSTANCE;
                    }));
        } else {
            getBookingFromNet(bookingStatus, shoppingCart, bookingResponse);
        }
    }

    /**
     * The left type is java.lang.Error as declared by the interactor call, not a domain error
     * type.
     */
    private Either<Error, Booking> executeMapBooking(BookingResponse bookingResponse, ShoppingCart shoppingCart) {
        return shoppingCartToFlightBookingInteractor.invoke(shoppingCart, bookingResponse);
    }

    /**
     * Imports the booking by buyer email and booking id as text, so the cart's buyer must be set.
     * A failed fetch is only reported; navigation to the confirmation still happens.
     */
    private void getBookingFromNet(final BookingStatus originalBookingStatus, ShoppingCart shoppingCart, BookingResponse bookingResponse) {
        String email = shoppingCart.getBuyer().getMail();
        String id = String.valueOf(shoppingCart.getBookingId());
        Callback<Booking> callback = new Callback<Booking>() {
            @Override
            public void onComplete(Result<Booking> result) {
                if (result.isFailure()) {
                    trackNonFatal(result);
                }
                navigateToBookingConfirmed(originalBookingStatus, bookingResponse);
            }
        };

        bookingInteractor.execute(new ImportBookingRequestInfo(email, id), callback);
    }

    /**
     * Builds the report from the result's code, error code and message; the result must hold an
     * error when this is called.
     */
    private void trackNonFatal(Result<Booking> result) {
        String message = String.format("getBookingsV4(Error): Code: {%s} ErrorCode: {%s} Message {%s}",  //NOPMD
                result.getError().getCode(),
                result.getError().getErrorCode(),
                result.getError().getMessage());

        crashlyticsController.trackNonFatal(new Throwable(message));
    }

    /**
     * Matching statuses take the new confirmation route, which also receives the original status.
     * All others take the legacy route. Both routes get the save-card request, card label, cart,
     * detail, marketing revenue, bank transfer data and selected option.
     */
    private void navigateToBookingConfirmed(BookingStatus originalBookingStatus, BookingResponse bookingResponse) {
        if (matchesTripDetailsRedirection(originalBookingStatus, bookingResponse.getBookingDetail())) {
            navigator.navigateToBookingConfirmed(originalBookingStatus,
                    savePaymentMethodRequest,
                    getCreditCardSelected(),
                    shoppingCart,
                    bookingResponse.getBookingDetail(),
                    bookingResponse.getMarketingRevenue(),
                    bookingResponse.getBankTransferResponse(),
                    bookingResponse.getBankTransferData(),
                    shoppingCartCollectionOption);
        } else {
            navigator.navigateToBookingConfirmedLegacy(savePaymentMethodRequest,
                    getCreditCardSelected(),
                    shoppingCart,
                    bookingResponse.getBookingDetail(),
                    bookingResponse.getMarketingRevenue(),
                    bookingResponse.getBankTransferResponse(),
                    bookingResponse.getBankTransferData(),
                    shoppingCartCollectionOption);
        }
    }

    /**
     * Requires the redirection flag and an original status of PENDING, HOLD, RETAINED, UNKNOWN or
     * REQUEST, or CONTRACT with a COLLECTED state. CONTRACT not yet collected and every REJECTED
     * case use the legacy route.
     */
    private boolean matchesTripDetailsRedirection(BookingStatus originalBookingStatus, BookingDetail bookingDetail) {
        boolean isContractAndCollectionStateIsCollected = originalBookingStatus == BookingStatus.CONTRACT && bookingDetail.getCollectionState().equals(ShoppingCartCollectionState.COLLECTED.value());
        return abTestController.isConfirmationRedirectionEnabled() && (isContractAndCollectionStateIsCollected || originalBookingStatus == BookingStatus.PENDING || originalBookingStatus == BookingStatus.HOLD || originalBookingStatus == BookingStatus.RETAINED || originalBookingStatus == BookingStatus.UNKNOWN || originalBookingStatus == BookingStatus.REQUEST);
    }

    /**
     * A stored card shows the card text from the saved payment method; otherwise the view's masked
     * card number is used.
     */
    private String getCreditCardSelected() {
        return isStoredCreditCardSelected() ? view.getCreditCardFromSavePaymentMethod() : view.getCardNumberObfuscated();
    }

    /**
     * Builds a booking response locally for the given status, with no interactor call, and routes
     * it with the same redirection rule as real responses. The collection state is COLLECTED
     * except for PENDING.
     */
    public void processMockedResponse(BookingStatus bookingStatus) {
        trackPaymentConfirmed();
        BookingResponse bookingResponse = new BookingResponse();
        BookingDetail bookingDetail = new BookingDetail();
        bookingDetail.setBookingStatus(bookingStatus);
        bookingDetail.setTravellers(new ArrayList<>());
        bookingDetail.setBuyer(shoppingCart.getBuyer());
        BookingBasicInfo bookingBasicInfo = new BookingBasicInfo();
        bookingBasicInfo.setId(8178297969L);
        bookingDetail.setBookingBasicInfo(bookingBasicInfo);
        bookingDetail.setCollectionState(ShoppingCartCollectionState.COLLECTED.value());
        if (bookingStatus == BookingStatus.PENDING) {
            bookingDetail.setCollectionState(ShoppingCartCollectionState.NOT_COLLECTED.value());
        }
        // Only PENDING and CONTRACT get a price, marketing revenue and collection options, the
        // data the confirmation screens read for those states.
        if (bookingStatus == BookingStatus.PENDING || bookingStatus == BookingStatus.CONTRACT) {
            onPendingContractMockResponse(bookingDetail, bookingResponse);
        }
        // Mirrors the real card path: a ticked store checkbox maps the view's current card request
        // into the save request passed on.
        if (view.isStorePaymentMethodChecked()) {
            savePaymentMethodRequest = creditCardRequestToStoreCreditCardRequestMapper.map(view.createCreditCardRequest());
        }
        bookingResponse.setBookingDetail(bookingDetail);

        if (matchesTripDetailsRedirection(bookingStatus, bookingDetail)) {
            navigator.navigateToMockBooking(bookingStatus, bookingResponse, savePaymentMethodRequest);
        } else {
            navigator.navigateToMockBookingLegacy(bookingStatus, bookingResponse, savePaymentMethodRequest);
        }
    }

    /**
     * Price is the cart total in market currency. Revenue is a single ABSOLUTE entry of 20.0, and
     * the response options are the cart's current options.
     */
    private void onPendingContractMockResponse(BookingDetail bookingDetail, BookingResponse bookingResponse) {
        Money price = new Money();
        price.setAmount(shoppingCart.getTotalPrice());
        price.setCurrency(configuration.getCurrentMarket().getCurrency());
        bookingDetail.setPrice(price);
        MarketingRevenueDataAdapter marketingRevenueDataAdapter = new MarketingRevenueDataAdapter();
        marketingRevenueDataAdapter.setType("ABSOLUTE");
        marketingRevenueDataAdapter.setValue(BigDecimal.valueOf(20.0));
        List<MarketingRevenueDataAdapter> marketingRevenue = new ArrayList<>();
        marketingRevenue.add(marketingRevenueDataAdapter);
        bookingResponse.setMarketingRevenue(marketingRevenue);
        bookingResponse.setCollectionOptions(shoppingCart.getCollectionOptions());
    }

    /**
     * Maps the cart with the given display status and a detail holding locale, price and a
     * non-enriched flag into a Booking. It saves that booking and opens the confirmation page by
     * its identifier.
     */
    public void processNewContractMockedResponse(BookingDisplayStatus displayStatus) {
        BookingDetail bookingDetail = new BookingDetail();
        bookingDetail.setLocale("en_GB");
        Money price = new Money();
        price.setAmount(shoppingCart.getTotalPrice());
        price.setCurrency(configuration.getCurrentMarket().getCurrency());
        bookingDetail.setPrice(price);
        bookingDetail.setEnrichedBooking(false);
        Booking booking = shoppingCartToFlightBookingMapper.map(shoppingCart, displayStatus, bookingDetail);
        saveBookingInteractor.call(booking);
        confirmationPage.navigate(booking.getIdentifier());
    }

    /**
     * Follows onContinueButtonClickWithCreditCard but takes its card from
     * provideMockedUserCreditCardRequest, so a real confirm call is sent with those fixed card
     * fields.
     */
    public void process3dsButtonResponse() {
        ShoppingCartBookingRequest shoppingCartBookingRequest = new ShoppingCartBookingRequest();
        shoppingCartBookingRequest.setCollectionMethodType(CollectionMethodType.CREDITCARD);
        CreditCardCollectionDetailsParametersRequest creditCardRequest = provideMockedUserCreditCardRequest();
        if (view.isStorePaymentMethodChecked()) {
            savePaymentMethodRequest = creditCardRequestToStoreCreditCardRequestMapper.map(creditCardRequest);
        }

        if (creditCardRequest != null) {
            view.showLoadingDialog();
            shoppingCartBookingRequest.setCreditCardRequest(creditCardRequest);
            UserInteractionNeededRequest userInteractionNeededRequest = new UserInteractionNeededRequest();
            userInteractionNeededRequest.setReturnUrl(REDIRECT_URL_EXTERNAL_PAYMENT);
            shoppingCartBookingRequest.setUserInteractionNeededRequest(userInteractionNeededRequest);
            BookingRequest bookingRequest = createBookingRequest(shoppingCartBookingRequest);
            confirmBookingCall(bookingRequest);
        }
    }

    /**
     * Also selects the credit card collection option as a side effect. The expiry year comes from
     * getCurrentYear so the expiry lies in the future.
     */
    private CreditCardCollectionDetailsParametersRequest provideMockedUserCreditCardRequest() {
        onCollectionOptionSelected(CollectionMethodType.CREDITCARD);
        CreditCardCollectionDetailsParametersRequest creditCardRequest = new CreditCardCollectionDetailsParametersRequest();
        creditCardRequest.setCardTypeCode("CA");
        creditCardRequest.setCardExpirationMonth("04");
        creditCardRequest.setCardOwner("Test test");
        creditCardRequest.setCardExpirationYear(getCurrentYear());
        creditCardRequest.setInstallmentsNumber(0);
        creditCardRequest.setCardNumber("5268755517301318");
        creditCardRequest.setCardSecurityNumber("123");
        return creditCardRequest;
    }

    /**
     * Formats with the default locale and time zone through SimpleDateFormat, so the result
     * depends on the device clock. A year ending in 99 wraps to "00".
     */
    public String getCurrentYear() {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.YEAR, 1); // two-digit form of next year
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_YEAR);
        return formatter.format(now.getTime());
    }

    /**
     * Every matching option is applied in turn, so the last match wins. With no match the current
     * selection stays as it was.
     */
    public void onCollectionOptionSelected(CollectionMethodType collectionMethod) {
        for (ShoppingCartCollectionOption shoppingCartCollectionOption : shoppingCart.getCollectionOptions()) {
            if (shoppingCartCollectionOption.getMethod().getType() == collectionMethod) {
                updateCollectionMethod(shoppingCartCollectionOption);
            }
        }
    }

    /**
     * Options without a credit card type are skipped. Matching is by exact code, and the last
     * matching option wins.
     */
    public void onPaymentMethodSelected(String code) {
        for (ShoppingCartCollectionOption shoppingCartCollectionOption : shoppingCart.getCollectionOptions()) {
            if (shoppingCartCollectionOption.getMethod().getCreditCardType() != null && shoppingCartCollectionOption.getMethod().getCreditCardType().getCode().equals(code)) {
                updateCollectionMethod(shoppingCartCollectionOption);
            }
        }
    }

    /**
     * Each selection also brings back the fixed bottom bar.
     */
    private void updateCollectionMethod(ShoppingCartCollectionOption shoppingCartCollectionOption) {
        this.shoppingCartCollectionOption = shoppingCartCollectionOption;
        view.showFixedBottomBar();
    }

    /**
     * Stores the form validity from the payment widget; the field is reset to false in
     * initializePresenter.
     */
    public void onPaymentWidgetValidation(boolean areAllFormFieldsCorrect) {
        this.areAllFormFieldsCorrect = areAllFormFieldsCorrect;
    }

    /**
     * The token passes through the cipher and travels as the single additional parameter named by
     * TOKEN. The resume uses the cart's real booking id.
     */
    public void onGooglePayFinished(String token) {
        List<BookingAdditionalParameter> additionalParameters = new ArrayList<>();
        ResumeDataRequest resumeDataRequest = new ResumeDataRequest();
        BookingAdditionalParameter bookingAdditionalParameters = new BookingAdditionalParameter();
        bookingAdditionalParameters.setName(TOKEN);
        bookingAdditionalParameters.setEncodedValue(base64Cipher.encryptString(token));
        additionalParameters.add(bookingAdditionalParameters);
        resumeDataRequest.setAdditionalParameters(additionalParameters);
        onExternalPaymentFinished(resumeDataRequest, false);
    }

    /**
     * The stored interaction's step always overwrites the request's step, with null when no
     * interaction was stored. The payment interaction id is added only under its flag. When
     * isRandomBookingId is set, the fixed id is used and the breakdown mode is left null.
     */
    public void onExternalPaymentFinished(ResumeDataRequest resumeDataRequest, boolean isRandomBookingId) {
        String userPaymentInteractionId = null;
        Integer interactionStep = null;
        if (userInteraction != null) {
            interactionStep = userInteraction.getInteractionStep();
            userPaymentInteractionId = userInteraction.getUserPaymentInteractionId();
        }
        ResumeBooking resumeBooking = new ResumeBooking();
        resumeDataRequest.setInteractionStep(interactionStep);
        if (abTestController.shouldUseNewPaymentInteraction()) {
            resumeDataRequest.setUserPaymentInteractionId(userPaymentInteractionId);
        }
        resumeBooking.setResumeData(resumeDataRequest);
        if (!isRandomBookingId) {
            resumeBooking.setBookingId(shoppingCart.getBookingId());
            resumeBooking.setPricingBreakdownMode(pricingBreakdownMode);
        } else {
            resumeBooking.setBookingId((long) RANDOM_BOOKING_ID);
            resumeBooking.setPricingBreakdownMode(null);
        }
        view.showLoadingResumeBooking();
        resumeBookingCall(resumeBooking);
    }

    /**
     * Same fold as confirmBookingCall but with the external listener and the resume handlers.
     */
    private void resumeBookingCall(ResumeBooking resumeBooking) {
        executor.enqueueAndDispatch(() -> resumeBookingInteractor.invoke(resumeBooking),
                responseBookingResult -> responseBookingResult.fold(mslError -> handleResumeBookingError(mslError, onExternalPurchaseBookingListener()),
                        bookingResponse -> handleResumeBookingSuccess(bookingResponse, onExternalPurchaseBookingListener())));
    }

    /**
     * Each response fires the resume-success event and a non-fatal report before the checks.
     * Unlike the confirm handler, a BOOKING_PAYMENT_RETRY status is caught here and sent to
     * handlePaymentRetry together with internal errors.
     */
    private Unit handleResumeBookingSuccess(BookingResponse bookingResponse, com.caltarix.bookingflow.payment.interactor.contract.OnPurchaseBookingListener onPurchaseBookingListener) {
        trackerController.trackAnalyticsEvent("flights-3dsecure", "redirection-3dsecure", "redirection-3dsecure_resume:success_pag:flights-3dsecure");
        crashlyticsController.trackNonFatal(new ResumeBookingException(bookingResponse));
        if (paymentErrorHandler.hasBeenSessionTimeout(bookingResponse)) {
            onPurchaseBookingListener.onSessionTimeOut();
        } else if (paymentErrorHandler.hasUnknownError(bookingResponse)) {
            onPurchaseBookingListener.onGeneralError();
        } else if (paymentErrorHandler.hasInternalErrors(bookingResponse) || bookingResponse.getStatus().equals(BookingResponseStatus.BOOKING_PAYMENT_RETRY)) {
            handlePaymentRetry(onPurchaseBookingListener, bookingResponse);
        } else {
            if (bookingResponse.getCollectionOptions() != null) {
                bookingResponse.setCollectionOptions(checkAllowedPaymentMethods(bookingResponse.getCollectionOptions()));
            }
            onPurchaseBookingListener.onSuccess(bookingResponse);
        }

        logResumeRequestInteractor.invoke();
        collectRiskifiedInformationInteractor.invoke();

        return Unit.INSTANCE;
    }

    /**
     * With the error-map flag on, the response goes on to processBooking, whose status switch
     * decides, so payment retry reaches showPaymentRetry with its flow errors. With the flag off,
     * the generic retry dialog is shown.
     */
    private void handlePaymentRetry(com.caltarix.bookingflow.payment.interactor.contract.OnPurchaseBookingListener onPurchaseBookingListener, BookingResponse bookingResponse) {
        if (abTestController.showGrafanaError()) {
            onPurchaseBookingListener.onSuccess(bookingResponse);
        } else {
            onPurchaseBookingListener.onInternalError();
        }
    }

    // keeps only the options whose method type is known
    private List<ShoppingCartCollectionOption> checkAllowedPaymentMethods(List<ShoppingCartCollectionOption> collectionOptions) {
        // Builds a new list and leaves the input untouched: three options with one null type give
        // a list of two.
        List<ShoppingCartCollectionOption> allowedOptions = new ArrayList<>();
        for (ShoppingCartCollectionOption option : collectionOptions) {
            if (option.getMethod().getType() != null) {
                allowedOptions.add(option);
            }
        }
        return allowedOptions;
    }

    /**
     * Every failure fires the resume-cancel event and a non-fatal report. Routing then matches the
     * confirm error path: no connection or rejected.
     */
    private Unit handleResumeBookingError(MslError mslError, com.caltarix.bookingflow.payment.interactor.contract.OnPurchaseBookingListener onPurchaseBookingListener) {
        trackerController.trackAnalyticsEvent("flights-3dsecure", "redirection-3dsecure", "redirection-3dsecure_resume:cancel_pag:flights-3dsecure");
        crashlyticsController.trackNonFatal(new ResumeBookingErrorException(mslError));
        if (mslError.getErrorCode().equals(ErrorCode.NO_CONNECTION)) {
            onPurchaseBookingListener.onNoConnectionError();
        } else {
            paymentErrorHandler.trackMslError(mslError, mslError.getMessage());
            onPurchaseBookingListener.onBookingRejected();
        }
        return Unit.INSTANCE;
    }

    /**
     * Copies the new prices into the cart, then hides the promo widget once all vouchers are
     * applied. hasAllVouchersApplied must be non-null, since it is unboxed.
     */
    public void onVoucherStateChanged(ShoppingCart cart, Boolean hasAllVouchersApplied) {
        updatePriceViews(cart);

        if (hasAllVouchersApplied) {
            view.hidePromoCodeWidget();
        } else {
            view.showPromoCodeWidget();
        }
    }

    /**
     * Runs the voucher state update, then lets the vouchers widget redraw from the new cart.
     */
    public void onVouchersWalletChanged(ShoppingCart cart, Boolean hasAllVouchersApplied) {
        onVoucherStateChanged(cart, hasAllVouchersApplied);
        view.updateVouchersWidgetState(cart);
    }

    /**
     * Mirrors onVoucherStateChanged: after a promo update, the vouchers widget hides when all
     * vouchers are applied and shows otherwise.
     */
    @Override
    public void onUpdatePromoCodeSuccessful(ShoppingCart shoppingCart, Boolean hasAllVouchersApplied) {
        updatePriceViews(shoppingCart);

        if (hasAllVouchersApplied) {
            view.hideVouchersWidget();
        } else {
            view.showVouchersWidget();
        }
    }

    /**
     * Copies only breakdown, total and promo codes into the presenter's own cart, so booking id,
     * buyer and options stay as they were. The breakdown widget, bars and top brief are then
     * refreshed.
     */
    private void updatePriceViews(ShoppingCart shoppingCart) {
        this.shoppingCart.setPricingBreakdown(shoppingCart.getPricingBreakdown());
        this.shoppingCart.setTotalPrice(shoppingCart.getTotalPrice());
        this.shoppingCart.setPromoCodes(shoppingCart.getPromoCodes());

        setPricingBreakdown(this.shoppingCart.getPricingBreakdown(), this.shoppingCart.getFreeCancellationLimit());
        if (isFullTransparency && !abTestController.shouldShowTripSummaryCard()) {
            initBars();
        }
        view.showFixedBottomBar();
        updateTopBrief();
    }

    /**
     * Same choice as initTopBrief: the top brief updates only when the trip summary card is off
     * and hides otherwise.
     */
    private void updateTopBrief() {
        if (!abTestController.shouldShowTripSummaryCard()) {
            view.updateTopBrief();
        } else {
            view.hideTopBrief();
        }
    }

    /**
     * Reports the outdated booking id and brings the vouchers widget back.
     */
    @Override
    public void onOutdatedBookingId() {
        view.showOutdatedBookingId();
        view.showVouchersWidget();
    }

    @Override
    public void onGeneralMslError() {
        view.showGeneralMslError();
        view.showVouchersWidget();
    }

    /**
     * Starts the payment-to-confirmation trace with the stored airline preference and tracks the
     * click. It then continues only if the fields allow it.
     */
    @Override
    public void onPaymentPurchaseContinue() {
        trackerController.startFirebaseFlowLoadingTraceWithParameters("paymentToConfirmationTrace", preferencesController.getStringValue("booking_flow_airlines_selected"));
        trackerController.trackAnalyticsEvent("flights_pay_page", "confirm_purchase", "purchase_clicks");
        checkAllFieldsForFixedButton();
    }

    /**
     * Read by onContinueButtonClick to decide whether the repricing-closed event fires.
     */
    public boolean isRepricingViewShown() {
        return isRepricingViewShown;
    }

    public void setRepricingViewShown(boolean repricingViewShown) {
        isRepricingViewShown = repricingViewShown;
    }

    /**
     * Returns -1 when the interactor is missing, so tracking labels show "_pax:-1".
     */
    private int getNumTravellers() {
        return getTravellersSummaryInfoInteractor != null ? getTravellersSummaryInfoInteractor.retrieveTravellers().size() : -1;
    }

    public void stopFirebaseFlowLoadingTrace() {
        this.trackerController.stopFirebaseFlowLoadingTrace();
    }

    /**
     * Needs a valid method in the view and either accepted conditions or a market that doesn't
     * require them. Otherwise the click does nothing more.
     */
    private void checkAllFieldsForFixedButton() {
        if (view.hasValidMethodSelected() && isConditionsAcceptanceAcceptedOrNotNeeded()) {
            onContinueButtonClick(view.getCollectionMethodTypeSelected());
        }
    }

    /**
     * A market without explicit acceptance passes without asking the view. A market that requires
     * it passes only when the view reports the conditions accepted.
     */
    private boolean isConditionsAcceptanceAcceptedOrNotNeeded() {
        return !configuration.getCurrentMarket().getNeedsExplicitAcceptance() || view.isAcceptanceConditionsAccepted();
    }

    /**
     * Falls back to zero when no cart has been set.
     */
    private BigDecimal getTotalPrice() {
        if (shoppingCart != null) {
            return shoppingCart.getTotalPrice();
        } else {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Fires the check-payment-details event of the retry dialog.
     */
    public void trackPaymentRetryCheckPaymentDetailsButton() {
        trackerController.trackAnalyticsEvent("flights_pay_page",
                "payment_retry",
                "check_payment_details");
    }

    public void trackPaymentRetryCheckPaymentCallButton() {
        trackerController.trackAnalyticsEvent("flights_pay_page",
                "payment_retry",
                "call_now_clicks");
    }

    /**
     * Fires the same appearance event as showPaymentRetryDialog.
     */
    public void trackPaymentRetryDialog() {
        trackerController.trackAnalyticsEvent("flights_pay_page",
                "payment_retry",
                "payment_retry_appearances");
    }

    /**
     * Label has the shape "repricing_appearances_iprice:<old>_fprice:<new>_pax:<count>". It
     * requires bookingRepricingDialogUiModel to be built.
     */
    public void trackWhenRepricingAlertIsShown() {
        trackerController.trackAnalyticsEvent("flights_pay_page",
                "repricing_popup",
                "repricing_appearances_iprice:" + bookingRepricingDialogUiModel.getOldPrice() +
                        "_fprice:" + bookingRepricingDialogUiModel.getNewPrice() +
                        "_pax:" + getNumTravellers());
    }

    public void trackWhenRepricingIsCancelledButUserPays() {
        trackerController.trackAnalyticsEvent("flights_pay_page",
                "repricing_popup",
                "repricing_closed_purchase_iprice:" + bookingRepricingDialogUiModel.getOldPrice() +
                        "_fprice:" + bookingRepricingDialogUiModel.getNewPrice() +
                        "_pax:" + getNumTravellers());
    }

    public void trackRepricingContinuesButton() {
        trackerController.trackAnalyticsEvent("flights_pay_page",
                "repricing_popup",
                "repricing_continue_iprice:" + bookingRepricingDialogUiModel.getOldPrice() +
                        "_fprice:" + bookingRepricingDialogUiModel.getNewPrice() +
                        "_pax:" + getNumTravellers());
    }

    /**
     * Adds whether a free-cancellation limit exists and whether tickets left are shown, for
     * example "..._pax:2_fc:true_tl:false".
     */
    public void trackRepricingBackButton() {
        boolean isFreeCancellation = shoppingCart.getFreeCancellationLimit() != null;

        trackerController.trackAnalyticsEvent("flights_pay_page",
                "repricing_popup",
                "repricing_return_iprice:" + bookingRepricingDialogUiModel.getOldPrice() +
                        "_fprice:" + bookingRepricingDialogUiModel.getNewPrice() +
                        "_pax:" + getNumTravellers() +
                        "_fc:" + isFreeCancellation +
                        "_tl:" + shouldshowTicketLeft());
    }

    /**
     * Chooses the explicit or implicit conditions text by market, with the brand name filled into
     * the implicit one. It then adds prime conditions, the bottom bar and the secure reservation
     * block.
     */
    public void checkPaymentButtonLayout() {
        String secureReservationTitle = localizables.getString("secureshoppingfooter_title");
        String secureReservationSubtitle = localizables.getString("secureshoppingfooter_subtitle");
        if (configuration.getCurrentMarket().getNeedsExplicitAcceptance()) {
            view.showExplicitPaymentConditions(localizables.getString("insurancesviewcontroller_mandatoryinsurance_webviewtitle"),
                    localizables.getString("payment_conditions_explicitacceptance"));
        } else {
            String brandVisual = configuration.getBrandVisualName();
            view.showPaymentConditions(localizables.getString("payment_conditions_implicitacceptance", brandVisual));
        }
        view.addPrimeConditions();
        view.showFixedBottomBar();

        SecureReservationUiModel model = new SecureReservationUiModel(secureReservationTitle, secureReservationSubtitle, resourceProvider.getLightSecureReservationLayout());
        view.showSecureReservationLayout(model);
    }

    /**
     * Tracks the click and the terms screen, then opens the dialog with localized titles.
     */
    public void onTACClick() {
        trackerController.trackAnalyticsEvent("flights_pay_page", "confirm_purchase", "general_conditions_clicks");
        trackerController.trackAnalyticsScreen("/BF/A_app/flights/payment/terms/");
        String dialogTitle = localizables.getString("paymentviewcontroller_terms_and_conditions_title");
        String tabTitle = localizables.getString("paymentviewcontroller_airlines_conditions_title");
        view.openTACDialog(dialogTitle, tabTitle);
    }

    public void onPaymentConditionsClick() {
        view.openUrl(localizables.getString("aboutoptionsmodule_about_option_terms_url"),
                localizables.getString("paymentviewcontroller_terms_and_conditions_title"));
    }

    public void onAirlineConditionsClick() {
        view.openUrl(localizables.getString("aboutoptionsmodule_about_option_terms_airlines_url"),
                localizables.getString("paymentviewcontroller_airlines_conditions_title"));
    }

    /**
     * Requires a stored interaction, since it reads the step without a null check. The step set
     * here is overwritten with the same value by onExternalPaymentFinished.
     */
    public void addInteractionStep(ResumeDataRequest resumeDataRequest) {
        if (userInteraction.getInteractionStep() != null) {
            resumeDataRequest.setInteractionStep(userInteraction.getInteractionStep());
        }
        onExternalPaymentFinished(resumeDataRequest, false);
    }

    /**
     * Does nothing without a cart. It builds the order attributes on the calling thread, sends the
     * order event through the executor, then calls the payment tracker directly. Codes A1 and B2
     * give promo value "A1-B2"; no codes give "false" and an empty value.
     */
    private void trackPaymentConfirmed() {
        if (shoppingCart == null) {
            return;
        }
        Map<AttributeTracks, String> extraParams = new HashMap<>();
        if (shoppingCart.getTotalPrice() != null) {
            extraParams.put(AttributeTracks.TOTAL_BASKET_VALUE, String.valueOf(shoppingCart.getTotalPrice()));
        }
        if (shoppingCart.getPromoCodes() != null && shoppingCart.getPromoCodes().size() > 0) {
            extraParams.put(AttributeTracks.PROMO_CODE, Boolean.TRUE.toString());
            extraParams.put(AttributeTracks.PROMO_CODE_VALUE, getJoinedPromoCodeList(shoppingCart.getPromoCodes()));
        } else {
            extraParams.put(AttributeTracks.PROMO_CODE, Boolean.FALSE.toString());
            extraParams.put(AttributeTracks.PROMO_CODE_VALUE, EMPTY);
        }
        extraParams.put(AttributeTracks.PAYMENT_DETAILS_SAVED, (view.isStorePaymentMethodChecked() ? Boolean.TRUE : Boolean.FALSE).toString());
        extraParams.put(AttributeTracks.REF_ID, String.valueOf(shoppingCart.getBookingId()));

        executor.enqueueAndExecute(() -> {
            trackerManager.trackEvent(EventTracks.FLIGHT_ORDER, extraParams);
            return null;
        });

        String currency = configuration.getCurrentMarket().getCurrency();

        paymentTracker.track(shoppingCart.getTotalPrice(), currency, shoppingCart.getPromoCodes());
    }

    /**
     * Falls back to "0" bags, "1" passenger and "0" discount when no search model exists.
     * Passengers are adults plus kids, and the prime status is read inside the executor task.
     */
    public void trackBagsContinue() {
        String numberOfBags = searchTrackerModel() != null ? String.valueOf(searchTrackerModel().getNumberOfBags()) : "0";
        String numberOfPassengers = searchTrackerModel() != null ? String.valueOf(searchTrackerModel().getAdults() + searchTrackerModel().getKids()) : "1";
        executor.enqueueAndExecute(() -> {
            paymentTracker.track(numberOfBags, numberOfPassengers, isPrimeUserLoggedForCurrentMarket(), searchTrackerModel() != null ? String.valueOf(searchTrackerModel().getHighestPrimeDiscountPercentage()) : "0");
            return null;
        });
    }

    /**
     * Re-reads the session singleton on each call, so the value can differ between calls.
     */
    private SearchTrackModel searchTrackerModel() {
        return SearchTrackerFlowSession.getInstance().getSearchTrackHelper();
    }

    /**
     * Joins codes with "-" in list order.
     */
    private String getJoinedPromoCodeList(List<PromoCode> promoCodes) {
        List<String> promoCodeStrings = new ArrayList<>();
        for (PromoCode promoCodeObject : promoCodes) {
            promoCodeStrings.add(promoCodeObject.getCode());
        }
        return StringUtils.join("-", promoCodeStrings);
    }

    /**
     * Top brief first, then toolbar, both choosing their variant by the trip summary flag.
     */
    public void initBars() {
        initTopBrief();
        initToolBar();
    }

    public void initToolBar() {
        if (!abTestController.shouldShowTripSummaryCard()) {
            view.initToolBar();
        } else {
            view.initTripSummaryCardToolbar();
        }
    }

    private void initTopBrief() {
        if (!abTestController.shouldShowTripSummaryCard()) {
            view.updateTopBrief();
        } else {
            view.hideTopBrief();
        }
    }

    public void initPriceBreakdown() {
        view.initPriceBreakdownWidget();
    }

    /**
     * Chooses the new or old payment widget by A/B flag.
     */
    public void initPaymentMethodsWidget() {
        if (abTestController.shouldShowNewPaymentWidget()) {
            view.initNewPaymentWidget();
        } else {
            view.initPaymentWidget();
        }
    }

    /**
     * The small banner shows only when the A/B flag is on and the special-day interactor reports
     * prime days.
     */
    public void shouldShowPrimeDaysSmallBanner() {
        if (abTestController.isPrimeDays4Enabled() && specialDayInteractor.isInPrimeDays()) {
            view.showPrimeDaysSmallBanner();
        }
    }

    public void shouldShowVouchersPaymentOption() {
        if (abTestController.shouldShowVouchersPaymentOption()) {
            view.initVoucherWidgetView();
        }
    }

    public void initPrimeLastChanceAB() {
        view.initPrimeLastChanceWidget();
    }

    /**
     * Handled like a voucher change: the new cart's prices are copied in and the price views
     * refreshed.
     */
    public void onLastChanceWidgetUpdated(ShoppingCart shoppingCart) {
        updatePriceViews(shoppingCart);
    }

    /**
     * Texts come from the CMS provider each time, with nothing cached here.
     */
    public PaymentRetryDialogUiModel getPaymentRetryDialogUIModel() {
        return new PaymentRetryDialogUiModel(
                paymentCmsProvider.getPaymentRetryDialogTitle(),
                paymentCmsProvider.getPaymentRetryDialogSubTitle(),
                paymentCmsProvider.getPaymentRetryDialogButtonAlert()
        );
    }

    public void trackPaymentRetryCheckDetailsButton() {
        trackerController.trackAnalyticsEvent("flights_pay_page",
            "payment_retry",
            "check_payment_details");
    }

    public void trackShowPaymentRetry() {
        trackerController.trackAnalyticsEvent("flights_pay_page",
            "payment_retry",
            "payment_retry_appearances");
    }

    /**
     * Fires the return-to-foreground event of the redirection flow; onGoingToBackground fires the
     * matching background event.
     */
    public void onGoingToForeground() {
        trackerController.trackAnalyticsEvent("flights-3dsecure", "redirection-3dsecure", "redirection-3dsecure_action:return-front_pag:flights-3dsecure");
    }

    public void onGoingToBackground() {
        trackerController.trackAnalyticsEvent("flights-3dsecure", "redirection-3dsecure", "redirection-3dsecure_action:background_pag:flights-3dsecure");
    }

    /**
     * The option menu is hidden exactly when the trip summary card is shown.
     */
    public boolean shouldHideOptionMenu() {
        return abTestController.shouldShowTripSummaryCard();
    }

    public void initTripSummaryWidget() {
        if (abTestController.shouldShowTripSummaryCard()) {
            view.initTripSummaryCardWidget();
        }
    }

    /**
     * Returns Unit so Kotlin callers can use it as a function value; it tracks the button and then
     * navigates.
     */
    public Unit showTripDetails() {
        trackingTripDetailsButton();
        navigateToTripDetails();

        return Unit.INSTANCE;
    }

    public Unit navigateToTripDetails() {
        navigator.navigateToTripDetails();

        return Unit.INSTANCE;
    }

    private void trackingTripDetailsButton() {
        trackerController.trackAnalyticsEvent("flights_pay_page", "flight_summary", "open_flight_summary");
    }

    /**
     * UI operations the presenter calls. Getters such as the selected method and card requests are
     * read at send time, so the view must have them ready when continue is clicked.
     */
    public interface View extends BaseViewInterface {

        void initPriceBreakdownWidget();

        void showRepricingTicketsMessage(double repricing);

        void showRepricingInsuranceMessage(double repricing);

        void updateTopBrief();

        void hideTopBrief();

        void showGeneralMslError();

        void showOutdatedBookingId();

        void updateVouchersWidgetState(ShoppingCart shoppingCart);

        void showVouchersWidget();

        void hideVouchersWidget();

        void showFixedBottomBar();

        void showNoConnectionActivity();

        void showLoadingDialog();

        void hideLoadingDialog();

        void showAlertDialog();

        void hidePromoCodeWidget();

        void showPromoCodeWidget();

        String getCardNumberObfuscated();

        CollectionMethodType getCollectionMethodTypeSelected();

        CreditCardCollectionDetailsParametersRequest createCreditCardRequest();

        StoredCreditCardCollectionDetailsParametersRequest createStoredCreditCardRequest();

        /**
         * Receives the interaction script from navigateToHiddenWebView through this parameter.
         */
        void launchHiddenWebView(String url);

        void enableForegroundStatusObserver();

        void showSecureReservationLayout(SecureReservationUiModel secureReservationUiModel);

        void showPaymentConditions(String paymentConditions);

        void showExplicitPaymentConditions(String title, String message);

        void showRepricingDialog(BottomSheetAlertUiModel bottomSheetAlertUiModel, BookingRepricingDialogUiModel bookingRepricingDialogUiModel);

        void showRepricingError();

        void addPrimeConditions();

        /**
         * Returns a boxed value that the presenter unboxes, so it must not be null.
         */
        Boolean isStoredCreditCardSelected();

        Boolean isStorePaymentMethodChecked();

        void initToolBar();

        void initTripSummaryCardToolbar();

        void initTripSummaryCardWidget();

        void initRepricingWithTicketLeft(BookingRepricingDialogUiModel repricingDialogModel);

        void initRepricingWithoutTicketLeft(BookingRepricingDialogUiModel repricingDialogModel);

        CharSequence formatFreeCancelationText(String freeCancelationText);

        void showVelocityError(String velocityErrorMessage);

        void showLoadingResumeBooking();

        boolean hasValidMethodSelected();

        void monitorIfNotificationNeedsToBeCancel();

        boolean isAcceptanceConditionsAccepted();

        void onRefreshPaymentFormWidgetView(List<ShoppingCartCollectionOption> collectionOption);

        String getCreditCardFromSavePaymentMethod();

        void showPaymentRetryDialog();

        void openTACDialog(String dialogTitle, String tabTitle);

        void openUrl(String url, String title);

        void initPaymentWidget();

        void initNewPaymentWidget();

        void showPaymentRetryFlowError(String title, String body, String callToAction);

        void addTextToErrorDialogCheckPaymentButtonText(String checkPaymentButtonText);

        void addTextToErrorDialogTitleAndbody(String title, String body);

        void showPrimeDaysSmallBanner();

        void initVoucherWidgetView();

        void initPrimeLastChanceWidget();
    }
}
