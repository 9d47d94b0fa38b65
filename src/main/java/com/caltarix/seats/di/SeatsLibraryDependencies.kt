/*
 * Declares every dependency an implementer must hand the seats module: tracking, A/B test
 * controllers, an executor, preferences and configuration, text and HTML helpers, image loading,
 * and repositories for seat maps, bookings, searches, itineraries and travellers. Several of them
 * come in post-purchase and pre-purchase pairs, so one implementation serves both flows.
 */
package com.caltarix.seats.di

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.entities.mytrips.FlightBooking
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.seats.ab.SeatsAbTestController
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

interface SeatsLibraryDependencies {
    fun provideTrackerController(): TrackerController
    /**
     * Shares its return type with the next method, so only the method called tells the
     * post-booking instance from the pre-booking one.
     */
    fun providePostBookingSeatsMapRepository(): SeatsSeatMapRepository
    fun providePreBookingSeatsMapRepository(): SeatsSeatMapRepository
    fun provideSeatsBookingsRepository(): SeatsBookingsRepository
    fun provideBookingFlowSeatsRepository(): SeatsBookingFlowSeatsRepository
    fun provideLocalizablesInteractor(): LocalizablesInteractor
    fun provideSeatSelectedInteractor(): SeatsSelectedInteractor
    /**
     * Same return type as the next method; the post-purchase and pre-purchase controllers are told
     * apart only by which method is called.
     */
    fun provideSeatsAbTestControllerPostPurchase(): SeatsAbTestController
    fun provideSeatsAbTestControllerPrePurchase(): SeatsAbTestController
    fun provideAirlineLogosUrl(): String
    fun provideSeatsSearchRepository(): SeatsSearchRepository
    fun provideSeatsItineraryRepositoryPrePurchase(): SeatsItineraryRepository
    fun provideExecutor(): Executor
    fun provideSeatsLocaleUtilsInterface(): SeatsLocaleUtilsInterface
    fun provideSeatsTravellersInformationRepository(): SeatsTravellersInformationRepository
    fun provideImageLoader(): SeatsImageLoader
    fun provideHtmlFormatter(): HtmlFormatter
    /**
     * Typed on FlightBooking here and on the shopping-cart Itinerary in the next method, so the
     * post-purchase seat map works from a booking and the pre-purchase one from a cart itinerary.
     */
    fun provideSeatsSeatMapRepositoryInterfacePostPurchase(): SeatsSeatMapRepositoryInterface<FlightBooking>
    fun provideSeatsSeatMapRepositoryInterfacePrePurchase(): SeatsSeatMapRepositoryInterface<Itinerary>
    fun providePreferencesControllerInterface(): PreferencesControllerInterface
    fun provideConfigurationInjector(): ConfigurationInjector
}
