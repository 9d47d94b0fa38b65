/*
 * Shows a baggage discount tooltip and reports its analytics. onStart waits for the Prime
 * membership status, renders a title and description built from localized strings, stores an
 * analytics payload, then sends the load event from that payload. Clicks are tracked by
 * onClickPrimeTooltip, which fetches the status again on its own. All work runs on the injected
 * coroutine scope, which onStop cancels, so the presenter cannot be restarted on the same scope.
 */
package com.caltarix.baggageInFunnel.presentation

import com.caltarix.baggageInFunnel.presentation.tracker.PrimeDiscountsPayload
import com.caltarix.baggageInFunnel.presentation.tracker.buildAnalyticsPayload
import com.caltarix.baggageInFunnel.presentation.tracker.onClickPrimeDiscountTooltipLabel
import com.caltarix.baggageInFunnel.presentation.tracker.onLoadPrimeDiscountTooltipLabel
import com.caltarix.baggageInFunnel.presentation.tracker.stringify
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BaggageMerchandisingTooltipPresenter(
    private val view: View,
    private val coroutineScope: CoroutineScope,
    private val localizablesInterface: GetLocalizablesInterface,
    private val primeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val trackerController: TrackerController
) {
    /**
     * Holds the values for the load event and stays empty until onStart's coroutine assigns it.
     */
    internal var primeDiscountsPayload: PrimeDiscountsPayload = PrimeDiscountsPayload.empty()

    fun onStart(discountPercentage: String) {
        coroutineScope.launch {
            val primeMembershipStatus = primeMembershipStatusInteractor.await()
            view.render(buildUiModel(discountPercentage, primeMembershipStatus.isPrime))
            // Assigned before the next call because onLoadDiscountTooltip reads this field instead
            // of taking arguments.
            primeDiscountsPayload = buildAnalyticsPayload(primeMembershipStatus.isPrime, discountPercentage)
            onLoadDiscountTooltip()
        }
    }

    fun onStop() {
        // Once the injected scope is cancelled, any later launch on it does not run.
        coroutineScope.cancel()
    }

    internal fun onClickPrimeTooltip(cta: String, numberOfPax: Int, maxDiscount: String) {
        coroutineScope.launch {
            val primeMembershipStatus = primeMembershipStatusInteractor.await()
            // Uses isPrimeOrPrimeMode, while the load event and the title use isPrime.
            trackerController.trackAnalyticsEvent(
                "flights_pax_page",
                "pax_baggage",
                onClickPrimeDiscountTooltipLabel(
                    toolTipClicked = cta,
                    noOfPax = numberOfPax.toString(),
                    isPrime = primeMembershipStatus.isPrimeOrPrimeMode.stringify(),
                    maxDsc = maxDiscount
                )
            )
        }
    }

    private fun onLoadDiscountTooltip() {
        trackerController.trackAnalyticsEvent(
            "flights_pax_page",
            "pax_baggage",
            onLoadPrimeDiscountTooltipLabel(
                isPrime = primeDiscountsPayload.isPrime,
                maxDsc = primeDiscountsPayload.discount
            )

        )
    }

    private fun buildUiModel(discount: String, isPrime: Boolean): TooltipUiModel {
        val titleKey = when (isPrime) {
            true -> "travellersviewcontroller_baggage_checkin_bags_prime_tooltip_title"
            false -> "travellersviewcontroller_baggage_checkin_bags_tooltip_title"
        }
        // format fills the chosen template with discount; the description key is the same whether
        // or not the user is Prime.
        val title = localizablesInterface.getString(titleKey).format(discount)
        val description =
            localizablesInterface.getString("travellersviewcontroller_baggage_checkin_bags_tooltip_description")
        return TooltipUiModel(title, description)
    }

    interface View {
        fun render(uiModel: TooltipUiModel)
    }
}
