/*
 * Builds the seats feature's presenters, interactors, mappers, trackers and validators from one
 * SeatsLibraryDependencies object, wiring each into one of three flows: pre-purchase (typed on
 * Itinerary), post-purchase (typed on FlightBooking) and check-in. Public provide functions take a
 * view and return a fully wired presenter or validator, while private ones assemble the parts,
 * either by delegating to dependencies or by calling a constructor. Nothing is cached: each call
 * constructs fresh instances of everything built here, so any state shared between presenters
 * lives only in what dependencies returns, such as repositories and the preferences controller. No
 * call order is required, only that dependencies can answer when a provide function runs.
 */
package com.caltarix.seats.di

import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.mytrips.FlightBooking
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.seats.data.repository.SeatsSelectedBookingIdRepositoryImpl
import com.caltarix.seats.domain.interactor.AircraftCabinsPostPurchaseInteractor
import com.caltarix.seats.domain.interactor.AircraftCabinsPrePurchaseInteractor
import com.caltarix.seats.domain.interactor.BookSeatsInteractor
import com.caltarix.seats.domain.interactor.GetBookingInteractor
import com.caltarix.seats.domain.interactor.GetMinimumSeatPriceInteractor
import com.caltarix.seats.domain.interactor.GetSeatMapInfoInteractor
import com.caltarix.seats.domain.interactor.GetSeatMapInteractor
import com.caltarix.seats.domain.interactor.GetSeatsBySectionInteractor
import com.caltarix.seats.domain.interactor.GetSeatsSelectedInteractor
import com.caltarix.seats.domain.interactor.GetTotalSeatsPriceInteractor
import com.caltarix.seats.domain.interactor.GetTravellersInformationInteractor
import com.caltarix.seats.domain.interactor.PostPurchaseFormatPriceInteractorImpl
import com.caltarix.seats.domain.interactor.PrePurchaseFormatPriceInteractorImpl
import com.caltarix.seats.domain.interactor.RemoveAllSeatsSelectedInteractor
import com.caltarix.seats.domain.interactor.SeatsAlertDialogInteractor
import com.caltarix.seats.domain.interactor.SeatsAvailableInteractor
import com.caltarix.seats.domain.interactor.UpdateLocalSeatSelectionInteractor
import com.caltarix.seats.domain.interactor.UpdateSelectedBookingIdInteractor
import com.caltarix.seats.presentation.AircraftPresenter
import com.caltarix.seats.presentation.SeatSectionPresenter
import com.caltarix.seats.presentation.SeatSectionPresenterV2
import com.caltarix.seats.presentation.SeatWidgetPresenter
import com.caltarix.seats.presentation.SeatWidgetPresenterV2
import com.caltarix.seats.presentation.SeatsDynamicLegendPresenter
import com.caltarix.seats.presentation.SeatsMapPresenter
import com.caltarix.seats.presentation.cms.SeatDynamicLegendCmsProviderImpl
import com.caltarix.seats.presentation.cms.SeatsWidgetCmsProviderImpl
import com.caltarix.seats.presentation.cms.SeatsWidgetV2CmsProviderImpl
import com.caltarix.seats.presentation.loader.SeatsImageLoader
import com.caltarix.seats.presentation.mapper.AircraftCabinUiModelMapperImpl
import com.caltarix.seats.presentation.mapper.SeatWidgetUiModelMapperImplPostPurchase
import com.caltarix.seats.presentation.mapper.SeatWidgetUiModelMapperImplShoppingCart
import com.caltarix.seats.presentation.mapper.SeatsLoadingItineraryUiModelMapperPostPurchaseImpl
import com.caltarix.seats.presentation.mapper.SeatsLoadingItineraryUiModelMapperPrePurchaseImpl
import com.caltarix.seats.presentation.mapper.SeatsTravellerItineraryUiModelPostPurchaseMapper
import com.caltarix.seats.presentation.mapper.SeatsTravellerItineraryUiModelPrePurchaseMapper
import com.caltarix.seats.presentation.resources.ResourceProviderImpl
import com.caltarix.seats.presentation.tracker.AircraftTrackerControllerMicroFunnel
import com.caltarix.seats.presentation.tracker.AircraftTrackerControllerPostPurchase
import com.caltarix.seats.presentation.tracker.AircraftTrackerControllerPrePurchase
import com.caltarix.seats.presentation.tracker.BottomBarButtonTrackerController
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerCheckIn
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerPostPurchase
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerPrePurchase
import com.caltarix.seats.presentation.validator.ColumnSeatsMapValidator
import com.caltarix.seats.presentation.validator.PostPurchaseSeatMapValidator
import com.caltarix.seats.presentation.validator.PrePurchaseSeatMapValidator
import com.caltarix.seats.presentation.validator.SeatsSeatMapValidator
import com.caltarix.seats.view.SeatSectionView
import com.caltarix.seats.view.SeatSectionViewV2
import com.caltarix.seats.view.utils.HtmlFormatter

