/*
 * Holds display texts for a promo-code voucher, tagged PROMOCODE and Serializable; optional fields
 * default to null.
 */
package com.caltarix.wallet.presentation.interactor

import java.io.Serializable

data class VoucherPromocodeUiModel(
    val id: String,
    val sponsoredBy: String? = null,
    val voucherAmount: String,
    var validDestinations: String? = null,
    val voucherCode: String,
    val useVoucher: String,
    val validAirlines: String? = null,
    val expirationDate: String? = null,
    val minTripValue: String? = null,
    val moreInfo: String
) : VoucherUiModel(VoucherUiModel.TYPE.PROMOCODE), Serializable
