/*
 * Builds the seat-selection object graph for three flows: pre-purchase, which works on
 * `Itinerary`, and post-purchase and check-in, which work on `Booking`. The top-level component
 * stores fourteen objects handed to its `Builder` and composes them into interactors, mappers,
 * trackers and presenters. A screen asks one of six entry methods for a sub-builder, passes its
 * presenter view, calls `build()`, then calls `inject(...)` so a fresh presenter and view helpers
 * are set on it. No built object is stored in a field: every private provider method calls a
 * constructor or module factory again on each call. Only the builder-supplied objects and what the
 * common data, domain and UI components return are shared between screens.
 */
package com.caltarix.seats.di;

import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.shoppingcart.response.Itinerary;
import com.caltarix.seats.ab.SeatsAbTestController;
import com.caltarix.seats.data.repository.SeatsSelectedBookingIdRepositoryImpl;
import com.caltarix.seats.di.aircraft.AircraftSubComponent;
import com.caltarix.seats.di.aircraft.AircraftSubModule;
import com.caltarix.seats.di.aircraft.AircraftSubModule_ProvidesAircraftCheckinPresenterFactory;
import com.caltarix.seats.di.aircraft.AircraftSubModule_ProvidesAircraftPostPurchasePresenterFactory;
import com.caltarix.seats.di.aircraft.AircraftSubModule_ProvidesAircraftPrePurchasePresenterFactory;
import com.caltarix.seats.di.seatdynamiclegend.SeatsDynamicLegendSubComponent;
import com.caltarix.seats.di.seatmap.SeatMapSubComponent;
import com.caltarix.seats.di.seatmap.SeatMapSubModule;
import com.caltarix.seats.di.seatmap.SeatMapSubModule_ProvideSeatMapPresenterCheckinFactory;
import com.caltarix.seats.di.seatmap.SeatMapSubModule_ProvideSeatsMapPresenterPostPurchaseFactory;
import com.caltarix.seats.di.seatmap.SeatMapSubModule_ProvideSeatsMapPresenterPrePurchaseFactory;
import com.caltarix.seats.di.seatsection.SeatSectionSubComponent;
import com.caltarix.seats.di.seatsection.SeatSectionV2SubComponent;
import com.caltarix.seats.di.seatswidget.SeatsWidgetSubComponent;
import com.caltarix.seats.di.seatswidget.SeatsWidgetSubModule;
import com.caltarix.seats.di.seatswidget.SeatsWidgetSubModule_ProvidePostPurchaseGetMinimumSeatPriceInteractorFactory;
import com.caltarix.seats.di.seatswidget.SeatsWidgetSubModule_ProvidePrePurchaseGetMinimumSeatPriceInteractorFactory;
import com.caltarix.seats.di.seatswidget.SeatsWidgetSubModule_ProvideSeatsWidgetPresenterFactory;
import com.caltarix.seats.domain.interactor.AircraftCabinsInteractor;
import com.caltarix.seats.domain.interactor.BookSeatsInteractor;
import com.caltarix.seats.domain.interactor.FormatPriceInteractor;
import com.caltarix.seats.domain.interactor.GetBookingInteractor;
import com.caltarix.seats.domain.interactor.GetMinimumSeatPriceInteractor;
import com.caltarix.seats.domain.interactor.GetSeatMapInfoInteractor;
import com.caltarix.seats.domain.interactor.GetSeatMapInteractor;
import com.caltarix.seats.domain.interactor.GetSeatsBySectionInteractor;
import com.caltarix.seats.domain.interactor.GetSeatsSelectedInteractor;
import com.caltarix.seats.domain.interactor.GetTotalSeatsPriceInteractor;
import com.caltarix.seats.domain.interactor.GetTravellersInformationInteractor;
import com.caltarix.seats.domain.interactor.RemoveAllSeatsSelectedInteractor;
import com.caltarix.seats.domain.interactor.SeatsAlertDialogInteractor;
import com.caltarix.seats.domain.interactor.SeatsAvailableInteractor;
import com.caltarix.seats.domain.interactor.SeatsSelectedInteractor;
import com.caltarix.seats.domain.interactor.UpdateLocalSeatSelectionInteractor;
import com.caltarix.seats.domain.interactor.UpdateSelectedBookingIdInteractor;
import com.caltarix.seats.domain.providers.SeatsLocaleUtils;
import com.caltarix.seats.domain.repository.SeatsBookingFlowSeatsRepository;
import com.caltarix.seats.domain.repository.SeatsItineraryRepository;
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository;
import com.caltarix.seats.domain.repository.SeatsSeatMapRepositoryInterface;
import com.caltarix.seats.domain.repository.SeatsTravellersInformationRepository;
import com.caltarix.seats.presentation.AircraftPresenter;
import com.caltarix.seats.presentation.SeatSectionPresenter;
import com.caltarix.seats.presentation.SeatSectionPresenterV2;
import com.caltarix.seats.presentation.SeatWidgetPresenter;
import com.caltarix.seats.presentation.SeatsDynamicLegendPresenter;
import com.caltarix.seats.presentation.SeatsMapPresenter;
import com.caltarix.seats.presentation.cms.SeatDynamicLegendCmsProviderImpl;
import com.caltarix.seats.presentation.cms.SeatsWidgetCmsProviderImpl;
import com.caltarix.seats.presentation.mapper.AircraftCabinUiModelMapperImpl;
import com.caltarix.seats.presentation.mapper.SeatWidgetUiModelMapperImplPostPurchase;
import com.caltarix.seats.presentation.mapper.SeatWidgetUiModelMapperImplShoppingCart;
import com.caltarix.seats.presentation.mapper.SeatsLoadingItineraryUiModelMapperPostPurchaseImpl;
import com.caltarix.seats.presentation.mapper.SeatsLoadingItineraryUiModelMapperPrePurchaseImpl;
import com.caltarix.seats.presentation.mapper.SeatsTravellerItineraryUiModelPostPurchaseMapper;
import com.caltarix.seats.presentation.mapper.SeatsTravellerItineraryUiModelPrePurchaseMapper;
import com.caltarix.seats.presentation.resources.ResourceProviderImpl;
import com.caltarix.seats.presentation.tracker.AircraftTrackerControllerMicroFunnel;
import com.caltarix.seats.presentation.tracker.AircraftTrackerControllerPostPurchase;
import com.caltarix.seats.presentation.tracker.AircraftTrackerControllerPrePurchase;
import com.caltarix.seats.presentation.tracker.BottomBarButtonTrackerController;
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerCheckIn;
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerPostPurchase;
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerPrePurchase;
import com.caltarix.seats.presentation.validator.ColumnSeatsMapValidator;
import com.caltarix.seats.view.AircraftViewCheckin;
import com.caltarix.seats.view.AircraftViewCheckin_MembersInjector;
import com.caltarix.seats.view.AircraftViewPostPurchase;
import com.caltarix.seats.view.AircraftViewPostPurchase_MembersInjector;
import com.caltarix.seats.view.AircraftViewPrePurchase;
import com.caltarix.seats.view.AircraftViewPrePurchase_MembersInjector;
import com.caltarix.seats.view.SeatSectionView;
import com.caltarix.seats.view.SeatSectionViewV2;
import com.caltarix.seats.view.SeatSectionViewV2_MembersInjector;
import com.caltarix.seats.view.SeatSectionView_MembersInjector;
import com.caltarix.seats.view.SeatsDynamicLegend;
import com.caltarix.seats.view.SeatsDynamicLegend_MembersInjector;
import com.caltarix.seats.view.SeatsMapViewCheckin;
import com.caltarix.seats.view.SeatsMapViewCheckin_MembersInjector;
import com.caltarix.seats.view.SeatsMapViewPostPurchase;
import com.caltarix.seats.view.SeatsMapViewPostPurchase_MembersInjector;
import com.caltarix.seats.view.SeatsMapViewPrePurchase;
import com.caltarix.seats.view.SeatsMapViewPrePurchase_MembersInjector;
import com.caltarix.seats.view.SeatsMapView_MembersInjector;
import com.caltarix.seats.view.SeatsWidgetView;
import com.caltarix.seats.view.SeatsWidgetViewV2;
import com.caltarix.seats.view.SeatsWidgetViewV2_MembersInjector;
import com.caltarix.seats.view.SeatsWidgetView_MembersInjector;
import com.caltarix.ui.di.CommonUiComponent;

import dagger.internal.Preconditions;

/**
 * Nested subcomponent classes call this class's private provider methods and read its private
 * fields through their `seatsLibraryComponent` reference. Java allows this because they are
 * members of the same top-level class.
 */