/**
 * The constructor only stores dependencies and calls none of its methods, so every dependency
 * lookup happens later, again on each presenter build.
 */
class SeatsLibraryInjector(val dependencies: SeatsLibraryDependencies) {

    /**
     * Pre-booking seat map source, behind the pre-purchase seat map, minimum-price and cabins
     * interactors and the pre-purchase validator.
     */
    private fun providePreBookingSeatsMapRepository() = dependencies.providePreBookingSeatsMapRepository()

    /**
     * Post-booking seat map source, behind the post-purchase seat map and minimum-price
     * interactors and the public provideSeatsAvailableInteractor.
     */
    private fun providePostBookingSeatsMapRepository() = dependencies.providePostBookingSeatsMapRepository()

    /**
     * Raw tracker that each flow-specific tracker controller below wraps; the two section
     * presenters receive it unwrapped.
     */
    private fun provideTrackerController() = dependencies.provideTrackerController()

    /**
     * Localizables source given to most mappers, every CMS provider and several presenters, so
     * text for all three flows is looked up through this one dependency.
     */
    private fun provideLocalizablesInteractor() = dependencies.provideLocalizablesInteractor()

    /**
     * Taken from dependencies instead of being built here; widget presenters receive this as
     * getSeatsSelectedInteractor, while seat map presenters receive the GetSeatsSelectedInteractor
     * built just below.
     */
    private fun provideSeatSelectedInteractor() = dependencies.provideSeatSelectedInteractor()

    /**
     * Reads selected seats through the booking-flow seats repository, the same one used to book
     * seats, clear all selections and total prices, so these interactors see one selection
     * whenever dependencies returns a single repository.
     */
    private fun provideGetSeatsSelectedInteractor() =
        GetSeatsSelectedInteractor(dependencies.provideBookingFlowSeatsRepository())

    private fun provideSeatsTravellersInformationRepository() =
        dependencies.provideSeatsTravellersInformationRepository()

    /**
     * Public pass-through; no builder in this class reads this URL.
     */
    fun provideAirlineLogosUrl(): String = dependencies.provideAirlineLogosUrl()

    /**
     * Public pass-through; no builder in this class uses the image loader.
     */
    fun provideImageLoader(): SeatsImageLoader = dependencies.provideImageLoader()

    /**
     * Public pass-through; no builder in this class uses the HTML formatter.
     */
    fun provideHtmlFormatter(): HtmlFormatter = dependencies.provideHtmlFormatter()

    /**
     * Itinerary source, used only by the shopping-cart widget mapper.
     */
    private fun provideSeatsItineraryRepositoryPrePurchase() = dependencies.provideSeatsItineraryRepositoryPrePurchase()

    /**
     * Search repository, feeding the shopping-cart widget mapper and both pre-purchase itinerary
     * mappers.
     */
    private fun provideSeatsSearchRepository() = dependencies.provideSeatsSearchRepository()

    /**
     * Bookings repository, used on the post-purchase and check-in side and also reaching
     * pre-purchase widget presenters through provideGetBookingInteractor.
     */
    private fun provideSeatsBookingsRepository() = dependencies.provideSeatsBookingsRepository()

    /**
     * Pre-purchase A/B controller; it is also the only A/B controller given to
     * ResourceProviderImpl and to the dynamic legend presenter, so those follow it inside
     * post-purchase and check-in screens as well.
     */
    private fun provideSeatsAbTestControllerPrePurchase() = dependencies.provideSeatsAbTestControllerPrePurchase()

    /**
     * Post-purchase A/B controller, used by post-purchase and check-in presenters, the
     * post-purchase total-price interactor and the post-purchase validator.
     */
    private fun provideSeatsAbTestControllerPostPurchase() = dependencies.provideSeatsAbTestControllerPostPurchase()

    /**
     * Built on a seat map repository interface separate from providePreBookingSeatsMapRepository;
     * only the pre-purchase seat map presenter consumes it.
     */
    private fun provideGetSeatMapInfoInteractorPrePurchase() =
        GetSeatMapInfoInteractor(dependencies.provideSeatsSeatMapRepositoryInterfacePrePurchase())

