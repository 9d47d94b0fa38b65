/*
 * Drives a screen where the user types an email and a booking id to import a booking into their
 * trips. It fills the view with localized texts, checks both fields through the checker
 * interactor, and fetches the booking asynchronously through the booking interactor. On success it
 * records analytics and opens a details page. Every view call uses a safe call, so after onDestroy
 * clears the view, a pending callback still tracks and navigates but updates no UI. If initViews
 * receives both values, the import starts at once and is marked as a deep-link import, and that
 * mark later picks the ComeFrom given to the flight details page.
 */
package com.caltarix.presentation.importtrip

import com.caltarix.bookings.provider.GetBookingInteractor
import com.caltarix.domain.booking.ImportBookingRequestInfo
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.cityName
import com.caltarix.domain.entities.mytrips.isActive
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.usecases.Callback
import com.caltarix.interactors.CheckerInteractorInterface
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.importtrip.cms.Keys
import com.caltarix.presentation.importtrip.cms.Keys.Companion.IMPORT_TRIP_OK
import com.caltarix.presentation.importtrip.cms.Keys.Companion.MY_TRIPS_IMPORT_ERROR
import com.caltarix.presentation.importtrip.cms.Keys.Companion.MY_TRIPS_IMPORT_ERROR_BOOKING_ID_VALIDATION
import com.caltarix.presentation.importtrip.cms.Keys.Companion.MY_TRIPS_IMPORT_ERROR_EMAIL_VALIDATION
import com.caltarix.presentation.importtrip.cms.Keys.Companion.MY_TRIPS_IMPORT_MANUAL_BOOKING_ID_HINT
import com.caltarix.presentation.importtrip.cms.Keys.Companion.MY_TRIPS_IMPORT_MANUAL_BUTTON
import com.caltarix.presentation.importtrip.cms.Keys.Companion.MY_TRIPS_IMPORT_MANUAL_DESCRIPTION
import com.caltarix.presentation.importtrip.cms.Keys.Companion.MY_TRIPS_IMPORT_MANUAL_EMAIL_HINT
import com.caltarix.presentation.importtrip.cms.Keys.Companion.MY_TRIPS_IMPORT_MANUAL_TITLE
import com.caltarix.presentation.mytrips.ComeFrom
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel
import com.caltarix.presenter.BaseViewInterface

