/*
 * Builds the cancel-subscription dialog model from localized strings looked up by key; only the
 * title and message depend on the flex option.
 */
package com.caltarix.prime.hometab.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface

class PrimeCancelSubscriptionDialogUiMapper(
    private val localizablesInterface: GetLocalizablesInterface
) {

    /**
     * When withFlex is true, the title and message come from the "_with_flex" keys. Both branches
     * use the same close and unsubscribe keys and pass the values in the order title, message,
     * close, unsubscribe.
     */
    fun map(withFlex: Boolean): PrimeCancelSubscriptionDialogUiModel = if (withFlex) {
        PrimeCancelSubscriptionDialogUiModel(
            localizablesInterface.getString("prime_tab_online_cancel_alert_title_with_flex"),
            localizablesInterface.getString("prime_tab_online_cancel_alert_message_with_flex"),
            localizablesInterface.getString("prime_tab_online_cancel_alert_close"),
            localizablesInterface.getString("prime_tab_online_cancel_alert_unsubscribe")
        )
    } else {
        PrimeCancelSubscriptionDialogUiModel(
            localizablesInterface.getString("prime_tab_online_cancel_alert_title"),
            localizablesInterface.getString("prime_tab_online_cancel_alert_message"),
            localizablesInterface.getString("prime_tab_online_cancel_alert_close"),
            localizablesInterface.getString("prime_tab_online_cancel_alert_unsubscribe")
        )
    }
}
