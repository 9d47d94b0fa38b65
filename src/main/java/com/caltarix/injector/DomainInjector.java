package com.caltarix.injector;

import com.caltarix.domain.payment.interactors.RetrieveCreditCardsInteractor;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.caltarix.ancillaries.baggage.interactor.GetBaggageSelectionInteractor;
import com.caltarix.ancillaries.baggage.interactor.UpdateBaggageSelectionInteractor;
import com.caltarix.ancillaries.di.AncillariesComponent;
import com.caltarix.ancillaries.handluggage.interactor.FetchBoardingProductsInteractor;
import com.caltarix.ancillaries.handluggage.interactor.GetAvailableHandLuggageOptionsInteractor;
import com.caltarix.ancillaries.handluggage.interactor.GetHandLuggageSelectionInteractor;
import com.caltarix.ancillaries.handluggage.interactor.UpdateHandLuggageSelectionInteractor;
import com.caltarix.ancillaries.handluggage.repository.HandLuggageRepository;
import com.caltarix.ancillaries.interactor.CalculateAncillariesPriceInteractor;
import com.caltarix.ancillaries.interactor.GetBookingWithAvailableOptionsInteractor;
import com.caltarix.ancillaries.interactor.GetBookingWithBaggageOptionsInteractor;
import com.caltarix.bookingflow.data.InsurancesRepository;
import com.caltarix.bookingflow.data.TravellersRepository;
import com.caltarix.bookingflow.insurance.interactor.GetAvailableInsurancesInteractor;
import com.caltarix.bookingflow.insurance.interactor.GetInsuranceOffersInteractor;
import com.caltarix.bookingflow.interactor.ClearMembershipInfoInteractor;
import com.caltarix.bookingflow.interactor.CreateShoppingCartInteractor;
import com.caltarix.bookingflow.interactor.GetMembershipBookingStatusInteractor;
import com.caltarix.bookingflow.interactor.HasResidentDiscountInteractor;
import com.caltarix.bookingflow.interactor.ObtainCabinClassesInteractor;
import com.caltarix.bookingflow.interactor.SaveBookingWithBaggageOptionsInteractor;
import com.caltarix.bookingflow.interactor.SubscribeUserToNewsletterInteractor;
import com.caltarix.bookingflow.interactor.UpdateMembershipPerksInteractor;
import com.caltarix.bookingflow.mapper.ShoppingCartToFlightBookingMapper;
import com.caltarix.bookingflow.passenger.interactor.AddPassengerToShoppingCartInteractor;
import com.caltarix.bookingflow.passenger.interactor.CheckStateInteractor;
import com.caltarix.bookingflow.passenger.interactor.ClearSelectedSeatsInteractor;
import com.caltarix.bookingflow.passenger.interactor.CreateBaggageCollectionFromPassengerWidgetPositionInteractor;
import com.caltarix.bookingflow.passenger.interactor.FindBuyerInLocalPassengersInteractor;
import com.caltarix.bookingflow.passenger.interactor.GetAddressSuggestionsInteractor;
import com.caltarix.bookingflow.passenger.interactor.GetPlaceInteractor;
import com.caltarix.bookingflow.passenger.interactor.GetSeatsSelectedInteractor;
import com.caltarix.bookingflow.passenger.interactor.GetStateCodeInteractor;
import com.caltarix.bookingflow.passenger.interactor.GetStateListInteractor;
import com.caltarix.bookingflow.passenger.interactor.GetStateNameInteractor;
import com.caltarix.bookingflow.passenger.interactor.GetTravellersSummaryInfoInteractor;
import com.caltarix.bookingflow.passenger.interactor.GetUserTravellersByTypeInteractor;
import com.caltarix.bookingflow.passenger.interactor.GetValidDateInteractor;
import com.caltarix.bookingflow.passenger.interactor.SaveTravellersInteractor;
import com.caltarix.bookingflow.passenger.interactor.SortItinerarySectionsInteractor;
import com.caltarix.bookingflow.passenger.interactor.SubscribeToFDOInteractor;
import com.caltarix.bookingflow.passenger.interactor.SupportPackInteractor;
import com.caltarix.bookingflow.passenger.interactor.UnsubscribeUserFromNewsletterInteractor;
import com.caltarix.bookingflow.passenger.interactor.UpdateAncillariesInteractor;
import com.caltarix.bookingflow.payment.PaymentErrorHandler;
import com.caltarix.bookingflow.payment.interactor.ClearSubscriptionToNewsletterPreferencesInteractor;
import com.caltarix.bookingflow.payment.interactor.ConfirmBookingInteractor;
import com.caltarix.bookingflow.payment.interactor.ConfirmBookingWithStoredCreditCardInteractor;
import com.caltarix.bookingflow.payment.interactor.DeleteCreditCardInteractor;
import com.caltarix.bookingflow.payment.interactor.ResumeBookingInteractor;
import com.caltarix.bookingflow.payment.interactor.SavePaymentMethodInteractor;
import com.caltarix.bookingflow.payment.interactor.UpdateCreditCardInteractor;
import com.caltarix.bookingflow.payment.interactor.mapper.BookingV5Mapper;
import com.caltarix.bookingflow.results.entity.FlexibleDates;
import com.caltarix.bookingflow.results.interactor.FlightsSearchInteractor;
import com.caltarix.bookingflow.results.interactor.ObtainResultsInteractor;
import com.caltarix.bookingflow.search.entity.TravelTypeMapper;
import com.caltarix.bookingflow.search.interactor.GetSearchesInteractor;
import com.caltarix.bookingflow.search.interactor.RemoveSearchesInteractor;
import com.caltarix.bookingflow.ticketsleft.interactor.UpdateTotalLeftTicketsInteractor;
import com.caltarix.bookingflow.ticketsleft.repository.LeftTicketsRepository;
import com.caltarix.bookings.interactor.GetBookingDomainInteractor;
import com.caltarix.bookings.provider.GetBookingInteractor;
import com.caltarix.chatbot.domain.GetCSQueueInteractor;
import com.caltarix.checkin.ClearCheckInDataInteractor;
import com.caltarix.checkin.HasBoardingPassInteractorInterface;
import com.caltarix.checkin.domain.HasBoardingPassInteractor;
import com.caltarix.credit_card_form.domain.interactor.CheckBinInteractor;
import com.caltarix.data.di.CoreDataDependenciesInjector;
import com.caltarix.data.entity.parser.TravellerRequestToUserTravellerParser;
import com.caltarix.data.entity.parser.UpdateUserTravellerWithTravellerRequestAndBuyerRequest;
import com.caltarix.dataodigeo.bookingflow.repository.UnsubscribeFromNewsletterRepositoryImpl;
import com.caltarix.domain.adapter.ExposedBlockingBINsInteractor;
import com.caltarix.domain.adapter.ExposedClearBlockingBINsInteractor;
import com.caltarix.domain.adapter.ExposedClearPrimeModeDataInteractor;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.adapter.ExposedGetPrimeModeDataInteractor;
import com.caltarix.domain.adapter.ExposedGetPrimePreferencesInteractor;
import com.caltarix.domain.adapter.ExposedIsAutoRenewalDeactivatedInteractor;
import com.caltarix.domain.adapter.ExposedIsNewPrimeCrossSellingEnabledInteractor;
import com.caltarix.domain.adapter.ExposedIsPrimeDealsBannerShownInteractor;
import com.caltarix.domain.adapter.ExposedIsSubscriptionAttachedToShoppingCartInteractor;
import com.caltarix.domain.adapter.ExposedSaveIsEligibleForSubscriptionInteractor;
import com.caltarix.domain.adapter.ExposedSaveIsPrimeDealsBannerShownInteractor;
import com.caltarix.domain.adapter.ExposedSavePrimeModeDataInteractor;
import com.caltarix.domain.adapter.GetLocalizablesInterface;
import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.booking.interactor.GetBookingsInteractor;
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor;
import com.caltarix.domain.bookingflow.data.BookingFlowRepository;
import com.caltarix.domain.bookingflow.data.SeatMapRepository;
import com.caltarix.domain.bookingflow.interactor.AddProductsToShoppingCartInteractor;
import com.caltarix.domain.bookingflow.interactor.RemoveProductsFromShoppingCartInteractor;
import com.caltarix.domain.bookingflow.interactor.UpdateSearchInteractor;
import com.caltarix.domain.common.Invalidable;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.ExposedPrimeFreeTrialTracker;
import com.caltarix.domain.common.tracking.ExposedPrimeLastChanceWidgetTracker;
import com.caltarix.domain.common.tracking.ExposedPrimeTrackerFunnelLabels;
import com.caltarix.domain.core.AsyncExecutor;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.executors.PostExecutionThread;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.data.cookies.CookieController;
import com.caltarix.domain.data.prime.ExposedPrimeAutoApplyTracker;
import com.caltarix.domain.data.prime.ExposedPrimeMembershipUpdateHandler;
import com.caltarix.domain.data.prime.ExposedPrimeModeTracker;
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.entities.CabinClassMapper;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.error.DomainError;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.AutorenewalInfo;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;
import com.caltarix.domain.helpers.ABTestHelper;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.home.sync.SyncInteractor;
import com.caltarix.domain.inbox.InboxRepository;
import com.caltarix.domain.incidents.BookingImportantMessagesRepository;
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor;
import com.caltarix.domain.interactors.GetNextFlightBookingInteractor;
import com.caltarix.bookingflow.interactor.TotalPriceCalculatorInteractor;
import com.caltarix.domain.login.RegisterPasswordInteractor;
import com.caltarix.domain.login.TokenControllerInterface;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.payment.interactors.ObfuscateCreditCardInteractor;
import com.caltarix.domain.payment.interactors.TrackIfUserIsReadyToPayWithGooglePayInteractor;
import com.caltarix.domain.pricefreeze.interactor.HasShoppingCartPriceFreezeInteractor;
import com.caltarix.domain.pricefreeze.interactor.PriceFreezeCalculationInteractor;
import com.caltarix.domain.prime.tracking.ExposedPrimeDealsTracker;
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository;
import com.caltarix.domain.repositories.ResidentDiscountRepository;
import com.caltarix.domain.repositories.SimpleSource;
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository;
import com.caltarix.domain.repositories.legacy.repositories.UnsubscribeFromNewsletterRepository;
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository;
import com.caltarix.domain.repositories.prime.ExposedPrimeAncillaryReactivationTracker;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.domain.utils.CalendarHelperInterface;
import com.caltarix.helpcenter.CreateHelpCenterUrlInteractor;
import com.caltarix.helper.IdentificationHelper;
import com.caltarix.helper.MixBuyerAndTravellerHelper;
import com.caltarix.home.cards.usermoment.BuildUserMomentInteractor;
import com.caltarix.home.debugoptions.interactor.AddQAModeInteractor;
import com.caltarix.home.debugoptions.interactor.DeleteQAModeInteractor;
import com.caltarix.home.debugoptions.interactor.GetQAModeInteractor;
import com.caltarix.home.inappreviews.HomeInAppReviewInteractor;
import com.caltarix.inbox.di.InboxDependencies;
import com.caltarix.incidents.core.di.IncidentsCoreDependenciesInjector;
import com.caltarix.incidents.core.domain.bim.BookingImportantMessagesInteractor;
import com.caltarix.incidents.di.IncidentsDependenciesInjector;
import com.caltarix.injector.adapter.ancillaries.CalculateAncillariesPriceInteractorAdapter;
import com.caltarix.injector.adapter.checkin.HasBoardingPassAdapter;
import com.caltarix.injector.adapter.managemybooking.ManageMyBookingInteractorAdapter;
import com.caltarix.injector.adapter.managemybooking.ManageMyBookingRepositoryAdapter;
import com.caltarix.injector.adapter.mytripdetails.GetBookingAdapter;
import com.caltarix.injector.adapter.mytripdetails.SpecialDayAdapter;
import com.caltarix.injector.adapter.payment.CheckBinInteractorAdapter;
import com.caltarix.injector.adapter.payment.OrderCreditCardsByLastUsageInteractorAdapter;
import com.caltarix.injector.adapter.pricefreeze.ExposedGetPriceFreezeItinerariesInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedBlockingBINsInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedClearBlockingBINsInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedClearMembershipReceiverInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedClearPrimeModeDataInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedClearSubscriptionOffersInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedGetPrimeMembershipStatusInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedGetPrimeModeDataInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedGetPrimeOnBoardingVisibilityInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedGetPrimePreferencesInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedGetSubscriptionOfferInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedGetSubscriptionOffersInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedGetUserSubscriptionStatusInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedIsAutoRenewalDeactivatedInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedIsEligibleForSubscriptionAdapter;
import com.caltarix.injector.adapter.prime.ExposedIsNewPrimeCrossSellingEnabledInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedIsPrimeDealsBannerShownInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedIsSubscriptionAttachedToShoppingCartInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedPrimeBlockingBinsTrackerAdapter;
import com.caltarix.injector.adapter.prime.ExposedPrimeDealsTrackerImpl;
import com.caltarix.injector.adapter.prime.ExposedPrimeFreeTrialTrackerImpl;
import com.caltarix.injector.adapter.prime.ExposedPrimeLastChanceWidgetTrackerImpl;
import com.caltarix.injector.adapter.prime.ExposedPrimeMembershipUpdateHandlerAdapter;
import com.caltarix.injector.adapter.prime.ExposedPrimeTrackerFunnelLabelsImpl;
import com.caltarix.injector.adapter.prime.ExposedRetrieveRemoteSubscriptionOfferInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedSaveIsEligibleForSubscriptionAdapter;
import com.caltarix.injector.adapter.prime.ExposedSaveIsPrimeDealsBannerShownInteractorAdapter;
import com.caltarix.injector.adapter.prime.ExposedSavePrimeModeDataInteractorAdapter;
import com.caltarix.injector.adapter.prime.PrimeAncillaryReactivationTrackerAdapter;
import com.caltarix.injector.adapter.prime.PrimeBookingFlowRepositoryAdapter;
import com.caltarix.injector.adapter.prime.PrimeSubscriptionOfferRepositoryAdapter;
import com.caltarix.injector.adapter.tripsummary.TripSummaryGetSearchInteractorAdapter;
import com.caltarix.injector.adapter.tripsummary.TripSummarySearchRepositoryAdapter;
import com.caltarix.interactors.ChangePasswordInteractor;
import com.caltarix.interactors.CheckVersionInteractor;
import com.caltarix.interactors.CountryInteractor;
import com.caltarix.interactors.GetAllCountriesInteractor;
import com.caltarix.interactors.GetCitiesFilteredInteractor;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.interactors.GetNextSegmentByDateInteractor;
import com.caltarix.interactors.GetRecentSearchesInteractor;
import com.caltarix.interactors.IdentificationsInteractor;
import com.caltarix.interactors.RemoveAccountInteractor;
import com.caltarix.interactors.RequestForgottenPasswordInteractor;
import com.caltarix.interactors.SendFeedbackInteractor;
import com.caltarix.interactors.ShouldShowPrimeThemeInteractor;
import com.caltarix.interactors.TravellerDetailInteractor;
import com.caltarix.interactors.UpdateAppVersionCacheInteractor;
import com.caltarix.interactors.UpdateCitiesInteractor;
import com.caltarix.interactors.UpdateCountriesInteractor;
import com.caltarix.interactors.UpdateRecentSearchesInteractor;
import com.caltarix.interactors.VisitUserInteractor;
import com.caltarix.interactors.VisitsInteractor;
import com.caltarix.interactors.localizables.SyncLocalizablesInteractor;
import com.caltarix.interactors.provider.GetFlightStatusUrlInteractor;
import com.caltarix.login.SsoTokenMigrationInteractor;
import com.caltarix.managemybooking.di.ManageMyBookingInjector;
import com.caltarix.msl.model.flight.request.ItinerarySearchRequest;
import com.caltarix.msl.model.flight.response.SearchStatusResponse;
import com.caltarix.msl.model.shoppingBasket.GetAncillaryPurchaseInteractor;
import com.caltarix.myaccount.interactor.GetUserProfileInteractor;
import com.caltarix.mytripdetails.domain.SpecialDayInterface;
import com.caltarix.mytripdetails.presentation.xsell.mapper.BookingCalendarMapper;
import com.caltarix.mytrips.GetLastBookingUpdateInteractor;
import com.caltarix.mytrips.GetStoredBookingsInteractor;
import com.caltarix.mytrips.GetStoredFlightBookingInteractor;
import com.caltarix.onboarding.di.OnboardingDependencies;
import com.caltarix.payment_methods.domain.interactor.OrderCreditCardsByLastUsageInteractor;
import com.caltarix.payment_methods.presentation.mapper.NewPaymentMethodMapper;
import com.caltarix.presentation.bookingflow.passenger.mapper.AddressSuggestionUiModelMapper;
import com.caltarix.presentation.bookingflow.passenger.mapper.PlaceUiModelMapper;
import com.caltarix.presentation.bookingflow.payment.interactor.PaymentMethodCheckBinInteractor;
import com.caltarix.presentation.bookingflow.payment.interactor.PaymentMethodOrderCreditCardsByLastUsageInteractor;
import com.caltarix.presentation.bookingflow.topbrief.interactor.TripSummaryGetSearchInteractor;
import com.caltarix.presentation.postpurchaseseats.PostPurchaseSeatMapRepository;
import com.caltarix.presentation.xsell.model.CrossSellMapper;
import com.caltarix.pricefreeze.common.data.mapper.PriceFreezeProductMapper;
import com.caltarix.pricefreeze.common.domain.GetPriceFreezeItinerariesInteractorImpl;
import com.caltarix.prime.di.PrimeAndroidDependencies;
import com.caltarix.prime.di.PrimeComponent;
import com.caltarix.prime.di.PrimeDataDependencies;
import com.caltarix.prime.di.PrimeDependencies;
import com.caltarix.prime.di.PrimeInjector;
import com.caltarix.prime.onboarding.domain.interactors.IsDualPriceSelectedInteractor;
import com.caltarix.prime.primedeals.domain.tracking.PrimeDealsTracker;
import com.caltarix.prime.subscription.domain.interactors.UpdateMembershipReceiverInteractor;
import com.caltarix.prime.subscription.presentation.tracking.PrimeFunnelFreeTrialTracker;
import com.caltarix.seats.di.SeatsLibraryComponent;
import com.caltarix.shoppingbasket.data.ShoppingBasketRepository;
import com.caltarix.shoppingbasket.interactor.AddAncillariesInteractor;
import com.caltarix.shoppingbasket.interactor.CreateShoppingBasketInteractor;
import com.caltarix.supportpack.di.SupportPackDependencies;
import com.caltarix.supportpack.di.SupportPackDomainInjector;
import com.caltarix.tools.CreditCardRequestToStoreCreditCardRequestMapper;
import com.caltarix.tools.TimeCounterHelper;
import com.caltarix.tracking.interactors.TrackDefaultUserPropertiesInteractor;
import com.caltarix.trip_summary_toolbar.di.TripSummaryDependencies;
import com.caltarix.trip_summary_toolbar.domain.interactor.GetSearchInteractor;
import com.caltarix.ui.di.UiAndroidDependencies;
import com.caltarix.ui.di.UiDependencies;
import com.caltarix.ui.di.UiInjector;
import com.caltarix.utm.CreateUtmCookieInteractor;
import com.caltarix.visit.data.VisitRepository;
import com.caltarix.xselling.interactors.GetPostBookingHotelUrlInteractor;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;

