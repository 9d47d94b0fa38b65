/*
 * Implements EnableRenewal by passing the given membership id straight to the frontend API net
 * controller's enableAutoRenewal and returning whatever it returns.
 */
package com.caltarix.prime.hometab.domain.interactor

import com.caltarix.prime.hometab.domain.data.datasources.ManageUserSubscriptionFrontendApiNetController

class PrimeEnableAutoRenewalInFrontendApiInteractor(
    private val manageUserSubscriptionNetController: ManageUserSubscriptionFrontendApiNetController
) : EnableRenewal {
    override suspend operator fun invoke(membershipId: String) = manageUserSubscriptionNetController.enableAutoRenewal(membershipId)
}
