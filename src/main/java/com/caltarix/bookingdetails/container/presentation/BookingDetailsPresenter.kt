/*
 * Drives the accommodation booking details screen by answering the view's lifecycle and click
 * callbacks, loading the stored booking by id and sending analytics events through the tracker.
 * Loading and tracking run as coroutines in the injected scope, and onDestroy cancels that scope.
 * The header is built from the booking and CMS text on the default dispatcher and then handed to
 * the view. Results from the manage-my-booking page come back through a navigation callback.
 */
package com.caltarix.bookingdetails.container.presentation

import com.caltarix.bookingdetails.cms.CmsProvider
import com.caltarix.bookingdetails.container.view.AccommodationHeaderUiModel
import com.caltarix.bookingdetails.di.container.BookingDetailActivity
import com.caltarix.common.MMBType
import com.caltarix.common.PageModel
import com.caltarix.domain.booking.interactor.GetStoredBookingInteractor
import com.caltarix.domain.di.common.DefaultDispatcher
import com.caltarix.domain.di.common.IoDispatcher
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.presentation.bookingdetails.tracker.BookingDetailsTracker
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookingDetailsPresenter(
    private val view: View,
    @BookingDetailActivity private val scope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val getStoredBookingInteractor: GetStoredBookingInteractor,
    private val cmsProvider: CmsProvider,
    private val bookingId: String,
    private val tracker: BookingDetailsTracker,
    private val helpCenterPage: AutoPage<Map<String, String>>,
    private val getHelpCenterUrlInteractor: () -> String,
    private val manageMyBookingPage: PageWithResult<PageModel, Boolean>
) {
    fun onViewCreated() {
        scope.launch {
            // The stored booking is read on the IO dispatcher, and a null result leaves the header
            // untouched.
            withContext(ioDispatcher) { getStoredBookingInteractor(bookingId) }?.let {
                // Calling async and then await at once only moves the mapping onto the default
                // dispatcher, so setupHeader runs back in the scope's own context.
                val header = async(defaultDispatcher) { mapToHeader(it) }.await()
                view.setupHeader(header)
            }
        }
    }

    fun onManageMyBookingClicked() {
        // The callback only refreshes the view when it receives true. The tracking call below runs
        // right after navigate is called and does not wait for that result.
        manageMyBookingPage.navigate(PageModel(bookingId, MMBType.ACCOMMODATION)) { mmbProcessed ->
            if (mmbProcessed) view.refreshStatus()
        }
        tracker.trackManageMyBookingPressed(bookingId = bookingId)
    }

    fun onBackPressed() {
        // Tracking only happens while the booking is still stored, and it uses the booking's
        // identifier rather than bookingId.
        scope.launch(ioDispatcher) {
            getStoredBookingInteractor(bookingId)?.run {
                tracker.trackBackButtonPressed(identifier, this.isPastTrip())
            }
        }
    }

    fun onAddToCalendar() {
        tracker.trackOnAddToCalendarPressed(bookingId)
    }

    fun onResume() {
        tracker.trackDetailsPage(FlightSection.BookingProductType.ACCOMMODATIONS)
    }

    fun onDestroy() {
        // Cancelling stops any load or tracking still running in the scope, and the isActive check
        // skips a second cancel.
        if (scope.isActive) scope.cancel()
    }

    fun onClickHelpCenter() {
        // The lookup, tracking and navigation all run on the default dispatcher, and nothing
        // happens if no booking is stored.
        scope.launch(defaultDispatcher) {
            getStoredBookingInteractor(bookingId)?.run {
                tracker.trackHelpCenterClicked(bookingId, this.isPastTrip())
                // The help center URL is read from the injected function at click time, not at
                // construction.
                val paramsMap = mapOf(
                    EXTRA_URL_WEBVIEW to getHelpCenterUrlInteractor(),
                    EXTRA_BOOKING_ID to identifier,
                    EXTRA_EMAIL to buyer.mail
                )
                with(helpCenterPage) {
                    setParams(paramsMap)
                    navigate()
                }
            }
        }
    }

    private fun mapToHeader(booking: Booking): AccommodationHeaderUiModel {
        // A booking without an accommodation throws here, inside the launched coroutine.
        val accommodation = booking.accommodation!!
        val dateFormatter = DateTimeFormatter.ofPattern(cmsProvider.fullDateFormat)
        return AccommodationHeaderUiModel(
            accommodation.accommodationName,
            accommodation.city,
            accommodation.image?.url,
            cmsProvider.manageMyBookingButtonText,
            true,
            false,
            dateFormatter.format(accommodation.checkOutDate),
            dateFormatter.format(accommodation.checkInDate),
            accommodation.totalGuests(),
            accommodation.numberOfRooms,
            booking.isPastTrip(),
            accommodation.stars
        )
    }

    /**
     * setupHeader receives the mapped header, and refreshStatus follows a manage-my-booking result
     * of true.
     */
    interface View {
        fun refreshStatus()
        fun setupHeader(header: AccommodationHeaderUiModel)
    }

    /**
     * These are the parameter keys passed to the help center page.
     */
    private companion object {
        const val EXTRA_BOOKING_ID = "BOOKING_ID"
        const val EXTRA_EMAIL = "email"
        const val EXTRA_URL_WEBVIEW = "URL_web"
    }
}
