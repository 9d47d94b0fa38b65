package com.caltarix.injector;

import android.app.Activity;
import android.content.Context;
import com.caltarix.bookingflow.passenger.interactor.GetTravellersSummaryInfoInteractor;
import com.caltarix.builder.BookingSegmentTypeBuilderCaltarix;
import com.caltarix.data.search.StoredSearchMapperInterface;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.incidents.core.domain.bim.BookingImportantMessagesInteractor;
import com.caltarix.injector.adapter.chatbot.SendChatbotMetadataAdapter;
import com.caltarix.injector.adapter.managemybooking.ManageMyBookingInteractorAdapter;
import com.caltarix.injector.adapter.mytripdetails.GetBookingWithAvailableOptionsAdapter;
import com.caltarix.injector.adapter.mytripdetails.GetLastBookingUpdateAdapter;
import com.caltarix.injector.adapter.presentation.OpenTicketStatusListAdapter;
import com.caltarix.injector.adapter.prime.PrimeReactivationRepositoryAdapter;
import com.caltarix.mytripdetails.domain.GetBookingWithAvailableOptionsInterface;
import com.caltarix.mytripdetails.domain.GetLastBookingUpdateInterface;
import com.caltarix.mytripdetails.domain.openticket.GetOpenTicketsStatusListInteractorInterface;
import com.caltarix.mytrips.GetLastBookingUpdateInteractor;
import com.caltarix.presentation.ancillaries.AddBaggagePresenter;
import com.caltarix.presentation.ancillaries.BaggagePerSectionPresenter;
import com.caltarix.presentation.ancillaries.mapper.BaggageItemUiModelMapper;
import com.caltarix.presentation.ancillaries.mapper.TripInformationUiModelMapper;
import com.caltarix.presentation.bookingdetails.BookingDetailsBillingInformationCardMapper;
import com.caltarix.presentation.bookingdetails.BookingDetailsBookingReferenceCardMapper;
import com.caltarix.presentation.bookingdetails.BookingDetailsPassengerInformationCardMapper;
import com.caltarix.presentation.bookingdetails.BookingDetailsPresenter;
import com.caltarix.presentation.bookingdetails.BookingDetailsSupportPackCardMapper;
import com.caltarix.presentation.bookingdetails.model.BookingDetailsCardUiModel;
import com.caltarix.presentation.bookingflow.confirmation.ConfirmationPresenter;
import com.caltarix.presentation.bookingflow.confirmation.MembershipInfoWidgetPresenter;
import com.caltarix.presentation.bookingflow.confirmation.mapper.ConfirmationHeaderMapper;
import com.caltarix.presentation.bookingflow.insurance.FlexibleDatesWidgetPresenter;
import com.caltarix.presentation.bookingflow.insurance.GuaranteeWidgetPresenter;
import com.caltarix.presentation.bookingflow.insurance.InsuranceConditionsSummaryPresenter;
import com.caltarix.presentation.bookingflow.insurance.InsuranceSummaryWidgetPresenter;
import com.caltarix.presentation.bookingflow.insurance.InsuranceWidgetV2Presenter;
import com.caltarix.presentation.bookingflow.results.FlexibleDatesPresenter;
import com.caltarix.presentation.bookingflow.results.FloatingFiltersButtonPresenter;
import com.caltarix.presentation.bookingflow.results.FullTransparencyBottomSheetDialogPresenter;
import com.caltarix.presentation.bookingflow.results.NoResultsInfoButtonPresenter;
import com.caltarix.presentation.bookingflow.results.NoResultsMainErrorMessagePresenter;
import com.caltarix.presentation.bookingflow.results.NoResultsResetFiltersPresenter;
import com.caltarix.presentation.bookingflow.results.NoResultsResetMultiPresenter;
import com.caltarix.presentation.bookingflow.results.ResultCardPresenter;
import com.caltarix.presentation.bookingflow.results.ResultsPresenter;
import com.caltarix.presentation.bookingflow.results.named.type.NoResultsPresentationType;
import com.caltarix.presentation.bookingflow.search.PaxAndClassSelectionPresenter;
import com.caltarix.presentation.bookingflow.search.SearchCheckboxPresenter;
import com.caltarix.presentation.bookingflow.search.SearchResidentsPresenter;
import com.caltarix.presentation.bookingflow.summary.PassengersSummaryWidgetPresenter;
import com.caltarix.presentation.bookingflow.summary.SummaryPresenter;
import com.caltarix.presentation.bookingflow.summary.mapper.PassengerAncillariesSummaryUiModelMapper;
import com.caltarix.presentation.home.HomeContainerPresenter;
import com.caltarix.presentation.home.debugoptions.ABPartitionsDebugPresenter;
import com.caltarix.presentation.home.debugoptions.QAModePresenter;
import com.caltarix.presentation.myaccount.MyAccountHeaderSignedInPresenter;
import com.caltarix.presentation.myaccount.MyAccountPresenter;
import com.caltarix.presentation.myaccount.mapper.MyAccountHeaderUiModelMapper;
import com.caltarix.presentation.myaccount.mapper.MyAccountViewUiModelMapper;
import com.caltarix.presentation.mytrips.details.BookingFlightDetailsPresenter;
import com.caltarix.presentation.mytrips.details.FlightDetailsPresenter;
import com.caltarix.presentation.mytrips.triptype.BookingSegmentTypeBuilder;
import com.caltarix.presentation.prime.builder.MembershipInfoWidgetUiModelBuilder;
import com.caltarix.tools.Mapper;
import java.util.concurrent.ExecutorService;

