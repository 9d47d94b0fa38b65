/*
 * Forwards the past-trip mapper's refund requests to the incidents interactor, both the refund
 * status URL for a booking and buyer email and the web page title.
 */
package com.caltarix.injector.adapter.presentation

import com.caltarix.incidents.domain.GetRefundStatusUrlInteractor
import com.caltarix.presentation.home.mapper.pasttrip.GetRefundStatusUrl

class GetRefundStatusUrlAdapter(private val interactor: GetRefundStatusUrlInteractor) : GetRefundStatusUrl {

    override fun getRefundUrl(bookingId: String, buyerEmail: String): String =
        interactor.getRefundUrl(bookingId, buyerEmail)

    override fun getRefundWebPageTitle(): String =
        interactor.getRefundWebPageTitle()
}