public final class DaggerSeatsLibraryComponent implements SeatsLibraryComponent {
    /**
     * The three common components supply configuration, preferences, localizables, tracking,
     * search, async execution and image loading. Each value read from them is wrapped in
     * `checkNotNullFromComponent`, which throws `NullPointerException` if that getter returns
     * null.
     */
    private final CommonDataComponent commonDataComponent;

    /**
     * Created by `Builder.build()` with `new SeatsLibraryModule()`. It is passed as the receiver
     * to every `SeatsLibraryModule_*Factory` call below.
     */
    private final SeatsLibraryModule seatsLibraryModule;

    private final CommonDomainComponent commonDomainComponent;

    private final CommonUiComponent commonUiComponent;

    /**
     * Every interactor that books, reads, clears or totals seats gets this same repository object.
     * That includes `BookSeatsInteractor`, `GetSeatsSelectedInteractor`,
     * `RemoveAllSeatsSelectedInteractor` and both total-price interactors.
     */
    private final SeatsBookingFlowSeatsRepository provideBookingFlowSeatsRepository;

    /**
     * Post-booking seat-map repository. It backs the post-purchase `GetSeatMapInteractor`, the
     * post-purchase minimum-price interactor and `seatsAvailableInteractor()`.
     */
    private final SeatsSeatMapRepository providePostBookingSeatsMapRepository;

    /**
     * The check-in and post-purchase seat-map and aircraft presenters, the post-purchase
     * total-price interactor and the widget presenter receive this controller.
     */
    private final SeatsAbTestController seatsAbTestControllerPostPurchase;

    /**
     * Shared by the check-in and post-purchase trackers, the post-purchase format-price and
     * aircraft-cabins interactors, `GetBookingInteractor` and the post-purchase widget mapper.
     */
    private final BookingsRepository seatsBookingRepository;

    /**
     * Same type as `seatsAbTestControllerPostPurchase`. It goes to the pre-purchase presenters and
     * totals, `ResourceProviderImpl`, the dynamic legend presenter and the widget presenter.
     */
    private final SeatsAbTestController seatsAbTestControllerPrePurchase;

    /**
     * Generic over `Booking`. Its only use is building `GetSeatMapInfoInteractor<Booking>` for the
     * check-in and post-purchase seat-map presenters.
     */
    private final SeatsSeatMapRepositoryInterface<Booking> postPurchaseSeatsMapRepository;

    /**
     * Its only use is the shopping-cart widget mapper.
     */
    private final SeatsItineraryRepository provideSeatsItineraryRepositoryPrePurchase;

    /**
     * Its only use is `GetTravellersInformationInteractor` for the widget presenter.
     */
    private final SeatsTravellersInformationRepository provideSeatsTravellersInformationRepository;

    /**
     * Handed unchanged to every widget presenter.
     */
    private final SeatsSelectedInteractor provideSeatSelectedInteractor;

    /**
     * Generic over `Itinerary`. Its only use is building `GetSeatMapInfoInteractor<Itinerary>` for
     * the pre-purchase seat-map presenter.
     */
    private final SeatsSeatMapRepositoryInterface<Itinerary> prePurchaseSeatsMapRepository;

    /**
     * Pre-booking seat-map repository. It backs the pre-purchase aircraft-cabins, seat-map and
     * minimum-price interactors.
     */
    private final SeatsSeatMapRepository providePreBookingSeatsMapRepository;

    /**
     * Passed to every sub-builder so each subcomponent reaches back into this instance.
     */
    private final DaggerSeatsLibraryComponent seatsLibraryComponent = this;

    /**
     * Parameters are positional, and three pairs share a type: the two `SeatsAbTestController`s,
     * the two `SeatsSeatMapRepository`s and, after erasure, the two repository interfaces.
     * Swapping either of the first two pairs still compiles but hands one flow's objects to the
     * other flow, so the call in `Builder.build()` must keep this exact order.
     */
    private DaggerSeatsLibraryComponent(SeatsLibraryModule seatsLibraryModuleParam, CommonDomainComponent commonDomainComponentParam, CommonDataComponent commonDataComponentParam, CommonUiComponent commonUiComponentParam, SeatsSeatMapRepositoryInterface<Booking> postPurchaseSeatsMapRepositoryParam, SeatsSeatMapRepositoryInterface<Itinerary> prePurchaseSeatsMapRepositoryParam, SeatsAbTestController seatsAbTestControllerPrePurchaseParam, SeatsAbTestController seatsAbTestControllerPostPurchaseParam, BookingsRepository seatsBookingRepositoryParam, SeatsItineraryRepository provideSeatsItineraryRepositoryPrePurchaseParam, SeatsTravellersInformationRepository provideSeatsTravellersInformationRepositoryParam, SeatsBookingFlowSeatsRepository provideBookingFlowSeatsRepositoryParam, SeatsSelectedInteractor provideSeatSelectedInteractorParam, SeatsSeatMapRepository providePreBookingSeatsMapRepositoryParam, SeatsSeatMapRepository providePostBookingSeatsMapRepositoryParam) {
        this.seatsLibraryModule = seatsLibraryModuleParam;
        this.commonDataComponent = commonDataComponentParam;
        this.commonDomainComponent = commonDomainComponentParam;
        this.commonUiComponent = commonUiComponentParam;
        this.provideBookingFlowSeatsRepository = provideBookingFlowSeatsRepositoryParam;
        this.postPurchaseSeatsMapRepository = postPurchaseSeatsMapRepositoryParam;
        this.seatsAbTestControllerPostPurchase = seatsAbTestControllerPostPurchaseParam;
        this.seatsBookingRepository = seatsBookingRepositoryParam;
        this.seatsAbTestControllerPrePurchase = seatsAbTestControllerPrePurchaseParam;
        this.prePurchaseSeatsMapRepository = prePurchaseSeatsMapRepositoryParam;
        this.providePreBookingSeatsMapRepository = providePreBookingSeatsMapRepositoryParam;
        this.providePostBookingSeatsMapRepository = providePostBookingSeatsMapRepositoryParam;
        this.provideSeatsItineraryRepositoryPrePurchase = provideSeatsItineraryRepositoryPrePurchaseParam;
        this.provideSeatSelectedInteractor = provideSeatSelectedInteractorParam;
        this.provideSeatsTravellersInformationRepository = provideSeatsTravellersInformationRepositoryParam;
    }

    /**
     * Starts configuration. All fourteen setters must be called before `build()`, or it throws.
     */
    public static SeatsLibraryComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Needs only the localizables source. A new mapper is made for each seat-map presenter that
     * asks for it.
     */
    private SeatsTravellerItineraryUiModelPostPurchaseMapper seatsTravellerItineraryUiModelPostPurchaseMapper() {
        return new SeatsTravellerItineraryUiModelPostPurchaseMapper(Preconditions.checkNotNullFromComponent(commonDomainComponent.getLocalizableInterface()));
    }

    /**
     * Reads the configuration from the data component on every call and passes it with the module
     * to the airline-logos-URL factory. The seat-map and seat-section views receive the result.
     */
    private String string() {
        return SeatsLibraryModule_ProvideAirlineLogosUrlFactory.provideAirlineLogosUrl(seatsLibraryModule, Preconditions.checkNotNullFromComponent(commonDataComponent.getConfiguration()));
    }

    /**
     * Each call makes a new instance around whatever `getPreferencesController()` returns.
     * Trackers, format-price, aircraft-cabins and update-booking-id interactors each get their own
     * instance.
     */
    private SeatsSelectedBookingIdRepositoryImpl seatsSelectedBookingIdRepositoryImpl() {
        return new SeatsSelectedBookingIdRepositoryImpl(Preconditions.checkNotNullFromComponent(commonDataComponent.getPreferencesController()));
    }

    /**
     * Wraps the `Booking` seat-map repository. Check-in and post-purchase presenters both call
     * this, so each presenter gets its own interactor over the same repository.
     */
    private GetSeatMapInfoInteractor<Booking> getSeatMapInfoInteractorOfBooking() {
        return SeatsLibraryModule_ProvideGetSeatMapInfoInteractorPostPurchaseFactory.provideGetSeatMapInfoInteractorPostPurchase(seatsLibraryModule, postPurchaseSeatsMapRepository);
    }

    /**
     * Post-purchase variant: the shared booking-flow repository plus the post-purchase A/B
     * controller. The pre-purchase variant below differs only in its factory and controller.
     */
    private GetTotalSeatsPriceInteractor namedGetTotalSeatsPriceInteractor() {
        return SeatsLibraryModule_ProvidePostPurchaseGetTotalSeatsPriceInteractorFactory.providePostPurchaseGetTotalSeatsPriceInteractor(seatsLibraryModule, provideBookingFlowSeatsRepository, seatsAbTestControllerPostPurchase);
    }

