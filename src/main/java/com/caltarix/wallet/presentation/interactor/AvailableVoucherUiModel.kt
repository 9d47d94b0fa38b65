/*
 * Display data for a voucher shown with its code; passes 1 to VoucherUiModel.
 */
package com.caltarix.wallet.presentation.interactor

import com.caltarix.domain.entities.bookingflow.Money

data class AvailableVoucherUiModel (
        val voucherCode: String,
        val voucherAmount: Money,
        val endDate: String?,
        val used: Boolean
) : VoucherUiModel(1)
