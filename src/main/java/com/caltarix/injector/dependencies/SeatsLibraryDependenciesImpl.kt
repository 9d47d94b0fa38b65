/*
 * Gives the seats library the services it needs from the app. Each one is read from a shared
 * Injector, and most are wrapped in a seats-library adapter. Nothing is cached: every call either
 * passes on what the Injector or its data injector returns, or builds a new adapter around it.
 * Pre- and post-purchase variants differ only in which app repository or A/B test controllers they
 * wrap. Configuration-derived values, the airline logos URL and the current market, are read at
 * call time rather than when this object is built.
 */
package com.caltarix.injector.dependencies

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.entities.mytrips.FlightBooking
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.injector.Injector
import com.caltarix.injector.adapter.seatslibrary.BookingFlowSeatsRepositoryAdapter
import com.caltarix.injector.adapter.seatslibrary.HtmlFormatterAdapter
import com.caltarix.injector.adapter.seatslibrary.ImageLoaderAdapter
import com.caltarix.injector.adapter.seatslibrary.LocalizablesInteractorAdapter
import com.caltarix.injector.adapter.seatslibrary.SeatSelectedInteractorAdapter
import com.caltarix.injector.adapter.seatslibrary.SeatsAbTestControllerAdapter
import com.caltarix.injector.adapter.seatslibrary.SeatsBookingsRepositoryAdapter
import com.caltarix.injector.adapter.seatslibrary.SeatsItineraryRepositoryAdapter
import com.caltarix.injector.adapter.seatslibrary.SeatsLocaleUtilsInterfaceAdapter
import com.caltarix.injector.adapter.seatslibrary.SeatsMapRepositoryAdapter
import com.caltarix.injector.adapter.seatslibrary.SeatsSearchRepositoryAdapter
import com.caltarix.injector.adapter.seatslibrary.SeatsSeatMapRepositoryInterfaceAdapter
import com.caltarix.injector.adapter.seatslibrary.SeatsTravellersInformationRepositoryAdapter
import com.caltarix.seats.ab.SeatsAbTestController
import com.caltarix.seats.di.SeatsLibraryDependencies
import com.caltarix.seats.domain.interactor.LocalizablesInteractor
import com.caltarix.seats.domain.interactor.SeatsSelectedInteractor
import com.caltarix.seats.domain.providers.SeatsLocaleUtilsInterface
import com.caltarix.seats.domain.repository.SeatsBookingFlowSeatsRepository
import com.caltarix.seats.domain.repository.SeatsBookingsRepository
import com.caltarix.seats.domain.repository.SeatsItineraryRepository
import com.caltarix.seats.domain.repository.SeatsSearchRepository
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository
import com.caltarix.seats.domain.repository.SeatsSeatMapRepositoryInterface
import com.caltarix.seats.domain.repository.SeatsTravellersInformationRepository
import com.caltarix.seats.presentation.loader.SeatsImageLoader
import com.caltarix.seats.view.utils.HtmlFormatter

/**
 * The injector is the only state held here, and every provider reads through it, so these
 * providers reflect whatever the injector hands out at the moment of the call.
 */
class SeatsLibraryDependenciesImpl(private val injector: Injector) : SeatsLibraryDependencies {

    /**
     * Returned as is with no adapter, like the tracker, executor and preferences controller below.
     * Callers get the app's own objects, not seats-library wrappers.
     */
    override fun provideConfigurationInjector(): ConfigurationInjector {
        return injector.configurationInjector
    }

    override fun provideLocalizablesInteractor(): LocalizablesInteractor {
        return LocalizablesInteractorAdapter(injector.provideLocalizableInteractor())
    }

    override fun provideTrackerController(): TrackerController {
        return injector.provideTrackerController()
    }

    /**
     * Wraps the same booking-flow repository that provideBookingFlowSeatsRepository also wraps.
     * The two providers expose one app repository under two seats-library interfaces.
     */
    override fun providePreBookingSeatsMapRepository(): SeatsSeatMapRepository {
        return SeatsMapRepositoryAdapter(injector.provideBookingFlowRepository())
    }

    /**
     * Uses the same adapter class as the pre-booking variant; only the wrapped app repository
     * differs.
     */
    override fun providePostBookingSeatsMapRepository(): SeatsSeatMapRepository {
        return SeatsMapRepositoryAdapter(injector.providePostBookingSeatRepository())
    }

