package com.caltarix.app.android.router.interactors

import com.caltarix.domain.router.interactors.BookingFunnelPageInteractor

/**
 * The payment page ends every booking funnel, so it is always shown.
 */
class PaymentPageInteractor : BookingFunnelPageInteractor {

    override suspend fun shouldNavigateTo(): Boolean = true
}
