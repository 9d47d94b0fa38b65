/*
 * Builds the cancellation widget's UI model from a prime member widget result. Most fields are
 * fixed localized strings. The result supplies the expiration date, the auto-renewal state and the
 * flex insurance flag. That one insurance flag feeds the nested dialog model, the nag type and its
 * own field, so the three always agree.
 */
package com.caltarix.prime.hometab.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.prime.hometab.domain.interactor.PrimeCancellationPrimeMemberWidgetResult
import com.caltarix.prime.retention.presentation.model.RetentionNagType
import java.text.DateFormat

class PrimeCancellationWidgetUiMapper(
    private val localizablesInteractor: GetLocalizablesInterface,
    private val primeCancelSubscriptionDialogUiMapper: PrimeCancelSubscriptionDialogUiMapper
) {

    /**
     * The cancel button is shown only while auto-renewal is active. The expiration date is
     * formatted first and then passed as an argument to its localized string.
     */
    fun map(result: PrimeCancellationPrimeMemberWidgetResult): PrimeCancellationWidgetUiModel {
        return PrimeCancellationWidgetUiModel(
            expirationDateText = localizablesInteractor.getString(
                "prime_settings_cancellation_widget_expiration_date",
                getExpirationDate(result.expirationDate)
            ),
            cancelTitle = localizablesInteractor.getString("prime_settings_cancellation_widget_confirmation"),
            cancelSubscriptionText = localizablesInteractor.getString("prime_tab_cancel_subscription_text"),
            renewSubscriptionText = localizablesInteractor.getString("prime_tab_renew_subscription_text"),
            shouldShowCancelButton = result.autoRenewalActive,
            primeCancelSubscriptionDialogUiModel = primeCancelSubscriptionDialogUiMapper.map(result.hasUserPrimeFlexInsurance),
            loadingDialogMessage = localizablesInteractor.getString("prime_tab_renew_subscription_alert_loading"),
            renewalDialogDoneMessage = localizablesInteractor.getString("prime_tab_renew_subscription_alert_done"),
            onlineCancelDoneMessage = localizablesInteractor.getString("prime_tab_online_cancel_alert_done"),
            errorMessage = localizablesInteractor.getString("sso_error_server"),
            hasUserPrimeFlexInsurance = result.hasUserPrimeFlexInsurance,
            cancellationNagType = getCancellationNagType(result.hasUserPrimeFlexInsurance),
        )
    }

    /**
     * Always a retention funnel nag, which varies only by the insurance flag.
     */
    private fun getCancellationNagType(hasUserPrimeFlexInsurance: Boolean): RetentionNagType =
        RetentionNagType.RetentionFunnelNag(hasUserPrimeFlexInsurance)

    /**
     * Formats epoch milliseconds as a long date in the default locale and wraps it in bold HTML
     * tags. A null date gives an empty string instead.
     */
    private fun getExpirationDate(date: Long?) =
        date?.let { "<b>" + DateFormat.getDateInstance(DateFormat.LONG).format(date) + "</b>" }
            ?: ""
}
