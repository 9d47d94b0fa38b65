/*
 * Holds display texts for a voucher row tagged with the PRIME_HOTELS view type.
 */
package com.caltarix.wallet.presentation.interactor

data class PrimeHotelsVoucherUiModel(
    val voucherCode: String,
    val voucherDiscount: String,
    val descriptionLeft: String,
    val descriptionRight: String
) : VoucherUiModel(VoucherUiModel.TYPE.PRIME_HOTELS)
