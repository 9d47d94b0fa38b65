/*
 * Texts for the compact widget, also used for the no-applicable state.
 */
package com.caltarix.payment.vouchers.widget.presentation

data class VouchersWidgetUIModel(
    val title: String,
    val description: String,
    val showAll: String
) : VouchersCommonUiModel()
