/*
 * Turns prime renewal screen interactions into analytics calls on TrackerController: one screen
 * view plus events, each built from a label, a category and a key. Option-specific keys come from
 * a template holding the placeholder "A", which is then swapped for a ReactivationTrackingOptions
 * label. Only the payment-button event reads state: it asks the reactivation status interactor at
 * call time which option to report.
 */
package com.caltarix.prime.ancillary.presentation.tracking

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.prime.ancillary.domain.GetReactivationStatusInteractor
import com.caltarix.prime.ancillary.domain.PrimeReactivationRepository

private const val LABEL_UPGRADE = "flights_autorenewal_off"
private const val LABEL_PAY_PAGE = "flights_pay_page"
private const val LABEL_PAX_PAGE = "flights_pax_page"
private const val CATEGORY_PRIME_RENEWAL = "prime_renewal"
private const val CATEGORY_NAVIGATOR = "prime_renewal_navigator"
private const val KEY_REACTIVATION = "prime-renewal_click"
private const val KEY_CONTINUE = "prime-renewal_continue"
private const val KEY_PAGE_BACK = "back_previous_page_page"
private const val KEY_ON_LOAD = "prime-renewal_onload"
/**
 * Placeholder swapped out by String.replace, which is case-sensitive and replaces every
 * occurrence, so no other part of a key template may contain an uppercase A.
 */
private const val PAGE_A = "A"
private const val PAGE_PAX = "pax"
private const val PAGE_PAY = "pay"
private const val PAGE_RENEWAL = "renewal"
private const val DETAIL_AUTO_RENEWAL = "/A_app/BF/flights/prime-autorenewal-off/"

class PrimeAncillaryReactivationTracker(private val trackerController: TrackerController,
    private val getReactivationStatus: GetReactivationStatusInteractor) {

    fun trackScreen() {
        trackerController.trackAnalyticsScreen(DETAIL_AUTO_RENEWAL)
    }

    fun trackReactivationSelected() {
        // Example: "prime-renewal_click:A_pag:renewal" becomes
        // "prime-renewal_click:reactivate_pag:renewal".
        val key = "$KEY_REACTIVATION:${PAGE_A}_pag:$PAGE_RENEWAL".replace(PAGE_A, ReactivationTrackingOptions.REACTIVATE.label)
        trackerController.trackAnalyticsEvent(LABEL_UPGRADE, CATEGORY_PRIME_RENEWAL, key)
    }

    fun trackFullFareSelected() {
        val key = "$KEY_REACTIVATION:${PAGE_A}_pag:$PAGE_RENEWAL".replace(PAGE_A, ReactivationTrackingOptions.NO_REACTIVATE.label)
        trackerController.trackAnalyticsEvent(LABEL_UPGRADE, CATEGORY_PRIME_RENEWAL, key)
    }

    fun trackOnContinueClicked(reactivationOption: ReactivationTrackingOptions) {
        val key = "$KEY_CONTINUE:${PAGE_A}_pag:$PAGE_RENEWAL".replace(PAGE_A, reactivationOption.label)
        trackerController.trackAnalyticsEvent(LABEL_UPGRADE, CATEGORY_PRIME_RENEWAL, key)
    }

    fun trackOnBackClicked() {
        trackerController.trackAnalyticsEvent(LABEL_UPGRADE, CATEGORY_NAVIGATOR, "$KEY_PAGE_BACK:$PAGE_RENEWAL")
    }

    fun trackOnPaymentButtonClicked() {
        // Any status other than REACTIVATED is reported as no-reactivate, so ERROR is never sent
        // from here; only trackOnContinueClicked can carry it.
        val options = if (getReactivationStatus() == PrimeReactivationRepository.PrimeReactivationStatus.REACTIVATED) {
            ReactivationTrackingOptions.REACTIVATE
        } else {
            ReactivationTrackingOptions.NO_REACTIVATE
        }
        val key = "$KEY_CONTINUE:${PAGE_A}_pag:$PAGE_PAY".replace(PAGE_A, options.label)
        trackerController.trackAnalyticsEvent(LABEL_PAY_PAGE, CATEGORY_PRIME_RENEWAL, key)
    }

    fun trackPartitionAReactivationDeactivated() {
        trackerController.trackAnalyticsEvent(LABEL_PAX_PAGE, CATEGORY_PRIME_RENEWAL, "${KEY_ON_LOAD}_pag:$PAGE_PAX")
    }

    /**
     * Each label is substituted into event keys, so changing one changes the keys analytics
     * receives.
     */
    enum class ReactivationTrackingOptions(val label: String) {
        REACTIVATE("reactivate"),
        NO_REACTIVATE("no-reactivate"),
        ERROR("error-reactivate")
    }
}