    /**
     * Shared by the post-purchase and check-in seat map presenters, which both read seat map info
     * from the post-purchase repository interface.
     */
    private fun provideGetSeatMapInfoInteractorPostPurchase() =
        GetSeatMapInfoInteractor(dependencies.provideSeatsSeatMapRepositoryInterfacePostPurchase())

    /**
     * Executor handed to the widget, aircraft and seat map presenters; the section and dynamic
     * legend presenters are built without one.
     */
    private fun provideExecutor() = dependencies.provideExecutor()

    /**
     * Locale utilities, consumed only by the post-purchase price formatter.
     */
    private fun provideSeatsLocaleUtilsInterface() = dependencies.provideSeatsLocaleUtilsInterface()

    /**
     * Internal rather than private, so other code in this module can reach configuration through
     * the injector; here it supplies the current market to pre-purchase builders.
     */
    internal fun provideConfigurationInjector(): ConfigurationInjector = dependencies.provideConfigurationInjector()

    /**
     * Preferences controller, the storage behind the selected-booking-id repository.
     */
    private fun providePreferencesControllerInterface() = dependencies.providePreferencesControllerInterface()

    /**
     * A new repository wraps the preferences controller on every call, so the booking id written
     * by UpdateSelectedBookingIdInteractor and read by trackers, the cabins interactor and the
     * price formatter is shared through what that controller stores, not through one repository
     * instance built here.
     */
    private fun provideSeatsSelectedBookingIdRepository() = SeatsSelectedBookingIdRepositoryImpl(
        preferencesControllerInterface = providePreferencesControllerInterface()
    )

    /**
     * The shopping-cart mapper reads itinerary and search repositories, whereas the post-purchase
     * mapper below reads the bookings repository instead.
     */
    private fun providePrePurchaseSeatWidgetMapper() = SeatWidgetUiModelMapperImplShoppingCart(
        itineraryRepository = provideSeatsItineraryRepositoryPrePurchase(),
        seatsSearchRepository = provideSeatsSearchRepository(),
        localizablesInteractor = provideLocalizablesInteractor()
    )

    private fun providePostPurchaseSeatWidgetMapper() = SeatWidgetUiModelMapperImplPostPurchase(
        seatsBookingsRepository = provideSeatsBookingsRepository(),
        localizablesInteractor = provideLocalizablesInteractor()
    )

    /**
     * Minimum price over the pre-booking seat map repository, given only to the two pre-purchase
     * widget presenters.
     */
    private fun provideGetMinimumSeatPriceInteractor(): GetMinimumSeatPriceInteractor {
        return GetMinimumSeatPriceInteractor(providePreBookingSeatsMapRepository())
    }

    /**
     * Same interactor class over the post-booking repository, given only to the two post-booking
     * widget presenters.
     */
    private fun provideGetMinimumSeatPriceInteractorForPostBooking(): GetMinimumSeatPriceInteractor {
        return GetMinimumSeatPriceInteractor(providePostBookingSeatsMapRepository())
    }

    /**
     * Clears selections through the booking-flow seats repository; every widget presenter, pre or
     * post, gets one, so both flows clear the same store if dependencies shares that repository.
     */
    private fun provideRemoveAllSeatsSelectedInteractor(): RemoveAllSeatsSelectedInteractor {
        return RemoveAllSeatsSelectedInteractor(dependencies.provideBookingFlowSeatsRepository())
    }

    /**
     * Always built with the pre-purchase A/B controller, including when passed to post-purchase
     * and check-in presenters.
     */
    private fun provideResourceProvider() = ResourceProviderImpl(
        seatsAbTestControllerPrePurchase = provideSeatsAbTestControllerPrePurchase()
    )

    /**
     * Section presenters need only localizables and the raw tracker; V1 and V2 differ only in the
     * view type and presenter class.
     */
    fun provideSeatSectionPresenter(seatSectionView: SeatSectionView) = SeatSectionPresenter(
        view = seatSectionView,
        localizablesInteractor = provideLocalizablesInteractor(),
        trackerController = provideTrackerController()
    )

    fun provideSeatSectionPresenterV2(seatSectionViewV2: SeatSectionViewV2) = SeatSectionPresenterV2(
        view = seatSectionViewV2,
        localizablesInteractor = provideLocalizablesInteractor(),
        trackerController = provideTrackerController()
    )

    /**
     * Traveller information comes from one repository for pre- and post-purchase widgets alike.
     */
    private fun provideGetTravellersInformationInteractor() =
        GetTravellersInformationInteractor(provideSeatsTravellersInformationRepository())

    /**
     * Gives widget presenters a way to write the selected booking id that post-purchase trackers,
     * cabins and price formatting later read.
     */
    private fun provideUpdateSelectedBookingIdInteractor() =
        UpdateSelectedBookingIdInteractor(provideSeatsSelectedBookingIdRepository())