/**
 * Factory for presenters, mappers and adapters, built on top of DomainInjector. No provide method
 * here caches its result, so each call builds a new object graph. Two presenters asking for the
 * same mapper get separate instances.
 */
public abstract class Injector extends DomainInjector {

    /**
     * Must be assigned before any method that reads the configuration is called. Otherwise the
     * market and locale lookups throw a NullPointerException.
     */
    public ConfigurationInjector configurationInjector;
    /**
     * provideBIMInteractor reads this field directly rather than through getDataInjector(). That
     * method therefore needs the field assigned, even when the getter would resolve a value some
     * other way.
     */
    public DataInjector dataInjector;

    /**
     * Declared as the BookingSegmentTypeBuilderCaltarix type, so callers such as
     * provideAddBaggagePresenter depend only on that type and not on the concrete builder.
     */
    public BookingSegmentTypeBuilderCaltarix provideSegmentTypeBuilder() {
        // The locale is read from the current market when this method runs. A builder obtained
        // earlier keeps the old locale after the market changes.
        return new BookingSegmentTypeBuilder(provideLocalizableInteractor(), configurationInjector.provideConfiguration().getCurrentMarket()
                .getLocale());
    }

    /**
     * masterActivity is used only to build the resources controller that the special-day
     * interactor needs. The presenter itself never receives the activity.
     */
    public SummaryPresenter provideSummaryPresenter(SummaryPresenter.View view, Activity masterActivity) {
        return new SummaryPresenter(view, provideCreateShoppingCartInteractor(), provideTrackerController(),
                provideCrashlyticsController(), provideABTestController(), provideLocalizableInteractor(),
                provideTotalPriceCalculatorInteractor(), configurationInjector.provideConfiguration().getCurrentMarket(),
                provideVisitUserInteractor(), provideExecutor(), provideGetPrimeMembershipStatusInteractor(),
                providePreferencesController(), provideSpecialDayInteractor(provideResourcesController(masterActivity)),
                provideViewItemTracker());
    }

    /**
     * The Activity goes only to the view-model mapper, which needs it for resource lookups.
     */
    public MyAccountPresenter provideMyAccountPresenter(MyAccountPresenter.View view, Activity masterActivity) {
        return new MyAccountPresenter(view, provideMyAccountUiModelMapper(masterActivity), provideTrackerController(),
                provideCheckUserCredentialsInteractor(), provideGetPrimeMembershipStatusInteractor(),
                configurationInjector.provideConfiguration(), provideExecutor(), provideABTestController());
    }

    public MyAccountViewUiModelMapper provideMyAccountUiModelMapper(Activity masterActivity) {
        return new MyAccountViewUiModelMapper(provideLocalizableInteractor(), provideDateHelper(),
                provideResourcesController(masterActivity));
    }

