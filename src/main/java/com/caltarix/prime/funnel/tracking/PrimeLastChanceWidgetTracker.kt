/*
 * Builds and sends analytics events for the Prime last-chance widget on the pay page. Every label
 * passes through formatLabelWithFareSelected. That method fills Y with a scenario built from the
 * dual-price interactor and the pricingBreakdown given at construction, then fills Z with the
 * free-trial label from PrimeTrackerFunnelLabels. The purchase event also fills A from the
 * breakdown passed in at call time, so that value can differ from the scenario's breakdown.
 */
package com.caltarix.prime.funnel.tracking

import com.caltarix.domain.common.tracking.ExposedPrimeLastChanceWidgetTracker
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.prime.onboarding.domain.interactors.IsDualPriceSelectedInteractor
import com.caltarix.prime.subscription.presentation.tracking.PrimeTrackerFunnelLabels

class PrimeLastChanceWidgetTracker(
    private val trackerController: TrackerController,
    private val isDualPriceSelectedInteractor: IsDualPriceSelectedInteractor,
    private val primeTrackerFunnelLabels: PrimeTrackerFunnelLabels,
    private val pricingBreakdown: PricingBreakdown
) : ExposedPrimeLastChanceWidgetTracker {

    fun trackLastChanceWidgetShown() {
        trackerController.trackAnalyticsEvent(
            "flights_pay_page",
            "prime",
            formatLabelWithFareSelected("prime_widget_sce:Y_user:Z_pag:pay")
        )
    }

    fun trackOnApplyButtonClicked() {
        trackerController.trackAnalyticsEvent(
            "flights_pay_page",
            "prime_widget",
            formatLabelWithFareSelected("add_prime_sce:Y_user:Z_pag:pay")
        )
    }

    fun trackOnSubscriptionApplied() {
        trackerController.trackAnalyticsEvent(
            "flights_pay_page",
            "prime_widget",
            formatLabelWithFareSelected("prime_widget_add-prime_confirmation_sce:Y_user:Z_pag:pay")
        )
    }

    fun trackOnRemoveButtonClicked() {
        trackerController.trackAnalyticsEvent(
            "flights_pay_page",
            "prime_widget",
            formatLabelWithFareSelected("remove_prime_sce:Y_user:Z_pag:pay")
        )
    }

    fun trackWhatsPrimeClicked() {
        trackerController.trackAnalyticsEvent(
            "flights_pay_page",
            "prime",
            formatLabelWithFareSelected("know_more_widget_sce:Y_user:Z_pag:pay")
        )
    }

    override fun trackOnPurchaseWithoutErrors(currentPricingBreakdown: PricingBreakdown) {
        // Uses the breakdown passed to this call, not the injected one, to decide between prime
        // and full.
        val currentSelectedFare = getCurrentSelectedFare(currentPricingBreakdown.isPrimeAddedToShoppingCart())
        // Y and Z are filled first, then A, giving for example continue_with_prime_sce:…_pag:pay.
        trackerController.trackAnalyticsEvent(
            "flights_pay_page",
            "prime",
            formatLabelWithFareSelected("continue_with_A_sce:Y_user:Z_pag:pay")
                .replace(
                    "A",
                    currentSelectedFare
                )
        )
    }

    /**
     * Every Y is replaced first, then every Z. For example, with dual price selected and a step
     * holding no membership items, Y becomes prime-std followed by lastChanceWidgetLogged.
     */
    private fun formatLabelWithFareSelected(label: String): String {
        return label.replace("Y", getPrimeFareSelectedLabel())
            .replace(
                "Z",
                primeTrackerFunnelLabels.freeTrialLimitationLabel
            )
    }

    /**
     * There are four scenarios: the interactor picks the prime or no-prime prefix, the injected
     * breakdown picks the -std variant, and lastChanceWidgetLogged is always appended.
     */
    private fun getPrimeFareSelectedLabel(): String {
        return (
            if (isDualPriceSelectedInteractor()) {
                if (userHasSelectedFullFareInPrimeAncillary()) "prime-std"
                else "prime-add"
            } else {
                if (userHasSelectedFullFareInPrimeAncillary()) "no-prime-std"
                else "no-prime"
            }
            ) + primeTrackerFunnelLabels.lastChanceWidgetLogged
    }

    /**
     * Reads the breakdown fixed at construction, so scenario labels never reflect cart changes
     * made after this tracker was built.
     */
    private fun userHasSelectedFullFareInPrimeAncillary() =
        pricingBreakdown.isPrimeNotAddedToShoppingCart()

    // True when some step contains neither membership perks nor a membership subscription
    private fun PricingBreakdown.isPrimeNotAddedToShoppingCart() =
        pricingBreakdownSteps.any {
            it.pricingBreakdownItems.none { pricingBreakdownItem ->
                pricingBreakdownItem.priceItemType == PricingBreakdownItemType.MEMBERSHIP_PERKS
            } && it.pricingBreakdownItems.none { pricingBreakdownItem ->
                pricingBreakdownItem.priceItemType == PricingBreakdownItemType.MEMBERSHIP_SUBSCRIPTION
            }
        }

    /**
     * Requires one step holding both item types. A breakdown whose only step has perks but no
     * subscription makes both this check and the one above return false.
     */
    private fun PricingBreakdown.isPrimeAddedToShoppingCart() =
        pricingBreakdownSteps.any {
            it.pricingBreakdownItems.any { pricingBreakdownItem ->
                pricingBreakdownItem.priceItemType == PricingBreakdownItemType.MEMBERSHIP_PERKS
            } && it.pricingBreakdownItems.any { pricingBreakdownItem ->
                pricingBreakdownItem.priceItemType == PricingBreakdownItemType.MEMBERSHIP_SUBSCRIPTION
            }
        }

    private fun getCurrentSelectedFare(isPrimeAddedToShoppingCart: Boolean): String {
        // Maps the cart check to the A placeholder: true gives prime and false gives full.
        return if (isPrimeAddedToShoppingCart) "prime" else "full"
    }
}
