/*
 * Reads the three tracking values from the shared data source and packs them into a
 * MembershipPurchaseTrackingData, so it reflects whatever the initialize and set interactors last
 * wrote.
 */
package com.caltarix.prime.subscription.domain.interactors

import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData
import com.caltarix.prime.subscription.domain.MembershipPurchaseTrackingDataSource

class GetMembershipPurchaseTrackingInteractor(
    private val dataSource: MembershipPurchaseTrackingDataSource
) : () -> MembershipPurchaseTrackingData {

    override fun invoke(): MembershipPurchaseTrackingData {
        // Each call reads the source again, so it gives the values as they stand at the time of
        // the call.
        return MembershipPurchaseTrackingData(
            dataSource.loginStatus,
            dataSource.subscriptionStatus,
            dataSource.subscriptionAdded
        )
    }
}
