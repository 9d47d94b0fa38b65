/*
 * Turns one A/B test partition into the boolean answer of shouldShowCustomLoading.
 */
package com.caltarix.dataodigeo.bookingflow.ab

import com.caltarix.data.ab.LoadingSeatMapABTestController
import com.caltarix.domain.configuration.ABPartition
import com.caltarix.domain.core.abtest.ABAlias
import com.caltarix.domain.helpers.ABTestHelper

class LoadingSeatMapABTestControllerImpl(
    val abTestHelper: ABTestHelper
) : LoadingSeatMapABTestController {
    /**
     * True only when the helper returns ABPartition.TWO for BBU_BBUSTERS1302 with argument 2; any
     * other partition gives false.
     */
    override fun shouldShowCustomLoading(): Boolean =
        abTestHelper.getPartition(ABAlias.BBU_BBUSTERS1302, 2) == ABPartition.TWO
}
