package com.caltarix.app.android.prime

import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider
import com.caltarix.prime.funnel.view.PrimeResourcesProvider

/**
 * Gives the funnel the membership perks' colours of the Prime module's resources.
 */
class PrimeFunnelResourcesProviderAdapter(
    private val primeResourcesProvider: PrimeResourcesProvider
) : PrimeFunnelResourcesProvider {

    override fun getMembershipPerksAppliedTextColor(): Int =
        primeResourcesProvider.membershipPerksAppliedTextColor

    override fun getMembershipPerksNotAppliedTextColor(): Int =
        primeResourcesProvider.membershipPerksNotAppliedTextColor
}