    /**
     * Pre-purchase widget: pre-booking seat map and minimum price, shopping-cart mapper and
     * pre-purchase A/B controller; the removal, traveller, booking-id and booking lookup
     * interactors are built the same way as for post-booking.
     */
    fun providePrePurchaseSeatWidgetPresenter(view: SeatWidgetPresenter.View) = SeatWidgetPresenter(
        view = view,
        cmsProvider = provideSeatsWidgetCmsProvider(),
        getSeatMapInteractor = provideGetSeatMapInteractorPrePurchase(),
        mapper = providePrePurchaseSeatWidgetMapper(),
        getSeatsSelectedInteractor = provideSeatSelectedInteractor(),
        resourceProvider = provideResourceProvider(),
        getMinimumSeatPriceInteractor = provideGetMinimumSeatPriceInteractor(),
        removeAllSeatsSelectedInteractor = provideRemoveAllSeatsSelectedInteractor(),
        getTravellersInformationInteractor = provideGetTravellersInformationInteractor(),
        updateSelectedBookingIdInteractor = provideUpdateSelectedBookingIdInteractor(),
        getBookingInteractor = provideGetBookingInteractor(),
        seatsAbTestController = provideSeatsAbTestControllerPrePurchase(),
        executor = provideExecutor()
    )

    /**
     * Same wiring as the pre-purchase widget except the seat map interactor, mapper, minimum-price
     * interactor and A/B controller, each switched to its post-booking source; the V1 CMS provider
     * stays.
     */
    fun providePostBookingSeatWidgetPresenterWithData(view: SeatWidgetPresenter.View) = SeatWidgetPresenter(
        view = view,
        cmsProvider = provideSeatsWidgetCmsProvider(),
        getSeatMapInteractor = provideGetSeatMapInteractorPostPurchase(),
        mapper = providePostPurchaseSeatWidgetMapper(),
        getSeatsSelectedInteractor = provideSeatSelectedInteractor(),
        resourceProvider = provideResourceProvider(),
        getMinimumSeatPriceInteractor = provideGetMinimumSeatPriceInteractorForPostBooking(),
        removeAllSeatsSelectedInteractor = provideRemoveAllSeatsSelectedInteractor(),
        getTravellersInformationInteractor = provideGetTravellersInformationInteractor(),
        updateSelectedBookingIdInteractor = provideUpdateSelectedBookingIdInteractor(),
        getBookingInteractor = provideGetBookingInteractor(),
        seatsAbTestController = provideSeatsAbTestControllerPostPurchase(),
        executor = provideExecutor()
    )

    /**
     * Same wiring as providePrePurchaseSeatWidgetPresenter, with the V2 presenter class and the V2
     * CMS provider in place of V1.
     */
    fun providePrePurchaseSeatWidgetPresenterV2(view: SeatWidgetPresenterV2.View) = SeatWidgetPresenterV2(
        view = view,
        cmsProvider = provideSeatsWidgetV2CmsProvider(),
        getSeatMapInteractor = provideGetSeatMapInteractorPrePurchase(),
        mapper = providePrePurchaseSeatWidgetMapper(),
        getSeatsSelectedInteractor = provideSeatSelectedInteractor(),
        resourceProvider = provideResourceProvider(),
        getMinimumSeatPriceInteractor = provideGetMinimumSeatPriceInteractor(),
        removeAllSeatsSelectedInteractor = provideRemoveAllSeatsSelectedInteractor(),
        getTravellersInformationInteractor = provideGetTravellersInformationInteractor(),
        updateSelectedBookingIdInteractor = provideUpdateSelectedBookingIdInteractor(),
        getBookingInteractor = provideGetBookingInteractor(),
        seatsAbTestController = provideSeatsAbTestControllerPrePurchase(),
        executor = provideExecutor()
    )

    /**
     * Same wiring as providePostBookingSeatWidgetPresenterWithData, with the V2 presenter class
     * and the V2 CMS provider.
     */
    fun providePostBookingSeatWidgetPresenterV2WithData(view: SeatWidgetPresenterV2.View) = SeatWidgetPresenterV2(
        view = view,
        cmsProvider = provideSeatsWidgetV2CmsProvider(),
        getSeatMapInteractor = provideGetSeatMapInteractorPostPurchase(),
        mapper = providePostPurchaseSeatWidgetMapper(),
        getSeatsSelectedInteractor = provideSeatSelectedInteractor(),
        resourceProvider = provideResourceProvider(),
        getMinimumSeatPriceInteractor = provideGetMinimumSeatPriceInteractorForPostBooking(),
        removeAllSeatsSelectedInteractor = provideRemoveAllSeatsSelectedInteractor(),
        getTravellersInformationInteractor = provideGetTravellersInformationInteractor(),
        updateSelectedBookingIdInteractor = provideUpdateSelectedBookingIdInteractor(),
        getBookingInteractor = provideGetBookingInteractor(),
        seatsAbTestController = provideSeatsAbTestControllerPostPurchase(),
        executor = provideExecutor()
    )

