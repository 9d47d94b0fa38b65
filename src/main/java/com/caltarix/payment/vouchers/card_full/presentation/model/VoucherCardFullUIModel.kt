/*
 * Carries the already localized and formatted strings the view needs to draw the full voucher
 * card.
 */
package com.caltarix.payment.vouchers.card_full.presentation.model

class VoucherCardFullUIModel(
    val availableAmount: String,
    val usedAmount: String,
    val currency: String,
    val validDate: String,
    val moreDetailsText: String,
    val validForText: String,
    val iconTitle: String
)
