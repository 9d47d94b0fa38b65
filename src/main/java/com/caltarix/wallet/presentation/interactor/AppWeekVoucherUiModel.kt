/*
 * Display data for a voucher with minimum trip value and more-info text; passes 4 to
 * VoucherUiModel.
 */
package com.caltarix.wallet.presentation.interactor

import com.caltarix.domain.entities.bookingflow.Money
import java.io.Serializable
import java.math.BigDecimal

data class AppWeekVoucherUiModel(
    val voucherCode: String,
    val voucherAmount: Money,
    val minTripValue: BigDecimal?,
    val endDate: String?,
    val used: Boolean,
    val moreInfo: String
): VoucherUiModel(4), Serializable