    /**
     * Aircraft presenters share the cabin mapper and column validator types and differ only in
     * cabins interactor and tracker; here cabins come from the pre-booking seat map repository.
     */
    fun provideAircraftPrePurchasePresenter(view: AircraftPresenter.View) = AircraftPresenter(
        view = view,
        aircraftCabinsInteractor = provideAircraftCabinsPrePurchaseInteractor(),
        aircraftCabinUiModelMapper = provideAircraftCabinUiModelMapper(),
        trackerController = provideAircraftTrackerPrePurchase(),
        columnSeatMapsValidator = provideColumnSeatMapValidator(),
        executor = provideExecutor()
    )

    /**
     * Post-purchase cabins are resolved from the bookings repository and the selected-booking-id
     * repository, not from a seat map repository.
     */
    fun provideAircraftPostPurchasePresenter(view: AircraftPresenter.View) = AircraftPresenter(
        view = view,
        aircraftCabinsInteractor = provideAircraftCabinsPostPurchaseInteractor(),
        aircraftCabinUiModelMapper = provideAircraftCabinUiModelMapper(),
        trackerController = provideAircraftTrackerPostPurchase(),
        columnSeatMapsValidator = provideColumnSeatMapValidator(),
        executor = provideExecutor()
    )

    /**
     * Check-in reuses the post-purchase cabins interactor; only the tracker changes, to the
     * micro-funnel controller.
     */
    fun provideAircraftChekinPresenter(view: AircraftPresenter.View) = AircraftPresenter(
        view = view,
        aircraftCabinsInteractor = provideAircraftCabinsPostPurchaseInteractor(),
        aircraftCabinUiModelMapper = provideAircraftCabinUiModelMapper(),
        trackerController = provideAircraftTrackerCheckin(),
        columnSeatMapsValidator = provideColumnSeatMapValidator(),
        executor = provideExecutor()
    )

    /**
     * Check-in aircraft tracker takes the same inputs as the post-purchase one: raw tracker,
     * bookings and selected booking id.
     */
    private fun provideAircraftTrackerCheckin() = AircraftTrackerControllerMicroFunnel(
        trackerController = provideTrackerController(),
        seatsBookingsRepository = provideSeatsBookingsRepository(),
        seatsSelectedBookingIdRepository = provideSeatsSelectedBookingIdRepository()
    )

    private fun provideAircraftCabinsPrePurchaseInteractor() = AircraftCabinsPrePurchaseInteractor(
        seatsMapRepositoryInterface = providePreBookingSeatsMapRepository()
    )

    private fun provideAircraftCabinsPostPurchaseInteractor() = AircraftCabinsPostPurchaseInteractor(
        seatsBookingsRepository = provideSeatsBookingsRepository(),
        seatsSelectedBookingIdRepository = provideSeatsSelectedBookingIdRepository()
    )

    /**
     * Takes no dependencies, so each aircraft presenter gets its own new mapper.
     */
    private fun provideAircraftCabinUiModelMapper() = AircraftCabinUiModelMapperImpl()

    private fun provideAircraftTrackerPrePurchase() = AircraftTrackerControllerPrePurchase(
        trackerController = provideTrackerController()
    )

    private fun provideAircraftTrackerPostPurchase() = AircraftTrackerControllerPostPurchase(
        trackerController = provideTrackerController(),
        seatsBookingsRepository = provideSeatsBookingsRepository(),
        seatsSelectedBookingIdRepository = provideSeatsSelectedBookingIdRepository()
    )

    /**
     * A new validator per aircraft presenter; provideColumnSeatsMapValidator further down builds
     * the same class for the pre-purchase seat map validator.
     */
    private fun provideColumnSeatMapValidator() = ColumnSeatsMapValidator()

