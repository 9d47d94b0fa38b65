/*
 * Bundles the wallet screen's display texts into one value object, from toolbar and voucher labels
 * to how-to steps and empty-state messages.
 */
package com.caltarix.wallet.presentation.model

/**
 * Every field defaults to an empty string, so a no-argument instance is valid and copy can set
 * texts one at a time.
 */
data class WalletLocalizables(
    val toolbarTitle: String = "",
    val walletTitle: String = "",
    val walletDescription: String = "",
    val buttonTitle: String = "",
    val expiresOn: String = "",
    val voucherUsed: String = "",
    val voucherCode: String = "",
    val currentVouchers: String = "",
    val usedExpired: String = "",
    val walletVoucherCta: String = "",
    val howToTitle: String = "",
    val useAVoucher: String = "",
    val stepOne: String = "",
    val stepTwo: String = "",
    val stepThree: String = "",
    val close: String = "",
    val voucherNotFound: String = "",
    val walletLoggedNoVouchers: String = ""
)
