/*
 * Display data for an expired voucher, which has no code; passes 2.
 */
package com.caltarix.wallet.presentation.interactor

import com.caltarix.domain.entities.bookingflow.Money

data class ExpiredVoucherUiModel(
        val voucherAmount: Money,
        val endDate: String?,
        val used: Boolean
) : VoucherUiModel(2)
