/*
 * Supplies the payment screens' display texts by looking each one up through the localizables
 * interactor under a fixed key. Nothing is cached, so every call asks the interactor again. The
 * getters fall into four groups: the 3DS help dialog, the dialog built from the
 * payment_webview_psd2_back keys, the payment retry dialog and the PSD2 widget.
 */
package com.caltarix.presentation.bookingflow.payment.cms

import com.caltarix.interactors.GetLocalizablesInteractor

class PaymentCmsProviderImpl(private val localizablesInteractor: GetLocalizablesInteractor) : PaymentCmsProvider {
    /**
     * The help-dialog texts come from the payment_modal_psd2 keys, and the button text uses the
     * _ok key.
     */
    override fun get3DSHelpDialogTitle(): String {
        return localizablesInteractor.getString("payment_modal_psd2_title")
    }

    override fun get3DSHelpDialogHeader(): String {
        return localizablesInteractor.getString("payment_modal_psd2_header")
    }

    override fun get3DSHelpDialogInfo(): String {
        return localizablesInteractor.getString("payment_modal_psd2_info")
    }

    override fun get3DSHelpDialogButton(): String {
        return localizablesInteractor.getString("payment_modal_psd2_ok")
    }

    /**
     * Continue and close map to the _continue and _cancel keys, so the close text is the cancel
     * string.
     */
    override fun getAwareness3DSDialogTitle(): String {
        return localizablesInteractor.getString("payment_webview_psd2_back_title")
    }

    override fun getAwareness3DSDialogSubtitle(): String {
        return localizablesInteractor.getString("payment_webview_psd2_back_info")
    }

    override fun getAwareness3DSDialogContinue(): String {
        return localizablesInteractor.getString("payment_webview_psd2_back_continue")
    }

    override fun getAwareness3DSDialogClose(): String {
        return localizablesInteractor.getString("payment_webview_psd2_back_cancel")
    }

    /**
     * The banner and the screen title share the payment_webview_psd2 prefix with the dialog above,
     * but they drop the back segment.
     */
    override fun getBannerFollowInstructions(): String {
        return localizablesInteractor.getString("payment_webview_psd2_header")
    }

    override fun get3DSPaymentScreenTitle(): String {
        return localizablesInteractor.getString("payment_webview_psd2_title")
    }

    /**
     * The retry-dialog getters use expression bodies, so their return type is inferred from
     * getString.
     */
    override fun getPaymentRetryDialogTitle() = localizablesInteractor.getString("paymentviewcontroller_title_paymentretry")

    override fun getPaymentRetryDialogSubTitle() = localizablesInteractor.getString("paymentviewcontroller_message_paymentretry")

    override fun getPaymentRetryDialogButtonAlert() = localizablesInteractor.getString("paymentviewcontroller_button_check")

    /**
     * The widget texts use the payment_widget_psd2 keys, and the more-info text reads the _link
     * key.
     */
    override fun getPSDTitle(): String = localizablesInteractor.getString("payment_widget_psd2_title")

    override fun getPSDDescription(): String = localizablesInteractor.getString("payment_widget_psd2_info")

    override fun getPSDMoreInfo(): String = localizablesInteractor.getString("payment_widget_psd2_link")

}