/**
 * Suppresses PMD's too-many-methods rule for the class. A concrete subclass must implement every
 * abstract provider below, including those inherited from PrimeDependencies and UiDependencies
 * that are redeclared abstract here.
 */
@SuppressWarnings("PMD.TooManyMethods")
abstract class DomainInjector implements PrimeDependencies, UiDependencies {

    public CoreDataDependenciesInjector coreDataDependenciesInjector;
    /**
     * Publicly writable. providePriceFreeezeProductMapper reads this field directly, while
     * provideSpecialDayInteractor goes through getUiInjector(). The field therefore has to be
     * assigned before any price-freeze itinerary interactor is built, or that call throws
     * NullPointerException.
     */
    public UiInjector uiInjector;

    /**
     * Set by calling the abstract providePrimeInjector() while the DomainInjector part of the
     * object is being initialised. This happens before any subclass field initialiser or
     * constructor body has run, so an override must not read subclass fields, which would still be
     * null or zero at that point. The result is kept for the object's lifetime.
     */
    private final PrimeInjector primeInjector = providePrimeInjector();
    /**
     * Invoked from the field initialiser above. Its return value becomes the fixed prime injector
     * that getPrimeInjector() and the direct primeInjector reads share.
     */
    public abstract PrimeInjector providePrimeInjector();

    /**
     * Null until provideSupportPackDomainInjector first runs. After that it holds the instance
     * that every later call returns.
     */
    private SupportPackDomainInjector supportPackDomainInjector;

    /**
     * Does nothing itself. By the time this body runs, the primeInjector initialiser has already
     * executed.
     */
    public DomainInjector() {}

    /**
     * Returns the instance captured at construction, so adapters built through getPrimeInjector()
     * and those that read primeInjector directly use one and the same prime injector.
     */
    @NonNull
    public PrimeInjector getPrimeInjector() {
        return primeInjector;
    }

    /**
     * Unlike getPrimeInjector, this calls the abstract provideDaggerPrimeInjector on every use.
     * Whether callers share one Dagger prime component depends entirely on the subclass
     * implementation.
     */
    @NonNull
    public PrimeComponent getDaggerPrimeInjector() {
        return provideDaggerPrimeInjector();
    }

