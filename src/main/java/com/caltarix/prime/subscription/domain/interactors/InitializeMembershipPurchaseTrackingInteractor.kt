/*
 * Records the starting tracking state in the shared data source: whether the user is logged in,
 * whether they already hold Prime, and that no subscription has been added yet. The get interactor
 * later reads these values, and the set interactor overwrites them one at a time.
 */
package com.caltarix.prime.subscription.domain.interactors

import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.tracking.MembershipPurchaseTrackingData
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import com.caltarix.prime.subscription.domain.MembershipPurchaseTrackingDataSource

class InitializeMembershipPurchaseTrackingInteractor(
    private val dataSource: MembershipPurchaseTrackingDataSource,
    private val sessionController: SessionController,
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor
) {
    fun initialize() {
        // The session state is read once, at the time of the call, so a later login is recorded
        // through the set interactor.
        dataSource.loginStatus = when (sessionController.isLoggedIn) {
            true -> MembershipPurchaseTrackingData.LoginStatus.LOGGED_IN_BEFORE_WIDGET_INIT
            false -> MembershipPurchaseTrackingData.LoginStatus.LOGGED_OUT_BEFORE_WIDGET_INIT
        }
        // Calls the Prime status interactor now, and its isPrime flag picks the status.
        dataSource.subscriptionStatus = when(getPrimeMembershipStatusInteractor().isPrime) {
            true -> MembershipPurchaseTrackingData.SubscriptionStatus.ALREADY_SUBSCRIBED
            false -> MembershipPurchaseTrackingData.SubscriptionStatus.NOT_SUBSCRIBED
        }
        // Resets the added flag on every call, so calling this again clears an earlier added
        // state.
        dataSource.subscriptionAdded = MembershipPurchaseTrackingData.SubscriptionAdded.NO_ADDED
    }
}