class MyTripsManualImportPresenter(private var view: View?, private val trackerController: TrackerController, private val bookingInteractor: GetBookingInteractor,
                                   private val getLocalizablesInteractor: GetLocalizablesInteractor, private val configuration: Configuration,
                                   private val checkerInteractor: CheckerInteractorInterface, private val tripDetailPage: Page<MyTripsDetailsPageModel>,
                                   private val bookingDetailsPage: Page<String>, private val trackImportTripSuccessInteractor: () -> Unit) {

    /**
     * Set only in initViews and read by navigateToDetail. Nothing resets it, so once it is true,
     * every later import on the same presenter also reports DEEPLINK.
     */
    var comeFromDeepLink: Boolean = false

    fun initViews(email: String?, bookingId: String?) {
        val title = getLocalizablesInteractor.getString(MY_TRIPS_IMPORT_MANUAL_TITLE)
        // The brand visual name is passed as a format argument into the description text.
        val description = getLocalizablesInteractor.getString(MY_TRIPS_IMPORT_MANUAL_DESCRIPTION, configuration.brandVisualName)
        val emailHint = getLocalizablesInteractor.getString(MY_TRIPS_IMPORT_MANUAL_EMAIL_HINT)
        val bookingIdHint = getLocalizablesInteractor.getString(MY_TRIPS_IMPORT_MANUAL_BOOKING_ID_HINT)
        val buttonMessage = getLocalizablesInteractor.getString(MY_TRIPS_IMPORT_MANUAL_BUTTON)
        view?.run {
            showInformation(title, description, emailHint, bookingIdHint, buttonMessage)
        }
        view?.setNavigationTitle(getLocalizablesInteractor.getString("importtrip_navigationbar_title"))
        // Both values must be non-null; with only one of them the form is just shown empty. The
        // form texts are shown first, so the loading state from importTrip appears on top of them.
        if (email != null && bookingId != null) {
            comeFromDeepLink = true
            importTrip(bookingId, email)
        }
    }

    /**
     * The button is enabled only when both checks pass. For example, a valid email with an invalid
     * booking id gives false.
     */
    fun validateEmailAndBookingIdFormat(email: String, bookingId: String) {
        view?.enableAddBookingButton(checkerInteractor.checkEmail(email) && checkerInteractor.checkBookingId(bookingId))
    }

    /**
     * The message is always passed to the view. The show flag is true when the email fails the
     * check and false when it passes, which lets the view clear an earlier error.
     */
    fun checkErrorEmail(email: String) {
        val message = getLocalizablesInteractor.getString(MY_TRIPS_IMPORT_ERROR_EMAIL_VALIDATION)
        view?.run {
            showEmailError(!checkerInteractor.checkEmail(email), message)
        }
    }

    fun checkErrorBookingId(bookingId: String) {
        val message = getLocalizablesInteractor.getString(MY_TRIPS_IMPORT_ERROR_BOOKING_ID_VALIDATION)
        view?.run {
            showBookingIdError(!checkerInteractor.checkBookingId(bookingId), message)
        }
    }

    /**
     * The nullable inputs go straight into the request without checks. Loading is shown before
     * execute so that either result handler can hide it.
     */
    fun importTrip(bookingId: String?, email: String?) {
        val message = getLocalizablesInteractor.getString(Keys.MY_TRIPS_IMPORT_FINFING_BOOKING)
        view?.showLoading(message)
        bookingInteractor.execute(ImportBookingRequestInfo(email, bookingId), object : Callback<Booking> {
            override fun onComplete(result: Result<Booking>) {
                when (result.isFailure) {
                    true -> handleErrorImportTrip()
                    else -> handleSuccessImportTrip(result.get() as Booking)
                }
            }
        })
    }

    /**
     * The failure is tracked before the view is touched, so it is recorded even when the view is
     * already gone.
     */
    private fun handleErrorImportTrip() {
        trackerController.trackAnalyticsEvent("my_trips", "add_trips", "add_booking_to_my_trips_failure")
        view?.hideLoading()
        val message = getLocalizablesInteractor.getString(MY_TRIPS_IMPORT_ERROR)
        val buttonText = getLocalizablesInteractor.getString("common_ok")
        view?.showImportFail(message, buttonText)
    }

    /**
     * Steps run in this order: track the success, call the injected success hook, hide loading,
     * show the message with the booking's city name, then navigate. The active-booking event is
     * sent only after navigation has been requested.
     */
    private fun handleSuccessImportTrip(booking: Booking) {
        trackerController.trackAnalyticsEvent("my_trips", "add_trips", "add_booking_to_my_trips_success")
        trackImportTripSuccessInteractor.invoke()
        view?.hideLoading()
        val message = getLocalizablesInteractor.getString(IMPORT_TRIP_OK, booking.cityName)
        view?.showImportSuccess(message)
        navigateToDetail(booking)
        if (booking.isActive()) {
            trackerController.trackAnalyticsEvent("my_trips", "launch_events", "session_with_active_bookings")
        }
    }

    /**
     * Bookings with only an accommodation go to the booking details page keyed by identifier,
     * which gets no ComeFrom. All other bookings go to the trip details page with the chosen
     * origin.
     */
    private fun navigateToDetail(booking: Booking) {
        val from: ComeFrom = when (comeFromDeepLink) {
            true -> ComeFrom.DEEPLINK
            else -> ComeFrom.NOTHING
        }
        if (booking.hasOnlyAccommodation()) {
            navigateToAccommodationDetail(booking)
        } else {
            navigateToFlightDetail(booking, from)
        }
    }

    private fun navigateToAccommodationDetail(booking: Booking) {
        bookingDetailsPage.navigate(booking.identifier)
    }

    private fun navigateToFlightDetail(booking: Booking, from: ComeFrom) {
        tripDetailPage.navigate(MyTripsDetailsPageModel(booking.identifier, null, null, from))
    }

    /**
     * Only drops the view reference. A request already running still completes and runs its
     * handlers.
     */
    fun onDestroy() {
        view = null
    }

    /**
     * Contract the screen implements. Each show and hide is driven by the presenter above.
     */
    interface View : BaseViewInterface {
        fun setNavigationTitle(title: String)
        fun showInformation(title: String, description: String, emailHint: String, bookingIdHint: String, buttonMessage: String)
        fun enableAddBookingButton(enable: Boolean)
        fun hideLoading()
        fun showEmailError(show: Boolean, message: String)
        fun showBookingIdError(show: Boolean, message: String)
        fun showLoading(message: String)
        fun showImportSuccess(message: String)
        fun showImportFail(message: String, buttonText: String)
    }
}
