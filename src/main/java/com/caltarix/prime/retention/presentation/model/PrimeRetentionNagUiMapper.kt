/*
 * Turns a retention nag type into the four strings of the cancel alert. The alert has a title, a
 * disclaimer, a stay button and a cancel button. map checks hasFlexInsurance on the funnel nag to
 * choose between two fixed key sets. Each set is read through the injected localizables source.
 */
package com.caltarix.prime.retention.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface

class PrimeRetentionNagUiMapper(private val getLocalizablesInterface: GetLocalizablesInterface) {

    /**
     * Used as an expression, so the when must cover every RetentionNagType case for this to
     * compile.
     */
    fun map(nagType: RetentionNagType) = when (nagType) {
        is RetentionNagType.RetentionFunnelNag ->
            if (nagType.hasFlexInsurance) provideRetentionFunnelWithFlexNagUiModel()
            else provideRetentionFunnelNagUiModel()
    }

    /**
     * The no-flex alert takes its button labels from the "prime_retention_funnel_flights" keys.
     */
    private fun provideRetentionFunnelNagUiModel() = PrimeRetentionNagUiModel(
        titleText = getLocalizablesInterface.getString("prime_tab_online_cancel_alert_title"),
        disclaimerText = getLocalizablesInterface.getString("prime_tab_online_cancel_alert_message"),
        stayInPrimeButtonText = getLocalizablesInterface.getString("prime_retention_funnel_flights_cta"),
        cancelSubscriptionButtonText = getLocalizablesInterface.getString("prime_retention_funnel_flights_cancel_subscription")
    )

    /**
     * The flex alert uses "_with_flex" title and message keys, with close and unsubscribe labels
     * for the buttons.
     */
    private fun provideRetentionFunnelWithFlexNagUiModel() = PrimeRetentionNagUiModel(
        titleText = getLocalizablesInterface.getString("prime_tab_online_cancel_alert_title_with_flex"),
        disclaimerText = getLocalizablesInterface.getString("prime_tab_online_cancel_alert_message_with_flex"),
        stayInPrimeButtonText = getLocalizablesInterface.getString("prime_tab_online_cancel_alert_close"),
        cancelSubscriptionButtonText = getLocalizablesInterface.getString("prime_tab_online_cancel_alert_unsubscribe")
    )
}
