/*
 * Plain holder of the display strings for a voucher conditions dialog, from its title through the
 * footer texts to the close button.
 */
package com.caltarix.payment.vouchers.card_full.presentation.model

class VoucherConditionModel(
    val dialogTitle: String,
    val booking: String,
    val code: String,
    val mMVB: String,
    val expiration: String,
    val usage: String,
    val footerInfo: String,
    val footerNote: String,
    val dialogCloseButton: String
)