    /**
     * Check-in seat-map tracker built from the common tracker, the bookings repository and a fresh
     * booking-id repository.
     */
    private SeatMapTrackerControllerCheckIn seatMapTrackerControllerCheckIn() {
        return new SeatMapTrackerControllerCheckIn(Preconditions.checkNotNullFromComponent(commonDomainComponent.getTrackerController()), seatsBookingRepository, seatsSelectedBookingIdRepositoryImpl());
    }

    /**
     * Wraps a new check-in seat-map tracker and a new `GetSeatsBySectionInteractor`. The check-in
     * presenter also gets a separate tracker directly, so it ends up holding two distinct tracker
     * objects.
     */
    private BottomBarButtonTrackerController namedBottomBarButtonTrackerController() {
        return SeatsLibraryModule_ProvideCheckinBottomBarButtonTrackerControllerFactory.provideCheckinBottomBarButtonTrackerController(seatsLibraryModule, seatMapTrackerControllerCheckIn(), new GetSeatsBySectionInteractor());
    }

    /**
     * Built from the pre-purchase A/B controller. Every seat-map presenter and the widget
     * presenter receive a fresh instance.
     */
    private ResourceProviderImpl resourceProviderImpl() {
        return new ResourceProviderImpl(seatsAbTestControllerPrePurchase);
    }

    /**
     * Loading-state mapper for the `Booking` flows. It needs only the localizables source.
     */
    private SeatsLoadingItineraryUiModelMapperPostPurchaseImpl seatsLoadingItineraryUiModelMapperPostPurchaseImpl() {
        return new SeatsLoadingItineraryUiModelMapperPostPurchaseImpl(Preconditions.checkNotNullFromComponent(commonDomainComponent.getLocalizableInterface()));
    }

    /**
     * Reads the configuration on each call and asks the module factory for the current market. The
     * locale utils, the pre-purchase loading mapper, the pre-purchase format-price interactor and
     * both widget views use it.
     */
    private Market market() {
        return SeatsLibraryModule_ProvideCurrentMarketFactory.provideCurrentMarket(seatsLibraryModule, Preconditions.checkNotNullFromComponent(commonDataComponent.getConfiguration()));
    }

    /**
     * Wraps a freshly obtained `Market`. Its only caller is the post-purchase format-price
     * interactor.
     */
    private SeatsLocaleUtils seatsLocaleUtils() {
        return new SeatsLocaleUtils(market());
    }

    /**
     * Post-purchase price formatting uses the selected booking id, the bookings repository and
     * market-based locale utils. The pre-purchase variant below needs only the market.
     */
    private FormatPriceInteractor namedFormatPriceInteractor() {
        return SeatsLibraryModule_ProvidePostPurchaseFormatPriceInteractorFactory.providePostPurchaseFormatPriceInteractor(seatsLibraryModule, seatsSelectedBookingIdRepositoryImpl(), seatsBookingRepository, seatsLocaleUtils());
    }

    /**
     * Same inputs as the check-in tracker, but a post-purchase tracker class.
     */
    private SeatMapTrackerControllerPostPurchase seatMapTrackerControllerPostPurchase() {
        return new SeatMapTrackerControllerPostPurchase(Preconditions.checkNotNullFromComponent(commonDomainComponent.getTrackerController()), seatsBookingRepository, seatsSelectedBookingIdRepositoryImpl());
    }

    /**
     * Bottom-bar tracker passed to the post-purchase seat-map presenter. It wraps its own new
     * post-purchase seat-map tracker.
     */
    private BottomBarButtonTrackerController namedBottomBarButtonTrackerController2() {
        return SeatsLibraryModule_ProvidePostPurchaseBottomBarButtonTrackerControllerFactory.providePostPurchaseBottomBarButtonTrackerController(seatsLibraryModule, seatMapTrackerControllerPostPurchase(), new GetSeatsBySectionInteractor());
    }

    /**
     * Wraps the `Itinerary` seat-map repository for the pre-purchase presenter.
     */
    private GetSeatMapInfoInteractor<Itinerary> getSeatMapInfoInteractorOfItinerary() {
        return SeatsLibraryModule_ProvideGetSeatMapInfoInteractorPrePurchaseFactory.provideGetSeatMapInfoInteractorPrePurchase(seatsLibraryModule, prePurchaseSeatsMapRepository);
    }

    /**
     * Pre-purchase totals: the same booking-flow repository as the post-purchase variant, with the
     * pre-purchase A/B controller.
     */
    private GetTotalSeatsPriceInteractor namedGetTotalSeatsPriceInteractor2() {
        return SeatsLibraryModule_ProvidePrePurchaseGetTotalSeatsPriceInteractorFactory.providePrePurchaseGetTotalSeatsPriceInteractor(seatsLibraryModule, provideBookingFlowSeatsRepository, seatsAbTestControllerPrePurchase);
    }

    /**
     * Unlike its post-purchase counterpart, this mapper also takes the search repository.
     */
    private SeatsTravellerItineraryUiModelPrePurchaseMapper seatsTravellerItineraryUiModelPrePurchaseMapper() {
        return new SeatsTravellerItineraryUiModelPrePurchaseMapper(Preconditions.checkNotNullFromComponent(commonDomainComponent.getSearchRepository()), Preconditions.checkNotNullFromComponent(commonDomainComponent.getLocalizableInterface()));
    }

    /**
     * Needs only the common tracker. There is no booking or booking-id lookup, since no `Booking`
     * exists before purchase.
     */
    private SeatMapTrackerControllerPrePurchase seatMapTrackerControllerPrePurchase() {
        return new SeatMapTrackerControllerPrePurchase(Preconditions.checkNotNullFromComponent(commonDomainComponent.getTrackerController()));
    }

    /**
     * Bottom-bar tracker for the pre-purchase presenter, wrapping a new pre-purchase seat-map
     * tracker.
     */
    private BottomBarButtonTrackerController namedBottomBarButtonTrackerController3() {
        return SeatsLibraryModule_ProvidePrePurchaseBottomBarButtonTrackerControllerFactory.providePrePurchaseBottomBarButtonTrackerController(seatsLibraryModule, seatMapTrackerControllerPrePurchase(), new GetSeatsBySectionInteractor());
    }

    /**
     * Takes localizables, the current market and the search repository, where the post-purchase
     * mapper takes only localizables.
     */
    private SeatsLoadingItineraryUiModelMapperPrePurchaseImpl seatsLoadingItineraryUiModelMapperPrePurchaseImpl() {
        return new SeatsLoadingItineraryUiModelMapperPrePurchaseImpl(Preconditions.checkNotNullFromComponent(commonDomainComponent.getLocalizableInterface()), market(), Preconditions.checkNotNullFromComponent(commonDomainComponent.getSearchRepository()));
    }

    /**
     * Pre-purchase formatting needs only the market. The post-purchase variant above also needs
     * booking lookups.
     */
    private FormatPriceInteractor namedFormatPriceInteractor2() {
        return SeatsLibraryModule_ProvidePrePurchaseFormatPriceInteractorFactory.providePrePurchaseFormatPriceInteractor(seatsLibraryModule, market());
    }

    /**
     * Cabins for the `Booking` flows come from the bookings repository and the selected booking
     * id. Both the check-in and post-purchase aircraft presenters use it.
     */
    private AircraftCabinsInteractor namedAircraftCabinsInteractor() {
        return SeatsLibraryModule_ProvidesAircraftCabinsPostPurchaseInteractorFactory.providesAircraftCabinsPostPurchaseInteractor(seatsLibraryModule, seatsBookingRepository, seatsSelectedBookingIdRepositoryImpl());
    }

    /**
     * Its only use is the check-in aircraft presenter. Its inputs match the post-purchase aircraft
     * tracker.
     */
    private AircraftTrackerControllerMicroFunnel aircraftTrackerControllerMicroFunnel() {
        return new AircraftTrackerControllerMicroFunnel(Preconditions.checkNotNullFromComponent(commonDomainComponent.getTrackerController()), seatsBookingRepository, seatsSelectedBookingIdRepositoryImpl());
    }

    /**
     * Its only use is the post-purchase aircraft presenter.
     */
    private AircraftTrackerControllerPostPurchase aircraftTrackerControllerPostPurchase() {
        return new AircraftTrackerControllerPostPurchase(Preconditions.checkNotNullFromComponent(commonDomainComponent.getTrackerController()), seatsBookingRepository, seatsSelectedBookingIdRepositoryImpl());
    }

