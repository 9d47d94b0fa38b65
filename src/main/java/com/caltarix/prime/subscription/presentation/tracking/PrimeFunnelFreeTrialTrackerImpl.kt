/*
 * Sends the analytics events and screen views for the Prime subscription funnel: the flight
 * results filter, the Prime or full fare choice, the benefits lightbox, the existing-account
 * dialog and Prime registration. Each method hands a fixed category and action to
 * TrackerController, plus a label that is usually built by substituting values from
 * PrimeTrackerFunnelLabels into a positional format string. The fare-choice and existing-account
 * events take their category from a dual-price flag that is read once, when the tracker is built.
 * The labels are read again on every call.
 */
package com.caltarix.prime.subscription.presentation.tracking

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.prime.benefits.presentation.tracking.PrimeBenefitsCarouselTracker
import com.caltarix.prime.onboarding.domain.interactors.IsDualPriceSelectedInteractor

internal class PrimeFunnelFreeTrialTrackerImpl(
    private val trackerController: TrackerController,
    private val primeTrackerFunnelLabels: PrimeTrackerFunnelLabels,
    isDualPriceSelectedInteractor: IsDualPriceSelectedInteractor,
    private val primeBenefitsCarouselTracker: PrimeBenefitsCarouselTracker
) : PrimeFunnelFreeTrialTracker {

    /**
     * Read once at construction and never refreshed, so primeFareSelectionCategory stays fixed for
     * the life of this instance. PrimeTrackerFunnelLabels instead re-queries the interactor on
     * each access.
     */
    private val dualPriceSelected = isDualPriceSelectedInteractor()
    private val PRIME_FARE = "prime_fare"
    private val FULL_FARE = "full_fare"

    /**
     * The %1$s placeholder takes the user label. For example, a logged-in user with dual price
     * selected produces "filter_fares_sce:prime-log_pag:res".
     */
    override fun trackPrimeToggleTapped() {
        trackerController.trackAnalyticsEvent(
            "flights_results",
            "results_filters",
            "filter_fares_sce:%1\$s_pag:res".format(primeTrackerFunnelLabels.primeUserLabel)
        )
    }

    override fun trackResultsContinueButtonClicked() {
        trackerController.trackAnalyticsEvent(
            "flights_results",
            "prime",
            "continue_sce:%1\$s_pag:res".format(primeTrackerFunnelLabels.primeUserLabel)
        )
    }

    /**
     * The first placeholder is the fare constant, the second is the login/dual-price label and the
     * third is the free-trial label. For example, a Prime fare for a logged-out, dual-price,
     * trial-eligible user gives "prime_fare_click_sce:prime_user:freetrial_pag:fares".
     */
    override fun trackPrimeAncillarySelection(isPrimeFare: Boolean) {
        trackerController.trackAnalyticsEvent(
            primeFareSelectionCategory,
            "prime_selection",
            "%1\$s_click_sce:%2\$s_user:%3\$s_pag:fares".format(
                if (isPrimeFare) PRIME_FARE else FULL_FARE,
                primeTrackerFunnelLabels.primeUserLabel,
                primeTrackerFunnelLabels.freeTrialLimitationLabel
            )
        )
    }

    override fun trackPrimeAncillaryMoreInfoClicked() {
        trackerController.trackAnalyticsEvent(
            primeFareSelectionCategory,
            "prime_selection",
            "know_more_selection_sce:%1\$s_user:%2\$s_pag:fares".format(
                primeTrackerFunnelLabels.primeUserLabel,
                primeTrackerFunnelLabels.freeTrialLimitationLabel
            )
        )
    }

    /**
     * Unlike the other fare-selection events, this label carries only the user label and no
     * free-trial label or page suffix.
     */
    override fun trackPrimeAncillaryTermsAndConditionsClicked() {
        trackerController.trackAnalyticsEvent(
            primeFareSelectionCategory,
            "prime_terms_conditions",
            "prime_terms_sce:%1\$s".format(primeTrackerFunnelLabels.primeUserLabel)
        )
    }

    /**
     * For example, choosing the full fare as a logged-out user without dual price whose trial is
     * not available gives "continue_with_full_fare_sce:no-prime_user:expired_pag:fares".
     */
    override fun trackPrimeAncillaryContinueToPayment(isPrimeFare: Boolean) {
        trackerController.trackAnalyticsEvent(
            primeFareSelectionCategory,
            "prime",
            "continue_with_%1\$s_sce:%2\$s_user:%3\$s_pag:fares".format(
                if (isPrimeFare) PRIME_FARE else FULL_FARE,
                primeTrackerFunnelLabels.primeUserLabel,
                primeTrackerFunnelLabels.freeTrialLimitationLabel
            )
        )
    }

    override fun trackPrimeAncillaryOnBackPressed() {
        trackerController.trackAnalyticsEvent(
            primeFareSelectionCategory,
            "prime_navigator",
            "back_previous_page_sce:%1\$s_user:%2\$s_pag:fares".format(
                primeTrackerFunnelLabels.primeUserLabel,
                primeTrackerFunnelLabels.freeTrialLimitationLabel
            )
        )
    }

    override fun trackBenefitsBack() {
        trackerController.trackAnalyticsEvent("flights_prime_info", "prime_lightbox", "know_more_selection_close")
    }

    /**
     * Page handling is delegated to the carousel tracker. This method only supplies the lightbox
     * category and a screen suffix.
     */
    override fun trackCarouselPageChanged(page: Int) {
        primeBenefitsCarouselTracker.trackCarouselPageChanged(
            page,
            "flights_prime_info",
            ":prime-info"
        )
    }

    override fun trackOnContinueButtonClicked() {
        trackerController.trackAnalyticsEvent("flights_prime_info", "prime_lightbox", "know_more_selection_continue")
    }

    override fun trackExistingAccountDialogShown() {
        trackerController.trackAnalyticsEvent(primeFareSelectionCategory, "unlocked", "unlocked_existing_account")
    }

    override fun trackExistingAccountDialogCancelButtonClicked() {
        trackerController.trackAnalyticsEvent(primeFareSelectionCategory, "unlocked", "unlocked_existing_account_close")
    }

    override fun trackExistingAccountDialogContinueButtonClicked() {
        trackerController.trackAnalyticsEvent(primeFareSelectionCategory, "unlocked", "unlocked_go_to_login")
    }

    /**
     * The category is fixed to "flights_prime_fares" here, even when dual price is not selected,
     * whereas the other fare events use primeFareSelectionCategory.
     */
    override fun trackPrimeAncillaryOnLoad() {
        trackerController.trackAnalyticsEvent(
            "flights_prime_fares",
            "prime",
            "prime_onload_user:%1\$s_pag:fares".format(primeTrackerFunnelLabels.freeTrialLimitationLabel)
        )
    }

    /**
     * Screen views are recorded through trackAnalyticsScreen with a fixed path and carry no funnel
     * labels.
     */
    override fun trackPrimeAncillaryScreen() {
        trackerController.trackAnalyticsScreen("/A_app/BF/flights/prime-fares/")
    }

    override fun trackMoreInfoScreen() {
        trackerController.trackAnalyticsScreen("/A_app/prime/more-info/")
    }

    override fun trackPrimeRegistrationScreen() {
        trackerController.trackAnalyticsScreen("/A_app/BF/flights/prime-registration/")
    }

    /**
     * Registration events use the "flights_prime_registration" category and only the user label,
     * with no free-trial label.
     */
    override fun trackNewSubscriberSelected() {
        trackerController.trackAnalyticsEvent(
            "flights_prime_registration",
            "prime_registration",
            "new_subscriber_selected_sce:%1\$s".format(primeTrackerFunnelLabels.primeUserLabel)
        )
    }

    override fun trackPasswordError() {
        trackerController.trackAnalyticsEvent(
            "flights_prime_registration",
            "prime_registration",
            "password_error_sce:%1\$s".format(primeTrackerFunnelLabels.primeUserLabel)
        )
    }

    override fun trackPrimeRegistrationTermsAndConditionsClicked() {
        trackerController.trackAnalyticsEvent(
            "flights_prime_registration",
            "prime_terms_conditions",
            "prime_terms_sce:%1\$s".format(primeTrackerFunnelLabels.primeUserLabel)
        )
    }

    override fun trackPrimeRegistrationBackPressed() {
        trackerController.trackAnalyticsEvent(
            "flights_prime_registration",
            "prime_navigator",
            "back_previous_page_sce:%1\$s".format(primeTrackerFunnelLabels.primeUserLabel)
        )
    }

    private val primeFareSelectionCategory: String
        get() = if (dualPriceSelected) "flights_prime_fares" else "flights_full_fares"
}
