/*
 * Turns voucher amounts and states into calls on a passive View and takes every label text from
 * localizables by key. populateVoucherCard fills the card once with the full amount and a used
 * amount of "0". setUI is then called on each state change and sends each state to its own View
 * method. Used and remaining credit appear only in the Applied state, and only when the phase-2
 * A/B flag is on and a used amount is given. Every other visible state resets the credit text, and
 * Invisible leaves the view unchanged.
 */
package com.caltarix.payment.vouchers.card_simple.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.payment.vouchers.card_simple.presentation.model.VoucherCardSimpleUIModel
import com.caltarix.payment.vouchers.common.extensions.decimalFormatted
import com.caltarix.payment.vouchers.common.presentation.model.VoucherState
import java.math.BigDecimal

class VoucherCardSimplePresenter(
    val view: View,
    private val localizables: GetLocalizablesInterface,
    private val abTestController: ABTestController
) {

    companion object {
        /**
         * Text shown as the used amount before any voucher is applied. It is passed as it is, not
         * through decimalFormatted.
         */
        private const val EMPTY_AMOUNT = "0"
    }

    fun populateVoucherCard(amount: BigDecimal, currency: String) {
        view.populateVoucherCard(
            VoucherCardSimpleUIModel(
                availableAmount = amount.decimalFormatted(),
                usedAmount = EMPTY_AMOUNT,
                currency = currency,
                title = localizables.getString("voucherview_credit"),
                iconTitle = localizables.getString("giftcardview_logo_title")
            )
        )
    }

    /**
     * Each branch sets the visual state first and then sets the credit text. So a move from
     * Applied back to Redeemable, Error, Loading or NoRedeemable always clears the used credit
     * shown earlier. amount, usedAmount and currency are read only for Applied.
     */
    fun setUI(state: VoucherState, amount: BigDecimal, usedAmount: BigDecimal?, currency: String) {
        when (state) {
            is VoucherState.Redeemable -> {
                view.redeemableState()
                clearUsedCredit()
            }
            is VoucherState.Error -> {
                view.errorState(localizables.getString("voucherview_feedback_negative"))
                clearUsedCredit()
            }
            is VoucherState.Loading -> {
                view.loadingState()
                clearUsedCredit()
            }
            is VoucherState.Applied -> {
                view.appliedState(localizables.getString("voucherview_feedback_success"))
                updateUsedCredit(amount = amount, usedAmount = usedAmount, currency = currency)
            }
            is VoucherState.NoRedeemable -> {
                view.noRedeemableState(
                    feedbackInactiveText = localizables.getString("voucherview_feedback_warning")
                )
                clearUsedCredit()
            }
            is VoucherState.Invisible -> Unit
        }
    }

    /**
     * Remaining credit is amount minus usedAmount, for example 446.01 − 399.69 = 46.32, with
     * 399.69 shown as used, both before decimalFormatted. If the flag is off or usedAmount is
     * null, nothing is sent, and the view keeps the credit text it showed before. A usedAmount
     * larger than amount gives a negative remainder that is passed on as it is.
     */
    private fun updateUsedCredit(amount: BigDecimal, usedAmount: BigDecimal?, currency: String) {
        if (abTestController.shouldShowVouchersPaymentOptionPhase2() && usedAmount != null) {
            view.populateAvailableCredit(
                VoucherCardSimpleUIModel(
                    availableAmount = amount.subtract(usedAmount).decimalFormatted(),
                    usedAmount = usedAmount.decimalFormatted(),
                    currency = currency,
                    title = localizables.getString("voucherview_remain_credit"),
                    iconTitle = localizables.getString("giftcardview_logo_title")
                )
            )
        }
    }

    /**
     * Resets the card's credit line with the same "voucherview_credit" title that
     * populateVoucherCard uses.
     */
    private fun clearUsedCredit() {
        view.clearUsedCredit(localizables.getString("voucherview_credit"))
    }

    /**
     * The presenter keeps no state of its own, so the class that implements this view must keep
     * whatever it was last told to show.
     */
    interface View {
        fun populateVoucherCard(model: VoucherCardSimpleUIModel)
        fun populateAvailableCredit(model: VoucherCardSimpleUIModel)
        fun clearUsedCredit(message: String)
        fun redeemableState()
        fun errorState(message: String)
        fun loadingState()
        fun appliedState(message: String)
        fun noRedeemableState(feedbackInactiveText: String)
    }
}
