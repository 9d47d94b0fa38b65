/*
 * Presenter for the trips list screen, which loads bookings and price-freeze products, merges them
 * into one list for a weakly held View and records analytics for each user action. Loading starts
 * in onViewCreated, onBackToLife or the refresh methods. Each of these funnels into
 * performGetBookingsLogic, which fetches bookings and price freezes concurrently on the io
 * dispatcher and then updates the View on the main dispatcher. Every coroutine runs in the
 * presenter's own scope, and onCleared cancels them and drops the View. The remaining methods
 * record a tracking event and then navigate to one of the injected pages.
 */
package com.caltarix.presentation.mytripslist

import com.caltarix.domain.adapter.ExposedGetPriceFreezeItinerariesInteractor
import com.caltarix.domain.booking.interactor.GetBookingsInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.entities.mytrips.pricefreeze.PriceFreezeStatus
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.domain.interactors.IsPrimeTrackingAttributeInteractor
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.navigation.Page
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.mytrips.GetStoredBookingsInteractor
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel
import com.caltarix.presentation.mytrips.tracker.MyTripsTracker
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

/**
 * The presenter is itself the CoroutineScope, so a bare launch inside it runs on the main
 * dispatcher under its own SupervisorJob.
 */
@Suppress("LongParameterList")
class MyTripsPresenter(
    private val main: CoroutineDispatcher,
    private val io: CoroutineDispatcher,
    private val trackerController: TrackerController,
    private val preferencesControllerInterface: PreferencesControllerInterface,
    private val localizables: GetLocalizablesInteractor,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor,
    private val getStoredBookingsInteractor: GetStoredBookingsInteractor,
    private val getBookingsInteractor: GetBookingsInteractor,
    private val appRateFeedbackScreen: DeepLinkPage<String>,
    private val myTripsDetailsScreen: Page<MyTripsDetailsPageModel>,
    private val bookingDetailsScreen: Page<String>,
    private val importTripsScreen: Page<Void>,
    private val loginWithResultScreen: Page<Void>,
    private val myTripsTracker: MyTripsTracker,
    private val trackerManager: TrackerManager,
    private val sessionController: SessionController,
    private val isPrimeTrackingAttributeInteractor: IsPrimeTrackingAttributeInteractor,
    private val getPriceFreezeItinerariesInteractor: ExposedGetPriceFreezeItinerariesInteractor,
    private val priceFreezeSummaryPage: AutoPage<String>
    ) : CoroutineScope {

    companion object {
        private const val HELP_IMPROVE_PATH = "/feedback/help_improve"
        private const val SSO_ND_TRIPS = """combomenucelltitle_my_trips"""
    }

    /**
     * Held weakly so the presenter never keeps the View alive. Once the reference is cleared or
     * collected, every view.get()?.… call does nothing.
     */
    private var view = WeakReference<View?>(null)

    /**
     * A supervisor job means one failing load coroutine does not cancel the others or the scope.
     */
    private val job = SupervisorJob()

    /**
     * This context is rebuilt on each read, but it always carries the same job, so cancelling
     * through it reaches every coroutine launched here.
     */
    override val coroutineContext: CoroutineContext
        get() = main + job

    interface View {
        fun showEmptyTrips(show: Boolean)
        fun showLoading()
        fun hideLoading()
        fun initializeBookings(trips: List<TripProduct>, shouldShowRateTheApp: Boolean)
        fun showLoginViews()
        fun onRequestFinished(isEmpty: Boolean)
        fun hideLoginViews()
        fun showLoggedInIsUserBookings()
        fun setTitle(title: String)
    }

    /**
     * The interactor's Left is returned unchanged, and a Right has REFUNDED items removed. For
     * example, three products with one refunded give a Right of two.
     */
    suspend fun getPriceFreezeProducts(): Either<MslError, List<PriceFreezeProduct>> {
        return when (val result = getPriceFreezeItinerariesInteractor(true)) {
            is Either.Left -> result
            is Either.Right -> Either.Right(
                result.value.filter { it.status != PriceFreezeStatus.REFUNDED }
            )
        }
    }

    /**
     * The View must be registered here before any load result can reach it. This call also starts
     * the first load from the local store.
     */
    fun onViewCreated(view: View) {
        this.view = WeakReference(view)
        getAllStoredBookings()
    }

    /**
     * The logged-in and prime attributes are read when the coroutine runs, not when the screen was
     * created.
     */
    fun trackScreen() {
        launch {
            trackerController.trackAnalyticsScreen("/A_app/mytrips/home/")
            trackerManager.trackEvent(
                EventTracks.MYTRIPS_AREA_EVENT,
                mapOf(
                    AttributeTracks.LOGGED to sessionController.isLoggedIn().toString(),
                    AttributeTracks.PRIME_USER to isPrimeTrackingAttributeInteractor().toString()
                )
            )
        }
    }

    /**
     * This refreshes the title and then reloads from the local store rather than the network.
     */
    fun onBackToLife() {
        view.get()?.setTitle(localizables.getString(SSO_ND_TRIPS))
        onGetBookings()
    }

    fun onCleared() {
        // Only the children are cancelled, not the job itself, so the scope can still launch after
        // this.
        coroutineContext.cancelChildren()
        view.clear()
    }

    private fun updateTripProducts(tripProducts: List<TripProduct>) {
        view.get()?.initializeBookings(tripProducts, shouldShowRateTheApp())
    }

    fun onGetBookings() {
        trackerController.trackAnalyticsEvent(
            "my_trips",
            "synchronize_trips",
            "synchronize_trips_pull_try"
        )
        getAllStoredBookings()
    }

    private fun getAllStoredBookings() {
        performGetBookingsLogic {
            getStoredBookingsEither()
        }
    }

    /**
     * The current list is left as it is because initializeBookings is not called. The View is only
     * told the request finished empty.
     */
    private fun manageErrorGetTripProduct() {
        view.get()?.onRequestFinished(isEmpty = true)
        trackerController.trackAnalyticsEvent(
            "my_trips",
            "synchronize_trips",
            "synchronize_trips_error"
        )
    }

    /**
     * The View receives the merged list first, then the finished state, and the tracking events
     * follow.
     */
    private fun manageSuccessGetTripProducts(tripProducts: List<TripProduct>) {
        updateTripProducts(tripProducts)
        view.get()?.onRequestFinished(isEmpty = tripProducts.isEmpty())
        myTripsTracker.trackPageLoad(tripProducts)
        trackTripsInfoEvents(hasUpcomingTrips(tripProducts), hasPastTrips(tripProducts))
    }

    fun onRefreshBookings() {
        trackerController.trackAnalyticsEvent(
            "my_trips",
            "synchronize_trips",
            "synchronize_trips_pull_try"
        )
        // This is the only entry point that fetches bookings through GetBookingsInteractor. The
        // other load paths read the local store.
        getAllBookingsFromNetwork()
    }

    private fun getAllBookingsFromNetwork() {
        performGetBookingsLogic {
            getBookingsInteractor()
        }
    }

    /**
     * Both deferreds start at once, and the price-freeze result is awaited first, so price freezes
     * precede bookings in the list. If bookings succeed, the list is shown even when price freezes
     * failed, and it then holds bookings only. If bookings fail and price freezes failed too, the
     * error path runs. If bookings fail but price freezes succeeded, the success path shows the
     * price freezes alone.
     */
    private fun performGetBookingsLogic(provideBookings: suspend () -> Either<MslError, List<Booking>>) {
        launch {
            view.get()?.showLoading()
            val responseBookings = async(io) { provideBookings() }
            val responsePriceFreeze = async(io) { getPriceFreezeProducts() }
            val tripProducts = mutableListOf<TripProduct>()
            var isErrorPriceFreeze: MslError? = null

            when(val value = responsePriceFreeze.await()) {
                is Either.Left -> {
                    isErrorPriceFreeze = value.value
                }
                is Either.Right -> tripProducts.addAll(value.value)
            }
            val dataBookings = responseBookings.await()
            // Loading is hidden before either branch, so the spinner clears on both success and
            // error.
            view.get()?.hideLoading()
            when(val value = dataBookings) {
                is Either.Left -> {
                    val errorBooking = value.value
                    when {
                        isErrorPriceFreeze != null -> {
                            manageErrorGetTripProduct()
                        }
                        else -> {
                            manageSuccessGetTripProducts(tripProducts)
                        }
                    }
                }
                is Either.Right -> {
                    val bookings = value.value
                    tripProducts.addAll(bookings)
                    manageSuccessGetTripProducts(tripProducts)
                }
            }
        }
    }

    /**
     * A thrown exception from call() or get() is caught by runCatching and becomes an UNKNOWN
     * error Left. Nothing propagates to the caller.
     */
    internal fun getStoredBookingsEither(): Either<MslError, List<Booking>> {
        return runCatching {
            val storedBookings = getStoredBookingsInteractor.call()
            storedBookings.isSuccess
            storedBookings.get()
        }.fold(
            onSuccess = { it.toRight() },
            onFailure = { MslError.from(ErrorCode.UNKNOWN).toLeft() }
        )
    }

    /**
     * Only Booking items count here. Price-freeze products fail the cast and yield null, which is
     * neither true nor false.
     */
    private fun hasUpcomingTrips(tripsProducts: List<TripProduct>): Boolean {
        return tripsProducts.any { (it as? Booking)?.isPastTrip() == false }
    }

    private fun hasPastTrips(tripsProducts: List<TripProduct>): Boolean {
        return tripsProducts.any { (it as? Booking)?.isPastTrip() == true }
    }

    /**
     * The four conditions cover every pair of flags, so each load fires exactly one event. For
     * example, a list holding only price freezes gives false and false, which records none_none.
     */
    private fun trackTripsInfoEvents(upcomingTripsListed: Boolean, pastTripsListed: Boolean) {
        if (upcomingTripsListed && pastTripsListed) {
            trackerController.trackAnalyticsEvent(
                "my_trips",
                "on_load_events",
                "upcoming_past"
            )
        }
        if (!upcomingTripsListed && pastTripsListed) {
            trackerController.trackAnalyticsEvent(
                "my_trips",
                "on_load_events",
                "none_past"
            )
        }
        if (upcomingTripsListed && !pastTripsListed) {
            trackerController.trackAnalyticsEvent(
                "my_trips",
                "on_load_events",
                "upcoming_none"
            )
        }
        if (!upcomingTripsListed && !pastTripsListed) {
            trackerController.trackAnalyticsEvent(
                "my_trips",
                "on_load_events",
                "none_none"
            )
        }
    }

    /**
     * The booking id is tracked first. Then useBookingDetails chooses the page:
     * bookingDetailsScreen receives only the id, while myTripsDetailsScreen receives the full
     * model.
     */
    fun onBookingClicked(
        params: MyTripsDetailsPageModel,
        useBookingDetails: Boolean,
        isPast: Boolean
    ) {
        myTripsTracker.trackBookingClick(params.bookingId, isPast)
        when {
            useBookingDetails -> bookingDetailsScreen.navigate(params.bookingId)
            else -> myTripsDetailsScreen.navigate(params)
        }
    }

    fun onPriceFreezeClicked(priceFreezeId: String) {
        // The id is set on the page before navigate, which takes no argument.
        priceFreezeSummaryPage.setParams(priceFreezeId)
        priceFreezeSummaryPage.navigate()
    }

    fun navigateToLikeFeedbackScreen() {
        trackerController.trackAnalyticsEvent(
            "/A_app/mytrips/home/",
            "my_trips",
            "rate_app",
            "rate_ok"
        )
        // A null path opens the feedback deep link with no sub-path. The could-be-better path
        // passes HELP_IMPROVE_PATH instead.
        appRateFeedbackScreen.navigate(null)
    }

    fun navigateToCouldBeBetterFeedbackScreen() {
        trackerController.trackAnalyticsEvent(
            "/A_app/mytrips/home/",
            "my_trips",
            "rate_app",
            "rate_can_improve"
        )
        appRateFeedbackScreen.navigate(HELP_IMPROVE_PATH)
    }

    fun onImportBooking() {
        trackerController.trackAnalyticsEvent(
            "my_trips",
            "add_trips",
            "add_booking_to_my_trips_taps"
        )
        importTripsScreen.navigate(null)
    }

    /**
     * When the preference is absent, the result defaults to true, so the rate card shows.
     */
    private fun shouldShowRateTheApp(): Boolean {
        return preferencesControllerInterface.getBooleanValue(
            "apprate_mytrips_showcard",
            true
        )
    }

    fun checkIfUserIsLoggedIn() {
        // The login views are shown when the user is not logged in and hidden otherwise.
        if (checkUserCredentialsInteractor.isUserLogin.not()) {
            view.get()?.showLoginViews()
        } else {
            view.get()?.hideLoginViews()
        }
    }

    fun onImportBookingFromEmptyView() {
        trackerController.trackAnalyticsEvent(
            "my_trips",
            "empty_trips",
            "add_booking_to_my_trips_taps"
        )
        importTripsScreen.navigate(null)
    }

    fun onOpenLoginFromEmptyView() {
        trackerController.trackAnalyticsEvent(
            "/A_app/mytrips/home/",
            "my_trips",
            "empty_trips",
            "go_to_login"
        )
        loginWithResultScreen.navigate(null)
    }

    /**
     * After login, this reloads from the local store, using the same path as onGetBookings.
     */
    fun onRefreshBookingsAfterLogin() {
        trackerController.trackAnalyticsEvent(
            "my_trips",
            "synchronize_trips",
            "synchronize_trips_pull_try"
        )
        getAllStoredBookings()
    }
}
