/*
 * Wires the seats feature's Dagger graph. @Provides methods build interactors and tracker
 * controllers from repositories, the configuration and the A/B test controller, and the qualifiers
 * @PrePurchase, @PostPurchase and @CheckIn pick which variant an injection site receives.
 * Pre-purchase price formatting and cabin lookup draw on Market and the seat map repository. The
 * post-purchase versions combine the bookings repository with the stored selected booking id. The
 * nested Declarations interface maps concrete implementations to interfaces with @Binds, so
 * consumers depend only on the interface types.
 */
package com.caltarix.seats.di

import android.widget.ImageView

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.seats.ab.SeatsAbTestController
import com.caltarix.seats.data.repository.SeatsSelectedBookingIdRepositoryImpl
import com.caltarix.seats.domain.interactor.AircraftCabinsInteractor
import com.caltarix.seats.domain.interactor.AircraftCabinsPostPurchaseInteractor
import com.caltarix.seats.domain.interactor.AircraftCabinsPrePurchaseInteractor
import com.caltarix.seats.domain.interactor.FormatPriceInteractor
import com.caltarix.seats.domain.interactor.GetSeatMapInfoInteractor
import com.caltarix.seats.domain.interactor.GetSeatMapInteractor
import com.caltarix.seats.domain.interactor.GetSeatsBySectionInteractor
import com.caltarix.seats.domain.interactor.GetTotalSeatsPriceInteractor
import com.caltarix.seats.domain.interactor.PostPurchaseFormatPriceInteractorImpl
import com.caltarix.seats.domain.interactor.PrePurchaseFormatPriceInteractorImpl
import com.caltarix.seats.domain.providers.SeatsLocaleUtils
import com.caltarix.seats.domain.repository.SeatsBookingFlowSeatsRepository
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository
import com.caltarix.seats.domain.repository.SeatsSeatMapRepositoryInterface
import com.caltarix.seats.domain.repository.SeatsSelectedBookingIdRepository
import com.caltarix.seats.presentation.mapper.AircraftCabinUiModelMapper
import com.caltarix.seats.presentation.mapper.AircraftCabinUiModelMapperImpl
import com.caltarix.seats.presentation.mapper.SeatsLoadingItineraryUiModelMapper
import com.caltarix.seats.presentation.mapper.SeatsLoadingItineraryUiModelMapperPostPurchaseImpl
import com.caltarix.seats.presentation.mapper.SeatsLoadingItineraryUiModelMapperPrePurchaseImpl
import com.caltarix.seats.presentation.mapper.SeatsTravellerItineraryUiModelMapperInterface
import com.caltarix.seats.presentation.mapper.SeatsTravellerItineraryUiModelPostPurchaseMapper
import com.caltarix.seats.presentation.mapper.SeatsTravellerItineraryUiModelPrePurchaseMapper
import com.caltarix.seats.presentation.resources.ResourceProvider
import com.caltarix.seats.presentation.resources.ResourceProviderImpl
import com.caltarix.seats.presentation.tracker.AircraftTrackerControllerInterface
import com.caltarix.seats.presentation.tracker.AircraftTrackerControllerMicroFunnel
import com.caltarix.seats.presentation.tracker.AircraftTrackerControllerPostPurchase
import com.caltarix.seats.presentation.tracker.AircraftTrackerControllerPrePurchase
import com.caltarix.seats.presentation.tracker.BottomBarButtonTrackerController
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerCheckIn
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerInterface
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerPostPurchase
import com.caltarix.seats.presentation.tracker.SeatMapTrackerControllerPrePurchase
import com.caltarix.ui.image.CaltarixImageLoader
import com.caltarix.ui.image.glide.GlideImageLoader
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
class SeatsLibraryModule {

    @Provides
    fun provideGetSeatMapInteractorPrePurchase(
        @PrePurchase prePurchaseRepository: SeatsSeatMapRepository
    ): GetSeatMapInteractor {
        return GetSeatMapInteractor(prePurchaseRepository)
    }

    @Provides
    fun provideGetSeatMapInteractorPostPurchase(
        @PostPurchase postPurchaseRepository: SeatsSeatMapRepository
    ): GetSeatMapInteractor {
        return GetSeatMapInteractor(postPurchaseRepository)
    }

