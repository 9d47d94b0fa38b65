/*
 * Widget state: a title, lists of external and saved-card options, and a flag for showing the
 * save-method switch.
 */
package com.caltarix.payment_methods.presentation.model

class PaymentMethodWidgetUiModel(
    val title: String,
    val externalPaymentUiModel: List<ExternalPaymentUiModel>,
    val showSavePaymentMethodSwitch: Boolean,
    val savedPaymentUiModel: List<SavedCreditCardUiModel>
)