    /**
     * The Context is used only to build the login page passed to the presenter.
     */
    public MyAccountHeaderSignedInPresenter provideMyAccountHeaderSignedInPresenter(MyAccountHeaderSignedInPresenter.View view,
            Context context) {
        return new MyAccountHeaderSignedInPresenter(view, provideMyAccountHeaderUiModelMapper(), provideGetUserProfileInteractor(),
                provideExecutor(), provideLoginPage(context), provideTrackerController());
    }

    public MyAccountHeaderUiModelMapper provideMyAccountHeaderUiModelMapper() {
        return new MyAccountHeaderUiModelMapper(provideLocalizableInteractor());
    }

    //region Presenters
    public SearchResidentsPresenter provideSearchResidentsPresenter(SearchResidentsPresenter.View view) {
        return new SearchResidentsPresenter(view, provideLocalizableInteractor());
    }

    public SearchCheckboxPresenter provideSearchDirectPresenter(SearchCheckboxPresenter.View view) {
        return new SearchCheckboxPresenter(view, provideLocalizableInteractor());
    }

    public PaxAndClassSelectionPresenter providePaxAndClassSelectionPresenter(PaxAndClassSelectionPresenter.View view) {
        return new PaxAndClassSelectionPresenter(view, provideLocalizableInteractor());
    }

    public ResultsPresenter provideResultsPresenter(ResultsPresenter.View view) {
        return new ResultsPresenter(view, provideLocalizableInteractor(), provideResultsInteractor());
    }

    public ResultCardPresenter provideResultCardPresenter(ResultCardPresenter.View view) {
        return new ResultCardPresenter(view, provideLocalizableInteractor(), provideABTestController());
    }

    /**
     * The Context is needed only for the results page the presenter navigates to.
     */
    public FlexibleDatesPresenter provideFlexibleDatesPresenter(Context context, FlexibleDatesPresenter.View view) {
        return new FlexibleDatesPresenter(view, provideLocalizableInteractor(), provideUpdateSearchInteractor(),
                provideTrackerController(), provideDateHelper(), provideResultsPage(context));
    }

    public FullTransparencyBottomSheetDialogPresenter provideFullTransparencyBottomSheetDialogPresenter(
            FullTransparencyBottomSheetDialogPresenter.View view) {
        return new FullTransparencyBottomSheetDialogPresenter(view, provideLocalizableInteractor(),
                provideFullTransparencyBottomSheetResourcesProvider(), provideTrackerController());
    }

    /**
     * Private because it is only needed to assemble the confirmation presenter. The Context
     * supplies the confirmation resource provider.
     */
    private ConfirmationHeaderMapper provideConfirmationHeaderMapper(Context context) {
        return new ConfirmationHeaderMapper(provideConfirmationResourceProvider(context), provideLocalizableInteractor());
    }

    /**
     * The Context builds both the header mapper's resources and the home deep-link page.
     */
    public ConfirmationPresenter provideConfirmationPagePresenter(ConfirmationPresenter.View view, Context context) {
        return new ConfirmationPresenter(view, provideGetBookingDomainInteractor(), provideConfirmationHeaderMapper(context),
                provideHomeDeepLinkPage(context), provideLocalizableInteractor(), provideCrashlyticsController());
    }

    /**
     * The Activity backs both the baggage payment page and the baggage feedback page.
     */
    public AddBaggagePresenter provideAddBaggagePresenter(AddBaggagePresenter.View view, Activity activity) {
        return new AddBaggagePresenter(view, provideLegacyGetStoredBookingInteractor(), provideLocalizableInteractor(),
                provideCalculatePriceInteractor(), provideSegmentTypeBuilder(), provideBaggagePaymentPage(activity),
                provideTrackerController(), provideCreateShoppingBasketInteractor(), provideSetAncillariesInteractor(),
                provideCrashlyticsController(), provideGetAncillaryPurchaseInteractor(), provideExecutor(),
                provideLocalizableInteractor(), provideBaggageFeedbackPage(activity));
    }

