/*
 * Builds the terms-and-conditions dialog content for a voucher from localized strings. setContent
 * stores the view weakly and at once assembles a WalletVoucherConditionUIModel, which is pushed to
 * that view. Body sections end in "\n\n", so they read as separate paragraphs when the view joins
 * them.
 */
package com.caltarix.wallet.presentation.presenter

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.wallet.presentation.interactor.AppWeekVoucherUiModel
import com.caltarix.wallet.presentation.model.WalletVoucherConditionUIModel
import java.lang.ref.WeakReference
import java.math.BigDecimal

private const val EMPTY = ""

private const val PRICE_DECIMAL_FORMAT = "%.2f"
/**
 * Whole amounts drop their decimals and others keep two: 15.00 gives "15", 12.5 gives "12.50".
 * String.format uses the default locale, so the decimal separator follows the device.
 */
fun BigDecimal.decimalFormatted(): String {
    return if (this.toDouble() % 1 == 0.toDouble()) {
        this.toInt().toString()
    } else {
        String.format(PRICE_DECIMAL_FORMAT, this)
    }
}

class WalletVoucherConditionPresenter(
    private val localizables: GetLocalizablesInterface
) {

    private var view: WeakReference<View>? = null

    fun initDialogContent(voucherDataModel: AppWeekVoucherUiModel) {
        // This requires setContent to have stored a live view first. With no view or a collected
        // view, the !! throws.
        view?.get()!!.setContent(initVoucherUiModel(voucherDataModel))
    }

    private fun initVoucherUiModel(model: AppWeekVoucherUiModel): WalletVoucherConditionUIModel {
        // The argument order follows the UI model's constructor: title, code, minimum-value
        // conditions, expiration, usage, close label.
        return WalletVoucherConditionUIModel(getTitle(), getCode(model), getMVB(model), getExpiration(model), getUsage(), getCLose())
    }

    private fun getCLose() = localizables.getString("prime_tab_cancel_subscription_alert_close")

    private fun getTitle() = localizables.getString("wallet_voucher_terms_conditions")

    fun getCode(appWeekVoucherUiModel: AppWeekVoucherUiModel) =
        localizables.getString("wallet_voucher_gift_code") + " ${appWeekVoucherUiModel.voucherCode}\n\n"

    fun getExpiration(appWeekVoucherUiModel: AppWeekVoucherUiModel) =
        localizables.getString("wallet_voucher_expiration", appWeekVoucherUiModel.endDate) + "\n\n"

    fun getUsage() = localizables.getString("wallet_voucher_gift_credit_not_enough_information") + "\n\n"

    /**
     * When minTripValue is null, this yields an empty string, so the conditions paragraph is left
     * out. Otherwise the voucher amount and the minimum are both formatted with decimalFormatted.
     */
    private fun getMVB(model: AppWeekVoucherUiModel) = model.minTripValue?.let {
        localizables.getString(
            "wallet_voucher_conditions",
            model.voucherAmount.amount.decimalFormatted(),
            it.decimalFormatted()
        ) + " \n\n"
    } ?: EMPTY

    interface View {
        fun setContent(content: WalletVoucherConditionUIModel)
    }

    /**
     * The view is stored before the content is built, because initDialogContent reads it.
     */
    fun setContent(view: WalletVoucherConditionPresenter.View, voucherDataModel: AppWeekVoucherUiModel) {
        this.view = WeakReference(view)
        initDialogContent(voucherDataModel)
    }
}