    /**
     * The pre-purchase seat total combines the unqualified booking flow repository with the A/B
     * test controller.
     */
    @PrePurchase
    @Provides
    fun providePrePurchaseGetTotalSeatsPriceInteractor(
        bookingFlowRepository: SeatsBookingFlowSeatsRepository,
        seatsAbTestController: SeatsAbTestController
    ): GetTotalSeatsPriceInteractor {
        return GetTotalSeatsPriceInteractor(bookingFlowRepository, seatsAbTestController)
    }

    @PostPurchase
    @Provides
    fun providePostPurchaseGetTotalSeatsPriceInteractor(
        @PostPurchase bookingFlowRepository: SeatsBookingFlowSeatsRepository,
        seatsAbTestController: SeatsAbTestController
    ): GetTotalSeatsPriceInteractor {
        return GetTotalSeatsPriceInteractor(bookingFlowRepository, seatsAbTestController)
    }

    /**
     * Pre-purchase price formatting needs only the Market, which provideCurrentMarket takes from
     * the Configuration.
     */
    @PrePurchase
    @Provides
    fun providePrePurchaseFormatPriceInteractor(
        market: Market
    ): FormatPriceInteractor {
        return PrePurchaseFormatPriceInteractorImpl(market)
    }

    /**
     * Post-purchase formatting gets the selected booking id repository, the bookings repository
     * and locale utils instead of a Market.
     */
    @PostPurchase
    @Provides
    fun providePostPurchaseFormatPriceInteractor(
        seatsSelectedBookingIdRepository: SeatsSelectedBookingIdRepository,
        bookingsRepository: BookingsRepository,
        localeUtils: SeatsLocaleUtils
    ): FormatPriceInteractor {
        return PostPurchaseFormatPriceInteractorImpl(
            seatsSelectedBookingIdRepository,
            bookingsRepository,
            localeUtils
        )
    }

    /**
     * Post-purchase cabins are built from the bookings repository and the booking id kept in
     * preferences by SeatsSelectedBookingIdRepositoryImpl, which Declarations binds.
     */
    @PostPurchase
    @Provides
    fun providesAircraftCabinsPostPurchaseInteractor(
        bookingsRepository: BookingsRepository,
        seatsSelectedBookingIdRepository: SeatsSelectedBookingIdRepository
    ): AircraftCabinsInteractor {
        return AircraftCabinsPostPurchaseInteractor(bookingsRepository, seatsSelectedBookingIdRepository)
    }

    @PrePurchase
    @Provides
    fun providesAircraftCabinsPrePurchaseInteractor(
        @PrePurchase seatMapRepository: SeatsSeatMapRepository
    ): AircraftCabinsInteractor {
        return AircraftCabinsPrePurchaseInteractor(seatMapRepository)
    }

    /**
     * Exposes the configured current market as Market, so providers such as the pre-purchase price
     * formatter can request it directly.
     */
    @Provides
    fun provideCurrentMarket(configuration: Configuration): Market {
        return configuration.currentMarket
    }

    /**
     * This is a bare, unqualified String binding, so any unqualified String injected from this
     * graph gets the airline logos URL.
     */
    @Provides
    fun provideAirlineLogosUrl(configuration: Configuration): String {
        return configuration.staticImageURls.airlineLogos
    }

    /**
     * The Itinerary and Booking type arguments make these two bindings distinct Dagger keys, so
     * neither needs a qualifier.
     */
    @Provides
    fun provideGetSeatMapInfoInteractorPrePurchase(
        repository: SeatsSeatMapRepositoryInterface<Itinerary>
    ): GetSeatMapInfoInteractor<Itinerary> {
        return GetSeatMapInfoInteractor(repository)
    }

    @Provides
    fun provideGetSeatMapInfoInteractorPostPurchase(
        repository: SeatsSeatMapRepositoryInterface<Booking>
    ): GetSeatMapInfoInteractor<Booking> {
        return GetSeatMapInfoInteractor(repository)
    }

    @CheckIn
    @Provides
    fun provideCheckinBottomBarButtonTrackerController(
        @CheckIn trackerController: SeatMapTrackerControllerInterface,
        getSeatsBySectionInteractor: GetSeatsBySectionInteractor
    ): BottomBarButtonTrackerController {
        return BottomBarButtonTrackerController(
            trackerController,
            getSeatsBySectionInteractor
        )
    }

