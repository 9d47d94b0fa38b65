/*
 * Builds the text for a Prime auto-apply discount widget: a localized title, a localized message
 * carrying the discount, and the discount on its own, both discount texts formatted in the current
 * market's currency.
 */
package com.caltarix.prime.funnel.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Configuration
import java.math.BigDecimal
import kotlin.math.abs

class PrimeAutoApplyWidgetUiMapper(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val configuration: Configuration
) {

    fun map(discount: BigDecimal) = PrimeAutoApplyWidgetUiModel(
        title = getLocalizablesInterface.getString(PRIME_AUTO_APPLY_DISCOUNT_WIDGET_TITLE),
        description = getLocalizablesInterface.getString(
            PRIME_AUTO_APPLY_DISCOUNT_WIDGET_MESSAGE,
            configuration.currentMarket.localeEntity.getLocalizedCurrencyValue(abs(discount.toDouble()))
        ),
        discount = configuration.currentMarket.run { localeEntity.getLocalizedCurrencyValue(abs(discount.toDouble())) }
    )

    data class PrimeAutoApplyWidgetUiModel(
        val title: String,
        val description: String,
        val discount: String
    )

    private companion object {
        const val PRIME_AUTO_APPLY_DISCOUNT_WIDGET_TITLE = "prime_auto_apply_discount_widget_title"
        const val PRIME_AUTO_APPLY_DISCOUNT_WIDGET_MESSAGE = "prime_auto_apply_discount_widget_message"
    }
}
