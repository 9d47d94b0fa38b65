/*
 * Implements the subscription repository by passing each call straight to
 * ManageUserSubscriptionNetController. The Result, with its success or error outcome, is returned
 * unchanged.
 */
package com.caltarix.prime.hometab.data.repository

import com.caltarix.domain.core.Result
import com.caltarix.prime.hometab.data.datasources.ManageUserSubscriptionNetController
import com.caltarix.prime.hometab.domain.repository.ManageUserSubscriptionRepository

internal class ManageUserSubscriptionRepositoryImpl(
    private val manageUserSubscriptionNetController: ManageUserSubscriptionNetController
) : ManageUserSubscriptionRepository {

    override fun cancelUserSubscription(): Result<Void> {
        return manageUserSubscriptionNetController.cancelSubscription()
    }

    override fun enableAutoRenewal(): Result<Void> {
        return manageUserSubscriptionNetController.enableUserAutoRenewal()
    }
}