    /**
     * Same uncached delegation as getDaggerPrimeInjector, here for the seats library component.
     */
    public SeatsLibraryComponent getSeatsLibraryInjector() {
        return provideDaggerSeatsInjector();
    }

    public abstract PrimeComponent provideDaggerPrimeInjector();

    /**
     * Reached through getAncillariesComponent, which provideCalculatePriceInteractor uses for the
     * ancillaries price calculator.
     */
    public abstract AncillariesComponent provideDaggerAncillariesComponent();
    public abstract SeatsLibraryComponent provideDaggerSeatsInjector();

    public abstract HasResidentDiscountInteractor providesHasResidentsDiscountInteractor();

    /**
     * Read only once by provideSupportPackDomainInjector, so the cached support-pack injector
     * keeps whatever market was current at its first creation.
     */
    public abstract Market provideCurrentMarket();

    @NonNull
    @Override
    public abstract PrimeAndroidDependencies providePrimeAndroidDependencies();

    public abstract TimeCounterHelper provideTimeCounterHelper();

    /**
     * Consumed by the price-freeze product mapper, the traveller-update parser, and the offers,
     * flight-suggestion and CS-info repositories. Each call site asks for it again rather than
     * caching it.
     */
    @Override
    public abstract DateHelperInterface provideDateHelper();

    @Override
    public abstract UiAndroidDependencies provideUiAndroidDependencies();

    /**
     * Market-dependent factories below call provideConfiguration().getCurrentMarket() at the
     * moment they run, so the market is fixed into each interactor when it is built.
     */
    @Override
    public abstract ConfigurationInjector provideConfigurationInjector();

    /**
     * Paired with the data injector's thread executor by every interactor here that takes a
     * separate background executor and result thread.
     */
    @Override
    public abstract PostExecutionThread providePostExecutionThread();

    public abstract GetLastBookingUpdateInteractor provideLastUpdateInteractor();

    public abstract TripSummaryDependencies provideTripSummaryDependencies();


    /**
     * Hands the data injector itself to the prime module as its data dependencies, so the
     * DataInjector type must implement PrimeDataDependencies. Prime data access then goes through
     * the same object the rest of this class uses.
     */
    @Override
    public PrimeDataDependencies providePrimeDataDependencies() {
        return getDataInjector();
    }

    public abstract IncidentsCoreDependenciesInjector provideIncidentsCoreDependenciesInjector();

    /**
     * Builds a new AsyncExecutor on every call from the coroutine Main and IO dispatchers. Many
     * factories call this, so each interactor gets its own executor object, but all of them run
     * over the same two shared dispatchers.
     */
    @Override
    public Executor provideExecutor() {
        return new AsyncExecutor(Dispatchers.getMain(), Dispatchers.getIO());
    }

    public abstract GetStoredBookingInteractor provideDomainGetStoredBookingInteractor();

    /**
     * Built fresh around the data injector's session controller.
     * provideTrackDefaultUserPropertiesInteractor calls this factory as well, so the two get
     * separate instances.
     */
    @Override
    public CheckUserCredentialsInteractor provideCheckUserCredentialsInteractor() {
        return new CheckUserCredentialsInteractor(getDataInjector().provideSessionController());
    }

    public abstract InboxDependencies provideInboxDependencies();

    public abstract IncidentsDependenciesInjector provideOpenTicketDependenciesInjector();

    public abstract UiInjector getUiInjector();

    /**
     * Central source of repositories and controllers; nearly every factory calls it, often several
     * times within one constructor call. Whether those calls see one shared data injector is up to
     * the subclass implementation.
     */
    public abstract DataInjector getDataInjector();

    public abstract CoreDataDependenciesInjector getCoreDataDependenciesInjector();

    public abstract ManageMyBookingInjector getManageMyBookingInjector();

    /**
     * Assembles the cart creator from the booking-flow repository, controllers and preferences
     * from the data injector, the pricing-breakdown mode repository, and three freshly built
     * interactors (visit user, fetch boarding products, update membership perks), followed by the
     * HTTP cookie store, Crashlytics and tracker. None of the nested interactors are shared with
     * other callers.
     */
    public CreateShoppingCartInteractor provideCreateShoppingCartInteractor() {
        return new CreateShoppingCartInteractor(getDataInjector().provideBookingFlowRepository(),
                getDataInjector().provideTrustDefenderController(),
                getDataInjector().providePreferencesController(),
                providePricingBreakdownModeRepository(),
                provideVisitUserInteractor(),
                provideFetchBoardingProductsInteractor(),
                provideUpdateMembershipPerksInteractor(),
                getDataInjector().provideHttpCookieStore(),
                getDataInjector().provideCrashlyticsController(),
                getDataInjector().provideTrackerController());
    }

    /**
     * Uses the coroutine executor with the user network and session controllers. The password
     * change, registration and forgotten-password factories below follow the same pattern with
     * different argument orders.
     */
    public RemoveAccountInteractor provideRemoveAccountInteractor() {
        return new RemoveAccountInteractor(
                provideExecutor(),
                getDataInjector().provideUserNetController(),
                getDataInjector().provideSessionController());
    }

    /**
     * Needs localizables, so every call also builds a new GetLocalizablesInteractor through
     * provideLocalizableInteractor.
     */
    public CreateUtmCookieInteractor provideCreateUtmCookieInteractor() {
        return new CreateUtmCookieInteractor(getDataInjector().provideCrashlyticsController(),
                getDataInjector().provideUtmNetController(), provideLocalizableInteractor());
    }

    /**
     * Combines the local travellers handler with a freshly built user-profile interactor, which in
     * turn pulls the prime membership status adapter and session controller.
     */
    public GetUserTravellersByTypeInteractor provideGetUserTravellersByTypeInteractor() {
        return new GetUserTravellersByTypeInteractor(getDataInjector().provideTravellersHandler(),
                provideGetUserProfileInteractor());
    }

    public ChangePasswordInteractor provideChangePasswordInteractor() {
        return new ChangePasswordInteractor(getDataInjector().provideUserNetController(),
                getDataInjector().provideSessionController(),
                provideExecutor());
    }

    /**
     * Resuming and confirming a booking each get their own network controller from the data
     * injector, and nothing else.
     */
    public ResumeBookingInteractor provideResumeBookingInteractor() {
        return new ResumeBookingInteractor(getDataInjector().provideResumeBookingNetController());
    }

    public ConfirmBookingInteractor provideConfirmBookingInteractor() {
        return new ConfirmBookingInteractor(getDataInjector().provideConfirmBookingNetController());
    }

    /**
     * Differs from ConfirmBookingInteractor: it works through the confirm-booking repository, maps
     * results with a BookingV5Mapper holding the core-data Base64 cipher, and sends failures to a
     * PaymentErrorHandler backed by Crashlytics.
     */
    public ConfirmBookingWithStoredCreditCardInteractor provideConfirmBookingWithStoredCreditCardInteractor() {
        return new ConfirmBookingWithStoredCreditCardInteractor(
                getDataInjector().provideConfirmBookingRepository(),
                provideBookingV5Mapper(),
                providePaymentErrorHandler());
    }

