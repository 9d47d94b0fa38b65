/*
 * Turns a VoucherDataModel into the localized text blocks of a voucher terms and conditions dialog
 * and hands them to the view as one VoucherConditionModel. initDialogContent is the entry point:
 * each field comes from a private getter that picks its localizable key and arguments by
 * voucherCategory. Gift card refund and app week vouchers often take a branch of their own. A
 * block that does not apply is the empty string, not null.
 */
package com.caltarix.payment.vouchers.list_activity.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.payment.vouchers.card_full.presentation.model.VoucherConditionModel
import com.caltarix.payment.vouchers.common.extensions.decimalFormatted
import com.caltarix.payment.vouchers.common.presentation.model.VoucherDataModel
import java.math.BigDecimal
import java.text.SimpleDateFormat

@Suppress("MagicNumber", "LongMethod")
class VoucherConditionPresenter(private val view: View, private val localizables: GetLocalizablesInterface) {
    interface View {
        fun setContent(content: VoucherConditionModel)
    }

    /**
     * The model is built synchronously and set once; if any getter throws, for example while
     * parsing the date, nothing is set.
     */
    fun initDialogContent(voucherDataModel: VoucherDataModel) {
        view.setContent(initVoucherUiModel(voucherDataModel))
    }

    private fun initVoucherUiModel(model: VoucherDataModel) =
        VoucherConditionModel(
            dialogTitle = getTitle(),
            booking = getBooking(model),
            code = getCode(model),
            mMVB = getMVB(model),
            expiration = getExpiration(model),
            usage = getUsage(model),
            footerInfo = getVoucherFooterInfo(model),
            footerNote = getVoucherFooterNote(model),
            dialogCloseButton = getClose()
        )

    private fun getClose() = localizables.getString("prime_tab_cancel_subscription_alert_close")

    private fun getTitle() = localizables.getString("wallet_voucher_terms_conditions")

    private fun getBooking(model: VoucherDataModel) =
        when (model.voucherCategory) {
            // These two categories get no booking line; all others show the label followed by
            // voucherId.
            VoucherCategory.GIFT_CARD_REFUND, VoucherCategory.APPWEEK_VOUCHER -> EMPTY
            else -> {
                val bookingText = localizables.getString("wallet_bookingid")
                "$bookingText ${model.voucherId}\n\n"
            }
        }

    /**
     * Only the label depends on category, gift code or refund code; voucherCode follows it after a
     * space either way.
     */
    private fun getCode(model: VoucherDataModel): String = when (model.voucherCategory) {
        VoucherCategory.GIFT_CARD_REFUND, VoucherCategory.APPWEEK_VOUCHER -> {
            val voucherGiftCodeText = localizables.getString("wallet_voucher_gift_code")
            "$voucherGiftCodeText ${model.voucherCode}\n"
        }

        else -> {
            val voucherRefundCodeText = localizables.getString("wallet_voucher_refund_code")
            "$voucherRefundCodeText ${model.voucherCode}\n"
        }
    }

    /**
     * Example: with amount 50 and a first minimum price of 100, a non app week voucher gets no
     * line because 50 is below 100, but an app week voucher with that condition still shows it.
     */
    private fun getMVB(model: VoucherDataModel) = if (shouldShowMinPriceText(model)) {
        "${localizables.getString(
            "wallet_voucher_conditions",
            model.amount.decimalFormatted(),
            getConditionsMinPrice(model).decimalFormatted()
        )} \n"
    } else {
        EMPTY
    }

    /**
     * App week vouchers show the line whenever they have a price condition; others show it only
     * with at least one price condition and an amount at or above the first minimum price.
     */
    private fun shouldShowMinPriceText(model: VoucherDataModel) =
        (model.voucherCategory == VoucherCategory.APPWEEK_VOUCHER && model.voucherConditions.apparentPriceConditions.isNotEmpty()) ||
            (
                model.voucherConditions.apparentPriceConditions?.isNotEmpty() == true &&
                    model.amount >= getConditionsMinPrice(model)
                )

    /**
     * Takes the first condition only; with an empty list, first() throws, so callers check for
     * emptiness first, as shouldShowMinPriceText does.
     */
    private fun getConditionsMinPrice(model: VoucherDataModel): BigDecimal =
        model.voucherConditions.apparentPriceConditions.map { it.minApparentPrice }
            .first()

    private fun getExpiration(model: VoucherDataModel): String {
        // endDate must match DATE_FORMAT_DEFAULT, or parse throws ParseException out of
        // initDialogContent; the time part is dropped on output.
        val date = SimpleDateFormat(DATE_FORMAT_DEFAULT).parse(model.endDate)
        val dateFormatted = SimpleDateFormat(DATE_FORMAT_WANTED).format(date)
        return "${localizables.getString("wallet_voucher_expiration", dateFormatted)}\n\n"
    }

    /**
     * Gift card refund and app week vouchers share one text, DP refund vouchers get another, and
     * every other category gets the general credit text.
     */
    private fun getUsage(model: VoucherDataModel): String = when (model.voucherCategory) {
        VoucherCategory.GIFT_CARD_REFUND, VoucherCategory.APPWEEK_VOUCHER ->
            "${localizables.getString(
                "wallet_voucher_gift_credit_not_enough_information"
            )}\n\n"
        VoucherCategory.DP_REFUND_VOUCHER ->
            "${localizables.getString(
                "wallet_vouchwallet_voucher_dp_credit_not_enough_information"
            )}\n\n"
        else -> "${localizables.getString(
            "wallet_voucher_credit_information"
        )}\n\n"
    }

    /**
     * Both footer keys get the first email condition's email when it is present.
     */
    private fun getVoucherFooterInfo(model: VoucherDataModel) = when (model.voucherCategory) {
        VoucherCategory.APPWEEK_VOUCHER -> EMPTY
        VoucherCategory.EMD_REFUND -> getEmpRefund(model)
        else -> getDefaultFooter(model)
    }

    private fun getVoucherFooterNote(model: VoucherDataModel) = when (model.voucherCategory) {
        VoucherCategory.APPWEEK_VOUCHER -> EMPTY
        else -> "${localizables.getString("wallet_voucher_note")}\n"
    }

    /**
     * A missing or empty email fills the template with an empty string rather than null.
     */
    private fun getEmpRefund(model: VoucherDataModel): String = if (shouldShowEmail(model)) {
        localizables.getString("wallet_voucher_footer_airline_only", model.voucherConditions.emailConditions?.first()?.email)
    } else {
        localizables.getString("wallet_voucher_footer_airline_only", EMPTY)
    }

    private fun getDefaultFooter(model: VoucherDataModel): String = if (shouldShowEmail(model)) {
        localizables.getString("wallet_voucher_footer_dp", model.voucherConditions.emailConditions?.first()?.email)
    } else {
        localizables.getString("wallet_voucher_footer_dp", EMPTY)
    }

    /**
     * Looks only at the first email condition; an empty emailConditions list counts as no email.
     */
    private fun shouldShowEmail(model: VoucherDataModel): Boolean {
        val email = model.voucherConditions.emailConditions?.firstOrNull()?.email
        return email != null && email.isNotEmpty()
    }

    /**
     * DATE_FORMAT_WANTED shows the day, the full month name and the year.
     */
    companion object {
        private const val EMPTY = ""
        private const val DATE_FORMAT_DEFAULT = "yyyy-MM-dd'T'HH:mm:ss"
        private const val DATE_FORMAT_WANTED = "dd MMMM yyyy"
    }
}
