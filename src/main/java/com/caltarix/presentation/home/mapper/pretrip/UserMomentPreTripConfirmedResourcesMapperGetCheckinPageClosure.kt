package com.caltarix.presentation.home.mapper.pretrip

import com.caltarix.domain.navigation.AutoPage

// Navigates to the wrapped page when invoked.
internal class UserMomentPreTripConfirmedResourcesMapperGetCheckinPageClosure(
    private val receiver: AutoPage<*>
) : Function0<Unit> {
    /**
     * Navigation happens only when invoked, not when the closure is built.
     */
    override fun invoke() {
        receiver.navigate()
    }
}
