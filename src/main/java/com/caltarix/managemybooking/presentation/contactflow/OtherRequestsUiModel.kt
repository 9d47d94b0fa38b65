/*
 * Carries the option labels the contact screen lists, built from CMS strings in the presenter's
 * onInit.
 */
package com.caltarix.managemybooking.presentation.contactflow

data class OtherRequestsUiModel(
    val servicesInfo: String,
    val specialRequest: String,
    val arrivalTime: String,
    val paymentInfo: String,
    val reportHotelIssue: String,
    val somethingElse: String
)
