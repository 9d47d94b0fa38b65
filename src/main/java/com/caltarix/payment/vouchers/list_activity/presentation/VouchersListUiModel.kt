/*
 * Holds the vouchers list screen's title, description and active and inactive section titles.
 */
package com.caltarix.payment.vouchers.list_activity.presentation

data class VouchersListUiModel(
    val title: String,
    val description: String,
    val activeVouchersTitle: String,
    val inactiveVouchersTitle: String
)