    public BaggagePerSectionPresenter provideBaggagePerSectionPresenter(BaggagePerSectionPresenter.View view) {
        return new BaggagePerSectionPresenter(view, provideTripInformationUiModelMapper(), provideBaggageUIModelMapper(),
                provideTrackerController());
    }

    /**
     * Used only by provideBaggagePerSectionPresenter. It gets the whole configuration, whereas the
     * item mapper below gets only the current market.
     */
    private TripInformationUiModelMapper provideTripInformationUiModelMapper() {
        return new TripInformationUiModelMapper(provideLocalizableInteractor(), configurationInjector.provideConfiguration(),
                provideBaggageResourceProvider());
    }

    private BaggageItemUiModelMapper provideBaggageUIModelMapper() {
        return new BaggageItemUiModelMapper(provideLocalizableInteractor(), configurationInjector.provideConfiguration().getCurrentMarket());
    }

    public FlexibleDatesWidgetPresenter provideFlexibleDatesWidgetPresenter(FlexibleDatesWidgetPresenter.View view) {
        return new FlexibleDatesWidgetPresenter(view, provideLocalizableInteractor(), provideTrackerController(),
                configurationInjector.provideConfiguration().getCurrentMarket(), provideInsuranceResourceProvider());
    }

    public GuaranteeWidgetPresenter provideGuaranteeWidgetPresenter(GuaranteeWidgetPresenter.View view) {
        return new GuaranteeWidgetPresenter(view, provideLocalizableInteractor(), provideTrackerController(),
                configurationInjector.provideConfiguration().getCurrentMarket(), provideInsuranceResourceProvider());
    }

    public InsuranceWidgetV2Presenter provideInsuranceWidgetV2Presenter(InsuranceWidgetV2Presenter.View view) {
        return new InsuranceWidgetV2Presenter(view, provideInsuranceV2Tracker());
    }

    public InsuranceSummaryWidgetPresenter provideSummaryInsuranceWidgetPresenter(InsuranceSummaryWidgetPresenter.View view) {
        return new InsuranceSummaryWidgetPresenter(view, provideLocalizableInteractor(), provideTrackerController(),
                configurationInjector.provideConfiguration().getCurrentMarket());
    }

    /**
     * The travellers interactor comes from provideGetTravellersInBookingFlowInteractor. An
     * override of that method therefore changes what this presenter reads.
     */
    public PassengersSummaryWidgetPresenter providePassengerSummaryPresenter(PassengersSummaryWidgetPresenter.View view,
            Activity masterActivity) {
        return new PassengersSummaryWidgetPresenter(view, provideGetTravellersInBookingFlowInteractor(),
                providePassengerAncillariesSummaryUiModelMapper(masterActivity), provideCrashlyticsController());
    }

    private PassengerAncillariesSummaryUiModelMapper providePassengerAncillariesSummaryUiModelMapper(Activity masterActivity) {
        return new PassengerAncillariesSummaryUiModelMapper(provideLocalizableInteractor(),
                provideResourcesController(masterActivity));
    }

    public MembershipInfoWidgetPresenter provideMembershipInfoWidgetPresenter(MembershipInfoWidgetPresenter.View view) {
        return new MembershipInfoWidgetPresenter(view, provideMembershipInfoUiModelMapper(),
                provideGetMembershipBookingStatusInteractor(), provideClearMembershipInfoInteractor());
    }

    private MembershipInfoWidgetUiModelBuilder provideMembershipInfoUiModelMapper() {
        return new MembershipInfoWidgetUiModelBuilder(provideLocalizableInteractor());
    }

    /**
     * provideResourcesController is called once for the special-day interactor and once for the
     * presenter itself. Both calls are made with the same activity.
     */
    public NoResultsMainErrorMessagePresenter provideNoResultsMainErrorMessagePresenter(NoResultsMainErrorMessagePresenter.View view,
            Activity masterActivity) {
        return new NoResultsMainErrorMessagePresenter(view, provideSpecialDayInteractor(provideResourcesController(masterActivity)),
                provideResourcesController(masterActivity));
    }

