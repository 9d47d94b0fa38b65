/*
 * Builds the state for the onboarding benefits screen. map pairs a button label, chosen by login
 * state, with a carousel list of localized messages, each tied to an animation resource id. The
 * list always holds the savings, flights and customer-service entries in that order. A hotels
 * entry goes in front when the hotels awareness flag is on, so the carousel has three or four
 * items.
 */
package com.caltarix.prime.onboarding.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.prime.carousel.presentation.model.PrimeOnBoardingBenefitsCarouselItemUiModel
import com.caltarix.prime.funnel.view.PrimeResourcesProvider

class PrimeOnBoardingBenefitsUiMapper internal constructor(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val primeResourcesProvider: PrimeResourcesProvider,
    private val primeFeaturesProvider: PrimeFeaturesProviderInterface,
) {

    /**
     * The feature flag and the resources are read again on every call, so each result follows the
     * flag's value at the moment map runs.
     */
    fun map(isUserLogged: Boolean) = PrimeOnBoardingBenefitsUiModel(
        setUpAccountButtonText = setUpAccountText(isUserLogged),
        benefits = generateBenefitList()
    )

    /**
     * Logged-in users get the set-up-your-account label, and everyone else gets the onboarding
     * search call-to-action label.
     */
    private fun setUpAccountText(isUserLogged: Boolean): String {
        return if (isUserLogged) {
            getLocalizablesInterface.getString("prime_set_up_your_account")
        } else {
            getLocalizablesInterface.getString("prime_onboarding_search_cta")
        }
    }

    private fun generateBenefitList(): List<PrimeOnBoardingBenefitsCarouselItemUiModel> {
        val benefits = arrayListOf(
            PrimeOnBoardingBenefitsCarouselItemUiModel(
                animationId = primeResourcesProvider.primeBenefitsCarouselSavingsBenefitImageId,
                message = getLocalizablesInterface.getString("prime_onboarding_savings_benefit")
            ),
            PrimeOnBoardingBenefitsCarouselItemUiModel(
                animationId = primeResourcesProvider.primeBenefitsCarouselFlightsBenefitImageId,
                message = getLocalizablesInterface.getString("prime_onboarding_flights_benefit")
            ),
            PrimeOnBoardingBenefitsCarouselItemUiModel(
                animationId = primeResourcesProvider.primeBenefitsCarouselCustomerServiceBenefitImageId,
                message = getLocalizablesInterface.getString("prime_onboarding_customer_service_benefit")
            )
        )
        // Inserting at index 0 makes hotels the first slide and shifts savings from index 0 to 1.
        // With the flag off, the list keeps its three items.
        if (primeFeaturesProvider.isPrimeHotelsAwarenessActive) {
            benefits.add(
                index = 0,
                element = PrimeOnBoardingBenefitsCarouselItemUiModel(
                    animationId = primeResourcesProvider.primeBenefitsCarouselHotelsBenefitImageId,
                    message = getLocalizablesInterface.getString("prime_onboarding_hotels_benefit")
                )
            )
        }
        return benefits
    }
}
