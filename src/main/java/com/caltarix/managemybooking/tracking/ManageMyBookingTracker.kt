/*
 * Builds analytics event names and screen paths for the manage-booking screens and passes them to
 * TrackerController. Booking-detail events use a category that setCategory picks from whether the
 * trip is past or upcoming. setCategory must run first, or those events carry an empty category.
 * Accommodation bookings get hotel-specific names, while other product types fall back to generic
 * ones. The contact-flow calls are launched on the injected scope and dispatcher instead of
 * running on the caller's thread.
 */
package com.caltarix.managemybooking.tracking

import androidx.annotation.VisibleForTesting
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.managemybooking.presentation.contactflow.ContactFlowOption
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ManageMyBookingTracker(
    @VisibleForTesting internal val tracker: TrackerController,
    private val scope: CoroutineScope = GlobalScope,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * This starts empty. Every invoice and confirmation method, and trackOptionClicked for
     * non-accommodation products, sends it as the event category.
     */
    private var category: String = EMPTY_STRING

    /**
     * Passing true selects the past-trip category and false the upcoming one. The value stays
     * until the next call.
     */
    fun setCategory(isPast: Boolean) {
        category = if (isPast) MY_TRIPS_BOOKING_DETAILS_PAST else MY_TRIPS_BOOKING_DETAILS_UPCOMING
    }

    /**
     * For accommodations all three parts come from templates: option "other" with booking "B1"
     * gives the action "booking_manage_other_id:B1", and the category and label are filled from
     * productType.label. Other product types go to the private overload, which uses category and
     * drops the booking id.
     */
    fun trackOptionClicked(bookingId: String, productType: FlightSection.BookingProductType, option: String) {
        if (productType == FlightSection.BookingProductType.ACCOMMODATIONS) {
            tracker.trackAnalyticsEvent(
                MY_TRIPS_DETAILS.format(productType.label),
                PRODUCT_TRIP_DETAILS.format(productType.label),
                MANAGE_BOOKING_OPTION_ID.format(option, bookingId)
            )
        } else {
            trackOptionClicked(option)
        }
    }

    private fun trackOptionClicked(option: String) {
        // The page part is the fixed text "myarfl", so option "other" gives
        // "booking_manage_other_pag:myarfl".
        tracker.trackAnalyticsEvent(category, TRIP_DETAILS, MANAGE_BOOKING_ERROR.format(option, "myarfl"))
    }

    /**
     * This sends "booking_manage_invoice_resp:success". The error and warning variants differ only
     * in the last word, and the confirmation trio uses resend in place of invoice.
     */
    fun trackInvoiceSuccess() {
        tracker.trackAnalyticsEvent(category, TRIP_DETAILS, RESPONSE.format(INVOICE_LABEL, SUCCESS_LABEL))
    }

    fun trackInvoiceError() {
        tracker.trackAnalyticsEvent(category, TRIP_DETAILS, RESPONSE.format(INVOICE_LABEL, FAIL_LABEL))
    }

    fun trackInvoiceWarning() {
        tracker.trackAnalyticsEvent(category, TRIP_DETAILS, RESPONSE.format(INVOICE_LABEL, WARNING_LABEL))
    }

    fun trackConfirmationError() {
        tracker.trackAnalyticsEvent(category, TRIP_DETAILS, RESPONSE.format(RESEND_LABEL, FAIL_LABEL))
    }

    fun trackConfirmationSuccess() {
        tracker.trackAnalyticsEvent(category, TRIP_DETAILS, RESPONSE.format(RESEND_LABEL, SUCCESS_LABEL))
    }

    fun trackConfirmationWarning() {
        tracker.trackAnalyticsEvent(category, TRIP_DETAILS, RESPONSE.format(RESEND_LABEL, WARNING_LABEL))
    }

    /**
     * Accommodations go to the hotels path and every other product type goes to the generic path.
     * This runs on the caller's thread.
     */
    fun trackScreenView(bookingProductType: FlightSection.BookingProductType) {
        if (bookingProductType == FlightSection.BookingProductType.ACCOMMODATIONS) {
            tracker.trackAnalyticsScreen(MANAGE_MY_BOOKING_HOTELS_ANALYTICS_PATH)
        } else {
            trackScreenView()
        }
    }

    private fun trackScreenView() {
        tracker.trackAnalyticsScreen(MANAGE_MY_BOOKING_ANALYTICS_PATH)
    }

    /**
     * The enum case picks the attribute, so FACILITIES with booking "B1" sends
     * "booking_manage_other:info_id:B1" under the hotel category. The when is exhaustive, so a new
     * ContactFlowOption case needs a key here before this compiles.
     */
    fun trackContactFlowOptionClicked(contactFlowOption: ContactFlowOption, bookingId: String) = runInBackground {
        val attribute = when (contactFlowOption) {
            ContactFlowOption.FACILITIES -> INFO
            ContactFlowOption.SPECIALREQUEST -> SPECIAL
            ContactFlowOption.CHECKIN -> NOTIFY
            ContactFlowOption.PAYMENTINFO -> PAYMENT
            ContactFlowOption.REPORTISSUE -> HOTELISSUE
            ContactFlowOption.ELSE -> ELSE_KEY
        }
        tracker.trackAnalyticsEvent(
            HOTELS_PRODUCT,
            HOTELS_TRIP_DETAILS,
            MANAGE_BOOKING_OTHER_ID.format(attribute, bookingId)
        )
    }

    /**
     * Option "phone" with booking "B1" gives "booking_manage_contact:phone_id:B1".
     * trackContactUsOption builds the same shape with chatbot in place of contact.
     */
    fun trackContactHotelOption(bookingId: String, option: String) = runInBackground {
        tracker.trackAnalyticsEvent(HOTELS_PRODUCT, CONTACT_HOTEL, MANAGE_BOOKING_CONTACT_ID.format(option, bookingId))
    }

    fun trackContactUsOption(bookingId: String, option: String) = runInBackground {
        tracker.trackAnalyticsEvent(HOTELS_PRODUCT, CHATBOT_HOTEL, MANAGE_BOOKING_CHATBOT_ID.format(option, bookingId))
    }

    /**
     * Each hotel contact screen is HOTELS_PREFIX plus a suffix, for example
     * "/A_app/mybooking/hotels/other-requests/".
     */
    fun trackContactFlowScreen() = runInBackground {
        tracker.trackAnalyticsScreen(contactFlowScreen)
    }

    fun trackContactHotelScreen() = runInBackground {
        tracker.trackAnalyticsScreen(contactHotelScreen)
    }

    fun trackContactUsScreen() = runInBackground {
        tracker.trackAnalyticsScreen(contactUsScreen)
    }

    /**
     * This launches the block and returns at once without waiting. Nothing orders these events
     * against the synchronous calls, and an exception from the tracker goes to the scope's handler
     * rather than to the caller.
     */
    private fun runInBackground(block: () -> Unit) {
        scope.launch(ioDispatcher) { block() }
    }

    companion object {
        private const val MANAGE_MY_BOOKING_ANALYTICS_PATH = "/A_app/mybooking/"
        private const val MANAGE_MY_BOOKING_HOTELS_ANALYTICS_PATH = "/A_app/mybooking/hotels/"
        private const val MY_TRIPS_BOOKING_DETAILS_UPCOMING = "my_trips_booking_details_upcoming"
        private const val MY_TRIPS_BOOKING_DETAILS_PAST = "my_trips_booking_details_past"
        private const val MY_TRIPS_DETAILS = "my_trips_details_%s"
        private const val TRIP_DETAILS = "trip_details"
        private const val PRODUCT_TRIP_DETAILS = "trip_details_%s"
        private const val MANAGE_BOOKING_OPTION_ID = "booking_manage_%s_id:%s"
        private const val MANAGE_BOOKING_ERROR = "booking_manage_%s_pag:%s"
        private const val INVOICE_LABEL = "invoice"
        private const val RESEND_LABEL = "resend"
        private const val SUCCESS_LABEL = "success"
        private const val FAIL_LABEL = "fail"
        private const val WARNING_LABEL = "warning"
        private const val EMPTY_STRING = ""
        private const val RESPONSE = "booking_manage_%s_resp:%s"
        private const val CHATBOT_HOTEL = "chatbot_hotel"
        private const val MANAGE_BOOKING_CHATBOT_ID = "booking_manage_chatbot:%s_id:%s"
        private const val CONTACT_HOTEL = "contact_hotel"
        private const val MANAGE_BOOKING_CONTACT_ID = "booking_manage_contact:%s_id:%s"
        private const val MANAGE_BOOKING_OTHER_ID = "booking_manage_other:%s_id:%s"
        private const val HOTELS_PRODUCT = "my_trips_details_hotel"
        private const val HOTELS_TRIP_DETAILS = "trip_details_hotel"
        /**
         * This has the same text as MANAGE_MY_BOOKING_HOTELS_ANALYTICS_PATH, but the two are
         * separate, so changing one leaves the other as it is.
         */
        private const val HOTELS_PREFIX = "/A_app/mybooking/hotels/"
        private const val contactFlowScreen = HOTELS_PREFIX + "other-requests/"
        private const val contactHotelScreen = HOTELS_PREFIX + "property-contact-details/"
        private const val contactUsScreen = HOTELS_PREFIX + "chatbot/"
        private const val NOTIFY = "notify"
        private const val PAYMENT = "payment"
        private const val HOTELISSUE = "hotelissue"
        private const val INFO = "info"
        private const val SPECIAL = "special"
        private const val ELSE_KEY = "else"
    }
}