    /**
     * Pre-purchase seat map presenter, typed on Itinerary; its booking, local selection, section,
     * selected-seats and alert interactors are built the same way for all three seat map flows.
     */
    fun provideSeatsMapPresenterPrePurchase(view: SeatsMapPresenter.View) = SeatsMapPresenter<Itinerary>(
        view = view,
        localizablesInteractor = provideLocalizablesInteractor(),
        bookSeatsInteractor = provideBookSeatsInteractor(),
        updateLocalSeatSelectionInteractor = provideUpdateLocalSeatSelectionInteractor(),
        getSeatsBySectionInteractor = provideGetSeatsBySectionInteractor(),
        getSeatMapInfoInteractor = provideGetSeatMapInfoInteractorPrePurchase(),
        getTotalSeatsPriceInteractor = provideGetTotalPriceSeatsInteractorPrePurchase(),
        getSeatsSelectedInteractor = provideGetSeatsSelectedInteractor(),
        seatsTravellerItineraryUiModelMapper = provideSeatsTravellerItineraryUiModelMapperPrePurchase(),
        seatsAlertDialogInteractor = provideSeatsAlertDialogInteractor(),
        seatMapTrackerController = provideSeatMapTrackerPrePurchaseController(),
        bottomBarButtonTrackerController = provideSeatMapPrePurchaseTrackerController(),
        resourceProvider = provideResourceProvider(),
        seatsLoadingItineraryUiModelMapper = provideSeatsLoadingItineraryUiModelMapperPrePurchase(),
        seatsAbTestController = provideSeatsAbTestControllerPrePurchase(),
        formatPriceInteractor = providePrePurchaseFormatPriceInteractor(),
        executor = provideExecutor()
    )

    /**
     * Typed on FlightBooking and swaps each flow-specific part for its post-purchase form: seat
     * map info, total price, traveller and loading mappers, both trackers, A/B controller and
     * price formatter.
     */
    fun provideSeatsMapPresenterPostPurchase(view: SeatsMapPresenter.View) = SeatsMapPresenter<FlightBooking>(
        view = view,
        localizablesInteractor = provideLocalizablesInteractor(),
        bookSeatsInteractor = provideBookSeatsInteractor(),
        updateLocalSeatSelectionInteractor = provideUpdateLocalSeatSelectionInteractor(),
        getSeatsBySectionInteractor = provideGetSeatsBySectionInteractor(),
        getSeatMapInfoInteractor = provideGetSeatMapInfoInteractorPostPurchase(),
        getTotalSeatsPriceInteractor = provideGetTotalPriceSeatsInteractorPostPurchase(),
        getSeatsSelectedInteractor = provideGetSeatsSelectedInteractor(),
        seatsTravellerItineraryUiModelMapper = provideSeatsTravellerItineraryUiModelMapperPostPurchase(),
        seatsAlertDialogInteractor = provideSeatsAlertDialogInteractor(),
        seatMapTrackerController = provideSeatMapTrackerPostPurchaseController(),
        bottomBarButtonTrackerController = provideSeatMapPostPurchaseTrackerController(),
        resourceProvider = provideResourceProvider(),
        seatsLoadingItineraryUiModelMapper = provideSeatsLoadingItineraryUiModelMapperPostPurchase(),
        seatsAbTestController = provideSeatsAbTestControllerPostPurchase(),
        formatPriceInteractor = providePostPurchaseFormatPriceInteractor(),
        executor = provideExecutor()
    )

    /**
     * Identical to the post-purchase build except that both tracker controllers are the check-in
     * ones.
     */
    fun provideSeatsMapPresenterCheckIn(view: SeatsMapPresenter.View) = SeatsMapPresenter<FlightBooking>(
        view = view,
        localizablesInteractor = provideLocalizablesInteractor(),
        bookSeatsInteractor = provideBookSeatsInteractor(),
        updateLocalSeatSelectionInteractor = provideUpdateLocalSeatSelectionInteractor(),
        getSeatsBySectionInteractor = provideGetSeatsBySectionInteractor(),
        getSeatMapInfoInteractor = provideGetSeatMapInfoInteractorPostPurchase(),
        getTotalSeatsPriceInteractor = provideGetTotalPriceSeatsInteractorPostPurchase(),
        getSeatsSelectedInteractor = provideGetSeatsSelectedInteractor(),
        seatsTravellerItineraryUiModelMapper = provideSeatsTravellerItineraryUiModelMapperPostPurchase(),
        seatsAlertDialogInteractor = provideSeatsAlertDialogInteractor(),
        seatMapTrackerController = provideSeatMapTrackerCheckInController(),
        bottomBarButtonTrackerController = provideSeatMapCheckInTrackerController(),
        resourceProvider = provideResourceProvider(),
        seatsLoadingItineraryUiModelMapper = provideSeatsLoadingItineraryUiModelMapperPostPurchase(),
        seatsAbTestController = provideSeatsAbTestControllerPostPurchase(),
        formatPriceInteractor = providePostPurchaseFormatPriceInteractor(),
        executor = provideExecutor()
    )

