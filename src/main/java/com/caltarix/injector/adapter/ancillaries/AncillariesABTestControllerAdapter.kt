/*
 * Exposes A/B-test checks to the ancillaries module by forwarding each call to the shared
 * ABTestController; only shouldShowNewIcons overrides an interface member, and it maps to
 * showNewIcons.
 */
package com.caltarix.injector.adapter.ancillaries

import com.caltarix.ancillaries.domain.ab.AncillariesABTestController
import com.caltarix.domain.data.ab.ABTestController

class AncillariesABTestControllerAdapter(private val abTestController: ABTestController):
    AncillariesABTestController {
    fun shouldUseShoppingBasket() =
        abTestController.shouldUseShoppingBasket()

    override fun shouldShowNewIcons(): Boolean =
        abTestController.showNewIcons()

    fun shouldUseSeatsScreenV3(): Boolean =
        abTestController.shouldUseSeatsScreenV3()
}
