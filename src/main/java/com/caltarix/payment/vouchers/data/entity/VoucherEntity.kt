/*
 * Data class for one voucher, including its amount and currency, status flags and conditions;
 * equality compares all eleven fields.
 */
package com.caltarix.payment.vouchers.data.entity

import com.caltarix.payment.vouchers.domain.VoucherConditions

data class VoucherEntity (
    val voucherId: String,
    val voucherCode: String,
    val amount: Double,
    val currency: String,
    val endDate: String,
    val used: Boolean,
    val category: String,
    val active: Boolean,
    val bookingId: Long,
    val splittable: Boolean,
    val conditions: VoucherConditions
)
