/*
 * Sends analytics when Prime mode is activated, deactivated or repriced, through the exposed
 * tracker interface. Deactivation and repricing are fixed events. Activation also saves the
 * subscriber value through the save interactor before it sends the event, and then picks the page
 * label from the caller's origin.
 */
package com.caltarix.prime.hometab.presentation.tracking

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.prime.ExposedPrimeModeTracker
import com.caltarix.domain.entities.prime.PrimeCD31
import com.caltarix.prime.common.domain.interactor.SavePrimeCD31Interactor

class PrimeModeTracker(private val trackerController: TrackerController, private val savePrimeCD31Interactor: SavePrimeCD31Interactor) :
    ExposedPrimeModeTracker {
    override fun trackOnPrimeModeDeactivated() {
        trackerController.trackAnalyticsEvent(HOME_KEY, PRIME_MODE_KEY, PRIME_MODE_DEACTIVATED_KEY)
    }

    override fun trackOnPrimeModeRepricing() {
        trackerController.trackAnalyticsEvent(PAX_PAGE_KEY, PRIME_MODE_KEY, PRIME_MODE_REPRICING_KEY)
    }

    /**
     * The origin is sent as the category. Only an exact, case-sensitive "Home" gives
     * "prime_mode_active_pag:home"; any other origin gives "prime_mode_active_pag:conf".
     */
    override fun trackOnPrimeModeActivated(origin: String) {
        // This runs before tracking, for every origin.
        savePrimeCD31Interactor.invoke(PrimeCD31.SUBSCRIBER)
        when (origin) {
            Companion.HOME_KEY -> trackerController.trackAnalyticsEvent(origin, PRIME_MODE_KEY, PRIME_MODE_ACTIVE_PAG_KEY.replace(PRIME_MODE_PAGE_PLACEHOLDER, PRIME_MODE_HOME_KEY))
            else -> trackerController.trackAnalyticsEvent(origin, PRIME_MODE_KEY, PRIME_MODE_ACTIVE_PAG_KEY.replace(PRIME_MODE_PAGE_PLACEHOLDER, PRIME_MODE_CONFIRMATION_KEY))
        }
    }

    private companion object {
        const val PRIME_MODE_KEY = "prime_mode"
        const val HOME_KEY = "Home"
        const val PAX_PAGE_KEY = "flights_pax_page"
        const val PRIME_MODE_HOME_KEY = "home"
        /**
         * The single uppercase Y is replaced with the page name. The template has no other Y.
         */
        const val PRIME_MODE_ACTIVE_PAG_KEY = "prime_mode_active_pag:Y"
        const val PRIME_MODE_PAGE_PLACEHOLDER = "Y"
        const val PRIME_MODE_DEACTIVATED_KEY = "prime_mode_deactivated"
        const val PRIME_MODE_REPRICING_KEY = "prime_mode_repricing"
        const val PRIME_MODE_CONFIRMATION_KEY = "conf"
    }
}
