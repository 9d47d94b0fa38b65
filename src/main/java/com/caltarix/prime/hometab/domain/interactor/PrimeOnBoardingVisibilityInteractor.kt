/*
 * Returns true at most once per stored flag: only for a Prime or Prime-mode member whose
 * onboarding flag is still unset, and that same call sets the flag.
 */
package com.caltarix.prime.hometab.domain.interactor

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor

class PrimeOnBoardingVisibilityInteractor(
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
    private val preferencesControllerInterface: PreferencesControllerInterface
) : () -> Boolean {
    override operator fun invoke() =
        (getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode &&
            !preferencesControllerInterface.getBooleanValue(FIRST_TIME_USERS_PRIME_ON_BOARDING)).also { shouldShow ->
            if (shouldShow) {
                // Saving inside invoke means the check consumes itself, so calling it merely to
                // peek hides the onboarding.
                preferencesControllerInterface.saveBooleanValue(FIRST_TIME_USERS_PRIME_ON_BOARDING, true)
            }
        }

    private companion object {
        const val FIRST_TIME_USERS_PRIME_ON_BOARDING = "primeAllUsersOnBoardingShown"
    }
}
