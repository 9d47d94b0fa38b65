/*
 * Adapts the booking flow UpdateAncillariesInteractor to the ancillaries module's interface: the
 * step and booking id go through unchanged, and each of the three callbacks is relayed to the
 * caller's listener.
 */
package com.caltarix.injector.adapter.ancillaries

import com.caltarix.ancillaries.domain.interactor.common.UpdateAncillariesInteractorInterface
import com.caltarix.bookingflow.passenger.interactor.UpdateAncillariesInteractor
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.shoppingcart.ShoppingCart

class UpdateAncillariesInteractorInterfaceAdapter(private val origin: UpdateAncillariesInteractor) :
    UpdateAncillariesInteractorInterface {

    override fun updateAncillaries(
        step: Step,
        bookingId: Long,
        listener: UpdateAncillariesInteractorInterface.OnUpdateAncillariesInterfaceListener
    ) {
        // The anonymous listener is needed because the interface's listener type differs from the
        // one origin accepts, so the caller's listener cannot be passed on directly.
        origin.updateAncillaries(step, bookingId, object : UpdateAncillariesInteractor.OnUpdateAncillariesListener {

            override fun onSuccessAddAncillaries(shoppingCart: ShoppingCart) {
                listener.onSuccessAddAncillaries(shoppingCart)
            }

            override fun onError() {
                listener.onError()
            }

            override fun onConnectionErrorAddAncillaries() {
                listener.onConnectionErrorAddAncillaries()
            }
        })
    }
}
