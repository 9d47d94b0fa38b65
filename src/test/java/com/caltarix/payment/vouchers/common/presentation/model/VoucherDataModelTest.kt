package com.caltarix.payment.vouchers.common.presentation.model

import com.caltarix.domain.wallet.ApparentPriceConditions
import com.caltarix.domain.wallet.Voucher
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.domain.wallet.VoucherConditions
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class VoucherDataModelTest {

    private fun stateOf(
        endDate: String? = "2999-01-01T00:00:00",
        used: Boolean = false,
        category: VoucherCategory = VoucherCategory.UNKNOWN,
        minPrice: String? = null,
        bookingPrice: String = "100"
    ): String = Voucher(
        "CODE", 10.0, "EUR", endDate, used, category,
        voucherConditions = VoucherConditions(
            emptyList(), listOfNotNull(minPrice?.let { ApparentPriceConditions(BigDecimal(it)) }), emptyList()
        )
    ).toDataModel(BigDecimal(bookingPrice), 1L).state.toString()

    @Test
    fun anUnusedVoucherInDateAndReachingItsMinimumPriceCanBeRedeemed() {
        assertEquals("ACTIVE", stateOf())
        assertEquals("ACTIVE", stateOf(minPrice = "100"))
    }

    @Test
    fun anExpiredVoucherOrOneBelowItsMinimumPriceIsShownButNotRedeemable() {
        assertEquals("DEFAULT", stateOf(endDate = "2020-01-01T00:00:00"))
        assertEquals("DEFAULT", stateOf(endDate = null))
        assertEquals("DEFAULT", stateOf(minPrice = "100.01"))
    }

    @Test
    fun usedAndPromoCodeVouchersAreNotShownInThePayment() {
        assertEquals("INVISIBLE", stateOf(used = true))
        assertEquals("INVISIBLE", stateOf(category = VoucherCategory.PROMOCODE_VOUCHER))
    }
}
