/*
 * Chooses the welcome screen texts from the deeplink parameter that opened onboarding. An
 * extension parameter gets the three-months-extension texts and a visible skip button. An
 * onboarding parameter gets a title picked by its subscription source. Any other parameter gets a
 * generic title based on the current membership status. Only the extension path sets a skip text;
 * the other two share the introduction subtitle and the CTA and hide the skip button.
 */
package com.caltarix.prime.onboarding.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.deeplinks.PrimeDeeplinkActionParam
import com.caltarix.domain.deeplinks.PrimeExtensionParam
import com.caltarix.domain.deeplinks.PrimeOnboardingParam
import com.caltarix.domain.deeplinks.SubscriptionSource
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor

class PrimeOnBoardingWelcomeUiMapper internal constructor(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
) {

    /**
     * Dispatch is on the runtime type, and any parameter that is neither of the two types falls
     * through to the generic model.
     */
    fun map(primeDeeplinkActionParam: PrimeDeeplinkActionParam) = when (primeDeeplinkActionParam) {
        is PrimeExtensionParam -> provideExtensionUiModel(primeDeeplinkActionParam)
        is PrimeOnboardingParam -> provideFreeTrialUiModel(primeDeeplinkActionParam)
        else -> provideGenericUiModel()
    }

    /**
     * Queries the membership status interactor on each call, so the title reflects the status at
     * mapping time rather than data carried in the deeplink.
     */
    private fun provideGenericUiModel() = PrimeOnBoardingWelcomeUiModel(
        title = provideGenericTitleFromPrimeMembershipStatus(getPrimeMembershipStatusInteractor()),
        subtitle = getLocalizablesInterface.getString("prime_welcome_screen_introduction"),
        textButton = getLocalizablesInterface.getString("prime_welcome_screen_cta"),
        textSkipButton = null,
        skipButtonVisibility = false
    )

    private fun provideFreeTrialUiModel(primeOnboardingParam: PrimeOnboardingParam) = PrimeOnBoardingWelcomeUiModel(
        title = provideFreeTrialTitle(primeOnboardingParam),
        subtitle = getLocalizablesInterface.getString("prime_welcome_screen_introduction"),
        textButton = getLocalizablesInterface.getString("prime_welcome_screen_cta"),
        textSkipButton = null,
        skipButtonVisibility = false
    )

    private fun provideExtensionUiModel(primeExtensionParam: PrimeExtensionParam) = PrimeOnBoardingWelcomeUiModel(
        title = provideExtensionTitle(primeExtensionParam.userName),
        subtitle = getLocalizablesInterface.getString("prime_three_months_extension_welcome_subtitle"),
        textButton = getLocalizablesInterface.getString("prime_three_months_extension_welcome_cta"),
        textSkipButton = getLocalizablesInterface.getString("prime_three_months_extension_skip_cta"),
        skipButtonVisibility = true
    )

    /**
     * Only the Prime status carries a membership with a first name to format into the title; every
     * other status gets the nameless title.
     */
    private fun provideGenericTitleFromPrimeMembershipStatus(primeMembershipStatus: PrimeMembershipStatus): String {
        return if (primeMembershipStatus is PrimeMembershipStatus.Prime) {
            getLocalizablesInterface.getString(
                "prime_welcome_generic_screen_title",
                primeMembershipStatus.membership.firstName
            )
        } else {
            getLocalizablesInterface.getString("prime_onboarding_personalised_welcome_generic_nameless")
        }
    }

    /**
     * Used only for the default subscription source. A null name selects the nameless key, and any
     * non-null name is formatted into the generic title.
     */
    private fun provideGenericTitle(userName: String?) = when (userName) {
        null -> getLocalizablesInterface.getString("prime_onboarding_personalised_welcome_generic_nameless")
        else -> getLocalizablesInterface.getString("prime_welcome_generic_screen_title", userName)
    }

    /**
     * The free-trial branch passes userName straight to its title key, without the null check the
     * default branch makes.
     */
    private fun provideFreeTrialTitle(primeOnboardingParam: PrimeOnboardingParam) =
        when (primeOnboardingParam.subscriptionSource) {
            SubscriptionSource.DEFAULT_SOURCE -> provideGenericTitle(primeOnboardingParam.userName)
            SubscriptionSource.FREE_TRIAL_SOURCE -> {
                getLocalizablesInterface.getString(
                    "prime_welcome_free_trial_screen_title",
                    primeOnboardingParam.userName
                )
            }
        }

    /**
     * The name goes directly into the extension title key, with no nameless alternative.
     */
    private fun provideExtensionTitle(userName: String?) =
        getLocalizablesInterface.getString("prime_three_months_extension_welcome_title", userName)
}