    @PrePurchase
    @Provides
    fun providePrePurchaseBottomBarButtonTrackerController(
        trackerController: SeatMapTrackerControllerInterface,
        getSeatsBySectionInteractor: GetSeatsBySectionInteractor
    ): BottomBarButtonTrackerController {
        return BottomBarButtonTrackerController(
            trackerController,
            getSeatsBySectionInteractor
        )
    }

    @PostPurchase
    @Provides
    fun providePostPurchaseBottomBarButtonTrackerController(
        trackerController: SeatMapTrackerControllerInterface,
        getSeatsBySectionInteractor: GetSeatsBySectionInteractor
    ): BottomBarButtonTrackerController {
        return BottomBarButtonTrackerController(
            trackerController,
            getSeatsBySectionInteractor
        )
    }

    @Suppress("TooManyFunctions")
    @Module
    interface Declarations {
        @Binds
        fun imageLoader(imageLoader: GlideImageLoader): CaltarixImageLoader<ImageView>
        @Binds
        fun resourceProvider(implementation: ResourceProviderImpl): ResourceProvider

        @Binds
        fun aircraftCabinUiModelMapper(
            implementation: AircraftCabinUiModelMapperImpl
        ): AircraftCabinUiModelMapper

        /**
         * Check-in is paired with the micro-funnel implementation of the aircraft tracker.
         */
        @Binds
        fun checkinAircraftTrackerControllerInterface(
            implementation: AircraftTrackerControllerMicroFunnel
        ): AircraftTrackerControllerInterface

        @Binds
        fun prePurchaseAircraftTrackerControllerInterface(
            implementation: AircraftTrackerControllerPrePurchase
        ): AircraftTrackerControllerInterface

        @Binds
        fun postPurchaseAircraftTrackerControllerInterface(
            implementation: AircraftTrackerControllerPostPurchase
        ): AircraftTrackerControllerInterface

        /**
         * These seat map tracker implementations back SeatMapTrackerControllerInterface, which the
         * bottom bar button tracker providers above consume.
         */
        @Binds
        fun seatMapTrackerControllerCheckIn(
            implementation: SeatMapTrackerControllerCheckIn
        ): SeatMapTrackerControllerInterface

        @Binds
        fun seatMapTrackerControllerPrePurchase(
            implementation: SeatMapTrackerControllerPrePurchase
        ): SeatMapTrackerControllerInterface

        @Binds
        fun seatMapTrackerControllerPostPurchase(
            implementation: SeatMapTrackerControllerPostPurchase
        ): SeatMapTrackerControllerInterface

        /**
         * The Booking and Itinerary type arguments keep the post- and pre-purchase loading mappers
         * apart as separate keys.
         */
        @Binds
        fun seatsLoadingItineraryUiModelMapperPostPurchase(
            implementation: SeatsLoadingItineraryUiModelMapperPostPurchaseImpl
        ): SeatsLoadingItineraryUiModelMapper<Booking>

        @Binds
        fun seatsLoadingItineraryUiModelMapperPrePurchase(
            implementation: SeatsLoadingItineraryUiModelMapperPrePurchaseImpl
        ): SeatsLoadingItineraryUiModelMapper<Itinerary>

        /**
         * Backs the selected booking id that the post-purchase formatter and cabin providers
         * request.
         */
        @Binds
        fun seatsSelectedBookingIdRepository(
            implementation: SeatsSelectedBookingIdRepositoryImpl
        ): SeatsSelectedBookingIdRepository

        /**
         * As with the loading mappers, the type argument alone separates the Booking mapper from
         * the Itinerary one.
         */
        @Binds
        fun seatsTravellerItinieraryUiModelPostPurchaseMapper(
            implementation: SeatsTravellerItineraryUiModelPostPurchaseMapper
        ): SeatsTravellerItineraryUiModelMapperInterface<Booking>

        @Binds
        fun seatsTravellerItinieraryUiModelPrePurchaseMapper(
            implementation: SeatsTravellerItineraryUiModelPrePurchaseMapper
        ): SeatsTravellerItineraryUiModelMapperInterface<Itinerary>
    }
}
