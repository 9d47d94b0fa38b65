/*
 * Carries the texts of a voucher conditions dialog; only voucherConditions can be reassigned after
 * construction.
 */
package com.caltarix.wallet.presentation.model

class WalletVoucherConditionUIModel(
    val dialogTitle: String,
    val code: String,
    val expiration: String,
    val usage: String,
    var voucherConditions: String,
    val dialogCloseButton: String
)