    public NoResultsInfoButtonPresenter provideInfoButtonPresenterFor(NoResultsInfoButtonPresenter.View view,
            NoResultsPresentationType presentationType) {
        // Only RESET_MULTI gets the multi-reset presenter. Every other NoResultsPresentationType,
        // including constants added later, falls through to the reset-filters presenter. A null
        // presentationType throws a NullPointerException at the switch.
        switch (presentationType) {
            case RESET_MULTI:
                return new NoResultsResetMultiPresenter(provideLocalizableInteractor(), view);
            default:
                return new NoResultsResetFiltersPresenter(provideLocalizableInteractor(), view);
        }
    }

    public FloatingFiltersButtonPresenter provideFloatingFiltersButtonPresenter(
            FloatingFiltersButtonPresenter.View view) {
        return new FloatingFiltersButtonPresenter(view, provideLocalizableInteractor(), provideABTestController());
    }

    public FlightDetailsPresenter provideFlightDetailsPresenter(FlightDetailsPresenter.View view) {
        return new FlightDetailsPresenter(view);
    }

    public BookingFlightDetailsPresenter provideBookingFlightDetailsPresenter(BookingFlightDetailsPresenter.View view) {
        return new BookingFlightDetailsPresenter(view, provideLegacyGetStoredBookingInteractor(),
                provideTrackerController());
    }

    public BookingDetailsPresenter provideBookingDetailsViewPresenter(BookingDetailsPresenter.View view,
            Activity masterActivity) {
        // The arguments are positional, and the billing and booking-reference mappers share the
        // type Mapper<Booking, BookingDetailsCardUiModel>. Swapping them still compiles but puts
        // each card's content in the other's slot.
        return new BookingDetailsPresenter(view, provideBookingDetailsInsuranceCardMapper(masterActivity),
                provideBookingDetailsBillingInformationCardMapper(
                masterActivity), provideBookingDetailsBookingReferenceCardMapper(masterActivity),
                provideBookingDetailsSupportPackCardMapper(masterActivity),
                provideBookingDetailsPassengerInformationCardMapper(masterActivity),
                provideTrackerController(), provideExecutor(), provideHasOpenTicketInteractorInterface());
    }

    /**
     * Typed as Mapper<Booking, BookingDetailsCardUiModel> so it fits the matching parameter of
     * BookingDetailsPresenter.
     */
    public Mapper<Booking, BookingDetailsCardUiModel> provideBookingDetailsBookingReferenceCardMapper(Activity masterActivity) {
        return new BookingDetailsBookingReferenceCardMapper(provideLocalizableInteractor(),
                provideResourcesController(masterActivity));
    }

    public Mapper provideBookingDetailsPassengerInformationCardMapper(Activity masterActivity) {
        return new BookingDetailsPassengerInformationCardMapper(provideLocalizableInteractor(),
                provideResourcesController(masterActivity));
    }

    public Mapper<Booking, BookingDetailsCardUiModel> provideBookingDetailsBillingInformationCardMapper(Activity masterActivity) {
        return new BookingDetailsBillingInformationCardMapper(provideLocalizableInteractor(),
                configurationInjector.provideConfiguration().getCurrentMarket(), provideResourcesController(masterActivity));
    }

    public Mapper provideBookingDetailsSupportPackCardMapper(Activity masterActivity) {
        return new BookingDetailsSupportPackCardMapper(provideLocalizableInteractor(),
                configurationInjector.provideConfiguration().getCurrentMarket(), provideResourcesController(masterActivity));
    }

    public InsuranceConditionsSummaryPresenter provideInsuranceConditionsSummaryPresenter(
            InsuranceConditionsSummaryPresenter.View view) {
        return new InsuranceConditionsSummaryPresenter(view, provideLocalizableInteractor(), provideTrackerController());
    }

    public HomeContainerPresenter provideHomeContainerPresenter(HomeContainerPresenter.View view) {
        return new HomeContainerPresenter(view, provideTrackerController(), providePrimeDealsTracker(),
                provideBottomBarMenuItemsUiMapper(), provideClearBookingCacheInteractor(), provideABTestController());
    }