    /**
     * Uses the background/post-execution threading pair, the ancillaries repository, and
     * Crashlytics taken from the core-data injector rather than the data injector.
     */
    public GetBookingWithBaggageOptionsInteractor provideGetBaggageOptionsInteractor() {
        return new GetBookingWithBaggageOptionsInteractor(getDataInjector().provideThreadExecutor(), providePostExecutionThread(),
                getDataInjector().provideAncillariesRepository(),
                getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    /**
     * Wrapped again by providePaymentMethodCheckBinInteractor for the payment-method presentation
     * layer.
     */
    public CheckBinInteractor provideCheckBinInteractor() {
        return new CheckBinInteractor(getDataInjector().provideCheckBinRepository());
    }

    /**
     * Basket creation and ancillary addition take the same two inputs: the shopping-basket
     * repository and the visit repository, both passed through from the data injector.
     */
    public CreateShoppingBasketInteractor provideCreateShoppingBasketInteractor() {
        return new CreateShoppingBasketInteractor(provideShoppingBasketRepository(), provideVisitRepository());
    }

    public VisitRepository provideVisitRepository() {
        return getDataInjector().provideVisitRepository();
    }

    /**
     * Returns an AddAncillariesInteractor built from the same basket and visit repositories as
     * provideCreateShoppingBasketInteractor.
     */
    public AddAncillariesInteractor provideSetAncillariesInteractor() {
        return new AddAncillariesInteractor(provideShoppingBasketRepository(), provideVisitRepository());
    }

    public ShoppingBasketRepository provideShoppingBasketRepository() {
        return getDataInjector().provideShoppingBasketRepository();
    }

    /**
     * Has no constructor dependencies; each call returns a new instance.
     */
    public GetAncillaryPurchaseInteractor provideGetAncillaryPurchaseInteractor() {
        return new GetAncillaryPurchaseInteractor();
    }

    /**
     * Adding and removing products take the same collaborators, but the parameter order differs:
     * here the executor comes before Crashlytics, while provideRemoveProductsInteractor passes
     * Crashlytics first. Keep each order matched to its own constructor.
     */
    public AddProductsToShoppingCartInteractor provideAddProductsInteractor() {
        return new AddProductsToShoppingCartInteractor(getDataInjector().provideAddProductsNetController(),
                getDataInjector().provideTrustDefenderController(),
                getDataInjector().providePreferencesController(),
                provideExecutor(),
                getDataInjector().provideCrashlyticsController(),
                getDataInjector().provideShoppingCartRepository(),
                getDataInjector().provideShoppingCartValidator());
    }

    /**
     * Overrides an interface provider, so the prime or UI module can remove cart products through
     * this same factory.
     */
    @Override
    public RemoveProductsFromShoppingCartInteractor provideRemoveProductsInteractor() {
        return new RemoveProductsFromShoppingCartInteractor(
                getDataInjector().provideRemoveProductsNetController(),
                getDataInjector().provideTrustDefenderController(),
                getDataInjector().providePreferencesController(),
                getDataInjector().provideCrashlyticsController(),
                provideExecutor(),
                getDataInjector().provideShoppingCartRepository(),
                getDataInjector().provideShoppingCartValidator());
    }

    /**
     * Besides the traveller and shopping-cart repositories, it receives both pricing-breakdown
     * repositories (mode and type) and the validator meant for adding passengers. It also gets the
     * prime save-autorenewal function from provideSaveAutorenewalInfoInteractor.
     */
    public AddPassengerToShoppingCartInteractor provideAddPassengerToShoppingCartInteractor() {
        return new AddPassengerToShoppingCartInteractor(getDataInjector().provideTrustDefenderController(),
                getDataInjector().providePreferencesController(),
                getDataInjector().provideTravellersRepository(),
                getDataInjector().provideShoppingCartRepository(),
                providePricingBreakdownModeRepository(),
                getDataInjector().provideShoppingCartAddPassengerValidator(),
                getDataInjector().providePricingBreakdownTypeRepository(),
                provideSaveAutorenewalInfoInteractor());
    }

    public FindBuyerInLocalPassengersInteractor provideFindBuyerInLocalPassengersInteractor() {
        return new FindBuyerInLocalPassengersInteractor();
    }

    /**
     * Persists through the user create-or-update database handler, the same handler the
     * traveller-detail and sync interactors receive.
     */
    public SaveTravellersInteractor provideSaveTravellersInteractor() {
        return new SaveTravellersInteractor(getDataInjector().provideUserCreateOrUpdateDBHandler());
    }

    /**
     * Also called by provideSupportPackDomainInjector, so whatever the subclass returns on that
     * first call stays captured inside the cached support-pack injector.
     */
    public abstract GetTravellersSummaryInfoInteractor provideGetTravellersInBookingFlowInteractor();

    /**
     * Calendar.getInstance() reflects the moment of this call in the default time zone and locale,
     * so each interactor's reference date is fixed when it is created.
     */
    public GetValidDateInteractor provideCheckUserBirthdayInteractor() {
        return new GetValidDateInteractor(Calendar.getInstance());
    }

    public GetNextSegmentByDateInteractor provideGetNextSegmentByDateInteractor() {
        return new GetNextSegmentByDateInteractor();
    }

    /**
     * Common entry point for the bookings repository. The booking getters, the in-app review
     * interactor and provideSaveBookingRepository all reach it through here.
     */
    public BookingsRepository provideBookingsRepository() {
        return getDataInjector().provideBookingsRepository();
    }

    /**
     * Callers receive the check-in module's interface, implemented by an adapter over the domain
     * HasBoardingPassInteractor.
     */
    public HasBoardingPassInteractorInterface provideHasBoardingPassInteractor() {
        return provideHasBoardingPassAdapter();
    }

    /**
     * Builds the chain adapter → HasBoardingPassInteractor → check-in repository. This uses
     * provideCheckInRepositoryImpl, not the V5 check-in repository that ClearCheckInDataInteractor
     * and the sync flow use.
     */
    private HasBoardingPassAdapter provideHasBoardingPassAdapter(){
        return new HasBoardingPassAdapter(
                new HasBoardingPassInteractor(
                    getDataInjector().provideCheckInRepositoryImpl()));
    }

    /**
     * The four state lookups (list, code, check and name) all read the travellers-information
     * repository, with one new interactor per call.
     */
    public GetStateListInteractor provideGetStateListInteractor() {
        return new GetStateListInteractor(getDataInjector().provideTravellersInformationRepository());
    }

    public GetStateCodeInteractor provideGetStateCode() {
        return new GetStateCodeInteractor(getDataInjector().provideTravellersInformationRepository());
    }

    public CheckStateInteractor provideCheckStateInteractor() {
        return new CheckStateInteractor(getDataInjector().provideTravellersInformationRepository());
    }

    public GetStateNameInteractor provideGetStateNameInteractor() {
        return new GetStateNameInteractor(getDataInjector().provideTravellersInformationRepository());
    }

    /**
     * The market is read from configuration when the interactor is built, so an instance kept
     * across a market change still holds the earlier market.
     */
    public GetFlightStatusUrlInteractor provideGetStatusUrlInteractor() {
        return new GetFlightStatusUrlInteractor(
                provideConfigurationInjector().provideConfiguration().getCurrentMarket(),
                provideLocalizableInteractor());
    }

    public RegisterPasswordInteractor provideRegisterUserPasswordInteractor() {
        return new RegisterPasswordInteractor(getDataInjector().provideUserNetController(),
                getDataInjector().provideSessionController(),
                provideExecutor());
    }

    public RequestForgottenPasswordInteractor provideRequestForgottenPasswordInteractor() {
        return new RequestForgottenPasswordInteractor(getDataInjector().provideUserNetController(), provideExecutor());
    }

    /**
     * The current market is captured at construction here too, beside the booking-flow repository
     * and background/post-execution threading.
     */
    public GetMembershipBookingStatusInteractor provideGetMembershipBookingStatusInteractor() {
        return new GetMembershipBookingStatusInteractor(getDataInjector().provideThreadExecutor(),
                providePostExecutionThread(),
                provideBookingFlowRepository(),
                provideConfigurationInjector().provideConfiguration().getCurrentMarket(),
                getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    /**
     * Receives the booking-flow repository and both prime repository adapters, for subscription
     * offers and the prime booking flow. It also takes both threading styles: the thread executor
     * with post-execution thread, and the coroutine executor. The A/B test controller comes last.
     */
    public ClearMembershipInfoInteractor provideClearMembershipInfoInteractor() {
        return new ClearMembershipInfoInteractor(getDataInjector().provideThreadExecutor(),
                providePostExecutionThread(),
                provideBookingFlowRepository(),
                providePrimeSubscriptionOfferRepositoryAdapter(),
                providePrimeBookingFlowRepositoryAdapter(),
                getCoreDataDependenciesInjector().provideCrashlyticsController(),
                provideExecutor(),
                provideABTestController());
    }

    public ClearSelectedSeatsInteractor provideClearSelectedSeatsInteractor() {
        return new ClearSelectedSeatsInteractor(provideBookingFlowRepository());
    }

    /**
     * The final argument is the incidents module's finder function, fetched again from the
     * incidents core injector on every call.
     */
    @Override
    public GetNextFlightBookingInteractor provideGetNextBookingInteractor() {
        return new GetNextFlightBookingInteractor(getDataInjector().provideThreadExecutor(), providePostExecutionThread(),
                provideBookingsRepository(), getCoreDataDependenciesInjector().provideCrashlyticsController(), provideFindBookingWithIncidentsForUserMomentInteractor());
    }

    /**
     * Returns a raw Function1 exactly as the incidents core injector supplies it. Its parameter
     * and result types are unchecked here, so the consumer depends on the incidents module's
     * contract for them.
     */
    private Function1 provideFindBookingWithIncidentsForUserMomentInteractor() {
        return provideIncidentsCoreDependenciesInjector().provideFindBookingWithIncidentsForUserMomentInteractor();
    }

    public GetBookingInteractor provideGetBookingInteractor() {
        return new GetBookingInteractor(getDataInjector().provideThreadExecutor(),
                providePostExecutionThread(), provideBookingsRepository(), getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    /**
     * Wraps a fresh GetBookingInteractor in the adapter type that the trip-details module
     * consumes.
     */
    public GetBookingAdapter provideGetBookingAdapter() {
        return new GetBookingAdapter(provideGetBookingInteractor());
    }

    /**
     * Reads the bookings repository together with the in-app review repository and the A/B test
     * controller.
     */
    public HomeInAppReviewInteractor provideHomeInAppReviewInteractor() {
        return new HomeInAppReviewInteractor(provideBookingsRepository(), getDataInjector().provideInAppReviewRepository(), provideABTestController());
    }

    public TravellerDetailInteractor provideTravellerDetailInteractor() {
        return new TravellerDetailInteractor(getDataInjector().provideSessionController(),
                getDataInjector().provideUserNetController(), getDataInjector().provideUserCreateOrUpdateDBHandler(),
                getDataInjector().provideTravellersHandler(), getDataInjector().provideCrashlyticsController(),
                getDataInjector().provideGsonWithNulls(), provideExecutor());
    }

    public IdentificationsInteractor provideIdentificationsInteractor() {
        return new IdentificationsInteractor();
    }

    public OrderCreditCardsByLastUsageInteractor provideOrderCreditCardsByLastUsageInteractor() {
        return new OrderCreditCardsByLastUsageInteractor();
    }

    /**
     * Country lookups and the full country list read the countries DB helper.
     * provideUpdateCountriesInteractor pairs that helper with the country network controller to
     * refresh it.
     */
    public CountryInteractor provideCountriesInteractor() {
        return new CountryInteractor(getDataInjector().provideCountriesDbHelper());
    }

    public GetAllCountriesInteractor provideGetAllCountriesInteractor() {
        return new GetAllCountriesInteractor(getDataInjector().provideCountriesDbHelper());
    }

    public UpdateCountriesInteractor provideUpdateCountriesInteractor() {
        return new UpdateCountriesInteractor(getDataInjector().provideCountryNetController(),
                getDataInjector().provideCountriesDbHelper());
    }

    /**
     * Takes the whole configuration object rather than only the market, plus a new localizables
     * interactor.
     */
    public SendFeedbackInteractor provideSendFeedbackInteractor() {
        return new SendFeedbackInteractor(getDataInjector().provideSendMailNetController(),
                provideConfigurationInjector().provideConfiguration(),
                provideLocalizableInteractor());
    }

    public SortItinerarySectionsInteractor provideSortItinerarySectionsInteractor() {
        return new SortItinerarySectionsInteractor();
    }

    /**
     * Removing history searches touches both the remote searches network controller and the local
     * searches handler, with background/post-execution threading.
     */
    public RemoveSearchesInteractor provideRemoveHistorySearchesInteractor() {
        return new RemoveSearchesInteractor(getDataInjector().provideSearchesNetController(),
                getDataInjector().provideSearchesHandler(), getDataInjector().provideThreadExecutor(), providePostExecutionThread(),
                getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    /**
     * The cookie controller comes from the caller rather than the data injector, so each call site
     * decides which controller the visit logic works with.
     */
    public VisitsInteractor provideVisitsInteractor(CookieController controller) {
        return new VisitsInteractor(getDataInjector().provideVisitRepository(), getDataInjector().provideTrackerController(),
                provideABTestHelper(), controller);
    }

    public VisitUserInteractor provideVisitUserInteractor() {
        return new VisitUserInteractor(getDataInjector().provideVisitUserNetController(),
                getDataInjector().provideSessionController(),
                getDataInjector().provideCrashlyticsController(),
                provideExecutor());
    }

    /**
     * provideSyncLocalizablesInteractor calls this factory itself, so the sync interactor holds
     * its own cache updater rather than sharing one.
     */
    public UpdateAppVersionCacheInteractor provideUpdateAppVersionCacheInteractor() {
        return new UpdateAppVersionCacheInteractor(getDataInjector().providePreferencesController(), getDataInjector().providePackageController());
    }

    public ObfuscateCreditCardInteractor provideObfuscateCreditCardInteractor() {
        return new ObfuscateCreditCardInteractor();
    }

    /**
     * Refreshing cities needs the IATA location network controller plus both the cities and
     * searches local handlers.
     */
    public UpdateCitiesInteractor provideUpdateCitiesInteractor() {
        return new UpdateCitiesInteractor(getDataInjector().provideLocationFromIataNetController(),
                getDataInjector().provideCitiesHandler(), getDataInjector().provideSearchesHandler(), provideExecutor());
    }

    public SyncLocalizablesInteractor provideSyncLocalizablesInteractor() {
        return new SyncLocalizablesInteractor(getDataInjector().provideThreadExecutor(), providePostExecutionThread(),
                provideUpdateAppVersionCacheInteractor(), getDataInjector().provideLocalizablesRepository(),
                getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    /**
     * Returns the stored-bookings getter; it shares the bookings repository with the other booking
     * getters.
     */
    public GetStoredBookingsInteractor provideGetBookingOfflineV4Interactor() {
        return new GetStoredBookingsInteractor(getDataInjector().provideThreadExecutor(), providePostExecutionThread(),
                provideBookingsRepository(), getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    /**
     * Coroutine-style variant: executor, bookings repository and session controller.
     * provideSyncInteractor builds one of these for each sync interactor it creates.
     */
    @Override
    public GetBookingsInteractor provideGetBookingsInteractor() {
        return new GetBookingsInteractor(provideExecutor(), provideBookingsRepository(), getDataInjector().provideSessionController());
    }

    /**
     * Both price-freeze interactors here read the data injector's providePriceFreezeRepository.
     */
    @Override
    public HasShoppingCartPriceFreezeInteractor provideHasPriceFreezeInteractor() {
        return new HasShoppingCartPriceFreezeInteractor(getDataInjector().providePriceFreezeRepository());
    }

    @Override
    public PriceFreezeCalculationInteractor providePriceFreezeCalculationIteractor() {
        return new PriceFreezeCalculationInteractor(getDataInjector().providePriceFreezeRepository());
    }

    /**
     * Public wrapper around the itineraries interactor. provideSyncInteractor passes this adapter
     * into the sync flow.
     */
    public ExposedGetPriceFreezeItinerariesInteractorAdapter provideExposedGetPriceFreezeItinerariesInteractor() {
        return new ExposedGetPriceFreezeItinerariesInteractorAdapter(provideGetPriceFreezeItinerariesInteractor());
    }

    /**
     * Uses the data injector's providePriceFreezeReposiory together with a newly built product
     * mapper.
     */
    private GetPriceFreezeItinerariesInteractorImpl provideGetPriceFreezeItinerariesInteractor() {
        return new GetPriceFreezeItinerariesInteractorImpl(getDataInjector().providePriceFreezeReposiory(), providePriceFreeezeProductMapper());
    }

    /**
     * Reads the uiInjector field directly, so that field must be set before this runs.
     * provideDateHelper is requested afresh for the mapper.
     */
    private PriceFreezeProductMapper providePriceFreeezeProductMapper() {
        return new PriceFreezeProductMapper(uiInjector.provideGetLocalizables(), provideDateHelper());
    }

    /**
     * Built from UI localizables, the caller's resources controller, preferences and the prime
     * features provider. The resources controller is supplied per call rather than held by the
     * injector.
     */
    @NonNull
    @Override
    public SpecialDayInteractor provideSpecialDayInteractor(@NonNull ResourcesController resourcesController) {
        return new SpecialDayInteractor(
                getUiInjector().provideGetLocalizables(),
                resourcesController,
                getDataInjector().providePreferencesController(),
                getPrimeInjector().providePrimeFeaturesProvider());
    }

    /**
     * Wraps a SpecialDayInteractor for the trip-details module's SpecialDayInterface, using the
     * same caller-supplied resources controller.
     */
    public SpecialDayInterface provideSpecialAdapter(ResourcesController resourcesController) {
        return new SpecialDayAdapter(provideSpecialDayInteractor(resourcesController));
    }

    @NonNull
    public abstract AutoPage<String> providePriceFreezeSummaryPage(@NonNull Context context);

    @NonNull
    public abstract ManageMyBookingInteractorAdapter provideManageMyBookingInteractorAdapter();

    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException. The first and last entries are repositories resolved now. The
     * middle lambda fetches the offers repository only when it is invoked and then clears it with
     * Unit.INSTANCE.
     */
    public List<Invalidable> provideCachesToInvalidate() {
        return Arrays.asList(
                getDataInjector().provideLocalizablesRepository(),
                () -> getDataInjector().provideOffersRepository(provideDateHelper()).clear(Unit.INSTANCE),
                getDataInjector().provideFlightSuggestionsRepository(provideDateHelper())
        );
    }

    /**
     * Identical construction to provideSaveCreditCardInteractor: credit-cards repository plus
     * session controller.
     */
    public SavePaymentMethodInteractor provideSavePaymentMethodInteractor() {
        return new SavePaymentMethodInteractor(getDataInjector().provideCreditCardsRepository(), provideSessionController());
    }

    @Override
    public TotalPriceCalculatorInteractor provideTotalPriceCalculatorInteractor() {
        return new TotalPriceCalculatorInteractor();
    }

    /**
     * Returns the Dagger component's tracker unwrapped; providePrimeDealsExposedTracker wraps the
     * same source in an adapter.
     */
    @NonNull
    @Override
    public PrimeDealsTracker providePrimeDealsTracker() {
        return getDaggerPrimeInjector().getPrimeDealsTracker();
    }

    /**
     * Cabin classes come from the configuration, with a new CabinClassMapper per interactor. Here
     * the post-execution thread precedes the thread executor, the reverse of the order the other
     * background/post-execution constructors in this class use.
     */
    public ObtainCabinClassesInteractor provideObtainCabinClassesInteractor() {
        return new ObtainCabinClassesInteractor(
            providePostExecutionThread(),
            getDataInjector().provideThreadExecutor(),
            provideConfigurationInjector().provideConfiguration(),
            new CabinClassMapper());
    }

    public CreditCardRequestToStoreCreditCardRequestMapper provideCreditCardRequestToStoreCreditCardRequestMapper() {
        return new CreditCardRequestToStoreCreditCardRequestMapper();
    }

    public ShoppingCartToFlightBookingMapper provideShoppingCartToFlightBookingMapper() {
        return new ShoppingCartToFlightBookingMapper();
    }

    public TravellerRequestToUserTravellerParser provideTravellerRequestToUserTravellerParser() {
        return new TravellerRequestToUserTravellerParser();
    }

    /**
     * Each call builds its own IdentificationHelper, and provideMixBuyerAndTravellerHelper does
     * the same, so these objects never share a helper instance.
     */
    public UpdateUserTravellerWithTravellerRequestAndBuyerRequest provideUpdateUserTravellerWithTravellerRequestAndBuyerRequest() {
        return new UpdateUserTravellerWithTravellerRequestAndBuyerRequest(provideIdentificationHelper(), provideDateHelper());
    }

    public IdentificationHelper provideIdentificationHelper() {
        return new IdentificationHelper();
    }

    public MixBuyerAndTravellerHelper provideMixBuyerAndTravellerHelper() {
        return new MixBuyerAndTravellerHelper(provideIdentificationHelper());
    }

    /**
     * Built from preferences and Crashlytics. provideVisitsInteractor creates a new helper for
     * every visits interactor.
     */
    public ABTestHelper provideABTestHelper() {
        return new ABTestHelper(getDataInjector().providePreferencesController(),
                getDataInjector().provideCrashlyticsController());
    }

    /**
     * Uses the V5 check-in repository, unlike the boarding-pass adapter.
     */
    public ClearCheckInDataInteractor provideClearCheckInDataInteractor() {
        return new ClearCheckInDataInteractor(getDataInjector().provideCheckInRepositoryV5());
    }

    /**
     * The plural-form repository is keyed by the current market's current locale, read at call
     * time. The test-environment flag from the data injector is passed through unchanged.
     */
    public GetLocalizablesInteractor provideLocalizableInteractor() {
        return new GetLocalizablesInteractor(getDataInjector().provideLocalizablesRepository(),
                getDataInjector().providePluralFormRepository(provideConfigurationInjector().provideConfiguration().getCurrentMarket().getLocaleEntity().getCurrentLocale()),
                getDataInjector().provideCrashlyticsController(), getDataInjector().isTestEnvironment());
    }

    /**
     * Adapts the Dagger ancillaries component's calculator to the
     * CalculateAncillariesPriceInteractor return type. The component itself is requested anew
     * through getAncillariesComponent.
     */
    public CalculateAncillariesPriceInteractor provideCalculatePriceInteractor() {
        return new CalculateAncillariesPriceInteractorAdapter(getAncillariesComponent().calculatePriceInteractor());
    }

    /**
     * No caching; each call asks the subclass for the component again.
     */
    public AncillariesComponent getAncillariesComponent() {
        return provideDaggerAncillariesComponent();
    }

    /**
     * Post-purchase seat-map repository: combines a new booking lookup interactor with the
     * booking-flow repository and Crashlytics, and is returned as the domain SeatMapRepository.
     */
    public SeatMapRepository providePostBookingSeatRepository() {
        return new PostPurchaseSeatMapRepository(
                provideGetBookingDomainInteractor(),
                getDataInjector().provideBookingFlowRepository(),
                getDataInjector().provideCrashlyticsController());
    }

    /**
     * Coordinates the booking-flow repository, its seat-map repository, the hand-luggage
     * repository and the pricing-breakdown mode repository on the coroutine executor.
     */
    public UpdateAncillariesInteractor provideUpdateAncilliariesInteractor() {
        return new UpdateAncillariesInteractor(
                getDataInjector().provideBookingFlowRepository(),
                getDataInjector().provideBookingFlowSeatMapRepository(),
                provideHandLuggageRepository(), provideExecutor(), providePricingBreakdownModeRepository());
    }

    public UpdateMembershipPerksInteractor provideUpdateMembershipPerksInteractor() {
        return new UpdateMembershipPerksInteractor(getDataInjector().provideThreadExecutor(),
                providePostExecutionThread(),
                getDataInjector().provideBookingFlowRepository(),
                getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    public SaveBookingWithBaggageOptionsInteractor provideSaveBookingWithBaggageOptionsInteractor() {
        return new SaveBookingWithBaggageOptionsInteractor(provideBookingsRepository());
    }

    /**
     * Plain alias for provideBookingsRepository under a save-oriented name.
     */
    public BookingsRepository provideSaveBookingRepository(){
        return provideBookingsRepository();
    }

    public GetBookingDomainInteractor provideGetBookingDomainInteractor() {
        return new GetBookingDomainInteractor(provideBookingsRepository());
    }

    /**
     * Adapts the data injector's search repository to the trip-summary module's repository type
     * before building the interactor. provideTripSummaryGetSearchInteractor wraps this result once
     * more for the presentation layer.
     */
    public GetSearchInteractor provideGetSearchInteractor() {
        return new GetSearchInteractor(new TripSummarySearchRepositoryAdapter(getDataInjector().provideSearchRepository()));
    }

    public UpdateSearchInteractor provideUpdateSearchInteractor() {
        return new UpdateSearchInteractor(getDataInjector().provideSearchRepository());
    }

    public UpdateMembershipReceiverInteractor provideUpdateMembershipReceiverInteractor() {
        return new UpdateMembershipReceiverInteractor(getDataInjector().provideThreadExecutor(),
                providePostExecutionThread(),
                provideBookingFlowRepository(),
                getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    public TravelTypeMapper provideTravelTypeMapper() {
        return new TravelTypeMapper();
    }

    /**
     * Takes no repository, only background/post-execution threading and Crashlytics.
     */
    public ObtainResultsInteractor provideResultsInteractor(){
        return new ObtainResultsInteractor(getDataInjector().provideThreadExecutor(), providePostExecutionThread(),
                getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    /**
     * Overrides an interface provider, so the prime and UI modules receive the same data-injector
     * booking-flow repository as the factories here.
     */
    @Override
    public BookingFlowRepository provideBookingFlowRepository() {
        return getDataInjector().provideBookingFlowRepository();
    }

    public TravellersRepository provideTravellersRepository() {
        return getDataInjector().provideTravellersRepository();
    }

    public GetSeatsSelectedInteractor provideSeatSelectedInteractor() {
        return new GetSeatsSelectedInteractor(provideBookingFlowRepository());
    }

    public GetStoredFlightBookingInteractor provideLegacyGetStoredBookingInteractor() {
        return new GetStoredFlightBookingInteractor(getDataInjector().provideThreadExecutor(),
                providePostExecutionThread(), provideBookingsRepository(),
                getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    /**
     * Joins bookings, ancillaries, V5 check-in, accommodation URL, remote configuration and the
     * manage-my-booking repository adapter on the coroutine executor.
     */
    public GetBookingWithAvailableOptionsInteractor provideGetBookingWithAvailableOptionsInteractor() {
        return new GetBookingWithAvailableOptionsInteractor(provideExecutor(),
                provideBookingsRepository(), getDataInjector().provideAncillariesRepository(),
                getDataInjector().provideCheckInRepositoryV5(), getDataInjector().provideAccommodationUrlRepository(),
                getDataInjector().provideRemoteConfigController(), provideManageBookingRepositoryAdapter());
    }

    /**
     * The manage-my-booking repository comes from its own injector and is wrapped so the
     * ancillaries interactor can consume it.
     */
    private ManageMyBookingRepositoryAdapter provideManageBookingRepositoryAdapter() {
        return new ManageMyBookingRepositoryAdapter(getManageMyBookingInjector().provideManageMyBookingRepository());
    }

    public GetPostBookingHotelUrlInteractor provideGetPostBookingHotelUrlInteractor() {
        return new GetPostBookingHotelUrlInteractor(getDataInjector().provideThreadExecutor(),
                providePostExecutionThread(), getDataInjector().provideAccommodationUrlRepository(),
                getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    /**
     * Both search sources are typed to return Either values with MslError as the error type, so
     * failures reach the interactor as data.
     */
    public SimpleSource<ItinerarySearchRequest, Either<MslError, SearchStatusResponse>> provideFlightsSearchSource() {
        return getDataInjector().provideFlightsSearchSource();
    }

    public SimpleSource<Search, Either<MslError, FlexibleDates>> provideFlexibleDatesSource() {
        return getDataInjector().provideFlexibleDatesSource();
    }

    public SearchRepository provideSearchRepository() {
        return getDataInjector().provideSearchRepository();
    }

    public HandLuggageRepository provideHandLuggageRepository() {
        return getDataInjector().provideHandLuggageRepository();
    }

    /**
     * The executor and A/B test controller come from the caller. The factory adds the
     * flight-search and flexible-dates sources and the prime membership status adapter.
     */
    public FlightsSearchInteractor provideFlightsSearchInteractor(Executor executor, ABTestController abTestController) {
        return new FlightsSearchInteractor(executor, provideFlightsSearchSource(), provideFlexibleDatesSource(), abTestController,
            provideGetPrimeMembershipStatusInteractor());
    }

    public UnsubscribeUserFromNewsletterInteractor provideUnsubscribeInteractor() {
        return new UnsubscribeUserFromNewsletterInteractor(provideUnsubscribeRepository());
    }

    /**
     * The unsubscribe repository is assembled here from its network controller and preferences.
     * The subscribe repository, by contrast, comes ready-made from the data injector.
     */
    public UnsubscribeFromNewsletterRepository provideUnsubscribeRepository() {
        return new UnsubscribeFromNewsletterRepositoryImpl(getDataInjector().provideUnSubscribeUserToNewsletterNetController(),
                getDataInjector().providePreferencesController());
    }

    public SubscribeUserToNewsletterInteractor provideSubscribeUserToNewsletterInteractor() {
        return new SubscribeUserToNewsletterInteractor(getDataInjector().provideSubscribeFromNewsletterRepository(),
                getDataInjector().provideTravellersRepository(), getDataInjector().provideCrashlyticsController());
    }

    /**
     * Depends only on preferences.
     */
    public ClearSubscriptionToNewsletterPreferencesInteractor provideClearSubscriptionToNewsletterInteractor() {
        return new ClearSubscriptionToNewsletterPreferencesInteractor(getDataInjector().providePreferencesController());
    }

    public CrossSellMapper provideCrossSellMapper() {
        return new CrossSellMapper();
    }

    public BookingCalendarMapper provideBookingCalendarMapper() {
        return new BookingCalendarMapper();
    }

    /**
     * Takes background/post-execution threading, the travellers and traveller-information
     * repositories, the pre-purchase itinerary repository, the search repository and Crashlytics.
     */
    public CreateBaggageCollectionFromPassengerWidgetPositionInteractor provideCreateBaggageCollectionFromPassengerWidgetPositionInteractor() {
        return new CreateBaggageCollectionFromPassengerWidgetPositionInteractor(getDataInjector().provideThreadExecutor(),
                providePostExecutionThread(),
                provideTravellersRepository(),
                getDataInjector().provideTravellersInformationRepository(),
                getDataInjector().provideItineraryRepositoryPrePurchase(),
                getDataInjector().provideSearchRepository(),
                getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    /**
     * Private; shared only by the stored-card confirmation factory.
     */
    private PaymentErrorHandler providePaymentErrorHandler() {
        return new PaymentErrorHandler(getDataInjector().provideCrashlyticsController());
    }

    /**
     * The local variable saves repeated lookups for the first six arguments. The credit-cards
     * repository is fetched through a fresh getDataInjector() call. The remaining arguments are
     * nested factories: bookings, the prime membership handler, a new executor, the exposed login
     * interactor, the IO dispatcher and the price-freeze itineraries adapter.
     */
    @Override
    public SyncInteractor provideSyncInteractor(){
        DataInjector dataInjector = getDataInjector();
        return new SyncInteractor(dataInjector.provideUserNetController(),
                dataInjector.provideSessionController(),
                dataInjector.provideUserDBDAO(),
                dataInjector.provideTravellersHandler(),
                dataInjector.provideUserCreateOrUpdateDBHandler(),
                dataInjector.provideCrashlyticsController(),
                provideGetBookingsInteractor(),
                dataInjector.provideCheckInRepositoryV5(),
                providePrimeMembershipUpdateHandler(),
                getDataInjector().provideCreditCardsRepository(),
                provideExecutor(),
                provideExposedLoginInteractor(),
                provideIODispatcher(),
                provideExposedGetPriceFreezeItinerariesInteractor());
    }

    /**
     * Offer retrieval uses the background/post-execution pair and Crashlytics. The
     * available-insurances interactor below takes the repository alone.
     */
    public GetInsuranceOffersInteractor provideGetInsuranceOffersInteractor() {
        return new GetInsuranceOffersInteractor(
                getDataInjector().provideThreadExecutor(),
                providePostExecutionThread(),
                getDataInjector().provideInsurancesRepository(),
                getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    public GetAvailableInsurancesInteractor provideGetAvailableInsurancesInteractor() {
        return new GetAvailableInsurancesInteractor(getDataInjector().provideInsurancesRepository());
    }

    /**
     * Profile loading combines the prime membership status adapter, the session controller and the
     * traveller user-profile repository.
     */
    public GetUserProfileInteractor provideGetUserProfileInteractor() {
        return new GetUserProfileInteractor(
                provideGetPrimeMembershipStatusInteractor(),
                provideSessionController(),
                getDataInjector().provideTravellerUserProfileRepository());
    }

    public InsurancesRepository provideInsurancesRepository() {
        return getDataInjector().provideInsurancesRepository();
    }

    /**
     * Prime block: most methods below wrap one prime-injector interactor in an adapter
     * implementing a domain-side interface, so consumers outside the prime module avoid prime
     * types.
     */
    public ExposedClearMembershipReceiverInteractorAdapter provideClearMembershipReceiverInteractor() {
        return new ExposedClearMembershipReceiverInteractorAdapter(getPrimeInjector().provideClearMembershipReceiverInteractor());
    }

    public ExposedGetUserSubscriptionStatusInteractorAdapter provideGetUserSubscriptionStatusInteractor() {
        return new ExposedGetUserSubscriptionStatusInteractorAdapter(getPrimeInjector().provideGetUserSubscriptionStatusInteractor());
    }

    /**
     * Reads the primeInjector field directly, which holds the same object getPrimeInjector()
     * returns.
     */
    public ExposedIsNewPrimeCrossSellingEnabledInteractor provideExposedIsNewPrimeCrossSellingEnabledInteractor() {
        return new ExposedIsNewPrimeCrossSellingEnabledInteractorAdapter(primeInjector.provideIsNewPrimeCrossSellingEnabledInteractor());
    }

    public ExposedRetrieveRemoteSubscriptionOfferInteractorAdapter provideCheckSubscriptionOfferInteractor() {
        return new ExposedRetrieveRemoteSubscriptionOfferInteractorAdapter(getPrimeInjector().provideCheckSubscriptionOfferInteractor());
    }

    /**
     * provideSyncInteractor builds one of these, so every sync interactor gets its own
     * membership-update adapter.
     */
    public ExposedPrimeMembershipUpdateHandler providePrimeMembershipUpdateHandler() {
        return new ExposedPrimeMembershipUpdateHandlerAdapter(
                getPrimeInjector().providePrimeMembershipUpdateHandler());
    }

    /**
     * Returned unwrapped: the prime injector's method already yields the domain
     * ExposedPrimeAutoApplyTracker type.
     */
    public ExposedPrimeAutoApplyTracker providePrimeAutoApplyTracker() {
        return getPrimeInjector().providePrimeAutoApplyWidgetTracker();
    }

    public ExposedGetPrimeMembershipStatusInteractor provideGetPrimeMembershipStatusInteractor() {
        return new ExposedGetPrimeMembershipStatusInteractorAdapter(getPrimeInjector().provideGetPrimeMembershipStatusInteractor());
    }

    /**
     * The adapter is typed as Function0<Boolean>; callers invoke it to get a Boolean.
     */
    public Function0<Boolean> provideGetPrimeOnBoardingVisibilityInteractor() {
        return new ExposedGetPrimeOnBoardingVisibilityInteractorAdapter(
                getPrimeInjector().provideCheckPrimeOnBoardingVisibilityInteractor());
    }

    public ExposedGetPrimePreferencesInteractor provideGetPrimePreferencesInteractor() {
        return new ExposedGetPrimePreferencesInteractorAdapter(getPrimeInjector().provideGetPrimePreferencesInteractor());
    }

    public ExposedSavePrimeModeDataInteractor provideSavePrimeModeDataInteractor() {
        return new ExposedSavePrimeModeDataInteractorAdapter(getPrimeInjector().provideSavePrimeModeDataInteractor());
    }

    /**
     * Passed through as a Kotlin function and consumed by AddPassengerToShoppingCartInteractor.
     */
    public Function1<AutorenewalInfo, Unit> provideSaveAutorenewalInfoInteractor() {
        return getPrimeInjector().provideSaveAutorenewalInfoInteractor();
    }

    public ExposedClearPrimeModeDataInteractor provideClearPrimeModeDataInteractor() {
        return new ExposedClearPrimeModeDataInteractorAdapter(getPrimeInjector().provideClearPrimeModeDataInteractor());
    }

    public ExposedGetPrimeModeDataInteractor provideGetPrimeModeDataInteractor() {
        return new ExposedGetPrimeModeDataInteractorAdapter(getPrimeInjector().provideGetPrimeModeDataInteractor());
    }

    /**
     * Wraps the prime injector's provideIsAutoRenewalActiveInteractor in the deactivated-named
     * adapter. This factory does no negation itself; any mapping of the prime result is left to
     * the adapter.
     */
    public ExposedIsAutoRenewalDeactivatedInteractor provideIsAutoRenewalDeactivatedInteractor() {
        return new ExposedIsAutoRenewalDeactivatedInteractorAdapter(getPrimeInjector().provideIsAutoRenewalActiveInteractor());
    }

    /**
     * Uses the Dagger prime component rather than the prime injector, as do the save-banner and
     * deals-tracker factories.
     */
    public ExposedIsPrimeDealsBannerShownInteractor provideIsPrimeDealsBannerShownInteractor() {
        return new ExposedIsPrimeDealsBannerShownInteractorAdapter(getDaggerPrimeInjector().getIsPrimeDealsBannerShownInteractor());
    }

    public ExposedSaveIsPrimeDealsBannerShownInteractor provideSaveIsPrimeDealsBannerShownInteractor() {
        return new ExposedSaveIsPrimeDealsBannerShownInteractorAdapter(getDaggerPrimeInjector().getSaveIsPrimeDealsBannerShownInteractor());
    }

    /**
     * Wraps the same component-provided tracker that providePrimeDealsTracker returns raw.
     */
    @Override
    public ExposedPrimeDealsTracker providePrimeDealsExposedTracker() {
        return new ExposedPrimeDealsTrackerImpl(getDaggerPrimeInjector().getPrimeDealsTracker());
    }

    /**
     * Combines the market read at creation with the data injector's prime shared-preference
     * adapter.
     */
    @Override
    public ShouldShowPrimeThemeInteractor provideShouldUsePrimeThemeInteractor() {
        return new ShouldShowPrimeThemeInteractor(
                provideConfigurationInjector().provideConfiguration().getCurrentMarket(),
                getDataInjector().provideIsPrimeSharedPreferenceDataSourceAdapter());
    }

    public ExposedIsSubscriptionAttachedToShoppingCartInteractor provideIsSubscriptionAttachedToShoppingCartInteractor() {
        return new ExposedIsSubscriptionAttachedToShoppingCartInteractorAdapter(
                getPrimeInjector().provideIsSubscriptionAttachedToShoppingCartInteractor());
    }

    /**
     * Wraps provideShouldShowBlockingBINsInteractor. provideClearBlockingBINsInteractor and
     * provideBlockingBinsTracker wrap the clearing and tracking counterparts.
     */
    public ExposedBlockingBINsInteractor provideBlockingBINsInteractor() {
        return new ExposedBlockingBINsInteractorAdapter(getPrimeInjector().provideShouldShowBlockingBINsInteractor());
    }

    public ExposedSaveIsEligibleForSubscriptionInteractor provideSaveIsEligibleForSubscriptionInteractor() {
        return new ExposedSaveIsEligibleForSubscriptionAdapter(getPrimeInjector().provideSaveIsEligibleForSubscriptionInteractor());
    }

    /**
     * Returns the concrete adapter type, while provideSaveIsEligibleForSubscriptionInteractor
     * returns the exposed interface.
     */
    public ExposedIsEligibleForSubscriptionAdapter provideIsEligibleForSubscriptionInteractor() {
        return new ExposedIsEligibleForSubscriptionAdapter(getPrimeInjector().provideIsEligibleForSubscriptionInteractor());
    }

    public ExposedClearBlockingBINsInteractor provideClearBlockingBINsInteractor() {
        return new ExposedClearBlockingBINsInteractorAdapter(getPrimeInjector().provideClearBlockingBINsInteractor());
    }

    public ExposedPrimeBlockingBinsTrackerAdapter provideBlockingBinsTracker() {
        return new ExposedPrimeBlockingBinsTrackerAdapter(getPrimeInjector().provideBlockingBinsTracker());
    }

    /**
     * Same construction as provideSavePaymentMethodInteractor. Each returns its own new
     * SavePaymentMethodInteractor.
     */
    public SavePaymentMethodInteractor provideSaveCreditCardInteractor() {
        return new SavePaymentMethodInteractor(getDataInjector().provideCreditCardsRepository(),
                provideSessionController());
    }

    /**
     * Retrieve, update and delete share only the credit-cards repository; unlike saving, they
     * receive no session controller.
     */
    public RetrieveCreditCardsInteractor provideRetrieveCreditCardsInteractor() {
        return new RetrieveCreditCardsInteractor(getDataInjector().provideCreditCardsRepository());
    }

    public UpdateCreditCardInteractor provideUpdateCreditCardInteractor() {
        return new UpdateCreditCardInteractor(getDataInjector().provideCreditCardsRepository());
    }

    public DeleteCreditCardInteractor provideDeleteCreditCardInteractor() {
        return new DeleteCreditCardInteractor(getDataInjector().provideCreditCardsRepository());
    }

    /**
     * Returns the prime function unchanged. Invoking it yields an Either holding a DomainError or
     * a Boolean.
     */
    public Function0<Either<DomainError, Boolean>> provideHasUserAnyMembershipInteractor() {
        return getPrimeInjector().provideHasUserAnyMembershipInteractor();
    }

    public PrimeFeaturesProviderInterface providePrimeFeaturesProvider() {
        return getPrimeInjector().providePrimeFeaturesProvider();
    }

    public ExposedPrimeModeTracker providePrimeModeTracker() {
        return getPrimeInjector().providePrimeModeTracker();
    }

    public Function0<Unit> provideClearDualPriceSelectionInteractor() {
        return getPrimeInjector().provideClearDualPriceSelectionInteractor();
    }

    /**
     * Each call builds a new executor for the QA-mode source, so the get, add and delete factories
     * hand their sources separate executor instances.
     */
    public GetQAModeInteractor provideGetQAModeInteractor() {
        return new GetQAModeInteractor(getDataInjector().provideThreadExecutor(), providePostExecutionThread(),
                getDataInjector().provideQAModeSource(provideExecutor()),
                getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    public AddQAModeInteractor provideAddQAModeInteractor() {
        return new AddQAModeInteractor(getDataInjector().provideQAModeSource(provideExecutor()));
    }

    public DeleteQAModeInteractor provideDeleteQAModeInteractor() {
        return new DeleteQAModeInteractor(getDataInjector().provideQAModeSource(provideExecutor()));
    }

    public GetSearchesInteractor provideGetSearchesInteractor() {
        return new GetSearchesInteractor(getDataInjector().provideThreadExecutor(),
                providePostExecutionThread(), getDataInjector().provideSearchesHandler(),
                getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    /**
     * Combines the Google Pay controller with the tracker. provideNewPaymentMethodMapper builds
     * one of these for every mapper it creates.
     */
    public TrackIfUserIsReadyToPayWithGooglePayInteractor provideTrackIfUserIsReadyToPayWithGooglePayInteractor() {
        return new TrackIfUserIsReadyToPayWithGooglePayInteractor(
                getDataInjector().provideGooglePayController(),
                getDataInjector().provideTrackerController());
    }

    public CheckVersionInteractor provideCheckVersionInteractor() {
        return new CheckVersionInteractor(getDataInjector().provideCheckVersionNetController(), getDataInjector().provideThreadExecutor(),
                providePostExecutionThread(), getCoreDataDependenciesInjector().provideCrashlyticsController());
    }

    /**
     * Captures the current time once through Calendar.getInstance().getTime(), so the interactor
     * works from the moment it was created. Localizables come from the caller.
     */
    public BuildUserMomentInteractor provideBuildUserMomentInteractor(@NonNull GetLocalizablesInterface getLocalizablesInterface) {
        return new BuildUserMomentInteractor(Calendar.getInstance().getTime(), getLocalizablesInterface);
    }

    /**
     * These first two hand-luggage interactors read the repository from the data injector
     * directly. The fetch and update factories below go through provideHandLuggageRepository,
     * which returns the same data-injector call.
     */
    public GetAvailableHandLuggageOptionsInteractor provideGetAvailableHandLuggageOptionsInteractor() {
        return new GetAvailableHandLuggageOptionsInteractor(getDataInjector().provideHandLuggageRepository());
    }

    public GetHandLuggageSelectionInteractor provideGetHandLuggageSelectionInteractor() {
        return new GetHandLuggageSelectionInteractor(getDataInjector().provideHandLuggageRepository());
    }

    /**
     * The CS-info repository is requested with the date helper on every call.
     */
    public GetCSQueueInteractor provideGetCSQueueInteractor() {
        return new GetCSQueueInteractor(getDataInjector().provideCSInfoRepository(provideDateHelper()));
    }

    public GetBaggageSelectionInteractor provideGetBaggageSelectionInteractor() {
        return new GetBaggageSelectionInteractor(getDataInjector().provideBaggageSelectionRepository());
    }

    public UpdateBaggageSelectionInteractor provideUpdateBaggageSelectionInteractor() {
        return new UpdateBaggageSelectionInteractor(getDataInjector().provideBaggageSelectionRepository());
    }

    public FetchBoardingProductsInteractor provideFetchBoardingProductsInteractor() {
        return new FetchBoardingProductsInteractor(provideHandLuggageRepository());
    }

    public UpdateHandLuggageSelectionInteractor provideUpdateHandLuggageSelectionInteractor() {
        return new UpdateHandLuggageSelectionInteractor(provideHandLuggageRepository());
    }

    public GetCitiesFilteredInteractor provideFilterInteractor() {
        return new GetCitiesFilteredInteractor();
    }

    /**
     * Recent-search reads and updates share the recent-searches repository.
     */
    public GetRecentSearchesInteractor provideGetRecentSearchesInteractor() {
        return new GetRecentSearchesInteractor(getDataInjector().provideRecentSearchesRepository());
    }

    public UpdateRecentSearchesInteractor provideUpdateRecentSearchesInteractor() {
        return new UpdateRecentSearchesInteractor(getDataInjector().provideRecentSearchesRepository());
    }

    /**
     * Returned directly, already in the prime module's type.
     */
    public IsDualPriceSelectedInteractor provideIsDualPriceSelectedInteractor() {
        return getPrimeInjector().provideIsDualPriceSelectedInteractor();
    }

    public UpdateTotalLeftTicketsInteractor provideUpdateTotalLeftTicketsInteractor() {
        return new UpdateTotalLeftTicketsInteractor(provideLeftTicketsRepository());
    }

    public LeftTicketsRepository provideLeftTicketsRepository() {
        return getDataInjector().provideLeftTicketsRepository();
    }

    /**
     * Address suggestions and place lookups share the address-suggestion repository; the two UI
     * model mappers have no dependencies.
     */
    public GetAddressSuggestionsInteractor provideGetAddressSuggestions() {
        return new GetAddressSuggestionsInteractor(getDataInjector().provideAddressSuggestionRepository());
    }

    public AddressSuggestionUiModelMapper provideAddressSuggestionUiModelMapper() {
        return new AddressSuggestionUiModelMapper();
    }

    public GetPlaceInteractor provideGetPlaceInteractor() {
        return new GetPlaceInteractor(getDataInjector().provideAddressSuggestionRepository());
    }

    public PlaceUiModelMapper providePlaceUiModelMapper() {
        return new PlaceUiModelMapper();
    }

    /**
     * The Activity is supplied by the caller, so the subclass builds the helper against that
     * Activity.
     */
    public abstract CalendarHelperInterface provideCalendarHelper(@NonNull Activity activity);

    /**
     * Gets the core-data Base64 cipher; the stored-card confirmation interactor also builds one of
     * these.
     */
    public BookingV5Mapper provideBookingV5Mapper() {
        return new BookingV5Mapper(getCoreDataDependenciesInjector().provideBase64Cipher());
    }

    /**
     * Wraps three layers: the trip-summary repository adapter, then GetSearchInteractor, then this
     * presentation adapter.
     */
    public TripSummaryGetSearchInteractor provideTripSummaryGetSearchInteractor() {
        return new TripSummaryGetSearchInteractorAdapter(provideGetSearchInteractor());
    }

    /**
     * Adapter over the plain ordering interactor so presentation code depends on its own interface
     * type.
     */
    public PaymentMethodOrderCreditCardsByLastUsageInteractor providePaymentMethodOrderCreditCardsByLastUsageInteractor() {
        return new OrderCreditCardsByLastUsageInteractorAdapter(provideOrderCreditCardsByLastUsageInteractor());
    }

    /**
     * Both repository adapters read primeInjector directly and feed ClearMembershipInfoInteractor.
     */
    public PrimeSubscriptionOfferRepositoryAdapter providePrimeSubscriptionOfferRepositoryAdapter() {
        return new PrimeSubscriptionOfferRepositoryAdapter(primeInjector.provideSubscriptionOfferRepository());
    }

    public PrimeBookingFlowRepositoryAdapter providePrimeBookingFlowRepositoryAdapter() {
        return new PrimeBookingFlowRepositoryAdapter(primeInjector.providePrimeBookingFlowRepository());
    }

    /**
     * The offer, offers and clear-offers adapters each wrap a fresh call to the prime injector.
     */
    public ExposedGetSubscriptionOfferInteractorAdapter provideGetSubscriptionOfferInteractorAdapter() {
        return new ExposedGetSubscriptionOfferInteractorAdapter(primeInjector.provideGetSubscriptionOfferInteractor());
    }

    public ExposedGetSubscriptionOffersInteractorAdapter provideGetSubscriptionOffersInteractorAdapter() {
        return new ExposedGetSubscriptionOffersInteractorAdapter(primeInjector.provideGetSubscriptionOffersInteractor());
    }

    public ExposedClearSubscriptionOffersInteractorAdapter provideClearSubscriptionOffersInteractorAdapter() {
        return new ExposedClearSubscriptionOffersInteractorAdapter(primeInjector.provideClearSubscriptionOffersInteractor());
    }

    public SubscribeToFDOInteractor provideSubscribeToFDOInteractor() {
        return new SubscribeToFDOInteractor(provideBookingFlowRepository(), provideExecutor());
    }

    public NewPaymentMethodMapper provideNewPaymentMethodMapper(GetLocalizablesInterface gli, ResourcesController rc) {
        return new NewPaymentMethodMapper(provideConfigurationInjector().provideConfiguration().getCurrentMarket(),
                gli,
                getDataInjector().provideABTestController(),
                provideTrackIfUserIsReadyToPayWithGooglePayInteractor(),
                rc,
                provideObfuscateCreditCardInteractor());
    }

    /**
     * Wraps CheckBinInteractor so payment-method presentation code receives its own
     * PaymentMethodCheckBinInteractor type.
     */
    public PaymentMethodCheckBinInteractor providePaymentMethodCheckBinInteractor() {
        return new CheckBinInteractorAdapter(provideCheckBinInteractor());
    }

    /**
     * Thin pass-throughs to the data injector, used by the cart, passenger and ancillaries
     * factories.
     */
    public PricingBreakdownModeRepository providePricingBreakdownModeRepository() {
        return getDataInjector().providePricingBreakdownModeRepository();
    }

    public PricingBreakdownTypeRepository providePricingBreakdownTypeRepository() {
        return getDataInjector().providePricingBreakdownTypeRepository();
    }

    @Override
    public ResidentDiscountRepository provideResidentDiscountRepository() {
        return getDataInjector().provideResidentDiscountRepository();
    }

    /**
     * Returns the raw prime tracker, which provideExposedPrimeFreeTrialTracker then wraps in
     * ExposedPrimeFreeTrialTrackerImpl.
     */
    public PrimeFunnelFreeTrialTracker providePrimeFreeTrialTracker() {
        return getPrimeInjector().providePrimeFreeTrialTracker();
    }

    public ExposedPrimeFreeTrialTracker provideExposedPrimeFreeTrialTracker() {
        return new ExposedPrimeFreeTrialTrackerImpl(providePrimeFreeTrialTracker());
    }

    /**
     * The pricing breakdown is supplied per call and passed straight to the prime injector's
     * tracker factory before wrapping.
     */
    public ExposedPrimeLastChanceWidgetTracker provideExposedPrimeLastChanceWidgetTracker(PricingBreakdown pricingBreakdown) {
        return new ExposedPrimeLastChanceWidgetTrackerImpl(primeInjector.providePrimeLastChanceWidgetTracker(pricingBreakdown));
    }

    /**
     * Reads its repositories straight from the data injector and gets a new executor. It is
     * independent of the cached support-pack domain injector.
     */
    public SupportPackInteractor provideSupportPackInteractor() {
        return new SupportPackInteractor(
                getDataInjector().provideBookingFlowRepository(),
                getDataInjector().providePricingBreakdownModeRepository(),
                getDataInjector().provideShoppingCartRepository(),
                provideExecutor());
    }

    public abstract SupportPackDependencies provideSupportPackDependencies();

    // Created on first use and reused afterwards
    public SupportPackDomainInjector provideSupportPackDomainInjector() {
        // All six dependencies are resolved only on this first call: the support-pack data
        // injector, a new executor, a new localizables interactor, the current market, the tracker
        // controller and the traveller summary interactor. Later calls return the same object with
        // those values even if, for example, the market has since changed.
        if (supportPackDomainInjector == null) {
            supportPackDomainInjector = new SupportPackDomainInjector(getDataInjector().provideSupportPackDataInjector(),
                    provideExecutor(),
                    provideLocalizableInteractor(),
                    provideCurrentMarket(),
                    provideTrackerController(),
                    provideGetTravellersInBookingFlowInteractor());
        }
        return supportPackDomainInjector;
    }

    public CreateHelpCenterUrlInteractor provideCreateHelpCenterUrlInteractor() {
        return new CreateHelpCenterUrlInteractor(provideLocalizableInteractor(), provideConfigurationInjector().provideConfiguration());
    }

    /**
     * Reads the market at creation and combines a new credential check, Firebase Analytics, the
     * prime membership status adapter and the UUID repository on the coroutine executor.
     */
    public TrackDefaultUserPropertiesInteractor provideTrackDefaultUserPropertiesInteractor() {
        return new TrackDefaultUserPropertiesInteractor(
                provideConfigurationInjector().provideConfiguration().getCurrentMarket(),
                provideCheckUserCredentialsInteractor(),
                getDataInjector().provideFirebaseAnalyticsController(),
                provideExecutor(), provideGetPrimeMembershipStatusInteractor(),
                getDataInjector().provideUUIDRepository()
        );
    }

    /**
     * Works with the session controller, the token controller from provideTokenControllerInterface
     * and the user network controller, on a new coroutine executor.
     */
    public SsoTokenMigrationInteractor provideSsoTokenMigrationInteractor() {
        return new SsoTokenMigrationInteractor(provideSessionController(), provideTokenControllerInterface(), getDataInjector().provideUserNetController(),
                provideExecutor());
    }

    public TokenControllerInterface provideTokenControllerInterface() {
        return getDataInjector().provideTokenController();
    }

    /**
     * These prime tracking adapters follow the same pattern as the rest: fetch the prime tracker,
     * then wrap it in a domain-side type.
     */
    public ExposedPrimeTrackerFunnelLabels provideExposedPrimeTrackerFunnelLabels() {
        return new ExposedPrimeTrackerFunnelLabelsImpl(getPrimeInjector().providePrimeTrackerFunnelLabels());
    }

    public InboxRepository provideInboxRepository(){ return getDataInjector().provideInboxRepository(); }

    public ExposedPrimeAncillaryReactivationTracker provideExposedPrimeAncillaryReactivationTracker() {
        return new PrimeAncillaryReactivationTrackerAdapter(
                getPrimeInjector().providePrimeAncillaryReactivationTracker()
        );
    }

    public abstract OnboardingDependencies provideOnboardingDependencies();

    /**
     * The repository is supplied by the caller, so this factory makes no data-injector lookup.
     */
    public BookingImportantMessagesInteractor provideBookingImportantMessagesInteractor(BookingImportantMessagesRepository bookingImportantMessagesRepository) {
        return new BookingImportantMessagesInteractor(bookingImportantMessagesRepository);
    }
}
