/*
 * Holds a voucher for the presentation layer and derives its initial VoucherState from its own
 * fields. When the state is Invisible at construction, init recomputes it. An unused,
 * non-promocode voucher becomes Redeemable if its end date has not passed and the booking price
 * meets the minimum; otherwise it becomes NoRedeemable(DEFAULT). Used or promocode vouchers stay
 * Invisible. Identity rests on voucherId alone.
 */
package com.caltarix.payment.vouchers.common.presentation.model

import com.caltarix.domain.wallet.Voucher
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.domain.wallet.VoucherConditions
import java.io.Serializable
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

data class VoucherDataModel(
    val voucherId: String,
    val voucherCode: String,
    val amount: BigDecimal,
    val currency: String,
    val endDate: String,
    val used: Boolean,
    val voucherCategory: VoucherCategory,
    val bookingId: Long,
    var voucherConditions: VoucherConditions,
    var usedAmount: BigDecimal = BigDecimal(0),
    val bookingPriceWithoutVoucher: BigDecimal,
    var state: VoucherState = VoucherState.Invisible
) : Serializable {

    init {
        // Any state other than Invisible that is passed in is kept as given, and an explicit
        // Invisible is still recomputed.
        if (state is VoucherState.Invisible) setInitialState()
    }

    private fun setInitialState() {
        state = if (!used && voucherCategory != VoucherCategory.PROMOCODE_VOUCHER) {
            if (isValidEndDate() && isValidMinPrice()) {
                VoucherState.Redeemable
            } else {
                VoucherState.NoRedeemable(NoRedeemableType.DEFAULT)
            }
        } else {
            VoucherState.Invisible
        }
    }

    private fun isValidEndDate(): Boolean {
        // The pattern is parsed in the default time zone. A ParseException counts the voucher as
        // expired, and the end instant itself still passes because the check uses <=.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return try {
            val currentMillis = Calendar.getInstance().timeInMillis
            val endDateMillis = sdf.parse(endDate).time
            currentMillis <= endDateMillis
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * Only the first apparent-price condition is checked, and compareTo ignores scale. For
     * example, a minimum of 50 passes at a price of 50.00 or 80 but fails at 49.99. An empty
     * condition list means there is no minimum.
     */
    private fun isValidMinPrice(): Boolean = if (voucherConditions.apparentPriceConditions.isEmpty()) {
        true
    } else if (voucherConditions.apparentPriceConditions.isNotEmpty()) {
        voucherConditions.apparentPriceConditions[0].minApparentPrice.compareTo(bookingPriceWithoutVoucher) <= 0
    } else {
        false
    }

    // Two models are the same voucher when their ids match
    override fun equals(other: Any?): Boolean {
        return other is VoucherDataModel && voucherId == other.voucherId
    }

    /**
     * Hashes only voucherId so it matches equals, and changing state or usedAmount leaves the hash
     * unchanged.
     */
    override fun hashCode(): Int = voucherId.hashCode()

    companion object {
        // Placeholder with zero amounts, UNKNOWN category and no conditions. All placeholders
        // compare equal because they share a voucherId.
        fun getEmpty(): VoucherDataModel = VoucherDataModel(
            voucherId = "",
            voucherCode = "",
            amount = BigDecimal(0),
            currency = "",
            endDate = "",
            used = false,
            voucherCategory = VoucherCategory.UNKNOWN,
            bookingId = 0L,
            voucherConditions = voucherConditionsEmpty(),
            usedAmount = BigDecimal(0),
            bookingPriceWithoutVoucher = BigDecimal(0),
            state = VoucherState.Invisible
        )

        private fun voucherConditionsEmpty(): VoucherConditions = VoucherConditions(emptyList(), emptyList(), emptyList())
    }
}

/**
 * voucherId is filled from voucherCode, so vouchers with the same code are equal. usedAmount
 * starts at zero, and init sets the state.
 */
fun Voucher.toDataModel(bookingPriceWithoutVoucher: BigDecimal, bookingId: Long) =
    VoucherDataModel(
        voucherId = this.voucherCode,
        voucherCode = this.voucherCode,
        amount = BigDecimal(this.amount.toString()),
        currency = this.currency,
        endDate = this.endDate.toString(),
        used = this.used,
        voucherCategory = this.voucherCategory,
        bookingId = bookingId,
        voucherConditions = this.voucherConditions,
        usedAmount = BigDecimal(0),
        bookingPriceWithoutVoucher = bookingPriceWithoutVoucher
    )
