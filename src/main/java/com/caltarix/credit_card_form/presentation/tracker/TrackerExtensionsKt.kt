/*
 * Extension functions on TrackerController report card form validation errors as analytics events.
 * All four send the same category and action constants and differ only in their label constant, so
 * each field's failure maps to exactly one label.
 */
package com.caltarix.credit_card_form.presentation.tracker

import com.caltarix.domain.common.tracking.TrackerController

const val CATEGORY_CARD_FORM = "credit_card_form"
/**
 * Every field error shares this action, so analytics can tell the fields apart only by the label.
 */
const val ACTION_CARD_FORM_DETAILS_ERROR = "card_register"
const val LABEL_CARD_NUMBER_INVALID = "Card_number_invalid_error"
const val LABEL_HOLDER_NAME_INVALID = "Card_holder_name_invalid_error"
const val LABEL_EXPIRATION_DATE_INVALID = "Expiration_date_invalid_error"
const val LABEL_CVV_INVALID = "CCV_invalid_error"

fun TrackerController.trackExpirationDateError() {
    trackAnalyticsEvent(
        CATEGORY_CARD_FORM,
        ACTION_CARD_FORM_DETAILS_ERROR,
        LABEL_EXPIRATION_DATE_INVALID
    )
}

fun TrackerController.trackCardNumberError() {
    trackAnalyticsEvent(
        CATEGORY_CARD_FORM,
        ACTION_CARD_FORM_DETAILS_ERROR,
        LABEL_CARD_NUMBER_INVALID
    )
}

fun TrackerController.trackCvvError() {
    trackAnalyticsEvent(
        CATEGORY_CARD_FORM,
        ACTION_CARD_FORM_DETAILS_ERROR,
        LABEL_CVV_INVALID
    )
}

fun TrackerController.trackHolderNameError() {
    trackAnalyticsEvent(
        CATEGORY_CARD_FORM,
        ACTION_CARD_FORM_DETAILS_ERROR,
        LABEL_HOLDER_NAME_INVALID
    )
}
