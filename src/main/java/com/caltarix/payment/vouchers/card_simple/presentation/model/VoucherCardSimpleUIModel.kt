/*
 * Holds the preformatted display strings for one simple voucher card: amounts, currency, title and
 * icon label.
 */
package com.caltarix.payment.vouchers.card_simple.presentation.model

class VoucherCardSimpleUIModel(
    val availableAmount: String,
    val usedAmount: String,
    val currency: String,
    val title: String,
    val iconTitle: String
)
