package com.caltarix.payment.vouchers.list_activity.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.wallet.ApparentPriceConditions
import com.caltarix.domain.wallet.EmailConditions
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.domain.wallet.VoucherConditions
import com.caltarix.payment.vouchers.card_full.presentation.model.VoucherConditionModel
import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel
import com.caltarix.payment.vouchers.common.presentation.model.VoucherState
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** The conditions dialog's texts for vouchers whose conditions leave a list empty. */
class VoucherConditionPresenterTest {

    /** Each text is its key, followed by its arguments in brackets. */
    private val localizables = object : GetLocalizablesInterface {
        override fun getString(key: String) = key
        override fun getString(key: String, vararg arguments: String?) = "$key${arguments.toList()}"
        override fun getStringForQuantity(key: String, quantity: Int) = key
        override fun isLocalizableNotFound(value: String, key: String) = false
        override fun isLocalizableNotFound(value: String) = false
    }

    private fun conditionsOf(
        category: VoucherCategory,
        emails: List<EmailConditions>,
        minPrices: List<ApparentPriceConditions>
    ): VoucherConditionModel {
        lateinit var shown: VoucherConditionModel
        val voucher = VoucherDataModel(
            "V1", "SPRING25", BigDecimal("25"), "EUR", "2030-03-05T10:00:00", false, category, 1L,
            VoucherConditions(emails, minPrices, emptyList()), bookingPriceWithoutVoucher = BigDecimal("100"),
            state = VoucherState.Redeemable
        )
        VoucherConditionPresenter(object : VoucherConditionPresenter.View {
            override fun setContent(content: VoucherConditionModel) {
                shown = content
            }
        }, localizables).initDialogContent(voucher)
        return shown
    }

    @Test
    fun anAppWeekVoucherWithoutAMinimumPriceShowsNoMinimumPriceLine() {
        val conditions = conditionsOf(VoucherCategory.APPWEEK_VOUCHER, emptyList(), emptyList())
        assertEquals("", conditions.mMVB)
    }

    @Test
    fun aVoucherTiedToNoEmailShowsItsFooterWithoutOne() {
        val conditions = conditionsOf(VoucherCategory.VENDOR_REFUND, emptyList(), listOf(ApparentPriceConditions(BigDecimal("20"))))
        assertEquals("wallet_voucher_footer_dp[]", conditions.footerInfo)
    }
}
