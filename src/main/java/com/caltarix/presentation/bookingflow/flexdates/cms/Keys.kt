/*
 * Holds the lookup keys for localized strings behind the flexible-dates banners, which the
 * presenter passes to the localizables and special-day interactors to fetch banner titles,
 * descriptions and the list of supported airlines.
 */
package com.caltarix.presentation.bookingflow.flexdates.cms

/**
 * Its localized value is split on '#' and trimmed by the presenter, then matched against the
 * booked airlines.
 */
const val FLEXIBILITY_DISRUPTION_AIRLINES_LIST = "flexibilitydisruption1901_airlines_list"
const val FREEREBOOKING_RESULTS_TITLE = "freerebooking_results_title"
const val FREEREBOOKING_RESULTS_DESCRIPTION = "freerebooking_results_description"
const val FREEREBOOKING_SUMMARY_AIRLINE_TITLE = "freerebooking_summary_airline_title"
const val FREEREBOOKING_SUMMARY_AIRLINE_DESCRIPTION = "freerebooking_summary_airline_description"
const val FREEREBOOKING_SUMMARY_INSURANCE_TITLE = "freerebooking_summary_insurance_title"
const val FREEREBOOKING_SUMMARY_INSURANCE_DESCRIPTION = "freerebooking_summary_insurance_description"

/*
    Prime keys
 */

const val PRIME_FREE_REEBOOKING_MESSAGE_TITLE = "prime_free_rebooking_message_title"
const val PRIME_FREE_REEBOOKING_MESSAGE_DESCRIPTION = "prime_free_rebooking_message_description"
