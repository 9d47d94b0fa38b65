/*
 * Holds the localization keys that the import presenter passes to getString. They are const values
 * in a companion object, so they are compile-time constants and can be imported one by one.
 */
package com.caltarix.presentation.importtrip.cms

class Keys {

    companion object {
        const val MY_TRIPS_IMPORT_MANUAL_TITLE = "importtrip_table_header"
        const val MY_TRIPS_IMPORT_MANUAL_DESCRIPTION = "importtrip_informativetext_text"
        const val MY_TRIPS_IMPORT_MANUAL_EMAIL_HINT = "sharekit_noaccountemail_title"
        const val MY_TRIPS_IMPORT_MANUAL_BOOKING_ID_HINT = "formfieldrow_placeholder_reservation_number"
        const val MY_TRIPS_IMPORT_MANUAL_BUTTON = "importtrip_button_addtomytrips"
        const val MY_TRIPS_IMPORT_ERROR = "importtrip_hud_importerror"
        const val MY_TRIPS_IMPORT_ERROR_EMAIL_VALIDATION = "validation_error_mail"
        const val MY_TRIPS_IMPORT_ERROR_BOOKING_ID_VALIDATION = "validation_error_reservation_number"
        const val MY_TRIPS_IMPORT_FINFING_BOOKING = "importtrip_hud_findingbooking"
        /**
         * The presenter passes the booking's city name as a format argument for this text.
         */
        const val IMPORT_TRIP_OK = "importtrip_hud_bookingadded"
        const val IMPORT_TRIP_ALREADY = "importtrip_hud_bookingalreadyimported"
    }
}
