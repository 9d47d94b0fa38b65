/*
 * Maps the ancillaries module's dependency contract onto the app-wide Injector so the feature can
 * get its collaborators without depending on the injector directly. Most repository and controller
 * dependencies are wrapped in ancillaries-specific adapter classes, which are built lazily and
 * then reused for the life of this object. Navigators, trackers and bottom-bar widgets are
 * forwarded to the injector on every call. The bottom-bar providers also turn the module's Kotlin
 * click lambdas into Android click listeners.
 */
package com.caltarix.injector.dependencies

import android.app.Activity
import android.content.Context
import android.view.View
import com.caltarix.ancillaries.di.AncillariesDependencies
import com.caltarix.ancillaries.domain.interactor.common.UpdateAncillariesInteractorInterface
import com.caltarix.ancillaries.domain.repository.shoppingcart.AncillariesShoppingCartRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.navigation.Page
import com.caltarix.injector.Injector
import com.caltarix.injector.adapter.ancillaries.AncillariesABTestControllerAdapter
import com.caltarix.injector.adapter.ancillaries.AncillariesBookingFlowTravellersRepositoryAdapter
import com.caltarix.injector.adapter.ancillaries.AncillariesBookingsRepositoryAdapter
import com.caltarix.injector.adapter.ancillaries.AncillariesSeatsSelectedRepositoryAdapter
import com.caltarix.injector.adapter.ancillaries.AncillariesShoppingBasketRepositoryAdapter
import com.caltarix.injector.adapter.ancillaries.AncillariesShoppingCartRepositoryAdapter
import com.caltarix.injector.adapter.ancillaries.AncillariesVisitRepositoryAdapter
import com.caltarix.injector.adapter.ancillaries.LocalizablesProviderAdapter
import com.caltarix.injector.adapter.ancillaries.UpdateAncillariesInteractorInterfaceAdapter
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters
import com.caltarix.seats.domain.interactor.SeatsAvailableInteractor
import com.caltarix.seats.presentation.validator.SeatsSeatMapValidator

/**
 * Holds no state of its own apart from the lazily cached adapters below, so two instances built
 * over the same Injector keep separate adapter instances.
 */
