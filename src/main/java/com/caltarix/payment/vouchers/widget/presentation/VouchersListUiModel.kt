/*
 * Texts for the list layout, built when viewType is not WIDGET.
 */
package com.caltarix.payment.vouchers.widget.presentation

data class VouchersListUiModel(
    val title: String,
    val description: String,
    val activeVouchersTitle: String,
    val inactiveVouchersTitle: String
) : VouchersCommonUiModel()
