/*
 * Turns a Prime last-chance widget state into display text, mostly fixed localized strings looked
 * up by key. Only the button label and the applied flag depend on whether the state is Applied.
 * The price comes from the Visible state's fee, so an Invisible state cannot be mapped.
 */
package com.caltarix.prime.funnel.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Market
import com.caltarix.prime.funnel.domain.PrimeLastChanceWidgetState

class PrimeLastChanceWidgetUiMapper(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val market: Market
) {

    /**
     * The price text prefixes a minus to the fee, e.g. a fee of 30.0 becomes "- " followed by 30
     * formatted in the market currency. lastChanceTag reuses the same key as primeTag.
     */
    fun map(state: PrimeLastChanceWidgetState) = PrimeLastChanceWidgetUiModel(
        title = getLocalizablesInterface.getString(PRIME_LAST_CHANCE_TITLE),
        content = getLocalizablesInterface.getString(PRIME_LAST_CHANCE_DESCRIPTION),
        primeTag = getLocalizablesInterface.getString(PRIME_LAST_CHANCE_TAG),
        buttonText = getButtonText(state),
        priceTagText = getLocalizablesInterface.getString(PRIME_LAST_CHANCE_DISCOUNT),
        price = "- ${market.localeEntity.getLocalizedCurrencyValue(getPrice(state))}",
        whatsPrimeText = getLocalizablesInterface.getString(PRIME_LAST_CHANCE_WHATS_PRIME),
        disclaimerText = getLocalizablesInterface.getString(PRIME_LAST_CHANCE_DISCLAIMER),
        lastChanceTag = getLocalizablesInterface.getString(PRIME_LAST_CHANCE_TAG),
        applied = state is PrimeLastChanceWidgetState.Visible.Applied
    )

    /**
     * Applied gets the applied label; NotApplied and any other state get the apply label.
     */
    private fun getButtonText(state: PrimeLastChanceWidgetState) = if (state is PrimeLastChanceWidgetState.Visible.Applied) {
        getLocalizablesInterface.getString(PRIME_LAST_CHANCE_APPLIED)
    } else {
        getLocalizablesInterface.getString(PRIME_LAST_CHANCE_APPLY)
    }

    /**
     * The cast has no check, so an Invisible state throws ClassCastException rather than yielding
     * a price.
     */
    private fun getPrice(state: PrimeLastChanceWidgetState): Double = (state as PrimeLastChanceWidgetState.Visible).fee

    /**
     * These are lookup keys only; the text behind each is fetched from getLocalizablesInterface
     * again on every map call.
     */
    private companion object {
        const val PRIME_LAST_CHANCE_TITLE = "prime_last_chance_title"
        const val PRIME_LAST_CHANCE_DESCRIPTION = "prime_last_chance_description"
        const val PRIME_LAST_CHANCE_TAG = "prime_last_chance_tag"
        const val PRIME_LAST_CHANCE_APPLY = "prime_last_chance_apply"
        const val PRIME_LAST_CHANCE_APPLIED = "prime_last_chance_applied"
        const val PRIME_LAST_CHANCE_DISCOUNT = "prime_last_chance_discount"
        const val PRIME_LAST_CHANCE_DISCLAIMER = "prime_last_chance_disclaimer"
        const val PRIME_LAST_CHANCE_WHATS_PRIME = "prime_last_chance_whats_prime"
    }
}
