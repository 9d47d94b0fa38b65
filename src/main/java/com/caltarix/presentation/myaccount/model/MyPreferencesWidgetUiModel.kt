/*
 * Immutable texts for a preferences widget; two flags decide whether the payment-methods and
 * manage-bookings entries are shown.
 */
package com.caltarix.presentation.myaccount.model

data class MyPreferencesWidgetUiModel(
    val title: String,
    val storedTravellersButtonText: String,
    val settingsText: String,
    val paymentMethodsText: String,
    val showPaymentMethods: Boolean,
    val manageMyBookingsText: String,
    val showManageMyBookings: Boolean,
)