    /**
     * Pre-purchase cabins come from the pre-booking seat-map repository instead of bookings.
     */
    private AircraftCabinsInteractor namedAircraftCabinsInteractor2() {
        return SeatsLibraryModule_ProvidesAircraftCabinsPrePurchaseInteractorFactory.providesAircraftCabinsPrePurchaseInteractor(seatsLibraryModule, providePreBookingSeatsMapRepository);
    }

    /**
     * Pre-purchase aircraft tracker, needing only the common tracker.
     */
    private AircraftTrackerControllerPrePurchase aircraftTrackerControllerPrePurchase() {
        return new AircraftTrackerControllerPrePurchase(Preconditions.checkNotNullFromComponent(commonDomainComponent.getTrackerController()));
    }

    /**
     * Pre-purchase seat-map interactor over the pre-booking repository. The widget presenter
     * receives it next to the post-purchase one below.
     */
    private GetSeatMapInteractor namedGetSeatMapInteractor() {
        return SeatsLibraryModule_ProvideGetSeatMapInteractorPrePurchaseFactory.provideGetSeatMapInteractorPrePurchase(seatsLibraryModule, providePreBookingSeatsMapRepository);
    }

    /**
     * Post-purchase counterpart over the post-booking repository.
     */
    private GetSeatMapInteractor namedGetSeatMapInteractor2() {
        return SeatsLibraryModule_ProvideGetSeatMapInteractorPostPurchaseFactory.provideGetSeatMapInteractorPostPurchase(seatsLibraryModule, providePostBookingSeatsMapRepository);
    }

    /**
     * Each call returns a new builder bound to this component. Builders keep no state between
     * calls.
     */
    @Override
    public SeatMapSubComponent.Builder activitySeatMapSubComponent() {
        return new SeatMapSubComponentBuilder(seatsLibraryComponent);
    }

    /**
     * Returns a new aircraft sub-builder. A view must be set before `build()`.
     */
    @Override
    public AircraftSubComponent.Builder aircraftSubComponent() {
        return new AircraftSubComponentBuilder(seatsLibraryComponent);
    }

    /**
     * Returns a new dynamic-legend sub-builder. It has no submodule.
     */
    @Override
    public SeatsDynamicLegendSubComponent.Builder seatsDynamicLegendSubComponent() {
        return new SeatsDynamicLegendSubComponentBuilder(seatsLibraryComponent);
    }

    /**
     * Returns a new seat-section sub-builder.
     */
    @Override
    public SeatSectionSubComponent.Builder seatSectionSubComponent() {
        return new SeatSectionSubComponentBuilder(seatsLibraryComponent);
    }

    /**
     * Returns a new widget sub-builder. Besides the view, it accepts an optional booking id.
     */
    @Override
    public SeatsWidgetSubComponent.Builder seatsWidgetSubComponent() {
        return new SeatsWidgetSubComponentBuilder(seatsLibraryComponent);
    }

    /**
     * Returns a new sub-builder for the second seat-section view.
     */
    @Override
    public SeatSectionV2SubComponent.Builder seatSectionV2SubComponent() {
        return new SeatSectionV2SubComponentBuilder(seatsLibraryComponent);
    }

    /**
     * Not cached: each call returns a new interactor over the post-booking seat-map repository.
     */
    @Override
    public SeatsAvailableInteractor seatsAvailableInteractor() {
        return new SeatsAvailableInteractor(providePostBookingSeatsMapRepository);
    }

    /**
     * Collects the seat-map presenter view. `build()` fails if no view was set.
     */
    public static final class SeatMapSubComponentBuilder implements SeatMapSubComponent.Builder {
        private final DaggerSeatsLibraryComponent seatsLibraryComponent;

        private SeatsMapPresenter.View view;

        private SeatMapSubComponentBuilder(DaggerSeatsLibraryComponent seatsLibraryComponent) {
            this.seatsLibraryComponent = seatsLibraryComponent;
        }

        @Override
        public SeatMapSubComponentBuilder view(SeatsMapPresenter.View view) {
            // `checkNotNull` throws `NullPointerException` right away on a null view, so a null
            // never reaches `build()`.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SeatMapSubComponent build() {
            // `checkBuilderRequirement` throws `IllegalStateException` if `view()` was never
            // called. A new `SeatMapSubModule` is created for every build.
            Preconditions.checkBuilderRequirement(view, SeatsMapPresenter.View.class);
            return new SeatMapSubComponentImpl(seatsLibraryComponent, new SeatMapSubModule(), view);
        }
    }

    /**
     * Holds one presenter view and builds a seat-map presenter for whichever of the three screen
     * types is injected. Repeated injections share the view but never the presenter.
     */
    public static final class SeatMapSubComponentImpl implements SeatMapSubComponent {
        private final DaggerSeatsLibraryComponent seatsLibraryComponent;

        private final SeatsMapPresenter.View view;

        private final SeatMapSubModule seatMapSubModule;

        private final SeatMapSubComponentImpl seatMapSubComponentImpl = this;

        private SeatMapSubComponentImpl(DaggerSeatsLibraryComponent seatsLibraryComponentParam, SeatMapSubModule seatMapSubModuleParam, SeatsMapPresenter.View viewParam) {
            this.seatsLibraryComponent = seatsLibraryComponentParam;
            this.seatMapSubModule = seatMapSubModuleParam;
            this.view = viewParam;
        }

        /**
         * Each `inject` overload picks the presenter variant by the static type of the screen. The
         * screen is configured in place.
         */
        @Override
        public void inject(SeatsMapViewCheckin checkin) {
            injectSeatsMapViewCheckin(checkin);
        }

        @Override
        public void inject(SeatsMapViewPostPurchase purchase) {
            injectSeatsMapViewPostPurchase(purchase);
        }

        @Override
        public void inject(SeatsMapViewPrePurchase purchase) {
            injectSeatsMapViewPrePurchase(purchase);
        }

        /**
         * A new interactor per presenter, always over the builder-supplied booking-flow
         * repository. That repository is also behind `getSeatsSelectedInteractor()`.
         */
        private BookSeatsInteractor bookSeatsInteractor() {
            return new BookSeatsInteractor(seatsLibraryComponent.provideBookingFlowSeatsRepository);
        }

        private GetSeatsSelectedInteractor getSeatsSelectedInteractor() {
            return new GetSeatsSelectedInteractor(seatsLibraryComponent.provideBookingFlowSeatsRepository);
        }

        /**
         * Same construction as the parent's check-in tracker. It is passed to both the check-in
         * and post-purchase presenters as their direct tracker argument.
         */
        private SeatMapTrackerControllerCheckIn seatMapTrackerControllerCheckIn() {
            return new SeatMapTrackerControllerCheckIn(Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getTrackerController()), seatsLibraryComponent.seatsBookingRepository, seatsLibraryComponent.seatsSelectedBookingIdRepositoryImpl());
        }

