/*
 * Lets the support pack module update or delete a booking's support pack through the booking flow
 * SupportPackInteractor. Each call wraps the caller's listener in a new anonymous listener that
 * forwards onSuccess, onError and onConnectionError one to one. Outcomes therefore reach the
 * caller only when the wrapped interactor reports them, on whatever thread it uses.
 */
package com.caltarix.injector.adapter.ancillaries

import com.caltarix.bookingflow.passenger.interactor.SupportPackInteractor
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.supportpack.SupportPackType
import com.caltarix.supportpack.domain.interactor.UpdateSupportPackInteractorInterface

class AncillariesSupportPackInteractorInterfaceAdapter(private val origin: SupportPackInteractor) :
    UpdateSupportPackInteractorInterface {

    override fun updateSupportPack(
        bookingId: String,
        supportPackType: SupportPackType,
        listener: SupportPackInteractor.OnUpdateSupportPackListener
    ) {
        // The booking id is a String here, unlike the Long booking id used for updating
        // ancillaries.
        origin.updateSupportPack(bookingId, supportPackType, object : SupportPackInteractor.OnUpdateSupportPackListener {

            override fun onSuccess(shoppingCart: ShoppingCart) {
                listener.onSuccess(shoppingCart)
            }

            override fun onError() {
                listener.onError()
            }

            override fun onConnectionError() {
                listener.onConnectionError()
            }
        })
    }

    override fun deleteSupportPack(
        bookingId: String,
        listener: SupportPackInteractor.OnUpdateSupportPackListener
    ) {
        // Deletion takes no support pack type, yet success still hands the resulting ShoppingCart
        // to the listener.
        origin.deleteSupportPack(bookingId, object : SupportPackInteractor.OnUpdateSupportPackListener {

            override fun onSuccess(shoppingCart: ShoppingCart) {
                listener.onSuccess(shoppingCart)
            }

            override fun onError() {
                listener.onError()
            }

            override fun onConnectionError() {
                listener.onConnectionError()
            }
        })
    }
}
