/*
 * Answers four seat widget switches, each read through the shared helper from its own A/B test
 * alias. Each method asks for the partition with argument 2 and returns true only for
 * ABPartition.TWO, so the methods share no state and need no call order.
 */
package com.caltarix.dataodigeo.bookingflow.ab

import com.caltarix.data.ab.SeatWidgetABTestController
import com.caltarix.domain.configuration.ABPartition
import com.caltarix.domain.core.abtest.ABAlias
import com.caltarix.domain.helpers.ABTestHelper

class SeatWidgetABTestControllerImpl(
    private val abTestHelper: ABTestHelper
) : SeatWidgetABTestController {
    override fun shouldShowSeatSelectionBySection(): Boolean =
        abTestHelper.getPartition(ABAlias.GOZ_GOZ276, 2) == ABPartition.TWO

    override fun shouldShowSeatWidgetForMoreThan2Pax(): Boolean =
        abTestHelper.getPartition(ABAlias.GOZ_GOZ275, 2) == ABPartition.TWO

    override fun shouldShowSeatTypeLegend(): Boolean =
        abTestHelper.getPartition(ABAlias.GOZ_GOZ383, 2) == ABPartition.TWO
    override fun shouldScrollToCheapestSeat(): Boolean =
        abTestHelper.getPartition(ABAlias.APT_APT125, 2) == ABPartition.TWO
}
