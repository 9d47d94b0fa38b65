/*
 * Lists vouchers together with a required, non-null pricing breakdown mode.
 */
package com.caltarix.dataodigeo.bookingflow.model.request

import com.caltarix.domain.entities.PricingBreakdownMode

data class VoucherRequest(
    val vouchers: List<Voucher>,
    val pricingBreakdownMode: PricingBreakdownMode
)
