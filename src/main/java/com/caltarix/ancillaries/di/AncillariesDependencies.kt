/*
 * Declares the contract through which the ancillaries code gets its collaborators. These include
 * an executor, tracking and crash reporting, and repositories for travellers, seats, cart, basket,
 * visits and bookings. It also covers configuration, preferences, localised text and A/B test
 * access. Every member is an abstract provider, and no shared state or call order is defined here.
 * What each one returns, and whether repeated calls reuse one instance, is left to the
 * implementing class.
 */
package com.caltarix.ancillaries.di

import android.app.Activity
import android.content.Context
import android.view.View

import com.caltarix.ancillaries.domain.ab.AncillariesABTestController
import com.caltarix.ancillaries.domain.interactor.common.UpdateAncillariesInteractorInterface
import com.caltarix.ancillaries.domain.repository.booking.AncillariesBookingsRepository
import com.caltarix.ancillaries.domain.repository.bookingflow.AncillariesBookingFlowTravellersRepository
import com.caltarix.ancillaries.domain.repository.seats.AncillariesSeatsSelectedRepository
import com.caltarix.ancillaries.domain.repository.shoppingbasket.AncillariesShoppingBasketRepository
import com.caltarix.ancillaries.domain.repository.shoppingbasket.AncillariesVisitRepository
import com.caltarix.ancillaries.domain.repository.shoppingcart.AncillariesShoppingCartRepository
import com.caltarix.ancillaries.presentation.provider.LocalizablesProvider
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters
import com.caltarix.seats.domain.interactor.SeatsAvailableInteractor
import com.caltarix.seats.presentation.validator.SeatsSeatMapValidator
import com.caltarix.ui.utils.PhoneCallProvider

interface AncillariesDependencies {
    /**
     * Returns a bottom bar View for the given pricing breakdown and step. It also takes a separate
     * isSeatsStep flag and a callback that receives a View.
     */
    fun provideBottomBar(
        context: Context,
        pricingBreakdown: PricingBreakdown,
        step: Step,
        isSeatsStep: Boolean,
        callback: (View) -> Unit
    ): View
    /**
     * Takes exactly the same arguments as provideBottomBar, so a call site can switch between the
     * two bars without changing what it passes in.
     */
    fun provideSeatsScreenV2BottomBar(
        context: Context,
        pricingBreakdown: PricingBreakdown,
        step: Step,
        isSeatsStep: Boolean,
        callback: (View) -> Unit
    ): View

    fun provideExecutor(): Executor

    fun provideTrackerController(): TrackerController

    fun provideAncillariesBookingFlowTravellersRepository(): AncillariesBookingFlowTravellersRepository

    fun provideUpdateAncillariesInteractorInterface(): UpdateAncillariesInteractorInterface

    fun provideAncillariesSeatsSelectedRepository(): AncillariesSeatsSelectedRepository

    fun provideAncillariesShoppingCartRepository(): AncillariesShoppingCartRepository

    fun provideAncillariesShoppingBasketRepository(): AncillariesShoppingBasketRepository

    fun provideAncillariesVisitRepository(): AncillariesVisitRepository

    fun provideAncillariesBookingsRepository(): AncillariesBookingsRepository

    /**
     * This is the only provider that needs an Activity, so it can only be called once one exists.
     * The Page it returns is typed to take AncillariesSelectedParameters.
     */
    fun provideCheckinPaymentPageNavigator(activity: Activity): Page<AncillariesSelectedParameters>

    fun provideAncillariesCrashlytics(): CrashlyticsController

    fun provideSeatsAvailableInteractor(): SeatsAvailableInteractor

    fun providePhoneCallProvider(): PhoneCallProvider

    fun providePreferencesControllerInterface(): PreferencesControllerInterface

    fun provideConfigurationInjector(): ConfigurationInjector

    fun provideLocalizables(): LocalizablesProvider

    fun provideAncillariesABTestController(): AncillariesABTestController

    /**
     * The validator is typed over a list of TravellerRequiredFields, so implementations must
     * accept exactly that input.
     */
    fun providePrePurchaseSeatMapValidator(): SeatsSeatMapValidator<List<TravellerRequiredFields>>
}