    /**
     * The UUID repository comes straight from the data injector. The WebView page is bound to
     * masterActivity.
     */
    public QAModePresenter provideQAModePresenter(QAModePresenter.View view, Activity masterActivity) {
        return new QAModePresenter(view, provideLocalizableInteractor(), getDataInjector().provideUUIDRepository(),
                provideGetQAModeInteractor(), provideAddQAModeInteractor(), provideDeleteQAModeInteractor(),
                provideDomainHelper(), provideQAModeWebViewPage(masterActivity));
    }

    /**
     * The visits interactor is built with the HTTP cookie controller, so partition data follows
     * the stored cookies.
     */
    public ABPartitionsDebugPresenter provideABPartitionsDebugPresenter(ABPartitionsDebugPresenter.View view) {
        return new ABPartitionsDebugPresenter(view, providePreferencesController(),
                provideVisitsInteractor(provideHttpCookieController()), provideExecutor());
    }

    //endregion

    //region Interactors

    public StoredSearchMapperInterface provideStoredSearchMapper() {
        return getDataInjector().provideStoredSearchMapper();
    }

    /**
     * Same executor the data injector hands out. Work submitted here shares its threads with
     * data-layer tasks.
     */
    public ExecutorService provideThreadExecutor() {
        return getDataInjector().provideThreadExecutor();
    }

    //region Incidents interactors
    public GetOpenTicketsStatusListInteractorInterface provideGetOpenTicketStatusListAdapter() {
        return new OpenTicketStatusListAdapter(provideOpenTicketDependenciesInjector().provideGetIncidentsInteractor(),
                provideBIMInteractor(), provideABTestController());
    }

    public BookingImportantMessagesInteractor provideBIMInteractor() {
        // Built inside out. The incidents-core repository is wrapped by the data injector's
        // repository, which is then handed to the interactor. Each call builds all three layers
        // again.
        return provideBookingImportantMessagesInteractor(
                dataInjector.provideBookingImportantMessageRepository(
                        provideIncidentsCoreDependenciesInjector().provideBookingImportantMessagesRepository())
        );
    }
    //endregion

    //region provideManageMyBooking interactors
    @Override
    public ManageMyBookingInteractorAdapter provideManageMyBookingInteractorAdapter() {
        return new ManageMyBookingInteractorAdapter(getManageMyBookingInjector().provideGetManageBookingInformationInteractor(),
                getManageMyBookingInjector().provideGetManageBookingLastUpdateInteractor());
    }
    //endregion

    //region ChatBot interactors

    public SendChatbotMetadataAdapter provideSendChatbotMetadataAdapter() {
        return new SendChatbotMetadataAdapter(provideChatBotMMBInterface());
    }
    //endregion

    //region mytrips interactors
    public GetBookingWithAvailableOptionsInterface provideGetBookingWithAvailableOptionsAdapter() {
        return new GetBookingWithAvailableOptionsAdapter(provideGetBookingWithAvailableOptionsInteractor());
    }

    @Override
    public GetLastBookingUpdateInteractor provideLastUpdateInteractor() {
        return new GetLastBookingUpdateInteractor(getDataInjector().provideLastBookingUpdateRepository(),
                provideLocalizableInteractor(), provideDateHelper(), provideCheckUserCredentialsInteractor());
    }

    /**
     * Each call wraps a new interactor instance. No state is shared between adapters.
     */
    public GetLastBookingUpdateInterface provideLastUpdateAdapter() {
        return new GetLastBookingUpdateAdapter(provideLastUpdateInteractor());
    }
    //endregion

    //region Prime interactors
    public PrimeReactivationRepositoryAdapter providePrimeReactivationRepositoryAdapter() {
        return new PrimeReactivationRepositoryAdapter(getPrimeInjector().provideReactivationRepository());
    }
    //endregion

    //region Summary interactors

    @Override
    public GetTravellersSummaryInfoInteractor provideGetTravellersInBookingFlowInteractor() {
        return new GetTravellersSummaryInfoInteractor(getDataInjector().provideBookingFlowRepository(),
                getDataInjector().provideTravellersRepository(), getDataInjector().provideItineraryRepositoryPrePurchase(),
                getDataInjector().provideBoardingPreferencesRepository());
    }
    //endregion
    //endregion
}