        /**
         * Check-in presenter, built positionally from eighteen arguments.
         * `UpdateLocalSeatSelectionInteractor`, `GetSeatsBySectionInteractor` and
         * `SeatsAlertDialogInteractor` are created inline. Every other argument also comes from a
         * fresh provider call except the shared A/B controller and the common components' values.
         */
        private SeatsMapPresenter<Booking> namedSeatsMapPresenterOfBooking() {
            return SeatMapSubModule_ProvideSeatMapPresenterCheckinFactory.provideSeatMapPresenterCheckin(seatMapSubModule, view, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getLocalizableInterface()), bookSeatsInteractor(), new UpdateLocalSeatSelectionInteractor(), new GetSeatsBySectionInteractor(), seatsLibraryComponent.getSeatMapInfoInteractorOfBooking(), seatsLibraryComponent.namedGetTotalSeatsPriceInteractor(), getSeatsSelectedInteractor(), seatsLibraryComponent.seatsTravellerItineraryUiModelPostPurchaseMapper(), new SeatsAlertDialogInteractor(), seatMapTrackerControllerCheckIn(), seatsLibraryComponent.namedBottomBarButtonTrackerController(), seatsLibraryComponent.resourceProviderImpl(), seatsLibraryComponent.seatsLoadingItineraryUiModelMapperPostPurchaseImpl(), seatsLibraryComponent.seatsAbTestControllerPostPurchase, seatsLibraryComponent.namedFormatPriceInteractor(), Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getAsyncExecutor()));
        }

        /**
         * Differs from the check-in presenter only in its module factory and in receiving the
         * post-purchase bottom-bar tracker. Every other argument is built the same way.
         */
        private SeatsMapPresenter<Booking> namedSeatsMapPresenterOfBooking2() {
            return SeatMapSubModule_ProvideSeatsMapPresenterPostPurchaseFactory.provideSeatsMapPresenterPostPurchase(seatMapSubModule, view, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getLocalizableInterface()), bookSeatsInteractor(), new UpdateLocalSeatSelectionInteractor(), new GetSeatsBySectionInteractor(), seatsLibraryComponent.getSeatMapInfoInteractorOfBooking(), seatsLibraryComponent.namedGetTotalSeatsPriceInteractor(), getSeatsSelectedInteractor(), seatsLibraryComponent.seatsTravellerItineraryUiModelPostPurchaseMapper(), new SeatsAlertDialogInteractor(), seatMapTrackerControllerCheckIn(), seatsLibraryComponent.namedBottomBarButtonTrackerController2(), seatsLibraryComponent.resourceProviderImpl(), seatsLibraryComponent.seatsLoadingItineraryUiModelMapperPostPurchaseImpl(), seatsLibraryComponent.seatsAbTestControllerPostPurchase, seatsLibraryComponent.namedFormatPriceInteractor(), Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getAsyncExecutor()));
        }

        /**
         * Same construction as the parent's pre-purchase seat-map tracker. It is local so the
         * pre-purchase presenter receives its own instance.
         */
        private SeatMapTrackerControllerPrePurchase seatMapTrackerControllerPrePurchase() {
            return new SeatMapTrackerControllerPrePurchase(Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getTrackerController()));
        }

        /**
         * Pre-purchase presenter. It takes the `Itinerary` info interactor, pre-purchase totals,
         * mappers, trackers, A/B controller and market-only price formatting, in the same argument
         * positions as the two `Booking` presenters.
         */
        private SeatsMapPresenter<Itinerary> namedSeatsMapPresenterOfItinerary() {
            return SeatMapSubModule_ProvideSeatsMapPresenterPrePurchaseFactory.provideSeatsMapPresenterPrePurchase(seatMapSubModule, view, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getLocalizableInterface()), bookSeatsInteractor(), new UpdateLocalSeatSelectionInteractor(), new GetSeatsBySectionInteractor(), seatsLibraryComponent.getSeatMapInfoInteractorOfItinerary(), seatsLibraryComponent.namedGetTotalSeatsPriceInteractor2(), getSeatsSelectedInteractor(), seatsLibraryComponent.seatsTravellerItineraryUiModelPrePurchaseMapper(), new SeatsAlertDialogInteractor(), seatMapTrackerControllerPrePurchase(), seatsLibraryComponent.namedBottomBarButtonTrackerController3(), seatsLibraryComponent.resourceProviderImpl(), seatsLibraryComponent.seatsLoadingItineraryUiModelMapperPrePurchaseImpl(), seatsLibraryComponent.seatsAbTestControllerPrePurchase, seatsLibraryComponent.namedFormatPriceInteractor2(), Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getAsyncExecutor()));
        }

        /**
         * Sets the image loader and airline-logos URL, then a newly built presenter. Injecting the
         * same screen again replaces its presenter with another new one.
         */
        private SeatsMapViewCheckin injectSeatsMapViewCheckin(SeatsMapViewCheckin checkin) {
            SeatsMapView_MembersInjector.injectImageLoader(checkin, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonUiComponent.getGlideImageLoader()));
            SeatsMapView_MembersInjector.injectAirlineLogosUrl(checkin, seatsLibraryComponent.string());
            SeatsMapViewCheckin_MembersInjector.injectSetPresenter(checkin, namedSeatsMapPresenterOfBooking());
            return checkin;
        }

        /**
         * Same shared view setup as check-in, with the post-purchase presenter.
         */
        private SeatsMapViewPostPurchase injectSeatsMapViewPostPurchase(SeatsMapViewPostPurchase purchase) {
            SeatsMapView_MembersInjector.injectImageLoader(purchase, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonUiComponent.getGlideImageLoader()));
            SeatsMapView_MembersInjector.injectAirlineLogosUrl(purchase, seatsLibraryComponent.string());
            SeatsMapViewPostPurchase_MembersInjector.injectSetPresenter(purchase, namedSeatsMapPresenterOfBooking2());
            return purchase;
        }

        /**
         * Same shared view setup, with the pre-purchase `Itinerary` presenter.
         */
        private SeatsMapViewPrePurchase injectSeatsMapViewPrePurchase(SeatsMapViewPrePurchase purchase) {
            SeatsMapView_MembersInjector.injectImageLoader(purchase, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonUiComponent.getGlideImageLoader()));
            SeatsMapView_MembersInjector.injectAirlineLogosUrl(purchase, seatsLibraryComponent.string());
            SeatsMapViewPrePurchase_MembersInjector.injectSetPresenter(purchase, namedSeatsMapPresenterOfItinerary());
            return purchase;
        }
    }

    /**
     * Collects the aircraft presenter view. `view()` rejects null and `build()` rejects a missing
     * view.
     */
    public static final class AircraftSubComponentBuilder implements AircraftSubComponent.Builder {
        private final DaggerSeatsLibraryComponent seatsLibraryComponent;

        private AircraftPresenter.View view;

        private AircraftSubComponentBuilder(DaggerSeatsLibraryComponent seatsLibraryComponent) {
            this.seatsLibraryComponent = seatsLibraryComponent;
        }

        @Override
        public AircraftSubComponentBuilder view(AircraftPresenter.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AircraftSubComponent build() {
            // A new `AircraftSubModule` per build. A missing view throws `IllegalStateException`.
            Preconditions.checkBuilderRequirement(view, AircraftPresenter.View.class);
            return new AircraftSubComponentImpl(seatsLibraryComponent, new AircraftSubModule(), view);
        }
    }

    /**
     * Builds one of three aircraft presenters around the same view, chosen by the screen type
     * passed to `inject`.
     */
    public static final class AircraftSubComponentImpl implements AircraftSubComponent {
        private final DaggerSeatsLibraryComponent seatsLibraryComponent;

        private final AircraftPresenter.View view;

        private final AircraftSubModule aircraftSubModule;

        private final AircraftSubComponentImpl aircraftSubComponentImpl = this;

        private AircraftSubComponentImpl(DaggerSeatsLibraryComponent seatsLibraryComponentParam, AircraftSubModule aircraftSubModuleParam, AircraftPresenter.View viewParam) {
            this.seatsLibraryComponent = seatsLibraryComponentParam;
            this.aircraftSubModule = aircraftSubModuleParam;
            this.view = viewParam;
        }

        @Override
        public void inject(AircraftViewCheckin checkin) {
            injectAircraftViewCheckin(checkin);
        }

        @Override
        public void inject(AircraftViewPostPurchase purchase) {
            injectAircraftViewPostPurchase(purchase);
        }

        @Override
        public void inject(AircraftViewPrePurchase purchase) {
            injectAircraftViewPrePurchase(purchase);
        }

        /**
         * Check-in aircraft presenter: booking-based cabins, the micro-funnel tracker, the
         * post-purchase A/B controller, and a new mapper and column validator.
         */
        private AircraftPresenter namedAircraftPresenter() {
            return AircraftSubModule_ProvidesAircraftCheckinPresenterFactory.providesAircraftCheckinPresenter(aircraftSubModule, view, seatsLibraryComponent.namedAircraftCabinsInteractor(), new AircraftCabinUiModelMapperImpl(), seatsLibraryComponent.aircraftTrackerControllerMicroFunnel(), new ColumnSeatsMapValidator(), seatsLibraryComponent.seatsAbTestControllerPostPurchase, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getAsyncExecutor()));
        }

        /**
         * Same as check-in apart from the factory and the post-purchase aircraft tracker.
         */
        private AircraftPresenter namedAircraftPresenter2() {
            return AircraftSubModule_ProvidesAircraftPostPurchasePresenterFactory.providesAircraftPostPurchasePresenter(aircraftSubModule, view, seatsLibraryComponent.namedAircraftCabinsInteractor(), new AircraftCabinUiModelMapperImpl(), seatsLibraryComponent.aircraftTrackerControllerPostPurchase(), new ColumnSeatsMapValidator(), seatsLibraryComponent.seatsAbTestControllerPostPurchase, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getAsyncExecutor()));
        }

        /**
         * Pre-purchase aircraft presenter: cabins from the pre-booking seat-map repository, the
         * pre-purchase tracker and the pre-purchase A/B controller.
         */
        private AircraftPresenter namedAircraftPresenter3() {
            return AircraftSubModule_ProvidesAircraftPrePurchasePresenterFactory.providesAircraftPrePurchasePresenter(aircraftSubModule, view, seatsLibraryComponent.namedAircraftCabinsInteractor2(), new AircraftCabinUiModelMapperImpl(), seatsLibraryComponent.aircraftTrackerControllerPrePurchase(), new ColumnSeatsMapValidator(), seatsLibraryComponent.seatsAbTestControllerPrePurchase, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getAsyncExecutor()));
        }

        /**
         * Sets only the presenter. Aircraft screens receive no image loader or logos URL here.
         */
        private AircraftViewCheckin injectAircraftViewCheckin(AircraftViewCheckin checkin) {
            AircraftViewCheckin_MembersInjector.injectSetPresenter(checkin, namedAircraftPresenter());
            return checkin;
        }

        /**
         * Sets a new post-purchase aircraft presenter on the screen.
         */
        private AircraftViewPostPurchase injectAircraftViewPostPurchase(AircraftViewPostPurchase purchase) {
            AircraftViewPostPurchase_MembersInjector.injectSetPresenter(purchase, namedAircraftPresenter2());
            return purchase;
        }

        /**
         * Sets a new pre-purchase aircraft presenter on the screen.
         */
        private AircraftViewPrePurchase injectAircraftViewPrePurchase(AircraftViewPrePurchase purchase) {
            AircraftViewPrePurchase_MembersInjector.injectSetPresenter(purchase, namedAircraftPresenter3());
            return purchase;
        }
    }

    /**
     * The legend builder takes only a view. No submodule is created for it.
     */
    public static final class SeatsDynamicLegendSubComponentBuilder implements SeatsDynamicLegendSubComponent.Builder {
        private final DaggerSeatsLibraryComponent seatsLibraryComponent;

        private SeatsDynamicLegendPresenter.View view;

        private SeatsDynamicLegendSubComponentBuilder(DaggerSeatsLibraryComponent seatsLibraryComponent) {
            this.seatsLibraryComponent = seatsLibraryComponent;
        }

        @Override
        public SeatsDynamicLegendSubComponentBuilder view(SeatsDynamicLegendPresenter.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SeatsDynamicLegendSubComponent build() {
            // Throws `IllegalStateException` if no view was set.
            Preconditions.checkBuilderRequirement(view, SeatsDynamicLegendPresenter.View.class);
            return new SeatsDynamicLegendSubComponentImpl(seatsLibraryComponent, view);
        }
    }

    /**
     * Builds the legend presenter directly with its constructor rather than through a module
     * factory.
     */
    public static final class SeatsDynamicLegendSubComponentImpl implements SeatsDynamicLegendSubComponent {
        private final DaggerSeatsLibraryComponent seatsLibraryComponent;

        private final SeatsDynamicLegendPresenter.View view;

        private final SeatsDynamicLegendSubComponentImpl seatsDynamicLegendSubComponentImpl = this;

        private SeatsDynamicLegendSubComponentImpl(DaggerSeatsLibraryComponent seatsLibraryComponentParam, SeatsDynamicLegendPresenter.View viewParam) {
            this.seatsLibraryComponent = seatsLibraryComponentParam;
            this.view = viewParam;
        }

        @Override
        public void inject(SeatsDynamicLegend legend) {
            injectSeatsDynamicLegend(legend);
        }

        /**
         * The legend presenter uses the pre-purchase A/B controller and a new CMS provider over
         * localizables.
         */
        private SeatsDynamicLegendPresenter seatsDynamicLegendPresenter() {
            return new SeatsDynamicLegendPresenter(view, seatDynamicLegendCmsProviderImpl(), seatsLibraryComponent.seatsAbTestControllerPrePurchase);
        }

        private SeatDynamicLegendCmsProviderImpl seatDynamicLegendCmsProviderImpl() {
            return new SeatDynamicLegendCmsProviderImpl(Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getLocalizableInterface()));
        }

        /**
         * Each injection gives the legend a new presenter.
         */
        private SeatsDynamicLegend injectSeatsDynamicLegend(SeatsDynamicLegend legend) {
            SeatsDynamicLegend_MembersInjector.injectPresenter(legend, seatsDynamicLegendPresenter());
            return legend;
        }
    }

    /**
     * The seat-section builder takes only a view. `build()` rejects a missing one.
     */
    public static final class SeatSectionSubComponentBuilder implements SeatSectionSubComponent.Builder {
        private final DaggerSeatsLibraryComponent seatsLibraryComponent;

        private SeatSectionPresenter.View view;

        private SeatSectionSubComponentBuilder(DaggerSeatsLibraryComponent seatsLibraryComponent) {
            this.seatsLibraryComponent = seatsLibraryComponent;
        }

        @Override
        public SeatSectionSubComponentBuilder view(SeatSectionPresenter.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SeatSectionSubComponent build() {
            // Throws `IllegalStateException` if no view was set.
            Preconditions.checkBuilderRequirement(view, SeatSectionPresenter.View.class);
            return new SeatSectionSubComponentImpl(seatsLibraryComponent, view);
        }
    }

    /**
     * Stores the presenter view from the builder. The screen passed to `inject` is a separate
     * object.
     */
    public static final class SeatSectionSubComponentImpl implements SeatSectionSubComponent {
        private final DaggerSeatsLibraryComponent seatsLibraryComponent;

        private final SeatSectionPresenter.View view;

        private final SeatSectionSubComponentImpl seatSectionSubComponentImpl = this;

        private SeatSectionSubComponentImpl(DaggerSeatsLibraryComponent seatsLibraryComponentParam, SeatSectionPresenter.View viewParam) {
            this.seatsLibraryComponent = seatsLibraryComponentParam;
            this.view = viewParam;
        }

        /**
         * The parameter name `view` shadows the field. The field still holds the presenter view
         * given to the builder.
         */
        @Override
        public void inject(SeatSectionView view) {
            injectSeatSectionView(view);
        }

        /**
         * `view` here is the field, the presenter view set on the builder, not the screen being
         * injected.
         */
        private SeatSectionPresenter seatSectionPresenter() {
            return new SeatSectionPresenter(view, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getLocalizableInterface()), Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getTrackerController()));
        }

        /**
         * Within this method `view` means the screen argument. It receives a new presenter first,
         * then the image loader and the airline-logos URL.
         */
        private SeatSectionView injectSeatSectionView(SeatSectionView view) {
            SeatSectionView_MembersInjector.injectPresenter(view, seatSectionPresenter());
            SeatSectionView_MembersInjector.injectImageLoader(view, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonUiComponent.getGlideImageLoader()));
            SeatSectionView_MembersInjector.injectAirlinesLogoUrl(view, seatsLibraryComponent.string());
            return view;
        }
    }

    /**
     * Collects a booking id and a presenter view. Only the view is required.
     */
    public static final class SeatsWidgetSubComponentBuilder implements SeatsWidgetSubComponent.Builder {
        private final DaggerSeatsLibraryComponent seatsLibraryComponent;

        private String bookingId;

        private SeatWidgetPresenter.View view;

        private SeatsWidgetSubComponentBuilder(DaggerSeatsLibraryComponent seatsLibraryComponent) {
            this.seatsLibraryComponent = seatsLibraryComponent;
        }

        @Override
        public SeatsWidgetSubComponentBuilder bookingId(String bookingId) {
            // No null check here and no builder requirement in `build()`, so a booking id that is
            // null or never set is passed on as null to the widget presenter factory.
            this.bookingId = bookingId;
            return this;
        }

        @Override
        public SeatsWidgetSubComponentBuilder view(SeatWidgetPresenter.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SeatsWidgetSubComponent build() {
            // Only the view is checked. `bookingId` may still be null at this point.
            Preconditions.checkBuilderRequirement(view, SeatWidgetPresenter.View.class);
            return new SeatsWidgetSubComponentImpl(seatsLibraryComponent, new SeatsWidgetSubModule(), bookingId, view);
        }
    }

    /**
     * Builds widget presenters that receive both pre-purchase and post-purchase collaborators plus
     * the optional booking id.
     */
    public static final class SeatsWidgetSubComponentImpl implements SeatsWidgetSubComponent {
        private final SeatsWidgetSubModule seatsWidgetSubModule;

        private final DaggerSeatsLibraryComponent seatsLibraryComponent;

        private final String bookingId;

        private final SeatWidgetPresenter.View view;

        private final SeatsWidgetSubComponentImpl seatsWidgetSubComponentImpl = this;

        private SeatsWidgetSubComponentImpl(DaggerSeatsLibraryComponent seatsLibraryComponentParam, SeatsWidgetSubModule seatsWidgetSubModuleParam, String bookingIdParam, SeatWidgetPresenter.View viewParam) {
            this.seatsLibraryComponent = seatsLibraryComponentParam;
            this.seatsWidgetSubModule = seatsWidgetSubModuleParam;
            this.bookingId = bookingIdParam;
            this.view = viewParam;
        }

        /**
         * The parameter shadows the `view` field. `seatWidgetPresenter()` uses `this.view`, the
         * builder's presenter view.
         */
        @Override
        public void inject(SeatsWidgetView view) {
            injectSeatsWidgetView(view);
        }

        @Override
        public void inject(SeatsWidgetViewV2 viewV2) {
            injectSeatsWidgetViewV2(viewV2);
        }

        /**
         * A new widget CMS provider over localizables for each presenter.
         */
        private SeatsWidgetCmsProviderImpl seatsWidgetCmsProviderImpl() {
            return new SeatsWidgetCmsProviderImpl(Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getLocalizableInterface()));
        }

        /**
         * The shopping-cart mapper combines the pre-purchase itinerary repository, search
         * repository and localizables.
         */
        private SeatWidgetUiModelMapperImplShoppingCart seatWidgetUiModelMapperImplShoppingCart() {
            return new SeatWidgetUiModelMapperImplShoppingCart(seatsLibraryComponent.provideSeatsItineraryRepositoryPrePurchase, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getSearchRepository()), Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getLocalizableInterface()));
        }

        /**
         * The post-purchase mapper reads from the bookings repository.
         */
        private SeatWidgetUiModelMapperImplPostPurchase seatWidgetUiModelMapperImplPostPurchase() {
            return new SeatWidgetUiModelMapperImplPostPurchase(seatsLibraryComponent.seatsBookingRepository, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getLocalizableInterface()));
        }

        /**
         * Minimum seat price over the pre-booking seat-map repository.
         */
        private GetMinimumSeatPriceInteractor namedGetMinimumSeatPriceInteractor() {
            return SeatsWidgetSubModule_ProvidePrePurchaseGetMinimumSeatPriceInteractorFactory.providePrePurchaseGetMinimumSeatPriceInteractor(seatsWidgetSubModule, seatsLibraryComponent.providePreBookingSeatsMapRepository);
        }

        /**
         * Minimum seat price over the post-booking seat-map repository.
         */
        private GetMinimumSeatPriceInteractor namedGetMinimumSeatPriceInteractor2() {
            return SeatsWidgetSubModule_ProvidePostPurchaseGetMinimumSeatPriceInteractorFactory.providePostPurchaseGetMinimumSeatPriceInteractor(seatsWidgetSubModule, seatsLibraryComponent.providePostBookingSeatsMapRepository);
        }

        /**
         * Clears selections through the same booking-flow repository the seat-map presenters book
         * into.
         */
        private RemoveAllSeatsSelectedInteractor removeAllSeatsSelectedInteractor() {
            return new RemoveAllSeatsSelectedInteractor(seatsLibraryComponent.provideBookingFlowSeatsRepository);
        }

        private GetTravellersInformationInteractor getTravellersInformationInteractor() {
            return new GetTravellersInformationInteractor(seatsLibraryComponent.provideSeatsTravellersInformationRepository);
        }

        /**
         * Gets a fresh booking-id repository each call, backed by the data component's preferences
         * controller.
         */
        private UpdateSelectedBookingIdInteractor updateSelectedBookingIdInteractor() {
            return new UpdateSelectedBookingIdInteractor(seatsLibraryComponent.seatsSelectedBookingIdRepositoryImpl());
        }

        private GetBookingInteractor getBookingInteractor() {
            return new GetBookingInteractor(seatsLibraryComponent.seatsBookingRepository);
        }

        /**
         * Nineteen positional arguments: both seat-map interactors, both mappers, both
         * minimum-price interactors and both A/B controllers, together with the builder's booking
         * id and view. The shared seat-selected interactor is passed as stored.
         */
        private SeatWidgetPresenter seatWidgetPresenter() {
            return SeatsWidgetSubModule_ProvideSeatsWidgetPresenterFactory.provideSeatsWidgetPresenter(seatsWidgetSubModule, this.bookingId, this.view, seatsWidgetCmsProviderImpl(), seatsLibraryComponent.namedGetSeatMapInteractor(), seatsLibraryComponent.namedGetSeatMapInteractor2(), seatWidgetUiModelMapperImplShoppingCart(), seatWidgetUiModelMapperImplPostPurchase(), seatsLibraryComponent.provideSeatSelectedInteractor, seatsLibraryComponent.resourceProviderImpl(), namedGetMinimumSeatPriceInteractor(), namedGetMinimumSeatPriceInteractor2(), removeAllSeatsSelectedInteractor(), getTravellersInformationInteractor(), updateSelectedBookingIdInteractor(), getBookingInteractor(), seatsLibraryComponent.seatsAbTestControllerPrePurchase, seatsLibraryComponent.seatsAbTestControllerPostPurchase, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getAsyncExecutor()));
        }

        /**
         * Sets a new presenter, then the current market read from configuration at injection time.
         */
        private SeatsWidgetView injectSeatsWidgetView(SeatsWidgetView view) {
            SeatsWidgetView_MembersInjector.injectPresenter(view, seatWidgetPresenter());
            SeatsWidgetView_MembersInjector.injectCurrentMarket(view, seatsLibraryComponent.market());
            return view;
        }

        /**
         * The V2 widget gets the same kind of setup: its own new presenter and a freshly read
         * market.
         */
        private SeatsWidgetViewV2 injectSeatsWidgetViewV2(SeatsWidgetViewV2 viewV2) {
            SeatsWidgetViewV2_MembersInjector.injectPresenter(viewV2, seatWidgetPresenter());
            SeatsWidgetViewV2_MembersInjector.injectCurrentMarket(viewV2, seatsLibraryComponent.market());
            return viewV2;
        }
    }

    /**
     * Builder for the second seat-section view. It takes only a view.
     */
    public static final class SeatSectionV2SubComponentBuilder implements SeatSectionV2SubComponent.Builder {
        private final DaggerSeatsLibraryComponent seatsLibraryComponent;

        private SeatSectionPresenterV2.View view;

        private SeatSectionV2SubComponentBuilder(DaggerSeatsLibraryComponent seatsLibraryComponent) {
            this.seatsLibraryComponent = seatsLibraryComponent;
        }

        @Override
        public SeatSectionV2SubComponentBuilder view(SeatSectionPresenterV2.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public SeatSectionV2SubComponent build() {
            // Throws `IllegalStateException` if no view was set.
            Preconditions.checkBuilderRequirement(view, SeatSectionPresenterV2.View.class);
            return new SeatSectionV2SubComponentImpl(seatsLibraryComponent, view);
        }
    }

    /**
     * Stores the presenter view from the builder, separate from the screen passed to `inject`.
     */
    public static final class SeatSectionV2SubComponentImpl implements SeatSectionV2SubComponent {
        private final DaggerSeatsLibraryComponent seatsLibraryComponent;

        private final SeatSectionPresenterV2.View view;

        private final SeatSectionV2SubComponentImpl seatSectionV2SubComponentImpl = this;

        private SeatSectionV2SubComponentImpl(DaggerSeatsLibraryComponent seatsLibraryComponentParam, SeatSectionPresenterV2.View viewParam) {
            this.seatsLibraryComponent = seatsLibraryComponentParam;
            this.view = viewParam;
        }

        @Override
        public void inject(SeatSectionViewV2 sectionV2) {
            injectSeatSectionViewV2(sectionV2);
        }

        /**
         * Same inputs as the first seat-section presenter: the builder's view, localizables and
         * the common tracker.
         */
        private SeatSectionPresenterV2 seatSectionPresenterV2() {
            return new SeatSectionPresenterV2(view, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getLocalizableInterface()), Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getTrackerController()));
        }

        /**
         * Beyond the presenter and image loader, this view also receives the localizables source
         * directly, then the airline-logos URL.
         */
        private SeatSectionViewV2 injectSeatSectionViewV2(SeatSectionViewV2 sectionV2) {
            SeatSectionViewV2_MembersInjector.injectPresenter(sectionV2, seatSectionPresenterV2());
            SeatSectionViewV2_MembersInjector.injectImageLoader(sectionV2, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonUiComponent.getGlideImageLoader()));
            SeatSectionViewV2_MembersInjector.injectLocalizablesInteractor(sectionV2, Preconditions.checkNotNullFromComponent(seatsLibraryComponent.commonDomainComponent.getLocalizableInterface()));
            SeatSectionViewV2_MembersInjector.injectAirlineLogosUrl(sectionV2, seatsLibraryComponent.string());
            return sectionV2;
        }
    }

    /**
     * Every field starts as null. Each setter rejects null, and `build()` rejects any field left
     * unset.
     */
    public static final class Builder implements SeatsLibraryComponent.Builder {
        private SeatsSeatMapRepositoryInterface<Booking> postPurchaseSeatsMapRepository;

        private CommonDataComponent commonDataComponent;

        private CommonDomainComponent commonDomainComponent;

        private CommonUiComponent commonUiComponent;

        private SeatsBookingFlowSeatsRepository provideBookingFlowSeatsRepository;

        private SeatsSeatMapRepository providePostBookingSeatsMapRepository;

        private SeatsAbTestController seatsAbTestControllerPostPurchase;

        private BookingsRepository seatsBookingRepository;

        private SeatsAbTestController seatsAbTestControllerPrePurchase;

        private SeatsSeatMapRepositoryInterface<Itinerary> prePurchaseSeatsMapRepository;

        private SeatsItineraryRepository provideSeatsItineraryRepositoryPrePurchase;

        private SeatsTravellersInformationRepository provideSeatsTravellersInformationRepository;

        private SeatsSelectedInteractor provideSeatSelectedInteractor;

        private SeatsSeatMapRepository providePreBookingSeatsMapRepository;

        private Builder() {
        }

        @Override
        public DaggerSeatsLibraryComponent.Builder postPurchaseSeatsMapRepository(SeatsSeatMapRepositoryInterface<Booking> seatsSeatMapRepositoryInterfaceParam) {
            // Each setter throws `NullPointerException` on null and returns the builder for
            // chaining. Calling a setter twice keeps the last value.
            this.postPurchaseSeatsMapRepository = Preconditions.checkNotNull(seatsSeatMapRepositoryInterfaceParam);
            return this;
        }

        @Override
        public DaggerSeatsLibraryComponent.Builder prePurchaseSeatsMapRepository(SeatsSeatMapRepositoryInterface<Itinerary> seatsSeatMapRepositoryInterfaceParam) {
            this.prePurchaseSeatsMapRepository = Preconditions.checkNotNull(seatsSeatMapRepositoryInterfaceParam);
            return this;
        }

        @Override
        public DaggerSeatsLibraryComponent.Builder seatsAbTestControllerPrePurchase(SeatsAbTestController seatsAbTestControllerParam) {
            // The pre-purchase and post-purchase A/B setters take the same type, so the method
            // name alone decides which flow a controller feeds.
            this.seatsAbTestControllerPrePurchase = Preconditions.checkNotNull(seatsAbTestControllerParam);
            return this;
        }

        @Override
        public DaggerSeatsLibraryComponent.Builder seatsAbTestControllerPostPurchase(SeatsAbTestController seatsAbTestControllerParam) {
            this.seatsAbTestControllerPostPurchase = Preconditions.checkNotNull(seatsAbTestControllerParam);
            return this;
        }

        @Override
        public DaggerSeatsLibraryComponent.Builder seatsBookingRepository(BookingsRepository bookingsRepositoryParam) {
            this.seatsBookingRepository = Preconditions.checkNotNull(bookingsRepositoryParam);
            return this;
        }

        @Override
        public DaggerSeatsLibraryComponent.Builder provideSeatsItineraryRepositoryPrePurchase(SeatsItineraryRepository seatsItineraryRepositoryParam) {
            this.provideSeatsItineraryRepositoryPrePurchase = Preconditions.checkNotNull(seatsItineraryRepositoryParam);
            return this;
        }

        @Override
        public DaggerSeatsLibraryComponent.Builder provideSeatsTravellersInformationRepository(SeatsTravellersInformationRepository seatsTravellersInformationRepositoryParam) {
            this.provideSeatsTravellersInformationRepository = Preconditions.checkNotNull(seatsTravellersInformationRepositoryParam);
            return this;
        }

        @Override
        public DaggerSeatsLibraryComponent.Builder provideBookingFlowSeatsRepository(SeatsBookingFlowSeatsRepository seatsBookingFlowSeatsRepositoryParam) {
            this.provideBookingFlowSeatsRepository = Preconditions.checkNotNull(seatsBookingFlowSeatsRepositoryParam);
            return this;
        }

        @Override
        public DaggerSeatsLibraryComponent.Builder provideSeatSelectedInteractor(SeatsSelectedInteractor seatsSelectedInteractorParam) {
            this.provideSeatSelectedInteractor = Preconditions.checkNotNull(seatsSelectedInteractorParam);
            return this;
        }

        @Override
        public DaggerSeatsLibraryComponent.Builder providePreBookingSeatsMapRepository(SeatsSeatMapRepository seatsSeatMapRepositoryParam) {
            // The pre-booking and post-booking repository setters share a type. Mixing them up
            // swaps the repositories between the two flows without any error.
            this.providePreBookingSeatsMapRepository = Preconditions.checkNotNull(seatsSeatMapRepositoryParam);
            return this;
        }

        @Override
        public DaggerSeatsLibraryComponent.Builder providePostBookingSeatsMapRepository(SeatsSeatMapRepository seatsSeatMapRepositoryParam) {
            this.providePostBookingSeatsMapRepository = Preconditions.checkNotNull(seatsSeatMapRepositoryParam);
            return this;
        }

        @Override
        public DaggerSeatsLibraryComponent.Builder commonDataComponent(CommonDataComponent commonDataComponentParam) {
            // The three common-component setters supply every `checkNotNullFromComponent` value
            // used in the graph.
            this.commonDataComponent = Preconditions.checkNotNull(commonDataComponentParam);
            return this;
        }

        @Override
        public DaggerSeatsLibraryComponent.Builder commonDomainComponent(CommonDomainComponent commonDomainComponentParam) {
            this.commonDomainComponent = Preconditions.checkNotNull(commonDomainComponentParam);
            return this;
        }

        @Override
        public DaggerSeatsLibraryComponent.Builder commonUiComponent(CommonUiComponent commonUiComponentParam) {
            this.commonUiComponent = Preconditions.checkNotNull(commonUiComponentParam);
            return this;
        }

        @Override
        public SeatsLibraryComponent build() {
            // Fields are checked in this order, and the first unset one throws
            // `IllegalStateException` naming its class. The repository interfaces, A/B controllers
            // and seat-map repositories are paired under one class name each, so the message does
            // not say which of the pair is missing.
            Preconditions.checkBuilderRequirement(postPurchaseSeatsMapRepository, SeatsSeatMapRepositoryInterface.class);
            Preconditions.checkBuilderRequirement(prePurchaseSeatsMapRepository, SeatsSeatMapRepositoryInterface.class);
            Preconditions.checkBuilderRequirement(seatsAbTestControllerPrePurchase, SeatsAbTestController.class);
            Preconditions.checkBuilderRequirement(seatsAbTestControllerPostPurchase, SeatsAbTestController.class);
            Preconditions.checkBuilderRequirement(seatsBookingRepository, BookingsRepository.class);
            Preconditions.checkBuilderRequirement(provideSeatsItineraryRepositoryPrePurchase, SeatsItineraryRepository.class);
            Preconditions.checkBuilderRequirement(provideSeatsTravellersInformationRepository, SeatsTravellersInformationRepository.class);
            Preconditions.checkBuilderRequirement(provideBookingFlowSeatsRepository, SeatsBookingFlowSeatsRepository.class);
            Preconditions.checkBuilderRequirement(provideSeatSelectedInteractor, SeatsSelectedInteractor.class);
            Preconditions.checkBuilderRequirement(providePreBookingSeatsMapRepository, SeatsSeatMapRepository.class);
            Preconditions.checkBuilderRequirement(providePostBookingSeatsMapRepository, SeatsSeatMapRepository.class);
            Preconditions.checkBuilderRequirement(commonDataComponent, CommonDataComponent.class);
            Preconditions.checkBuilderRequirement(commonDomainComponent, CommonDomainComponent.class);
            Preconditions.checkBuilderRequirement(commonUiComponent, CommonUiComponent.class);
            // A new `SeatsLibraryModule` is made here. The arguments follow the private
            // constructor's parameter order, which differs from its field-assignment order.
            return new DaggerSeatsLibraryComponent(new SeatsLibraryModule(), commonDomainComponent, commonDataComponent, commonUiComponent, postPurchaseSeatsMapRepository, prePurchaseSeatsMapRepository, seatsAbTestControllerPrePurchase, seatsAbTestControllerPostPurchase, seatsBookingRepository, provideSeatsItineraryRepositoryPrePurchase, provideSeatsTravellersInformationRepository, provideBookingFlowSeatsRepository, provideSeatSelectedInteractor, providePreBookingSeatsMapRepository, providePostBookingSeatsMapRepository);
        }
    }
}