    /**
     * Books seats through the booking-flow seats repository in all three seat map flows.
     */
    private fun provideBookSeatsInteractor() = BookSeatsInteractor(dependencies.provideBookingFlowSeatsRepository())

    /**
     * Takes no dependencies; a new instance per seat map presenter.
     */
    private fun provideUpdateLocalSeatSelectionInteractor() = UpdateLocalSeatSelectionInteractor()

    /**
     * Also passed to each bottom-bar tracker, which therefore gets its own instance rather than
     * the presenter's.
     */
    private fun provideGetSeatsBySectionInteractor() = GetSeatsBySectionInteractor()

    /**
     * Used only by pre-purchase widget presenters; seat map presenters take seat map info from
     * GetSeatMapInfoInteractor instead.
     */
    private fun provideGetSeatMapInteractorPrePurchase() =
        GetSeatMapInteractor(providePreBookingSeatsMapRepository())

    /**
     * Used only by post-booking widget presenters.
     */
    private fun provideGetSeatMapInteractorPostPurchase() =
        GetSeatMapInteractor(providePostBookingSeatsMapRepository())

    /**
     * Booking lookup over the bookings repository, given to widget presenters in both flows.
     */
    private fun provideGetBookingInteractor() = GetBookingInteractor(provideSeatsBookingsRepository())

    /**
     * Wraps a freshly built pre-purchase seat map tracker, a separate instance from the
     * seatMapTrackerController passed to the same presenter, since each provide call constructs
     * anew.
     */
    private fun provideSeatMapPrePurchaseTrackerController() =
        BottomBarButtonTrackerController(
            viewTrackerController = provideSeatMapTrackerPrePurchaseController(),
            getSeatsBySectionInteractor = provideGetSeatsBySectionInteractor()
        )

    /**
     * Post-purchase bottom-bar tracker, again wrapping its own post-purchase seat map tracker
     * instance.
     */
    private fun provideSeatMapPostPurchaseTrackerController() =
        BottomBarButtonTrackerController(
            viewTrackerController = provideSeatMapTrackerPostPurchaseController(),
            getSeatsBySectionInteractor = provideGetSeatsBySectionInteractor()
        )

    /**
     * Check-in bottom-bar tracker, wrapping its own check-in seat map tracker instance.
     */
    private fun provideSeatMapCheckInTrackerController() =
        BottomBarButtonTrackerController(
            viewTrackerController = provideSeatMapTrackerCheckInController(),
            getSeatsBySectionInteractor = provideGetSeatsBySectionInteractor()
        )

    /**
     * Pre-purchase tracking needs only the raw tracker; post-purchase and check-in variants also
     * read bookings and the selected booking id.
     */
    private fun provideSeatMapTrackerPrePurchaseController() =
        SeatMapTrackerControllerPrePurchase(trackerController = provideTrackerController())

    private fun provideSeatMapTrackerPostPurchaseController() =
        SeatMapTrackerControllerPostPurchase(
            trackerController = provideTrackerController(),
            seatsBookingsRepository = provideSeatsBookingsRepository(),
            seatsSelectedBookingIdRepository = provideSeatsSelectedBookingIdRepository()
        )

    private fun provideSeatMapTrackerCheckInController() =
        SeatMapTrackerControllerCheckIn(
            trackerController = provideTrackerController(),
            seatsBookingsRepository = provideSeatsBookingsRepository(),
            seatsSelectedBookingIdRepository = provideSeatsSelectedBookingIdRepository()
        )

    /**
     * Pre- and post-purchase totals share the booking-flow seats repository and differ only in
     * which A/B controller they consult.
     */
    private fun provideGetTotalPriceSeatsInteractorPrePurchase() =
        GetTotalSeatsPriceInteractor(
            bookSeatsRepository = dependencies.provideBookingFlowSeatsRepository(),
            seatsAbTestController = provideSeatsAbTestControllerPrePurchase()
        )

    private fun provideGetTotalPriceSeatsInteractorPostPurchase() =
        GetTotalSeatsPriceInteractor(
            bookSeatsRepository = dependencies.provideBookingFlowSeatsRepository(),
            seatsAbTestController = provideSeatsAbTestControllerPostPurchase()
        )

    /**
     * The pre-purchase traveller itinerary mapper also reads the search repository; the
     * post-purchase one needs only localizables.
     */
    private fun provideSeatsTravellerItineraryUiModelMapperPrePurchase() =
        SeatsTravellerItineraryUiModelPrePurchaseMapper(
            seatsSearchRepositoryInterface = provideSeatsSearchRepository(),
            localizablesInteractor = provideLocalizablesInteractor()
        )

