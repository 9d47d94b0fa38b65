/*
 * Maps each text on the booking details screen to a CMS key and resolves it through the injected
 * GetLocalizablesInterface. The keys are public constants in the companion object. Every property
 * is a custom getter, so each read queries localizables again instead of reusing an earlier
 * result. Plain texts use getString. Counts use getStringForQuantity so the wording can follow the
 * number. A few lookups pass a format argument, such as the brand name from Configuration or a
 * room number.
 */
package com.caltarix.bookingdetails.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Configuration

/**
 * localizables supplies every text; configuration is read only for the brand name in the confirmed
 * status body.
 */
class CmsProvider(
    val localizables: GetLocalizablesInterface,
    val configuration: Configuration
) {

    companion object {
        /**
         * fullDateFormat returns the template string stored under this key; no date is formatted
         * in this class.
         */
        const val TEMPLATE_DATELONG1 = "templates_datelong1"

        const val MANAGE_MY_BOOKING_KEY = "accommodation_bookingdetails_manage_my_booking_button"

        const val CONFIRMED_TITLE_KEY = "checkbooking_accommodation_status_confirmed_title"
        const val CONFIRMED_BODY_KEY = "checkbooking_accommodation_status_confirmed_message"
        const val BUYER_TITLE_KEY = "accommodation_bookingdetails_contact_title"
        const val BUYER_DISCLAIMER_KEY = "accommodation_bookingdetails_contact_disclaimer_text"
        const val PENDING_TITLE_KEY = "checkbooking_accommodation_status_pending_title"
        const val PENDING_BODY_KEY = "checkbooking_accommodation_status_pending_message"
        const val PROCESSING_TITLE_KEY = "checkbooking_accommodation_status_refund_title"
        const val PROCESSING_BODY_KEY = "checkbooking_accommodation_status_refund_message"
        const val CANCELLED_BODY_KEY = "checkbooking_accommodation_status_cancelled_message"

        const val ADDRESS_TITLE_KEY = "accommodation_bookingdetails_address_title"
        const val ADDRESS_COPY_CTA_KEY = "accommodation_bookingdetails_address_cta_copy"
        const val ADDRESS_DIRECTIONS_CTA_KEY = "accommodation_bookingdetails_address_cta_directions"

        /**
         * The cancellation link is looked up through localizables like any other text, not built
         * in code.
         */
        const val MANAGE_MY_BOOKING_CANCEL_URL = "accommodation_managemybooking_cancel_booking_url_android"
        const val MANAGE_MY_BOOKING_CANCEL_TITLE = "accommodation_bookingdetails_cancellation_title"
        const val MANAGE_MY_BOOKING_CANCEL_CTA_TEXT = "accommodation_bookingdetails_cancellation_cta"

        const val CHECKIN_KEY = "accommodation_bookingdetails_itinerary_checkin"
        const val CHECKOUT_KEY = "accommodation_bookingdetails_itinerary_checkout"
        /**
         * NIGHTS_KEY and the three traveller keys below are read only through
         * getStringForQuantity, never through getString.
         */
        const val NIGHTS_KEY = "accommodation_bookingdetails_itinerary_night_numbers_plurals"

        const val ADULT_KEY = "common_adult_plurals"
        const val CHILD_KEY = "common_children_plurals"
        const val INFANT_KEY = "common_infant_plurals"

        const val ROOMS_TITLE_KEY = "accommodation_bookingdetails_rooms_title"
        const val ROOMS_HEADER_KEY = "accommodation_bookingdetails_rooms_number"

        const val ROOM_ONLY_KEY = "accommodation_bookingdetails_board_type_ro"
        const val HALF_BOARD_KEY = "accommodation_bookingdetails_board_type_hb"
        const val ALL_INCLUSIVE_KEY = "accommodation_bookingdetails_board_type_ai"
        const val BED_AND_BREAKFAST_KEY = "accommodation_bookingdetails_board_type_bb"
        const val FULL_BOARD_KEY = "accommodation_bookingdetails_board_type_fb"
        const val SELF_CATERING_KEY = "accommodation_bookingdetails_board_type_sc"

        const val PAYMENT_TITLE_KEY = "accommodation_bookingdetails_payment_summary_title"
        const val PAYMENT_SUBTITLE_KEY = "accommodation_bookingdetails_payment_title"
        const val PAYMENT_STATUS_KEY = "accommodation_bookingdetails_payment_status_received"
        const val COPIED_TO_CLIPBOARD_KEY = "voucher_copy_to_clipboard_message"
    }

    /**
     * Computed on every access; the value is not stored.
     */
    val fullDateFormat: String
        get() = localizables.getString(TEMPLATE_DATELONG1)

    // Manage my booking
    val manageMyBookingButtonText: String
        get() = localizables.getString(MANAGE_MY_BOOKING_KEY)

    // Booking status
    val confirmedMessageTitle: String
        get() = localizables.getString(CONFIRMED_TITLE_KEY)
    /**
     * Passes configuration.brandVisualName as the format argument, so the confirmed message can
     * name the brand.
     */
    val confirmedMessageBody: String
        get() = localizables.getString(CONFIRMED_BODY_KEY, configuration.brandVisualName)
    val pendingMessageTitle: String
        get() = localizables.getString(PENDING_TITLE_KEY)
    val pendingMessageBody: String
        get() = localizables.getString(PENDING_BODY_KEY)
    val processingMessageTitle: String
        get() = localizables.getString(PROCESSING_TITLE_KEY)
    val processingMessageBody: String
        get() = localizables.getString(PROCESSING_BODY_KEY)
    val cancelledMessageBody: String
        get() = localizables.getString(CANCELLED_BODY_KEY)

    // Address section
    val addressTitle: String
        get() = localizables.getString(ADDRESS_TITLE_KEY)
    val addressCopyCTAText: String
        get() = localizables.getString(ADDRESS_COPY_CTA_KEY)
    val addressDirectionsCTAText: String
        get() = localizables.getString(ADDRESS_DIRECTIONS_CTA_KEY)

    // Cancellation
    val cancellationTitle: String
        get() = localizables.getString(MANAGE_MY_BOOKING_CANCEL_TITLE)
    val cancellationText: String
        get() = localizables.getString(MANAGE_MY_BOOKING_CANCEL_CTA_TEXT)
    val cancellationUrl: String
        get() = localizables.getString(MANAGE_MY_BOOKING_CANCEL_URL)

    // Itinerary
    val checkInText: String
        get() = localizables.getString(CHECKIN_KEY)
    val checkOutText: String
        get() = localizables.getString(CHECKOUT_KEY)
    /**
     * Passes the count along with the key, so localizables can choose a different entry for 1
     * night than for 3 nights. Zero or negative counts are passed through unchanged.
     */
    fun getNights(number: Int): String {
        return localizables.getStringForQuantity(
            NIGHTS_KEY,
            number
        )
    }

    // Traveller details
    fun getAdults(adults: Int): String = localizables.getStringForQuantity(ADULT_KEY, adults)
    /**
     * Same quantity lookup as getNights, with a separate key for each traveller type.
     */
    fun getChildren(children: Int): String = localizables.getStringForQuantity(CHILD_KEY, children)
    fun getInfants(infants: Int): String = localizables.getStringForQuantity(INFANT_KEY, infants)

    // Rooms details
    val roomsTitle: String
        get() = localizables.getString(ROOMS_TITLE_KEY)
    /**
     * roomNumber is converted to text before it is passed as the format argument, so room 2 is
     * passed as "2".
     */
    fun getRoomsHeader(roomNumber: Int): String = localizables.getString(
        ROOMS_HEADER_KEY,
        roomNumber.toString()
    )

    // Board type
    val roomOnly
        get() = localizables.getString(ROOM_ONLY_KEY)
    /**
     * The board-type getters declare no type; each takes the String type that getString returns.
     */
    val halfBoard
        get() = localizables.getString(HALF_BOARD_KEY)
    val allInclusive
        get() = localizables.getString(ALL_INCLUSIVE_KEY)
    val bedAndBreakfast
        get() = localizables.getString(BED_AND_BREAKFAST_KEY)
    val fullBoard
        get() = localizables.getString(FULL_BOARD_KEY)
    val selfCatering
        get() = localizables.getString(SELF_CATERING_KEY)

    // Payment details
    val paymentTitle: String
        get() = localizables.getString(PAYMENT_TITLE_KEY)
    /**
     * The payment subtitle key and the payment title key differ: PAYMENT_TITLE_KEY names the
     * summary title, PAYMENT_SUBTITLE_KEY the plain title text.
     */
    val paymentSubtitle: String
        get() = localizables.getString(PAYMENT_SUBTITLE_KEY)
    val paymentStatus: String
        get() = localizables.getString(PAYMENT_STATUS_KEY)

    // Buyer details
    val buyerTitle: String
        get() = localizables.getString(BUYER_TITLE_KEY)
    /**
     * The buyer disclaimer is resolved like any other text, with no format argument.
     */
    val buyerDisclaimer: String
        get() = localizables.getString(BUYER_DISCLAIMER_KEY)

    // Clipboard
    val copyToClipboardText: String
        get() = localizables.getString(COPIED_TO_CLIPBOARD_KEY)
}
