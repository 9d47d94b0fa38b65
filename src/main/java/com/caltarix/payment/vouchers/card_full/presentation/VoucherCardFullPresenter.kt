/*
 * Turns voucher data and state into calls on a View. populateVoucherCard fills the card's fixed
 * texts, and setUI maps a VoucherState to one view state method. An Applied state can also push
 * used and remaining credit. Every label is looked up in localizables by key, so the view only
 * receives finished strings. The presenter keeps no state of its own between calls.
 */
package com.caltarix.payment.vouchers.card_full.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.payment.vouchers.card_full.presentation.model.VoucherCardFullUIModel
import com.caltarix.payment.vouchers.common.extensions.decimalFormatted
import com.caltarix.payment.vouchers.common.presentation.model.NoRedeemableType
import com.caltarix.payment.vouchers.common.presentation.model.VoucherState
import java.math.BigDecimal

class VoucherCardFullPresenter(
    val view: View,
    private val localizables: GetLocalizablesInterface,
    private val dateHelperInterface: DateHelperInterface
) {

    companion object {
        /**
         * Passed as the used amount every time populateVoucherCard fills the card; only
         * updateUsedCredit later reports a real used figure.
         */
        private const val EMPTY_AMOUNT = "0"
    }

    interface View {
        fun populateVoucherCardFull(model: VoucherCardFullUIModel)
        fun activeState(buttonTitle: String)
        fun inactiveState(buttonTitle: String, feedbackText: String)
        fun inactiveLimitPriceState(dialogTitle: String, messageFeedback: String)
        fun inactiveDynPackState(buttonTitle: String, messageFeedback: String)
        fun errorState(buttonTitle: String, feedbackText: String)
        fun loadingState(buttonTitle: String)
        fun appliedState(buttonTitle: String, feedbackText: String)
        fun populateAvailableCredit(usedCredit: String, availableCredit: String)
    }

    /**
     * Builds the card model with the full amount as available and nothing used. The valid date
     * text is the localized label, a space, then the date as returned by dateHelperInterface.
     */
    fun populateVoucherCard(amount: BigDecimal, currency: String, endDate: String) {
        view.populateVoucherCardFull(
            VoucherCardFullUIModel(
                amount.decimalFormatted(),
                EMPTY_AMOUNT,
                currency,
                "${localizables.getString("paymentwalletwidget_date")} ${dateHelperInterface
                    .parseStringDate(endDate, 2)}",
                localizables.getString("paymentwalletwidget_more_details"),
                localizables.getString("paymentwalletwidget_valid_title"),
                localizables.getString("giftcardview_logo_title")
            )
        )
    }

    /**
     * Each state leads to at most one view state call. Invisible makes none, and amount and
     * usedCredit are only read for Applied.
     */
    fun setUI(state: VoucherState, amount: BigDecimal, usedCredit: BigDecimal?) {
        when (state) {
            is VoucherState.Redeemable -> view.activeState(localizables.getString("paymentwalletwidget_apply"))
            is VoucherState.NoRedeemable -> {
                handleInactiveState(state.noRedeemableType)
            }

            is VoucherState.Error -> view.errorState(
                localizables.getString("paymentwalletwidget_retry"),
                localizables.getString("voucherview_feedback_negative")
            )

            is VoucherState.Loading -> view.loadingState(localizables.getString("paymentwalletwidget_applying"))
            is VoucherState.Applied -> {
                view.appliedState(
                    localizables.getString("paymentwalletwidget_applied"),
                    localizables.getString("voucherview_feedback_success")
                )
                // Credit figures are only sent when usedCredit is non-null; a null skips the
                // credit update entirely.
                usedCredit?.let { updateUsedCredit(amount, it) }
            }
            is VoucherState.Invisible -> Unit
        }
    }

    /**
     * Available credit is amount minus usedAmount, so 100 and 30 give used 30 and available 70
     * before formatting. A usedAmount above amount gives a negative remainder.
     */
    private fun updateUsedCredit(amount: BigDecimal, usedAmount: BigDecimal) {
        view.populateAvailableCredit(
            usedAmount.decimalFormatted(),
            amount.subtract(usedAmount).decimalFormatted()
        )
    }

    /**
     * Chooses the inactive view variant for each NoRedeemableType; any type not matched here makes
     * no view call at all.
     */
    private fun handleInactiveState(type: NoRedeemableType) {
        when (type) {
            NoRedeemableType.DEFAULT -> {
                view.inactiveState(
                    localizables.getString("paymentwalletwidget_apply"),
                    localizables.getString("voucherview_feedback_warning")
                )
            }

            NoRedeemableType.MIN_VALUE -> {
                // The minimum value message has its %%MBV%% token replaced by the literal
                // **MIN_PRICE** text before it reaches the view.
                view.inactiveLimitPriceState(
                    localizables.getString("homeviewcontroller_product_flights"),
                    localizables.getString("paymentwalletwidget_feedback_invalid_min_value")
                        .replace("%%MBV%%", "**MIN_PRICE**")
                )
            }

            NoRedeemableType.DYN_PACK -> {
                view.inactiveDynPackState(
                    localizables.getString("homeviewcontroller_dp_button"),
                    localizables.getString("paymentwalletwidget_feedback_invalid_product")
                )
            }

            else -> {}
        }
    }
}
