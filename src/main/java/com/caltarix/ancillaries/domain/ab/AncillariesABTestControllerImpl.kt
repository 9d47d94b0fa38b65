/*
 * Answers the ancillaries icon question by passing through the shared ABTestController's
 * showNewIcons result.
 */
package com.caltarix.ancillaries.domain.ab

import com.caltarix.domain.data.ab.ABTestController

class AncillariesABTestControllerImpl(
    private val abTestController: ABTestController,
) : AncillariesABTestController {

    override fun shouldShowNewIcons(): Boolean {
        return abTestController.showNewIcons()
    }
}