    override fun provideSeatSelectedInteractor(): SeatsSelectedInteractor {
        return SeatSelectedInteractorAdapter(injector.provideSeatSelectedInteractor())
    }

    override fun provideBookingFlowSeatsRepository(): SeatsBookingFlowSeatsRepository {
        return BookingFlowSeatsRepositoryAdapter(injector.provideBookingFlowRepository())
    }

    /**
     * Goes through the data injector rather than the Injector itself, as do the itinerary, search,
     * bookings and A/B test providers below.
     */
    override fun provideSeatsTravellersInformationRepository(): SeatsTravellersInformationRepository {
        return SeatsTravellersInformationRepositoryAdapter(injector.getDataInjector().provideTravellersInformationRepository())
    }

    /**
     * Calls provideConfigurationInjector on each request instead of storing the URL. A
     * configuration swapped in the injector is therefore picked up by the next call.
     */
    override fun provideAirlineLogosUrl(): String {
        return provideConfigurationInjector().provideConfiguration().staticImageURls.airlineLogos
    }

    override fun provideImageLoader(): SeatsImageLoader {
        return ImageLoaderAdapter(injector.provideImageLoader())
    }

    /**
     * The only adapter here built without any app dependency.
     */
    override fun provideHtmlFormatter(): HtmlFormatter {
        return HtmlFormatterAdapter()
    }

    /**
     * The pre-purchase itinerary repository is also wrapped by
     * provideSeatsSeatMapRepositoryInterfacePrePurchase under a different interface.
     */
    override fun provideSeatsItineraryRepositoryPrePurchase(): SeatsItineraryRepository {
        return SeatsItineraryRepositoryAdapter(injector.getDataInjector().provideItineraryRepositoryPrePurchase())
    }

    override fun provideSeatsSearchRepository(): SeatsSearchRepository {
        return SeatsSearchRepositoryAdapter(injector.getDataInjector().provideSearchRepository())
    }

    override fun provideSeatsBookingsRepository(): SeatsBookingsRepository {
        return SeatsBookingsRepositoryAdapter(injector.getDataInjector().provideBookingsRepository())
    }

    /**
     * Combines three controllers. The general A/B test controller in the middle is shared with the
     * post-purchase variant, while the seat-map loading and seat-widget controllers are
     * pre-purchase ones.
     */
    override fun provideSeatsAbTestControllerPrePurchase(): SeatsAbTestController {
        return SeatsAbTestControllerAdapter(
            injector.getDataInjector().provideLoadSeatMapPrePurchaseAbTestController(),
            injector.getDataInjector().provideABTestController(),
            injector.getDataInjector().provideSeatWidgetAbTestController()
        )
    }

    /**
     * Same argument order as the pre-purchase variant, with the post-purchase seat-map loading and
     * post-booking seat-widget controllers in the first and third slots.
     */
    override fun provideSeatsAbTestControllerPostPurchase(): SeatsAbTestController {
        return SeatsAbTestControllerAdapter(
            injector.getDataInjector().provideLoadSeatMapPostPurchaseAbTestController(),
            injector.getDataInjector().provideABTestController(),
            injector.getDataInjector().providePostBookingSeatWidgetAbTestController()
        )
    }

    /**
     * Typed on Itinerary, while the post-purchase variant is typed on FlightBooking. The same
     * adapter class serves both, driven by which itinerary repository it receives.
     */
    override fun provideSeatsSeatMapRepositoryInterfacePrePurchase(): SeatsSeatMapRepositoryInterface<Itinerary> {
        return SeatsSeatMapRepositoryInterfaceAdapter(injector.getDataInjector().provideItineraryRepositoryPrePurchase())
    }

    override fun provideSeatsSeatMapRepositoryInterfacePostPurchase(): SeatsSeatMapRepositoryInterface<FlightBooking> {
        return SeatsSeatMapRepositoryInterfaceAdapter(injector.getDataInjector().provideItineraryRepositoryPostPurchase())
    }

    override fun provideExecutor(): Executor {
        return injector.provideExecutor()
    }

    /**
     * The current market is read from the configuration at each call and handed to a new adapter,
     * so every returned instance carries the market that held when it was created.
     */
    override fun provideSeatsLocaleUtilsInterface(): SeatsLocaleUtilsInterface {
        return SeatsLocaleUtilsInterfaceAdapter(
            provideConfigurationInjector().provideConfiguration().currentMarket
        )
    }

    override fun providePreferencesControllerInterface(): PreferencesControllerInterface {
        return injector.providePreferencesController()
    }
}
