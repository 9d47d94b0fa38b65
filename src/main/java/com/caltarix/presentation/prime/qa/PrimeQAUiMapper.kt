/*
 * Builds the debug screen's model from the current-market membership flag, the Prime mode flag and
 * the membership list. The membership flag picks both the status text and its color, taken from
 * the funnel resources or the resources controller.
 */
package com.caltarix.presentation.prime.qa

import com.caltarix.domain.entities.prime.Membership
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider

class PrimeQAUiMapper(
    private val primeResourcesProvider: PrimeFunnelResourcesProvider,
    private val resourcesController: ResourcesController
) {

    fun map(isPrimeInCurrentMarket: Boolean, isPrimeModeEnabled: Boolean, membershipList: List<Membership>): PrimeQAUiModel {
        val userMemberString = if (isPrimeInCurrentMarket) "User is member in the current market" else "User is NOT member in the current market"
        val userMemberStringColor = if (isPrimeInCurrentMarket) primeResourcesProvider.membershipPerksAppliedTextColor else resourcesController.findColorBy("neutral_80")
        // The list is passed through as given, and the subscriptions are hidden exactly when it is
        // empty.
        return PrimeQAUiModel(isPrimeModeEnabled, userMemberStringColor, userMemberString, membershipList, membershipList.isEmpty())
    }
}