class AncillariesDependenciesImpl(
    private val injector: Injector
) : AncillariesDependencies {

    /**
     * Each lazy field uses Kotlin's default synchronized lazy, so its initializer asks the
     * injector only on first access, runs at most once, and every later provide call returns that
     * same wrapped instance.
     */
    private val localizablesProviderAdapter: LocalizablesProviderAdapter by lazy {
        LocalizablesProviderAdapter(injector.provideLocalizableInteractor())
    }

    private val preferencesControllerInterface: PreferencesControllerInterface by lazy {
        injector.providePreferencesController()
    }

    private val ancillariesVisitRepositoryAdapter: AncillariesVisitRepositoryAdapter by lazy {
        AncillariesVisitRepositoryAdapter(injector.provideVisitRepository())
    }

    private val ancillariesShoppingBasketRepositoryAdapter: AncillariesShoppingBasketRepositoryAdapter by lazy {
        AncillariesShoppingBasketRepositoryAdapter(injector.provideShoppingBasketRepository())
    }

    private val ancillariesSeatsSelectedRepositoryAdapter: AncillariesSeatsSelectedRepositoryAdapter by lazy {
        AncillariesSeatsSelectedRepositoryAdapter(injector.provideBookingFlowRepository())
    }

    private val ancillariesBookingsRepositoryAdapter: AncillariesBookingsRepositoryAdapter by lazy {
        AncillariesBookingsRepositoryAdapter(injector.provideBookingsRepository())
    }

    private val ancillariesABTestControllerAdapter: AncillariesABTestControllerAdapter by lazy {
        AncillariesABTestControllerAdapter(injector.provideABTestController())
    }

    private val ancillariesBookingFlowTravellersRepositoryAdapter: AncillariesBookingFlowTravellersRepositoryAdapter by lazy {
        AncillariesBookingFlowTravellersRepositoryAdapter(injector.provideTravellersRepository())
    }

    /**
     * Caches whatever executor the injector hands back the first time, so a later change inside
     * the injector is not seen here.
     */
    private val executor: Executor by lazy {
        injector.provideExecutor()
    }

    override fun provideLocalizables() = localizablesProviderAdapter

    override fun providePreferencesControllerInterface() = preferencesControllerInterface

    override fun provideAncillariesVisitRepository() = ancillariesVisitRepositoryAdapter

    override fun provideAncillariesShoppingBasketRepository() = ancillariesShoppingBasketRepositoryAdapter

    override fun provideAncillariesSeatsSelectedRepository() = ancillariesSeatsSelectedRepositoryAdapter

    override fun provideAncillariesBookingsRepository() = ancillariesBookingsRepositoryAdapter

    override fun provideExecutor() = executor

    /**
     * Not cached: each call asks the injector for a new navigator bound to the given activity, so
     * the page is tied to the activity passed in.
     */
    override fun provideCheckinPaymentPageNavigator(activity: Activity): Page<AncillariesSelectedParameters> = injector.provideCheckinPaymentPageNavigator(activity)

    override fun provideAncillariesBookingFlowTravellersRepository() = ancillariesBookingFlowTravellersRepositoryAdapter

    override fun provideTrackerController(): TrackerController = injector.provideTrackerController()

    override fun provideAncillariesABTestController() = ancillariesABTestControllerAdapter

    override fun provideSeatsAvailableInteractor(): SeatsAvailableInteractor = injector.provideSeatsAvailable()

    override fun providePhoneCallProvider() = injector.providePhoneCallProvider()

    override fun provideConfigurationInjector(): ConfigurationInjector = injector.provideConfigurationInjector()

    /**
     * Unlike the lazy fields, this builds a new adapter on every call around whatever interactor
     * the injector returns at that moment.
     */
    override fun provideUpdateAncillariesInteractorInterface(): UpdateAncillariesInteractorInterface = UpdateAncillariesInteractorInterfaceAdapter(injector.provideUpdateAncilliariesInteractor())

    /**
     * Also built on every call; the repository comes from the injector's data injector, not from
     * the injector itself.
     */
    override fun provideAncillariesShoppingCartRepository(): AncillariesShoppingCartRepository =
        AncillariesShoppingCartRepositoryAdapter(injector.getDataInjector().provideShoppingCartRepository())

    override fun provideAncillariesCrashlytics() = injector.provideCrashlyticsController()

    override fun provideBottomBar(
        context: Context,
        breakdown: PricingBreakdown?,
        step: Step,
        fullTransparency: Boolean,
        listener: (View) -> Unit
    ): View {
        // The Kotlin lambda is wrapped in a View.OnClickListener that passes the clicked view
        // straight to it; breakdown may be null and is forwarded unchanged.
        return injector.provideBottomBarWidget(
            context,
            breakdown,
            step,
            fullTransparency,
            View.OnClickListener { listener.invoke(it) }
        )
    }

    /**
     * Same lambda-to-listener conversion as provideBottomBar, but it asks the injector for the
     * seats screen V2 widget.
     */
    override fun provideSeatsScreenV2BottomBar(
        context: Context,
        breakdown: PricingBreakdown?,
        step: Step,
        fullTransparency: Boolean,
        listener: (View) -> Unit
    ): View = injector.provideSeatsScreenV2BottomBarWidget(context, breakdown, step, fullTransparency, View.OnClickListener { listener.invoke(it) })

    /**
     * Comes from the injector's seats library injector, and the validator is typed over the list
     * of traveller required fields.
     */
    override fun providePrePurchaseSeatMapValidator(): SeatsSeatMapValidator<List<TravellerRequiredFields>> =
        injector.seatsLibraryInjector.providePrePurchaseSeatMapValidator()
}
