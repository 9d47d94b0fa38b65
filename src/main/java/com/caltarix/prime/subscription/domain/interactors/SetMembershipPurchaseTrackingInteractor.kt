/*
 * Overwrites one tracking field at a time in the shared data source that the get interactor reads.
 */
package com.caltarix.prime.subscription.domain.interactors

import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData
import com.caltarix.prime.subscription.domain.MembershipPurchaseTrackingDataSource

class SetMembershipPurchaseTrackingInteractor(
    private val dataSource: MembershipPurchaseTrackingDataSource
) {

    /**
     * Overload resolution picks the method by argument type, so each enum can only reach its own
     * field.
     */
    fun save(loginStatus: MembershipPurchaseTrackingData.LoginStatus) {
        dataSource.loginStatus = loginStatus
    }

    fun save(subscriptionStatus: MembershipPurchaseTrackingData.SubscriptionStatus) {
        dataSource.subscriptionStatus = subscriptionStatus
    }

    fun save(subscriptionAdded: MembershipPurchaseTrackingData.SubscriptionAdded) {
        dataSource.subscriptionAdded = subscriptionAdded
    }
}
