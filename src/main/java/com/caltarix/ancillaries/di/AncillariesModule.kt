/*
 * Supplies the ancillaries feature's objects for dependency injection. Provider methods build the
 * current market, factories for the check-in funnel page and the seat screen step. The nested
 * Declarations interface names which implementation class stands for each interface. The two
 * funnel page providers take the same executor and interactors and return a function that builds a
 * CheckInAncillariesFunnelPage from a Context; they differ only in the final boolean argument. The
 * two repository implementations each receive the source implementation that is declared for their
 * source interface.
 */
package com.caltarix.ancillaries.di

import android.content.Context
import com.caltarix.ancillaries.data.datasources.AncillariesAddedMemorySourceImpl
import com.caltarix.ancillaries.data.datasources.AncillariesAddedSource
import com.caltarix.ancillaries.data.datasources.AncillariesFunnelInfoMemoryStorageSourceImpl
import com.caltarix.ancillaries.data.datasources.CheckinMicroFunnelInfoSource
import com.caltarix.ancillaries.data.repository.AncillariesAddedRepositoryImpl
import com.caltarix.ancillaries.data.repository.AncillariesFunnelInfoRepositoryImpl
import com.caltarix.ancillaries.domain.ab.AncillariesABTestController
import com.caltarix.ancillaries.domain.ab.AncillariesABTestControllerImpl
import com.caltarix.ancillaries.domain.interactor.common.PreparePostPurchaseAncillariesFunnelInteractor
import com.caltarix.ancillaries.domain.repository.booking.AncillariesBookingsRepository
import com.caltarix.ancillaries.domain.repository.booking.AncillariesBookingsRepositoryImpl
import com.caltarix.ancillaries.domain.repository.common.AncillariesAddedRepository
import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository
import com.caltarix.ancillaries.presentation.checkin.resources.ResourceProvider
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelPage
import com.caltarix.ancillaries.presentation.view.checkin.resources.ResourceProviderImpl
import com.caltarix.ancillaries.presentation.view.seatscreen.SeatScreenViewV2
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Market
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.seats.domain.interactor.SeatsAvailableInteractor
import com.caltarix.ui.bookingflow.funnel.BookingFunnelStep
import kotlin.Pair

class AncillariesModule {
    @AncillariesScope
    fun provideCurrentMarket(configuration: Configuration): Market = configuration.currentMarket

    @AncillariesScope
    fun provideCheckinFunnelPage(
        executor: Executor,
        interactor: PreparePostPurchaseAncillariesFunnelInteractor,
        seatsAvailableInteractor: SeatsAvailableInteractor
    ): (Context) -> AutoPage<Pair<String, () -> Unit>> {
        // The page is not built here: the returned lambda creates a new
        // CheckInAncillariesFunnelPage each time it is called with a Context, and passes false as
        // the last argument.
        return { context ->
            CheckInAncillariesFunnelPage(
                context,
                interactor,
                seatsAvailableInteractor,
                executor,
                false
            )
        }
    }

    @AncillariesScope
    fun provideCheckinFunnelMockPage(
        executor: Executor,
        interactor: PreparePostPurchaseAncillariesFunnelInteractor,
        seatsAvailableInteractor: SeatsAvailableInteractor
    ): (Context) -> AutoPage<Pair<String, () -> Unit>> {
        // This is the same construction as provideCheckinFunnelPage, except that the final
        // argument is true.
        return { context ->
            CheckInAncillariesFunnelPage(
                context,
                interactor,
                seatsAvailableInteractor,
                executor,
                true
            )
        }
    }

    /**
     * Returns a new SeatScreenViewV2 on every call, and unlike the providers above it has no scope
     * annotation.
     */
    fun provideSeatScreenView(): BookingFunnelStep = SeatScreenViewV2()

    /**
     * Each method takes an implementation class as its parameter and returns the interface that
     * class is bound to. The methods are declarations only and nothing in this file calls them.
     */
    interface Declarations {
        fun ancillariesABTestController(
            impl: AncillariesABTestControllerImpl
        ): AncillariesABTestController

        fun resourceProvider(
            impl: ResourceProviderImpl
        ): ResourceProvider

        fun ancillariesAddedSource(
            impl: AncillariesAddedMemorySourceImpl
        ): AncillariesAddedSource

        fun ancillariesAddedRepository(
            impl: AncillariesAddedRepositoryImpl
        ): AncillariesAddedRepository

        fun checkinMicroFunnelInfoSource(
            impl: AncillariesFunnelInfoMemoryStorageSourceImpl
        ): CheckinMicroFunnelInfoSource

        fun ancillariesFunnelInfoRepository(
            impl: AncillariesFunnelInfoRepositoryImpl
        ): AncillariesFunnelInfoRepository

        fun ancillariesBookingsRepository(
            impl: AncillariesBookingsRepositoryImpl
        ): AncillariesBookingsRepository
    }
}