    private fun provideSeatsTravellerItineraryUiModelMapperPostPurchase() =
        SeatsTravellerItineraryUiModelPostPurchaseMapper(
            localizablesInteractor = provideLocalizablesInteractor()
        )

    /**
     * getCurrentMarket() is called once when this mapper is built and its result is passed in, so
     * each new seat map presenter reads the market anew.
     */
    private fun provideSeatsLoadingItineraryUiModelMapperPrePurchase() =
        SeatsLoadingItineraryUiModelMapperPrePurchaseImpl(
            localizablesInteractor = provideLocalizablesInteractor(),
            marketProvider = provideConfigurationInjector().provideConfiguration().getCurrentMarket(),
            seatsSearchRepositoryInterface = provideSeatsSearchRepository()
        )

    private fun provideSeatsLoadingItineraryUiModelMapperPostPurchase() =
        SeatsLoadingItineraryUiModelMapperPostPurchaseImpl(
            localizablesInteractor = provideLocalizablesInteractor()
        )

    /**
     * Takes no dependencies; a new instance per seat map presenter.
     */
    private fun provideSeatsAlertDialogInteractor() = SeatsAlertDialogInteractor()

    /**
     * Formats prices from the current market, read from configuration when this interactor is
     * built.
     */
    private fun providePrePurchaseFormatPriceInteractor() = PrePurchaseFormatPriceInteractorImpl(
        marketProvider = provideConfigurationInjector().provideConfiguration().getCurrentMarket()
    )

    /**
     * Post-purchase formatting draws on the selected booking id, the bookings repository and
     * locale utilities instead of a configured market.
     */
    private fun providePostPurchaseFormatPriceInteractor() = PostPurchaseFormatPriceInteractorImpl(
        seatsSelectedBookingIdRepository = provideSeatsSelectedBookingIdRepository(),
        seatsBookingsRepository = provideSeatsBookingsRepository(),
        seatsLocaleUtilsInterface = provideSeatsLocaleUtilsInterface()
    )

    /**
     * Same class as provideColumnSeatMapValidator, used here only for the pre-purchase seat map
     * validator.
     */
    private fun provideColumnSeatsMapValidator() = ColumnSeatsMapValidator()

    /**
     * Public; validates against the travellers' required fields using the pre-purchase A/B
     * controller, the pre-booking seat map repository and a column validator.
     */
    fun providePrePurchaseSeatMapValidator(): SeatsSeatMapValidator<List<TravellerRequiredFields>> =
        PrePurchaseSeatMapValidator(
            seatsAbTestController = provideSeatsAbTestControllerPrePurchase(),
            seatsMapRepositoryInterface = providePreBookingSeatsMapRepository(),
            columnSeatsMapValidator = provideColumnSeatsMapValidator()
        )

    /**
     * Public; typed on FlightBooking and built from the post-purchase A/B controller alone.
     */
    fun providePostPurchaseSeatMapValidator(): SeatsSeatMapValidator<FlightBooking> = PostPurchaseSeatMapValidator(
        seatsAbTestController = provideSeatsAbTestControllerPostPurchase()
    )

    /**
     * Public and not attached to a presenter; checks availability against the post-booking seat
     * map repository.
     */
    fun provideSeatsAvailableInteractor() =
        SeatsAvailableInteractor(providePostBookingSeatsMapRepository())

    /**
     * Built with no executor and always the pre-purchase A/B controller, whichever flow shows the
     * legend.
     */
    fun provideSeatsDynamicLegendPresenter(view: SeatsDynamicLegendPresenter.View) =
        SeatsDynamicLegendPresenter(
            view = view,
            cmsProvider = provideSeatsDynamicLegendCmsProvider(),
            seatsAbTestController = provideSeatsAbTestControllerPrePurchase()
        )

    /**
     * Legend CMS text comes from localizables.
     */
    private fun provideSeatsDynamicLegendCmsProvider() =
        SeatDynamicLegendCmsProviderImpl(localizablesInteractor = provideLocalizablesInteractor())

    /**
     * V1 widget CMS provider, used by SeatWidgetPresenter in both flows.
     */
    private fun provideSeatsWidgetCmsProvider() =
        SeatsWidgetCmsProviderImpl(localizablesInteractor = provideLocalizablesInteractor())

    /**
     * V2 widget CMS provider, used by SeatWidgetPresenterV2 in both flows.
     */
    private fun provideSeatsWidgetV2CmsProvider() =
        SeatsWidgetV2CmsProviderImpl(localizablesInteractor = provideLocalizablesInteractor())
}
