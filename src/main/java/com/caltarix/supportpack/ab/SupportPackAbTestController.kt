/*
 * Exposes whether to show the support pack by asking the A/B test controller on every read.
 */
package com.caltarix.supportpack.ab

import com.caltarix.domain.data.ab.ABTestController

class SupportPackAbTestController(
    private val abTestController: ABTestController
) {
    val supportPackEnabled: Boolean
        get() = abTestController.shouldShowSupportPack()
}
